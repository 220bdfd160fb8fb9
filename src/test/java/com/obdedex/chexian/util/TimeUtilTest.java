/*
 * Checks TimeUtil's policy-period arithmetic by formatting each returned millisecond value back
 * into text. It also pins the current-time helpers to ranges around System.currentTimeMillis.
 */
package com.obdedex.chexian.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The policy-period arithmetic that DataUtil turns into expiry dates and the car's depreciation.
 */
public class TimeUtilTest {

    /**
     * The end value is the first instant no longer covered, so one second (1000 ms) is taken off
     * to show the last covered second.
     */
    private static String expiry(long end) {
        return TimeUtil.getDateToString(end - 1000, "yyyy-MM-dd HH:mm:ss");
    }

    @Test
    public void policyYearEndsOnTheLastSecondBeforeTheAnniversary() {
        // From 2024-03-01 00:00:00 the returned end is 2025-03-01 00:00:00, whose previous second
        // is 2025-02-28 23:59:59.
        assertEquals("2025-02-28 23:59:59", expiry(TimeUtil.getNextYear("2024-03-01 00:00:00")));
        assertEquals("2024-06-15 23:59:59", expiry(TimeUtil.getNextYear("2023-06-16 00:00:00")));
        // A leap-day start still covers a full year.
        assertEquals("2025-02-28 23:59:59", expiry(TimeUtil.getNextYear("2024-02-29 00:00:00")));
    }

    @Test
    public void immediateEffectRunsToMidnightOfTheAnniversary() {
        // Immediate effect runs to the midnight after the anniversary: 2024-03-01 15:00 gives
        // 2025-03-02 00:00:00, shown as 2025-03-01 23:59:59.
        assertEquals("2025-03-01 23:59:59", expiry(TimeUtil.getjishiNextYear("2024-03-01 15:00:00")));
        assertEquals("2024-12-31 23:59:59", expiry(TimeUtil.getjishiNextYear("2023-12-31 23:00:00")));
    }

    @Test
    public void pickerEndIsTheEndOfTheFollowingYear() {
        // The input carries no seconds; a start on 2024-05-06 ends at 2025-12-31 23:59.
        assertEquals("2025-12-31 23:59",
                TimeUtil.getDateToString(TimeUtil.getEndNextYear("2024-05-06 10:30"), "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void monthsCountOnlyOnceTheDayIsReached() {
        // Counting from the 15th, the 24th month counts only once the 15th is reached, so the 14th
        // still gives 23. An empty start date gives 0.
        assertEquals(23, TimeUtil.getMonthNum("2015-06-15", "2017-06-14 00:00:00"));
        assertEquals(24, TimeUtil.getMonthNum("2015-06-15", "2017-06-15 00:00:00"));
        assertEquals(0, TimeUtil.getMonthNum("", "2017-06-15"));
    }

    @Test
    public void startTimesAreTomorrowsMidnightAndTheNextFullHour() {
        long now = System.currentTimeMillis();
        String nextDay = TimeUtil.getNextDay();
        assertTrue(nextDay.endsWith(" 00:00:00"));
        long midnight = TimeUtil.getStringToDate(nextDay, "yyyy-MM-dd HH:mm:ss");
        // Tomorrow's midnight must lie within the next 24 hours, and the next full hour within the
        // next hour. The one-second slack allows a value up to a second before now.
        assertTrue(midnight > now && midnight <= now + 24 * 3600000L);
        String hour = TimeUtil.getzhengdianTime();
        long full = TimeUtil.getStringToDate(hour, "yyyy-MM-dd HH:mm:ss");
        assertTrue(hour.endsWith(":00:00") && full > now - 1000 && full <= now + 3600000L);
    }
}
