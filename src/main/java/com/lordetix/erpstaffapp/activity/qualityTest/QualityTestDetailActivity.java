/*
 * Shows the detail of one quality inspection: header fields taken from the launching Intent and
 * the server, plus a list of inspection result rows. initViews runs the steps in a fixed order:
 * initBlueBar reads the mode extra into qualityType and picks the visible header section, the
 * matching adapter is attached to the list, then initData reads the other extras and calls
 * getData. Mode "2" uses the purchase endpoint, bean and row layout. Every other mode uses the
 * production endpoint, and its rows also get rework procedure tags built by addWorkOrder.
 * Responses are handled on the main thread, where they refill the list behind the attached adapter
 * and fill the visible header.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProductionQualityBean;
import com.lordetix.erpstaffapp.bean.PurchaseQualityBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityQualityTestDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTestDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemQualityTestDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 质检详情页面
 */
public class QualityTestDetailActivity extends BaseActivity<ActivityQualityTestDetailBinding> {

    /**
     * Record id from the "id" extra, -1 when the extra is absent; it is sent together with
     * taskCode to whichever details endpoint getData calls.
     */
    private int id;
    /**
     * Set to "" when the extra is empty; getData shows a toast and makes no request while it is
     * empty.
     */
    private String taskCode;
    /**
     * The "qualityWay" extra again, but with "-1" in place of null or empty, so the equals() calls
     * on it never meet null. It selects the header section, the adapter and the endpoint, so
     * initBlueBar must set it before anything else reads it.
     */
    private String qualityType;
    /**
     * qualityMotif and qualityNum come straight from the extras (empty becomes "") and are shown
     * as they are in the production or vsQuestion header, not taken from the response.
     */
    private String qualityMotif;
    private String qualityNum;
    /**
     * Read with a default of 0 and shown in tvApplyNumber of the production header.
     */
    private int productNum;    //报检数量
    /**
     * initViews creates only one of these two adapters, chosen by qualityType; the other stays
     * null, and each getData branch notifies only the adapter of its own mode.
     */
    private CommonAdapter<ProductionQualityBean.QualityResultBean> adapter;
    private CommonAdapter<PurchaseQualityBean.QualityResultBean> purchaseAdapter;
    /**
     * The production adapter is built over this list; getData clears and refills it in place and
     * then notifies the adapter.
     */
    private List<ProductionQualityBean.QualityResultBean> dataList = new ArrayList<>();
    private List<ProductionQualityBean.QualityResultBean.ProceduresListBean> proceduresList = new ArrayList<>();
    private List<ProductionQualityBean.ReasonListBean> reasonList = new ArrayList<>();
    private List<PurchaseQualityBean.QualityResultBean> purchaseDataList = new ArrayList<>();
    /**
     * The raw "qualityWay" extra, which may be null; it is sent unchanged to the server and
     * compared with "1" and "4" in initData to pick a production subsection.
     */
    private String qualityWay;

    /**
     * Order matters here: qualityType is read by initBlueBar and is needed by the adapter choice,
     * and initData must come last because it ends in getData, whose callbacks notify the adapter
     * set up just before.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("质检详情");
        initBlueBar();
        if (qualityType.equals("2")) {
            initPurchaseResult();
        } else {
            initZhijianResult();
        }
        initData();
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * 初始化传递过来的参数
     */
    private void initData() {
        // Empty string extras are replaced by "" so later code can show and test them without null
        // checks; productNum falls back to 0.
        id = getIntent().getIntExtra("id", -1);
        taskCode = getIntent().getStringExtra("taskCode");
        qualityMotif = getIntent().getStringExtra("qualityMotif");
        qualityNum = getIntent().getStringExtra("qualityNum");
        taskCode = TextUtils.isEmpty(taskCode) ? "" : taskCode;
        qualityMotif = TextUtils.isEmpty(qualityMotif) ? "" : qualityMotif;
        qualityNum = TextUtils.isEmpty(qualityNum) ? "" : qualityNum;
        productNum = getIntent().getIntExtra("productNum", 0);
        qualityWay=getIntent().getStringExtra("qualityWay");
        // Mode "1" shows clShengchan and hides clGongxu, mode "4" does the reverse, and any other
        // mode leaves both as the layout has them.
        if("1".equals(qualityWay)){
            bd.vsProduction.clShengchan.setVisibility(View.VISIBLE);
            bd.vsProduction.clGongxu.setVisibility(View.GONE);
        }else if("4".equals(qualityWay)){
            bd.vsProduction.clShengchan.setVisibility(View.GONE);
            bd.vsProduction.clGongxu.setVisibility(View.VISIBLE);
        }
        getData();
    }

