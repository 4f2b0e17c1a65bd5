/*
 * Static helpers for checking input strings (phone-like numbers, emails, passwords, version
 * strings), formatting numbers into display text, and styling or filling TextViews with spans. The
 * methods keep no state and do not depend on each other being called in any order. Several
 * formatters build on each other: formatCash uses initOdds, initChip uses doubleRemoveDecimal, and
 * initNum and initNumToInt scale the value and then use formatDouble or formatNum. The clipboard
 * helper reports through ToastUtil.
 */
package com.rennevan.gogoal.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.widget.TextView;

import com.rennevan.gogoal.base.Installation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isMoblie(String moblie) {

        boolean isMobile = false;
        if (!TextUtils.isEmpty(moblie)) {
            // Matches exactly 11 digits where the first is 1 and the second is one of 3, 4, 5, 7
            // or 8. Null or empty input stays false.
            isMobile = moblie.matches("[1][34578]\\d{9}");
        }

        return isMobile;
    }

    public static boolean isEmpty(String str) {
        return str == null || TextUtils.isEmpty(str);
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // An empty versionName is turned into "" here. If the package lookup throws,
            // versionName keeps its initial "".
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * version1 比较的版本
     *
     * @param version2 被比较的版本
     *
     * @return 1:version1>version2
     * 0:version1==version2
     * -1:version1<version2
     */
    public static int compareVersion(String version1, String version2) {
        int result = 0;
        if (version1.equals(version2)) {
            return 0;
        } else if (isEmpty(version1)) {
            return 0;
        } else if (isEmpty(version2)) {
            return 1;
        }

        // Segments are compared as integers, not as text, so "1.10" vs "1.9" gives 10-9>0 and
        // returns 1. Any segment that is not numeric makes parseInt throw NumberFormatException.
        String[] arrayVersion1 = version1.split("\\.");
        String[] arrayVersion2 = version2.split("\\.");

        int minLength = Math.min(arrayVersion1.length, arrayVersion2.length);
        int diff;
        int i = 0;
        for (; i < minLength; i++) {
            diff = Integer.parseInt(arrayVersion1[i]) - Integer.parseInt(arrayVersion2[i]);
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
        }
        //如果一个版本比另外一个短，则裁去相同的前缀位，比较剩余的位数大小
        for (int j = i; j < arrayVersion1.length; j++) {
            if (Integer.parseInt(arrayVersion1[j]) > 0) {
                return 1;
            }
        }
        for (int j = i; j < arrayVersion2.length; j++) {
            if (Integer.parseInt(arrayVersion2[j]) > 0) {
                return -1;
            }
        }
        return result;
    }

    public static void setGuideTips(String discountTips, String useTips, TextView tvTips) {
        // The two tips are joined with one space. The second span starts at discountTips.length(),
        // so it covers that space as well as useTips.
        String allTips = String.format("%s %s", discountTips, useTips);
        SpannableString sp = new SpannableString(allTips);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, discountTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //前段文字为黑色
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#5DC004")), discountTips.length(), sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);                                             //后段文字为绿色
        tvTips.setText(sp);
    }

    /**
     * 设置TextView指定区域显示样式，包括字体颜色，点击效果
     *
     * @param content     TextView 内容
     * @param startIndex  起始位置
     * @param endIndex    结束位置
     * @param styleResult 点击或者颜色效果
     * @param isClick     true点击事件/false颜色效果
     */
    public void setStringStyle(TextView content, SpannableStringBuilder builder,
                               int[] startIndex, int[] endIndex, UpdateAppearance[] styleResult, boolean isClick) {

        // The three arrays are parallel and indexed by styleResult, so startIndex and endIndex
        // need at least as many entries. Each range must lie within builder.
        for (int i = 0; i < styleResult.length; i++) {
            builder.setSpan(styleResult[i], startIndex[i], endIndex[i], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (isClick) {
            // LinkMovementMethod is what lets clickable spans in the text react to taps.
            content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        content.setText(builder);
    }

    public static boolean isEmail(String string) {
        if (string == null || "".equals(string)) {
            return false;
        }
        Pattern p;
        Matcher m;
        // The part before @ starts with a letter or digit and needs at least two characters. Each
        // domain label may contain one inner hyphen. The last label must be two or more letters.
        String regEx1 = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"; // 正则表达式
        p = Pattern.compile(regEx1);
        m = p.matcher(string);

        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证密码
     */
    public static boolean isPassWord(String string) {
        if (string == null || "".equals(string)) {
            return false;
        }
        Pattern p;
        Matcher m;
        // The lookaheads reject strings with no digit and strings with no lowercase letter. Only
        // letters and digits are allowed, six or more of them, so "abc123" passes and "ABC123"
        // fails.
        String regEx1 = "^(?!\\D+$)(?![^a-z]+$)[a-zA-Z\\d]{6,}$";//至少6位，需含数字和小写字母
        p = Pattern.compile(regEx1);
        m = p.matcher(string);

        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    //格式化金额
    public static String formatCash(float odd) {
        // The float is widened and printed with two decimals, so 12.5f becomes "$12.50".
        return "$" + initOdds(odd);
    }

    //初始化赔率
    public static String initOdds(double odd) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        // Forces a '.' decimal separator whatever the device locale's separator is.
        dfs.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(dfs);

        String first = decimalFormat.format(odd);//format 返回的是字符串

        return first;
    }

    //去掉小数部分
    public static String doubleRemoveDecimal(double odd) {
        // The "#" pattern drops the fraction using DecimalFormat's default HALF_EVEN rounding, so
        // 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat decimalFormat = new DecimalFormat("#");

        String first = decimalFormat.format(odd);//format 返回的是字符串

        return first;
    }

    //初始化筹码
    public static String initChip(double chip) {
        // Values from 2000 up are shown in thousands and rounded to a whole number, so 3500 gives
        // "4K" and 1999 stays "1999".
        return chip >= 2000 ? String.format("%sK", doubleRemoveDecimal((chip / 1000))) : doubleRemoveDecimal((chip));
    }

    public static String formatDouble(double amt) {
        // Prints up to two decimals with trailing zeros dropped and comma grouping, so 1234.5
        // gives "1,234.5". English symbols keep this the same on every locale.
        DecimalFormat formater = new DecimalFormat("#,##0.##");
        formater.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formater.format(amt);
    }

    public static String formatNum(int amt) {
        // The formatNum overloads all print whole numbers with comma grouping. Fractions of the
        // double and float versions are rounded half-even.
        DecimalFormat formater = new DecimalFormat("#,###");
        formater.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formater.format(amt);
    }

    public static String formatNum(long amt) {
        DecimalFormat formater = new DecimalFormat("#,###");
        formater.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formater.format(amt);
    }

    public static String formatNum(double amt) {
        DecimalFormat formater = new DecimalFormat("#,###");
        formater.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formater.format(amt);
    }

    public static String formatNum(float amt) {
        DecimalFormat formater = new DecimalFormat("#,###");
        formater.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formater.format(amt);
    }

    public static String formatNumPresent(double per) {
        // Unlike formatDouble, this always prints two decimals, so 5 gives "5.00".
        DecimalFormat formater = new DecimalFormat("#,##0.00");
        formater.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formater.format(per);
    }

    public static void copyCode(Context mContext, String code, String tips) {
        ClipboardManager clipboard = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("code", code);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        // The toast is shown only when tips has text; the copy happens either way.
        if (!isEmpty(tips)) {
            ToastUtil.showToastByIOS(mContext, tips);
        }
    }

    /**
     * @param msg      给文字加上下划线
     */
    public static void setUnderline(TextView textView, String msg) {
        SpannableString content = new SpannableString(msg);
        // The underline spans the whole message.
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(content);
    }

    public static void setTextOtherColor(TextView tv, String content, String otherColorContent,
                                         int color) {

        SpannableString sp = new SpannableString(content);
        // Only the first occurrence of otherColorContent is coloured. It must occur in content,
        // since a missing match gives indexOf -1 and setSpan then throws.
        sp.setSpan(new ForegroundColorSpan(color), content.indexOf(otherColorContent),
                content.indexOf(otherColorContent) + otherColorContent.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }

    /**
     * 将传入的sp中otherColorContent字段显示成color颜色
     */
    public static SpannableString setTextOtherColor(SpannableString sp, String content, String otherColorContent,
                                                    int color) {
        // Offsets come from content, not from sp, so content has to be the same text that sp
        // holds.
        sp.setSpan(new ForegroundColorSpan(color), content.indexOf(otherColorContent),
                content.indexOf(otherColorContent) + otherColorContent.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static String join(String separator, String[] array) {
        StringBuffer result = new StringBuffer();
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                // A null separator joins the elements with nothing between them. A null array
                // gives "".
                if (separator != null && i != 0) {
                    result.append(separator);
                }
                result.append(array[i]);
            }
        }
        return result.toString();
    }

    public static String id(Context context) {
        return Installation.id(context);
    }

    /**
     * 隐藏手机或者卡号
     */
    public static String hiddenPart(String str) {
        StringBuilder builder = new StringBuilder();
        // Keeps the first four and last three characters and stars the rest, so "13812345678"
        // becomes "1381****678". Strings of seven characters or fewer come back unchanged.
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i > 3 && i < chars.length - 3) {
                builder.append("*");
            } else {
                builder.append(chars[i]);
            }
        }
        return builder.toString();
    }

    /**
     * 从字符串中提取数字
     */
    public static String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        // Only the first run of digits is returned, so "ab12cd34" gives "12". With no digits the
        // result is "".
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    public static SpannableString getSpannableString(float width, String text) {
        SpannableString spanString = new SpannableString(text);
        // The first line is indented by width pixels and the following lines by 0. The float width
        // is truncated to an int.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard((int) width, 0);
        spanString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    //格式化数字，超过1000000后除1000000 跟M单位，超过10000后除1000 跟k单位
    public static String initNum(double odd) {
        // 1500000 gives "1.5M" and 25000 gives "25k". Values below 10000 go through formatDouble
        // unchanged, so 9999.5 gives "9,999.5".
        return odd >= 1000000 ? String.format("%sM", formatDouble((odd / 1000000))) : odd >= 10000 ? String.format("%sk", formatDouble((odd / 1000))) : formatDouble((odd));
    }

    //格式化数字，超过1000000后除1000000 跟M单位，超过10000后除1000 跟k单位
    public static String initNumToInt(double odd) {
        // The scaled value is cast to int, which truncates, so 25999 gives "25k" where initNum
        // would give "26k". Values below 10000 are rounded by formatNum(double).
        return odd >= 1000000 ? String.format("%sM", formatNum((int) (odd / 1000000))) : odd >= 10000 ? String.format("%sk", formatNum((int) (odd / 1000))) : formatNum(odd);
    }

}
