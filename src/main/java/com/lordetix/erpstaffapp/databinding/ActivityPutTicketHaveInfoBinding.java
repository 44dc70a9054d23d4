/*
 * Inflates the activity_put_ticket_have_info layout, or wraps a tree already inflated from it, and
 * holds typed references to its LinearLayout root and fifteen child views. These children are a
 * nested head binding, four LRTextView fields, four RecyclerViews, a BGANinePhotoLayout from the
 * photopicker widget package, two TwoTextView fields and three TextViews. Both inflate overloads
 * end in bind. bind resolves the fifteen ids in constructor-parameter order and creates the
 * binding only when all are found; otherwise it throws, naming the first missing one. The fields
 * are final, so each binding stays tied to one inflated tree.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ActivityPutTicketHaveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other bindings here, this layout calls its included header head, so the field and
   * the id it is looked up by differ from header.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrPeriods;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTicketCount;

  @NonNull
  public final LRTextView lrType;

  /**
   * bind only finds the four RecyclerViews; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvRecheck;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TwoTextView ttTax;

  @NonNull
  public final TwoTextView ttTotal;

  @NonNull
  public final TextView tvNotFiles;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRecheckNote;

  /**
   * Takes sixteen references: the root plus one per looked-up view. bind is the only caller, so
   * each argument has already passed its null check.
   */
  private ActivityPutTicketHaveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrPeriods, @NonNull LRTextView lrSection,
      @NonNull LRTextView lrTicketCount, @NonNull LRTextView lrType,
      @NonNull RecyclerView rvApply, @NonNull RecyclerView rvContract,
      @NonNull RecyclerView rvRecheck, @NonNull RecyclerView rvTicket,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TwoTextView ttTax,
      @NonNull TwoTextView ttTotal, @NonNull TextView tvNotFiles, @NonNull TextView tvNote,
      @NonNull TextView tvRecheckNote) {
    this.rootView = rootView;
    this.head = head;
    this.lrPeriods = lrPeriods;
    this.lrSection = lrSection;
    this.lrTicketCount = lrTicketCount;
    this.lrType = lrType;
    this.rvApply = rvApply;
    this.rvContract = rvContract;
    this.rvRecheck = rvRecheck;
    this.rvTicket = rvTicket;
    this.showPhotos = showPhotos;
    this.ttTax = ttTax;
    this.ttTotal = ttTotal;
    this.tvNotFiles = tvNotFiles;
    this.tvNote = tvNote;
    this.tvRecheckNote = tvRecheckNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutTicketHaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to install the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutTicketHaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, so bind always receives the layout's own root rather
    // than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_put_ticket_have_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutTicketHaveInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head view is wrapped in its own binding immediately, before the remaining fourteen
      // lookups run; that nested binding is discarded if any of them fails.
      HeadWhiteBinding bindingHead = HeadWhiteBinding.bind(head);

      // Resource ids in this layout use snake_case, such as lr_periods, while the fields use
      // camelCase. Renaming an id changes both the R.id reference here and the name shown in the
      // error message.
      id = R.id.lr_periods;
      LRTextView lrPeriods = rootView.findViewById(id);
      if (lrPeriods == null) {
        break missingId;
      }

      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }

      id = R.id.lr_ticket_count;
      LRTextView lrTicketCount = rootView.findViewById(id);
      if (lrTicketCount == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = rootView.findViewById(id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.rv_contract;
      RecyclerView rvContract = rootView.findViewById(id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rv_recheck;
      RecyclerView rvRecheck = rootView.findViewById(id);
      if (rvRecheck == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = rootView.findViewById(id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.show_photos;
      // findViewById infers the target type from the assignment, so a view with this id of another
      // class throws ClassCastException here, before the null check.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tt_tax;
      TwoTextView ttTax = rootView.findViewById(id);
      if (ttTax == null) {
        break missingId;
      }

      id = R.id.tt_total;
      TwoTextView ttTotal = rootView.findViewById(id);
      if (ttTotal == null) {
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

      id = R.id.tv_recheck_note;
      TextView tvRecheckNote = rootView.findViewById(id);
      if (tvRecheckNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Argument order must match the
      // constructor exactly, since several neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityPutTicketHaveInfoBinding((LinearLayout) rootView, bindingHead, lrPeriods,
          lrSection, lrTicketCount, lrType, rvApply, rvContract, rvRecheck, rvTicket, showPhotos,
          ttTax, ttTotal, tvNotFiles, tvNote, tvRecheckNote);
    }
    // id still holds the last id tried. For example, if every view through tt_total is present but
    // tv_not_files is missing, the message names tv_not_files, and the note views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
