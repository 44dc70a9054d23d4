/*
 * Shows quality-inspection tasks on two pager pages: today's tasks and history, each in its own
 * fragment. initViews creates the fragments, binds them to the ViewPager and then wires the tab
 * indicator, search handling and the type filter popup. Three inputs lead into search: the
 * debounced text watcher, the keyboard search action and the search button. Each uses the shared
 * qualityType field and the current search text, pushes both into the two fragments, and then
 * reloads only the visible page. ChangeFresh events refresh one page chosen by a flag.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.FragmentAdapter;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.databinding.ActivityQualityTestingListBinding;
import com.lordetix.erpstaffapp.fragment.quality_test.HistoryQualityTestFragment;
import com.lordetix.erpstaffapp.fragment.quality_test.QualityTestFragment;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.ColorFlipPagerTitleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * * 质检任务列表
 */

public class QualityTestingListActivity extends BaseActivity<ActivityQualityTestingListBinding> {

    /**
     * Kept as fields so search, init and shuaxin can call the page fragments directly; every call
     * site checks them for null first.
     */
    private QualityTestFragment qualityTestFragment;
    private HistoryQualityTestFragment historyQualityTestFragment;

    private FragmentAdapter fragmentAdapter;
    /**
     * List order fixes pager positions: index 0 is today's tasks and index 1 is history. search
     * and shuaxin both depend on these indices.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Built once in initPopupWindow and shown again on each head_sure tap.
     */
    private PopupWindow popupWindow;//pop对象
    /**
     * Starts null until a filter entry is chosen. Searches run before that pass null to the
     * fragments. After a choice it holds "" for all types, or a code from "1" to "4".
     */
    private String qualityType;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText(R.string.quality_list_title);
        initClick(bd.header.headBack,bd.header.headSure,bd.tvSearch);

        qualityTestFragment = new QualityTestFragment();
        historyQualityTestFragment = new HistoryQualityTestFragment();

