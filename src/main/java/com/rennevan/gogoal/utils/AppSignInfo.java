/*
 * Reads the signing certificates of an installed package and turns the first one into a lowercase
 * hex digest with the algorithm name the caller chooses; lookup and hashing failures are printed
 * and returned as null or an error marker instead of being thrown.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppSignInfo {
    /**
     * Algorithm names accepted by getSignatureInfo and passed unchanged to
     * MessageDigest.getInstance.
     */
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA1";
    public static final String SHA256 = "SHA256";

    /**
     * 获取应用的签名信息
     */
    public static String getSignatureInfo(Context context, String packageName, String signatureType) {
        // Stays null for an unrecognised type, and also when the package is not found, since the
        // null array from getSignatures throws inside this try and is caught.
        String result = null;
        try {
            Signature[] signatures = getSignatures(context, packageName);
            for (Signature signature : signatures) {
                if (MD5.equals(signatureType)) {
                    result = getSignatureString(signature, MD5);
                } else if (SHA1.equals(signatureType)) {
                    result = getSignatureString(signature, SHA1);
                } else if (SHA256.equals(signatureType)) {
                    result = getSignatureString(signature, SHA256);
                }
                break;//此处只取第一个签名
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取签名数组
     */
    public static Signature[] getSignatures(Context context, String packageName) {
        Signature[] result = null;
        try {
            PackageManager manager = context.getPackageManager();
            // Returns null, after printing the stack trace, when no package has that name.
            PackageInfo packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            result = packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getSignatureString(Signature signature, String type) {
        byte[] signatureBytes = signature.toByteArray();
        // Returned unchanged when the algorithm is unavailable.
        String signatureStr = "error!";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(type);
            //计算签名摘要并转为十六进制字符串
            if (messageDigest != null) {
                byte[] digests = messageDigest.digest(signatureBytes);
                StringBuilder hexString = new StringBuilder();
                for (byte digest : digests) {
                    // Adding 0x100 forces three hex digits, so substring(1, 3) keeps two with any
                    // leading zero: byte 0x0A becomes 10a, giving 0a.
                    hexString.append(Integer.toHexString(0x0100 + (digest & 0x00FF)).substring(1, 3));
                }
                signatureStr = hexString.toString();
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signatureStr;
    }
}
