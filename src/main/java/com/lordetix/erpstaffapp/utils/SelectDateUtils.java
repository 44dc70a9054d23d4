/*
 * Shows a bottom dialog of scroll wheels for picking a date, a time or both, and hands the
 * confirmed values to a listener. Construction reads the current date from Calendar and fills the
 * year, month, day, hour and minute lists once. selectDate then builds the wheels. Each wheel's
 * listener updates the shared year to second fields and its stored position, then refreshes the
 * preview text. Changing the year or month goes through changeDay, which swaps the day list when
 * the number of days differs. State lives on the instance, so a second dialog from the same object
 * opens where the last one was left, even if that one was cancelled.
 */
package com.lordetix.erpstaffapp.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogSelecteDateBinding;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * @ClassName: SelectDateUtils
 * @Description: 选择日期时间
 */
public class SelectDateUtils {

    /**
     * Current selection. Hour, minute and second start at 0, while year, month and day come from
     * setCurDate. Every wheel listener writes here and the confirm button reads these values.
     */
    private int year, month, day, hour, minute, second;
    /**
     * Last year offered on the year wheel: the current year plus addYear.
     */
    private int endYear;
    /**
     * Cleared by every constructor, so setCurDate runs once per instance.
     */
    private boolean isFirst = true;

    /**
     * Wheel contents are strings that are parsed back with Integer.parseInt when an item is
     * chosen, so every entry must be a plain number.
     */
    private List<String> yearList = new ArrayList<>();

    private List<String> monthList = new ArrayList<>();
    /**
     * Refilled in place by changeDay, which then sets a new day adapter over this same list.
     */
    private List<String> dayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    /**
     * Shared by the minute and second wheels, each of which gets its own adapter.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Wheel indexes of the current selection, compared in each listener to skip a reselect of the
     * same item. Year, month and day positions are recomputed from the values every time a dialog
     * is built, while hour, minute and second positions carry over between dialogs.
     */
    private int mYearPosition = 0;
    private int mMonthPosition = 0;
    private int mDayPosition;

    private int mHourPosition = 0;
    private int mMinutePosition = 0;
    private int mSecondPosition = 0;

    /**
     * First year on the wheel, so a year's wheel index is year - startYear; with the default,
     * index 0 is 2016 and index 5 is 2016 + 5.
     */
    private int startYear = 2016;
    /**
     * How many years past the current one the wheel reaches; the int constructor replaces it
     * before setCurDate reads it.
     */
    private int addYear = 20;
    private int itemCount = 5;

    public SelectDateUtils() {
        if (isFirst) {
            isFirst = false;
            setCurDate();
        }
    }

    /**
     * Sets addYear before setCurDate so that endYear uses it; addYear 5 ends the wheel five years
     * after the current one.
     */
    public SelectDateUtils(int addYear) {
        if (isFirst) {
            this.addYear = addYear;
            isFirst = false;
            setCurDate();
        }
    }

    /**
     * Returns a fresh instance on every call, not a shared one; the constructor has already run
     * setCurDate.
     */
    public static SelectDateUtils getInstance() {
        SelectDateUtils selectDateUtils = new SelectDateUtils();
        if (selectDateUtils.isFirst) {
            selectDateUtils.isFirst = false;
            selectDateUtils.setCurDate();
        }
        return selectDateUtils;
    }

    /**
     * 获取当前时间
     */
    private void setCurDate() {
        Calendar calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives 1..12, matching the month - 1 position
        // used in selectDate.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        endYear = year + addYear;
        // The lists are appended to, not replaced, which is why this must run only once per
        // instance; requireNonNull fails at construction if the year list comes back null.
        yearList.addAll(Objects.requireNonNull(DateUtils.scrollDate.setYear(startYear, endYear)));
        monthList.addAll(DateUtils.scrollDate.setMonth());
        // The day count is taken for the current year and month; changeDay rebuilds it when either
        // one changes.
        dayList.addAll(DateUtils.scrollDate.setDay(year, month));
        hourList.addAll(DateUtils.scrollDate.hourList);
        mList.addAll(DateUtils.scrollDate.setMinute());
    }

    /**
     * These overloads fill in type 1 (year, month and day only) and a null title, which falls back
     * to the default heading.
     */
    public void selectDate(final FragmentActivity activity, final DateListener getDateListener) {
        selectDate(1, activity, null, getDateListener);
    }

