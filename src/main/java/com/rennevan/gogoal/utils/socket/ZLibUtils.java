/*
 * Compresses and decompresses zlib data with java.util.zip, between byte arrays or against a
 * caller's stream. The array methods feed a Deflater or Inflater the whole input and drain it
 * through a 1024-byte buffer into a ByteArrayOutputStream. On any exception they return the input
 * array itself. The stream methods leave the given stream open and only print I/O errors.
 */
package com.rennevan.gogoal.utils.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * ZLib压缩工具类
 */
public abstract class ZLibUtils {

    /**
     * 压缩
     *
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据，出错时返回原数据
     */
    public static byte[] compress(byte[] data) {
        // Preset to the input so every failure path returns the original bytes.
        byte[] output = data;

        Deflater compresser = new Deflater();

        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);

        try {
            byte[] buf = new byte[1024];
            // After finish(), deflate keeps emitting until the whole stream, trailer included, is
            // out; each call may fill less than the 1024-byte buffer.
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        compresser.end();
        return output;
    }


    public static void compress(byte[] data, OutputStream os) {
        DeflaterOutputStream dos = new DeflaterOutputStream(os);

        try {
            dos.write(data, 0, data.length);

            // Writes the remaining compressed data and trailer without closing os, so the stream
            // stays with the caller to keep using.
            dos.finish();

            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压缩
     *
     * @param data 待解压缩的数据
     * @return byte[] 解压缩后的数据，出错时返回原数据
     */
    public static byte[] decompress(byte[] data) {
        byte[] output = data;
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);
        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // A zero count while the input is used up or a dictionary is required means the
                // data is cut short or needs a preset dictionary. Throwing exits a loop that would
                // otherwise never finish, and the catch then returns the original bytes.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("incomplete zlib data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        decompresser.end();
        return output;
    }


    public static byte[] decompress(InputStream is) {
        InflaterInputStream iis = new InflaterInputStream(is);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int i = 1024;
            byte[] buf = new byte[i];

            // Read returns -1 at end of stream. The request length reuses the last count, so after
            // reads of 1024 and then 300 bytes the next read asks for at most 300. On an
            // IOException the bytes decompressed so far are returned.
            while ((i = iis.read(buf, 0, i)) > 0) {
                o.write(buf, 0, i);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return o.toByteArray();
    }
}
