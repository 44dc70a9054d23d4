/*
 * Turns the ReadingPeople list stored as JSON in SpUtils into up to three LogMoreFragment pages
 * and hides the tabs that have no entry. initViews must fill the tabs and lines arrays and
 * peopleList before initPager runs. After that the pager and the tabs stay in step two ways: a
 * swipe calls selectTab through the page listener, and a tab tap calls showPage, which moves the
 * pager and then selects the tab.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.FragmentAdapter;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ReadingPeople;
import com.lordetix.erpstaffapp.databinding.ActivityLogMoreBinding;
import com.lordetix.erpstaffapp.fragment.log.LogMoreFragment;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看更多：日志的已读、未读、点赞人员，三个标签各一页。
 * 人员数据由LogInfoActivity存在SpUtils的"personDataErp"（ReadingPeople列表，依次为已读、未读、点赞），
 * 标题由"title"传入。点赞数据未取到时列表只有两项，点赞标签隐藏。
 */
public class LogMoreActivity extends BaseActivity<ActivityLogMoreBinding> {

    /**
     * Pages in the order they were built. The same list is handed to FragmentAdapter, and its size
     * is the bound that selectTab and showPage check against.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ReadingPeople> peopleList = new ArrayList<>();
    /**
     * Parallel arrays indexed 0 for read, 1 for unread and 2 for like; the underline of tabs[i] is
     * lines[i].
     */
    private TextView[] tabs;
    private View[] lines;

    @Override
    protected void initViews() {
        fullScreen(this);
        tabs = new TextView[]{bd.read, bd.unread, bd.like};
        lines = new View[]{bd.readLine, bd.unreadLine, bd.likeLine};

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("title") != null) {
            bd.header.headTitle.setText(bundle.getString("title"));
        }

        String json = SpUtils.getValue("personDataErp", "");
        // An empty value or the literal text "null" leaves peopleList empty. Every tab is then
        // hidden and the pager has no pages.
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            List<ReadingPeople> list = JsonUtils.jsonToArrayList(json, ReadingPeople.class);
            if (list != null) {
                peopleList.addAll(list);
            }
        }
        initPager();
        initClick(bd.header.headBack, bd.read, bd.unread, bd.like);
    }

    private void initPager() {
        fragments.clear();
        for (int i = 0; i < tabs.length; i++) {
            // With a two-entry list, i = 0 and i = 1 get pages, and i = 2 hides the like tab and
            // its underline.
            if (i < peopleList.size() && peopleList.get(i) != null) {
                ReadingPeople people = peopleList.get(i);
                // A page is only made for a real entry; the grid expects a non-null person list.
                if (people.getListPerson() == null) {
                    people.setListPerson(new ArrayList<>());
                }
                tabs[i].setText(people.getTitle());
                tabs[i].setVisibility(View.VISIBLE);
                LogMoreFragment fragment = new LogMoreFragment();
                Bundle args = new Bundle();
                args.putSerializable("data", people);
                fragment.setArguments(args);
                fragments.add(fragment);
            } else {
                tabs[i].setVisibility(View.GONE);
                lines[i].setVisibility(View.GONE);
            }
        }
        bd.personViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeps every built page alive so swiping never rebuilds one. Math.max holds the limit at
        // 1 or more when no page exists.
        bd.personViewpager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        bd.personViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // With no pages, selectTab leaves every tab unselected because i < fragments.size() never
        // holds.
        selectTab(0);
    }

    /**
     * The tab at index is shown selected with its underline; the others lose theirs.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            // Tabs past the page count are never selected, and their underlines keep the GONE set
            // in initPager. For example, with 2 pages and index 0, underline 0 is VISIBLE,
            // underline 1 is INVISIBLE and keeps its space, and underline 2 is left alone. A
            // selected tab gets the darker text colour.
            boolean selected = i == index && i < fragments.size();
            tabs[i].setSelected(selected);
            tabs[i].setTextColor(selected ? 0xFF333333 : 0xFF999999);
            if (i < fragments.size()) {
                lines[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.read) {
            showPage(0);
        } else if (id == R.id.unread) {
            showPage(1);
        } else if (id == R.id.like) {
            showPage(2);
        }
    }

    private void showPage(int index) {
        // Taps on a tab that has no page are ignored, so the pager never gets an index it lacks.
        if (index < fragments.size()) {
            bd.personViewpager.setCurrentItem(index);
            selectTab(index);
        }
    }
}
