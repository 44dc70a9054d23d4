/*
 * Binds the views of the add-exchange screen layout into one object, so screen code reaches its
 * input fields, selector rows, material list and save button through typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * expected view by id in a fixed order and wraps the included header in its own HeadWhiteBinding.
 * Only when every lookup succeeds does it call the private constructor; otherwise it throws,
 * naming the first id that was absent. The resulting object holds fixed view references and no
 * other state.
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

/**
 * Every public field is final and assigned once by the constructor, so these references stay the
 * same for the life of the binding and all point into the tree returned by getRoot.
 */
public final class ActivityAddExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreight;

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
   * A nested binding rather than a View: the included header's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llApplyDate;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llInvoiceType;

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

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvThMaterial;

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

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityAddExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etFreight,
      @NonNull EditText etOtherCost, @NonNull EditText etReceiveAddress,
      @NonNull EditText etReceiveName, @NonNull EditText etReceivePhone,
      @NonNull EditText etRemark, @NonNull EditText etReturnTheme, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llApplyDate, @NonNull LinearLayout llClient,
      @NonNull LinearLayout llInvoiceType, @NonNull LinearLayout llRelevanceContract,
      @NonNull LinearLayout llReturnReason, @NonNull LinearLayout llReturnType,
      @NonNull LinearLayout llReturnWay, @NonNull LinearLayout llTax,
      @NonNull RecyclerView rvThMaterial, @NonNull TextView tvAddMaterial,
      @NonNull TextView tvApplyDate, @NonNull TextView tvBillType, @NonNull TextView tvClient,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnType, @NonNull TextView tvReturnWay, @NonNull TextView tvSave,
      @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.etFreight = etFreight;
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
    this.llRelevanceContract = llRelevanceContract;
    this.llReturnReason = llReturnReason;
    this.llReturnType = llReturnType;
    this.llReturnWay = llReturnWay;
    this.llTax = llTax;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, already cast to LinearLayout there, which is the
    // top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityAddExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from parent while
    // deferring the attach to the explicit addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExchangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failing resource, while reaching the return means every lookup succeeded. Example: if
    // et_freight is found but et_other_cost is not, the break leaves id equal to
    // R.id.et_other_cost, and the message names that resource.
    missingId: {
      id = R.id.et_freight;
      EditText etFreight = rootView.findViewById(id);
      if (etFreight == null) {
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
      // Looked up as a plain View because the header is an included layout; HeadWhiteBinding.bind
      // then binds the views inside it, and it is reached only after the null check.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException rather than with the missing-view exception.
      return new ActivityAddExchangeBinding((LinearLayout) rootView, etFreight, etOtherCost,
          etReceiveAddress, etReceiveName, etReceivePhone, etRemark, etReturnTheme,
          binding_header, llApplyDate, llClient, llInvoiceType, llRelevanceContract,
          llReturnReason, llReturnType, llReturnWay, llTax, rvThMaterial, tvAddMaterial,
          tvApplyDate, tvBillType, tvClient, tvRelevanceContract, tvReturnReason, tvReturnType,
          tvReturnWay, tvSave, tvTax);
    }
    // Turns the numeric id into its resource name for the message; this runs only after a break,
    // so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
