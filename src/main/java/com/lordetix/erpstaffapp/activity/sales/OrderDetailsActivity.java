/*
 * Shows one sales order's header fields and its product lines, fetched using the orderId extra
 * that OrderActivity puts in the Intent. initView sets up the product adapter over list and then,
 * if extras exist, calls initData with the id. On success, the header text views are filled and
 * list is replaced with the product lines before the adapter is notified. Errors only hide the
 * loading dialog and show a toast.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.OrderInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOrderDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderMaterialBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售订单详情
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {

    /**
     * Backs the product adapter; it is cleared and refilled on each successful response.
     */
    private List<OrderInfo.ProductDetailedBean> list = new ArrayList<>();//数据集合
    private CommonAdapter<OrderInfo.ProductDetailedBean> adapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void initView() {
        bd.header.headTitle.setText("销售订单详情");
        //物料列表
        adapter = new CommonAdapter<OrderInfo.ProductDetailedBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View mItemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrderMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OrderInfo.ProductDetailedBean info) {
                ItemOrderMaterialBinding bd = (ItemOrderMaterialBinding) holder.getBinding();

                // Hides the divider under the last row only. With 3 items, positions 0 and 1 show
                // it and position 2 hides it. Both branches set it because row views are reused.
                if (position + 1 == list.size()) {
                    bd.itemLine.setVisibility(View.GONE);
                } else {
                    bd.itemLine.setVisibility(View.VISIBLE);
                }

                bd.itemName.setText(info.getName());//名称
                bd.itemNumber.setText(info.getCode());//编号
                bd.itemModel.setText(info.getProductModel());//型号

                bd.itemUnit.setText(info.getUnitName());//单位
                bd.itemNum.setText(info.getCount() + "");//数量
                bd.itemUnitPrice.setText(info.getPrice());//单价
                // The offer tactics value is shown with a percent sign appended.
                bd.itemStrategy.setText(info.getOfferTactics() + "%");//报价策略
                bd.itemTotalPrice.setText(info.getTotalPrice()+"");//总价
                bd.itemTime.setText(DateUtils.getFormatDate(info.getDeliveryTime(), DateUtils.dateString3));//交货时间
                bd.itemState.setText(info.getProductTypeName());//物料类型

                //加载物料图片
                if (info.getFile() != null && info.getFile().size() > 0) {
                    GlideUtils.intoRadiusNormal(OrderDetailsActivity.this,
                            info.getFile().get(0).getFilePath(), bd.itemImage, R.mipmap.defauult_img, 5);
                } else {
                    GlideUtils.intoRadiusNormal(OrderDetailsActivity.this, R.mipmap.no_image, bd.itemImage, 5);
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off for this list, so it does not scroll by itself.
                return false;
            }
        };
        bd.orderRecycle.setLayoutManager(linearLayoutManager);
        bd.orderRecycle.setAdapter(adapter);

        // Without extras no request is made and the screen stays unfilled. If the extras lack
        // orderId, getInt returns 0 and id 0 is requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initData(bundle.getInt("orderId"));
        }
    }

    private void initData(int id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getOrderInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OrderInfo> model) {
                        hideLoading();
                        // A null result leaves everything on screen unchanged.
                        if (model.getResult() != null) {
                            OrderInfo info = model.getResult();

                            bd.orderCompany.setText(info.getCustomerName());//客户名称
                            bd.orderNumber.setText("编号" + info.getNumber());//单据编号

                            bd.orderTotal.setText(info.getTotalAfterTax() + "");//含税总金额
                            bd.orderTax.setText(info.getTaxAmount() + "");//税额
                            bd.orderRate.setText(info.getTaxRate() + "%");//税率

                            bd.orderAddPerson.setText(OftenUtils.getValue(info.getAddName()));//新增人员
                            bd.orderSalesPerson.setText(OftenUtils.getValue(info.getSale()));//销售人员
                            bd.addTime.setText(DateUtils.getFormatDate(info.getCreateTime(), DateUtils.dateString3));//新增时间

                            bd.orderContactPerson.setText(OftenUtils.getValue(info.getCustomerRepresentative()));//客户联系人
                            bd.orderTheme.setText(OftenUtils.getValue(info.getTheme()));//主题
                            bd.orderType.setText(OftenUtils.getValue(info.getTicketName()));//类型
                            bd.orderState.setText(OftenUtils.getValue(info.getStatusName()));//状态
                            // Shipping status: null or empty shows 暂无, toBeDelivered shows 待发货,
                            // and any other value shows 已发货.
                            if (TextUtils.isEmpty(info.getShippingStatusValue())) {
                                bd.deliveryState.setText("暂无");//发货状态
                            } else {
                                if (info.getShippingStatusValue().equals("toBeDelivered")) {
                                    bd.deliveryState.setText("待发货");
                                } else {
                                    bd.deliveryState.setText("已发货");
                                }
                            }
                            bd.orderTime.setText(info.getSign());//签订时间

                            //刷新数据
                            list.clear();
                            if (info.getProductDetailed() != null && info.getProductDetailed().size() > 0) {
                                list.addAll(info.getProductDetailed());//物料列表
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