    public void selectDate(int type, final FragmentActivity activity, final DateListener getDateListener) {
        selectDate(type, activity, null, getDateListener);
    }

    public void selectDate(final FragmentActivity activity, final String title, final DateListener getDateListener) {
        selectDate(1, activity, title, getDateListener);
    }

    /**
     * Lambda forms: a plain five-argument lambda is a GetDateStringListener (zero-padded parts).
     */
    public void selectDate(FragmentActivity activity, GetDateStringListener listener) {
        selectDate(1, activity, null, listener);
    }

    public void selectDate(int type, FragmentActivity activity, GetDateStringListener listener) {
        selectDate(type, activity, null, listener);
    }

    public void selectDate(FragmentActivity activity, String title, GetDateStringListener listener) {
        selectDate(1, activity, title, listener);
    }

    /**
     * Type picks the visible columns: 1 is year-month-day, 2 is hour-minute, 3 is the date plus
     * hour-minute, and 4 is all six. The listener's runtime interface decides what is delivered on
     * confirm, and a null listener only closes the dialog.
     */
    public void selectDate(final int type, final FragmentActivity activity, final String title, final DateListener getDateListener) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelecteDateBinding.inflate(activity.getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding binding) {

                        final WheelView csv_year = holder.getView(R.id.csv_year);
                        final WheelView csv_month = holder.getView(R.id.csv_month);
                        final WheelView csv_day = holder.getView(R.id.csv_day);
                        final WheelView csvHour = holder.getView(R.id.csv_hour);
                        final WheelView csvMinute = holder.getView(R.id.csv_minute);
                        final WheelView csvSecond = holder.getView(R.id.csv_second);

                        final LinearLayout llYear = holder.getView(R.id.ll_year);
                        final LinearLayout llMonth = holder.getView(R.id.ll_month);
                        final LinearLayout llDay = holder.getView(R.id.ll_day);
                        final LinearLayout llHour = holder.getView(R.id.ll_hour);
                        final LinearLayout llMinute = holder.getView(R.id.ll_minute);
                        final LinearLayout llSecond = holder.getView(R.id.ll_second);

                        switch (type) {
                            case 1:
                                llYear.setVisibility(View.VISIBLE);
                                llMonth.setVisibility(View.VISIBLE);
                                llDay.setVisibility(View.VISIBLE);
                                llHour.setVisibility(View.GONE);
                                llMinute.setVisibility(View.GONE);
                                llSecond.setVisibility(View.GONE);
                                break;
                            case 2:
                                llYear.setVisibility(View.GONE);
                                llMonth.setVisibility(View.GONE);
                                llDay.setVisibility(View.GONE);
                                llHour.setVisibility(View.VISIBLE);
                                llMinute.setVisibility(View.VISIBLE);
                                llSecond.setVisibility(View.GONE);
                                break;
                            case 3:
                                llYear.setVisibility(View.VISIBLE);
                                llMonth.setVisibility(View.VISIBLE);
                                llDay.setVisibility(View.VISIBLE);
                                llHour.setVisibility(View.VISIBLE);
                                llMinute.setVisibility(View.VISIBLE);
                                llSecond.setVisibility(View.GONE);
                                break;
                            case 4:
                                llYear.setVisibility(View.VISIBLE);
                                llMonth.setVisibility(View.VISIBLE);
                                llDay.setVisibility(View.VISIBLE);
                                llHour.setVisibility(View.VISIBLE);
                                llMinute.setVisibility(View.VISIBLE);
                                llSecond.setVisibility(View.VISIBLE);
                                break;
                            // Unknown types keep whatever visibility the layout itself declares.
                            default:
                                break;
                        }
                        final TextView tv_left = holder.getView(R.id.tv_left);
                        final TextView tv_right = holder.getView(R.id.tv_right);
                        final TextView tv_title = holder.getView(R.id.tv_title);
                        TextView tv_date = holder.getView(R.id.tv_date);

                        // A null or empty title falls back to the built-in heading.
                        tv_title.setText(TextUtils.isEmpty(title) ? "时间选择" : title);
                        // The position follows from the year: with startYear 2016, a year of 2016
                        // + 8 sits at index 8.
                        mYearPosition = year - startYear;

                        csv_year.setCyclic(false);
                        csv_year.setDividerColor(activity.getResources().getColor(R.color.transparent));
                        ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter(yearList);
                        csv_year.setLineSpacingMultiplier(1.6f);
                        csv_year.setAdapter(yearAdapter);
                        csv_year.setCurrentItem(mYearPosition);
                        // An index equal to the stored position means nothing changed, so the
                        // listener returns early. Otherwise the year is parsed from the list and
                        // the day wheel is resized, since the number of days can depend on the
                        // year.
                        csv_year.setOnItemSelectedListener(index -> {
                            if (mYearPosition == index) {
                                return;
                            }
                            year = Integer.parseInt(yearList.get(index));
                            mYearPosition = index;
                            changeDay(csv_day);
                            initTvDate(tv_date, type);
                        });

                        // The month list is treated as 1..12 in order, so month 3 sits at index 2.
                        mMonthPosition = month-1;
                        csv_month.setCyclic(false);
                        csv_month.setDividerColor(activity.getResources().getColor(R.color.transparent));
                        ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(monthList);
                        csv_month.setLineSpacingMultiplier(1.6f);
                        csv_month.setAdapter(monthAdapter);
                        csv_month.setCurrentItem(mMonthPosition);
                        // Also calls changeDay, since moving to another month can change the day
                        // count.
                        csv_month.setOnItemSelectedListener(index -> {
                            if (mMonthPosition == index) {
                                return;
                            }
                            month = Integer.parseInt(monthList.get(index));
                            mMonthPosition = index;
                            changeDay(csv_day);
                            initTvDate(tv_date, type);
                        });

                        // The day list is treated as 1..N, so day 15 is index 14; changeDay relies
                        // on the same mapping when it clamps.
                        mDayPosition = day - 1;
                        csv_day.setCyclic(false);
                        csv_day.setDividerColor(activity.getResources().getColor(R.color.transparent));
                        ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(dayList);
                        csv_day.setLineSpacingMultiplier(1.6f);
                        csv_day.setAdapter(dayAdapter);
                        csv_day.setCurrentItem(mDayPosition);
                        csv_day.setOnItemSelectedListener(index -> {
                            if (mDayPosition == index) {
                                return;
                            }
                            day = Integer.parseInt(dayList.get(index));
                            mDayPosition = index;
                            initTvDate(tv_date, type);
                        });

                        csvHour.setCyclic(false);
                        csvHour.setDividerColor(activity.getResources().getColor(R.color.transparent));
                        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hourList);
                        csvHour.setLineSpacingMultiplier(1.6f);
                        csvHour.setAdapter(hourAdapter);
                        // Hour, minute and second wheels open at their stored positions, which are
                        // 0 on a new instance and the last scrolled index afterwards.
                        csvHour.setCurrentItem(mHourPosition);
                        csvHour.setOnItemSelectedListener(index -> {
                            if (mHourPosition == index) {
                                return;
                            }
                            hour = Integer.parseInt(hourList.get(index));
                            mHourPosition = index;
                            initTvDate(tv_date, type);
                        });

