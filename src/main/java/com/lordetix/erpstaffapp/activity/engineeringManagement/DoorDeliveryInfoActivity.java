/*
 * Shows the delivery details of one batch of door frames (type 1) or door leaves (any other type),
 * and lets the user apply for that delivery. initViews reads the Intent extras and fills the
 * header, weight, advice and product list, choosing read-only or editable widgets from the
 * "isDetails" flag. Tapping apply runs setJson, which checks the weight, builds a request body and
 * opens a confirmation dialog. Confirming sends the body through applyDeliveryK or applyDeliveryS.
 * On success, a RefreshDoorDelivery event is posted and the screen closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DoorDeliveryK;
import com.lordetix.erpstaffapp.bean.project.DoorDeliveryS;
import com.lordetix.erpstaffapp.bean.project.PostDoorDeliveryK;
import com.lordetix.erpstaffapp.bean.project.RefreshDoorDelivery;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorDeliveryInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorProductBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.DeliveryForDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门框、门扇 发货详情
 */
public class DoorDeliveryInfoActivity extends BaseActivity<ActivityDoorDeliveryInfoBinding> {

    /**
     * Created only when type is 1. Otherwise it stays null and adapterS is used.
     */
    private CommonAdapter<DoorDeliveryK.ProductListBean> adapterK;
    /**
     * The same list instance is handed to adapterK, so clearing or filling it and then notifying
     * updates the rows.
     */
    private List<DoorDeliveryK.ProductListBean> listDataK = new ArrayList<>();

    private CommonAdapter<DoorDeliveryS.MaterialListBean> adapterS;
    private List<DoorDeliveryS.MaterialListBean> listDataS = new ArrayList<>();

    private DeliveryForDialog deliveryForDialog;

    /**
     * Record id sent back on submit. It comes from getConsignmentId for frames or getId for
     * leaves, and stays 0 if no data was passed.
     */
    private int id;
    /**
     * Selects every branch in this class: 1 means door frame, and any other value, including the
     * default 0, means door leaf.
     */
    private int type;
    /**
     * Batch order number from the extras. It is passed through unchanged into the frame request
     * body.
     */
    private int sort;

