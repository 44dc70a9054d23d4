/*
 * Binds the activity_put_ticket_other_change layout, which has the same shape as the add binding,
 * into one object of non-null typed fields. Both inflate overloads end in bind, so every path to
 * an instance runs the same ordered id checks. bind walks the ids one by one, builds the header's
 * nested binding along the way, and calls the private constructor only after the last lookup
 * succeeds. A missing view throws NullPointerException with its resource name instead of returning
 * a partial binding. The fields are assigned once and shared with whoever holds the binding.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Instances exist only through bind, so a held reference guarantees that all sixteen views plus
 * the root were present in the tree.
 */
public final class ActivityPutTicketOtherChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClient;

  @NonNull
  public final EditText etClientPhone;

  @NonNull
  public final EditText etNote;

  /**
   * A binding of the header's subtree rather than the header View itself.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Uses the id item_file, where the add layout uses item_photos. Code shared between the two
   * screens must read itemFile here and itemPhotos there.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemFile;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvAddTicket;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderCode;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvPurchasePhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTaxType;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityPutTicketOtherChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClient, @NonNull EditText etClientPhone, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull BGASortableNinePhotoLayout itemFile,
      @NonNull RecyclerView rvTicket, @NonNull TextView tvAddTicket, @NonNull TextView tvCount,
      @NonNull TextView tvProvider, @NonNull TextView tvProviderCode, @NonNull TextView tvPurchase,
      @NonNull TextView tvPurchasePhone, @NonNull TextView tvSave, @NonNull TextView tvTaxRate,
      @NonNull TextView tvTaxType, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.etClient = etClient;
    this.etClientPhone = etClientPhone;
    this.etNote = etNote;
    this.head = head;
    this.itemFile = itemFile;
    this.rvTicket = rvTicket;
    this.tvAddTicket = tvAddTicket;
    this.tvCount = tvCount;
    this.tvProvider = tvProvider;
    this.tvProviderCode = tvProviderCode;
    this.tvPurchase = tvPurchase;
    this.tvPurchasePhone = tvPurchasePhone;
    this.tvSave = tvSave;
    this.tvTaxRate = tvTaxRate;
    this.tvTaxType = tvTaxType;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that was passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityPutTicketOtherChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutTicketOtherChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind expects. The
    // parent argument only supplies layout params. Attaching happens afterwards through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_put_ticket_other_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutTicketOtherChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call, so control reaches the exception
    // below only when a lookup returned null.
    missingId: {
      // id is overwritten before each lookup. At a break it therefore names the view that failed,
      // not the last one that succeeded.
      id = R.id.et_client;
      EditText etClient = rootView.findViewById(id);
      if (etClient == null) {
        break missingId;
      }

      id = R.id.et_client_phone;
      EditText etClientPhone = rootView.findViewById(id);
      if (etClientPhone == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      // Only the header's root is checked here. HeadWhiteBinding.bind then turns it into the
      // nested binding stored in the head field.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.item_file;
      // This lookup is where a layout carrying item_photos instead of item_file would stop
      // binding.
      BGASortableNinePhotoLayout itemFile = rootView.findViewById(id);
      if (itemFile == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = rootView.findViewById(id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.tv_add_ticket;
      TextView tvAddTicket = rootView.findViewById(id);
      if (tvAddTicket == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = rootView.findViewById(id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_provider_code;
      TextView tvProviderCode = rootView.findViewById(id);
      if (tvProviderCode == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_purchase_phone;
      TextView tvPurchasePhone = rootView.findViewById(id);
      if (tvPurchasePhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      id = R.id.tv_tax_type;
      TextView tvTaxType = rootView.findViewById(id);
      if (tvTaxType == null) {
        break missingId;
      }

      // This is the last required view. Passing this check is the only way to reach the
      // constructor call.
      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast to LinearLayout can still fail with ClassCastException after all ids are found,
      // if the layout root is some other ViewGroup.
      return new ActivityPutTicketOtherChangeBinding((LinearLayout) rootView, etClient,
          etClientPhone, etNote, binding_head, itemFile, rvTicket, tvAddTicket, tvCount, tvProvider,
          tvProviderCode, tvPurchase, tvPurchasePhone, tvSave, tvTaxRate, tvTaxType, tvTotalMoney);
    }
    // The full resource name, for example "com.lordetix.erpstaffapp:id/tv_save", makes the exception
    // point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The id concatenated here is the one left in id by the break, so exactly one missing view is
    // reported per call even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
