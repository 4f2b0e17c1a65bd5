package com.rennevan.gogoal.banner;

import com.rennevan.gogoal.utils.MD5Utils;

/**
 * Names of cached ad files.
 */
public class ImageCacheUtil {

    public static class MD5Encoder {
        /**
         * MD5 of the text, 32 hex digits.
         */
        public static String encode(String text) throws Exception {
            return MD5Utils.md5(text);
        }
    }
}
