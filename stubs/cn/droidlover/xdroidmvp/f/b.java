package cn.droidlover.xdroidmvp.f;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Replaces XDroidMvp's date kit (Kits.Date, as the code's fork has it) under the code's obfuscated
 * name: a() reads the server's time strings; the others format millisecond times in the device's
 * time zone. The patterns are read off how the callers join the parts.
 */
public class b {
    /** Server time strings, tried in turn; any fraction or zone after the seconds is ignored. */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** A server time such as "2024-05-12T10:20:30.123" or "2024-05-12 10:20", or null if none. */
    public static Date a(String time) {
        if (time == null) {
            return null;
        }
        String s = time.trim();
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = format.parse(s, pos);
            if (date != null && (pos.getIndex() == s.length() || !Character.isDigit(s.charAt(pos.getIndex())))) {
                return date;
            }
        }
        return null;
    }

    /** Time of day, "HH:mm". */
    public static String b(long millis) {
        return format("HH:mm", millis);
    }

    /** A start time, "MM月dd日 HH:mm". */
    public static String c(long millis) {
        return format("MM月dd日 HH:mm", millis);
    }

    /** Month and day, "MM月dd日". */
    public static String d(long millis) {
        return format("MM月dd日", millis);
    }

    /** Day of the week, "周一" .. "周日". */
    public static String e(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Date, "yyyy-MM-dd". */
    public static String f(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** A server time string as a date, "yyyy.MM.dd"; the string unchanged if it is not one. */
    public static String g(String time) {
        Date date = a(time);
        return date == null ? time : format("yyyy.MM.dd", date.getTime());
    }

    /** Date and time, "yyyy-MM-dd HH:mm". */
    public static String h(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** Date and time without the year, "MM-dd HH:mm". */
    public static String i(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    /** A duration in seconds: "12" below a minute, else minutes and seconds, "1′05". */
    public static String j(int seconds) {
        if (seconds < 60) {
            return String.valueOf(seconds);
        }
        return (seconds / 60) + "′" + String.format(Locale.US, "%02d", seconds % 60);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
