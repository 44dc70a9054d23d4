/*
 * Wraps the activity_add_sales_return layout, exposing thirty-two required child views as typed
 * final fields: eight EditTexts, eleven LinearLayouts, eleven TextViews, one RecyclerView, plus a
 * HeadWhiteBinding for the nested header. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks the children up by id in groups (EditTexts, then header, then
 * LinearLayouts, then the RecyclerView, then TextViews) and only then calls the private
 * constructor. If any id is missing, bind throws, so a returned instance never holds a null view.
 * Any edit to the layout's ids or view types must be mirrored in the fields, the constructor and
 * bind together.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddSalesReturnBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class. getRoot returns this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight EditText fields are the editable inputs of the layout. They are looked up first in
   * bind, in the order declared here.
   */
  @NonNull
  public final EditText etFreight;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etOtherCost;

  @NonNull
  public final EditText etReceiveAddress;

  @NonNull
  public final EditText etReceiveName;

  @NonNull
  public final EditText etReceivePhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etReturnTheme;

  /**
   * Named header, matching the id R.id.header. It holds a binding object wrapping that nested
   * view, not the view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The eleven LinearLayout fields are all required. Each is found by its own id after the header
   * binding has been built.
   */
  @NonNull
  public final LinearLayout llApplyDate;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llRelevanceContract;

  @NonNull
  public final LinearLayout llReturnReason;

  @NonNull
  public final LinearLayout llReturnType;

  @NonNull
  public final LinearLayout llReturnWay;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llThInfo;

  @NonNull
  public final LinearLayout llTuikuan;

  /**
   * The only RecyclerView in this binding. It is looked up between the LinearLayouts and the
   * TextViews.
   */
  @NonNull
  public final RecyclerView rvThMaterial;

  /**
   * The eleven TextView fields are checked last in bind. A missing TextView is therefore reported
   * only when every earlier view exists.
   */
  @NonNull
  public final TextView tvAddMaterial;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvRelevanceContract;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvReturnWay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTuikuan;

  /**
   * Private, so the only way to get an instance is through bind after all thirty-two lookups
   * succeed. It takes thirty-three positional arguments, many of the same type. Keeping this
   * parameter list and the return statement in bind in the same order is what keeps each field
   * tied to the right id; a swap would compile silently.
   */
  private ActivityAddSalesReturnBinding(@NonNull LinearLayout rootView, @NonNull EditText etFreight,
      @NonNull EditText etMoney, @NonNull EditText etOtherCost, @NonNull EditText etReceiveAddress,
      @NonNull EditText etReceiveName, @NonNull EditText etReceivePhone,
      @NonNull EditText etRemark, @NonNull EditText etReturnTheme,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llApplyDate,
      @NonNull LinearLayout llClient, @NonNull LinearLayout llInvoiceType,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llRelevanceContract,
      @NonNull LinearLayout llReturnReason, @NonNull LinearLayout llReturnType,
      @NonNull LinearLayout llReturnWay, @NonNull LinearLayout llTax, @NonNull LinearLayout llThInfo,
      @NonNull LinearLayout llTuikuan, @NonNull RecyclerView rvThMaterial,
      @NonNull TextView tvAddMaterial, @NonNull TextView tvApplyDate, @NonNull TextView tvBillType,
      @NonNull TextView tvClient, @NonNull TextView tvRelevanceContract,
      @NonNull TextView tvReturnReason, @NonNull TextView tvReturnType,
      @NonNull TextView tvReturnWay, @NonNull TextView tvSave, @NonNull TextView tvTax,
      @NonNull TextView tvTuikuan) {
    this.rootView = rootView;
    this.etFreight = etFreight;
    this.etMoney = etMoney;
    this.etOtherCost = etOtherCost;
    this.etReceiveAddress = etReceiveAddress;
    this.etReceiveName = etReceiveName;
    this.etReceivePhone = etReceivePhone;
    this.etRemark = etRemark;
    this.etReturnTheme = etReturnTheme;
    this.header = header;
    this.llApplyDate = llApplyDate;
    this.llClient = llClient;
    this.llInvoiceType = llInvoiceType;
    this.llMaterial = llMaterial;
    this.llRelevanceContract = llRelevanceContract;
    this.llReturnReason = llReturnReason;
    this.llReturnType = llReturnType;
    this.llReturnWay = llReturnWay;
    this.llTax = llTax;
    this.llThInfo = llThInfo;
    this.llTuikuan = llTuikuan;
    this.rvThMaterial = rvThMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvApplyDate = tvApplyDate;
    this.tvBillType = tvBillType;
    this.tvClient = tvClient;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnType = tvReturnType;
    this.tvReturnWay = tvReturnWay;
    this.tvSave = tvSave;
    this.tvTax = tvTax;
    this.tvTuikuan = tvTuikuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAddSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false. With true and a null parent,
   * addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityAddSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the returned view is this layout's own root rather
    // than the parent. That root is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_add_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. rootView must therefore be this layout's
   * root, or a tree with the same ids and a LinearLayout on top.
   */
  @NonNull
  public static ActivityAddSalesReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // For example, if et_money and tv_tax were both missing, the exception would name et_money.
    // EditTexts are checked before TextViews, and the block is left at the first failure.
    missingId: {
      id = R.id.et_freight;
      EditText etFreight = rootView.findViewById(id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_other_cost;
      EditText etOtherCost = rootView.findViewById(id);
      if (etOtherCost == null) {
        break missingId;
      }

      id = R.id.et_receive_address;
      EditText etReceiveAddress = rootView.findViewById(id);
      if (etReceiveAddress == null) {
        break missingId;
      }

      id = R.id.et_receive_name;
      EditText etReceiveName = rootView.findViewById(id);
      if (etReceiveName == null) {
        break missingId;
      }

      id = R.id.et_receive_phone;
      EditText etReceivePhone = rootView.findViewById(id);
      if (etReceivePhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_return_theme;
      EditText etReturnTheme = rootView.findViewById(id);
      if (etReturnTheme == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created here, before the LinearLayout lookups. A later missing id
      // discards it along with the views found so far.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.ll_apply_date;
      LinearLayout llApplyDate = rootView.findViewById(id);
      if (llApplyDate == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = rootView.findViewById(id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type;
      LinearLayout llInvoiceType = rootView.findViewById(id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_relevance_contract;
      LinearLayout llRelevanceContract = rootView.findViewById(id);
      if (llRelevanceContract == null) {
        break missingId;
      }

      id = R.id.ll_return_reason;
      LinearLayout llReturnReason = rootView.findViewById(id);
      if (llReturnReason == null) {
        break missingId;
      }

      id = R.id.ll_return_type;
      LinearLayout llReturnType = rootView.findViewById(id);
      if (llReturnType == null) {
        break missingId;
      }

      id = R.id.ll_return_way;
      LinearLayout llReturnWay = rootView.findViewById(id);
      if (llReturnWay == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout llTax = rootView.findViewById(id);
      if (llTax == null) {
        break missingId;
      }

      id = R.id.ll_th_info;
      LinearLayout llThInfo = rootView.findViewById(id);
      if (llThInfo == null) {
        break missingId;
      }

      id = R.id.ll_tuikuan;
      LinearLayout llTuikuan = rootView.findViewById(id);
      if (llTuikuan == null) {
        break missingId;
      }

      // The field and id are rv_th_material here, unlike the rv_material id used in the other
      // bindings.
      id = R.id.rv_th_material;
      RecyclerView rvThMaterial = rootView.findViewById(id);
      if (rvThMaterial == null) {
        break missingId;
      }

      id = R.id.tv_add_material;
      TextView tvAddMaterial = rootView.findViewById(id);
      if (tvAddMaterial == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract;
      TextView tvRelevanceContract = rootView.findViewById(id);
      if (tvRelevanceContract == null) {
        break missingId;
      }

      id = R.id.tv_return_reason;
      TextView tvReturnReason = rootView.findViewById(id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = rootView.findViewById(id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_return_way;
      TextView tvReturnWay = rootView.findViewById(id);
      if (tvReturnWay == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tuikuan;
      TextView tvTuikuan = rootView.findViewById(id);
      if (tvTuikuan == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed. A root of another
      // class would throw ClassCastException here rather than the missing-view error.
      return new ActivityAddSalesReturnBinding((LinearLayout) rootView, etFreight, etMoney,
          etOtherCost, etReceiveAddress, etReceiveName, etReceivePhone, etRemark, etReturnTheme,
          headerBinding, llApplyDate, llClient, llInvoiceType, llMaterial, llRelevanceContract,
          llReturnReason, llReturnType, llReturnWay, llTax, llThInfo, llTuikuan, rvThMaterial,
          tvAddMaterial, tvApplyDate, tvBillType, tvClient, tvRelevanceContract, tvReturnReason,
          tvReturnType, tvReturnWay, tvSave, tvTax, tvTuikuan);
    }
    // Every break lands here with id holding the lookup that failed. Example: a missing tv_tuikuan
    // gives "Missing required view with ID: com.lordetix.erpstaffapp:id/tv_tuikuan".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and both inflate overloads alike, so no partly filled binding is handed
    // back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
