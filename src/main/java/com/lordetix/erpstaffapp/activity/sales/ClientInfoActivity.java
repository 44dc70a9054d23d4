/*
 * Shows one customer's detail screen, selected by an integer id read from the launching intent's
 * extras. The id builds a five-page fragment pager with a matching icon tab strip, and it drives
 * two requests whose main-thread callbacks fill the text fields, the deal totals and the
 * attachment list. The details response stores the customer bean, the phone number and the
 * attachment rows in fields that the click handlers read later, so edit and dial use whatever the
 * last successful load returned. A subscribed refresh event with one specific flag reloads the
 * details.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ChengJiaoBean;
import com.lordetix.erpstaffapp.bean.ClientInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClientInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemFileCommonBinding;
import com.lordetix.erpstaffapp.fragment.Sales.ClientRecordsFiveFragment;
import com.lordetix.erpstaffapp.fragment.Sales.ClientRecordsFourFragment;
import com.lordetix.erpstaffapp.fragment.Sales.ClientRecordsOneFragment;
import com.lordetix.erpstaffapp.fragment.Sales.ClientRecordsThreeFragment;
import com.lordetix.erpstaffapp.fragment.Sales.ClientRecordsTwoFragment;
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

/**
 * 客戶詳細資料
 */
public class ClientInfoActivity extends BaseActivity<ActivityClientInfoBinding> {

    /**
     * Customer id sent to both requests and to the first four record fragments. It stays 0 if the
     * intent has no extras and becomes -1 if the extras lack an "id" key.
     */
    private int id;
    /**
     * Last successfully loaded details, or null until the first details response arrives. The edit
     * action forwards it as is, so tapping edit before loading finishes sends a null
     * "ClientInfoBean" extra.
     */
    private ClientInfoBean bean;
    /**
     * Copied from the bean's connect phone on every successful details load. It stays null until
     * then, in which case the dial action shows the "no number" toast.
     */
    private String phone; // 電話號碼
    /**
     * Starts false, so the first tap on the expand row takes the expand branch whatever the
     * layout's initial visibility for the detail block is.
     */
    private boolean isZhankai; // 是否展開詳細資料
    /**
     * Backing list for the attachment adapter. It is only cleared and refilled in place, never
     * reassigned, so the click handler's index lookup reads the same list object that was handed
     * to the adapter.
     */
    private List<ClientInfoBean.FileListBean> fileBeans = new ArrayList<>(); // 附件列表
    private CommonAdapter<ClientInfoBean.FileListBean> adapterFiles;
    private ClientRecordsOneFragment clientRecordsOneFragment; // 跟進紀錄
    private ClientRecordsTwoFragment clientRecordsTwoFragment; // 報價記錄
    private ClientRecordsThreeFragment clientRecordsThreeFragment; // 合同記錄
    private ClientRecordsFourFragment clientRecordsFourFragment; // 訂單記錄
    private ClientRecordsFiveFragment clientRecordsFiveFragment; // 售後記錄

    // Fragment
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set to true by the refresh event handler; nothing in this class reads it.
     */
    boolean isFreshList = false;

