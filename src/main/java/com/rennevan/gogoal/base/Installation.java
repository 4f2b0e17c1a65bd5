/*
 * Creates and caches two identifiers kept in the app's private files directory. id() makes a
 * random UUID once, splits its text bytes into four pieces written to four files, and on later
 * runs rebuilds the same string by reading and joining them in order. idfa() passes ANDROID_ID
 * joined with Build.SERIAL through MD5Utils.md5, stores the result in one file and reads it back
 * afterwards. Each value is kept in a static field after the first call, and both methods are
 * synchronized so that concurrent first calls do not create files twice. Any I/O failure is
 * rethrown as a RuntimeException.
 */
package com.rennevan.gogoal.base;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.rennevan.gogoal.utils.MD5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {

    private static final String INSTALLATION = "INSTALLATION";
    private static final String INSTALLATION2 = "INSTALLATION2";
    private static final String INSTALLATION3 = "INSTALLATION3";
    private static final String INSTALLATION4 = "INSTALLATION4";
    private static final String IDFA = "IDFA";
    /**
     * Cached joined id; null until id() has run once in this process.
     */
    private static String sID = null;
    /**
     * Cached value from idfa(); null until first computed or read.
     */
    private static String mIdfa = null;
 
    public synchronized static String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            File installation2 = new File(context.getFilesDir(), INSTALLATION2);
            File installation3 = new File(context.getFilesDir(), INSTALLATION3);
            File installation4 = new File(context.getFilesDir(), INSTALLATION4);

            try {
                // If even one of the four pieces is missing, all four are rewritten from a new
                // UUID, so the previous id is replaced rather than partly recovered.
                if (!installation.exists() || !installation2.exists()
                        || !installation3.exists() || !installation4.exists()) {
                    String s = UUID.randomUUID().toString();
                    byte[] bytes = s.getBytes();
                    // A UUID string is 36 ASCII bytes, so 36 / 4 = 9 and the first three pieces
                    // hold 9 bytes each.
                    byte[] splitBytes = new byte[bytes.length / 4];
                    byte[] splitBytes2 = new byte[bytes.length / 4];
                    byte[] splitBytes3 = new byte[bytes.length / 4];
                    // The last piece takes the remainder, 36 - 3 * 9 = 9 bytes here, so no bytes
                    // are lost when the length is not a multiple of four.
                    byte[] splitBytes4 = new byte[bytes.length - 3 * (bytes.length / 4)];

                    System.arraycopy(bytes, 0, splitBytes, 0, bytes.length / 4);
                    System.arraycopy(bytes, bytes.length / 4, splitBytes2, 0, bytes.length / 4);
                    System.arraycopy(bytes, bytes.length / 4 * 2, splitBytes3, 0, bytes.length / 4);
                    System.arraycopy(bytes, bytes.length / 4 * 3, splitBytes4, 0, bytes.length - 3 * (bytes.length / 4));

                    writeInstallationFile(installation, splitBytes);
                    writeInstallationFile(installation2, splitBytes2);
                    writeInstallationFile(installation3, splitBytes3);
                    writeInstallationFile(installation4, splitBytes4);

                }
                // Joining the pieces in file order gives back the original UUID text.
                sID = readInstallationFile(installation) + readInstallationFile(installation2) +
                        readInstallationFile(installation3) + readInstallationFile(installation4);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    public synchronized static String idfa(Context context) {

        if (mIdfa == null) {
            File idfaFile = new File(context.getFilesDir(), IDFA);

            // The hash is computed only when no file exists; after that the stored value is
            // returned even if ANDROID_ID or the serial later change.
            if (!idfaFile.exists()) {

                try {
                    String id = android.provider.Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) +
                            Build.SERIAL;
                    id = MD5Utils.md5(id);
                    writeInstallationFile(idfaFile, id.getBytes());
                    // Caches and returns at once, skipping the file read below.
                    mIdfa = id;
                    return mIdfa;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            try {
                mIdfa = readInstallationFile(idfaFile);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }


        return mIdfa;
    }

    private static void writeInstallationFile(File installation,byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        out.write(data);
        out.close();
    }

    /**
     * Reads the whole file into a buffer sized by its length and decodes it with the platform
     * default charset, the same charset getBytes() used when writing.
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

}
