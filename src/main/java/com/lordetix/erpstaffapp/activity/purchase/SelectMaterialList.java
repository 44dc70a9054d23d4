/*
 * Lets the user pick products belonging to a contract from a searchable list, review the picks in
 * a bottom panel and send them back to the caller. The caller's earlier picks arrive as the "data"
 * extra and become selectList. The contract id arrives as "contractId", and getProductList fetches
 * that contract's products into dataList, flagging rows whose id matches a selected entry. Taps in
 * the main list and in the panel keep each product's isSelect flag in step between the two lists
 * by matching getId(). Entries deselected in the panel stay in selectList until clearSelectList
 * prunes them, which happens when the panel closes or the user confirms. Confirming returns the
 * pruned list under "data" with Constants.RESULT_CODE.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ContractProductBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectMaterialListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectMaterialDialogBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectMaterialList extends BaseActivity<ActivitySelectMaterialListBinding> {

    /**
     * Adapter for the main product list; it is bound to the dataList object itself.
     */
    private CommonAdapter<ContractProductBean> adapter;
    /**
     * Rows shown in the main list; it is only changed in place, so the adapter built in
     * initRecycler keeps seeing the current rows.
     */
    private List<ContractProductBean> dataList = new ArrayList<>();
    /**
     * When page is 1, a response replaces the whole list; any other value appends to it.
     */
    private int page = 1;
    private int pageSize = 8;
    /**
     * Products the user has picked; while the panel is open, entries can carry isSelect false
     * until clearSelectList removes them.
     */
    private List<ContractProductBean> selectList = new ArrayList<>();

    /**
     * Sets up the views and listeners first, then reads the extras; the panel adapter is created
     * last so it wraps the final selectList.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        initClick(bd.headBack, bd.tvSure, bd.tvValue, bd.ivClose, bd.llBg, bd.rlDialog, bd.llValue);
        initRecycler();
        initSearch();
        fresh();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only entries whose isSelect is true are later used to mark rows of fetched lists as
            // selected.
            selectList = (List<ContractProductBean>) extras.getSerializable("data");
            contractId = extras.getString("contractId", "");
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            // Without a contract id nothing is fetched here, though a later search or
            // pull-to-refresh still sends a request with an empty contractId.
            if (!TextUtils.isEmpty(contractId)) {
                getProductList(true);
            }
        }
        bd.tvValue.setText(String.format("已选（%s）", selectList.size()));
        // Must follow the extras block, because the panel adapter keeps the list object it
        // receives, and selectList may be replaced above.
        initSelectDialog();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_sure:
                // Drops entries deselected in the panel, so only products still flagged isSelect
                // are returned.
                clearSelectList();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) selectList);
                intent.putExtras(bundle);
                setResult(Constants.RESULT_CODE, intent);
                finish();
                break;
            case R.id.tv_value:
            case R.id.ll_value:
                // Toggles the panel, using isOpen as the current state; closing also prunes
                // deselected entries and rotates the arrow back.
                if (isOpen) {
                    isOpen = false;
                    clearSelectList();
                    bd.rlDialog.setVisibility(View.GONE);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Gives the panel half of OftenUtils.getHeight, so a value of 2000 yields a
                    // height of 1000.
                    params.height = (int) (OftenUtils.getHeight(mContext) * 0.5f);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bd.llContent.setLayoutParams(params);
                    donghua(true);
                    isOpen = true;
                    bd.tvNumber.setText(String.format("已选产品（%s）", selectList.size()));
                    selectDialogAdapter.notifyDataSetChanged();
                    bd.rlDialog.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_bg:
            case R.id.iv_close:
                isOpen = false;
                clearSelectList();
                bd.rlDialog.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Builds the main list adapter and its click handling, which adds products to selectList or
     * removes them from it.
     */
    private void initRecycler() {
        adapter = new CommonAdapter<ContractProductBean>(mContext, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemSelectMaterialBinding bd = ItemSelectMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(bd);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractProductBean item) {
                ItemSelectMaterialBinding bd = (ItemSelectMaterialBinding) holder.getBinding();

                bd.tvCode.setText(OftenUtils.getValue(item.getCode()));
                bd.tvName.setText(OftenUtils.getValue(item.getName()));

                // The shown quantity is 0 when getCount is empty, or getCount itself when
                // getAlreadyCount is empty; otherwise it is the remainder.
                String count = "0";
                if (TextUtils.isEmpty(item.getCount())) {
                    bd.tvCount.setText("0");
                } else {
                    if (TextUtils.isEmpty(item.getAlreadyCount())) {
                        count = item.getCount();
                        bd.tvCount.setText(item.getCount());
                    } else {
                        // Both strings must be plain integers or parseInt throws; for count "10"
                        // and already "4", the row shows 6 and curCount becomes "6".
                        int i = Integer.parseInt(item.getCount()) - Integer.parseInt(item.getAlreadyCount());
                       count = i + "";
                        item.setCurCount(i+"");
                    }
                }

                bd.tvCount.setText(count);
                // The figure number is used as the image source, with the placeholder used while
                // loading and on error.
                if (!TextUtils.isEmpty(item.getFigureNumber())) {
                    Glide.with(mContext)
                            .load(item.getFigureNumber())
                            .transform(new CenterCrop(), new GlideRoundTransform(4))
                            .placeholder(R.mipmap.no_image_product)
                            .error(R.mipmap.no_image_product)
                            .into(bd.ivPicture);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.no_image_product)
                            .transform(new CenterCrop(), new GlideRoundTransform(4))
                            .into(bd.ivPicture);
                }

                if (item.isSelect()) {
                    bd.ivSelect.setBackgroundResource(R.mipmap.selected);
                } else {
                    bd.ivSelect.setBackgroundResource(R.mipmap.unselected);
                }

            }

            // Row ids are positions, which is all the stable-id setting below relies on.
            @Override
            public long getItemId(int position) {
                return position;
            }
        };

        // Flips the tapped row's flag, then updates selectList by id, since it may hold a
        // different object for the same product.
        adapter.setOnItemClickListener((position, v) -> {
            boolean select = dataList.get(position).isSelect();
            dataList.get(position).setSelect(!select);
            int id = dataList.get(position).getId();
            // A row that was selected is removed from selectList by matching its id, not by object
            // identity.
            if (select) {
                for (int i = 0; i < selectList.size(); i++) {
                    if (id == selectList.get(i).getId()) {
                        selectList.remove(i);
                        break;
                    }
                }
            } else {
                // Checks for an existing entry with the same id, so repeated taps or entries from
                // the extras never duplicate a product.
                boolean isExit = false;
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getId() == dataList.get(position).getId()) {
                        isExit = true;
                        break;
                    }
                }
                if (!isExit) {
                    selectList.add(dataList.get(position));
                }
            }
            bd.tvValue.setText(String.format("已选（%s）", selectList.size()));
            adapter.notifyItemChanged(position, "");
        });

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.baseRecycle.setHasFixedSize(true);
        // Set before setAdapter, because RecyclerView rejects a change to stable ids once an
        // adapter has observers.
        adapter.setHasStableIds(true);
        bd.baseRecycle.setAdapter(adapter);
    }


    /**
     * Adapter for the panel list; it wraps selectList as it stood when initSelectDialog ran.
     */
    private CommonAdapter<ContractProductBean> selectDialogAdapter;

    /**
     * Builds the panel list, where taps flip flags without removing entries, so a product can be
     * reselected before the panel closes.
     */
    private void initSelectDialog() {
        selectDialogAdapter = new CommonAdapter<ContractProductBean>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemSelectMaterialDialogBinding bd = ItemSelectMaterialDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(bd);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractProductBean item) {
                ItemSelectMaterialDialogBinding bd = (ItemSelectMaterialDialogBinding) holder.getBinding();
                // viewLine is hidden only on the first row.
                if (position == 0) {
                    bd.viewLine.setVisibility(View.GONE);
                } else {
                    bd.viewLine.setVisibility(View.VISIBLE);
                }
                bd.tvName.setText(OftenUtils.getValue(item.getName()));
                bd.tvCode.setText(OftenUtils.getValue(item.getCode()));
                if (!TextUtils.isEmpty(item.getFigureNumber())) {
                    Glide.with(mContext)
                            .load(item.getFigureNumber())
                            .transform(new CenterCrop(), new GlideRoundTransform(4))
                            .placeholder(R.mipmap.no_image_product)
                            .error(R.mipmap.no_image_product)
                            .into(bd.ivPicture);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.no_image_product)
                            .transform(new CenterCrop(), new GlideRoundTransform(4))
                            .into(bd.ivPicture);
                }
                if (item.isSelect()) {
                    bd.ivSelect.setBackgroundResource(R.mipmap.selected);
                } else {
                    bd.ivSelect.setBackgroundResource(R.mipmap.unselected);
                }
            }
        };

        // Flips the flag on the panel entry and mirrors it onto the main-list row with the same
        // id, if one is loaded.
        selectDialogAdapter.setOnItemClickListener((position, v) -> {
            boolean select = selectList.get(position).isSelect();
            selectList.get(position).setSelect(!select);
            int id = selectList.get(position).getId();

            //更新主页 recyclerView 状态
            int mPosition = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if (id == dataList.get(i).getId()) {
                    dataList.get(i).setSelect(!select);
                    mPosition = i;
                    break;
                }
            }
            // The counters show flagged entries, not the list size; with three entries and one
            // deselected, both show 2 until pruning.
            int selectCount = 0;
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).isSelect()) {
                    selectCount++;
                }
            }
            bd.tvValue.setText(String.format("已选（%s）", selectCount));
            bd.tvNumber.setText(String.format("已选产品（%s）", selectCount));
            selectDialogAdapter.notifyItemChanged(position, "");
            adapter.notifyItemChanged(mPosition, "");
        });

        bd.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvList.setAdapter(selectDialogAdapter);
    }

    /**
     * Wires the search box so that typing triggers a delayed fetch and the keyboard's search
     * action triggers an immediate one.
     */
    private void initSearch() {
        // The no-argument Handler constructor binds to the looper of the thread running this code.
        MyHandler handler = new MyHandler(SelectMaterialList.this);
        MyRun myRun = new MyRun();
        // Debounce: search 300 ms after the last text change
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run first means only the last edit's search survives; keys
                // typed 100 ms apart give one request, 300 ms after the final key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The IME search action fetches at once, starting again from page 1.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getProductList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Resets paging so the search result replaces the list rather than appending to it.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getProductList(false);
        }
    }

    /**
     * Holds the activity only through a weak reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Pull-to-refresh refetches from page 1 without the loading dialog.
     */
    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getProductList(false);
        });
        bd.baseRefresh.setEnableLoadMore(false);
    }

    /**
     * Contract whose products are requested; it is empty unless the extras supply one.
     */
    private String contractId = "";

    /**
     * Fetches the contract's products, filtered by the search text; isLoad only controls whether a
     * loading dialog is shown.
     */
    private void getProductList(boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }
        // The search value is trimmed, so whitespace-only input is sent as an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("search", bd.etSearchKey.getText().toString().trim());
        // The request runs on the IO scheduler, and the callbacks run on the main thread, where
        // the views are touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getContractProductList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ContractProductBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ContractProductBean>> baseResponse) {
                        // Called on every success, whether or not isLoad showed the dialog.
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                                List<ContractProductBean> list = baseResponse.getResult();

                                // Fetched rows are new objects, so selection is restored by
                                // matching ids against selectList entries still flagged isSelect.
                                if (selectList != null && selectList.size() > 0) {
                                    for (int i = 0; i < selectList.size(); i++) {
                                        if (selectList.get(i).isSelect()) {
                                            for (int j = 0; j < list.size(); j++) {
                                                if (selectList.get(i).getId() == list.get(j).getId()) {
                                                    list.get(j).setSelect(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                if (page == 1) {
                                    // Cleared and refilled rather than reassigned, because the
                                    // adapter holds this list object.
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int pos = dataList.size();
                                    dataList.addAll(baseResponse.getResult());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(pos - 1, baseResponse.getResult().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps the list for the empty view; an empty
                                // later page only ends the load-more state.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view regardless of the page.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    // Shows the server message; the empty view appears only if no rows are already
                    // displayed.
                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            // A failed first page ends the refresh with a failure status, while a
                            // later page ends load-more normally.
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }


    /**
     * Whether the bottom panel is showing; the toggle in onClick reads this flag.
     */
    private boolean isOpen = false;

    /**
     * Removes deselected entries and refreshes the panel and counter; it also rotates the arrow
     * back, even when called on confirm.
     */
    private void clearSelectList() {
        donghua(false);
        int i = 0;
        // The index advances only when an entry is kept, so adjacent removals are not skipped; for
        // [on, off, off, on], the loop removes both offs and stops at size 2.
        while (i < selectList.size()) {
            if (!selectList.get(i).isSelect()) {
                selectList.remove(i);
            } else {
                i++;
            }
        }
        selectDialogAdapter.notifyDataSetChanged();
        bd.tvValue.setText(String.format("已选（%s）", selectList.size()));
    }

    /**
     * Rotates ivMore about its centre over 500 ms, from 0 to -90 degrees when opening and back to
     * 0 when closing.
     */
    private void donghua(boolean is) {
        // Cancels any rotation still running, so quick toggles start from a clean state.
        bd.ivMore.clearAnimation();
        RotateAnimation rotate;
        if (is) {
            rotate = new RotateAnimation(0, -90,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        } else {
            rotate = new RotateAnimation(-90, 0,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        }
        rotate.setDuration(500);
        // Keeps the end angle after the animation finishes instead of snapping back.
        rotate.setFillAfter(true);
        bd.ivMore.startAnimation(rotate);
    }
}
