/*
 * Keeps typed references to the views of the activity_add_purchase_change layout, so callers need
 * not look each one up again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds every required id under that root and hands the results to the private
 * constructor. bind can also be called on its own for a tree that already exists. The header
 * include is wrapped in its own HeadWhiteBinding rather than kept as a plain view, and a missing
 * id makes bind throw instead of returning a partial binding.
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
 * Instances come only from bind, which stops before construction if any view is missing, so none
 * of the public fields can be null once an instance exists.
 */
public final class ActivityAddPurchaseChangeBinding implements ViewBinding {
  /**
   * Root of the tree in which every other field was found; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangeTheme;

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

  /**
   * Holds a binding for the included header, built from the view with id header, instead of that
   * view itself; the header's own children are reached through HeadWhiteBinding's fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llApplyDate;

  @NonNull
  public final LinearLayout llBillType;

  @NonNull
  public final LinearLayout llChangeReason;

  @NonNull
  public final LinearLayout llChangeType;

  @NonNull
  public final LinearLayout llChangeWay;

  @NonNull
  public final LinearLayout llRelevanceContract;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llTax;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so the code that holds
   * the binding must do that before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvHfMaterial;

  @NonNull
  public final TextView tvAddMaterial;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvChangeReason;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvChangeWay;

  @NonNull
  public final TextView tvRelevanceContract;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTax;

  /**
   * Called only from bind, after every lookup has returned a view; it stores each argument
   * unchanged and does no checks of its own.
   */
  private ActivityAddPurchaseChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeTheme, @NonNull EditText etFreight, @NonNull EditText etOtherCost,
      @NonNull EditText etReceiveAddress, @NonNull EditText etReceiveName,
      @NonNull EditText etReceivePhone, @NonNull EditText etRemark, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llApplyDate, @NonNull LinearLayout llBillType,
      @NonNull LinearLayout llChangeReason, @NonNull LinearLayout llChangeType,
      @NonNull LinearLayout llChangeWay, @NonNull LinearLayout llRelevanceContract,
      @NonNull LinearLayout llSupplier, @NonNull LinearLayout llTax, @NonNull RecyclerView rvHfMaterial,
      @NonNull TextView tvAddMaterial, @NonNull TextView tvApplyDate, @NonNull TextView tvBillType,
      @NonNull TextView tvChangeReason, @NonNull TextView tvChangeType, @NonNull TextView tvChangeWay,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvSave, @NonNull TextView tvSupplier,
      @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.etChangeTheme = etChangeTheme;
    this.etFreight = etFreight;
    this.etOtherCost = etOtherCost;
    this.etReceiveAddress = etReceiveAddress;
    this.etReceiveName = etReceiveName;
    this.etReceivePhone = etReceivePhone;
    this.etRemark = etRemark;
    this.header = header;
    this.llApplyDate = llApplyDate;
    this.llBillType = llBillType;
    this.llChangeReason = llChangeReason;
    this.llChangeType = llChangeType;
    this.llChangeWay = llChangeWay;
    this.llRelevanceContract = llRelevanceContract;
    this.llSupplier = llSupplier;
    this.llTax = llTax;
    this.rvHfMaterial = rvHfMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvApplyDate = tvApplyDate;
    this.tvBillType = tvBillType;
    this.tvChangeReason = tvChangeReason;
    this.tvChangeType = tvChangeType;
    this.tvChangeWay = tvChangeWay;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvSave = tvSave;
    this.tvSupplier = tvSupplier;
    this.tvTax = tvTax;
  }

  /**
   * Returns the same LinearLayout on every call; the narrowed return type spares callers a cast
   * from ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root gets no layout params from a parent and is not attached,
   * so the caller must place the returned root, for example through setContentView.
   */
  @NonNull
  public static ActivityAddPurchaseChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddPurchaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent supply layout params without
    // attaching. Attaching inside inflate would make it return the parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.activity_add_purchase_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPurchaseChangeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Labelled block. Any failed lookup breaks out past the return with id still holding the id
    // that was not found, and control falls through to the throw below.
    missingId: {
      id = R.id.et_change_theme;
      EditText etChangeTheme = rootView.findViewById(id);
      if (etChangeTheme == null) {
        break missingId;
      }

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

      id = R.id.header;
      // The include is found as a plain View, because only its root is needed here before it is
      // wrapped.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so HeadWhiteBinding.bind never receives null from
      // this method.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_apply_date;
      LinearLayout llApplyDate = rootView.findViewById(id);
      if (llApplyDate == null) {
        break missingId;
      }

      id = R.id.ll_bill_type;
      LinearLayout llBillType = rootView.findViewById(id);
      if (llBillType == null) {
        break missingId;
      }

      id = R.id.ll_change_reason;
      LinearLayout llChangeReason = rootView.findViewById(id);
      if (llChangeReason == null) {
        break missingId;
      }

      id = R.id.ll_change_type;
      LinearLayout llChangeType = rootView.findViewById(id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.ll_change_way;
      LinearLayout llChangeWay = rootView.findViewById(id);
      if (llChangeWay == null) {
        break missingId;
      }

      id = R.id.ll_relevance_contract;
      LinearLayout llRelevanceContract = rootView.findViewById(id);
      if (llRelevanceContract == null) {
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

      id = R.id.rv_hf_material;
      RecyclerView rvHfMaterial = rootView.findViewById(id);
      if (rvHfMaterial == null) {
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

      id = R.id.tv_change_reason;
      TextView tvChangeReason = rootView.findViewById(id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_change_way;
      TextView tvChangeWay = rootView.findViewById(id);
      if (tvChangeWay == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract;
      TextView tvRelevanceContract = rootView.findViewById(id);
      if (tvRelevanceContract == null) {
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

      // The cast requires the tree's top element to be a LinearLayout. A tree that holds all these
      // ids under some other root passes every lookup and then throws ClassCastException here.
      return new ActivityAddPurchaseChangeBinding((LinearLayout) rootView, etChangeTheme, etFreight,
          etOtherCost, etReceiveAddress, etReceiveName, etReceivePhone, etRemark, binding_header,
          llApplyDate, llBillType, llChangeReason, llChangeType, llChangeWay, llRelevanceContract,
          llSupplier, llTax, rvHfMaterial, tvAddMaterial, tvApplyDate, tvBillType, tvChangeReason,
          tvChangeType, tvChangeWay, tvRelevanceContract, tvSave, tvSupplier, tvTax);
    }
    // Example: if only et_remark is absent, id still holds R.id.et_remark, and the name comes back
    // in package:type/entry form, ending in id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException although nothing was dereferenced, so code
    // that guards against a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