    /**
     * 初始化质检结果
     */
    private void initZhijianResult() {
        // Binds one production result row: counts, inspection type label, pass ring, rework, scrap
        // and compromise figures, and the rework procedure tags.
        adapter = new CommonAdapter<ProductionQualityBean.QualityResultBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemQualityTestDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductionQualityBean.QualityResultBean bean) {
                ItemQualityTestDetailBinding binding = (ItemQualityTestDetailBinding) holder.getBinding();
                binding.cpvPass.setColor(ContextCompat.getColor(QualityTestDetailActivity.this, R.color.blue_5B8FF9), ContextCompat.getColor(QualityTestDetailActivity.this, R.color.gray_EBEFF4));
                binding.cpvPass.setStokeWidth(8);
                // The inspected total is qualified plus unqualified, e.g. 8 qualified and 2
                // unqualified give "10".
                binding.tvQualityNumber.setText(String.valueOf(bean.getQualifiedNum() + bean.getUnqualifiedNum()));
                // Every "-" in the time text becomes ".", e.g. "a-b-c" shows as "a.b.c".
                binding.tvQualityTime.setText("质检时间  " + bean.getQualityTime().replace("-", "."));

                // Codes "0" to "3" map to the four inspection labels; any other code leaves
                // tvStatus unchanged.
                switch (bean.getQualityType()) {
                    case "0":
                        binding.tvStatus.setText("首检");
                        break;
                    case "1":
                        binding.tvStatus.setText("巡检");
                        break;
                    case "2":
                        binding.tvStatus.setText("抽检");
                        break;
                    case "3":
                        binding.tvStatus.setText("全检");
                        break;
                }
                binding.tvGoodNumber.setText(String.valueOf(bean.getQualifiedNum()));
                binding.tvBadNumber.setText(String.valueOf(bean.getUnqualifiedNum()));
                binding.tvQualityName.setText(bean.getQualityPeople());

                float percent;
                // The pass rate is qualified / total * 100, with a zero total giving 0 so there is
                // no division by zero. For example, 3 qualified and 1 unqualified give 75.0, and 2
                // of 3 give 66.666….
                if ((bean.getUnqualifiedNum() + bean.getQualifiedNum()) == 0) {
                    percent = 0f;
                } else {
                    percent = 1.0f * bean.getQualifiedNum() / (bean.getUnqualifiedNum() + bean.getQualifiedNum()) * 100f;
                }
                // Two decimals, then a trailing ".00" is cut: "75.00" becomes "75", "0.00" becomes
                // "0", and "66.67" stays as it is.
                String value = String.format("%.2f", percent);//小数点后2位小数
                if (value.contains(".00")) { //去除0.00
                    value = value.substring(0, value.length() - 3);
                }
                binding.tvPercent.setText(value + "%");
                // The ring is filled with the failing share, not the passing one, e.g. a 75% pass
                // rate gives progress 25.
                binding.cpvPass.setProgress(100f - percent);
                binding.cpvPass.setRadius(35);
                binding.cpvPass.setStokeWidth(8);
                if (!TextUtils.isEmpty(bean.getReasonName())) {
                    binding.ivIconOne.setVisibility(View.VISIBLE);
                    binding.tvBadCause.setText(bean.getReasonName());
                } else {
                    binding.ivIconOne.setVisibility(View.GONE);
                    binding.tvBadCause.setVisibility(View.GONE);
                }
                binding.tvReworkNumber.setText(String.valueOf(bean.getReworkNum()));
                binding.tvAssumeMoney.setText(String.valueOf(bean.getReworkMoney()));
                binding.tvBaofeiNumber.setText(String.valueOf(bean.getScrapNum()));
                binding.tvBaofeiAssumeMoney.setText(String.valueOf(bean.getScrapFine()));
                binding.tvRangbuNumber.setText(String.valueOf(bean.getCompromiseNum()));
                binding.tvRangbuAssumeMoney.setText(String.valueOf(bean.getCompromiseoney()));
                binding.tvPunishMoney.setText(String.valueOf(bean.getFineTotal()));

                // proceduresList is one list shared by all rows. It is cleared for every bean and
                // refilled when this bean has procedures, and addWorkOrder below draws its tags from it.
                proceduresList.clear();
                if (bean.getProceduresList() != null && bean.getProceduresList().size() > 0) {
                    binding.tvOrderLabel.setVisibility(View.VISIBLE);
                    proceduresList.addAll(bean.getProceduresList());
                } else {
                    binding.tvOrderLabel.setVisibility(View.GONE);
                }
                // This must run after the shared list is cleared and refilled above; running it
                // earlier would draw the procedures of the previously bound row.
                addWorkOrder(binding.flReworkOrder, bean);
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvList.setAdapter(adapter);
    }

