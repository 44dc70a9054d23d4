/*
 * Keeps typed references to the views of the activity_add_purchase_return layout. inflate builds
 * the tree, and bind finds each required view under the root. The private constructor stores them
 * only after every lookup has succeeded. bind also works on a tree inflated elsewhere, as long as
 * its root is a LinearLayout holding all the ids. The header include becomes a HeadWhiteBinding
 * instead of a raw view. The one list view is only located here; setting it up is left to the code
 * that holds the binding. If any id is missing, the whole bind fails with the resource name of the
 * first absent view.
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
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; a fresh inflate or bind is needed for a new tree.
 */
public final class ActivityAddPurchaseReturnBinding implements ViewBinding {
  /**
   * Root the lookups were run against; it is exposed through getRoot and is not itself looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Binding for the header include rather than the included view; the include's children are
   * reached through HeadWhiteBinding, not through fields here.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llApplyDate;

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
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llThInfo;

  @NonNull
  public final LinearLayout llTuikuan;

  /**
   * Only found by id here; no adapter or layout manager is set on it in this class.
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
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTuikuan;

  /**
   * Private, so the only way to get an instance is through bind and its null checks. The argument
   * order must match the call at the end of bind exactly, because several parameters share a type
   * and a swap would still compile.
   */
  private ActivityAddPurchaseReturnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFreight, @NonNull EditText etMoney, @NonNull EditText etOtherCost,
      @NonNull EditText etReceiveAddress, @NonNull EditText etReceiveName,
      @NonNull EditText etReceivePhone, @NonNull EditText etRemark, @NonNull EditText etReturnTheme,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llApplyDate,
      @NonNull LinearLayout llInvoiceType, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llRelevanceContract, @NonNull LinearLayout llReturnReason,
      @NonNull LinearLayout llReturnType, @NonNull LinearLayout llReturnWay,
      @NonNull LinearLayout llSupplier, @NonNull LinearLayout llTax, @NonNull LinearLayout llThInfo,
      @NonNull LinearLayout llTuikuan, @NonNull RecyclerView rvThMaterial,
      @NonNull TextView tvAddMaterial, @NonNull TextView tvApplyDate, @NonNull TextView tvBillType,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnType, @NonNull TextView tvReturnWay, @NonNull TextView tvSave,
      @NonNull TextView tvSupplier, @NonNull TextView tvTax, @NonNull TextView tvTuikuan) {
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
    this.llInvoiceType = llInvoiceType;
    this.llMaterial = llMaterial;
    this.llRelevanceContract = llRelevanceContract;
    this.llReturnReason = llReturnReason;
    this.llReturnType = llReturnType;
    this.llReturnWay = llReturnWay;
    this.llSupplier = llSupplier;
    this.llTax = llTax;
    this.llThInfo = llThInfo;
    this.llTuikuan = llTuikuan;
    this.rvThMaterial = rvThMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvApplyDate = tvApplyDate;
    this.tvBillType = tvBillType;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnType = tvReturnType;
    this.tvReturnWay = tvReturnWay;
    this.tvSave = tvSave;
    this.tvSupplier = tvSupplier;
    this.tvTax = tvTax;
    this.tvTuikuan = tvTuikuan;
  }

  /**
   * Always returns the stored root; its LinearLayout type means callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityAddPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at the addView call, so a parent
   * must be given whenever attachment is asked for.
   */
  @NonNull
  public static ActivityAddPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root, with attachment turned off. Letting inflate
    // attach would make it return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_purchase_return, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // is what bind and getRoot need.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPurchaseReturnBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // error message after this block.
    missingId: {
      // Order decides what is reported: if both et_freight and tv_tuikuan are absent, the lookup
      // stops here and only et_freight is named.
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
      // The include's root is looked up untyped, since only the wrapped binding is kept.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view is known to be non-null; a missing header is reported by
      // the generic message below, not from inside HeadWhiteBinding.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_apply_date;
      LinearLayout llApplyDate = rootView.findViewById(id);
      if (llApplyDate == null) {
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

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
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

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds are all the locals known to be non-null and the
      // constructor reached.
      id = R.id.tv_tuikuan;
      TextView tvTuikuan = rootView.findViewById(id);
      if (tvTuikuan == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a tree with every id but a different
      // root type gets past the null checks and then throws ClassCastException here.
      return new ActivityAddPurchaseReturnBinding((LinearLayout) rootView, etFreight, etMoney,
          etOtherCost, etReceiveAddress, etReceiveName, etReceivePhone, etRemark, etReturnTheme,
          binding_header, llApplyDate, llInvoiceType, llMaterial, llRelevanceContract,
          llReturnReason, llReturnType, llReturnWay, llSupplier, llTax, llThInfo, llTuikuan,
          rvThMaterial, tvAddMaterial, tvApplyDate, tvBillType, tvRelevanceContract, tvReturnReason,
          tvReturnType, tvReturnWay, tvSave, tvSupplier, tvTax, tvTuikuan);
    }
    // getResourceName turns the saved int back into a readable name; for example a missing
    // et_money yields a name ending in id/et_money.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so callers guarding against a
    // mismatched layout must catch that exception rather than a resource-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
