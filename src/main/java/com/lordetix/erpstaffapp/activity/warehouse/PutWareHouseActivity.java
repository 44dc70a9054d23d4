/*
 * Shows one inbound warehouse application, fetched by the id passed in the launching intent, and
 * lets the user confirm it. initViews reads the id and binds the product adapter before it starts
 * the detail request, then registers the back and confirm clicks. The loaded response fills the
 * header fields, keeps logisticsReceiveId and appends the products to mDataList, which the adapter
 * displays. Confirming sends that same state plus the typed note as a JSON body. On success it
 * posts a RefreshPutWare event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshPutWare;
import com.lordetix.erpstaffapp.bean.warehouse.PutWareInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutWareHouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemPutWarehouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//入库申请的详情
public class PutWareHouseActivity extends BaseActivity<ActivityPutWareHouseBinding> {
    /**
     * Backing list shared with the adapter; setView appends to it and applyIn reads it back to
     * build the request.
     */
    private List<PutWareInfoBean.InboundProductListBean> mDataList = new ArrayList<>();
    private CommonAdapter<PutWareInfoBean.InboundProductListBean> adapter;
    /**
     * Filled only by setView from the loaded header; stays null if the header is absent or the
     * response never arrived.
     */
    private String logisticsReceiveId;
    /**
     * -1 marks "no id supplied" and makes applyIn refuse to submit.
     */
    private int id = -1;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // initView must run before initData: the request needs id, and setView needs the adapter
        // to exist when the response arrives.
        initView();
        initData();
        // Only these two views are dispatched to onClick below.
        initClick(bd.head.headBack, bd.tvToOut);
    }

    private void initView() {
        bd.head.headTitle.setText("入库详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to -1 when the extras lack an "id" int, keeping the sentinel.
            id = bundle.getInt("id", -1);
        }
        // The adapter holds mDataList itself, so later appends show up only after
        // notifyDataSetChanged.
        adapter = new CommonAdapter<PutWareInfoBean.InboundProductListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPutWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PutWareInfoBean.InboundProductListBean item) {
                // The cast holds because setComViewHolder always builds the holder from
                // ItemPutWarehouseBinding.
                ItemPutWarehouseBinding binding = (ItemPutWarehouseBinding) holder.getBinding();
                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.lrCode.setRightText(OftenUtils.getValue(item.getCode()));
                binding.lrModel.setRightText(OftenUtils.getValue(item.getProductModel()));
                // lrCount shows the expected quantity, while lrInCount shows the actual inbound
                // count that applyIn later submits.
                binding.lrCount.setRightText(OftenUtils.getZooValue(item.getExpectCount()));
                binding.lrInCount.setRightText(OftenUtils.getZooValue(item.getCount()));
                binding.lrPack.setRightText(OftenUtils.getValue(item.getPackName()));
                binding.lrUnit.setRightText(OftenUtils.getValue(item.getUnitName()));
                binding.lrWarehouse.setRightText(OftenUtils.getValue(item.getDepositoryName()));
            }
        };
        //适配滑动冲突
        bd.rvOutInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from consuming vertical scroll gestures itself.
                return false;
            }
        });
        bd.rvOutInfo.setAdapter(adapter);
    }

    private void setView(PutWareInfoBean putWareInfoBean) {
        // If the header is null, every header field keeps its layout default and
        // logisticsReceiveId stays null.
        PutWareInfoBean.WarehouseInBean data = putWareInfoBean.getWarehouseIn();
        if (data != null) {
            bd.tvName.setText(data.getTheme());
            bd.tvType.setText(data.getTypeName());
            bd.lrOutCode.setRightText(OftenUtils.getValue(data.getNumber()));
            bd.lrManagement.setRightText(OftenUtils.getValue(data.getWarehouse()));
            bd.lrProposer.setRightText(OftenUtils.getValue(data.getApplicant()));
            bd.lrApplyTime.setRightText(OftenUtils.getValue(data.getApplyDate()));
            bd.lrOutTime.setRightText(OftenUtils.getValue(data.getDate()));
            bd.lrOutStatus.setRightText(OftenUtils.getValue(data.getDeliveryStatus()));
            bd.lrSource.setRightText(OftenUtils.getValue(data.getOrgName()));
            bd.lrInspector.setRightText(OftenUtils.getValue(data.getCheckUserName()));
            // Kept only so applyIn can send it back with the confirmation.
            logisticsReceiveId = data.getLogisticsReceiveId();
        }
        List<PutWareInfoBean.InboundProductListBean> productListBeans = putWareInfoBean.getInboundProductList();
        if (productListBeans != null && productListBeans.size() > 0) {
            for (PutWareInfoBean.InboundProductListBean bean : productListBeans) {
                // Records the loaded count as maxCount before the item joins the list.
                bean.setMaxCount(bean.getCount());
                mDataList.add(bean);
            }
            // The list is appended to, not replaced, so one full refresh covers all new rows.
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
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the callbacks
        // on the main thread, where views may be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseInInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PutWareInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PutWareInfoBean> baseResponse) {
                        // A null response skips setView, but the loading dialog is still hidden.
                        if (baseResponse != null) {
                            setView(baseResponse.getResult());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 确认入库操作
     */
    private void applyIn() {
        // Stops before any dialog or request when the intent carried no id.
        if (id == -1) {
            showToast("参数错误");
            return;
        }
        showLoading("保存中...");
        //数据转移
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("deliveryValue", "inboundTrue");
            // Surrounding whitespace is trimmed, so a note of only spaces is sent as an empty
            // string.
            jsonObject.put("note", bd.etNote.getText().toString().trim());
            JSONArray jsonArray = new JSONArray();
            // One JSON object per displayed row, copied field by field in list order; count is
            // whatever value the item holds now.
            for (PutWareInfoBean.InboundProductListBean bean : mDataList) {
                JSONObject objectTem = new JSONObject();
                objectTem.put("id", bean.getId());
                objectTem.put("code", bean.getCode());
                objectTem.put("name", bean.getName());
                objectTem.put("productModel", bean.getProductModel());
                objectTem.put("unitName", bean.getUnitName());
                objectTem.put("count", bean.getCount());
                objectTem.put("productId", bean.getProductId());
                objectTem.put("type", bean.getType());
                objectTem.put("packName", bean.getPackName());
                objectTem.put("inventoryStatus", bean.getInventoryStatus());
                objectTem.put("depositoryName", bean.getDepositoryName());
                objectTem.put("createTime", bean.getCreateTime());
                jsonArray.put(objectTem);
            }
            jsonObject.put("inboundProductInputList", jsonArray);
            // With Android's org.json, putting a null value removes the key, so a missing
            // logisticsReceiveId is omitted from the body rather than sent as null.
            jsonObject.put("logisticsReceiveId", logisticsReceiveId);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("参数错误");
            hideLoading();
            return;
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .warehouseInUpdate(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("入库成功");
                        //通知刷新
                        EventBus.getDefault().post(new RefreshPutWare(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view ids registered in initViews: back closes, and confirm submits.
        int viewId = view.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.tv_to_out) {
            applyIn();
        }
    }
}
