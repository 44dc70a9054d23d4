/*
 * Binds the fragment_add_supplier_two layout to typed fields: thirteen EditTexts, an ImageView,
 * eight TextViews, four LinearLayouts and a RecyclerView. inflate builds the view tree and passes
 * its root to bind, which looks up the twenty-seven required children in a fixed order. The first
 * one that is absent ends binding with a NullPointerException naming its id; when all are present,
 * bind builds an instance through the private constructor. The instance is then the single holder
 * of those view references and the root, returned unchanged by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentAddSupplierTwoBinding implements ViewBinding {
  /**
   * The view bind received, stored after a cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and filled only by the constructor, after bind has found
   * that view, so none is ever null on a built instance.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountBank;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etBankTel;

  @NonNull
  public final EditText etCooperationProspect;

  @NonNull
  public final EditText etCooperationStatus;

  @NonNull
  public final EditText etFollowUp;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etSupplierProfile;

  @NonNull
  public final EditText etTaxNumber;

  /**
   * Fields named with the item prefix are found like the others, by lookup anywhere under the
   * root, so their ids must be unique enough in this tree that the intended view is the first
   * match.
   */
  @NonNull
  public final ImageView itemAddFile;

  @NonNull
  public final TextView itemMust;

  @NonNull
  public final TextView itemName;

  /**
   * This class only stores the RecyclerView; any adapter or layout manager must be attached by the
   * code using the binding.
   */
  @NonNull
  public final RecyclerView itemRecycle;

  /**
   * Held as LinearLayout; bind assigns each lookup to a local of the field's type, so a view of
   * another class under that id throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout llCreditLevel;

  @NonNull
  public final LinearLayout llGenjinJindu;

  @NonNull
  public final LinearLayout llSupplierType;

  @NonNull
  public final LinearLayout llSupplierWorth;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvGenjinJindu;

  @NonNull
  public final TextView tvPurchaseName;

  @NonNull
  public final TextView tvPurchasePhone;

  @NonNull
  public final TextView tvSupplierType;

  @NonNull
  public final TextView tvSupplierWorth;

  /**
   * Assigns arguments to fields one to one with no checks, relying on bind having already checked
   * for null. The parameter order matches the call in bind, and because several parameters share a
   * type, a swapped argument would compile.
   */
  private FragmentAddSupplierTwoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etAccountBank, @NonNull EditText etAccountName,
      @NonNull EditText etBankAccount, @NonNull EditText etBankAddress,
      @NonNull EditText etBankNumber, @NonNull EditText etBankTel,
      @NonNull EditText etCooperationProspect, @NonNull EditText etCooperationStatus,
      @NonNull EditText etFollowUp, @NonNull EditText etRemarks,
      @NonNull EditText etSupplierProfile, @NonNull EditText etTaxNumber,
      @NonNull ImageView itemAddFile, @NonNull TextView itemMust, @NonNull TextView itemName,
      @NonNull RecyclerView itemRecycle, @NonNull LinearLayout llCreditLevel,
      @NonNull LinearLayout llGenjinJindu, @NonNull LinearLayout llSupplierType,
      @NonNull LinearLayout llSupplierWorth, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvGenjinJindu, @NonNull TextView tvPurchaseName,
      @NonNull TextView tvPurchasePhone, @NonNull TextView tvSupplierType,
      @NonNull TextView tvSupplierWorth) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountBank = etAccountBank;
    this.etAccountName = etAccountName;
    this.etBankAccount = etBankAccount;
    this.etBankAddress = etBankAddress;
    this.etBankNumber = etBankNumber;
    this.etBankTel = etBankTel;
    this.etCooperationProspect = etCooperationProspect;
    this.etCooperationStatus = etCooperationStatus;
    this.etFollowUp = etFollowUp;
    this.etRemarks = etRemarks;
    this.etSupplierProfile = etSupplierProfile;
    this.etTaxNumber = etTaxNumber;
    this.itemAddFile = itemAddFile;
    this.itemMust = itemMust;
    this.itemName = itemName;
    this.itemRecycle = itemRecycle;
    this.llCreditLevel = llCreditLevel;
    this.llGenjinJindu = llGenjinJindu;
    this.llSupplierType = llSupplierType;
    this.llSupplierWorth = llSupplierWorth;
    this.tvCreditLevel = tvCreditLevel;
    this.tvGenjinJindu = tvGenjinJindu;
    this.tvPurchaseName = tvPurchaseName;
    this.tvPurchasePhone = tvPurchasePhone;
    this.tvSupplierType = tvSupplierType;
    this.tvSupplierWorth = tvSupplierWorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSupplierTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, for callers that attach or place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSupplierTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attach is always false here; this keeps the
    // returned view the layout root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_add_supplier_two, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's root, so lookups search only this tree, not the parent's
    // other children.
    return bind(root);
  }

  @NonNull
  public static FragmentAddSupplierTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left only by a break at a null lookup or by the return at its end, so
    // the statements after it run only when a child is missing.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it still holds the id of the
      // view just found missing.
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account_bank;
      EditText etAccountBank = rootView.findViewById(id);
      if (etAccountBank == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      EditText etBankAddress = rootView.findViewById(id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = rootView.findViewById(id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_tel;
      EditText etBankTel = rootView.findViewById(id);
      if (etBankTel == null) {
        break missingId;
      }

      id = R.id.et_cooperation_prospect;
      EditText etCooperationProspect = rootView.findViewById(id);
      if (etCooperationProspect == null) {
        break missingId;
      }

      id = R.id.et_cooperation_status;
      EditText etCooperationStatus = rootView.findViewById(id);
      if (etCooperationStatus == null) {
        break missingId;
      }

      id = R.id.et_follow_up;
      EditText etFollowUp = rootView.findViewById(id);
      if (etFollowUp == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_supplier_profile;
      EditText etSupplierProfile = rootView.findViewById(id);
      if (etSupplierProfile == null) {
        break missingId;
      }

      id = R.id.et_tax_number;
      EditText etTaxNumber = rootView.findViewById(id);
      if (etTaxNumber == null) {
        break missingId;
      }

      id = R.id.item_add_file;
      ImageView itemAddFile = rootView.findViewById(id);
      if (itemAddFile == null) {
        break missingId;
      }

      id = R.id.item_must;
      TextView itemMust = rootView.findViewById(id);
      if (itemMust == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // A view under item_recycle that is not a RecyclerView throws ClassCastException here, not a
      // NullPointerException; only absence is reported by name.
      id = R.id.item_recycle;
      RecyclerView itemRecycle = rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      id = R.id.ll_credit_level;
      LinearLayout llCreditLevel = rootView.findViewById(id);
      if (llCreditLevel == null) {
        break missingId;
      }

      id = R.id.ll_genjin_jindu;
      LinearLayout llGenjinJindu = rootView.findViewById(id);
      if (llGenjinJindu == null) {
        break missingId;
      }

      id = R.id.ll_supplier_type;
      LinearLayout llSupplierType = rootView.findViewById(id);
      if (llSupplierType == null) {
        break missingId;
      }

      id = R.id.ll_supplier_worth;
      LinearLayout llSupplierWorth = rootView.findViewById(id);
      if (llSupplierWorth == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_genjin_jindu;
      TextView tvGenjinJindu = rootView.findViewById(id);
      if (tvGenjinJindu == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name;
      TextView tvPurchaseName = rootView.findViewById(id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_phone;
      TextView tvPurchasePhone = rootView.findViewById(id);
      if (tvPurchasePhone == null) {
        break missingId;
      }

      id = R.id.tv_supplier_type;
      TextView tvSupplierType = rootView.findViewById(id);
      if (tvSupplierType == null) {
        break missingId;
      }

      id = R.id.tv_supplier_worth;
      TextView tvSupplierWorth = rootView.findViewById(id);
      if (tvSupplierWorth == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException here, after all twenty-seven lookups succeeded.
      return new FragmentAddSupplierTwoBinding((LinearLayout) rootView, etAccount, etAccountBank,
          etAccountName, etBankAccount, etBankAddress, etBankNumber, etBankTel,
          etCooperationProspect, etCooperationStatus, etFollowUp, etRemarks, etSupplierProfile,
          etTaxNumber, itemAddFile, itemMust, itemName, itemRecycle, llCreditLevel, llGenjinJindu,
          llSupplierType, llSupplierWorth, tvCreditLevel, tvGenjinJindu, tvPurchaseName,
          tvPurchasePhone, tvSupplierType, tvSupplierWorth);
    }
    // Resolves the failing id to its resource name for the message. Example: if et_account through
    // tv_purchase_name are found but tv_purchase_phone is not, id is R.id.tv_purchase_phone, and
    // the lookups for tv_supplier_type and tv_supplier_worth never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent child is reported, and the method never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
