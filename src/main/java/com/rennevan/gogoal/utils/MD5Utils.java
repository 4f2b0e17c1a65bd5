/*
 * Hashes text to MD5 as 32 lower-case hex digits; stringToMD5 only delegates to md5.
 */
package com.rennevan.gogoal.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as 32 lower-case hex digits.
 */
public class MD5Utils {

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255 and %02x pads it to two digits, so -1
                // gives "ff" and 10 gives "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same digest, used for passwords (password + salt).
     */
    public static String stringToMD5(String text) {
        return md5(text);
    }
}
