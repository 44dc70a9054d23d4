/*
 * Gives field access to every row of the activity_my_wage_info layout: one nested header binding,
 * forty-eight LRTextView rows and three TextViews. inflate builds the tree and hands its root to
 * bind. bind checks the ids one by one in alphabetical order and stops at the first one absent.
 * Only after all fifty-two lookups succeed does it call the private constructor, which just stores
 * the references. Callers therefore either get a binding in which every field points at a view
 * under the same root, or an exception and no binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * Binding for activity_my_wage_info, the layout of MyWageInfoActivity. Every view is required, so
 * bind fails on the first missing id.
 */
public final class ActivityMyWageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding that HeadWhiteBinding.bind built from the view with id head, not that
   * view itself.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * lrAttendance through lrZeroBracketAmount are declared in the alphabetical order of their ids.
   * bind checks them and the constructor takes them in that same order, so keep all three in step
   * when adding a row.
   */
  @NonNull
  public final LRTextView lrAttendance;

  @NonNull
  public final LRTextView lrAward;

  @NonNull
  public final LRTextView lrAwardPunishmentTotal;

  @NonNull
  public final LRTextView lrBasic;

  @NonNull
  public final LRTextView lrChildrenEducation;

  @NonNull
  public final LRTextView lrContinueEducation;

  @NonNull
  public final LRTextView lrDebt;

  @NonNull
  public final LRTextView lrDiscipline;

  @NonNull
  public final LRTextView lrDuty;

  @NonNull
  public final LRTextView lrFestival;

  @NonNull
  public final LRTextView lrGoodsMoney;

  @NonNull
  public final LRTextView lrGoodsRatio;

  @NonNull
  public final LRTextView lrHealth;

  @NonNull
  public final LRTextView lrHousing;

  @NonNull
  public final LRTextView lrHousingProvidentFund;

  @NonNull
  public final LRTextView lrIndividual;

  @NonNull
  public final LRTextView lrIndividualTotal;

  @NonNull
  public final LRTextView lrInjury;

  @NonNull
  public final LRTextView lrJobNumber;

  @NonNull
  public final LRTextView lrManHour;

  @NonNull
  public final LRTextView lrMeal;

  @NonNull
  public final LRTextView lrMortgageInterest;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrNight;

  @NonNull
  public final LRTextView lrOther;

  @NonNull
  public final LRTextView lrOvertime;

  @NonNull
  public final LRTextView lrPaid;

  @NonNull
  public final LRTextView lrParent;

  @NonNull
  public final LRTextView lrPerformanceMoney;

  @NonNull
  public final LRTextView lrPerformanceMoneyTotal;

  @NonNull
  public final LRTextView lrPerformanceScore;

  @NonNull
  public final LRTextView lrProductionMoney;

  @NonNull
  public final LRTextView lrProductionRatio;

  @NonNull
  public final LRTextView lrReimbursed;

  @NonNull
  public final LRTextView lrRent;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrShould;

  @NonNull
  public final LRTextView lrShouldPayable;

  @NonNull
  public final LRTextView lrSocialSecurity;

  @NonNull
  public final LRTextView lrSocialSecurityTotal;

  @NonNull
  public final LRTextView lrSubsidy;

  @NonNull
  public final LRTextView lrSubsidyTotal;

  @NonNull
  public final LRTextView lrTaxExemptionTotal;

  @NonNull
  public final LRTextView lrTaxable;

  @NonNull
  public final LRTextView lrTaxableTotal;

  @NonNull
  public final LRTextView lrWage;

  @NonNull
  public final LRTextView lrWeekend;

  @NonNull
  public final LRTextView lrZeroBracketAmount;

  /**
   * tvNote, tvTime and tvWage come after the lr rows only because their ids sort later. A view
   * under these ids that is not a TextView fails the cast in bind rather than producing the
   * missing-id message.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWage;

  /**
   * Private, so bind is the only caller, and the non-null promise on each field rests on bind's
   * checks; nothing here tests for null. The 53 arguments are positional and almost all share the
   * LRTextView type, so swapping two compiles silently and shows each value in the other row.
   */
  private ActivityMyWageInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull LRTextView lrAttendance, @NonNull LRTextView lrAward,
      @NonNull LRTextView lrAwardPunishmentTotal, @NonNull LRTextView lrBasic,
      @NonNull LRTextView lrChildrenEducation, @NonNull LRTextView lrContinueEducation,
      @NonNull LRTextView lrDebt, @NonNull LRTextView lrDiscipline, @NonNull LRTextView lrDuty,
      @NonNull LRTextView lrFestival, @NonNull LRTextView lrGoodsMoney,
      @NonNull LRTextView lrGoodsRatio, @NonNull LRTextView lrHealth, @NonNull LRTextView lrHousing,
      @NonNull LRTextView lrHousingProvidentFund, @NonNull LRTextView lrIndividual,
      @NonNull LRTextView lrIndividualTotal, @NonNull LRTextView lrInjury,
      @NonNull LRTextView lrJobNumber, @NonNull LRTextView lrManHour, @NonNull LRTextView lrMeal,
      @NonNull LRTextView lrMortgageInterest, @NonNull LRTextView lrName,
      @NonNull LRTextView lrNight, @NonNull LRTextView lrOther, @NonNull LRTextView lrOvertime,
      @NonNull LRTextView lrPaid, @NonNull LRTextView lrParent,
      @NonNull LRTextView lrPerformanceMoney, @NonNull LRTextView lrPerformanceMoneyTotal,
      @NonNull LRTextView lrPerformanceScore, @NonNull LRTextView lrProductionMoney,
      @NonNull LRTextView lrProductionRatio, @NonNull LRTextView lrReimbursed,
      @NonNull LRTextView lrRent, @NonNull LRTextView lrSection, @NonNull LRTextView lrShould,
      @NonNull LRTextView lrShouldPayable, @NonNull LRTextView lrSocialSecurity,
      @NonNull LRTextView lrSocialSecurityTotal, @NonNull LRTextView lrSubsidy,
      @NonNull LRTextView lrSubsidyTotal, @NonNull LRTextView lrTaxExemptionTotal,
      @NonNull LRTextView lrTaxable, @NonNull LRTextView lrTaxableTotal, @NonNull LRTextView lrWage,
      @NonNull LRTextView lrWeekend, @NonNull LRTextView lrZeroBracketAmount,
      @NonNull TextView tvNote, @NonNull TextView tvTime, @NonNull TextView tvWage) {
    this.rootView = rootView;
    this.head = head;
    this.lrAttendance = lrAttendance;
    this.lrAward = lrAward;
    this.lrAwardPunishmentTotal = lrAwardPunishmentTotal;
    this.lrBasic = lrBasic;
    this.lrChildrenEducation = lrChildrenEducation;
    this.lrContinueEducation = lrContinueEducation;
    this.lrDebt = lrDebt;
    this.lrDiscipline = lrDiscipline;
    this.lrDuty = lrDuty;
    this.lrFestival = lrFestival;
    this.lrGoodsMoney = lrGoodsMoney;
    this.lrGoodsRatio = lrGoodsRatio;
    this.lrHealth = lrHealth;
    this.lrHousing = lrHousing;
    this.lrHousingProvidentFund = lrHousingProvidentFund;
    this.lrIndividual = lrIndividual;
    this.lrIndividualTotal = lrIndividualTotal;
    this.lrInjury = lrInjury;
    this.lrJobNumber = lrJobNumber;
    this.lrManHour = lrManHour;
    this.lrMeal = lrMeal;
    this.lrMortgageInterest = lrMortgageInterest;
    this.lrName = lrName;
    this.lrNight = lrNight;
    this.lrOther = lrOther;
    this.lrOvertime = lrOvertime;
    this.lrPaid = lrPaid;
    this.lrParent = lrParent;
    this.lrPerformanceMoney = lrPerformanceMoney;
    this.lrPerformanceMoneyTotal = lrPerformanceMoneyTotal;
    this.lrPerformanceScore = lrPerformanceScore;
    this.lrProductionMoney = lrProductionMoney;
    this.lrProductionRatio = lrProductionRatio;
    this.lrReimbursed = lrReimbursed;
    this.lrRent = lrRent;
    this.lrSection = lrSection;
    this.lrShould = lrShould;
    this.lrShouldPayable = lrShouldPayable;
    this.lrSocialSecurity = lrSocialSecurity;
    this.lrSocialSecurityTotal = lrSocialSecurityTotal;
    this.lrSubsidy = lrSubsidy;
    this.lrSubsidyTotal = lrSubsidyTotal;
    this.lrTaxExemptionTotal = lrTaxExemptionTotal;
    this.lrTaxable = lrTaxable;
    this.lrTaxableTotal = lrTaxableTotal;
    this.lrWage = lrWage;
    this.lrWeekend = lrWeekend;
    this.lrZeroBracketAmount = lrZeroBracketAmount;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvWage = tvWage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that bind received, so the views held in the fields are all
    // descendants of this object.
    return rootView;
  }

  @NonNull
  public static ActivityMyWageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are applied to the root. Callers that need the
    // root's layout_ attributes must pass the real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_wage_info, parent, false);
    // When a parent is passed but attachToParent is false, the parent still supplies LayoutParams
    // during inflation but the view is not added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent. The id search therefore stays inside this
    // layout even if the parent holds other views with the same ids.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWageInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error lines after it. Only a
    // run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.head;
      // Included layouts are fetched as a plain View, because the binding keeps only the nested
      // object built from it.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. If it raises anything, that happens
      // before a later missing id could be reported.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_attendance;
      // findViewById is generic, so this assignment casts to LRTextView. A view of another type
      // under lr_attendance throws ClassCastException here instead of reaching the missing-id
      // message; each typed lookup below behaves the same way.
      LRTextView lrAttendance = rootView.findViewById(id);
      if (lrAttendance == null) {
        break missingId;
      }

      // Order decides what is reported. If both lr_award and tv_note are absent, the break fires
      // at lr_award, tv_note is never checked, and the message names lr_award only.
      id = R.id.lr_award;
      LRTextView lrAward = rootView.findViewById(id);
      if (lrAward == null) {
        break missingId;
      }

      id = R.id.lr_award_punishment_total;
      LRTextView lrAwardPunishmentTotal = rootView.findViewById(id);
      if (lrAwardPunishmentTotal == null) {
        break missingId;
      }

      id = R.id.lr_basic;
      LRTextView lrBasic = rootView.findViewById(id);
      if (lrBasic == null) {
        break missingId;
      }

      id = R.id.lr_children_education;
      LRTextView lrChildrenEducation = rootView.findViewById(id);
      if (lrChildrenEducation == null) {
        break missingId;
      }

      id = R.id.lr_continue_education;
      LRTextView lrContinueEducation = rootView.findViewById(id);
      if (lrContinueEducation == null) {
        break missingId;
      }

      id = R.id.lr_debt;
      LRTextView lrDebt = rootView.findViewById(id);
      if (lrDebt == null) {
        break missingId;
      }

      id = R.id.lr_discipline;
      LRTextView lrDiscipline = rootView.findViewById(id);
      if (lrDiscipline == null) {
        break missingId;
      }

      id = R.id.lr_duty;
      LRTextView lrDuty = rootView.findViewById(id);
      if (lrDuty == null) {
        break missingId;
      }

      id = R.id.lr_festival;
      LRTextView lrFestival = rootView.findViewById(id);
      if (lrFestival == null) {
        break missingId;
      }

      id = R.id.lr_goods_money;
      LRTextView lrGoodsMoney = rootView.findViewById(id);
      if (lrGoodsMoney == null) {
        break missingId;
      }

      id = R.id.lr_goods_ratio;
      LRTextView lrGoodsRatio = rootView.findViewById(id);
      if (lrGoodsRatio == null) {
        break missingId;
      }

      id = R.id.lr_health;
      LRTextView lrHealth = rootView.findViewById(id);
      if (lrHealth == null) {
        break missingId;
      }

      id = R.id.lr_housing;
      LRTextView lrHousing = rootView.findViewById(id);
      if (lrHousing == null) {
        break missingId;
      }

      id = R.id.lr_housing_provident_fund;
      LRTextView lrHousingProvidentFund = rootView.findViewById(id);
      if (lrHousingProvidentFund == null) {
        break missingId;
      }

      id = R.id.lr_individual;
      LRTextView lrIndividual = rootView.findViewById(id);
      if (lrIndividual == null) {
        break missingId;
      }

      id = R.id.lr_individual_total;
      LRTextView lrIndividualTotal = rootView.findViewById(id);
      if (lrIndividualTotal == null) {
        break missingId;
      }

      id = R.id.lr_injury;
      LRTextView lrInjury = rootView.findViewById(id);
      if (lrInjury == null) {
        break missingId;
      }

      id = R.id.lr_job_number;
      LRTextView lrJobNumber = rootView.findViewById(id);
      if (lrJobNumber == null) {
        break missingId;
      }

      id = R.id.lr_man_hour;
      LRTextView lrManHour = rootView.findViewById(id);
      if (lrManHour == null) {
        break missingId;
      }

      id = R.id.lr_meal;
      LRTextView lrMeal = rootView.findViewById(id);
      if (lrMeal == null) {
        break missingId;
      }

      id = R.id.lr_mortgage_interest;
      LRTextView lrMortgageInterest = rootView.findViewById(id);
      if (lrMortgageInterest == null) {
        break missingId;
      }

      // If two views in the tree share lr_name, findViewById returns the first match of its
      // depth-first search. The other view is not reachable through this binding.
      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_night;
      LRTextView lrNight = rootView.findViewById(id);
      if (lrNight == null) {
        break missingId;
      }

      id = R.id.lr_other;
      LRTextView lrOther = rootView.findViewById(id);
      if (lrOther == null) {
        break missingId;
      }

      id = R.id.lr_overtime;
      LRTextView lrOvertime = rootView.findViewById(id);
      if (lrOvertime == null) {
        break missingId;
      }

      id = R.id.lr_paid;
      LRTextView lrPaid = rootView.findViewById(id);
      if (lrPaid == null) {
        break missingId;
      }

      id = R.id.lr_parent;
      LRTextView lrParent = rootView.findViewById(id);
      if (lrParent == null) {
        break missingId;
      }

      // Lookup is by id anywhere under the root, not by position. Moving a row into a nested
      // container leaves bind working, but renaming its id does not.
      id = R.id.lr_performance_money;
      LRTextView lrPerformanceMoney = rootView.findViewById(id);
      if (lrPerformanceMoney == null) {
        break missingId;
      }

      id = R.id.lr_performance_money_total;
      LRTextView lrPerformanceMoneyTotal = rootView.findViewById(id);
      if (lrPerformanceMoneyTotal == null) {
        break missingId;
      }

      id = R.id.lr_performance_score;
      LRTextView lrPerformanceScore = rootView.findViewById(id);
      if (lrPerformanceScore == null) {
        break missingId;
      }

      id = R.id.lr_production_money;
      LRTextView lrProductionMoney = rootView.findViewById(id);
      if (lrProductionMoney == null) {
        break missingId;
      }

      id = R.id.lr_production_ratio;
      LRTextView lrProductionRatio = rootView.findViewById(id);
      if (lrProductionRatio == null) {
        break missingId;
      }

      id = R.id.lr_reimbursed;
      LRTextView lrReimbursed = rootView.findViewById(id);
      if (lrReimbursed == null) {
        break missingId;
      }

      id = R.id.lr_rent;
      LRTextView lrRent = rootView.findViewById(id);
      if (lrRent == null) {
        break missingId;
      }

      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }

      id = R.id.lr_should;
      LRTextView lrShould = rootView.findViewById(id);
      if (lrShould == null) {
        break missingId;
      }

      id = R.id.lr_should_payable;
      LRTextView lrShouldPayable = rootView.findViewById(id);
      if (lrShouldPayable == null) {
        break missingId;
      }

      id = R.id.lr_social_security;
      LRTextView lrSocialSecurity = rootView.findViewById(id);
      if (lrSocialSecurity == null) {
        break missingId;
      }

      id = R.id.lr_social_security_total;
      LRTextView lrSocialSecurityTotal = rootView.findViewById(id);
      if (lrSocialSecurityTotal == null) {
        break missingId;
      }

      id = R.id.lr_subsidy;
      LRTextView lrSubsidy = rootView.findViewById(id);
      if (lrSubsidy == null) {
        break missingId;
      }

      id = R.id.lr_subsidy_total;
      LRTextView lrSubsidyTotal = rootView.findViewById(id);
      if (lrSubsidyTotal == null) {
        break missingId;
      }

      id = R.id.lr_tax_exemption_total;
      LRTextView lrTaxExemptionTotal = rootView.findViewById(id);
      if (lrTaxExemptionTotal == null) {
        break missingId;
      }

      id = R.id.lr_taxable;
      LRTextView lrTaxable = rootView.findViewById(id);
      if (lrTaxable == null) {
        break missingId;
      }

      id = R.id.lr_taxable_total;
      LRTextView lrTaxableTotal = rootView.findViewById(id);
      if (lrTaxableTotal == null) {
        break missingId;
      }

      id = R.id.lr_wage;
      LRTextView lrWage = rootView.findViewById(id);
      if (lrWage == null) {
        break missingId;
      }

      id = R.id.lr_weekend;
      LRTextView lrWeekend = rootView.findViewById(id);
      if (lrWeekend == null) {
        break missingId;
      }

      // Last of the LRTextView checks. Once it passes, every lr field argument of the constructor
      // is known to be non-null.
      id = R.id.lr_zero_bracket_amount;
      LRTextView lrZeroBracketAmount = rootView.findViewById(id);
      if (lrZeroBracketAmount == null) {
        break missingId;
      }

      // From here the lookups are typed as plain TextView, the declared type of the three
      // remaining fields.
      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Final check. If tv_wage is found, control falls through to the return and the error lines
      // are skipped.
      id = R.id.tv_wage;
      TextView tvWage = rootView.findViewById(id);
      if (tvWage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityMyWageInfoBinding((LinearLayout) rootView, binding_head, lrAttendance,
          lrAward, lrAwardPunishmentTotal, lrBasic, lrChildrenEducation, lrContinueEducation,
          lrDebt, lrDiscipline, lrDuty, lrFestival, lrGoodsMoney, lrGoodsRatio, lrHealth, lrHousing,
          lrHousingProvidentFund, lrIndividual, lrIndividualTotal, lrInjury, lrJobNumber, lrManHour,
          lrMeal, lrMortgageInterest, lrName, lrNight, lrOther, lrOvertime, lrPaid, lrParent,
          lrPerformanceMoney, lrPerformanceMoneyTotal, lrPerformanceScore, lrProductionMoney,
          lrProductionRatio, lrReimbursed, lrRent, lrSection, lrShould, lrShouldPayable,
          lrSocialSecurity, lrSocialSecurityTotal, lrSubsidy, lrSubsidyTotal, lrTaxExemptionTotal,
          lrTaxable, lrTaxableTotal, lrWage, lrWeekend, lrZeroBracketAmount, tvNote, tvTime,
          tvWage);
    }
    // At this point id still holds the value set just before the failed lookup. For example, when
    // only tv_wage is absent, the name ends in id/tv_wage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract; the caller never receives
    // a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
