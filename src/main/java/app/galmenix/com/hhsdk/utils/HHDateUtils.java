/*
 * Converts between dates and text in a fixed set of patterns, using the China locale. Each call
 * makes its own SimpleDateFormat, because that class is not thread-safe. The parsing helpers
 * return null or 0 instead of throwing.
 */
package app.galmenix.com.hhsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and parsing of dates and durations.
 */
public class HHDateUtils {
    /**
     * Order matters: parse reads from the start and ignores trailing text, so the longest patterns
     * come first. With yyyy-MM-dd first, a full date-time would still parse but lose its time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy年MM月dd日"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date str2Date(String text) {
        if (text == null) return null;
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static long timeStr2Long(String text) {
        Date date = str2Date(text);
        // Gives 0 for null, or for text that no pattern matches.
        return date == null ? 0 : date.getTime();
    }

    public static long timeStr2Long(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            // Null text, a bad pattern or text that does not match all give 0.
            return 0;
        }
    }

    public static long cnTimeStr2Long(String text) {
        return timeStr2Long(text, "yyyy年MM月dd日");
    }

    /**
     * Seconds shown as mm:ss, from one hour on as HH:mm:ss.
     */
    public static String formatTimeFromLong(long seconds) {
        // 3725 gives h=1, m=2, s=5, shown as 01:02:05; 125 gives 02:05.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** Empty when no time is set (0). */
    public static String formatDay(long millis) {
        return millis <= 0 ? "" : formatDay(new Date(millis));
    }

    public static String formatDay(Date date) {
        return formatDay(date, "yyyy-MM-dd");
    }

    public static String formatDay(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Empty when no time is set (0). */
    public static String formatTime(long millis) {
        return millis <= 0 ? "" : format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    public static String parseTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String parseNormal(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }
}
