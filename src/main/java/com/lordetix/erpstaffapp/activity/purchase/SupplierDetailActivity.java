/*
 * Shows one supplier's details. initViews sets up the header and a five-tab indicator, then reads
 * the supplier id from the intent extras. If extras are present, it builds the five record pages
 * and starts two network requests. getSupplierInfo fills the profile card and stores the returned
 * bean and company phone, which the click handler later passes to the "more" and edit screens or
 * dials. getChengjiaoInfo fills the deal statistics, trimming decimals through set00. A
 * ChangeFresh event flagged "updateSupplierSuccess" reloads only the profile, and onDestroy
 * unbinds the pager through ViewPager2Utils.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.SupplierChengJiaoBean;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySupplierDetailBinding;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierRecordsFiveFragment;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierRecordsFourFragment;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierRecordsOneFragment;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierRecordsThreeFragment;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierRecordsTwoFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.ViewPager2Utils;
import com.lordetix.erpstaffapp.view.SimplePagerTitlePictureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplierDetailActivity extends BaseActivity<ActivitySupplierDetailBinding> {
    /**
     * Supplier id sent to both requests and to the record fragments. It becomes -1 when the extras
     * lack an "id" key, and stays 0 when there are no extras at all, in which case nothing is
     * loaded.
     */
    private int id;
    /**
     * Set only by a successful getSupplierInfo response. Until then it is null, so tapping the
     * phone button shows the "no phone number" toast.
     */
    private String phone;

    /**
     * Profile returned by the last successful getSupplierInfo call. It is null before that, and
     * onClick hands it on as-is to the more and edit screens.
     */
    private SupplierInfoBean bean;


    SupplierRecordsOneFragment supplierRecordsOneFragment;
    SupplierRecordsTwoFragment supplierRecordsTwoFragment;
    SupplierRecordsThreeFragment supplierRecordsThreeFragment;
    SupplierRecordsFourFragment supplierRecordsFourFragment;
    SupplierRecordsFiveFragment supplierRecordsFiveFragment;

    /**
     * Page order here must match the title order in initIndicator, because tapping title i calls
     * setCurrentItem(i).
     */
    private  List<Fragment> fragments = new ArrayList<>();
    @Override
    protected void initViews() {
        fullScreen(this);
        GlideUtils.into(this, R.mipmap.black_edit, bd.header.headRightImage);
        bd.header.headTitle.setText("供应商详情");
        // Registers the four clickable views that onClick switches on.
        initClick(bd.llSubmit,bd.header.headRight, bd.header.headBack, bd.llMore);
        initIndicator();
        initData();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id", -1);


            // The first four record pages are created with the supplier id, each through its own
            // newInstance(id).
            supplierRecordsOneFragment = SupplierRecordsOneFragment.newInstance(id);
            supplierRecordsTwoFragment = SupplierRecordsTwoFragment.newInstance(id);
            supplierRecordsThreeFragment = SupplierRecordsThreeFragment.newInstance(id);
            supplierRecordsFourFragment = SupplierRecordsFourFragment.newInstance(id);
            // The fifth (returns) page is created without the supplier id, unlike the other four.
            supplierRecordsFiveFragment = SupplierRecordsFiveFragment.newInstance();
            fragments.add(supplierRecordsOneFragment);
            fragments.add(supplierRecordsTwoFragment);
            fragments.add(supplierRecordsThreeFragment);
            fragments.add(supplierRecordsFourFragment);
            fragments.add(supplierRecordsFiveFragment);
            bd.materialViewPager.setAdapter(ViewPager2Utils.getAdapter(this, fragments, 0));
            // Both requests start at once. Only getSupplierInfo shows the loading dialog, but
            // either response hides it, so the dialog can close before the profile arrives.
            getSupplierInfo();
            getChengjiaoInfo();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.ll_more://更多
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putSerializable("SupplierInfoBean",  bean);
                // Passes the id and whatever bean is loaded at tap time.
                goToActivity(SupplierDetailMoreActivity.class, bundle);
                break;

            case R.id.ll_submit://电话
                // Validation order: an empty phone shows a toast; an all-digit phone is dialled
                // directly; any other format is dialled only if isPhoneNo2 accepts it, otherwise a
                // format toast is shown. The return and the break end the method the same way.
                if (!TextUtils.isEmpty(phone)) {
                    if (OftenUtils.isNumber(phone)) {
                        OftenUtils.callPhone(this, phone, false);
                    } else {
                        if (OftenUtils.isPhoneNo2(phone)) {
                            //固话
                            OftenUtils.callPhone(this, phone, false);
                        } else {
                            showToast("电话号码格式不正确，只能是数字");
                            return;
                        }
                    }
                } else {
                    showToast("没有电话号码");
                    return;
                }
                break;
            case R.id.head_right://编辑
                bundle = new Bundle();
                bundle.putSerializable("SupplierInfoBean",  bean);
                bundle.putInt("id", id);
                // Opens the edit screen with the current bean. The edit result comes back through
                // onShuaxin rather than an activity result.
                goToActivity(AddSupplierActivity.class, bundle);
                break;

        }
    }

    private void initIndicator() {
        // Five titles, in the same order as the fragments list; getCount reports this size.
        List<String> titleList = Arrays.asList("洽谈记录", "报价记录", "合同记录", "采购记录", "退货记录");
        List<String> titles = new ArrayList<>(titleList);


        bd.materialIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the indicator width instead of letting
        // it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitlePictureView simplePagerTitleView = new SimplePagerTitlePictureView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_b8b8b8));
                simplePagerTitleView.setTextSize(12);
                // Each index gets a normal and a selected icon pair; an index outside 0–4 would
                // get text only.
                switch (index) {
                    case 0:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.genjingjilu_n);
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.genjingjilu_s);
                        break;
                    case 1:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.baojiajilu_n);

                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.baojiajilu_s);
                        break;
                    case 2:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.hetong_n);
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.hetong_s);

                        break;
                    case 3:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.dingdanmingxi_n);
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.dingdanmingxi_s);

                        break;
                    case 4:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.renshi_n);
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.renshi_s);
                        break;
                }
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color._0e64ff));
                // Passing false jumps straight to the page without a smooth-scroll animation.
                simplePagerTitleView.setOnClickListener(v -> bd.materialViewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line height is 0 dp, so the selected tab is shown through its title colour
                // and icon rather than through an underline.
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 56));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.blue_3566FB));
                return indicator;
            }
        });
        bd.materialIndicator.setNavigator(commonNavigator);
        ViewPager2Utils.bind(bd.materialIndicator, bd.materialViewPager);
    }


    /**
     * 获取供应商信息
     */
    private void getSupplierInfo() {
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler, and results are delivered on the main thread, so
        // the callbacks can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSupplierDetails(String.valueOf(id)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<SupplierInfoBean>(this) {
            @Override
            public void onSuccess(BaseResponse<SupplierInfoBean> baseResponse) {
                hideLoading();
                // A null result leaves whatever the screen and the fields already hold.
                if (baseResponse.getResult() != null) {
                   bean = baseResponse.getResult();
                    List<SupplierInfoBean.LogoBean> logo = baseResponse.getResult().getLogo();
                    // Only the first logo entry is shown, and only when its file path is
                    // non-empty; otherwise the image view keeps its layout default.
                    if (logo != null&&logo.size()>0) {
                        if (!TextUtils.isEmpty(logo.get(0).getFilePath())) {
                            GlideUtils.into(SupplierDetailActivity.this, logo.get(0).getFilePath(), bd.ivLogo, R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo);
                        }
                    }
                    bd.tvName.setText(OftenUtils.getValue(bean.getName()));
                    bd.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                    // The industry row is hidden when the value is empty instead of showing a
                    // blank line.
                    if (!TextUtils.isEmpty(bean.getSupplierIndustry())) {
                        bd.llIndustry.setVisibility(View.VISIBLE);
                        bd.tvIndustry.setText(OftenUtils.getValue(bean.getSupplierIndustry()));
                    } else {
                        bd.llIndustry.setVisibility(View.GONE);
                    }
                    // Refreshed on every load, so an edit that changes the phone takes effect
                    // after the event-driven reload.
                    phone = bean.getCompanyPhone();
                    bd.tvLegalRepresentative.setText(OftenUtils.getValue(bean.getLegalRepresentative()));
                    bd.tvRegisteredCapital.setText(OftenUtils.getValue(bean.getRegisteredCapital()));
                    bd.tvStaffNum.setText(OftenUtils.getValue(bean.getNumberPersonnel()));

                }
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }
        });
    }


    private void getChengjiaoInfo() {
        // Uses HttpUrl.SUPPLIER_URL as its base, while the profile request uses HttpUrl.BASE_URL.
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL).queryDealRecord(String.valueOf(id)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<List<SupplierChengJiaoBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<SupplierChengJiaoBean>> baseResponse) {
                hideLoading();
                // Only the first record of the returned list is used. An empty or null list leaves
                // the statistic views unchanged.
                if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                    SupplierChengJiaoBean bean = baseResponse.getResult().get(0);
                    // Each statistic shows "0" when empty, otherwise the value trimmed by set00.
                    // The last line inverts the test but gives the same result.
                    bd.tvOffer.setText(TextUtils.isEmpty(bean.getInquiryNun()) ? "0" : set00(bean.getInquiryNun()));
                    bd.tvOrderVolume.setText(TextUtils.isEmpty(bean.getPurchaseNum()) ? "0" : set00(bean.getPurchaseNum()));
                    bd.tvOrderTotalPrice.setText(TextUtils.isEmpty(bean.getTotalPrices()) ? "0" : set00(bean.getTotalPrices()));
                    bd.tvPaymentCollection.setText(TextUtils.isEmpty(bean.getNoPayment()) ? "0" : set00(bean.getNoPayment()));
                    bd.tvBilling.setText(TextUtils.isEmpty(bean.getNoInvoice()) ? "0" : set00(bean.getNoInvoice()));
                    bd.tvConsignment.setText(TextUtils.isEmpty(bean.getNoGoods()) ? "0" : set00(bean.getNoGoods()));
                    bd.tvTotalRefund.setText(TextUtils.isEmpty(bean.getNoReturnGoods()) ? "0" : set00(bean.getNoReturnGoods()));
                    bd.tvBeRefunded.setText(!TextUtils.isEmpty(bean.getNoRefund()) ? set00(bean.getNoRefund()) : "0");

                }
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }
        });
    }



    /**
     * Cuts, rather than rounds, to at most two decimals; callers pass only non-empty strings. For
     * "12.3456", indexOf(".") is 2 and 2+3=5 is less than the length 7, giving "12.34". For
     * "12.34", 5 is not less than 5, so the value is returned unchanged, as is "100".
     */
    private String set00(String value) {
        if (value.contains(".")) {//包含小数
            if ((value.indexOf(".") + 3) < value.length()) {//有3位及以上的小数
                return value.substring(0, value.indexOf(".") + 3);
            } else {//小数位数小于3位
                return value;
            }
        } else {//不包含小数 就整数
            return value;
        }
    }


    boolean isFreshList=false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        // Reacts only to this exact flag; any other ChangeFresh flag is ignored.
        if (!TextUtils.isEmpty(changeFresh.getFlag()) && changeFresh.getFlag().equals("updateSupplierSuccess")) {
            isFreshList=true;
            // Reloads only the profile; the deal statistics from getChengjiaoInfo are not
            // requested again.
            getSupplierInfo();
        }
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the link ViewPager2Utils.bind set up between the indicator and the pager when
        // the activity is destroyed.
        ViewPager2Utils.unBind(bd.materialViewPager);
    }


}
