/*
 * Gives typed access to the views of the fixed-asset detail layout, so callers use fields instead
 * of repeated id lookups. An instance comes only from inflate or bind: inflate builds the tree
 * from R.layout.activity_fixed_assets_info and hands its root to bind. bind finds each required
 * child by id, wraps the included header in its own HeadWhiteBinding, and passes everything to the
 * private constructor. The instance holds final references only, so it always points at the tree
 * it was bound to.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityFixedAssetsInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires; it is typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included header layout, not the header view itself, so the header's
   * children are reached through head's own fields.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llHaveJt;

  @NonNull
  public final LinearLayout llNoJt1;

  @NonNull
  public final LinearLayout llNoJt2;

  @NonNull
  public final LinearLayout llNoJt3;

  @NonNull
  public final LRTextView lrAddress;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrCountHave;

  @NonNull
  public final LRTextView lrInputTime;

  @NonNull
  public final LRTextView lrIsHave;

  @NonNull
  public final LRTextView lrMoney;

  @NonNull
  public final LRTextView lrMoneyJt;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrOldRate;

  @NonNull
  public final LRTextView lrPeriod;

  @NonNull
  public final LRTextView lrStaff;

  @NonNull
  public final LRTextView lrStartTime;

  @NonNull
  public final LRTextView lrStatus;

  @NonNull
  public final LRTextView lrSupplier;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrTypeCode;

  @NonNull
  public final LRTextView lrTypeOld;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final LRTextView lrValueCjz;

  @NonNull
  public final RecyclerView rvCurrentUser;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvNoAccessory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvNoRemark;

  /**
   * Private so that every instance goes through bind, where each argument has already been found
   * in the tree and checked against null.
   */
  private ActivityFixedAssetsInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull LinearLayout llHaveJt, @NonNull LinearLayout llNoJt1, @NonNull LinearLayout llNoJt2,
      @NonNull LinearLayout llNoJt3, @NonNull LRTextView lrAddress, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrCount, @NonNull LRTextView lrCountHave, @NonNull LRTextView lrInputTime,
      @NonNull LRTextView lrIsHave, @NonNull LRTextView lrMoney, @NonNull LRTextView lrMoneyJt,
      @NonNull LRTextView lrName, @NonNull LRTextView lrOldRate, @NonNull LRTextView lrPeriod,
      @NonNull LRTextView lrStaff, @NonNull LRTextView lrStartTime, @NonNull LRTextView lrStatus,
      @NonNull LRTextView lrSupplier, @NonNull LRTextView lrType, @NonNull LRTextView lrTypeCode,
      @NonNull LRTextView lrTypeOld, @NonNull LRTextView lrUnit, @NonNull LRTextView lrValueCjz,
      @NonNull RecyclerView rvCurrentUser, @NonNull RecyclerView rvHistory,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvNoAccessory,
      @NonNull TextView tvNoHistory, @NonNull TextView tvNoRemark) {
    this.rootView = rootView;
    this.head = head;
    this.llHaveJt = llHaveJt;
    this.llNoJt1 = llNoJt1;
    this.llNoJt2 = llNoJt2;
    this.llNoJt3 = llNoJt3;
    this.lrAddress = lrAddress;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrCountHave = lrCountHave;
    this.lrInputTime = lrInputTime;
    this.lrIsHave = lrIsHave;
    this.lrMoney = lrMoney;
    this.lrMoneyJt = lrMoneyJt;
    this.lrName = lrName;
    this.lrOldRate = lrOldRate;
    this.lrPeriod = lrPeriod;
    this.lrStaff = lrStaff;
    this.lrStartTime = lrStartTime;
    this.lrStatus = lrStatus;
    this.lrSupplier = lrSupplier;
    this.lrType = lrType;
    this.lrTypeCode = lrTypeCode;
    this.lrTypeOld = lrTypeOld;
    this.lrUnit = lrUnit;
    this.lrValueCjz = lrValueCjz;
    this.rvCurrentUser = rvCurrentUser;
    this.rvHistory = rvHistory;
    this.showPhotos = showPhotos;
    this.tvNoAccessory = tvNoAccessory;
    this.tvNoHistory = tvNoHistory;
    this.tvNoRemark = tvNoRemark;
  }

  /**
   * Returns the exact view given to bind; for an instance made by inflate this is the inflated
   * layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static ActivityFixedAssetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, while a
    // non-null parent still supplies layout params for that root. Passing attachToParent through
    // instead would make inflate return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_fixed_assets_info, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the root is added before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all these ids, not only one built by
   * inflate. It looks the views up in a fixed order and stops at the first absent one.
   */
  @NonNull
  public static ActivityFixedAssetsInfoBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the first missing
    // view and the code after the block can report it.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break, while
    // the success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header is wrapped in its own binding as soon as it is found, before the remaining
      // lookups run; if a later view is missing, this header binding is simply dropped.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      // The lookups follow the constructor's parameter order. findViewById searches the whole
      // subtree, so these views may sit at any depth under the root, and if an id repeats, the
      // first match is used.
      id = R.id.ll_have_jt;
      LinearLayout llHaveJt = rootView.findViewById(id);
      if (llHaveJt == null) {
        break missingId;
      }

      id = R.id.ll_no_jt1;
      LinearLayout llNoJt1 = rootView.findViewById(id);
      if (llNoJt1 == null) {
        break missingId;
      }

      id = R.id.ll_no_jt2;
      LinearLayout llNoJt2 = rootView.findViewById(id);
      if (llNoJt2 == null) {
        break missingId;
      }

      id = R.id.ll_no_jt3;
      LinearLayout llNoJt3 = rootView.findViewById(id);
      if (llNoJt3 == null) {
        break missingId;
      }

      id = R.id.lr_address;
      LRTextView lrAddress = rootView.findViewById(id);
      if (lrAddress == null) {
        break missingId;
      }

      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_count;
      LRTextView lrCount = rootView.findViewById(id);
      if (lrCount == null) {
        break missingId;
      }

      id = R.id.lr_count_have;
      LRTextView lrCountHave = rootView.findViewById(id);
      if (lrCountHave == null) {
        break missingId;
      }

      id = R.id.lr_input_time;
      LRTextView lrInputTime = rootView.findViewById(id);
      if (lrInputTime == null) {
        break missingId;
      }

      id = R.id.lr_is_have;
      LRTextView lrIsHave = rootView.findViewById(id);
      if (lrIsHave == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = rootView.findViewById(id);
      if (lrMoney == null) {
        break missingId;
      }

      id = R.id.lr_money_jt;
      LRTextView lrMoneyJt = rootView.findViewById(id);
      if (lrMoneyJt == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_old_rate;
      LRTextView lrOldRate = rootView.findViewById(id);
      if (lrOldRate == null) {
        break missingId;
      }

      id = R.id.lr_period;
      LRTextView lrPeriod = rootView.findViewById(id);
      if (lrPeriod == null) {
        break missingId;
      }

      id = R.id.lr_staff;
      LRTextView lrStaff = rootView.findViewById(id);
      if (lrStaff == null) {
        break missingId;
      }

      id = R.id.lr_start_time;
      LRTextView lrStartTime = rootView.findViewById(id);
      if (lrStartTime == null) {
        break missingId;
      }

      id = R.id.lr_status;
      LRTextView lrStatus = rootView.findViewById(id);
      if (lrStatus == null) {
        break missingId;
      }

      id = R.id.lr_supplier;
      LRTextView lrSupplier = rootView.findViewById(id);
      if (lrSupplier == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_type_code;
      LRTextView lrTypeCode = rootView.findViewById(id);
      if (lrTypeCode == null) {
        break missingId;
      }

      id = R.id.lr_type_old;
      LRTextView lrTypeOld = rootView.findViewById(id);
      if (lrTypeOld == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.lr_value_cjz;
      LRTextView lrValueCjz = rootView.findViewById(id);
      if (lrValueCjz == null) {
        break missingId;
      }

      id = R.id.rv_current_user;
      RecyclerView rvCurrentUser = rootView.findViewById(id);
      if (rvCurrentUser == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tv_no_accessory;
      TextView tvNoAccessory = rootView.findViewById(id);
      if (tvNoAccessory == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = rootView.findViewById(id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_remark;
      TextView tvNoRemark = rootView.findViewById(id);
      if (tvNoRemark == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The unchecked cast throws ClassCastException
      // if the root is not a LinearLayout, and that happens only after every lookup has passed.
      return new ActivityFixedAssetsInfoBinding((LinearLayout) rootView, binding_head, llHaveJt,
          llNoJt1, llNoJt2, llNoJt3, lrAddress, lrCode, lrCount, lrCountHave, lrInputTime,
          lrIsHave, lrMoney, lrMoneyJt, lrName, lrOldRate, lrPeriod, lrStaff, lrStartTime,
          lrStatus, lrSupplier, lrType, lrTypeCode, lrTypeOld, lrUnit, lrValueCjz, rvCurrentUser,
          rvHistory, showPhotos, tvNoAccessory, tvNoHistory, tvNoRemark);
    }
    // Example: if lr_code is absent, the break leaves id at R.id.lr_code, getResourceName returns
    // a name of the form package:id/lr_code, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; it signals that the layout
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
