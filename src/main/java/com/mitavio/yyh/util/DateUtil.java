/*
 * Formats epoch-millisecond times with fixed patterns in the device's time zone, or as a relative
 * age for recent times.
 */
package com.mitavio.yyh.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the server (milliseconds since 1970) as text.
 */
public class DateUtil {

    /**
     * Unit lengths in milliseconds that getTimeAgo divides by.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(String pattern, Date date) {
        // Builds a new SimpleDateFormat per call, since that class keeps mutable state and one
        // instance must not be shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getTime(long time) {
        return format("yyyy-MM-dd HH:mm", new Date(time));
    }

    /**
     * yyyy-MM-dd
     */
    public static String getTimeNYR(long time) {
        return getTimeNYR(new Date(time));
    }

    public static String getTimeNYR(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeNYRHMS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    /**
     * MM-dd HH:mm
     */
    public static String getTimeS(long time) {
        return format("MM-dd HH:mm", new Date(time));
    }

    /**
     * How long ago: 刚刚, n分钟前, n小时前, n天前, then the date.
     */
    public static String getTimeAgo(long time) {
        // Times in the future give a negative diff and read as 刚刚.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            // Division truncates, so 90 minutes (5,400,000 ms) gives 5400000 / 3600000 = 1, that
            // is "1小时前".
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        // From 30 days on, only the date is shown.
        return getTimeNYR(time);
    }
}
