// Stand-in for CalendarView (com.othershe.calendarview, a customised copy of othershe/CalendarView): told which day cell was tapped.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