    /**
     * 初始化采购质检结果
     */
    private void initPurchaseResult() {
        // Binds one purchase result row; these rows have no procedure tags, and several of their
        // fields are Strings that fall back to "0" or "暂无" when empty.
        purchaseAdapter = new CommonAdapter<PurchaseQualityBean.QualityResultBean>(this, purchaseDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTestDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseQualityBean.QualityResultBean bean) {
                ItemPurchaseTestDetailBinding binding = (ItemPurchaseTestDetailBinding) holder.getBinding();
                binding.cpvPass.setColor(ContextCompat.getColor(QualityTestDetailActivity.this, R.color.blue_5B8FF9), ContextCompat.getColor(QualityTestDetailActivity.this, R.color.gray_EBEFF4));
                binding.cpvPass.setStokeWidth(8);
                binding.tvQualityNumber.setText(String.valueOf(bean.getQualifiedNum() + bean.getUnqualifiedNum()));
                binding.tvQualityTime.setText("质检时间  " + bean.getQualityTime().replace("-", "."));
                switch (bean.getQualityType()) {
                    case "0":
                        binding.tvStatus.setText("首检");
                        break;
                    case "1":
                        binding.tvStatus.setText("巡检");
                        break;
                    case "2":
                        binding.tvStatus.setText("抽检");
                        break;
                    case "3":
                        binding.tvStatus.setText("全检");
                        break;
                }
                binding.tvGoodNumber.setText(String.valueOf(bean.getQualifiedNum()));
                binding.tvBadNumber.setText(String.valueOf(bean.getUnqualifiedNum()));
                binding.tvQualityName.setText(bean.getQualityPeople());

                // compromiseLoss and fineTotal are Strings in the purchase bean, so an empty value
                // is replaced by "0" instead of being formatted as a number.
                binding.tvTuihuoMoney.setText(TextUtils.isEmpty(bean.getCompromiseLoss()) ? "0" : bean.getCompromiseLoss());

                if (qualityType.equals("2")) {
                    binding.tvTuihuoNum.setText(String.valueOf(bean.getReturnProduct()));
                } else {
                    binding.tvTuihuoNum.setText(String.valueOf(bean.getReworkNum()));
                }

                binding.tvTuihuoCause.setText(OftenUtils.getValue(bean.getReturnReason()));

                binding.tvHuanhuoNumber.setText(String.valueOf(bean.getScrapNum()));
                binding.tvHuanhuoCause.setText(TextUtils.isEmpty(bean.getChangeReason()) ? "暂无" : bean.getChangeReason());

                binding.tvRangbuCause.setText(!TextUtils.isEmpty(bean.getCompromiseReason()) ? bean.getCompromiseReason() : "暂无");
                binding.tvRangbuNumber.setText(String.valueOf(bean.getCompromiseNum()));
                binding.tvPunishMoney.setText(!TextUtils.isEmpty(bean.getFineTotal()) ? bean.getFineTotal() : "0");

                // Same pass rate, trimming and inverted ring progress as the production row, e.g.
                // 9 qualified and 1 unqualified show "90%" with progress 10.
                float percent;
                if ((bean.getUnqualifiedNum() + bean.getQualifiedNum()) == 0) {
                    percent = 0f;
                } else {
                    percent = 1.0f * bean.getQualifiedNum() / (bean.getUnqualifiedNum() + bean.getQualifiedNum()) * 100f;
                }
                String value = String.format("%.2f", percent);//小数点后2位小数
                if (value.contains(".00")) { //去除0.00
                    value = value.substring(0, value.length() - 3);
                }
                binding.tvPercent.setText(value + "%");
                binding.cpvPass.setProgress(100f - percent);
                binding.cpvPass.setRadius(35);
                binding.cpvPass.setStokeWidth(8);
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvList.setAdapter(purchaseAdapter);
    }

    /**
     * 初始化蓝色抬头
     */
    private void initBlueBar() {
        // Mode "1" shows only the production section, "2" only the purchase section and "3" only
        // the vsQuestion section; other values, including "-1" and "4", change no section's
        // visibility.
        qualityType = getIntent().getStringExtra("qualityWay");
        qualityType = TextUtils.isEmpty(qualityType) ? "-1" : qualityType;
        if (qualityType.equals("1")) {
            bd.vsProduction.getRoot().setVisibility(View.VISIBLE);
            bd.vsQuestion.getRoot().setVisibility(View.GONE);
            bd.vsPurchase.getRoot().setVisibility(View.GONE);
        } else if (qualityType.equals("2")) {
            bd.vsProduction.getRoot().setVisibility(View.GONE);
            bd.vsQuestion.getRoot().setVisibility(View.GONE);
            bd.vsPurchase.getRoot().setVisibility(View.VISIBLE);
        } else if (qualityType.equals("3")) {
            bd.vsProduction.getRoot().setVisibility(View.GONE);
            bd.vsQuestion.getRoot().setVisibility(View.VISIBLE);
            bd.vsPurchase.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Without a task code no request is made and no loading indicator is shown.
        if (TextUtils.isEmpty(taskCode)) {
            showToast("无法获取质检基本信息");
            return;
        }
        // Once shown, the loading indicator is hidden by both the success and the error callback
        // of either request.
        showLoading("加载中...");
        if (!qualityType.equals("2")) {
            // The request is subscribed on the io scheduler and its results are delivered on the
            // main thread, so the lists, adapters and views are only touched there.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .partQualityDetails(id, taskCode, qualityWay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<ProductionQualityBean>(this) {
                        @Override
                        public void onSuccess(BaseResponse<ProductionQualityBean> response) {
                            hideLoading();
                            if (response.getResult() != null) {
                                ProductionQualityBean.QualityReportBean qualityReportBean = response.getResult().getQualityReport();
                                ProductionQualityBean.ReportBean reportBean = response.getResult().getReport();
                                // Rows are replaced only when the response has a result list; a
                                // null list leaves the rows already shown.
                                if (response.getResult().getQualityResult() != null) {  //填写的质检详情
                                    dataList.clear();
                                    dataList.addAll(response.getResult().getQualityResult());
                                    adapter.notifyDataSetChanged();
                                }
                                if (response.getResult().getReasonList() != null) {  //不良原因
                                    reasonList.clear();
                                    reasonList.addAll(response.getResult().getReasonList());
                                }
                                //生产质检   委外质检
                                if (qualityType.equals("1") || qualityType.equals("4")) {
                                    if (qualityReportBean != null) {
                                        bd.vsProduction.tvProductQualityNumber.setText(TextUtils.isEmpty(qualityReportBean.getTaskCode()) ? "" : qualityReportBean.getTaskCode());
                                        bd.vsProduction.tvProductionWorkbench.setText(TextUtils.isEmpty(qualityReportBean.getWorkbenchName()) ? "" : qualityReportBean.getWorkbenchName());
                                        bd.vsProduction.tvProductionWorker.setText(TextUtils.isEmpty(qualityReportBean.getStaffName()) ? "" : qualityReportBean.getStaffName());
                                        bd.vsProduction.tvProductName.setText(TextUtils.isEmpty(qualityReportBean.getMaterialName()) ? "" : qualityReportBean.getMaterialName());
                                        bd.vsProduction.tvProductTheme.setText(qualityMotif);
                                        bd.vsProduction.tvProductRealityNumber.setText(qualityNum);
                                        bd.vsProduction.tvPiagongNumber.setText(String.valueOf(qualityReportBean.getCount()));
                                        bd.vsProduction.tvShijiNumber.setText(String.valueOf(qualityReportBean.getFinishCount()));
                                        bd.vsProduction.tvStartWorkTime.setText(TextUtils.isEmpty(qualityReportBean.getStartTime()) ? "" : qualityReportBean.getStartTime());
                                        // The standard block is only ever made visible here, never
                                        // hidden, and only when the outline text is non-empty.
                                        if (!TextUtils.isEmpty(qualityReportBean.getOutline())) {
                                            bd.llBiaozhun.setVisibility(View.VISIBLE);
                                            bd.qualityStandard.setText(qualityReportBean.getOutline());
                                        }
                                        bd.vsProduction.tvApplyNumber.setText(String.valueOf(productNum));
                                        bd.vsProduction.tvKaigongTime.setText(TextUtils.isEmpty(qualityReportBean.getStartTime()) ? "" : qualityReportBean.getStartTime());
                                        // tvProductionWorker was first set from staffName above;
                                        // when a report is present its people value overwrites it,
                                        // even if that value is empty.
                                        if (response.getResult().getReport() != null) {
                                            ProductionQualityBean.ReportBean rb = response.getResult().getReport();
                                            bd.vsProduction.tvProductionWorker.setText(!TextUtils.isEmpty(rb.getPeople()) ? rb.getPeople() : "");
                                        }
                                    }
                                } else if (qualityType.equals("3")) {
                                    if (qualityReportBean != null) {
                                        bd.vsQuestion.tvQuestionQualityNumber.setText(TextUtils.isEmpty(qualityReportBean.getTaskCode()) ? "" : qualityReportBean.getTaskCode());
                                        bd.vsQuestion.tvQuestionWorkbench.setText(TextUtils.isEmpty(qualityReportBean.getWorkbenchName()) ? "" : qualityReportBean.getWorkbenchName());
                                        bd.vsQuestion.tvQuestionWorker.setText(TextUtils.isEmpty(qualityReportBean.getStaffName()) ? "" : qualityReportBean.getStaffName());
                                        bd.vsQuestion.tvQuestionName.setText(TextUtils.isEmpty(qualityReportBean.getMaterialName()) ? "" : qualityReportBean.getMaterialName());
                                        bd.vsQuestion.tvQuestionTheme.setText(qualityMotif);
                                        bd.vsQuestion.tvQuestionRealityNumber.setText(qualityNum);
                                        if (!TextUtils.isEmpty(qualityReportBean.getOutline())) {
                                            bd.llBiaozhun.setVisibility(View.VISIBLE);
                                            bd.qualityStandard.setText(qualityReportBean.getOutline());
                                        }
                                    }
                                    if (reportBean != null) {
                                        bd.vsQuestion.tvReportCount.setText(String.valueOf(reportBean.getWorkNum()));
                                        // The create time shown drops its final three characters,
                                        // e.g. "abcdef" would show as "abc"; an empty value shows
                                        // as "".
                                        bd.vsQuestion.tvApplyDate.setText(!TextUtils.isEmpty(reportBean.getCreateTime()) ? reportBean.getCreateTime().substring(0, reportBean.getCreateTime().length() - 3) : "");
                                        bd.vsQuestion.tvReportCause.setText(String.valueOf(reportBean.getQualityReason()));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCodeError(int status, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        } else {
            // Purchase mode sends the same id, taskCode and qualityWay to the purchase endpoint
            // and fills both its rows and its header from the response.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .purchasePartQualityDetails(id, taskCode,qualityWay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<PurchaseQualityBean>(this) {
                        @Override
                        public void onSuccess(BaseResponse<PurchaseQualityBean> response) {
                            hideLoading();
                            if (response.getResult() != null) {
                                PurchaseQualityBean result = response.getResult();
                                // Unlike the production branch, the rows are always replaced here,
                                // and the header text, including motif and quantity, comes from
                                // the response instead of the extras.
                                purchaseDataList.clear();
                                purchaseDataList.addAll(result.getQualityResult());
                                purchaseAdapter.notifyDataSetChanged();
                                bd.vsPurchase.tvPurchaseQualityNumber.setText(TextUtils.isEmpty(result.getNumber()) ? "" : result.getNumber());
                                bd.vsPurchase.tvSupplier.setText(TextUtils.isEmpty(result.getSupplierName()) ? "" : result.getSupplierName());
                                bd.vsPurchase.tvPurchaseWorker.setText(TextUtils.isEmpty(result.getPurchaser()) ? "" : result.getPurchaser());
                                bd.vsPurchase.tvPurchaseTheme.setText(TextUtils.isEmpty(result.getTheme()) ? "" : result.getTheme());
                                bd.vsPurchase.tvPurchaseTestTheme.setText(TextUtils.isEmpty(result.getQualityMotif()) ? "" : result.getQualityMotif());
                                bd.vsPurchase.tvPurchaseRealityNumber.setText(TextUtils.isEmpty(result.getQualityNum()) ? "" : result.getQualityNum());
                                bd.vsPurchase.tvPurchaseDate.setText(TextUtils.isEmpty(result.getSignDate()) ? "" : result.getSignDate());
                                bd.vsPurchase.tvDeliveryDate.setText(!TextUtils.isEmpty(result.getDeliveryTime()) ? result.getDeliveryTime() : "");
                                if (!TextUtils.isEmpty(result.getOutline())) {
                                    bd.llBiaozhun.setVisibility(View.VISIBLE);
                                    bd.qualityStandard.setText(result.getOutline());
                                }
                            }
                        }

                        @Override
                        public void onCodeError(int status, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }


    }

    /**
     * 添加返工工序标签
     */
    private void addWorkOrder(FlowLayout flReworkOrder, ProductionQualityBean.QualityResultBean bean) {

        // Each tag box gets a 13dp left and 6dp top margin inside the flow layout; nameParams and
        // numParams below space the name and the quantity inside a box.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(OftenUtils.dpToPx(this, 13), OftenUtils.dpToPx(this, 6), 0, 0);

        // Removing the old tags first keeps them from piling up when this view is bound again for
        // another row.
        if (null != flReworkOrder) {
            flReworkOrder.removeAllViews();
        }
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameParams.gravity = Gravity.CENTER_VERTICAL;
        nameParams.setMargins(OftenUtils.dpToPx(this, 5), OftenUtils.dpToPx(this, 3), OftenUtils.dpToPx(this, 5), OftenUtils.dpToPx(this, 3));  //设置嵌套LinearLayout的margin值
        LinearLayout.LayoutParams numParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        numParams.gravity = Gravity.CENTER_VERTICAL;
        numParams.setMargins(0, OftenUtils.dpToPx(this, 3), OftenUtils.dpToPx(this, 5), OftenUtils.dpToPx(this, 3));  //设置嵌套LinearLayout的margin值

        // One tag per procedure in the shared list: a horizontal box with a stroked background
        // holding the name and its qualityNum in blue 12sp text; an empty list leaves the flow
        // layout empty.
        for (int i = 0; i < proceduresList.size(); i++) {
            ProductionQualityBean.QualityResultBean.ProceduresListBean b = proceduresList.get(i);
            LinearLayout linearLayout = new LinearLayout(QualityTestDetailActivity.this);

            final TextView goodsName = new TextView(QualityTestDetailActivity.this);
            goodsName.setText(b.getName());
            goodsName.setTextColor(ContextCompat.getColor(QualityTestDetailActivity.this, R.color.blue_5B8FF9));
            goodsName.setTextSize(12);

            final TextView goodsNum = new TextView(QualityTestDetailActivity.this);
            goodsNum.setText(String.valueOf(b.getQualityNum()));
            goodsNum.setTextColor(ContextCompat.getColor(QualityTestDetailActivity.this, R.color.blue_5B8FF9));
            goodsNum.setTextSize(12);

            linearLayout.setBackgroundResource(R.drawable.bg_5b8ff9_3_stroke);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.addView(goodsName, nameParams);
            linearLayout.addView(goodsNum, numParams);
            flReworkOrder.addView(linearLayout, params);
        }
    }
}
