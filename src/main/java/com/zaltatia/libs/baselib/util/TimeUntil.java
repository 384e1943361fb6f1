/*
 * Converts server time texts into epoch milliseconds, and formats epoch values as dates or as
 * short relative labels for lists. All formats use Locale.CHINA and the device's default time
 * zone. Seconds and milliseconds are told apart by size in toMillis, which both parsing paths
 * share.
 */
package com.zaltatia.libs.baselib.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for lists.
 */
public class TimeUntil {

    /**
     * Milliseconds of a server time: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", or
     * digits in seconds (10) or milliseconds (13). 0 when unreadable.
     */
    public static long getTimeMins(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        time = time.trim();
        // Only plain digit strings take this path; a sign, decimal point or inner space sends the
        // text to the date patterns, which then fail and give 0.
        if (time.matches("\\d+")) {
            return toMillis(Long.parseLong(time));
        }
        // The longest pattern comes first because parse accepts a leading match, so trying
        // "yyyy-MM-dd" first would read a full date-time and drop its time of day.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them over.
                format.setLenient(false);
                return format.parse(time).getTime();
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return 0;
    }

    public static String timeStampY_M_D(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Chat-list label of a 10-digit (seconds) or 13-digit (millis) time: 刚刚, N分钟前, HH:mm
     * today, 昨天, MM-dd this year, else yyyy-MM-dd. "" for 0 or unreadable input.
     */
    public static String getTimeStateNew(String timestamp) {
        if (TextUtils.isEmpty(timestamp) || !timestamp.trim().matches("\\d+")) {
            return "";
        }
        long time = toMillis(Long.parseLong(timestamp.trim()));
        if (time <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A future time gives a negative diff, skips the minute labels and falls through to the
        // calendar-day checks.
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            // Whole minutes, truncated: a diff of 150000 ms gives "2分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (sameDay(then, today)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        // Adding to DAY_OF_YEAR also rolls the year, so on the first day of a year, yesterday is
        // the last day of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, yesterday)) {
            return "昨天";
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Same calendar day in the default time zone, judged by year and day of year.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Example: 1500000000 in seconds becomes 1500000000000, while a 13-digit value already in
     * milliseconds is returned unchanged.
     */
    private static long toMillis(long value) {
        // Below 10^11 the value is in seconds.
        return value < 100000000000L ? value * 1000 : value;
    }
}
