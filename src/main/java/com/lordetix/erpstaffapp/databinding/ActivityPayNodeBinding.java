/*
 * Binds the views of the activity_pay_node layout into typed final fields, in the same way as the
 * other binding class. Either inflate overload ends in bind, which checks each required child in a
 * fixed order and throws a NullPointerException naming the first ID that is missing. Only a
 * complete set of views reaches the private constructor. The header is held as a nested
 * HeadWhiteBinding, and the root is exposed through getRoot.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityPayNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llVisa;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvVisa;

  @NonNull
  public final TextView tvContractMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvVisaMoney;

  /**
   * Private, so instances come only from bind after all nine lookups have passed their null
   * checks.
   */
  private ActivityPayNodeBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llVisa, @NonNull RecyclerView rvContract, @NonNull RecyclerView rvVisa,
      @NonNull TextView tvContractMoney, @NonNull TextView tvSubmit, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvVisaMoney) {
    this.rootView = rootView;
    this.header = header;
    this.llSubmit = llSubmit;
    this.llVisa = llVisa;
    this.rvContract = rvContract;
    this.rvVisa = rvVisa;
    this.tvContractMoney = tvContractMoney;
    this.tvSubmit = tvSubmit;
    this.tvTotalMoney = tvTotalMoney;
    this.tvVisaMoney = tvVisaMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only supplies layout params, and attachToParent
    // is honoured by the addView call instead.
    View root = inflater.inflate(R.layout.activity_pay_node, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayNodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that ID. Example: if tv_submit is absent,
    // tv_total_money and tv_visa_money are never looked up, and the message names tv_submit.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_submit;
      LinearLayout llSubmit = (LinearLayout) rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.ll_visa;
      LinearLayout llVisa = (LinearLayout) rootView.findViewById(id);
      if (llVisa == null) {
        break missingId;
      }

      id = R.id.rv_contract;
      // A view with this ID that is not a RecyclerView throws ClassCastException rather than the
      // missing-ID error.
      RecyclerView rvContract = (RecyclerView) rootView.findViewById(id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rv_visa;
      RecyclerView rvVisa = (RecyclerView) rootView.findViewById(id);
      if (rvVisa == null) {
        break missingId;
      }

      id = R.id.tv_contract_money;
      TextView tvContractMoney = (TextView) rootView.findViewById(id);
      if (tvContractMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_visa_money;
      TextView tvVisaMoney = (TextView) rootView.findViewById(id);
      if (tvVisaMoney == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPayNodeBinding((LinearLayout) rootView, binding_header, llSubmit, llVisa,
          rvContract, rvVisa, tvContractMoney, tvSubmit, tvTotalMoney, tvVisaMoney);
    }
    // Converts the ID left over from the break into its resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
