// Stand-in for CalendarView (com.othershe.calendarview, a customised copy of othershe/CalendarView): a month calendar
// that pages month by month (ViewPager), single-day selection, a selectable date range, and per-day clock-in and
// work/rest marks (the customised members setCanScroll, goDay, setClockInStatus, setWorkStatus).
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends ViewPager {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_OTHER_MONTH = 0xFFBBBBBB;
    private static final int COLOR_DISABLED = 0xFFDDDDDD;
    private static final int COLOR_SELECTED_BG = 0xFF1677FF;
    private static final int COLOR_NORMAL_MARK = 0xFF1677FF;
    private static final int COLOR_ABNORMAL_MARK = 0xFFFF4D4F;

    private int mStartYear = 1900;
    private int mStartMonth = 1;
    private int mEndYear = 2049;
    private int mEndMonth = 12;
    private int[] mEnableStart;
    private int[] mEnableEnd;
    private int[] mInitDate;
    private int[] mSelected;
    private boolean mCanScroll = true;
    private boolean mSilent;
    private OnPagerChangeListener mPagerChangeListener;
    private OnSingleChooseListener mSingleChooseListener;
    /** Keyed by yyyymmdd, or by the day alone when the key held only a day number. */
    private final Map<Integer, String> mClockInStatus = new HashMap<>();
    private final Map<Integer, String> mWorkStatus = new HashMap<>();
    private final SparseArray<LinearLayout> mPages = new SparseArray<>();
    private final int mCellHeight;
    private final int mHeaderHeight;

    public CalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to ViewPager. None of CalendarView's XML styling attributes
        // (colours, lunar or holiday display) are read here, unlike the library, which styles its
        // cells from them.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCellHeight = (int) (44 * density);
        mHeaderHeight = (int) (32 * density);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mSilent && mPagerChangeListener != null) {
                    mPagerChangeListener.onPagerChanged(CalendarUtil.positionToDate(position, mStartYear, mStartMonth));
                }
            }
        });
    }

    /** First and last month that can be shown, "y.M". */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        int[] s = CalendarUtil.strToArray(startDate);
        int[] e = CalendarUtil.strToArray(endDate);
        if (s != null && s.length >= 2) {
            mStartYear = s[0];
            mStartMonth = s[1];
        }
        if (e != null && e.length >= 2) {
            mEndYear = e[0];
            mEndMonth = e[1];
        }
        return this;
    }

    /** Only days from startDate to endDate ("y.M.d") can be tapped; days outside are greyed out. */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        int[] s = CalendarUtil.strToArray(startDate);
        int[] e = CalendarUtil.strToArray(endDate);
        mEnableStart = s != null && s.length >= 3 ? s : null;
        mEnableEnd = e != null && e.length >= 3 ? e : null;
        return this;
    }

    /** Month shown first, "y.M". */
    public CalendarView setInitDate(String initDate) {
        int[] d = CalendarUtil.strToArray(initDate);
        mInitDate = d != null && d.length >= 2 ? d : null;
        return this;
    }

    /** Day selected at start, "y.M.d". */
    public CalendarView setSingleDate(String singleDate) {
        int[] d = CalendarUtil.strToArray(singleDate);
        mSelected = d != null && d.length >= 3 ? new int[]{d[0], d[1], d[2]} : null;
        refreshPages();
        return this;
    }

    /** false: the calendar cannot be swiped to another month. */
    public CalendarView setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mPagerChangeListener = listener;
    }

    /**
     * Only single-day choice exists here; the library's multiple-choice mode and its listener are
     * absent.
     */
    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        mSingleChooseListener = listener;
    }

    /** Per-day clock-in result: "true" normal (blue dot), "false" abnormal (red dot). Keys are dates such as "2024-03-07". */
    public void setClockInStatus(HashMap<String, String> status) {
        fill(mClockInStatus, status);
        refreshPages();
    }

    /** Per-day work status: "true" work day, "false" rest day (marked 休). Keys are dates such as "2024-03-07". */
    public void setWorkStatus(HashMap<String, String> status) {
        fill(mWorkStatus, status);
        refreshPages();
    }

    private static void fill(Map<Integer, String> target, Map<String, String> source) {
        target.clear();
        if (source == null) {
            return;
        }
        for (Map.Entry<String, String> e : source.entrySet()) {
            int[] d = CalendarUtil.strToArray(e.getKey());
            if (d == null || d.length == 0) {
                continue;
            }
            if (d.length >= 3) {
                target.put(d[0] * 10000 + d[1] * 100 + d[2], e.getValue());
            } else {
                target.put(d[d.length - 1], e.getValue());
            }
        }
    }

    private static String lookup(Map<Integer, String> map, int y, int m, int d) {
        String v = map.get(y * 10000 + m * 100 + d);
        return v != null ? v : map.get(d);
    }

    private int pageCount() {
        return Math.max(1, CalendarUtil.dateToPosition(mEndYear, mEndMonth, mStartYear, mStartMonth) + 1);
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(position, pageCount() - 1));
    }

    /** Builds the pages; call after the setters. */
    public void init() {
        int[] today = CalendarUtil.getCurrentDate();
        int[] first = mInitDate != null ? mInitDate : (mSelected != null ? mSelected : today);
        mPages.clear();
        mSilent = true;
        setAdapter(new MonthAdapter());
        setCurrentItem(clampPosition(CalendarUtil.dateToPosition(first[0], first[1], mStartYear, mStartMonth)), false);
        mSilent = false;
    }

    /** Shows year/month and selects its day {@code day} (the choose listener is not told). */
    public void toSpecifyDate(int year, int month, int day) {
        mSelected = new int[]{year, month, day};
        if (getAdapter() != null) {
            int position = CalendarUtil.dateToPosition(year, month, mStartYear, mStartMonth);
            if (position >= 0 && position < pageCount() && position != getCurrentItem()) {
                setCurrentItem(position, false);
            }
        }
        refreshPages();
    }

    /** Same as toSpecifyDate: jumps to that day and selects it. */
    public void goDay(int year, int month, int day) {
        toSpecifyDate(year, month, day);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = mHeaderHeight + 6 * mCellHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean enabled(int y, int m, int d) {
        int value = y * 10000 + m * 100 + d;
        if (mEnableStart != null && value < mEnableStart[0] * 10000 + mEnableStart[1] * 100 + mEnableStart[2]) {
            return false;
        }
        return mEnableEnd == null || value <= mEnableEnd[0] * 10000 + mEnableEnd[1] * 100 + mEnableEnd[2];
    }

    private void refreshPages() {
        for (int i = 0; i < mPages.size(); i++) {
            bindMonth(mPages.valueAt(i), mPages.keyAt(i));
        }
    }

    private LinearLayout buildMonth(Context context) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF999999);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            header.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        month.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER);
                TextView day = new TextView(context);
                day.setGravity(Gravity.CENTER);
                day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                int size = (int) (mCellHeight * 0.68f);
                cell.addView(day, new LinearLayout.LayoutParams(size, size));
                TextView mark = new TextView(context);
                mark.setGravity(Gravity.CENTER);
                mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                mark.setIncludeFontPadding(false);
                cell.addView(mark, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            month.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellHeight));
        }
        return month;
    }

    private void bindMonth(LinearLayout month, int position) {
        int[] ym = CalendarUtil.positionToDate(position, mStartYear, mStartMonth);
        int year = ym[0];
        int mon = ym[1];
        int firstWeek = CalendarUtil.getFirstWeekOfMonth(year, mon);
        int days = CalendarUtil.getMonthDays(year, mon);
        int[] prev = CalendarUtil.positionToDate(position - 1, mStartYear, mStartMonth);
        int[] next = CalendarUtil.positionToDate(position + 1, mStartYear, mStartMonth);
        int prevDays = CalendarUtil.getMonthDays(prev[0], prev[1]);
        int[] today = CalendarUtil.getCurrentDate();
        for (int i = 0; i < 42; i++) {
            LinearLayout row = (LinearLayout) month.getChildAt(1 + i / 7);
            LinearLayout cell = (LinearLayout) row.getChildAt(i % 7);
            TextView dayView = (TextView) cell.getChildAt(0);
            TextView markView = (TextView) cell.getChildAt(1);
            final int type;
            final int[] solar;
            if (i < firstWeek) {
                type = DateBean.TYPE_LAST_MONTH;
                solar = new int[]{prev[0], prev[1], prevDays - firstWeek + 1 + i};
            } else if (i < firstWeek + days) {
                type = DateBean.TYPE_CURRENT_MONTH;
                solar = new int[]{year, mon, i - firstWeek + 1};
            } else {
                type = DateBean.TYPE_NEXT_MONTH;
                solar = new int[]{next[0], next[1], i - firstWeek - days + 1};
            }
            boolean enabled = enabled(solar[0], solar[1], solar[2]);
            boolean selected = type == DateBean.TYPE_CURRENT_MONTH && mSelected != null
                    && mSelected[0] == solar[0] && mSelected[1] == solar[1] && mSelected[2] == solar[2];
            boolean isToday = today[0] == solar[0] && today[1] == solar[1] && today[2] == solar[2];
            // Only the day number is shown, with the clock-in or rest mark under it. The library's
            // cells show the lunar date, holiday or solar term under the number.
            dayView.setText(String.valueOf(solar[2]));
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(COLOR_SELECTED_BG);
                dayView.setBackground(circle);
                dayView.setTextColor(Color.WHITE);
            } else {
                dayView.setBackground(null);
                int color = !enabled ? COLOR_DISABLED
                        : type != DateBean.TYPE_CURRENT_MONTH ? COLOR_OTHER_MONTH
                        : isToday ? COLOR_SELECTED_BG : COLOR_TEXT;
                dayView.setTextColor(color);
            }
            String clock = type == DateBean.TYPE_CURRENT_MONTH ? lookup(mClockInStatus, solar[0], solar[1], solar[2]) : null;
            String work = type == DateBean.TYPE_CURRENT_MONTH ? lookup(mWorkStatus, solar[0], solar[1], solar[2]) : null;
            if (clock != null) {
                markView.setText("●");
                markView.setTextColor("true".equals(clock) ? COLOR_NORMAL_MARK : COLOR_ABNORMAL_MARK);
            } else if ("false".equals(work)) {
                markView.setText("休");
                markView.setTextColor(0xFF999999);
            } else {
                markView.setText("");
            }
            final boolean workDay = "true".equals(work);
            if (!enabled) {
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            cell.setOnClickListener(v -> {
                if (type == DateBean.TYPE_CURRENT_MONTH) {
                    mSelected = solar.clone();
                    refreshPages();
                }
                if (mSingleChooseListener != null) {
                    mSingleChooseListener.onSingleChoose(v, new DateBean(solar.clone(), type, workDay));
                }
            });
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout month = buildMonth(container.getContext());
            bindMonth(month, position);
            mPages.put(position, month);
            container.addView(month, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return month;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mPages.remove(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
