/*
 * Binds the item_project_contract_list layout, exposing each of its views as a final public field.
 * The views are a LinearLayout root holding a ColorCircleView, a nested LinearLayout, six
 * TwoTextView instances and three TextViews. Callers get an instance from inflate, which builds
 * the view tree from the layout and hands its root to bind. They can also call bind directly on a
 * view inflated elsewhere. bind checks all eleven child ids in declaration order and fails on the
 * first one missing, so a returned instance never has a null field. getRoot returns the same root
 * that bind received, and that root is what a caller places in a list or container.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ColorCircleView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemProjectContractListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TwoTextView ttvClientName;

  @NonNull
  public final TwoTextView ttvCode;

  @NonNull
  public final TwoTextView ttvProjectContact;

  @NonNull
  public final TwoTextView ttvPurchaseName;

  @NonNull
  public final TwoTextView ttvSignDate;

  @NonNull
  public final TwoTextView ttvStartDate;

  @NonNull
  public final TextView tvAbortDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view reference has been checked as
   * non-null.
   */
  private ItemProjectContractListBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull LinearLayout llStatus,
      @NonNull TwoTextView ttvClientName, @NonNull TwoTextView ttvCode,
      @NonNull TwoTextView ttvProjectContact, @NonNull TwoTextView ttvPurchaseName,
      @NonNull TwoTextView ttvSignDate, @NonNull TwoTextView ttvStartDate,
      @NonNull TextView tvAbortDate, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.llStatus = llStatus;
    this.ttvClientName = ttvClientName;
    this.ttvCode = ttvCode;
    this.ttvProjectContact = ttvProjectContact;
    this.ttvPurchaseName = ttvPurchaseName;
    this.ttvSignDate = ttvSignDate;
    this.ttvStartDate = ttvStartDate;
    this.tvAbortDate = tvAbortDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is inflated without layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the parent is used here only
    // to create LayoutParams for the root. addView below does the attaching, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectContractListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, so these views may be nested at any
    // depth. id is updated before each lookup, so on a miss it names the failing view. For
    // example, if ccv_point, ll_status and ttv_client_name resolve but ttv_code does not, the
    // block exits with id equal to R.id.ttv_code, and the eight remaining ids are not searched.
    missingId: {
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ttv_client_name;
      TwoTextView ttvClientName = rootView.findViewById(id);
      if (ttvClientName == null) {
        break missingId;
      }

      id = R.id.ttv_code;
      TwoTextView ttvCode = rootView.findViewById(id);
      if (ttvCode == null) {
        break missingId;
      }

      id = R.id.ttv_project_contact;
      TwoTextView ttvProjectContact = rootView.findViewById(id);
      if (ttvProjectContact == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_name;
      TwoTextView ttvPurchaseName = rootView.findViewById(id);
      if (ttvPurchaseName == null) {
        break missingId;
      }

      id = R.id.ttv_sign_date;
      TwoTextView ttvSignDate = rootView.findViewById(id);
      if (ttvSignDate == null) {
        break missingId;
      }

      id = R.id.ttv_start_date;
      TwoTextView ttvStartDate = rootView.findViewById(id);
      if (ttvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_abort_date;
      TextView tvAbortDate = rootView.findViewById(id);
      if (tvAbortDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id exception below.
      return new ItemProjectContractListBinding((LinearLayout) rootView, ccvPoint, llStatus,
          ttvClientName, ttvCode, ttvProjectContact, ttvPurchaseName, ttvSignDate, ttvStartDate,
          tvAbortDate, tvStatus, tvTitle);
    }
    // Reached only through a break. The resource name turns the numeric id into text such as
    // com.lordetix.erpstaffapp:id/ttv_code before it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