                        csvMinute.setCyclic(false);
                        csvMinute.setDividerColor(activity.getResources().getColor(R.color.transparent));
                        // Minute and second share mList but get separate adapters, so each wheel
                        // keeps its own selection.
                        ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(mList);
                        csvMinute.setLineSpacingMultiplier(1.6f);
                        csvMinute.setAdapter(minuteAdapter);
                        csvMinute.setCurrentItem(mMinutePosition);
                        csvMinute.setOnItemSelectedListener(index -> {
                            if (mMinutePosition == index) {
                                return;
                            }
                            minute = Integer.parseInt(mList.get(index));
                            mMinutePosition = index;
                            initTvDate(tv_date, type);
                        });

                        csvSecond.setCyclic(false);
                        csvSecond.setDividerColor(activity.getResources().getColor(R.color.transparent));
                        ArrayWheelAdapter secondAdapter = new ArrayWheelAdapter(mList);
                        csvSecond.setLineSpacingMultiplier(1.6f);
                        csvSecond.setAdapter(secondAdapter);
                        csvSecond.setCurrentItem(mSecondPosition);
                        csvSecond.setOnItemSelectedListener(index -> {
                            if (mSecondPosition == index) {
                                return;
                            }
                            second = Integer.parseInt(mList.get(index));
                            mSecondPosition = index;
                            initTvDate(tv_date, type);
                        });
                        // Fills the preview once before any scroll, so it shows the starting
                        // values.
                        initTvDate(tv_date, type);