    /**
     * Passed through into the frame request together with deliveryTime. deliveryTime is also shown
     * in the time view.
     */
    private String nId;
    private String deliveryTime;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // initView must run before initClick, because it fills the views and creates the adapter
        // the screen depends on.
        initView();
        initClick(bd.header.headBack,
                bd.applyDelivery);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is filled in and no adapter is created. type then stays 0, so a
        // later submit takes the door-leaf path.
        if (bundle != null) {
            int pos = bundle.getInt("pos");
            sort = bundle.getInt("sort");
            type = bundle.getInt("type");
            nId = bundle.getString("nId");
            String name = bundle.getString("name");
            deliveryTime = bundle.getString("deliveryTime");
            bd.name.setText(name);
            // pos is turned into a batch label by OftenUtils.getShiftName and placed inside the
            // "batch N delivery time" caption.
            bd.batchTime.setText("第" + OftenUtils.getShiftName(pos) + "批发货时间");
            bd.time.setText(deliveryTime);

            if (type == 1) {//门框
                bd.header.headTitle.setText("门框发货详情");
                DoorDeliveryK data = (DoorDeliveryK) bundle.getSerializable("data");
                // The adapter is attached before the list is filled. The addAll and
                // notifyDataSetChanged below then redraw the rows it already holds.
                initAdapter(type);
                listDataK.clear();
                if (data != null) {
                    id = data.getConsignmentId();
                    // Weight goes into both the editable and the read-only view. Only one of them
                    // is made visible further down.
                    bd.edWeight.setText(data.getTotalWeight() + "");
                    bd.tvWeight.setText(data.getTotalWeight() + "");

                    OftenUtils.setValue(data.getVehicle(), bd.edAdvice);
                    OftenUtils.setValue(data.getVehicle(), bd.tvAdvice);

                    // Frames take their rows from getProductList, while leaves (below) take them
                    // from getMaterialList. Both fill the same item layout.
                    listDataK.addAll(data.getProductList());
                    adapterK.notifyDataSetChanged();
                }
            } else {//门扇
                bd.header.headTitle.setText("门扇发货详情");
                DoorDeliveryS data = (DoorDeliveryS) bundle.getSerializable("data");
                initAdapter(type);
                listDataS.clear();
                if (data != null) {
                    id = data.getId();
                    bd.edWeight.setText(data.getWeight() + "");
                    bd.tvWeight.setText(data.getWeight() + "");

                    OftenUtils.setValue(data.getProposal(), bd.edAdvice);
                    OftenUtils.setValue(data.getProposal(), bd.tvAdvice);

                    listDataS.addAll(data.getMaterialList());
                    adapterS.notifyDataSetChanged();
                }
            }

            // A missing "isDetails" extra reads as false, so the screen opens editable with the
            // apply button shown.
            if (bundle.getBoolean("isDetails")) {
                //只读展示
                bd.edWeight.setVisibility(View.GONE);
                bd.tvWeight.setVisibility(View.VISIBLE);
                bd.edAdvice.setVisibility(View.GONE);
                bd.tvAdvice.setVisibility(View.VISIBLE);
                bd.linerDelivery.setVisibility(View.GONE);//隐藏申请发货按钮
            } else {
                //可编辑
                bd.edWeight.setVisibility(View.VISIBLE);
                bd.tvWeight.setVisibility(View.GONE);
                bd.edAdvice.setVisibility(View.VISIBLE);
                bd.tvAdvice.setVisibility(View.GONE);
                bd.linerDelivery.setVisibility(View.VISIBLE);//显示申请发货按钮
            }
        }
    }

    /**
     * Builds one adapter and layout manager for the given type and binds them to bd.recycle. The
     * adapter for the other type is left untouched.
     */
    private void initAdapter(int type) {
        if (type == 1) {//门框
            adapterK = new CommonAdapter<DoorDeliveryK.ProductListBean>(this, listDataK) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                    return new SingleViewHolder(ItemDoorProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, DoorDeliveryK.ProductListBean item) {
                    ItemDoorProductBinding binding = (ItemDoorProductBinding) holder.getBinding();
                    binding.itemName.setText("产品名称：" + item.getMaterialName());
                    binding.itemNumber.setText("证书编码：" + item.getCertificateNumber());
                    binding.itemModel.setText("规格型号：" + item.getMaterialCode());
                    binding.itemDirection.setText(OftenUtils.getValue(item.getDirection()));
                    // Each row shows a quantity of one followed by the item's unit name, meaning
                    // one line per piece.
                    binding.itemNum.setText("1" + item.getUnitName());
                }
            };
            // Vertical scrolling is turned off here, so the list does not scroll by itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bd.recycle.setLayoutManager(layoutManager);
            bd.recycle.setAdapter(adapterK);
        } else {//门扇
            adapterS = new CommonAdapter<DoorDeliveryS.MaterialListBean>(this, listDataS) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                    return new SingleViewHolder(ItemDoorProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, DoorDeliveryS.MaterialListBean item) {
                    ItemDoorProductBinding binding = (ItemDoorProductBinding) holder.getBinding();
                    binding.itemName.setText("产品名称：" + item.getMaterialName());
                    binding.itemNumber.setText("证书编码：" + item.getCertificateNumber());
                    binding.itemModel.setText("规格型号：" + item.getMaterialCode());
                    binding.itemDirection.setText(OftenUtils.getValue(item.getDirection()));
                    binding.itemNum.setText("1" + item.getUnitName());
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bd.recycle.setLayoutManager(layoutManager);
            bd.recycle.setAdapter(adapterS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_delivery:
                setJson();
                break;
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    /**
     * Checks the typed weight, builds the request body for the current type, and only asks for
     * confirmation. Nothing is sent until the dialog's listener fires.
     */
    private void setJson() {

        String weight = bd.edWeight.getText().toString().trim();
        String advice = bd.edAdvice.getText().toString().trim();

        int weightValue;
        try {
            // The weight must be a whole number. "15" gives 15 and passes, while "12.5" or an
            // empty field throws, becomes 0, and is rejected by the check below, as are "0" and
            // "-3".
            weightValue = Integer.parseInt(weight);
        } catch (NumberFormatException e) {
            weightValue = 0;
        }
        if (weightValue <= 0) {
            showToast("请填写正确的重量");
            return;
        }

        // This object is built for both types but is filled only on the door-leaf path.
        JSONObject object = new JSONObject();
        String data = "";

        if (type == 1) {//门框
            // The frame body is serialised from PostDoorDeliveryK with the status "inreview", the
            // raw weight string, and the current product rows.
            data = JsonUtils.setJson(new PostDoorDeliveryK(id, nId, deliveryTime, "inreview", advice, sort, weight, listDataK));
        } else {//门扇
            try {
                // The door-leaf body is built by hand with the status "underReview". weight is the
                // trimmed text, not the parsed int, so "15" is sent as the string "15".
                object.put("deliverGoodsId", id);
                object.put("bc", "c");
                object.put("proposal", advice);
                object.put("weight", weight);
                object.put("auditStatus", "underReview");
            } catch (JSONException e) {
                // If a put fails, the error is only printed, and the body is still sent with
                // whatever keys were added.
                e.printStackTrace();
            }
            data = object.toString();
        }
        // The lambda below can only capture an effectively final variable. data is reassigned
        // above, so it cannot be captured directly.
        String finalData = data;

        // A new dialog is created on every tap, and the field keeps only the latest one. That
        // reference is the one the success handlers and onDestroy dismiss.
        deliveryForDialog = new DeliveryForDialog(this);
        deliveryForDialog.setOnPublicClickListener(() -> {
            // The loading indicator shown here is hidden in every outcome of the two request
            // methods: success, code error, or failure.
            showLoading("提交中...");
            if (type == 1) {
                applyDeliveryK(finalData);
            } else {
                applyDeliveryS(finalData);
            }
        });
        deliveryForDialog.show();
    }


    /**
     * Posts the frame body to ApplyDeliveryK. The request runs on an IO thread, and the callbacks
     * run on the main thread so they can touch views.
     */
    private void applyDeliveryK(String data) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .ApplyDeliveryK(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // The dialog is dismissed only on success. On an error it stays open, so
                        // the user can confirm again.
                        if (deliveryForDialog != null) {
                            deliveryForDialog.dismiss();
                        }
                        // Posted before finishing, so screens subscribed to RefreshDoorDelivery
                        // can reload the batch list.
                        EventBus.getDefault().post(new RefreshDoorDelivery(true));//刷新页面
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        // Shows the message the server returned with its error code. No other
                        // state is changed.
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * The door-leaf counterpart of applyDeliveryK. It posts to ApplyDeliveryS and handles each
     * outcome the same way.
     */
    private void applyDeliveryS(String data) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .ApplyDeliveryS(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        if (deliveryForDialog != null) {
                            deliveryForDialog.dismiss();
                        }
                        // Tells other screens to reload after a door-leaf delivery has been
                        // applied.
                        EventBus.getDefault().post(new RefreshDoorDelivery(true));//刷新页面
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // On a network or parsing failure, the loading indicator is cleared and
                        // the error text is shown.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and releases any dialog still held when the activity is destroyed, for example
        // when the screen closes while a request is still running.
        if (deliveryForDialog != null) {
            deliveryForDialog.dismiss();
            deliveryForDialog.cancel();
            deliveryForDialog = null;
        }
    }
}
