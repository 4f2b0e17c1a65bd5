/*
 * Turns millisecond and second timestamps into short display strings for dates, match clocks and
 * countdowns, and also draws random integer sets. Month and weekday words come from
 * getMonthEnglish and getWeekStr, which return Chinese text when the saved language from
 * LanguageType contains "zh" and English abbreviations otherwise. Calendar and SimpleDateFormat
 * calls use the device's default time zone and locale. The match methods read the current time
 * from BaseApplication.getCurrentTime() and take their start times in seconds. The countdown
 * methods split a millisecond duration into days, hours, minutes and seconds by repeated
 * subtraction.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.constants.MatchStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * Keeps no fields, so every call builds its own Calendar, SimpleDateFormat or Random, and calls
 * never affect each other.
 */
public class DateUtil {
    public DateUtil() {
    }

    /**
     * Puts the localized month before the unpadded day of month, e.g. "Mar 5" in English or the
     * Chinese month, a space, the day and the 日 suffix when the saved language contains "zh".
     */
    public static String getTimeForMatchTime(Context mContext, long data) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(data));
        if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
            return String.format("%s %s日", getMonthEnglish(mContext, instance.get(Calendar.MONTH)), instance.get(Calendar.DATE));
        } else {
            return String.format("%s %s", getMonthEnglish(mContext, instance.get(Calendar.MONTH)), instance.get(Calendar.DATE));
        }
    }

    /**
     * Gives month, unpadded day and year, e.g. "Mar 5, " followed by the year; the month word
     * follows the saved language but the punctuation does not.
     */
    public static String getTimeForMonthDayTime(Context mContext, long data) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(data));
        return String.format("%s %s, %s", getMonthEnglish(mContext, instance.get(Calendar.MONTH)), instance.get(Calendar.DATE), instance.get(Calendar.YEAR));
    }

    /**
     * Gives weekday, then month and unpadded day, e.g. "Tue, Mar 5". Calendar.DAY_OF_WEEK is
     * passed straight to getWeekStr, which expects Calendar's weekday constants.
     */
    public static String getTimeForWeekTime(Context mContext, long data) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(data));
        return String.format("%s, %s %s", getWeekStr(mContext, instance.get(Calendar.DAY_OF_WEEK)), getMonthEnglish(mContext, instance.get(Calendar.MONTH)), instance.get(Calendar.DATE));
    }

    /**
     * Day, hour and minute are zero-padded by putTimeStr, and there is no space after the comma,
     * e.g. 14:07 on March 5 gives "Mar 05,14:07".
     */
    public static String getTimeForMonthDayHourMinTime(Context mContext, long data) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(data));
        return String.format("%s %s,%s:%s", getMonthEnglish(mContext, instance.get(Calendar.MONTH)), putTimeStr(instance.get(Calendar.DATE)), putTimeStr(instance.get(Calendar.HOUR_OF_DAY)), putTimeStr(instance.get(Calendar.MINUTE)));
    }

    /**
     * Like the month/day/hour/minute form but with the year between the padded day and the comma,
     * so the pattern is "Mar 05 <year>,14:07".
     */
    public static String getTimeForMonthDayYearHourMinTime(Context mContext, long data) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(data));
        return String.format("%s %s %s,%s:%s", getMonthEnglish(mContext, instance.get(Calendar.MONTH)), putTimeStr(instance.get(Calendar.DATE))
                , instance.get(Calendar.YEAR), putTimeStr(instance.get(Calendar.HOUR_OF_DAY)), putTimeStr(instance.get(Calendar.MINUTE)));
    }

    /**
     * Month, padded day and year separated by single spaces, with no comma.
     */
    public static String getTimeForMonthDayYearTime(Context mContext, long data) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(data));
        return String.format("%s %s %s", getMonthEnglish(mContext, instance.get(Calendar.MONTH)), putTimeStr(instance.get(Calendar.DATE)), instance.get(Calendar.YEAR));
    }

    /**
     * Builds "weekday, month day hh:mm marker", e.g. "Tue, Mar 5 09:30 pm", with the day unpadded
     * and the hour on a 12-hour clock.
     */
    public static String getSuperLottoOpenTime(Context mContext, long data) {
        Calendar i = Calendar.getInstance();
        Date norTime = new Date(data);
        i.setTime(norTime);
        // Has no explicit locale, so the am/pm marker is written in the device's default locale
        // and can come out as Chinese text.
        String formatedTime = new SimpleDateFormat("hh:mm aaa").format(norTime);
        String str = String.format("%s, %s %s %s", getWeekStr(mContext, i.get(Calendar.DAY_OF_WEEK)), getMonthEnglish(mContext, i.get(Calendar.MONTH)), i.get(Calendar.DATE), formatedTime);

        // When the app language is not Chinese, the Chinese morning and afternoon markers that
        // SimpleDateFormat may produce are swapped for "am" and "pm"; in Chinese they are kept.
        if (!LanguageType.getSaveLanguage(mContext).contains("zh")) {
            if (str.contains("上午"))
                str = str.replaceAll("上午", "am");
            if (str.contains("下午"))
                str = str.replaceAll("下午", "pm");
        }
        return str;
    }


    /**
     * Expects a Calendar.DAY_OF_WEEK constant from SUNDAY to SATURDAY and reads the saved language
     * again in each branch to choose between Chinese and three-letter English.
     */
    public static String getWeekStr(Context mContext, int week) {
        switch (week) {
            case Calendar.MONDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周一";
                } else {
                    return "Mon";
                }
            case Calendar.TUESDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周二";
                } else {
                    return "Tue";
                }
            case Calendar.WEDNESDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周三";
                } else {
                    return "Wed";
                }
            case Calendar.THURSDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周四";
                } else {
                    return "Thu";
                }
            case Calendar.FRIDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周五";
                } else {
                    return "Fri";
                }
            case Calendar.SATURDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周六";
                } else {
                    return "Sat";
                }
            case Calendar.SUNDAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "周日";
                } else {
                    return "Sun";
                }
        }
        // Any value outside Calendar's weekday constants gives an empty string rather than an
        // exception.
        return "";
    }

    /**
     * Expects a 0-based Calendar.MONTH value; despite the name it returns Chinese month names when
     * the saved language contains "zh".
     */
    public static String getMonthEnglish(Context mContext, int month) {
        switch (month) {
            case Calendar.JANUARY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "一月";
                } else {
                    return "Jan";
                }
            case Calendar.FEBRUARY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "二月";
                } else {
                    return "Feb";
                }
            case Calendar.MARCH:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "三月";
                } else {
                    return "Mar";
                }
            case Calendar.APRIL:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "四月";
                } else {
                    return "Apr";
                }
            case Calendar.MAY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "五月";
                } else {
                    return "May";
                }
            case Calendar.JUNE:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "六月";
                } else {
                    return "Jun";
                }
            case Calendar.JULY:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "七月";
                } else {
                    return "Jul";
                }
            case Calendar.AUGUST:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "八月";
                } else {
                    return "Aug";
                }
            case Calendar.SEPTEMBER:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "九月";
                } else {
                    // September is the only English month given four letters; the other eleven use
                    // three.
                    return "Sept";
                }
            case Calendar.OCTOBER:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "十月";
                } else {
                    return "Oct";
                }
            case Calendar.NOVEMBER:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "十一月";
                } else {
                    return "Nov";
                }
            case Calendar.DECEMBER:
                if (LanguageType.getSaveLanguage(mContext).contains("zh")) {
                    return "十二月";
                } else {
                    return "Dec";
                }
        }
        // A month value outside JANUARY to DECEMBER gives an empty string.
        return "";
    }


    /**
     * Takes milliseconds and any SimpleDateFormat pattern; a bad pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String getTime(long time, String formatStr) {
        Date norTime = new Date(time);
        SimpleDateFormat formatedTime = new SimpleDateFormat(formatStr);
        return formatedTime.format(norTime);
    }

    public static String getTime(long time) {
        Date norTime = new Date(time);
        SimpleDateFormat formatedTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        return formatedTime.format(norTime);
    }

    /**
     * The pattern keeps a trailing space, so the result always ends with a space after the year.
     */
    public static String getDate(long time) {
        Date norTime = new Date(time);
        SimpleDateFormat formatedTime = new SimpleDateFormat("dd.MM.yyyy ");
        return formatedTime.format(norTime);
    }

    /**
     * Takes a target time in seconds and returns whole hours from now, truncated toward zero; 2.5
     * hours ahead gives 2, and a past time gives zero or a negative count.
     */
    public static int countTime(long time) {
        return (int) ((time * 1000 - System.currentTimeMillis()) / (60 * 60 * 1000));
    }

    /**
     * These three wrappers differ only in the pattern applied to the kickoff time before play has
     * started.
     */
    public static String getTimeDateStatusText(long startTime, long matchTime, int matchStage) {
        return getTimeStatusText(startTime, matchTime, matchStage, "MM-dd HH:mm");
    }

    public static String getDateStatusText(long startTime, long matchTime, int matchStage) {
        return getTimeStatusText(startTime, matchTime, matchStage, "MM-dd");
    }

    public static String getTimeStatusText(long startTime, long matchTime, int matchStage) {
        return getTimeStatusText(startTime, matchTime, matchStage, "HH:mm");
    }


    /**
     * Returns the formatted kickoff time for the not-started stages, a running minute with a prime
     * mark while a period is in play, or a fixed label such as "HT", "FT" or "AP" for breaks and
     * ends. Any stage not listed falls to "FT".
     */
    public static String getTimeStatusText(long startTime, long matchTime, int matchStage, String formatStr) {
        String timerStatusText = "";

        // Elapsed minutes since startTime, counted from 1, so 0 to 59 seconds into a period shows
        // minute 1; 600 seconds gives 600 / 60 + 1 = 11.
        long s = BaseApplication.getCurrentTime() / 1000 - startTime;
        s = s / 60 + 1;
        switch (matchStage) {
            case MatchStatus.MtachNone:
                // matchTime is in seconds, so it is scaled to milliseconds before formatting.
                timerStatusText = getTime(matchTime * 1000, formatStr);
                break;
            case 1:
                timerStatusText = getTime(matchTime * 1000, formatStr);
                break;
            case MatchStatus.MtachRegularTimeFirstHalf:
                // Above 45 minutes into the first period the clock stops at "45+" instead of
                // counting on.
                if (s > 45) {
                    timerStatusText = "45+";
                } else timerStatusText = String.format("%s′", s);
                break;
            case MatchStatus.MtachRegularTimeHalfTime:
                timerStatusText = "HT";
                break;
            case MatchStatus.MtachRegularTimeSecondHalf:
                // The second period adds 45 to the period minute, so 600 seconds in shows "56′",
                // and past 45 minutes it shows "90+".
                if (s > 45) {
                    timerStatusText = "90+";
                } else timerStatusText = String.format("%s′", 45 + s);
                break;
            case MatchStatus.MtachFinished:
                timerStatusText = "FT";
                break;
            case MatchStatus.MtachRegularTimeFinrihed:
                timerStatusText = "FT";
                break;
            case MatchStatus.MtachOverTimeFirstHalf:
                // Both extra-time periods add the period minute to 90 and cap at "120+" after 30
                // minutes. The second period does not add a further 15, so it restarts from 91.
                if (s > 30) {
                    timerStatusText = "120+";
                } else
                    timerStatusText = String.format("%s′", 90 + s);
                break;
            case MatchStatus.MtachOverTimeHalfTime:
                timerStatusText = "HT";
                break;
            case MatchStatus.MtachOverTimeSecondHalf:
                if (s > 30) {
                    timerStatusText = "120+";
                } else
                    timerStatusText = String.format("%s′", 90 + s);
                break;
            case MatchStatus.MtachOverTimeFinished:
                timerStatusText = "FT";
                break;
            case MatchStatus.MtachPenaltyShootout:
                timerStatusText = "AP";
                break;
            // Unknown stage values are shown as finished.
            default:
                timerStatusText = "FT";
                break;
        }
        return timerStatusText;
    }

    /**
     * Returns a minute count instead of a string. The in-play stages use the same period
     * arithmetic as getTimeStatusText, but cap at 45, 90 or 120 instead of showing a plus label.
     * The other stages return minutes since matchTime.
     */
    public static long getMatchTime(long startTime, long matchTime, int matchStage) {

        long currMatchTime = 0;
        // Whole minutes since matchTime, with no +1 offset; this is negative while matchTime is
        // still in the future.
        long MatchTime = (BaseApplication.getCurrentTime() / 1000 - matchTime) / 60;
        // Minutes since the period start, counted from 1 as in getTimeStatusText.
        long TeamTime = (BaseApplication.getCurrentTime() / 1000 - startTime) / 60 + 1;

        switch (matchStage) {
            case MatchStatus.MtachNone:
                currMatchTime = MatchTime;
                break;
            case 1:
                currMatchTime = MatchTime;
                break;
            case MatchStatus.MtachRegularTimeFirstHalf:
                if (TeamTime > 45)
                    currMatchTime = 45;
                else currMatchTime = TeamTime;
                break;
            case MatchStatus.MtachRegularTimeHalfTime:
                currMatchTime = 45;
                break;
            case MatchStatus.MtachRegularTimeSecondHalf:
                // Second period: 10 minutes in gives 10 + 45 = 55, and anything past 45 minutes
                // reports exactly 90.
                if (TeamTime > 45)
                    currMatchTime = 90;
                else currMatchTime = TeamTime + 45;
                break;
            case MatchStatus.MtachFinished:
                currMatchTime = MatchTime;
                break;
            case MatchStatus.MtachRegularTimeFinrihed:
                currMatchTime = MatchTime;
                break;
            case MatchStatus.MtachOverTimeFirstHalf:
                // Extra-time periods report 90 plus the period minute, capped at 120 once past 30
                // minutes.
                if (TeamTime > 30)
                    currMatchTime = 120;
                else
                    currMatchTime = 90 + TeamTime;
                break;
            // The extra-time break falls back to minutes since matchTime instead of a fixed value,
            // unlike the regular half-time break, which returns 45.
            case MatchStatus.MtachOverTimeHalfTime:
                currMatchTime = MatchTime;
                break;
            case MatchStatus.MtachOverTimeSecondHalf:
                if (TeamTime > 30)
                    currMatchTime = 120;
                else
                    currMatchTime = 90 + TeamTime;
                break;
            case MatchStatus.MtachOverTimeFinished:
                currMatchTime = MatchTime;
                break;
            case MatchStatus.MtachPenaltyShootout:
                currMatchTime = MatchTime;
                break;
            default:
                currMatchTime = MatchTime;
                break;
        }
        return currMatchTime;
    }

    /**
     * Takes a millisecond duration that should be non-negative. For example, 90061000 ms splits
     * into 1 day, 1 hour, 1 minute and 1 second.
     */
    public static String countdownTime(long time, boolean isShowHour) {
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / (1000);
        long ms = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) - s * 1000;
        String timeStr = "";
        // With isShowHour the 90061000 example gives "1d:01:01:01", and the day part is left out
        // when it is zero. Without isShowHour it gives just "01:01", dropping both day and hour.
        if (isShowHour) {
            //天
            if (day > 0) {
                timeStr = String.format("%s%sd:", timeStr, day);
            }
            //小时
            if (hour < 10) {
                timeStr = String.format("%s0%s:", timeStr, hour);
            } else {
                timeStr = String.format("%s%s:", timeStr, hour);
            }
        }
        //分钟
        if (min < 10) {
            timeStr = String.format("%s0%s:", timeStr, min);
        } else timeStr = String.format("%s%s:", timeStr, min);

        //秒
        if (s < 10) {
            timeStr = String.format("%s0%s", timeStr, s);
        } else timeStr = String.format("%s%s", timeStr, s);

        if (day == 0 && hour == 0 && min == 0 && s == 0 && ms == 0) {
            return timeStr;
        }

        return timeStr;
    }


    /**
     * Same split as countdownTime, but days are written as words and seconds are dropped once more
     * than one day remains.
     */
    public static String countdownSaleTime(long time, boolean isShowHour) {
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / (1000);
        long ms = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) - s * 1000;
        String timeStr = "";
        if (isShowHour) {
            //天
            if (day > 0) {
                // Exactly one day gives "1 Day ", and two or more give "2 Days ".
                if (day == 1) {
                    timeStr = String.format("%s%s Day ", timeStr, day);
                } else {
                    timeStr = String.format("%s%s Days ", timeStr, day);
                }

            }
            //小时
            if (hour < 10) {
                timeStr = String.format("%s0%s:", timeStr, hour);
            } else {
                timeStr = String.format("%s%s:", timeStr, hour);
            }
        }
        //分钟
        if (min < 10) {
            timeStr = String.format("%s0%s:", timeStr, min);
        } else timeStr = String.format("%s%s:", timeStr, min);

        //秒
        if (day > 1) {
            timeStr = timeStr.substring(0, timeStr.length() - 1);
        } else {
            if (s < 10) {
                timeStr = String.format("%s0%s", timeStr, s);
            } else timeStr = String.format("%s%s", timeStr, s);
        }

        if (day == 0 && hour == 0 && min == 0 && s == 0 && ms == 0) {
            return timeStr;
        }
        return timeStr;
    }

    /**
     * Whole days are computed but never written, so the hour shown is only the remainder after
     * removing days; 25 hours gives "01:00:00".
     */
    public static String countdownTimeShowHour(long time) {
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / (1000);
        long ms = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) - s * 1000;
        String timeStr = "";
            //小时
            if (hour > 0) {
                if (hour < 10) {
                    timeStr = String.format("%s0%s:", timeStr, hour);
                } else {
                    timeStr = String.format("%s%s:", timeStr, hour);
                }
            }
        //分钟
        if (min < 10) {
            timeStr = String.format("%s0%s:", timeStr, min);
        } else timeStr = String.format("%s%s:", timeStr, min);

        //秒
        if (s < 10) {
            timeStr = String.format("%s0%s", timeStr, s);
        } else timeStr = String.format("%s%s", timeStr, s);

        if (day == 0 && hour == 0 && min == 0 && s == 0 && ms == 0) {
            return timeStr;
        }

        return timeStr;
    }

    /**
     * Writes days, hours and minutes with unit letters and a trailing space, and never shows
     * seconds. The day field is always present, even at zero, so 3661000 ms gives "0d 01h 01m ".
     */
    public static String countdownTime(long time) {
        String timeStr = "";
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / (1000);

        //天
        timeStr = String.format("%s%sd ", timeStr, day);


        //小时
        if (hour < 10) {
            timeStr = String.format("%s0%sh ", timeStr, hour);
        } else {
            timeStr = String.format("%s%sh ", timeStr, hour);
        }

        //分钟
        if (min < 10) {
            timeStr = String.format("%s0%sm ", timeStr, min);
        } else timeStr = String.format("%s%sm ", timeStr, min);

        return timeStr;
    }

    public static String countdownTimeForHMS(long time) {
        String timeStr = "";
        // Hours are not folded into days, so 30 hours shows as "30", and three-digit hours are
        // possible.
        long hour = time / (60 * 60 * 1000);
        long min = (time - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = ((time - hour * 60 * 60 * 1000) - min * 60 * 1000) / (1000);

        //小时
        if (hour > 0) {
            // Fields are separated by " : " with spaces, and the hour is left out when zero;
            // 3725000 ms gives "01 : 02 : 05" and 125000 ms gives "02 : 05".
            if (hour < 10) {
                timeStr = String.format("0%s : ", hour);
            } else {
                timeStr = String.format("%s : ", hour);
            }
        }

        //分钟
        if (min < 10) {
            timeStr = String.format("%s0%s", timeStr, min);
        } else timeStr = String.format("%s%s", timeStr, min);


        //秒
        if (s < 10) {
            timeStr = String.format("%s : 0%s", timeStr, s);
        } else timeStr = String.format("%s : %s", timeStr, s);

        return timeStr;
    }


    /**
     * Gives colon-separated hours, minutes and seconds, each padded to two digits, after an
     * optional day prefix.
     */
    public static String countdownTimeForDividend(long time) {
        String timeStr = "";
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (((time - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / (1000);

        //天
        if (day > 0)
            timeStr = String.format("%s%s Day ", timeStr, day);


        //小时
        if (hour < 10) {
            timeStr = String.format("%s0%s", timeStr, hour);
        } else {
            timeStr = String.format("%s%s", timeStr, hour);
        }

        //分钟
        if (min < 10) {
            timeStr = String.format("%s:0%s", timeStr, min);
        } else timeStr = String.format("%s:%s", timeStr, min);


        //秒
        if (s < 10) {
            timeStr = String.format("%s:0%s", timeStr, s);
        } else timeStr = String.format("%s:%s", timeStr, s);

        return timeStr;
    }

    /**
     * Shuffles the array in place by Fisher-Yates: each step swaps a randomly chosen slot from the
     * still-unplaced prefix into the last unplaced position. An empty array is left as is.
     */
    public static <T> void shuffle(int[] arr, Random rnd) {
        int size = arr.length;
        for (int i = size; i > 0; i--) {
            // nextInt(i) returns 0 to i - 1, so the chosen slot can be the same position, which
            // leaves that element where it is.
            int l = rnd.nextInt(i);
            swap(arr, l, i - 1);
        }
    }

    public static <T> void swap(int[] arr, int i, int j) {
        int temp = arr[i];
        arr[i] = arr[j];
        arr[j] = temp;
    }

    /**
     * Draws totalCount distinct values from 1 to maxValue, then shuffles their order with a fresh
     * Random.
     */
    public static int[] randomOrder(int maxValue, int totalCount) {
        int[] list = DateUtil.random(maxValue, totalCount);
        Random random = new Random();
        shuffle(list, random);
        return list;
    }

    /**
     * Partial Fisher-Yates draw of totalCount distinct values from 1 to maxValue. totalCount must
     * not exceed maxValue, or nextInt(0) throws IllegalArgumentException once the pool is empty; a
     * negative totalCount fails when the result array is created.
     */
    public static int[] random(int maxValue, int totalCount) {
        int[] list = new int[maxValue];
        for (int i = 0; i < maxValue; i++) {
            list[i] = i + 1;
        }

        int[] result = new int[totalCount];
        int r;
        int temp;
        int j = maxValue;
        Random random = new Random();
        for (int i = 0; i < totalCount; i++) {
            // j is the size of the still-unpicked prefix, e.g. maxValue 5 and totalCount 2 pick
            // from 5 slots and then from 4.
            r = random.nextInt(j);
            result[i] = list[r];
            temp = list[r];
            // The picked value is swapped to the end of the pool and j is shrunk, so it cannot be
            // drawn again.
            list[r] = list[j - 1];
            list[j - 1] = temp;
            j--;
        }
        return result;
    }

    /**
     * Same draw as the range version, but the pool is the given strings parsed as integers.
     * Duplicate strings can yield duplicate values, and non-numeric text throws
     * NumberFormatException.
     */
    public static int[] random(List<String> strings, int totalCount) {
        int maxValue = strings.size();
        int[] list = new int[maxValue];
        for (int i = 0; i < maxValue; i++) {
            // Each entry must be a plain decimal integer string for Integer.parseInt.
            list[i] = Integer.parseInt(strings.get(i));
        }

        int[] result = new int[totalCount];
        int r;
        int temp;
        int j = maxValue;
        Random random = new Random();
        for (int i = 0; i < totalCount; i++) {
            r = random.nextInt(j);
            result[i] = list[r];
            temp = list[r];
            list[r] = list[j - 1];
            list[j - 1] = temp;
            j--;
        }
        return result;
    }

    /**
     * 判断时间戳是否是今天
     *
     * @param timeStamp 毫秒
     */
    public static boolean isToday(long timeStamp) {
        // Both calendars use the default time zone, so "today" means the device's local date.
        Calendar today = Calendar.getInstance();

        Calendar timeStampCalendar = Calendar.getInstance();
        timeStampCalendar.setTimeInMillis(timeStamp);

        // The year is checked first because day-of-year numbers repeat every year.
        if (timeStampCalendar.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            return false;
        }

        int divValue = today.get(Calendar.DAY_OF_YEAR) - timeStampCalendar.get(Calendar.DAY_OF_YEAR);

        return divValue == 0 ? true : false;
    }

    /**
     * Pads a lone digit with a leading zero, so 7 gives "07". Values of two or more characters,
     * including negative single digits such as -5, are returned unchanged.
     */
    public static String putTimeStr(int time) {
        String str = String.valueOf(time);
        if (str.length() == 1) {
            return "0" + str;
        }
        return str;

    }

    /**
     * 获取时间零点的时间戳
     */

    public static long getZeroClockTimestamp(long timestamp) {
        // Subtracts the milliseconds elapsed since local midnight. Adding the raw offset, which
        // leaves out daylight saving, converts to local time before the modulo by one day; in
        // UTC+8 the offset is 28800000 ms.
        return timestamp - (timestamp + TimeZone.getDefault().getRawOffset()) % (1000 * 3600 * 24);
    }


    /**
     * 获取时间零点+num天的时间戳
     */

    public static long getZeroClockTimeNext(long timestamp, int num) {
        // Local midnight of the day plus num whole days. num times the day length is computed in
        // int, so it stays exact only for num between -24 and 24.
        return timestamp - (timestamp + TimeZone.getDefault().getRawOffset()) % (1000 * 3600 * 24) + num * (1000 * 3600 * 24);
    }

    /**
     * Day of year in the default time zone, from 1 up to 365 or 366.
     */
    public static int getDayInYear(long timeStamp) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(timeStamp));
        return instance.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取时间的下一天在一年中的第几天
     *
     * @param timeStamp 时间戳（毫秒）
     * @return 一年中的第几天
     */
    public static int getDayInYearNextDay(long timeStamp) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(timeStamp));
        // Adding one day through Calendar rolls December 31 over to day 1 of the next year instead
        // of returning 366 or 367.
        instance.add(Calendar.DATE, 1);
        return instance.get(Calendar.DAY_OF_YEAR);
    }

}