                        // Cancel only dismisses. Values already scrolled stay in the fields and
                        // reappear in the next dialog from this instance.
                        tv_left.setOnClickListener(v -> dialogFragment.dismiss());

                        // Confirm dismisses first, then dispatches on the listener's interface.
                        // The checks run in order, so an object implementing several interfaces
                        // gets only the first match. String forms go through add0, so month 5
                        // arrives as "05", and the five-value forms never see the second.
                        tv_right.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            if (getDateListener != null) {
                                if (getDateListener instanceof GetDateStringListener) {
                                    ((GetDateStringListener) getDateListener).getDate(add0(year), add0(month), add0(day), add0(hour), add0(minute));
                                } else if (getDateListener instanceof GetDateListener) {
                                    ((GetDateListener) getDateListener).getDate(year, month, day, hour, minute);
                                } else if (getDateListener instanceof GetDateSecondListener) {
                                    ((GetDateSecondListener) getDateListener).getDate(year, month, day, hour, minute, second);
                                } else if (getDateListener instanceof GetSecondStringListener) {
                                    ((GetSecondStringListener) getDateListener).getDate(add0(year), add0(month), add0(day), add0(hour), add0(minute), add0(second));
                                }
                            }
                        });
                    }
                })
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setGravity(Gravity.BOTTOM)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * When the day count is unchanged, the current list and position stay valid and nothing is
     * rebuilt. Otherwise a day past the new month's end is clamped to its last day: day 31
     * (position 30) moving to a 30-day month gives position 29 and day 30. The list is then
     * refilled in place, a new adapter is set and the clamped position is reselected.
     */
    private void changeDay(WheelView csv_day) {
        List<String> list = DateUtils.scrollDate.setDay(year, month);
        if (list.size() == dayList.size()) {
            return;
        }
        if ((mDayPosition + 1) > list.size()) {
            mDayPosition = list.size() - 1;
            day = list.size();
        }

        dayList.clear();
        dayList.addAll(list);
        ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(dayList);
        csv_day.setAdapter(dayAdapter);

        csv_day.setCurrentItem(mDayPosition);
    }

    /**
     * 显示选择的时间
     */
    private void initTvDate(TextView tv_date, int type) {
        // Types 1, 3 and 4 pad the month, day, hour, minute and second to two digits. Type 2
        // prints hour and minute unpadded, so 9 and 5 show as 9时5分. Any other type leaves the text
        // untouched.
        switch (type) {
            case 1:
                tv_date.setText(year + "年" + DateUtils.scrollDate.add0(month) + "月" + DateUtils.scrollDate.add0(day) + "日");
                break;
            case 2:
                tv_date.setText(hour + "时" + minute + "分");
                break;
            case 3:
                tv_date.setText(year + "年" + DateUtils.scrollDate.add0(month) + "月" + DateUtils.scrollDate.add0(day) + "日" + DateUtils.scrollDate.add0(hour) + "时" + DateUtils.scrollDate.add0(minute) + "分");
                break;
            case 4:
                tv_date.setText(year + "年" + DateUtils.scrollDate.add0(month) + "月" + DateUtils.scrollDate.add0(day) + "日" + DateUtils.scrollDate.add0(hour) + "时" + DateUtils.scrollDate.add0(minute) + "分" + DateUtils.scrollDate.add0(second) + "秒");
                break;
            default:
                break;
        }

    }

    /**
     * A marker with no methods. selectDate accepts any subtype and picks the callback by
     * instanceof, so a bare DateListener receives nothing.
     */
    public interface DateListener {

    }

    /**
     * Receives raw numbers, without seconds.
     */
    public interface GetDateListener extends DateListener {
        void getDate(int year, int month, int day, int hour, int minute);
    }

    public interface GetDateSecondListener extends DateListener {
        void getDate(int year, int month, int day, int hour, int minute, int second);
    }

    public interface GetDateStringListener extends DateListener {
        void getDate(String year, String month, String day, String hour, String minute);
    }

    public interface GetSecondStringListener extends DateListener {
        void getDate(String year, String month, String day, String hour, String minute, String second);
    }

    /**
     * Pads single digits with one leading zero: 7 gives "07", while 12 and 2016 are returned as
     * they are.
     */
    public static String add0(int d) {
        if (d < 10) {
            return "0" + d;
        }
        return String.valueOf(d);
    }


}
