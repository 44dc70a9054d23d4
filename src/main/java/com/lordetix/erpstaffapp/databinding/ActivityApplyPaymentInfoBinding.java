/*
 * Gives typed, final references to the views of the activity_apply_payment_info layout, whose root
 * is a LinearLayout, so callers read fields instead of searching the view tree themselves. Both
 * inflate overloads end in bind, which looks up each of the twenty-one required child ids in a
 * fixed order and stops with a NullPointerException at the first one it cannot find. The header
 * child is wrapped in its own HeadWhiteBinding, so its views are reached through that nested
 * object. Nothing changes after construction: every field is set once by the private constructor.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityApplyPaymentInfoBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the given root to that type; a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView alreadyMoney;

  @NonNull
  public final TextView applyDepartment;

  @NonNull
  public final TextView applyPayTime;

  @NonNull
  public final TextView applyPeriods;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankLinenum;

  /**
   * Nested binding, not a raw View: the included header's own children are reached through this
   * object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView notMoney;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView reviewState;

  @NonNull
  public final TextView shouldMoney;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

  @NonNull
  public final BGANinePhotoLayout showPhotos2;

  @NonNull
  public final BGANinePhotoLayout showPhotos3;

  /**
   * Only stores the references and checks nothing, so the non-null promise on each field rests on
   * bind having found every view first; the argument order must match the call in bind, as most
   * arguments share the TextView type and a swap would still compile.
   */
  private ActivityApplyPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull TextView alreadyMoney,
      @NonNull TextView applyDepartment, @NonNull TextView applyPayTime,
      @NonNull TextView applyPeriods, @NonNull TextView applyPerson,
      @NonNull RecyclerView applyRecycle, @NonNull TextView applyTime,
      @NonNull TextView bankAccount, @NonNull TextView bankAccountName,
      @NonNull TextView bankLinenum, @NonNull HeadWhiteBinding header, @NonNull TextView money,
      @NonNull TextView notMoney, @NonNull TextView note, @NonNull TextView reviewState,
      @NonNull TextView shouldMoney, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull BGANinePhotoLayout showPhotos1, @NonNull BGANinePhotoLayout showPhotos2,
      @NonNull BGANinePhotoLayout showPhotos3) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.alreadyMoney = alreadyMoney;
    this.applyDepartment = applyDepartment;
    this.applyPayTime = applyPayTime;
    this.applyPeriods = applyPeriods;
    this.applyPerson = applyPerson;
    this.applyRecycle = applyRecycle;
    this.applyTime = applyTime;
    this.bankAccount = bankAccount;
    this.bankAccountName = bankAccountName;
    this.bankLinenum = bankLinenum;
    this.header = header;
    this.money = money;
    this.notMoney = notMoney;
    this.note = note;
    this.reviewState = reviewState;
    this.shouldMoney = shouldMoney;
    this.showPhotos = showPhotos;
    this.showPhotos1 = showPhotos1;
    this.showPhotos2 = showPhotos2;
    this.showPhotos3 = showPhotos3;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, and nothing is
    // attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent; parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_apply_payment_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, not only one from inflate; each lookup
   * searches rootView and its descendants, and a successful return has every field non-null.
   */
  @NonNull
  public static ActivityApplyPaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that a break leaves it holding the id that failed.
    // Example: with account_name found but already_money absent, the block exits with id equal to
    // R.id.already_money, and the nineteen later ids are never checked, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.already_money;
      TextView alreadyMoney = rootView.findViewById(id);
      if (alreadyMoney == null) {
        break missingId;
      }

      id = R.id.apply_department;
      TextView applyDepartment = rootView.findViewById(id);
      if (applyDepartment == null) {
        break missingId;
      }

      id = R.id.apply_pay_time;
      TextView applyPayTime = rootView.findViewById(id);
      if (applyPayTime == null) {
        break missingId;
      }

      id = R.id.apply_periods;
      TextView applyPeriods = rootView.findViewById(id);
      if (applyPeriods == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bank_account;
      TextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_name;
      TextView bankAccountName = rootView.findViewById(id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bank_linenum;
      TextView bankLinenum = rootView.findViewById(id);
      if (bankLinenum == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and wrapped only after the null check, so a missing header is
      // reported by its id like the others rather than failing inside HeadWhiteBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.not_money;
      TextView notMoney = rootView.findViewById(id);
      if (notMoney == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.review_state;
      TextView reviewState = rootView.findViewById(id);
      if (reviewState == null) {
        break missingId;
      }

      id = R.id.should_money;
      TextView shouldMoney = rootView.findViewById(id);
      if (shouldMoney == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.show_photos1;
      BGANinePhotoLayout showPhotos1 = rootView.findViewById(id);
      if (showPhotos1 == null) {
        break missingId;
      }

      id = R.id.show_photos2;
      BGANinePhotoLayout showPhotos2 = rootView.findViewById(id);
      if (showPhotos2 == null) {
        break missingId;
      }

      id = R.id.show_photos3;
      BGANinePhotoLayout showPhotos3 = rootView.findViewById(id);
      if (showPhotos3 == null) {
        break missingId;
      }

      return new ActivityApplyPaymentInfoBinding((LinearLayout) rootView, accountName,
          alreadyMoney, applyDepartment, applyPayTime, applyPeriods, applyPerson, applyRecycle,
          applyTime, bankAccount, bankAccountName, bankLinenum, binding_header, money, notMoney,
          note, reviewState, shouldMoney, showPhotos, showPhotos1, showPhotos2, showPhotos3);
    }
    // Reached only through a break. The resource name, such as "com.lordetix.erpstaffapp:id/note",
    // makes the message point at the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
