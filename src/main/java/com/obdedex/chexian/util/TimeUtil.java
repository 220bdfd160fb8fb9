package com.obdedex.chexian.util;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for policy periods. Date-time text is "yyyy-MM-dd HH:mm:ss" unless a method says
 * otherwise; text that does not parse gives 0 ms.
 */
public class TimeUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String SECONDS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return getDateToString(getCurrentTime(), DAY);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm", the form CustomDatePicker takes.
     */
    public static String getCurrentDate2() {
        return getDateToString(getCurrentTime(), "yyyy-MM-dd HH:mm");
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static long getStringToDate(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The point one year after start; callers take 1000 ms off it for the last second of the
     * policy, so a period from "2024-03-01 00:00:00" ends at "2025-02-28 23:59:59". A start on
     * 29 February runs to 1 March, so that period, too, ends on the last second of 28 February.
     */
    public static long getNextYear(String start) {
        Calendar c = parse(start);
        if (c == null) {
            return 0;
        }
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.add(Calendar.YEAR, 1);
        if (c.get(Calendar.DAY_OF_MONTH) != day) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    /**
     * For a policy that takes effect at once (mid-day, on the hour): it runs to 24:00 of the same
     * date one year later, so "2024-03-01 15:00:00" gives the point "2025-03-02 00:00:00" and,
     * less 1000 ms, ends at "2025-03-01 23:59:59".
     */
    public static long getjishiNextYear(String start) {
        Calendar c = parse(start);
        if (c == null) {
            return 0;
        }
        toMidnight(c);
        c.add(Calendar.YEAR, 1);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /**
     * The last minute of the year after start's year: the latest time the start pickers offer.
     */
    public static long getEndNextYear(String start) {
        Calendar c = parse(start);
        if (c == null) {
            return 0;
        }
        c.set(c.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31, 23, 59, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Whole months from "from" to "to" (a month counts once its day of month is reached), the
     * months a car has aged for depreciation. Text that does not parse counts as 0 months.
     */
    public static int getMonthNum(String from, String to) {
        Calendar a = parse(from);
        Calendar b = parse(to);
        if (a == null || b == null) {
            return 0;
        }
        int months = (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12
                + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
        if (b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return months;
    }

    /**
     * This month's English name in lower case, e.g. "march".
     */
    public static String getMouthByEnglish() {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[Calendar.getInstance().get(Calendar.MONTH)]
                .toLowerCase(Locale.ENGLISH);
    }

    /**
     * The next full hour from now, e.g. "2024-03-01 15:00:00" at 14:20.
     */
    public static String getzhengdianTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, 1);
        return getDateToString(c.getTimeInMillis(), SECONDS);
    }

    /**
     * Tomorrow at "00:00:00".
     */
    public static String getNextDay() {
        Calendar c = Calendar.getInstance();
        toMidnight(c);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return getDateToString(c.getTimeInMillis(), SECONDS);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when none fits.
     */
    private static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{SECONDS, "yyyy-MM-dd HH:mm", DAY}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                Date date = format.parse(text.trim());
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                return c;
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static void toMidnight(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
