/*
 * Shows one staff member's wage breakdown, read from the server, on a single screen. initViews
 * first reads the staff id from the launching intent and then requests the detail record. The
 * request runs on an IO thread and its result comes back on the main thread. There it goes to
 * setView, which writes each field into its labelled row, adding a unit suffix. A loading
 * indicator covers the request and is hidden in both callbacks overridden here. The header back
 * button closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.WageStaffBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWageStaffInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WageStaffInfoActivity extends BaseActivity<ActivityWageStaffInfoBinding> {

    /**
     * Id sent to the detail request; it stays null when the intent has no extras, and the request
     * is still made with it.
     */
    private String staffId;

    @Override
    protected void initViews() {
        fullScreen(this);
        // initView must run before initData, because the request reads the staffId that initView
        // fills in.
        initView();
        initData();
        // Only the header back button is registered, so onClick does not need to check the view
        // id.
        initClick(bd.head.headBack);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            staffId = bundle.getString("id");
        }
        bd.head.headTitle.setText("员工工资详情");
    }

    private void setView(WageStaffBean result) {
        // The wage period is split on dashes and only the first two parts are shown, as year and
        // month; a value with no dash gives a one-element array, and reading dataStr[1] then
        // throws.
        String[] dataStr = result.getWagesTime().split("-");
        bd.tvTime.setText(dataStr[0] + "年" + dataStr[1] + "月");
        // Gross pay appears twice, in this summary line and again in the lrShould row further
        // down.
        bd.tvWage.setText("工资合计：" + OftenUtils.getZooValue(result.getGrossPay()) + "元");

        // Plain text fields go through getValue, while money, day and percentage fields go through
        // getZooValue before their unit is appended.
        bd.lrJobNumber.setRightText(OftenUtils.getValue(result.getJobNumber()));
        bd.lrName.setRightText(OftenUtils.getValue(result.getName()));
        bd.lrDuty.setRightText(OftenUtils.getValue(result.getJob()));
        bd.lrSection.setRightText(OftenUtils.getValue(result.getPartment()));
        bd.lrBasic.setRightText(OftenUtils.getZooValue(result.getMonthSalary()) + "元");
        bd.lrWage.setRightText(OftenUtils.getZooValue(result.getMonthWages()) + "元");
        // Attendance is shown in days rather than currency.
        bd.lrAttendance.setRightText(OftenUtils.getZooValue(result.getYcqts()) + "天");
        bd.lrManHour.setRightText(OftenUtils.getZooValue(result.getHourWage()) + "元");
        bd.lrOvertime.setRightText(OftenUtils.getZooValue(result.getOverWage()) + "元");
        bd.lrWeekend.setRightText(OftenUtils.getZooValue(result.getWeekOverSubsidy()) + "元");
        bd.lrFestival.setRightText(OftenUtils.getZooValue(result.getHolidaySubsidy()) + "元");
        bd.lrNight.setRightText(OftenUtils.getZooValue(result.getEveningSubsidy()) + "元");
        bd.lrSubsidy.setRightText(OftenUtils.getZooValue(result.getCompanySubsidy()) + "元");
        bd.lrHousing.setRightText(OftenUtils.getZooValue(result.getRentingSubsidy()) + "元");
        bd.lrInjury.setRightText(OftenUtils.getZooValue(result.getInjuryMaternityWages()) + "元");
        bd.lrHealth.setRightText(OftenUtils.getZooValue(result.getHealthcare()) + "元");
        bd.lrSubsidyTotal.setRightText(OftenUtils.getZooValue(result.getTotalSubsidy()) + "元");

        // Deduction rows: discipline, reimbursement offsets, meals and others.
        bd.lrDiscipline.setRightText(OftenUtils.getZooValue(result.getDisciplineDeduction()) + "元");
        bd.lrReimbursed.setRightText(OftenUtils.getZooValue(result.getSubstituteCushionDeduction()) + "元");
        bd.lrMeal.setRightText(OftenUtils.getZooValue(result.getMeals()) + "元");
        bd.lrOther.setRightText(OftenUtils.getZooValue(result.getOtherDeduction()) + "元");

        bd.lrAward.setRightText(OftenUtils.getZooValue(result.getReward()) + "元");
        bd.lrAwardPunishmentTotal.setRightText(OftenUtils.getZooValue(result.getRewardPunishment()) + "元");

        // The score is concatenated as returned, without passing through getZooValue like the
        // other numeric rows.
        bd.lrPerformanceScore.setRightText(result.getPerformanceAppraisalScore() + "分");
        bd.lrPerformanceMoney.setRightText(OftenUtils.getZooValue(result.getPerformanceAppraisalSalary()) + "元");

        // Ratio rows take a percent sign instead of the currency suffix.
        bd.lrProductionRatio.setRightText(OftenUtils.getZooValue(result.getOutputProportion()) + "%");
        bd.lrProductionMoney.setRightText(OftenUtils.getZooValue(result.getOutputSalary()) + "元");
        bd.lrGoodsRatio.setRightText(OftenUtils.getZooValue(result.getOrderProportion()) + "%");
        bd.lrGoodsMoney.setRightText(OftenUtils.getZooValue(result.getOrderSalary()) + "元");
        bd.lrPerformanceMoneyTotal.setRightText(OftenUtils.getZooValue(result.getMeritPay()) + "元");

        bd.lrShould.setRightText(OftenUtils.getZooValue(result.getGrossPay()) + "元");
        bd.lrZeroBracketAmount.setRightText(OftenUtils.getZooValue(result.getExemptionAmount()) + "元");
        bd.lrDebt.setRightText(OftenUtils.getZooValue(result.getFinancialArrears()) + "元");

        // Social security and housing fund rows, followed by their combined total.
        bd.lrSocialSecurity.setRightText(OftenUtils.getZooValue(result.getSocial()) + "元");
        bd.lrHousingProvidentFund.setRightText(OftenUtils.getZooValue(result.getHousingMpf()) + "元");
        bd.lrSocialSecurityTotal.setRightText(OftenUtils.getZooValue(result.getFiveOneTotal()) + "元");

        // Tax-exempt deduction items, followed by their total.
        bd.lrChildrenEducation.setRightText(OftenUtils.getZooValue(result.getChildrensEducation()) + "元");
        bd.lrContinueEducation.setRightText(OftenUtils.getZooValue(result.getContinuingEducation()) + "元");
        bd.lrMortgageInterest.setRightText(OftenUtils.getZooValue(result.getInterestExpense()) + "元");
        bd.lrRent.setRightText(OftenUtils.getZooValue(result.getRent()) + "元");
        bd.lrParent.setRightText(OftenUtils.getZooValue(result.getSupportParents()) + "元");
        bd.lrTaxExemptionTotal.setRightText(OftenUtils.getZooValue(result.getDutyFreeTotal()) + "元");

        bd.lrTaxable.setRightText(OftenUtils.getZooValue(result.getTaxableIncome()) + "元");
        bd.lrIndividual.setRightText(OftenUtils.getZooValue(result.getPersonalTax()) + "元");

        bd.lrPaid.setRightText(OftenUtils.getZooValue(result.getPaidWages()) + "元");
        bd.lrTaxableTotal.setRightText(OftenUtils.getZooValue(result.getTaxableIncomeTotal()) + "元");
        bd.lrIndividualTotal.setRightText(OftenUtils.getZooValue(result.getPersonalTaxTotal()) + "元");

        // The remark goes into the free-text note view rather than a labelled row.
        bd.tvNote.setText(OftenUtils.getValue(OftenUtils.getValue(result.getRemark())));
        bd.lrShouldPayable.setRightText(OftenUtils.getZooValue(result.getWagesPayable()) + "元");
    }

    private void initData() {
        showLoading("加载中...");
        // Results are observed on the main thread because setView writes to views, while
        // subscribeOn moves the network call onto the IO scheduler.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWageStaffDetail(staffId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WageStaffBean>(this) {
            @Override
            public void onSuccess(BaseResponse<WageStaffBean> baseResponse) {
                // The indicator opened in initData is cleared before the views are filled.
                hideLoading();
                setView(baseResponse.getResult());
            }

            @Override
            public void onCodeError(int i, String msg) {
                // On a server error code, the indicator is closed and the server's message is
                // shown; the rows keep their layout defaults.
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back button is the only registered view, so any click here closes the screen.
        finishThis();
    }
}
