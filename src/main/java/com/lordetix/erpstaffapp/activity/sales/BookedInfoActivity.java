/*
 * Shows the details of one booking application, identified by the "id" extra in the launching
 * intent. initViews builds the approval-record list first, then initView starts the detail
 * request. The request runs on an IO thread and its callbacks run on the main thread. A successful
 * response fills the text fields, the photo grid and listData, which backs the adapter. Taps on
 * the photo grid come back through the BGANinePhotoLayout.Delegate methods at the bottom of the
 * class.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBookedInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemBookedApplyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请入账详情
 */
public class BookedInfoActivity extends BaseActivity<ActivityBookedInfoBinding>
        implements BGANinePhotoLayout.Delegate {

    /**
     * Approval-record adapter over listData; it is created once in initAdapter and only told to
     * redraw after the response has refilled the list.
     */
    private CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean> adapterApply;
    /**
     * Passed to the adapter and never reassigned; onSuccess clears and refills it in place, then
     * calls notifyDataSetChanged so the rows match the new contents.
     */
    private List<BookingInfo.AutoApplyListBean.RecordsBean> listData = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        // The adapter must exist before initView starts the request, because the response handler
        // calls adapterApply.notifyDataSetChanged.
        initAdapter(); // 初始化申请列表适配器
        initView(); // 初始化视图
        // 返回按钮点击事件
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        bd.header.headTitle.setText("申请入账详情");
        // The delegate is set before any photos are loaded, so taps on the grid reach
        // onClickNinePhotoItem and onClickExpand.
        bd.showPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and every field keeps its layout default; a bundle
        // without "id" still sends the request, passing null as the id.
        if (bundle != null){
            initData(bundle.getString("id")); // 获取申请入账详情
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapterApply = new CommonAdapter<BookingInfo.AutoApplyListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemBookedApplyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, BookingInfo.AutoApplyListBean.RecordsBean item) {
                ItemBookedApplyBinding bindView = (ItemBookedApplyBinding) holder.getBinding();
                bindView.itemTitle.setText(item.getTitle()); // 申请标题
                bindView.itemNum.setText("编号：" + item.getCode()); // 申请编号
                bindView.itemPerson.setText("当前节点处理人：" + item.getNodeName()); // 节点处理人名称
                bindView.itemState.setText("状态：" + item.getStastusName()); // 申请状态名称
                bindView.itemReason.setText("审批意见：" + OftenUtils.getValue(item.getRemark())); // 审批意见
            }

        };
        // canScrollVertically returns false, so the approval list never scrolls by itself and
        // moves only with its container.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(layoutManager);
        bd.applyRecycle.setAdapter(adapterApply);
    }

    /**
     * 请求获取申请入账详情
     */
    private void initData(String id) {
        showLoading("加载中...");
        // subscribeOn(Schedulers.io()) runs the call off the UI thread, and observeOn(mainThread)
        // delivers onSuccess and the error callbacks on the UI thread, where the binding views may
        // be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyBookingInfo(id) // 申请ID
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BookingInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BookingInfo> baseResponse) {
                        // A null result leaves every field untouched, but the loading dialog is
                        // still closed at the end of onSuccess.
                        if (baseResponse.getResult() != null){
                            BookingInfo result = baseResponse.getResult();
                            if (result != null){
                                bd.applyPerson.setText(OftenUtils.getValue(result.getStaffName())); // 申请人姓名
                                bd.department.setText(OftenUtils.getValue(result.getOrgName())); // 申请人所属部门名称
                                bd.applyNum.setText("申请入账编号：" + OftenUtils.getValue(result.getCode())); // 申请入账编号
                                bd.shouldBooked.setText(OftenUtils.getValue(result.getCurrentPayAmount())); // 当前应入账金额
                                bd.alreadyBooked.setText(OftenUtils.getValue(result.getCurrnetPaidAmount())); // 当前已入账金额
                                bd.notBooked.setText(OftenUtils.getValue(result.getCurrnetUnpaidAmount())); // 当前未入账金额
                                bd.booked.setText(OftenUtils.getValue(result.getAmount())); // 入账金额
                                bd.payType.setText(OftenUtils.getValue(result.getPayName())); // 支付方式名称
                                bd.collectionAccount.setText(OftenUtils.getValue(result.getDepositBank())); // 收款账户
                                bd.bookedTime.setText(OftenUtils.getValue(result.getEnterDate())); // 入账时间
                                bd.applyTime.setText(OftenUtils.getValue(result.getApplyDate())); // 申请时间
                                bd.note.setText(OftenUtils.getValue(result.getNote())); // 备注
                                // 图片
                                ArrayList<String> strings = new ArrayList<>();
                                // setData runs only when there is at least one image, so an empty
                                // or null image list leaves the grid as it was; e.g. three images
                                // give three file paths in order.
                                if (result.getImageList() != null && result.getImageList().size() > 0) {
                                    for (int i = 0; i < result.getImageList().size(); i++) {
                                        strings.add(result.getImageList().get(i).getFilePath()); // 图片路径
                                    }
                                    bd.showPhotos.setData(strings);
                                }
                                // 审批记录列表
                                listData.clear();
                                if (result.getAutoApplyList() != null && result.getAutoApplyList().getRecords() != null && result.getAutoApplyList().getRecords().size() > 0) {
                                    listData.addAll(result.getAutoApplyList().getRecords());
                                }
                                adapterApply.notifyDataSetChanged();
                            }

                        }
                        hideLoading();
                    }
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout,
                                     View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // One photo is previewed on its own. With several photos the whole list opens at the
        // tapped index, e.g. tapping the third of five opens at index 2. With zero items the
        // builder is still built and started with nothing set.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());

    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout,
                              View view, int position, String model, List<String> models) {
        // Sets the grid to its expanded state, and flushItems redraws it so that state takes
        // effect.
        ninePhotoLayout.setIsExpand(true);
        ninePhotoLayout.flushItems();

    }
}
