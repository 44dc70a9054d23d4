/*
 * Binds the activity_apply_borrow_money layout to typed fields: two text inputs, a signature
 * image, two row containers, several labels and the shared header. inflate creates the view tree
 * and calls bind; bind checks each required id, wraps the header in a HeadWhiteBinding and
 * constructs the instance only when everything is found. A missing view aborts binding with a
 * NullPointerException that names it.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityApplyBorrowMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etReason;

  /**
   * The header's own binding, built by HeadWhiteBinding.bind from the header view found in bind.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final LinearLayout llBorrowType;

  @NonNull
  public final LinearLayout llYjghDate;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvBorrowType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYjghDate;

  /**
   * Private; bind is the only caller and passes the references only after every lookup is
   * non-null.
   */
  private ActivityApplyBorrowMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etReason, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull LinearLayout llBorrowType,
      @NonNull LinearLayout llYjghDate, @NonNull TextView tvAddSign, @NonNull TextView tvBorrowType,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvYjghDate) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etReason = etReason;
    this.header = header;
    this.imageSign = imageSign;
    this.llBorrowType = llBorrowType;
    this.llYjghDate = llYjghDate;
    this.tvAddSign = tvAddSign;
    this.tvBorrowType = tvBorrowType;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvYjghDate = tvYjghDate;
  }

  /**
   * Returns the view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityApplyBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach so it returns the layout root; when attachToParent is true
   * the root is added to parent afterwards and then bound.
   */
  @NonNull
  public static ActivityApplyBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_borrow_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBorrowMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break means the view named by id is absent; leaving by return means
    // binding succeeded.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      // The header is checked third, so if both header and tv_save are missing, the error names
      // header and tv_save is never looked up.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the header view's presence is checked here; its inner views are bound by
      // HeadWhiteBinding.bind.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.ll_borrow_type;
      LinearLayout llBorrowType = rootView.findViewById(id);
      if (llBorrowType == null) {
        break missingId;
      }

      id = R.id.ll_yjgh_date;
      LinearLayout llYjghDate = rootView.findViewById(id);
      if (llYjghDate == null) {
        break missingId;
      }

      id = R.id.tvAddSign;
      TextView tvAddSign = rootView.findViewById(id);
      if (tvAddSign == null) {
        break missingId;
      }

      id = R.id.tv_borrow_type;
      TextView tvBorrowType = rootView.findViewById(id);
      if (tvBorrowType == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_yjgh_date;
      TextView tvYjghDate = rootView.findViewById(id);
      if (tvYjghDate == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other class throws
      // ClassCastException here even though every child was found.
      return new ActivityApplyBorrowMoneyBinding((LinearLayout) rootView, etMoney, etReason,
          binding_header, imageSign, llBorrowType, llYjghDate, tvAddSign, tvBorrowType, tvDepartment,
          tvName, tvSave, tvYjghDate);
    }
    // Converts the id of the first missing view into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
