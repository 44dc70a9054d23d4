/*
 * Loads one material's details by id and fills a read-only screen with an image banner and page
 * counter, name, type, price and unit, basic and warehouse attributes, and cost figures. initViews
 * calls initView, which reads productId and QR from the launching intent and calls getData only
 * when extras are present. getData sends both values along with the stored staff id and writes
 * every field in a single onSuccess pass. The banner listener, registered once, only updates the
 * current-page counter; the total is set when the images arrive. An error code of 511 closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lordetix.erpstaffapp.adapter.ExamplePagerAdapter;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProductInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProductInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料详情
 */
public class ProductInfoActivity extends BaseActivity<ActivityProductInfoBinding> {

    /**
     * Image URLs backing the banner adapter; cleared and refilled on each successful load.
     */
    private ArrayList<String> listImage = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("物料详情");

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent productId or QR is sent as
            // 0.
            getData(bundle.getInt("productId"), bundle.getInt("QR"));
        }

        bd.productBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 0 shows "1", and together with the total it
                // reads like "1" "/3".
                bd.bannerNum.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getData(int productId, int QR) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getProductInfo(productId, SpUtils.getValue("staffIdErp", ""), QR).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<ProductInfo>(this) {
            @Override
            public void onSuccess(BaseResponse<ProductInfo> baseResponse) {
                hideLoading();
                if (baseResponse.getResult() != null) {
                    ProductInfo bean = baseResponse.getResult();

                    listImage.clear();

                    // With no files, a single default image is used, so the banner always has at
                    // least one page and the total reads "/1".
                    if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                        listImage.addAll(bean.getFileList());
                    } else {
                        listImage.add("https://files.example/img/erp-default-not-cover.jpg");
                    }
                    // Reset to 1 because the new adapter starts on its first page.
                    bd.bannerNum.setText("1");
                    bd.bannerTotalNum.setText("/" + listImage.size());
                    ExamplePagerAdapter pagerAdapter = new ExamplePagerAdapter(ProductInfoActivity.this, listImage);
                    bd.productBanner.setAdapter(pagerAdapter);

                    bd.productName.setText(bean.getMaterialName());

                    // "自制" (self-made) shows that label and the self-made cost block; any other
                    // non-empty value is labelled "采购" (purchase) and shows the purchase block
                    // instead.
                    if (!TextUtils.isEmpty(bean.getText())) {
                        if (bean.getText().equals("自制")) {
                            bd.productType.setText(bean.getText());
                            bd.linerZzPrice.setVisibility(View.VISIBLE);
                            bd.linerCgPrice.setVisibility(View.GONE);
                        } else {
                            bd.productType.setText("采购");
                            bd.linerZzPrice.setVisibility(View.GONE);
                            bd.linerCgPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no type, "暂无" is shown and neither price block's visibility is
                        // changed, so both keep their layout defaults.
                        bd.productType.setText("暂无");
                    }
                    bd.productPrice.setText("" + bean.getPrice());
                    bd.productUnit.setText("/" + bean.getUnitName());

                    OftenUtils.setValue(bean.getPinyinCode(), bd.basicPym);
                    OftenUtils.setValue(bean.getModelCode(), bd.basicXh);
                    OftenUtils.setValue(bean.getMaterialCode(), bd.basicBm);
                    OftenUtils.setValue(bean.getTypeName(), bd.basicFl);
                    OftenUtils.setValue(bean.getStandard(), bd.basicDe);
                    OftenUtils.setValue(bean.getMaterialLong(), bd.basicCd);
                    OftenUtils.setValue(bean.getAlias(), bd.basicAlias);
                    OftenUtils.setValue(bean.getMaterialWide(), bd.basicKd);
                    OftenUtils.setValue(bean.getUnitName(), bd.basicDw);
                    OftenUtils.setValue(bean.getMaterialHigh(), bd.basicGd);
                    OftenUtils.setValue(bean.getWeight(), bd.basicZl);
                    OftenUtils.setValue(bean.getPackName(), bd.basicFs);
                    OftenUtils.setValue(bean.getText(), bd.basicSx);
                    OftenUtils.setValue(bean.getCategory(), bd.basicLb);
                    OftenUtils.setValue(bean.getAssembling(), bd.basicPj);
                    OftenUtils.setValue(bean.getSuppliername(), bd.basicGys);
                    OftenUtils.setValue(bean.getDepositoryName(), bd.warehouse);
                    // Concatenating with "" turns the value into text before it is passed on.
                    OftenUtils.setValue("" + bean.getInventoryWarn(), bd.warehouseKc);
                    OftenUtils.setValue(bean.getMaintenanceCycle(), bd.warehouseZq);
                    OftenUtils.setValue(bean.getPurchaseBatch(), bd.warehousePl);
                    OftenUtils.setValue(bean.getPurchaseCycle(), bd.warehouseCgzq);
                    OftenUtils.setValue("" + bean.getInitialInventory(), bd.warehouseCskc);
                    OftenUtils.setValue(bean.getEarlyWarning(), bd.warehouseYj);

                    // Both the self-made and the purchase cost fields are filled every time; only
                    // the block visibility chosen above decides which of them the user sees.
                    bd.priceClcbZz.setText("" + bean.getCostMaterial());
                    bd.priceFlcb.setText("" + bean.getCostAccessories());
                    bd.priceRgcb.setText("" + bean.getCostArtificial());
                    bd.priceCbhj.setText("" + bean.getCostTotal());
                    bd.priceRcl.setText("" + bean.getDayOutput());
                    bd.priceCj.setText("" + bean.getSuggestedPrice());
                    bd.priceClcbCg.setText("" + bean.getCost());
                    // An isTax of 0 shows "否" (no); any other value shows "是" (yes).
                    if (bean.getIsTax() == 0) {
                        bd.priceSfhs.setText("否");
                    } else {
                        bd.priceSfhs.setText("是");
                    }
                    OftenUtils.setValue(bean.getTicketType(), bd.priceKplx);
                    OftenUtils.setValue(bean.getAdviceBid(), bd.priceJyjj);

                    // An empty or null balance is shown as "0".
                    if (TextUtils.isEmpty(bean.getBalance())) {
                        bd.currentInventory.setText("0");
                    } else {
                        bd.currentInventory.setText(bean.getBalance());
                    }
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                // Code 511 closes the screen; the toast is still shown after finishThis is called.
                if (code == 511) {
                    finishThis();
                }
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String detail) throws Exception {
                // A transport failure only hides the loading dialog and shows the detail, so the
                // screen stays open with whatever it already shows.
                hideLoading();
                showToast(detail);
            }
        });
    }
}