        // Adding order must match tileList in initIndicator so each tab title sits over its page.
        fragments.add(qualityTestFragment);
        fragments.add(historyQualityTestFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments);
        bd.materialViewPager.setAdapter(fragmentAdapter);
        initIndicator();
        initSearch();
        initPopupWindow();
    }

    /**
     * 今日质检任务,历史质检任务的切换
     */
    private void initIndicator() {
        final List<String> tileList = new ArrayList<>();
        tileList.add("今日质检任务");
        tileList.add("历史质检任务");

        bd.materialIndicator.setBackgroundColor(Color.WHITE);
        // 设置导航
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the bar width evenly between the two titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tileList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView
                        simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // index is the pager position. Tapping a title jumps straight to that page because
                // setCurrentItem is called with smoothScroll false.
                simplePagerTitleView.setText(tileList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color333));
                simplePagerTitleView.setTextSize(15);
                // 字体变色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.blue_3566FB));
                // 点击切换ViewPage
                simplePagerTitleView.setOnClickListener(view -> bd.materialViewPager.setCurrentItem(index,false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 60dp width set below, whatever the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's start accelerates and its end decelerates, so the underline stretches
                // and then shrinks while sliding between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.blue_3566FB));
                return indicator;
            }
        });
        bd.materialIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes on the pager, not just with title taps.
        ViewPagerHelper.bind(bd.materialIndicator,bd.materialViewPager);
    }

    /**
     * Handler created without a looper argument, so it posts to the looper of the thread that
     * builds it. The activity is held only through a WeakReference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }
    /**
     * Reads qualityType when it runs, so a debounced search uses the type current when the delay
     * expires, not when the key was pressed.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            search(qualityType);
        }
    }
    /**
     * 搜索功能
     */
    private void initSearch() {
        // Built during initViews on the main thread, so the delayed search also runs there and can
        // touch views.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //文字监听
                handler.removeCallbacks(myRun);
                // Debounce: each edit cancels the pending search and schedules a new one 300 ms
                // later. Typing "abc" quickly therefore triggers a single search 300 ms after the
                // "c".
                handler.postDelayed(myRun,300);
            }
        });

        bd.etSearchKey.setOnEditorActionListener((view, i, keyEvent) -> {
            // Only the keyboard's search action is consumed by returning true. Any other action
            // returns false and keeps its default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search(qualityType);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        // Base class handling runs first, then the ids registered in initViews are dispatched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // The popup drops below tvHeadSure, shifted 40dp left and 10dp down, with START
                // gravity.
                popupWindow.showAsDropDown(bd.header.tvHeadSure,
                        -OftenUtils.dpToPx(this, 40), OftenUtils.dpToPx(this, 10),
                        Gravity.START);

                break;
            case R.id.tv_search:
                // Only the button path shows the loading text; the typed and keyboard searches
                // call search directly.
                showLoading("加载中...");
                search(qualityType);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuaxin(ChangeFresh changeFresh) {
        if (changeFresh.isFresh()) {
            if (changeFresh.getFlag().contains("0")) {
                if (qualityTestFragment != null){
                    qualityTestFragment.initData(false);
                }
            } else if (changeFresh.getFlag().contains("1")) {
                if (historyQualityTestFragment != null) {
                    historyQualityTestFragment.initData(false);
                }
            }
        }
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_quality_filter, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // Focusable so the popup takes key focus while open.
        popupWindow.setFocusable(true);

        LinearLayout allType = view.findViewById(R.id.ll_all_type);
        LinearLayout produce = view.findViewById(R.id.ll_production);
        LinearLayout purchase = view.findViewById(R.id.ll_purchase);
        LinearLayout returnProduct = view.findViewById(R.id.ll_return_product);
        LinearLayout question = view.findViewById(R.id.ll_question);
        LinearLayout gongxu = view.findViewById(R.id.ll_gongxu);
        // Each entry follows the same pattern: set the header label, store the type code, dismiss,
        // and search with that code.
        allType.setOnClickListener(view1 -> {
            bd.header.tvHeadSure.setText("全部质检");
            qualityType = "";
            popupWindow.dismiss();
            search("");
        });
        produce.setOnClickListener(view12 -> {
            bd.header.tvHeadSure.setText("生产质检");
            qualityType = "1";
            popupWindow.dismiss();
            search("1");
        });
        purchase.setOnClickListener(view13 -> {
            bd.header.tvHeadSure.setText("采购质检");
            qualityType = "2";
            popupWindow.dismiss();
            search("2");
        });
        question.setOnClickListener(view14 -> {
            bd.header.tvHeadSure.setText("问题质检");
            qualityType = "3";
            popupWindow.dismiss();
            search("3");
        });
        returnProduct.setOnClickListener(view15 -> {
            bd.header.tvHeadSure.setText("退货质检");
            popupWindow.dismiss();
        });
        gongxu.setOnClickListener(view16 -> {
            bd.header.tvHeadSure.setText("工序质检");
            qualityType = "4";
            popupWindow.dismiss();
            search("4");
        });


    }

    /**
     * The parameter shadows the field. Callers pass either the field or the same literal they just
     * stored in it.
     */
    private void search(String qualityType) {
        // Runs before fetching so both fragments hold the same text and type, not just the visible
        // one.
        init(qualityType);
        // Only the page on screen fetches; its fragment receives the trimmed text, the type and
        // false.
        if (bd.materialViewPager.getCurrentItem() == 0) {
            if (qualityTestFragment != null) {
                qualityTestFragment.getData(bd.etSearchKey.getText().toString().trim(), qualityType,
                        false);
            }
        } else if (bd.materialViewPager.getCurrentItem() == 1) {
            if (historyQualityTestFragment != null) {
                historyQualityTestFragment.getData(bd.etSearchKey.getText().toString().trim(), qualityType,
                        false);
            }
        }
    }

    private void init(String qualityType) {
        if (qualityTestFragment != null) {
            // Text is trimmed here and in search, so "  abc " is stored and queried as "abc".
            qualityTestFragment.setSearchText(bd.etSearchKey.getText().toString().trim());
            qualityTestFragment.setQualityType(qualityType);
        }
        if (historyQualityTestFragment != null) {
            historyQualityTestFragment.setSearchText(bd.etSearchKey.getText().toString().trim());
            historyQualityTestFragment.setQualityType(qualityType);
        }
    }
}
