/*
 * Wraps the fragment_add_client_three layout in a typed holder that exposes its LinearLayout root
 * and sixteen child views: twelve EditTexts, an ImageView, two TextViews and a RecyclerView.
 * Either inflate method creates the layout and hands its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind checks each ID in a fixed sequence and constructs
 * the binding only when none is missing, so every public field of an instance is non-null. The
 * RecyclerView is returned as found, with no adapter or layout manager set here, so the caller
 * must supply them before it can show items.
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

public final class FragmentAddClientThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as LinearLayout, because bind performs the cast once before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountBank;

  @NonNull
  public final EditText etAccountName;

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
  public final EditText etCustomerDescribe;

  @NonNull
  public final EditText etFollowUp;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final ImageView itemAddFile;

  @NonNull
  public final TextView itemMust;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemRecycle;

  /**
   * Called only from bind with views already checked for null. Twelve consecutive EditText
   * parameters make a swapped argument compile silently, so the order must match that call.
   */
  private FragmentAddClientThreeBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etAccountBank, @NonNull EditText etAccountName,
      @NonNull EditText etBankAddress, @NonNull EditText etBankNumber, @NonNull EditText etBankTel,
      @NonNull EditText etCooperationProspect, @NonNull EditText etCooperationStatus,
      @NonNull EditText etCustomerDescribe, @NonNull EditText etFollowUp,
      @NonNull EditText etRemarks, @NonNull EditText etTaxNumber, @NonNull ImageView itemAddFile,
      @NonNull TextView itemMust, @NonNull TextView itemName, @NonNull RecyclerView itemRecycle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountBank = etAccountBank;
    this.etAccountName = etAccountName;
    this.etBankAddress = etBankAddress;
    this.etBankNumber = etBankNumber;
    this.etBankTel = etBankTel;
    this.etCooperationProspect = etCooperationProspect;
    this.etCooperationStatus = etCooperationStatus;
    this.etCustomerDescribe = etCustomerDescribe;
    this.etFollowUp = etFollowUp;
    this.etRemarks = etRemarks;
    this.etTaxNumber = etTaxNumber;
    this.itemAddFile = itemAddFile;
    this.itemMust = itemMust;
    this.itemName = itemName;
    this.itemRecycle = itemRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment: the root gets no container layout parameters, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentAddClientThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddClientThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately below, because
    // inflate with attach set to true would return the parent instead of the root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_add_client_three, parent, false);
    // A true attachToParent needs a non-null parent. The single-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root containing these IDs. The root must be a LinearLayout, or the cast at
   * construction throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentAddClientThreeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it survives the break and still holds the failing ID.
    int id;
    // The first null lookup ends the block, so only one missing view is reported per call. If
    // et_follow_up is absent, nine lookups succeed, the tenth fails, and the six after it are not
    // checked.
    missingId: {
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

      id = R.id.et_customer_describe;
      EditText etCustomerDescribe = rootView.findViewById(id);
      if (etCustomerDescribe == null) {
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

      id = R.id.item_recycle;
      // The generic lookup casts to RecyclerView, so a view with this ID of another type throws
      // ClassCastException instead of being reported as missing.
      RecyclerView itemRecycle = rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FragmentAddClientThreeBinding((LinearLayout) rootView, etAccount, etAccountBank,
          etAccountName, etBankAddress, etBankNumber, etBankTel, etCooperationProspect,
          etCooperationStatus, etCustomerDescribe, etFollowUp, etRemarks, etTaxNumber, itemAddFile,
          itemMust, itemName, itemRecycle);
    }
    // A missing view throws a NullPointerException naming the view's ID rather than returning
    // null, e.g. "com.lordetix.erpstaffapp:id/item_recycle".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate methods, so a missing view stops inflation
    // immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
