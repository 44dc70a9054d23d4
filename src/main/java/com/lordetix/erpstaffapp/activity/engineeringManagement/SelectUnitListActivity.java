/*
 * Lets the user pick one unit from a list and returns its id and name to the caller. The list is
 * fetched by the "flag" extra, then narrowed on the device by an optional maximum "level" and by
 * the text in the search box. A fetch is started on opening when flag is non-empty, by
 * pull-to-refresh, by the keyboard's search action, and 300 ms after the last edit of the search
 * box. Each of these sets page to 1 first, so every response replaces unitList. unitList is shared
 * with the adapter, and tapping a row highlights it, sets the result and finishes the screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.SelectUnitListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectUnitListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectUnitListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择单位列表
 */
public class SelectUnitListActivity extends BaseActivity<ActivitySelectUnitListBinding> {


    private CommonAdapter<SelectUnitListBean> unitAdapter;
    /**
     * Shared with unitAdapter; getList clears, refills and filters it in place before notifying.
     */
    private List<SelectUnitListBean> unitList = new ArrayList<>();
    /**
     * 1 means the next response replaces the list, and larger values append. Every trigger in this
     * class sets it to 1 before calling getList.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Positions of the previous and current selection; -1 means no row has been picked yet.
     */
    private int selectPrePosition = -1;
    private int selectCurPosition = -1;
    /**
     * Sent to queryUnityList as the query. "5" switches rows to the dashed name with a level
     * label, and the empty default skips the first load.
     */
    private String flag ="";
    /**
     * Highest unit level kept after a fetch; the default 0 turns level filtering off.
     */
    private int level=0;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("单位列表");
        initSearch();
        initRecycler();
        // The refresh listener is in place before the first load starts.
        fresh();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag","");
            level = bundle.getInt("level",0);
            if (!TextUtils.isEmpty(flag)) {
                // Only this first load shows the loading dialog; refreshes and searches call
                // getList(false).
                getList(true);
            }
        }
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * 初始化单位列表
     */
    private void initRecycler() {
        unitAdapter = new CommonAdapter<SelectUnitListBean>(this, unitList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemSelectUnitListBinding.inflate(LayoutInflater.from(parent.getContext())
                                , parent
                                , false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectUnitListBean data) {
                ItemSelectUnitListBinding mbind = (ItemSelectUnitListBinding) holder.getBinding();
                // For flag "5" the level numbers 1, 2 and 3 become 甲级, 乙级 and 丙级, and any other
                // number gives empty text. Other flags hide tvLevel.
                if(flag.equals("5")){
                    mbind.tvCompany.setText("一"+data.getName());
                    String level="";
                    switch (data.getUnitLevel()){
                        case 1:
                            level="甲级";
                            break;
                        case 2:
                            level="乙级";
                            break;
                        case 3:
                            level="丙级";
                            break;
                    }
                    mbind.tvLevel.setText(level);
                }else{
                    mbind.tvLevel.setVisibility(View.GONE);
                    mbind.tvCompany.setText(data.getName());
                }
                mbind.tvCode.setText("编号：" + OftenUtils.getValue(data.getCreditCode()));
                mbind.tvUnitPhone.setText("单位电话：" + OftenUtils.getValue(data.getUnitPhone()));
                mbind.tvName.setText("联系人姓名：" + OftenUtils.getValue(data.getUserName()));
                mbind.tvContactPhone.setText("联系人电话：" + OftenUtils.getValue(data.getUserPhone()));
                // Every field is set in both branches because row views are recycled, and a reused
                // view would otherwise keep the highlight of an earlier row.
                if (selectCurPosition == position) {
                    mbind.tvCompany.setTextColor(ContextCompat.getColor(mContext, R.color._528af7));
                    mbind.tvCode.setTextColor(ContextCompat.getColor(mContext, R.color._528af7));
                    mbind.tvUnitPhone.setTextColor(ContextCompat.getColor(mContext, R.color._528af7));
                    mbind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color._528af7));
                    mbind.tvContactPhone.setTextColor(ContextCompat.getColor(mContext, R.color._528af7));
                    mbind.llContent.setBackgroundResource(R.drawable.shape_f2f5ff_10);
                } else {
                    mbind.tvCompany.setTextColor(ContextCompat.getColor(mContext, R.color.color333));
                    mbind.tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.color333));
                    mbind.tvUnitPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color333));
                    mbind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color333));
                    mbind.tvContactPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color333));
                    mbind.llContent.setBackgroundResource(R.drawable.shape_white_10);
                }
            }
        };

        unitAdapter.setOnItemClickListener((position, view) -> {
            // Tapping the row that is already selected does nothing.
            if (selectCurPosition == position)
                return;
            // Redraws the old selection so it loses its highlight. On the first tap both positions
            // are -1 and nothing is redrawn. Tapping row 3 then row 5 redraws 3, because pre is -1
            // and cur is 3.
            if (selectPrePosition != selectCurPosition) {
                unitAdapter.notifyItemChanged(selectCurPosition);
            }
            selectPrePosition = selectCurPosition;
            selectCurPosition = position;
            unitAdapter.notifyItemChanged(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The numeric id is returned as a string under "id".
            bundle.putString("id", String.valueOf(unitList.get(position).getId()));
            bundle.putString("company", unitList.get(position).getName());
            intent.putExtras(bundle);
            // The caller must check for RESULT_CODE to read "id" and "company".
            setResult(ParticipatingUnitsActivity.RESULT_CODE, intent);
            finishThis();
        });

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(unitAdapter);
    }

    /**
     * 下拉刷新
     */
    private void fresh() {
        // A pull resets to page 1 and fetches without the loading dialog.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        // Load-more is off, so only a refresh or a search fetches again.
        bd.recycle.baseRefresh.setEnableLoadMore(false);
    }


    private Handler handler;
    private MyRun myRun;

    /**
     * 初始化搜索
     */
    private void initSearch() {
        // The handler is created in initViews, so the debounced runnable is posted on that
        // thread's looper.
        handler = new MyHandler(this);
        myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the pending run before posting again debounces typing. Typing "abc"
                // quickly gives one fetch, 300 ms after the "c".
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // The search key fetches at once rather than waiting for the debounce, and it consumes
            // the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            // Same reset as a pull-to-refresh: page 1 and no loading dialog.
            page = 1;
            getList(false);
        }
    }

    /**
     * Only posts myRun; it holds the activity through a weak reference.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * 获取单位列表
     */
    private void getList(boolean showLoading) {
        if (showLoading)
            showLoading(R.string.show_loading);
        // Only flag is sent. The search key and level are applied to the response on the device.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .queryUnityList(flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SelectUnitListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectUnitListBean>> baseResponse) {
                        // A non-empty result replaces the list on page 1, or is appended and
                        // closes load-more on later pages.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                if (page == 1) {
                                    unitList.clear();
                                    unitList.addAll(baseResponse.getResult());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    unitList.addAll(baseResponse.getResult());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                // Units whose level number is above the limit are removed, since 1
                                // is 甲级. For example, level 2 keeps levels 1 and 2 and drops 3.
                                // Units whose name does not contain the search key are removed too.
                                String key = bd.etSearchKey.getText().toString().trim();
                                if(level>0 || !TextUtils.isEmpty(key)){
                                    // i only moves on when the item is kept, so a removal does not
                                    // skip the next item. Levels [1,3,3,2] with limit 2 give: keep
                                    // 1, remove 3, remove 3, keep 2, leaving [1,2].
                                    int i=0;
                                    while (i<unitList.size()){
                                        String name = unitList.get(i).getName();
                                        if((level>0 && unitList.get(i).getUnitLevel()>level)
                                                || (!TextUtils.isEmpty(key) && (name == null || !name.contains(key)))){
                                            unitList.remove(i);
                                        }else{
                                            i++;
                                        }
                                    }
                                }
                                unitAdapter.notifyDataSetChanged();
                                // Visibility depends on the server's result size, not on how many
                                // rows the filter left.
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the noLiner placeholder instead of the
                                // list.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result is handled like an empty first page.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        }
                        // The dialog is only closed when this call opened it.
                        if (showLoading) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (showLoading) {
                            hideLoading();
                        }
                        showToast(msg);
                        // Rows that are already loaded stay visible on error; the placeholder only
                        // appears when nothing has been loaded.
                        if (unitList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // The refresh indicator is closed with a failure status.
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each down event the helper gets the focused view, the event and the search box, and
        // then normal dispatch runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev,bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other events go straight to the window and fall back to onTouchEvent when unhandled.
        // This matches Activity.dispatchTouchEvent, which adds onUserInteraction only for down
        // events.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
