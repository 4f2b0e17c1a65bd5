/*
 * Path and uri helpers around java.io.File. getRealFilePathFromUri tries three sources in turn: a
 * file uri's own path, then the DATA column from the content resolver, then a copy of the stream
 * in the cache folder. The other methods check or remove files by path.
 */
package com.rennevan.gogoal.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtils {

    public static File getFileByPath(String filePath) {
        // A null or empty path gives null, which isFileExists reads as false.
        return StringUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    /**
     * Deletes a file or a folder with its content; true when nothing is left.
     */
    public static boolean deleteFile(File file) {
        // A null or missing file counts as already deleted.
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so only folders recurse. Children are deleted first
        // so the folder is empty before its own delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only this delete's result is returned; a child that could not be removed leaves the
        // folder non-empty, and then this call fails.
        return file.delete();
    }

    /**
     * A local path for a picked or cropped image: the file itself for a file uri, the media
     * store's path when it has one, else a copy in the cache folder.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is treated as a plain path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any error in the query is printed, and the method falls through to the copy.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1 && !StringUtils.isEmpty(cursor.getString(index))) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each copy is named from the current time and stays in the cache folder after the method
        // returns.
        File copy = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            // A null stream writes nothing, so the path of an empty file is returned.
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy returns null rather than the path of the partial file.
            return null;
        }
        return copy.getAbsolutePath();
    }

    public static String getPathByUri4kitkat(Context context, Uri uri) {
        return getRealFilePathFromUri(context, uri);
    }
}
