// Stand-in for CalendarView (com.othershe.calendarview, a customised copy of othershe/CalendarView): one day cell of the month grid.
package com.othershe.calendarview.bean;

/**
 * Holds only the solar date, type and a work flag; the library's DateBean also carries lunar date,
 * holiday and solar-term text.
 */
public class DateBean {
    /** Type of a cell: a day of the previous month, of the shown month, of the next month. */
    public static final int TYPE_LAST_MONTH = 0;
    public static final int TYPE_CURRENT_MONTH = 1;
    public static final int TYPE_NEXT_MONTH = 2;

    private int[] solar;
    private int type;
    private boolean workStatus;

    public DateBean(int[] solar, int type, boolean workStatus) {
        this.solar = solar;
        this.type = type;
        this.workStatus = workStatus;
    }

    /** {year, month (1-12), day}. */
    public int[] getSolar() {
        return solar;
    }

    /** 0 previous month, 1 shown month, 2 next month. */
    public int getType() {
        return type;
    }

    /** true when setWorkStatus marked this day "true" (a work day). */
    public boolean isWorkStatus() {
        return workStatus;
    }
}
