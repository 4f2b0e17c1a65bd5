/*
 * Writes strings to logcat in 3000-character pieces at info or error level, so text longer than
 * one log entry can hold is not cut off at the end.
 */
package com.rennevan.gogoal.utils;

import android.util.Log;

public class LogUtil {

    /**
     * 再Android studio中 打印的长度有限制 所以做了拆分打印 解决日志末尾无法查看到的问题
     *
     * @param logContent  打印日志内容
     * @param showLength  每次打印长度（当前固定为3000）
     * @param logcatLevel 日志标签
     */
    public static void showLargeLog(String logContent, int showLength, String logcatLevel) {
        try {
            // Each call logs the first 3000 characters and recurses only while more than 3000
            // remain; a 7000-character string logs 3000, then 3000, then the last 1000, in three
            // entries.
            if (logContent.length() > 3000) {
                Log.i(logcatLevel, logContent.substring(0, 3000));
                if (logContent.length() - 3000 > 3000) {
                    showLargeLog(logContent.substring(3000), 3000, logcatLevel);
                } else {
                    Log.i(logcatLevel, logContent.substring(3000));
                }
            } else {
                Log.i(logcatLevel, logContent);
            }
        } catch (Exception e) {
            // A null logContent throws on length() and ends up printed here instead of reaching
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * Same splitting at error level, but with no try/catch, so a null string throws to the caller.
     */
    public static void showLargeLogE(String logContent, int showLength, String logcatLevel) {
        if (logContent.length() > 3000) {
            Log.e(logcatLevel, logContent.substring(0, 3000));
            if (logContent.length() - 3000 > 3000) {
                showLargeLogE(logContent.substring(3000), 3000, logcatLevel);
            } else {
                Log.e(logcatLevel, logContent.substring(3000));
            }
        } else {
            Log.e(logcatLevel, logContent);
        }
    }
}
