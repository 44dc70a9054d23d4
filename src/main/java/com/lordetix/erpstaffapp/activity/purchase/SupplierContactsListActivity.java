/*
 * Shows supplier contacts as one scrolling list grouped under letter headers, with a side letter
 * bar that jumps to a header, a search box and pull-to-refresh. Every load goes through
 * getContactsList, which sends the trimmed search text to the supplier API and flattens each
 * returned record into a header row (its code) followed by its contact rows in the shared
 * dataList. The adapter tells the two row kinds apart only by whether code is empty, and a click
 * opens the contact detail screen for person rows alone. Typing (after a 300 ms pause), the
 * keyboard search action, a pull-down and a ChangeFresh event all reset page to 1 and reload.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.SupplierContactsListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySupplierContactsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemCustomerContactNameBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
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

public class SupplierContactsListActivity extends BaseActivity<ActivitySupplierContactsListBinding> {
    private CommonAdapter<ContactsBean> adapter;
    private List<ContactsBean> dataList = new ArrayList<>();
    /**
     * pageSize is large and load-more is turned off, so a single request is expected to return the
     * whole list; page is set back to 1 before every request made in this class.
     */
    private int page = 1, pageSize = 9999;

    @Override
    protected void initViews() {
        fullScreen(this);
        initClick(bd.header.headBack, bd.header.headRight);
        initView();
        // Runs after initView so the adapter and search field exist before the request reads and
        // fills them; only this first load shows the loading dialog.
        initData(true);
    }

    private void initView() {
        bd.header.headTitle.setText("供应商联系人");
        //initSearch
        initSearch();
        //recyclerview
        initRecycler();
        //侧滑字母定位列表
        bd.waveSide.setOnTouchLetterChangeListener(letter -> {
            // Gets -1 when no header row carries that letter, and then nothing scrolls.
            int position = getLetterPosition(letter);
            if (position != -1) {
                bd.baseRecycle.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) bd.baseRecycle.getLayoutManager();
                // scrollToPositionWithOffset with offset 0 pins the header to the top edge,
                // whereas scrollToPosition only brings it into view. The cast relies on the
                // LinearLayoutManager set in initRecycler.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private void initRecycler() {
        adapter = new CommonAdapter<ContactsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCustomerContactNameBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContactsBean customersEntity) {
                ItemCustomerContactNameBinding binding = (ItemCustomerContactNameBinding) holder.getBinding();
                // A non-empty code marks a header row. Both views are switched on every bind
                // because recycled holders may last have shown the other row kind.
                if (!TextUtils.isEmpty(customersEntity.code)) {
                    binding.tvWord.setVisibility(View.VISIBLE);
                    binding.tvWord.setText(customersEntity.code);
                    binding.llPerson.setVisibility(View.GONE);
                } else {
                    binding.tvWord.setVisibility(View.GONE);
                    binding.llPerson.setVisibility(View.VISIBLE);
                    binding.tvName.setText(customersEntity.contacts);
                    binding.tvCompany.setText(customersEntity.customerName);
                    // The placeholder portrait is shown while the image loads; the image is
                    // centre-cropped first and then rounded.
                    Glide.with(mContext).load(customersEntity.headPortraitPath)
                            .transform(new CenterCrop(), new GlideRoundTransform(100))
                            .placeholder(R.mipmap.default_head_portrait)
                            .into(binding.ivHeader);
                }
            }
        };
        adapter.setOnItemClickListener((pos, view) -> {
            // Header rows have no contact behind them, so clicks on them do nothing.
            if (!TextUtils.isEmpty(dataList.get(pos).code)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", dataList.get(pos).id);
            // The detail screen receives the contact id under the key "id".
            goToActivity(SupplierConatactsInfoActivity.class, bundle);
        });

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(adapter);
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Reloads without the loading dialog, because the refresh header already shows
            // progress.
            initData(false);
        });
        bd.baseRefresh.setEnableLoadMore(false);
    }

    private void initData(boolean showCircle) {
        page = 1;
        getContactsList(showCircle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right:
                goToActivity(AddSupplierContactsActivity.class);
                break;
            default:
        }
    }

    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the pending run and schedules a new one, so typing
                // "abc" quickly sends a single request, for "abc", 300 ms after the last key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action fetches at once; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getContactsList(false);
                return true;
            }
            return false;
        });
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getContactsList(false);
        }
    }

    /**
     * Created in initSearch on the UI thread, so MyRun is posted to and runs on the main looper.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        // Only the add and update flags trigger a reload; any other or empty flag is ignored. MAIN
        // delivery matters because getContactsList touches views in its callbacks.
        if (!TextUtils.isEmpty(changeFresh.getFlag()) && (changeFresh.getFlag().equals("addSupplierContactsSuccess")
                || changeFresh.getFlag().equals("updateSupplierContactsSuccess"))) {
            page = 1;
            getContactsList(false);
        }
    }

    /**
     * 获取供应商联系人
     */
    private void getContactsList(boolean showCircle) {
        if (showCircle)
            showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        // The current filter text is sent on every call, so refreshes and event reloads keep the
        // filter.
        map.put("search", bd.etSearchKey.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL).queryContactlist(map).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SupplierContactsListBean>(this) {
            @Override
            public void onSuccess(BaseResponse<SupplierContactsListBean> baseResponse) {
                hideLoading();

                if (baseResponse.getResult() != null) {
                    if (baseResponse.getResult().getRecords().size() > 0) {
                        List<SupplierContactsListBean.RecordsBean> data = baseResponse.getResult().getRecords();
                        if (page == 1) {
                            if (data.size() > 0) {
                                // The old rows are cleared only when the server sent records. An
                                // empty or null result leaves the previous rows in dataList and
                                // just hides the list.
                                dataList.clear();
                            }
                            // Example: records [{code "A", contacts Ann, Amy}, {code "B", contacts
                            // Bob}] become five rows: A, Ann, Amy, B, Bob.
                            for (int i = 0; i < data.size(); i++) {
                                if (!TextUtils.isEmpty(data.get(i).getCode())) {
                                    dataList.add(new ContactsBean(data.get(i).getCode()));
                                }
                                List<SupplierContactsListBean.RecordsBean.ContactsListBean> contactsList = data.get
                                        (i).getContactsList();
                                // Assumes every record carries a non-null contacts list.
                                if (contactsList.size() > 0) {
                                    for (int j = 0; j < contactsList.size(); j++) {
                                        // A contact is skipped only when both its contacts and
                                        // name fields are empty. Its name goes into customerName
                                        // and its logo into headPortraitPath.
                                        if (!TextUtils.isEmpty(contactsList.get(j).getContacts()) ||
                                                !TextUtils.isEmpty(contactsList.get(j).getName())) {
                                            // Header rows are created only from the record-level
                                            // code and get the default id 0. The item click ignores
                                            // header rows.
                                            dataList.add(new ContactsBean(contactsList.get(j).getPhone(),
                                                    contactsList.get(j).getId(), contactsList.get
                                                    (j).getContacts(), contactsList.get(j).getName(),
                                                    contactsList.get(j).getLogo()));
                                        }
                                    }
                                }
                            }
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                        // The whole list was rebuilt, so the full data set is refreshed rather
                        // than single items.
                        adapter.notifyDataSetChanged();
                        bd.baseRefresh.setVisibility(View.VISIBLE);
                        bd.bottom.noLiner.setVisibility(View.GONE);
                    } else {
                        if (page == 1) {

                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
                    // A null result shows the empty view whatever dataList still holds.
                    bd.baseRefresh.setVisibility(View.GONE);
                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        bd.baseRefresh.finishRefresh(true);
                    } else {
                        bd.baseRefresh.finishLoadMore(true);
                    }
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                // hideLoading is called even when no dialog was shown, as on pull-to-refresh.
                hideLoading();
                showToast(msg);
                // The empty view appears only if nothing was loaded before, so rows from an
                // earlier success stay visible after a failure.
                if (dataList.size() <= 0) {
                    bd.baseRefresh.setVisibility(View.GONE);
                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                }
                // Marks the refresh as failed so the refresh header stops.
                bd.baseRefresh.finishRefresh(false);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each ACTION_DOWN is handed to EditTextUtils.isShouldHideInput with the current focus and
        // the search field; its return value is ignored.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearchKey);
        // Down events take the normal super path. Other events go straight to the window's view
        // hierarchy and fall back to onTouchEvent when no view handles them.
        return ev.getAction() == MotionEvent.ACTION_DOWN ? super.dispatchTouchEvent(ev) : getWindow()
                .superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Linear scan for the first row whose code equals the letter. For rows [A, Ann, B, Bob] and
     * letter "B" it returns 2. Person rows have a null code, so they never match.
     */
    private int getLetterPosition(String letter) {
        //该字母首次出现的位置
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).code != null && dataList.get(i).code.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One class for both row kinds: the one-argument constructor makes a header that holds only
     * code, and the other makes a person row whose code stays null.
     */
    public static class ContactsBean {
        public String code, mobilePhone, customerName, contacts, headPortraitPath;
        public int id;

        public ContactsBean(String code) {
            this.code = code;
        }

        /**
         * The parameter order differs from the field order, so callers must pass mobilePhone, id,
         * contacts, customerName and headPortraitPath in that sequence.
         */
        public ContactsBean(String mobilePhone, int id, String contacts, String customerName, String headPortraitPath) {
            this.customerName = customerName;
            this.mobilePhone = mobilePhone;
            this.id = id;
            this.contacts = contacts;
            this.headPortraitPath = headPortraitPath;
        }
    }
}
