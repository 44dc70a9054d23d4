/*
 * Shows one outbound warehouse record for confirmation and submits it as shipped out. initData
 * fetches the record for the id passed in the launching intent, and setView fills the header and
 * appends each product to mDataList. The adapter binds those same product objects, so editing a
 * row writes straight into them: a typed count or a depository picked in the dialog. apply then
 * serializes whatever the rows hold, resends the logisticsDeliverId captured at load time, posts a
 * RefreshOutWare event on success and calls finishThis.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOutWare;
import com.lordetix.erpstaffapp.bean.warehouse.OutWareInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutWareHouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemOutWareHouseInfo1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectBankNumberDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutWareHouseActivity extends BaseActivity<ActivityOutWareHouseBinding> {
    private CommonAdapter<OutWareInfoBean.ProductListBean> adapter;
    /**
     * Shared by reference with the adapter and read by apply, so each row's edits are the values
     * that get submitted.
     */
    private List<OutWareInfoBean.ProductListBean> mDataList = new ArrayList<>();
    /**
     * Stays -1 when the intent carries no "id" extra, and apply refuses to submit in that case.
     */
    private int id = -1;
    private SelectBankNumberDialog dialog;
    /**
     * Captured from the load response and sent back unchanged in the update payload. It stays null
     * if the load never succeeded.
     */
    private String logisticsDeliverId;

    @Override
    protected void initViews() {
        fullScreen(this);


        SoftHideKeyBoardUtil.assistActivity(this);

        // Order matters: initView reads the id and creates the adapter, and both are used once
        // initData's response arrives.
        initView();
        initData();

        // Both views are matched by id in onClick: the back button finishes and tv_to_out submits.
        initClick(bd.head.headBack, bd.tvToOut);
    }

    private void initView() {
        bd.head.headTitle.setText("出库详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }

        // The adapter gets the mDataList reference itself, so setView only has to add items and
        // notify.
        adapter = new CommonAdapter<OutWareInfoBean.ProductListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemOutWareHouseInfo1Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutWareInfoBean.ProductListBean item) {
                ItemOutWareHouseInfo1Binding vh = (ItemOutWareHouseInfo1Binding) holder.getBinding();

                vh.tvName.setText(OftenUtils.getValue(item.getName()));
                vh.lrCode.setRightText(OftenUtils.getValue(item.getCode()));
                vh.lrModel.setRightText(OftenUtils.getValue(item.getProductModel()));
                // The count is set before the watcher below is attached, so binding the initial
                // value does not run the max-count check.
                vh.etCount.setText(OftenUtils.getZooValue(item.getCount()));
                vh.lrPack.setRightText(OftenUtils.getValue(item.getPackName()));
                vh.lrUnit.setRightText(OftenUtils.getValue(item.getUnitName()));
                vh.tvWareHouse.setText(OftenUtils.getValue(item.getDepositoryName()));

                // The dialog updates both the bound item and this row's TextView, so the choice
                // shows at once and is also submitted.
                vh.llWare.setOnClickListener(v -> showSelectDialog(item, vh.tvWareHouse));
                vh.etCount.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text on the item after every change; this is the
                        // count apply sends.
                        item.setCount(vh.etCount.getText().toString().trim());
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Caps input at the count loaded from the server. For example, with
                            // max "10", typing "12" gives 12 > 10, so the field is reset to "10"
                            // and the cursor moves to position 2. The reset fires this watcher
                            // again, but 10 > 10 is false, so it stops there, and afterTextChanged
                            // then records "10".
                            if (Double.parseDouble(OftenUtils.getZooValue(vh.etCount.getText().toString().trim())) > Double.parseDouble(OftenUtils.getZooValue(item.getMaxCount()))) {
                                //取消输入
                                vh.etCount.setText(item.getMaxCount());
                                vh.etCount.setSelection(item.getMaxCount().length());
                                showToast("出库不得超过最大数量");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            vh.etCount.setText(item.getMaxCount());
                            vh.etCount.setSelection(item.getMaxCount().length());
                            showToast("数据异常");
                        }
                    }
                });
            }
        };
        // Vertical scrolling is switched off in this layout manager, so the product list does not
        // scroll on its own.
        bd.rvOutInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvOutInfo.setAdapter(adapter);
    }

    /**
     * Does nothing when the product has no depository options.
     */
    private void showSelectDialog(OutWareInfoBean.ProductListBean item, TextView tv) {
        List<OutWareInfoBean.ProductListBean.DepositoryListBean> list = item.getDepositoryList();
        if (list == null || list.size() <= 0) {
            return;
        }

        // The names keep the same order as list, so the index the dialog reports maps straight
        // back through list.get(i).
        List<String> strList = new ArrayList<>(list.size());
        for (OutWareInfoBean.ProductListBean.DepositoryListBean ll : list) {
            strList.add(ll.getDepositoryName());
        }

        // The field is replaced on each call, and the listener dismisses through it, which reaches
        // the dialog created here.
        dialog = new SelectBankNumberDialog(this, strList);
        dialog.setOnPublicClickListener((s, i) -> {
            tv.setText(s);
            OutWareInfoBean.ProductListBean.DepositoryListBean depositoryListBean = list.get(i);
            item.setDepositoryName(depositoryListBean.getDepositoryName());
            item.setDepositoryId(depositoryListBean.getDepositoryId());
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Appends to mDataList without clearing it first, so it expects to run once per load.
     */
    private void setView(OutWareInfoBean bean) {
        bd.tvName.setText(bean.getTheme());
        bd.tvType.setText(bean.getTypeName());
        bd.lrOutCode.setRightText(OftenUtils.getValue(bean.getNumber()));
        bd.lrManagement.setRightText(OftenUtils.getValue(bean.getWarehouse()));
        bd.lrProposer.setRightText(OftenUtils.getValue(bean.getApplicant()));
        bd.lrApplyTime.setRightText(OftenUtils.getValue(bean.getApplyDate()));
        bd.lrOutTime.setRightText(OftenUtils.getValue(bean.getDate()));
        bd.lrOutStatus.setRightText(OftenUtils.getValue(bean.getDeliveryStatus()));
        bd.lrSource.setRightText(OftenUtils.getValue(bean.getOrgName()));

        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            for (OutWareInfoBean.ProductListBean lb : bean.getProductList()) {
                // The loaded count becomes the upper limit for what the user may enter in that
                // row.
                lb.setMaxCount(lb.getCount());
                List<OutWareInfoBean.ProductListBean.DepositoryListBean> list = lb.getDepositoryList();
                // The first depository is preselected only when there are two or more options.
                // With exactly one, the item keeps the depository values it arrived with.
                if (list != null && list.size() > 1) {
                    OutWareInfoBean.ProductListBean.DepositoryListBean depositoryListBean = list.get(0);
                    lb.setDepositoryId(depositoryListBean.getDepositoryId());
                    lb.setDepositoryName(depositoryListBean.getDepositoryName());
                }

                mDataList.add(lb);
            }

            adapter.notifyDataSetChanged();
            bd.tvNoOutInfo.setVisibility(View.GONE);
            bd.rvOutInfo.setVisibility(View.VISIBLE);
        } else {
            bd.tvNoOutInfo.setVisibility(View.VISIBLE);
            bd.rvOutInfo.setVisibility(View.GONE);
        }
    }

    private void initData() {
        showLoading("加载中...");
        // The request runs on the IO scheduler and its callbacks run on the main thread, so
        // onSuccess can touch views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getWarehouseOutInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutWareInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutWareInfoBean> baseResponse) {
                        if (baseResponse != null) {
                            // Saved before setView so that apply can echo it back later.
                            logisticsDeliverId = baseResponse.getResult().getLogisticsDeliverId();
                            setView(baseResponse.getResult());
                        }

                        // Runs even when the response is null, so the loading indicator is cleared
                        // either way.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Builds the whole update from the current in-memory rows. It is not a diff, so every product
     * is sent again with its edited count and chosen depository.
     */
    private void apply() {
        if (id == -1) {
            showToast("参数错误");
            return;
        }

        showLoading("保存中...");

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            // These two status fields are constants, so every submit sets the same delivery status
            // whatever the loaded status was.
            object.put("deliveryValue", "outboundTrue");
            object.put("deliveryStatus", "已出库");
            object.put("note", bd.etNote.getText().toString().trim());
            object.put("logisticsDeliverId", logisticsDeliverId);
            JSONArray jsonArray = new JSONArray();
            for (OutWareInfoBean.ProductListBean bean : mDataList) {
                JSONObject item = new JSONObject();
                item.put("code", bean.getCode());
                item.put("depositoryId", bean.getDepositoryId());
                item.put("name", bean.getName());
                item.put("productModel", bean.getProductModel());
                item.put("specification", bean.getSpecification());
                item.put("unitName", bean.getUnitName());
                item.put("count", bean.getCount());
                item.put("productId", bean.getProductId());
                item.put("type", bean.getType());
                item.put("packName", bean.getPackName());
                item.put("depositoryName", bean.getDepositoryName());
                item.put("createTime", bean.getCreateTime());

                jsonArray.put(item);
            }
            object.put("productList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("参数错误");
            hideLoading();
            return;
        }

        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .updateWarehouseOut(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("出库成功");
                        //通知 出库列表刷新
                        EventBus.getDefault().post(new RefreshOutWare(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_to_out:
                apply();
                break;
        }
    }
}
