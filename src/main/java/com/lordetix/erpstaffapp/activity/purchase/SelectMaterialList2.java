/*
 * Lets the user tick products of one contract from a searchable list and returns the ticked ones
 * to the calling screen. The caller passes a contract id and the products already chosen. Tick
 * state lives in two places: each bean's select flag and membership of selectList, with items
 * matched across lists by product id. The main list and the bottom "selected" panel share
 * selectList, and both update these together. Entries unticked in the panel stay in selectList,
 * with their flag cleared, until clearSelectList drops them when the panel closes or the user
 * confirms.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.lordetix.erpstaffapp.bean.ContractProductBean2;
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
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectMaterialList2 extends BaseActivity<ActivitySelectMaterialListBinding> {
    /**
     * Rows shown by the main adapter; a page-1 response replaces the contents in place so the
     * adapter keeps the same list object.
     */
    private List<ContractProductBean2> dataList = new ArrayList<>();
    private CommonAdapter<ContractProductBean2> adapter;
    /**
     * Only ever set to 1 in this class, before each fetch, so responses take the replace branch
     * rather than the append branch.
     */
    private int page = 1;
    private int pageSize = 8;
    private List<ContractProductBean2> selectList = new ArrayList<>(); //选中的集合

    private boolean isOpen = false; //已选弹窗是否展开
    /**
     * Sent with every product query; when it stays empty, the first automatic fetch in initViews
     * is skipped.
     */
    private String contractId = "";

    /**
     * Built over selectList itself, so edits made to selectList here show up in the panel after a
     * notify call.
     */
    private CommonAdapter<ContractProductBean2> selectDialogAdapter;

    @Override
    protected void initViews() {
        // Click, recycler, search and refresh wiring comes first, so the fetch started below finds
        // the adapter and search box ready.
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());

        initClick(bd.headBack,bd.tvSure,bd.tvValue,bd.ivClose,bd.llBg,bd.rlDialog,bd.llValue);

        initRecycler();

        initSearch();

        fresh();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the caller's list; a missing "data" extra gives null, which the
            // next check replaces with an empty list.
            selectList = (List<ContractProductBean2>) bundle.getSerializable("data");
            contractId = bundle.getString("contractId","");
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(contractId)){
                // A loading dialog is shown only for this first fetch; later searches and
                // pull-to-refresh pass false.
                getProductList(true);
            }
        }
        bd.tvValue.setText(String.format("已选（%s）", selectList.size()));

        // Must run after selectList may have been replaced from the bundle, otherwise the panel
        // adapter would hold the discarded empty list.
        initSelectDialog();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.head_back:
                finishThis();
                break;

            case R.id.tv_value:
            case R.id.ll_value:
                // Both the label and its container toggle the panel; closing also prunes unticked
                // entries and rotates the arrow back.
                if (isOpen) {
                    isOpen = false;
                    clearSelectList();
                    bd.rlDialog.setVisibility(View.GONE);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The panel content is sized to half of OftenUtils.getHeight; if that returns
                    // 2000 the panel is 1000 pixels tall, pinned to the bottom.
                    layoutParams.height = (int) (OftenUtils.getHeight(mContext) * 0.50f);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bd.llContent.setLayoutParams(layoutParams);
                    donghua(true);
                    isOpen = true;
                    // Opening counts every entry in selectList, which at this point are all ticked
                    // because each close pruned the unticked ones.
                    bd.tvNumber.setText(String.format("已选产品（%s）", selectList.size()));
                    selectDialogAdapter.notifyDataSetChanged();
                    bd.rlDialog.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_close:
            case R.id.ll_bg:
                isOpen = false;
                clearSelectList();
                bd.rlDialog.setVisibility(View.GONE);
                break;

            case R.id.tv_sure:
                // Unticked entries are dropped before the list is returned, so the caller gets
                // only products still ticked, under the same "data" key it sent.
                clearSelectList();
                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", (Serializable) selectList);
                intent1.putExtras(bundle1);
                setResult(Constants.RESULT_CODE, intent1);
                finish();
                break;
        }
    }

    private void initRecycler() {
        // Main list adapter bound to dataList; each row shows code, name, count (with "0" when
        // blank), the first file's image and a tick icon.
        adapter = new CommonAdapter<ContractProductBean2>(mContext, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int i, final ContractProductBean2 bean) {
                ItemSelectMaterialBinding itemBd = (ItemSelectMaterialBinding) holder.getBinding();
                itemBd.tvCode.setText(OftenUtils.getValue(bean.getMaterialCode()));
                itemBd.tvName.setText(OftenUtils.getValue(bean.getMaterialName()));
                itemBd.tvCount.setText(TextUtils.isEmpty(bean.getCount())?"0":bean.getCount());

                boolean has = false;
                if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                    ContractProductBean2.FilesBean filesBean = bean.getFiles().get(0);
                    if (!TextUtils.isEmpty(filesBean.getFilePath())) {
                        has = true;
                        Glide.with(mContext)
                                .load(filesBean.getFilePath())
                                .transform(new CenterCrop(), new GlideRoundTransform(4))
                                .placeholder(R.mipmap.no_image_product)
                                .error(R.mipmap.no_image_product)
                                .into(itemBd.ivPicture);
                    }
                }
                // When there is no usable image path the placeholder is loaded explicitly, so a
                // recycled row does not keep the previous item's picture.
                if (!has) {
                    Glide.with(mContext)
                            .load(R.mipmap.no_image_product)
                            .transform(new CenterCrop(), new GlideRoundTransform(4))
                            .into(itemBd.ivPicture);
                }

                if (bean.isSelect()) {
                    itemBd.ivSelect.setBackgroundResource(R.mipmap.selected);
                } else {
                    itemBd.ivSelect.setBackgroundResource(R.mipmap.unselected);
                }
            }

            @Override
            public long getItemId(int position) {
                // Paired with setHasStableIds(true) below; ids therefore follow row position
                // rather than product id.
                return position;
            }
        };
        adapter.setOnItemClickListener((position, view) -> {
            // 每次点击，修改一下选中状态
            boolean is = dataList.get(position).isSelect();
            dataList.get(position).setSelect(!is);

            int productId = dataList.get(position).getProductId();

            // Removal matches by product id, not object identity, because entries from the
            // caller's bundle are different objects from the fetched rows.
            if (is) {
                /**
                 * 选中状态：移除选中集合中的一项
                 */
                for (int i = 0; i < selectList.size(); i++) {
                    if (productId == selectList.get(i).getProductId()) {
                        selectList.remove(i);
                        break;
                    }
                }
            } else {
                /**
                 * 非选中状态：检测该条目是否存在于已选中的集合，如果不存在添加
                 */
                boolean isHas = false;
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getProductId() == dataList.get(position).getProductId()) {
                        isHas = true;
                        break;
                    }
                }
                if (!isHas) {
                    // The fetched bean itself is stored, so its flag and the one in selectList are
                    // the same field from here on.
                    selectList.add(dataList.get(position));
                }
            }

            // 刷新已选中的显示
            bd.tvValue.setText(String.format("已选（%s）", selectList.size()));

            // 刷新指定项
            adapter.notifyItemChanged(position, "");
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.baseRecycle.setHasFixedSize(true);
        adapter.setHasStableIds(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    /**
     * 选择的展开dialog中的RecyclerView
     */
    private void initSelectDialog() {
        // Panel rows look like main rows without the count, and hide the divider above the first
        // row.
        selectDialogAdapter = new CommonAdapter<ContractProductBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectMaterialDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ContractProductBean2 bean) {
                ItemSelectMaterialDialogBinding itemBd = (ItemSelectMaterialDialogBinding) holder.getBinding();
                if (i==0){
                    itemBd.viewLine.setVisibility(View.GONE);
                }else {
                    itemBd.viewLine.setVisibility(View.VISIBLE);
                }
                itemBd.tvName.setText(OftenUtils.getValue(bean.getMaterialName()));
                itemBd.tvCode.setText(OftenUtils.getValue(bean.getMaterialCode()));
                boolean has = false;
                if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                    ContractProductBean2.FilesBean filesBean = bean.getFiles().get(0);
                    if (!TextUtils.isEmpty(filesBean.getFilePath())) {
                        has = true;
                        Glide.with(mContext)
                                .load(filesBean.getFilePath())
                                .transform(new CenterCrop(), new GlideRoundTransform(4))
                                .placeholder(R.mipmap.no_image_product)
                                .error(R.mipmap.no_image_product)
                                .into(itemBd.ivPicture);
                    }
                }
                if (!has) {
                    Glide.with(mContext)
                            .load(R.mipmap.no_image_product)
                            .transform(new CenterCrop(), new GlideRoundTransform(4))
                            .into(itemBd.ivPicture);
                }

                if (bean.isSelect()) {
                    itemBd.ivSelect.setBackgroundResource(R.mipmap.selected);
                } else {
                    itemBd.ivSelect.setBackgroundResource(R.mipmap.unselected);
                }
            }
        };

        // Unticking here only clears the flag; the entry stays in selectList so the user can
        // re-tick it until the panel closes.
        selectDialogAdapter.setOnItemClickListener((i, view) -> {
            // 每次点击，修改一下选中状态
            boolean is = selectList.get(i).isSelect();
            selectList.get(i).setSelect(!is);

            int productId = selectList.get(i).getProductId();
            int index = -1;
            // The same toggle is copied to the matching row in dataList by product id; index stays
            // -1 when that product is not in the current results.
            for (int j = 0; j < dataList.size(); j++) {
                if (productId == dataList.get(j).getProductId()) {
                    dataList.get(j).setSelect(!is);
                    index = j;
                    break;
                }
            }

            // Counts are taken from the flags rather than selectList.size(), because unticked
            // entries are still in the list; e.g. three entries with one unticked shows 2.
            int count = 0;
            for (int j = 0; j < selectList.size(); j++) {
                if (selectList.get(j).isSelect()) {
                    count++;
                }
            }
            bd.tvValue.setText(String.format("已选（%s）", count));
            bd.tvNumber.setText(String.format("已选产品（%s）",count));

            // 刷新指定项
            selectDialogAdapter.notifyItemChanged(i, "");
            adapter.notifyItemChanged(index, "");
        });

        bd.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvList.setAdapter(selectDialogAdapter);
    }

    /**
     * Handler used only to debounce search input; posted work runs on the UI thread, where
     * initSearch is called since it touches views.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity context) {
            activityWeakReference = new WeakReference<>(context);
        }

    }

    private void initSearch() {
        // One handler and one runnable are shared by all text changes so that removeCallbacks can
        // cancel the pending query.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke cancels the pending query and reschedules it, so typing two
                // letters quickly sends one request 300 ms after the last one.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action queries at once and returns true to consume the event;
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getProductList(false);
                return true;
            }
            return false;
        });
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getProductList(false);
        }
    }

    /**
     * Pull-to-refresh reloads page 1 with the current search text; load-more is turned off, so the
     * list is never paged further.
     */
    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getProductList(false);
        });
        bd.baseRefresh.setEnableLoadMore(false);
    }

    /**
     * 获取产品列表（包括搜索）
     */
    private void getProductList(boolean load) {
        // Every call sends the contract id and the trimmed search text.
        if (load) {
            showLoading("加载中...");
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("contractId",contractId);
        map.put("search", bd.etSearchKey.getText().toString().trim());
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getContractProductList2(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ContractProductBean2>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ContractProductBean2>> value) {
                        hideLoading();
                        if (value.getResult() != null) {
                            if (value.getResult() != null && value.getResult().size() > 0 ) {

                                List<ContractProductBean2> beanList = value.getResult();
                                // Fresh beans arrive unticked, so each ticked entry in selectList
                                // marks the first fetched row with the same product id; unticked
                                // panel entries are not carried over.
                                if (selectList!=null&&selectList.size()>0){
                                    for (int i = 0; i < selectList.size(); i++) {
                                        if (selectList.get(i).isSelect()){
                                            for (int j = 0; j < beanList.size(); j++) {
                                                if (selectList.get(i).getProductId()==beanList.get(j).getProductId()){
                                                    beanList.get(j).setSelect(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Page 1 clears and refills dataList and ends the refresh; later
                                // pages append and end load-more instead.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(value.getResult());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int size = dataList.size();
                                    dataList.addAll(value.getResult());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(size - 1, value.getResult().size());
                                }
                                // A non-empty result always shows the list and hides the
                                // empty-state view, undoing any earlier empty state.
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 switches to the empty-state view; an empty later
                                // page only ends load-more and keeps existing rows.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list on any page, unlike the empty-list case
                            // above.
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
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // On a server error code the rows already shown are kept; the empty-state
                        // view appears only when nothing has been loaded.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            // A failed first page ends the refresh with a failure status, while a
                            // failed later page ends load-more as a success.
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        // Network or parsing failures get the same handling as error codes, with
                        // the message shown as a toast.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    /**
     * 清理一下已选清单，这一部分的作用是清理未选中的项，把选中的保留
     */
    private void clearSelectList() {
        // Called on every way the panel closes and on confirm, so the arrow always rotates back
        // first.
        donghua(false);
        for (int i = 0; i < selectList.size(); i++) {
            if (!selectList.get(i).isSelect()) {
                // Stepping i back after a removal keeps the next element from being skipped; e.g.
                // with [A ticked, B unticked, C unticked], B is removed at 1, then C, now at 1, is
                // checked next.
                selectList.remove(i);
                i--;
            }
        }
        // After pruning, every remaining entry is ticked, so the size shown below equals the
        // ticked count.
        selectDialogAdapter.notifyDataSetChanged();
        bd.tvValue.setText(String.format("已选（%s）", selectList.size()));
    }

    private void donghua(boolean is) {
        // Any running rotation is cancelled first so the new one starts from a clean state instead
        // of stacking on an unfinished turn.
        bd.ivMore.clearAnimation();
        RotateAnimation rotateAnimation;
        if (is) {
            // Opening turns the arrow a quarter turn counter-clockwise about its centre; closing
            // turns it from -90 back to 0 degrees.
            rotateAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(500);
        // Keeping the end state holds the arrow at its final angle after the 500 ms animation,
        // since the view itself is never rotated.
        rotateAnimation.setFillAfter(true);
        bd.ivMore.startAnimation(rotateAnimation);
    }

}
