/*
 * Binds the views of the activity_put_ticket_other_add layout to typed final fields, so an
 * activity can use them without repeated lookups. A caller either inflates the layout through
 * inflate, which then binds the new tree, or hands an already-inflated root straight to bind. bind
 * resolves every required id in a fixed order and builds the instance only once all of them are
 * found. The first missing id ends the search with a NullPointerException that names it. After
 * construction the fields never change, and they refer to views that belong to the inflated
 * hierarchy.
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
 * Every field is non-null by construction, because the private constructor is called only from
 * bind, and only after all lookups have succeeded.
 */
public final class ActivityPutTicketOtherAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClient;

  @NonNull
  public final EditText etClientPhone;

  @NonNull
  public final EditText etNote;

  /**
   * Holds the nested binding for the header rather than the raw view, so the header's own children
   * are reached through head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * A sortable nine-photo layout looked up under item_photos; this is the one field whose id
   * differs in the matching change binding.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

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

  private ActivityPutTicketOtherAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClient, @NonNull EditText etClientPhone, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull RecyclerView rvTicket, @NonNull TextView tvAddTicket, @NonNull TextView tvCount,
      @NonNull TextView tvProvider, @NonNull TextView tvProviderCode, @NonNull TextView tvPurchase,
      @NonNull TextView tvPurchasePhone, @NonNull TextView tvSave, @NonNull TextView tvTaxRate,
      @NonNull TextView tvTaxType, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.etClient = etClient;
    this.etClientPhone = etClientPhone;
    this.etNote = etNote;
    this.head = head;
    this.itemPhotos = itemPhotos;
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
    // Returns the same LinearLayout instance that bind received and cast, so it is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityPutTicketOtherAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutTicketOtherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply, with attachToRoot kept false, so inflate
    // returns the layout's own root and not the parent. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_put_ticket_other_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutTicketOtherAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break past the return straight to the exception
    // code, so later lookups are skipped.
    missingId: {
      // Lookups run in this order, so when several views are missing the earliest is reported. For
      // example, if et_client is found but et_client_phone is not, id still holds
      // R.id.et_client_phone at the break.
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
      // The header is fetched as a plain View, and only its root id is checked here. It is then
      // wrapped by HeadWhiteBinding.bind, and that result is what the head field keeps.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type would throw
      // ClassCastException here even though every id was found.
      return new ActivityPutTicketOtherAddBinding((LinearLayout) rootView, etClient, etClientPhone,
          etNote, binding_head, itemPhotos, rvTicket, tvAddTicket, tvCount, tvProvider,
          tvProviderCode, tvPurchase, tvPurchasePhone, tvSave, tvTaxRate, tvTaxType, tvTotalMoney);
    }
    // Gives a name like "com.lordetix.erpstaffapp:id/et_client" rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the single lookup that failed.
    // Binding fails at this point rather than through a later null dereference in activity code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
