/*
 * Loads one wage slip by id and shows its full breakdown. initView reads the id that
 * MyWageActivity puts under "id" in the extras. initData then requests that slip's details, and on
 * success setView fills each row of the layout from the returned bean. Numeric fields mostly pass
 * through OftenUtils.getZooValue and text fields through OftenUtils.getValue before a unit suffix
 * is appended. Only the header back button is registered for clicks, and any click finishes the
 * activity.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.personnel.MyWageInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMyWageInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Details of one monthly wage slip.
 */
public class MyWageInfoActivity extends BaseActivity<ActivityMyWageInfoBinding> {
    /**
     * Null when the intent has no extras or no "id" key; it is passed on to the request as is.
     */
    private String wageId;

    @Override
    protected void initViews() {
        fullScreen(this);
        // Must run before initData, which sends wageId in the request.
        initView();
        initData();
        initClick(bd.head.headBack);

    }


    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            wageId = bundle.getString("id");
        }

        bd.head.headTitle.setText("\u6708\u5de5\u8d44\u8be6\u60c5");

    }

    private void setView(MyWageInfoBean bean) {
        // Uses the same hyphen-to-suffix formatting as the rows in MyWageActivity, so the list and
        // the detail screen show the month the same way.
        String time = bean.getWagesTime().replace("-", "\u5e74") + "\u6708";
        bd.tvTime.setText(time);

        // Gross pay is shown twice, in this summary line and again in the lrShould row below.
        String wage = "\u5de5\u8d44\u5408\u8ba1\uff1a" + OftenUtils.getZooValue(bean.getGrossPay()) + "\u5143";
        bd.tvWage.setText(wage);

        // Job number, name, post and department are text fields, so they go through getValue
        // rather than getZooValue.
        bd.lrJobNumber.setRightText(OftenUtils.getValue(bean.getJobNumber()));
        bd.lrName.setRightText(OftenUtils.getValue(bean.getName()));
        bd.lrDuty.setRightText(OftenUtils.getValue(bean.getJob()));
        bd.lrSection.setRightText(OftenUtils.getValue(bean.getPartment()));
        bd.lrBasic.setRightText(OftenUtils.getZooValue(bean.getMonthSalary()) + "\u5143");
        bd.lrWage.setRightText(OftenUtils.getZooValue(bean.getMonthWages()) + "\u5143");
        // Attendance takes a day-count suffix instead of the currency suffix used by the other
        // amount rows.
        bd.lrAttendance.setRightText(OftenUtils.getZooValue(bean.getYcqts()) + "\u5929");
        bd.lrManHour.setRightText(OftenUtils.getZooValue(bean.getHourWage()) + "\u5143");
        bd.lrOvertime.setRightText(OftenUtils.getZooValue(bean.getOverWage()) + "\u5143");
        bd.lrWeekend.setRightText(OftenUtils.getZooValue(bean.getWeekOverSubsidy()) + "\u5143");
        bd.lrFestival.setRightText(OftenUtils.getZooValue(bean.getHolidaySubsidy()) + "\u5143");
        bd.lrNight.setRightText(OftenUtils.getZooValue(bean.getEveningSubsidy()) + "\u5143");
        bd.lrSubsidy.setRightText(OftenUtils.getZooValue(bean.getCompanySubsidy()) + "\u5143");
        bd.lrHousing.setRightText(OftenUtils.getZooValue(bean.getRentingSubsidy()) + "\u5143");
        bd.lrInjury.setRightText(OftenUtils.getZooValue(bean.getInjuryMaternityWages()) + "\u5143");
        bd.lrHealth.setRightText(OftenUtils.getZooValue(bean.getHealthcare()) + "\u5143");
        bd.lrSubsidyTotal.setRightText(OftenUtils.getZooValue(bean.getTotalSubsidy()) + "\u5143");
        bd.lrDiscipline.setRightText(OftenUtils.getZooValue(bean.getDisciplineDeduction()) + "\u5143");
        bd.lrReimbursed.setRightText(OftenUtils.getZooValue(bean.getSubstituteCushionDeduction()) + "\u5143");
        bd.lrMeal.setRightText(OftenUtils.getZooValue(bean.getMeals()) + "\u5143");
        bd.lrOther.setRightText(OftenUtils.getZooValue(bean.getOtherDeduction()) + "\u5143");
        bd.lrAward.setRightText(OftenUtils.getZooValue(bean.getReward()) + "\u5143");
        bd.lrAwardPunishmentTotal.setRightText(OftenUtils.getZooValue(bean.getRewardPunishment()) + "\u5143");
        // The score is concatenated directly without getZooValue, unlike the amount rows around
        // it.
        bd.lrPerformanceScore.setRightText(bean.getPerformanceAppraisalScore() + "\u5206");
        bd.lrPerformanceMoney.setRightText(OftenUtils.getZooValue(bean.getPerformanceAppraisalSalary()) + "\u5143");
        // The two proportion fields take a percent sign instead of the currency suffix.
        bd.lrProductionRatio.setRightText(OftenUtils.getZooValue(bean.getOutputProportion()) + "%");
        bd.lrProductionMoney.setRightText(OftenUtils.getZooValue(bean.getOutputSalary()) + "\u5143");
        bd.lrGoodsRatio.setRightText(OftenUtils.getZooValue(bean.getOrderProportion()) + "%");
        bd.lrGoodsMoney.setRightText(OftenUtils.getZooValue(bean.getOrderSalary()) + "\u5143");
        bd.lrPerformanceMoneyTotal.setRightText(OftenUtils.getZooValue(bean.getMeritPay()) + "\u5143");
        bd.lrShould.setRightText(OftenUtils.getZooValue(bean.getGrossPay()) + "\u5143");
        bd.lrZeroBracketAmount.setRightText(OftenUtils.getZooValue(bean.getExemptionAmount()) + "\u5143");
        bd.lrDebt.setRightText(OftenUtils.getZooValue(bean.getFinancialArrears()) + "\u5143");
        bd.lrSocialSecurity.setRightText(OftenUtils.getZooValue(bean.getSocial()) + "\u5143");
        bd.lrHousingProvidentFund.setRightText(OftenUtils.getZooValue(bean.getHousingMpf()) + "\u5143");
        bd.lrSocialSecurityTotal.setRightText(OftenUtils.getZooValue(bean.getFiveOneTotal()) + "\u5143");
        bd.lrChildrenEducation.setRightText(OftenUtils.getZooValue(bean.getChildrensEducation()) + "\u5143");
        bd.lrContinueEducation.setRightText(OftenUtils.getZooValue(bean.getContinuingEducation()) + "\u5143");
        bd.lrMortgageInterest.setRightText(OftenUtils.getZooValue(bean.getInterestExpense()) + "\u5143");
        bd.lrRent.setRightText(OftenUtils.getZooValue(bean.getRent()) + "\u5143");
        bd.lrParent.setRightText(OftenUtils.getZooValue(bean.getSupportParents()) + "\u5143");
        bd.lrTaxExemptionTotal.setRightText(OftenUtils.getZooValue(bean.getDutyFreeTotal()) + "\u5143");
        bd.lrTaxable.setRightText(OftenUtils.getZooValue(bean.getTaxableIncome()) + "\u5143");
        bd.lrIndividual.setRightText(OftenUtils.getZooValue(bean.getPersonalTax()) + "\u5143");
        bd.lrPaid.setRightText(OftenUtils.getZooValue(bean.getPaidWages()) + "\u5143");
        bd.lrTaxableTotal.setRightText(OftenUtils.getZooValue(bean.getTaxableIncomeTotal()) + "\u5143");
        bd.lrIndividualTotal.setRightText(OftenUtils.getZooValue(bean.getPersonalTaxTotal()) + "\u5143");
        // The remark goes through getValue twice before it reaches tvNote.
        bd.tvNote.setText(OftenUtils.getValue(OftenUtils.getValue(bean.getRemark())));

        // Wages payable goes to its own row, separate from the gross pay shown in lrShould.
        bd.lrShouldPayable.setRightText(OftenUtils.getZooValue(bean.getWagesPayable()) + "\u5143");

    }


    private void initData() {
        showLoading("\u52a0\u8f7d\u4e2d...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getMySalarySlipDetail(wageId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<MyWageInfoBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<MyWageInfoBean> baseResponse) {
                        hideLoading();
                        // The result is handed straight to setView, which reads every field from
                        // it.
                        setView(baseResponse.getResult());

                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        // On error only a toast is shown, and the layout keeps whatever it held
                        // before.
                        showToast(info);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only headBack was registered through initClick, so no check on v is done before closing.
        finishThis();

    }
}
