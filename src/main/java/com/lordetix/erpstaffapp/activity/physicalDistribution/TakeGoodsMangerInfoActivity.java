/*
 * Shows one goods-receipt record and lets the user either request a quality inspection for it or
 * open the inspection that already exists. initViews reads the record id from the launching intent
 * and calls getInfo. getInfo fetches the record off the main thread, fills the detail views, and
 * stores the tag that sets the bottom button's role along with the quality id that button targets.
 * Tapping the button either opens comDialog, whose confirm button calls applyTest and then shows
 * comDialog2 as a notice, or starts QualityTestInfoActivity with that quality id.
 */
package com.lordetix.erpstaffapp.activity.physicalDistribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TakeSendGoodsInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTakeGoodsMangerInfoActivityvityBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogPublic3Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TakeGoodsMangerInfoActivity extends BaseActivity<ActivityTakeGoodsMangerInfoActivityvityBinding> {
    /**
     * id is the receipt record id taken from the intent and sent to the detail request. mId is the
     * quality id from the last detail response, used both as the apply request's "id" and as the
     * extra for the inspection screen. isApply holds the response tag: 0 means the button applies,
     * 1 means it opens the inspection, and any other value makes a tap do nothing.
     */
    private String id = "", mId = "";
    //tag  0申请
    private int isApply;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("收货详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras or with an empty id no request is made, so isApply stays 0 and mId stays
        // empty.
        if (bundle != null) {
            id = bundle.getString("id", "");
            if (!TextUtils.isEmpty(id)) {
                getInfo();
            }
        }
        // Registers the back arrow and the bottom button, the two view ids handled in onClick.
        initClick(bd.header.headBack, bd.tvGo);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_go:
                //申请质检
                if (isApply == 0) {
                    comDialog("确定申请质检吗？");
                    bd.tvGo.setText("申请质检");
                } else if (isApply == 1) {
                    bd.tvGo.setText("查看质检");
                    // The inspection screen receives the quality id under the key "mId".
                    bundle = new Bundle();
                    bundle.putString("mId", mId);
                    goToActivity(QualityTestInfoActivity.class, bundle);
                }
                break;
        }
    }

    //获取详情
    private void getInfo() {
        showLoading("提交中...");
        // The request runs on the io scheduler and the callbacks come back on the main thread, so
        // the views can be updated directly inside onSuccess.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getTakeSendGoodsInfo(id, "receive")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TakeSendGoodsInfoBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<TakeSendGoodsInfoBean> baseResponse) {
                        // With a null result no view is touched, but the loading indicator is
                        // still hidden below.
                        if (baseResponse.getResult() != null) {
                            TakeSendGoodsInfoBean bean = baseResponse.getResult();
                            // The tag sets both the button label here and the branch onClick takes
                            // later. For example, a tag of 1 gives the label "查看质检" and makes a
                            // tap open the inspection screen.
                            isApply = bean.getTag();
                            if (isApply == 0) {
                                bd.tvGo.setText("申请质检");
                            } else if (isApply == 1) {
                                bd.tvGo.setText("查看质检");
                            }
                            // String.valueOf turns the quality id into text for the apply body and
                            // the intent extra, so an id of 42 becomes "42".
                            mId = String.valueOf(bean.getQualityId());
                            bd.tvContractCode.setText(OftenUtils.getValue(bean.getNumber()));
                            bd.tvName.setText(OftenUtils.getValue(bean.getSupplierName()));
                            //主题
                            bd.tvContractTheme.setText(OftenUtils.getValue(bean.getTheme()));
                            //采购员名称
                            bd.tvPurchaseName.setText(OftenUtils.getValue(bean.getPurchaser()));
                            //合约期限开始日期
                            bd.tvContractStartDate.setText(OftenUtils.getValue(bean.getBeginDate()));
                            //合约期限结束日期
                            bd.tvContractEndDate.setText(OftenUtils.getValue(bean.getEndDate()));
                            //物料名称
                            bd.tvMaterialName.setText(OftenUtils.getValue(bean.getMaterialName()));
                            //物料编码
                            bd.tvMaterialCode.setText(OftenUtils.getValue(bean.getMaterialCode()));
                            //型号编码
                            bd.tvModelCode.setText(OftenUtils.getValue(bean.getModelCode()));
                            //净重
                            bd.tvWeight.setText(OftenUtils.getValue(bean.getWeight()));
                            //尺寸
                            bd.tvSize.setText(OftenUtils.getValue(bean.getSize()));
                            //包装名称
                            bd.tvMaterialPackWay.setText(OftenUtils.getValue(bean.getPackName()));
                            //签订单位
                            bd.tvMaterialUnit.setText(OftenUtils.getValue(bean.getUnitName()));
                            //签订数量
                            bd.tvMaterialCount.setText(OftenUtils.getValue(bean.getCount()));
                            // "received" shows as received and "waitReceive" as waiting for
                            // receipt. Any other non-empty value leaves the status text unchanged,
                            // and an empty or null value shows "暂无".
                            if (!TextUtils.isEmpty(bean.getStatusValue())) {
                                if (bean.getStatusValue().equals("received")) {
                                    bd.tvShouhuoStatus.setText("已收货");
                                } else if (bean.getStatusValue().equals("waitReceive")) {
                                    bd.tvShouhuoStatus.setText("待收货");
                                }
                            } else {
                                bd.tvShouhuoStatus.setText("暂无");
                            }
                            bd.tvDeliveryDate.setText(OftenUtils.getValue(bean.getDeliveryTime()));
                        }
                        // Runs after the fields are filled, so the loading indicator stays up
                        // while the views change.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code the loading indicator is cleared and the server's
                        // message is toasted. The views and the button state stay as they were.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //申请质检
    private void applyTest() {
        showLoading("申请中...");
        // The body carries only the quality id, so mId "42" is sent as {"id":"42"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .logisticsApplyTest(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The response body is not read; any success only shows the confirmation
                        // notice.
                        comDialog2("你已提交质检申请，请耐心等待！");
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Builds a two-button confirm dialog whose title is the given text. Cancel only closes the
     * dialog, while confirm closes it and then starts the apply request.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment,
                                             ViewBinding viewBinding) {
                        ((TextView) holder.getView(R.id.tv_title)).setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        // The dialog is dismissed before applyTest runs, so the confirm dialog is
                        // already closing when the loading indicator appears.
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            applyTest();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds a one-button notice with the given title. Its sure button only dismisses the dialog
     * and triggers no further request or screen change.
     */
    private void comDialog2(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic3Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment,
                                             ViewBinding viewBinding) {
                        ((TextView) holder.getView(R.id.tv_title)).setText(title);
                        holder.getView(R.id.tv_sure).setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

}
