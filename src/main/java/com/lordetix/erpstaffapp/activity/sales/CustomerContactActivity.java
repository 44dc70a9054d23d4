/*
 * Loads the whole contact list in one request and shows it as a flat list in which letter header
 * rows come before the contacts under them, with a side letter bar that jumps to a header.
 * getContactsList is the single loading path. It runs on start with a spinner, on pull-to-refresh,
 * 300 ms after the search text stops changing, on the keyboard search action and on a refresh
 * event with flag "1111", each time with page set to 1 and the trimmed search text sent as name.
 * The response is flattened into dataList, which getLetterPosition and the item click listener
 * index into, and a copy of that list is handed to the adapter.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CustomerContactAdapter;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ContactsListsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCustomerContactBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客户联系人列表
 */
public class CustomerContactActivity extends BaseActivity<ActivityCustomerContactBinding> {
    /**
     * Built over dataList, then given a fresh copy of the flattened rows through setDataList and
     * setSaveList after each successful first-page load.
     */
    private CustomerContactAdapter adapter;
    /**
     * Flat rows in display order. Header rows carry only code, and contact rows carry everything
     * else with code left null. Positions in this list are what the letter bar and item clicks
     * use.
     */
    private List<ContactsBean> dataList = new ArrayList<>();

    /**
     * Only ever set to 1 in this class, and load-more is switched off, so each load replaces the
     * whole list.
     */
    private int page = 1;
    /**
     * Large enough that one request returns every contact, which the letter bar needs, because
     * getLetterPosition only searches rows already loaded.
     */
    private int pageSize = 9999;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("客户联系人");
        initSearch();
        initRecycler();
        // Maps the touched letter to the first header row with that code and scrolls so that row
        // sits at the top (offset 0). A letter with no header returns -1 and nothing moves.
        bd.waveSide.setOnTouchLetterChangeListener(letter -> {
            int position = getLetterPosition(letter);
            if (position != -1) {
                bd.baseRecycle.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) bd.baseRecycle.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        // Only this first load shows the loading spinner; refreshes and searches reload silently.
        initData(true);
        initClick(bd.header.headRight, bd.header.headBack);
    }

    private void initRecycler() {

        adapter = new CustomerContactAdapter(dataList, this);
        adapter.getFilter().filter("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Rows with a non-empty code are letter headers and ignore taps. A contact row opens its
        // details and passes its id under the key "id".
        adapter.setOnItemClickListener((position, view) -> {
            if (!TextUtils.isEmpty(dataList.get(position).code)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("id",dataList.get(position).id);
            goToActivity(ContactsInfoActivity.class, bundle);
        });
        adapter.getFilter().filter("1");
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setLayoutManager(layoutManager);
        bd.baseRecycle.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1 without the spinner.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.baseRefresh.setEnableLoadMore(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the current focus, the event and the search box are passed to
        // EditTextUtils.isShouldHideInput before normal dispatch. Other events go to the window
        // first, and to onTouchEvent only if the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Linear scan for the first row whose code equals the letter. Contact rows have a null code
     * and are skipped. Example: for rows [A header, Ann, B header, Bob], "B" gives 2 and "C" gives
     * -1.
     */
    private int getLetterPosition(String let) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).code != null && dataList.get(i).code.equals(let)) {
                return i;
            }
        }
        return -1;
    }

    private void initData(boolean isLoad) {
        page = 1;
        getContactsList(isLoad);
    }

    /**
     * 客户联系人集合
     */
    public static class ContactsBean {
        public String customerName;
        public String code;
        public String mobilePhone;
        public int id;
        public String contacts;
        public String headPortrait;
        public String headPortraitPath;

        /**
         * Builds a letter header row: only code is set, and id stays 0.
         */
        public ContactsBean(String code) {
            this.code = code;
        }

        /**
         * Builds a contact row. Its code stays null, which makes it tappable and invisible to
         * getLetterPosition.
         */
        public ContactsBean(String mobilePhone, int id, String contacts, String customerName, String headPortrait, String headPortraitPath) {
            this.customerName = customerName;
            this.mobilePhone = mobilePhone;
            this.id = id;
            this.contacts = contacts;
            this.headPortrait = headPortrait;
            this.headPortraitPath = headPortraitPath;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right:
                goToActivity(AddContactsActivity.class);
                break;
        }

    }

    private void initSearch() {
        // Handler() binds to the looper of the thread running initViews, so the delayed search
        // runs on that thread.
        MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and schedules a new one. Typing
                // "abc" quickly sends a single request, 300 ms after the last key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The keyboard search key loads at once, skipping the delay. Other editor actions are left
        // to the default handling.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getContactsList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * The delayed search posted by the text watcher, reloading page 1 with the current text.
     */
    private class MyRun implements Runnable {

        public void run() {
            page = 1;
            getContactsList(false);
        }
    }

    /**
     * A plain Handler holding only a weak reference to the activity it was built with.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        // Only the flag "1111" triggers a reload; an empty flag or any other value is ignored.
        if (!TextUtils.isEmpty(changeFresh.getFlag())) {
            if (changeFresh.getFlag().equals("1111")) {
                page = 1;
                getContactsList(false);
            }
        }
    }


    private void getContactsList(boolean isLoad) {
        // The spinner is shown only when isLoad is true, and each result handler below hides it.
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Trimmed search text; an empty box sends "".
        map.put("name", bd.etSearchKey.getText().toString().trim());//名称
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .queryTheContactList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContactsListsBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ContactsListsBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                List<ContactsListsBean.RecordsBean> list = baseResponse.getResult().getRecords();
                                if (page == 1) {
                                    if (list.size() > 0) {
                                        dataList.clear();
                                    }
                                    // Flattening example: records [{code "A", contacts [Ann, one
                                    // with no names]}, {code "", contacts [Bob]}] give rows [A
                                    // header, Ann, Bob]. An empty code adds no header, so those
                                    // contacts join the previous group.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!TextUtils.isEmpty(list.get(i).getCode())) {
                                            dataList.add(new ContactsBean(list.get(i).getCode()));
                                        }
                                        List<ContactsListsBean.RecordsBean.ContactsListBean> contactsList = list.get(i).getContactsList();
                                        if (contactsList.size() > 0) {
                                            for (int j = 0; j < contactsList.size(); j++) {
                                                // A contact is kept when either its contact name or
                                                // its customer name is non-empty.
                                                if (!TextUtils.isEmpty(contactsList.get(j).getContacts()) || !TextUtils.isEmpty(contactsList.get(j).getCustomerName())) {
                                                    dataList.add(new ContactsBean(
                                                            contactsList.get(j).getMobilePhone(),
                                                            contactsList.get(j).getId(),
                                                            contactsList.get(j).getContacts(),
                                                            contactsList.get(j).getCustomerName(),
                                                            contactsList.get(j).getHeadPortrait(),
                                                            contactsList.get(j).getHeadPortraitPath()
                                                    ));
                                                }
                                            }
                                        }
                                    }
                                    // The adapter gets its own copy, so later clears of dataList
                                    // do not empty what it holds.
                                    List<ContactsBean> dataList1 = new ArrayList<ContactsBean>();
                                    dataList1.addAll(dataList);
                                    adapter.setDataList(dataList1);
                                    adapter.setSaveList(dataList1);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page hides the list and shows the empty view.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view no matter how many rows were
                            // already loaded.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // The empty view appears only when nothing is loaded, so a failed refresh
                        // keeps the old rows on screen.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        bd.baseRefresh.finishRefresh(false);
                    }
                });
    }


}
