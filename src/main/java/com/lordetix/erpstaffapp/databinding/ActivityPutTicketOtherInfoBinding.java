/*
 * Binds the activity_put_ticket_other_info layout to final typed fields. Its data is shown in
 * display widgets, not edit fields: LRTextView and TwoTextView rows, two RecyclerViews, an image,
 * plain text views, and a nine-photo grid without sorting. inflate always produces the layout's
 * own root and passes it to bind. bind checks each required id in order, wraps the header in its
 * own binding, and constructs the object only when nothing is missing. A missing id raises a
 * NullPointerException that carries its resource name. Consumers read the public fields directly,
 * and these never change after bind returns.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * All twenty fields are set once by the private constructor, which only bind calls, and only after
 * every lookup has returned non-null.
 */
public final class ActivityPutTicketOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the header's nested binding rather than the header view, so the header's children are
   * reached through head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LRTextView lrClient;

  @NonNull
  public final LRTextView lrClientPhone;

  @NonNull
  public final LRTextView lrContractCode;

  @NonNull
  public final LRTextView lrPurchase;

  @NonNull
  public final LRTextView lrPurchasePhone;

  @NonNull
  public final LRTextView lrType;

  /**
   * This and rvExamineRecord are separate lists in one layout, each needing its own adapter and
   * layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvExamineRecord;

  /**
   * A BGANinePhotoLayout, not the sortable variant used by the add and change bindings.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TwoTextView ttCount;

  @NonNull
  public final TwoTextView ttTaxRate;

  @NonNull
  public final TwoTextView ttTotalTicket;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Looked up as a required view like every other field, so the layout must contain tv_not_files
   * even when it is meant to stay hidden.
   */
  @NonNull
  public final TextView tvNotFiles;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRecheck;

  @NonNull
  public final TextView tvStatus;

  private ActivityPutTicketOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull ImageView ivStatus, @NonNull LRTextView lrClient,
      @NonNull LRTextView lrClientPhone, @NonNull LRTextView lrContractCode,
      @NonNull LRTextView lrPurchase, @NonNull LRTextView lrPurchasePhone,
      @NonNull LRTextView lrType, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvExamineRecord, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TwoTextView ttCount, @NonNull TwoTextView ttTaxRate,
      @NonNull TwoTextView ttTotalTicket, @NonNull TextView tvCompanyName,
      @NonNull TextView tvNotFiles, @NonNull TextView tvNote, @NonNull TextView tvRecheck,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.head = head;
    this.ivStatus = ivStatus;
    this.lrClient = lrClient;
    this.lrClientPhone = lrClientPhone;
    this.lrContractCode = lrContractCode;
    this.lrPurchase = lrPurchase;
    this.lrPurchasePhone = lrPurchasePhone;
    this.lrType = lrType;
    this.rvDetail = rvDetail;
    this.rvExamineRecord = rvExamineRecord;
    this.showPhotos = showPhotos;
    this.ttCount = ttCount;
    this.ttTaxRate = ttTaxRate;
    this.ttTotalTicket = ttTotalTicket;
    this.tvCompanyName = tvCompanyName;
    this.tvNotFiles = tvNotFiles;
    this.tvNote = tvNote;
    this.tvRecheck = tvRecheck;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind, the top of this screen's hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityPutTicketOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutTicketOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so that inflate returns the inflated root, which is what
    // bind needs. attachToParent is applied afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_put_ticket_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutTicketOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping the return, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // The header is the first lookup here. A layout missing both head and a later view reports
      // head.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind receives the header root found above, and the result becomes the
      // head field.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lr_client;
      // Resolved with the layout's own view class. The assignment compiles against the LRTextView
      // type, so the layout must declare that class at lr_client.
      LRTextView lrClient = rootView.findViewById(id);
      if (lrClient == null) {
        break missingId;
      }

      id = R.id.lr_client_phone;
      LRTextView lrClientPhone = rootView.findViewById(id);
      if (lrClientPhone == null) {
        break missingId;
      }

      id = R.id.lr_contract_code;
      LRTextView lrContractCode = rootView.findViewById(id);
      if (lrContractCode == null) {
        break missingId;
      }

      id = R.id.lr_purchase;
      LRTextView lrPurchase = rootView.findViewById(id);
      if (lrPurchase == null) {
        break missingId;
      }

      id = R.id.lr_purchase_phone;
      LRTextView lrPurchasePhone = rootView.findViewById(id);
      if (lrPurchasePhone == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_examine_record;
      RecyclerView rvExamineRecord = rootView.findViewById(id);
      if (rvExamineRecord == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tt_count;
      // The tt_ ids are the TwoTextView fields, typed by the layout's own view class just like the
      // lr_ rows.
      TwoTextView ttCount = rootView.findViewById(id);
      if (ttCount == null) {
        break missingId;
      }

      id = R.id.tt_tax_rate;
      TwoTextView ttTaxRate = rootView.findViewById(id);
      if (ttTaxRate == null) {
        break missingId;
      }

      id = R.id.tt_total_ticket;
      TwoTextView ttTotalTicket = rootView.findViewById(id);
      if (ttTotalTicket == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_not_files;
      TextView tvNotFiles = rootView.findViewById(id);
      if (tvNotFiles == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_recheck;
      TextView tvRecheck = rootView.findViewById(id);
      if (tvRecheck == null) {
        break missingId;
      }

      // This is the last check. If tv_status alone is missing, id holds R.id.tv_status at the
      // break, and the message names it.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Another root type throws
      // ClassCastException even though every child was found.
      return new ActivityPutTicketOtherInfoBinding((LinearLayout) rootView, binding_head, ivStatus,
          lrClient, lrClientPhone, lrContractCode, lrPurchase, lrPurchasePhone, lrType, rvDetail,
          rvExamineRecord, showPhotos, ttCount, ttTaxRate, ttTotalTicket, tvCompanyName,
          tvNotFiles, tvNote, tvRecheck, tvStatus);
    }
    // The message carries the resource name, e.g. "com.lordetix.erpstaffapp:id/rv_detail", instead of
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks the view named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
