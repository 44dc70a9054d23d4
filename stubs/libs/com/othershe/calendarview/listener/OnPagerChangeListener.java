// Stand-in for CalendarView (com.othershe.calendarview, a customised copy of othershe/CalendarView): told when the calendar pages to another month.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** {@code date} = {year, month (1-12)} of the month now shown. */
    void onPagerChanged(int[] date);
}
