/*
 * Binds the activity_re_check_ticket layout, which includes an EditText, LRTextView and
 * TwoTextView fields, four RecyclerViews, a BGANinePhotoLayout and several TextViews, to typed
 * public fields. inflate creates the tree and passes its root to bind. bind then looks up every
 * required id in a fixed order, wraps the head view in a HeadWhiteBinding, and calls the private
 * constructor only when nothing is missing. A missing id makes bind throw a NullPointerException
 * naming the first one not found.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * References only; adapters, photo data and text are set on these views by callers, not by this
 * class.
 */
public final class ActivityReCheckTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * A nested binding built from the view with id head, so its fields are reached as head.<field>.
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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, built only by bind; parameter order must stay in step with the argument list of the
   * call at the end of bind.
   */
  private ActivityReCheckTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrPeriods, @NonNull LRTextView lrSection,
      @NonNull LRTextView lrTicketCount, @NonNull LRTextView lrType, @NonNull RecyclerView rvApply,
      @NonNull RecyclerView rvContract, @NonNull RecyclerView rvRecheck,
      @NonNull RecyclerView rvTicket, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TwoTextView ttTax, @NonNull TwoTextView ttTotal, @NonNull TextView tvNotFiles,
      @NonNull TextView tvNote, @NonNull TextView tvRemark, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNote = etNote;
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
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReCheckTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the call always returns the inflated root, which bind needs;
    // when the flag is set, attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_re_check_ticket, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReCheckTicketBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it means
    // some id was not found.
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs only after head was found; because it precedes the remaining lookups, anything it
      // raises comes before later ids in this method are checked.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_periods;
      // A view with this id that is not an LRTextView makes the generic findViewById result fail
      // its cast here with ClassCastException, rather than being reported as missing.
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means binding a view of another type fails with
      // ClassCastException after all lookups have passed.
      return new ActivityReCheckTicketBinding((LinearLayout) rootView, etNote, binding_head,
          lrPeriods, lrSection, lrTicketCount, lrType, rvApply, rvContract, rvRecheck, rvTicket,
          showPhotos, ttTax, ttTotal, tvNotFiles, tvNote, tvRemark, tvSave);
    }
    // The message reads e.g. "Missing required view with ID: com.lordetix.erpstaffapp:id/et_note",
    // since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reached only through a break, so id always holds one of the ids looked up above
    // and getResourceName can resolve it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
