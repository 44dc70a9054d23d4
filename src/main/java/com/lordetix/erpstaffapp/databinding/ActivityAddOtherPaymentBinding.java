/*
 * Binds the activity_add_other_payment layout's 16 child views to final fields. They are three
 * EditText inputs, a BGASortableNinePhotoLayout, five LinearLayouts whose names match five of the
 * six TextViews, and a nested HeadWhiteBinding for the header. Both inflate overloads produce the
 * view tree and pass it to bind, which fetches each view by id in alphabetical order and then
 * calls the private constructor. Any id with no matching view stops bind with a
 * NullPointerException that names it, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddOtherPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The photo grid here sits under item_photos rather than add_photos. The generic findViewById
   * cast makes any other widget type fail bind with ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llHandleName;

  @NonNull
  public final LinearLayout llPayAccount;

  @NonNull
  public final LinearLayout llPayDate;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llRelevanceSupplier;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvSave;

  /**
   * The 17 parameters are positional, with six TextViews and five LinearLayouts after the root, so
   * swapping same-typed neighbours compiles but binds the wrong widgets.
   */
  private ActivityAddOtherPaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etReason, @NonNull EditText etRemark, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llHandleName,
      @NonNull LinearLayout llPayAccount, @NonNull LinearLayout llPayDate,
      @NonNull LinearLayout llPayWay, @NonNull LinearLayout llRelevanceSupplier,
      @NonNull TextView tvHandleName, @NonNull TextView tvPayAccount, @NonNull TextView tvPayDate,
      @NonNull TextView tvPayWay, @NonNull TextView tvRelevanceSupplier,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llHandleName = llHandleName;
    this.llPayAccount = llPayAccount;
    this.llPayDate = llPayDate;
    this.llPayWay = llPayWay;
    this.llRelevanceSupplier = llRelevanceSupplier;
    this.tvHandleName = tvHandleName;
    this.tvPayAccount = tvPayAccount;
    this.tvPayDate = tvPayDate;
    this.tvPayWay = tvPayWay;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOtherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no parent-derived layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; the addView below handles attachment
    // once.
    View root = inflater.inflate(R.layout.activity_add_other_payment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOtherPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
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

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only HeadWhiteBinding.bind on the next step uses it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      // This lookup runs after the header is wrapped, so a missing item_photos still makes bind
      // throw and the nested binding already made is discarded.
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_handle_name;
      LinearLayout llHandleName = rootView.findViewById(id);
      if (llHandleName == null) {
        break missingId;
      }

      id = R.id.ll_pay_account;
      LinearLayout llPayAccount = rootView.findViewById(id);
      if (llPayAccount == null) {
        break missingId;
      }

      id = R.id.ll_pay_date;
      LinearLayout llPayDate = rootView.findViewById(id);
      if (llPayDate == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_relevance_supplier;
      LinearLayout llRelevanceSupplier = rootView.findViewById(id);
      if (llRelevanceSupplier == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      TextView tvHandleName = rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = rootView.findViewById(id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_relevance_supplier;
      TextView tvRelevanceSupplier = rootView.findViewById(id);
      if (tvRelevanceSupplier == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; otherwise bind throws
      // ClassCastException even after all 16 lookups have succeeded.
      return new ActivityAddOtherPaymentBinding((LinearLayout) rootView, etMoney, etReason,
          etRemark, binding_header, itemPhotos, llHandleName, llPayAccount, llPayDate, llPayWay,
          llRelevanceSupplier, tvHandleName, tvPayAccount, tvPayDate, tvPayWay, tvRelevanceSupplier,
          tvSave);
    }
    // Lookups run in this order, so if ll_pay_date and tv_save are both missing, the message names
    // ll_pay_date, in the package:id/ll_pay_date form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
