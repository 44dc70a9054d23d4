// Stand-in for CalendarView (com.othershe.calendarview, a customised copy of othershe/CalendarView): date helpers (months are 1-12).
package com.othershe.calendarview.utils;

import java.util.Calendar;

public final class CalendarUtil {
    /** Today as {year, month (1-12), day}. */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** Page index of year/month when page 0 is startYear/startMonth. */
    public static int dateToPosition(int year, int month, int startYear, int startMonth) {
        return (year - startYear) * 12 + month - startMonth;
    }

    /** {year, month} of page {@code position} when page 0 is startYear/startMonth. */
    public static int[] positionToDate(int position, int startYear, int startMonth) {
        int months = startYear * 12 + (startMonth - 1) + position;
        return new int[]{Math.floorDiv(months, 12), Math.floorMod(months, 12) + 1};
    }

    /** Number of days of year/month. */
    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Weekday of the 1st of year/month, 0 = Sunday ... 6 = Saturday. */
    public static int getFirstWeekOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Parses "y.M" or "y.M.d" (any non-digit separates) into numbers; missing parts stay absent. */
    public static int[] strToArray(String date) {
        if (date == null) {
            return null;
        }
        String[] parts = date.trim().split("[^0-9]+");
        int n = 0;
        int[] values = new int[parts.length];
        for (String p : parts) {
            if (!p.isEmpty()) {
                values[n++] = Integer.parseInt(p);
            }
        }
        int[] result = new int[n];
        System.arraycopy(values, 0, result, 0, n);
        return result;
    }
}