    @Override
    protected void initViews() {
        fullScreen(this); // 全屏
        GlideUtils.into(this, R.mipmap.black_edit, bd.header.headRightImage); // 編輯
        bd.header.headTitle.setText("客户详情");
        initIndicator(); // 初始化頂部指示器

        initRecycler();
        initData();

        // 事件監聽
        initClick(bd.header.headBack, bd.rlZhankai, bd.header.headRight, bd.llSubmit);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.head_back:
                finishThis();
                break;
            // 編輯
            case R.id.head_right:
                // Hands the editing screen both the loaded bean and the id, so the id is still
                // available when the bean is null.
                Bundle bundle = new Bundle();
                bundle.putSerializable("ClientInfoBean", bean);
                bundle.putInt("id", id);
                goToActivity(AddClientActivity.class, bundle);
                break;
            // 拨打电话
            case R.id.ll_submit:
                // The number is dialled if either OftenUtils check accepts it, and the first
                // accepting check returns right away so the format toast is skipped. An empty or
                // null phone gets the "no number" toast instead.
                if (!TextUtils.isEmpty(phone)) {
                    if (OftenUtils.isNumber(phone)) {
                        OftenUtils.callPhone(this, phone, false);
                        return;
                    }
                    if (OftenUtils.isPhoneNo2(phone)) {
                        OftenUtils.callPhone(this, phone, false);
                        return;
                    }
                    showToast("电话号码格式不正确，只能是数字");
                } else {
                    showToast("没有电话号码");
                }
                break;
            // 展开/收起详细资料
            case R.id.rl_zhankai:
                // 取消动画
                bd.ivZhankai.clearAnimation();
                ObjectAnimator animator;
                // The flag flips before any view change, so rapid taps alternate strictly.
                // Visibility switches at once, while the arrow rotates over 400 ms: 0 to 180
                // degrees on expand and back from 180 to 0 on collapse, so its final angle always
                // matches the new state.
                if (isZhankai == false) {
                    isZhankai = true;
                    bd.llContent.setVisibility(View.VISIBLE); // 展示内容
                    bd.tvZhankai.setText("收起详细资料");
                    animator = ObjectAnimator.ofFloat(bd.ivZhankai, "rotation", 0f, 180f); // 箭头向上
                    animator.setDuration(400).start(); // 动画时间400ms,并播放
                } else {
                    isZhankai = false;
                    bd.llContent.setVisibility(View.GONE); // 隐藏内容
                    bd.tvZhankai.setText("展开详细资料");
                    animator = ObjectAnimator.ofFloat(bd.ivZhankai, "rotation", 180f, 0f); // 箭头向下
                    animator.setDuration(400).start(); // 动画时间400ms,并播放
                }
                break;
        }
    }

    private void initData() {
        // With no extras at all, no fragments are created, no pager adapter is set and neither
        // request runs, so the screen keeps its layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id", -1); // 客戶ID
            // The first four record pages are created with the customer id. The after-sales page
            // is created without it.
            clientRecordsOneFragment = ClientRecordsOneFragment.newInstance(id); // 跟進記錄
            clientRecordsTwoFragment = ClientRecordsTwoFragment.newInstance(id); // 報價記錄
            clientRecordsThreeFragment = ClientRecordsThreeFragment.newInstance(id); // 合同記錄
            clientRecordsFourFragment = ClientRecordsFourFragment.newInstance(id); // 訂單記錄
            clientRecordsFiveFragment = ClientRecordsFiveFragment.newInstance(); // 售後記錄
            // The fragment order must match titleList in initIndicator, since a tab click selects
            // the page with the same index: 0 follow-up, 1 quotes, 2 contracts, 3 orders, 4
            // after-sales.
            fragments.add(clientRecordsOneFragment);
            fragments.add(clientRecordsTwoFragment);
            fragments.add(clientRecordsThreeFragment);
            fragments.add(clientRecordsFourFragment);
            fragments.add(clientRecordsFiveFragment);
            bd.materialViewPager.setAdapter(ViewPager2Utils.getAdapter(this, fragments, 0));

            // The two requests are started back to back and run at the same time. Either can
            // finish first, and each one updates its own set of views.
            getClientInfo(); // 获取客户详情
            getChengjiaoInfo(); // 获取成交信息
        }
    }

    /**
     * 初始化附件列表
     */
    private void initRecycler() {
        // Each row shows only the attachment's file name; the URL is read only when the row is
        // clicked.
        adapterFiles = new CommonAdapter<ClientInfoBean.FileListBean>(this, fileBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFileCommonBinding
                        .inflate(LayoutInflater
                                .from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClientInfoBean.FileListBean bean) {
                String fileStr = bean.getFileName();
                ((ItemFileCommonBinding) holder.getBinding()).itemName.setText(fileStr);
            }
        };
        // Looks up the clicked position in fileBeans at click time, so it always opens the URL of
        // the row as it currently exists after any reload.
        adapterFiles.setOnItemClickListener((clickPosition, view) -> OftenUtils.openBrowser(ClientInfoActivity.this, fileBeans.get(clickPosition).getUrl()));

        /**
         * 创建一个不可纵向滚动的LinearLayoutManager
         */
        LinearLayoutManager fullLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.itemRecycle.setLayoutManager(fullLayoutManager);
        bd.itemRecycle.setAdapter(adapterFiles);
    }

    //viewpager2和Indicator集成
    private void initIndicator() {
        // Five titles, one per fragment added in initData; getCount returns this size, so the tab
        // count follows the list.
        List<String> titleList = new ArrayList<>(Arrays.asList("跟进记录", "报价记录", "合同记录", "订单记录", "售后记录"));

        bd.materialIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true); //自适应大小和间隔
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab gets the same text colours and size. The switch picks a normal and a
                // selected icon by index, and an index outside 0 to 4 would get no icons.
                SimplePagerTitlePictureView simplePagerTitleView = new SimplePagerTitlePictureView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_b8b8b8));
                simplePagerTitleView.setTextSize(12);
                switch (index) {
                    case 0:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.genjingjilu_n); // 未选中图标
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.genjingjilu_s); // 选中图标
                        break;
                    case 1:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.baojiajilu_n); // 未选中图标
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.baojiajilu_s); // 选中图标
                        break;
                    case 2:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.hetong_n); // 未选中图标
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.hetong_s); // 选中图标
                        break;
                    case 3:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.dingdanmingxi_n); // 未选中图标
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.dingdanmingxi_s); // 选中图标
                        break;
                    case 4:
                        simplePagerTitleView.setmNormalDrawable(R.mipmap.renshi_n); // 未选中图标
                        simplePagerTitleView.setmSelectedDrawable(R.mipmap.renshi_s); // 选中图标
                        break;
                }
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color._0e64ff));
                // Jumps straight to the page without a smooth scroll, using the same index as the
                // title, which is why titles and fragments must stay in the same order.
                simplePagerTitleView.setOnClickListener(view -> bd.materialViewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //直线
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 56 dp width set below instead of
                // stretching to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0)); // 高度
                indicator.setLineWidth(UIUtil.dip2px(context, 56)); // 宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3)); // 圆角半径
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.blue_3566FB));
                return indicator;
            }
        });

        //绑定Indicator和viewPager
        bd.materialIndicator.setNavigator(commonNavigator);
        // The tab strip is connected to the pager here, before initData sets the pager's adapter.
        // onDestroy releases this connection through ViewPager2Utils.unBind.
        ViewPager2Utils.bind(bd.materialIndicator, bd.materialViewPager);
    }

    /**
     * 获取客户详情
     */
    private void getClientInfo() {
        // The loading indicator is hidden in both the success and the error callback. A success
        // with a null result hides it and leaves every field and the stored bean unchanged.
        showLoading(R.string.show_loading);
        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so every view update in onSuccess runs on the UI thread.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.CUSTOMER_URL)
                .getClientDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ClientInfoBean>(ClientInfoActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ClientInfoBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            bean = baseResponse.getResult();

                            // 展示数据
                            if (!TextUtils.isEmpty(bean.getLogo())) { // 客户logo
                                GlideUtils.intoRadius(ClientInfoActivity.this, bean.getLogo(), bd.ivLogo, R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo, 3);
                            }
                            bd.tvName.setText(bean.getCustomerName()); // 客户名称
                            bd.tvCompanyName.setText(OftenUtils.getValue(bean.getCompanyName())); // 公司名称
                            // Most fields follow the same rule: an empty or null value shows "暂无",
                            // otherwise the raw server string is shown.
                            bd.tvClientWorth.setText(TextUtils.isEmpty(bean.getValuationType()) ? "暂无" : bean.getValuationType()); // 客户估值
                            bd.tvCreditLevel.setText(TextUtils.isEmpty(bean.getCreditGrade()) ? "暂无" : bean.getCreditGrade()); // 信用等级
                            bd.tvIndustry.setText(TextUtils.isEmpty(bean.getIndustryType()) ? "暂无" : bean.getIndustryType()); // 行业
                            bd.tvClientSource.setText(TextUtils.isEmpty(bean.getCustomerSource()) ? "暂无" : bean.getCustomerSource()); // 客户来源
                            bd.tvClientType.setText(TextUtils.isEmpty(bean.getCustomerType()) ? "暂无" : bean.getCustomerType()); // 客户类型
                            bd.tvDetailedAddr.setText(TextUtils.isEmpty(bean.getDetailedAddr()) ? "暂无" : bean.getDetailedAddr()); // 详细地址
                            // The percent text is written first in full and may be overwritten
                            // just below with a two-decimal truncation, for example "12.5" stays
                            // "12.5%".
                            bd.tvOfferTactics.setText(TextUtils.isEmpty(bean.getOfferTactics()) ? "暂无" : bean.getOfferTactics() + "%"); // 报价策略
                            if (!TextUtils.isEmpty(bean.getOfferTactics()) && bean.getOfferTactics().contains(".")) { // 保留二位小数

                                // Same truncation as set00, kept inline because "%" is appended.
                                // "8.125" gives endIndex = 4 < 5, so the field shows "8.12%". Values
                                // with two or fewer decimals keep the text already set on the line
                                // above.
                                int endIndex = bean.getOfferTactics().indexOf(".") + 3; // 先加二位
                                if (endIndex < bean.getOfferTactics().length()) {
                                    bd.tvOfferTactics.setText(TextUtils.isEmpty(bean.getOfferTactics()) ? "暂无" : bean.getOfferTactics().substring(0, endIndex) + "%");
                                }
                            }
                            bd.tvMobilePhone.setText(TextUtils.isEmpty(bean.getConnectPhone()) ? "暂无" : bean.getConnectPhone()); // 联系电话
                            // Stored separately from the displayed text, so the dial action uses
                            // the raw value, and a null value here leads to the "no number" toast.
                            phone = bean.getConnectPhone();
                            // Only the first staff entry is shown. With a null or empty list, the
                            // sales name and phone views keep their previous text rather than
                            // being reset to "暂无".
                            if (bean.getStaffList() != null && bean.getStaffList().size() > 0) {
                                bd.tvSaleName.setText(TextUtils.isEmpty(bean.getStaffList().get(0).getStaffName()) ? "暂无" : bean.getStaffList().get(0).getStaffName()); // 销售员
                                bd.tvSalePhone.setText(TextUtils.isEmpty(bean.getStaffList().get(0).getStaffPhone()) ? "暂无" : bean.getStaffList().get(0).getStaffPhone()); // 销售员联系电话
                            }
                            bd.tvLegalPerson.setText(TextUtils.isEmpty(bean.getLegalPerson()) ? "暂无" : bean.getLegalPerson()); // 法人
                            bd.tvRegisterCapital.setText(TextUtils.isEmpty(bean.getRegisterCapital()) ? "暂无" : bean.getRegisterCapital()); // 注册资金
                            bd.tvShareholder.setText(TextUtils.isEmpty(bean.getShareholder()) ? "暂无" : bean.getShareholder()); // 股东
                            bd.tvControlUser.setText(TextUtils.isEmpty(bean.getControlUser()) ? "暂无" : bean.getControlUser()); // 实控人
                            bd.tvWebsite.setText(TextUtils.isEmpty(bean.getWebsite()) ? "暂无" : bean.getWebsite()); // 网址
                            bd.tvCustomerEmail.setText(TextUtils.isEmpty(bean.getCustomerEmail()) ? "暂无" : bean.getCustomerEmail()); // 邮箱
                            bd.tvStaffNum.setText(TextUtils.isEmpty(bean.getStaffNum()) ? "暂无" : bean.getStaffNum()); // 员工
                            bd.tvClientRegion.setText(TextUtils.isEmpty(bean.getAddress()) ? "暂无" : bean.getAddress()); // 客户地区
                            bd.tvRegisterAddr.setText(TextUtils.isEmpty(bean.getRegisterAddr()) ? "暂无" : bean.getRegisterAddr()); // 注册地址
                            bd.tvExpressAddr.setText(TextUtils.isEmpty(bean.getExpressAddr()) ? "暂无" : bean.getExpressAddr()); // 快递地址
                            bd.tvUnifySocietyCode.setText(TextUtils.isEmpty(bean.getUnifySocietyCode()) ? "暂无" : bean.getUnifySocietyCode()); // 统一社会信用代码
                            bd.tvOrganizationCode.setText(TextUtils.isEmpty(bean.getOrganizationCode()) ? "暂无" : bean.getOrganizationCode()); // 组织机构代码
                            bd.tvTaxpayerIdentifier.setText(TextUtils.isEmpty(bean.getTaxpayerIdentifier()) ? "暂无" : bean.getTaxpayerIdentifier()); // 纳税人识别码
                            bd.tvCustomerDescribe.setText(TextUtils.isEmpty(bean.getCustomerDescribe()) ? "暂无" : bean.getCustomerDescribe()); // 客户描述
                            bd.tvCooperationStatus.setText(TextUtils.isEmpty(bean.getCooperationStatus()) ? "暂无" : bean.getCooperationStatus()); // 合作状态
                            bd.tvCooperationProspect.setText(TextUtils.isEmpty(bean.getCooperationProspect()) ? "暂无" : bean.getCooperationProspect()); // 合作前景
                            bd.tvFollowUp.setText(TextUtils.isEmpty(bean.getFollowUp()) ? "暂无" : bean.getFollowUp()); // 跟进情况
                            bd.tvRemarks.setText(TextUtils.isEmpty(bean.getRemarks()) ? "暂无" : bean.getRemarks()); // 备注
                            // 银行信息
                            bd.tvAccountBank.setText(TextUtils.isEmpty(bean.getAccountBank()) ? "暂无" : bean.getAccountBank()); // 开户行
                            bd.tvBankNumber.setText(TextUtils.isEmpty(bean.getBankNumber()) ? "暂无" : bean.getBankNumber()); // 开户行 卡号
                            bd.tvAccountName.setText(TextUtils.isEmpty(bean.getAccountName()) ? "暂无" : bean.getAccountName()); // 开户行 户名
                            bd.tvAccount.setText(TextUtils.isEmpty(bean.getAccount()) ? "暂无" : bean.getAccount()); // 开户行 账号
                            bd.tvTaxNumber.setText(TextUtils.isEmpty(bean.getTaxNumber()) ? "暂无" : bean.getTaxNumber()); // 开户行 税号
                            bd.tvBankAddress.setText(TextUtils.isEmpty(bean.getBankAddress()) ? "暂无" : bean.getBankAddress()); // 开户行 地址
                            bd.tvBankTel.setText(TextUtils.isEmpty(bean.getBankTel()) ? "暂无" : bean.getBankTel()); // 开户行 电话

                            // 附件
                            fileBeans.clear();
                            if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                                bd.llFujian.setVisibility(View.VISIBLE);
                                fileBeans.addAll(bean.getFileList());
                                adapterFiles.notifyDataSetChanged();
                            } else {
                                bd.llFujian.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取成交信息
     */
    private void getChengjiaoInfo() {
        // Unlike getClientInfo, this request does not call showLoading, but both of its callbacks
        // still call hideLoading.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.CUSTOMER_URL)
                .queryDealDetails(id) // 查询客户成交详情
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ChengJiaoBean>>(ClientInfoActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ChengJiaoBean>> baseResponse) {
                        hideLoading();
                        // Only the first element of the returned list is shown. A null or empty
                        // list leaves all deal fields as the layout defines them.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            ChengJiaoBean bean = baseResponse.getResult().get(0);

                            // 渲染数据
                            bd.tvOffer.setText(TextUtils.isEmpty(bean.getOffer()) ? "0" : bean.getOffer()); // 报价
                            bd.tvOrderVolume.setText(TextUtils.isEmpty(bean.getOrderVolume()) ? "0" : bean.getOrderVolume()); // 订单量
                            bd.tvOrderTotalPrice.setText(TextUtils.isEmpty(bean.getOrderTotalPrice()) ? "0" : set00(bean.getOrderTotalPrice())); // 下单总额
                            bd.tvPaymentCollection.setText(TextUtils.isEmpty(bean.getPaymentCollection()) ? "0" : set00(bean.getPaymentCollection())); // 收款金额
                            bd.tvBilling.setText(TextUtils.isEmpty(bean.getBilling()) ? "0" : set00(bean.getBilling())); // 开票金额
                            bd.tvConsignment.setText(TextUtils.isEmpty(bean.getConsignment()) ? "0" : set00(bean.getConsignment())); // 已发货金额
                            bd.tvTotalRefund.setText(TextUtils.isEmpty(bean.getTotalRefund()) ? "0" : set00(bean.getTotalRefund())); // 退款金额
                            bd.tvBeRefunded.setText(TextUtils.isEmpty(bean.getBeRefunded())? "0" : set00(bean.getBeRefunded())); // 待退款金额
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 截取 保留二位小数
     */
    private String set00(String str) {
        // Truncates rather than rounds. "1234.5678" gives endIndex 4 + 3 = 7 < 9 and returns
        // "1234.56". "12.34" gives endIndex 5, which equals the length, so it comes back
        // unchanged, and strings without a dot also come back unchanged. A null argument would
        // throw at contains, which is why every caller checks TextUtils.isEmpty first.
        String s = str;
        if (s.contains(".")) {
            int endIndex = s.indexOf(".") + 3; // 先加二位
            if (endIndex < s.length()) {
                return s.substring(0, s.indexOf(".") + 3);
            }
        }
        return s;
    }

    /**
     * 監聽刷新事件，重新獲取客戶詳情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        // An empty or null flag is ignored. Only the exact "1112" flag reloads anything, and it
        // reloads only the details request; the deal totals are not fetched again.
        if (!TextUtils.isEmpty(changeFresh.getFlag())) {
            if (changeFresh.getFlag().equals("1112")) {
                isFreshList = true;
                // Runs through the same path as the first load, so it shows the loading indicator,
                // replaces the bean and phone, and refills fileBeans in place.
                getClientInfo();
            }
        }
    }

    @Override
    public void finish() {
        // Only delegates to the superclass, so finishing behaves exactly as in BaseActivity.
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy to release the pager connection made through
        // ViewPager2Utils.bind in initIndicator.
        ViewPager2Utils.unBind(bd.materialViewPager); // 解绑
    }
}
