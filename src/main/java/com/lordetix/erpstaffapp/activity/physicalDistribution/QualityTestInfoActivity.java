/*
 * Displays one quality inspection report, read-only. initViews reads the "mId" extra and calls
 * getInfo only when that id is non-empty. getInfo requests the report on an IO thread and fills
 * the binding's text views on the main thread. The response holds a report header
 * (QualityReportBean) and a list of result entries, and only the first entry is shown. A loading
 * indicator goes up before the request and comes down on both the success and the error path.
 */
package com.lordetix.erpstaffapp.activity.physicalDistribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.LogisticsQualityInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityQualityTestInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QualityTestInfoActivity extends BaseActivity<ActivityQualityTestInfoBinding> {

    /**
     * Report id taken from the "mId" extra. If the extra is missing or empty, no request is sent
     * and every view keeps its layout default.
     */
    private String id="";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("质检报告详情");
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the activity is started without extras, so this check is
        // needed before reading the id.
        if (extras!=null) {
            id = extras.getString("mId", "");
            if (!TextUtils.isEmpty(id)) {
                getInfo();
            }
        }


        // The back button is wired whether or not a request was made, so the screen can always be
        // closed.
        bd.header.headBack.setOnClickListener((v)-> finishThis());
    }

    /**
     * The second argument to logisticsQualityInfo is always the fixed "2". subscribeOn puts the
     * network call on Schedulers.io(), and observeOn delivers the callbacks on the main thread,
     * which the view updates in onSuccess require.
     */
    private void getInfo() {
        showLoading("提交中...");
        BaseRequest.getInstance()
            .getApiService(HttpUrl.BASE_URL)
            .logisticsQualityInfo(id,"2")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseObserver<LogisticsQualityInfoBean>(mContext) {
                @Override
                public void onSuccess(BaseResponse<LogisticsQualityInfoBean> baseResponse) {
                    // A null result leaves every view untouched, but control still reaches
                    // hideLoading below, so the spinner is removed in that case too.
                    if (baseResponse.getResult() != null) {
                        LogisticsQualityInfoBean result = baseResponse.getResult();
                        LogisticsQualityInfoBean.QualityReportBean qualityReport = result.getQualityReport();
                        // Header fields are filled only when the report object exists. The result
                        // list further down is handled separately, so it can still show even when
                        // this block is skipped.
                        if (qualityReport != null) {
                            bd.tvZhijianCode.setText(OftenUtils.getValue(qualityReport.getQualityNum()));
                            bd.tvName.setText(OftenUtils.getValue(qualityReport.getSupplierName()));

                            // The colour is chosen by substring, not equality. Any type text
                            // containing "待检" turns the label and the ccvPoint dot orange
                            // (_ff921e), and any other non-empty type turns them green. An empty
                            // or null type leaves the text and colour at their layout defaults.
                            if (!TextUtils.isEmpty(qualityReport.getType())) {
                                bd.tvStatus.setText(qualityReport.getType());
                                if (qualityReport.getType().contains("待检")) {
                                    bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                                    bd.ccvPoint.changeColor(mContext,R.color._ff921e);
                                } else {
                                    bd.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_35C656));
                                    bd.ccvPoint.changeColor(mContext,R.color.green_35C656);
                                }
                            }
                            bd.tvZhijianTheme.setText(OftenUtils.getValue(qualityReport.getQualityMotif()));
                            bd.tvPurchaseCode.setText(OftenUtils.getValue(qualityReport.getTaskCode()));
                            // This label is a fixed string and is not read from the response.
                            bd.tvZhijianType.setText("采购质检");
                            bd.tvZhijianName.setText(OftenUtils.getValue(qualityReport.getQualityPeople()));

                            bd.tvPurchaser.setText(OftenUtils.getValue(qualityReport.getPurchaser()));
                            bd.tvPurchaseDate.setText(OftenUtils.getValue(qualityReport.getSignDate()));
                            bd.tvDeliveryDate.setText(OftenUtils.getValue(qualityReport.getDeliveryTime()));
                            bd.tvZhijianStandard.setText(OftenUtils.getValue(qualityReport.getOutline()));
                        }

                        List<LogisticsQualityInfoBean.QualityResultBean> qualityResult = result.getQualityResult();
                        // The result block is shown only when the list has at least one entry. A
                        // null or empty list hides the whole llZhijianResult section.
                        if (qualityResult != null && qualityResult.size() > 0) {
                            bd.llZhijianResult.setVisibility(View.VISIBLE);

                            // Only the first entry is displayed, and any further entries in the
                            // list are ignored.
                            LogisticsQualityInfoBean.QualityResultBean qualityResultBean = qualityResult.get(0);
                            bd.tvMaterialName.setText(OftenUtils.getValue(qualityResultBean.getMaterialName()));
                            bd.tvMaterialCode.setText(OftenUtils.getValue(qualityResultBean.getMaterialCode()));
                            bd.tvPurchaseCount.setText(OftenUtils.getValue(qualityResultBean.getPurchaseNum()));
                            bd.tvZhijianCount.setText(OftenUtils.getValue(qualityResultBean.getProductNum()));
                            bd.tvQualityNum.setText(OftenUtils.getValue(qualityResultBean.getQualifiedNum()));
                            bd.tvUnqualityNum.setText(OftenUtils.getValue(qualityResultBean.getUnqualifiedNum()));
                            bd.tvPercent.setText(OftenUtils.getValue(qualityResultBean.getPercent()));
                            bd.tvUnit.setText(OftenUtils.getValue(qualityResultBean.getUnitName()));

                            // Codes "0" to "3" map to the fixed labels listed in the comment
                            // below. Any other non-empty code is shown as-is, so "5" displays as
                            // "5". A null or empty code shows "暂无" directly instead of going
                            // through OftenUtils.getValue.
                            if (!TextUtils.isEmpty(qualityResultBean.getQualityType())) {
                                switch (qualityResultBean.getQualityType()){
                                    case "0"://0-首检,1-巡检,2-抽检,3-全检
                                        bd.tvZhijianWay.setText("首检");
                                        break;
                                    case "1":
                                        bd.tvZhijianWay.setText("巡检");
                                        break;
                                    case "2":
                                        bd.tvZhijianWay.setText("抽检");
                                        break;
                                    case "3":
                                        bd.tvZhijianWay.setText("全检");
                                        break;
                                    default:
                                        bd.tvZhijianWay.setText(qualityResultBean.getQualityType());
                                        break;
                                }
                            } else {
                                bd.tvZhijianWay.setText("暂无");
                            }


                            // The remaining result fields (date, failure reason, return, exchange,
                            // compensation and fine values) are copied unchanged, each passed
                            // through OftenUtils.getValue.
                            bd.tvZhijianDate.setText(OftenUtils.getValue(qualityResultBean.getQualityTime()));
                            bd.tvBuhegeReason.setText(OftenUtils.getValue(qualityResultBean.getReason()));
                            bd.tvTuihuoNum.setText(OftenUtils.getValue(qualityResultBean.getReturnProduct()));
                            bd.tvTuihuoMoney.setText(OftenUtils.getValue(qualityResultBean.getCompromiseLoss()));
                            bd.tvTuihuoCause.setText(OftenUtils.getValue(qualityResultBean.getReturnReason()));
                            bd.tvExchangeNum.setText(OftenUtils.getValue(qualityResultBean.getChangeProduct()));
                            bd.tvExchangeCause.setText(OftenUtils.getValue(qualityResultBean.getChangeReason()));
                            bd.tvRangbuNum.setText(OftenUtils.getValue(qualityResultBean.getCompromiseProduct()));
                            bd.tvRangbuCause.setText(OftenUtils.getValue(qualityResultBean.getCompromiseReason()));
                            bd.tvFakuanMoney.setText(OftenUtils.getValue(qualityResultBean.getFineTotal()));
                        } else {
                            bd.llZhijianResult.setVisibility(View.GONE);
                        }

                    }
                    hideLoading();
                }

                // Called for error codes from the server. It removes the spinner and toasts the
                // server's info message, and views keep whatever they showed before.
                @Override
                public void onCodeError(int state, String info) {
                    hideLoading();
                    showToast(info);
                }
            });
    }
}
