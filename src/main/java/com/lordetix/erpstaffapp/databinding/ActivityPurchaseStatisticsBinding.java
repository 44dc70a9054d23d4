/*
 * Holds typed references to the views of the purchase statistics layout. These are a search field,
 * start and end date texts, a SmartRefreshLayout around a RecyclerView, an image, tip text and
 * container under no_ names, several summary TextViews, and a nested header binding. Both inflate
 * methods end in bind, which checks every ID in a fixed order and builds an instance only when all
 * are found. Otherwise it throws NullPointerException naming the first missing ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

/**
 * Constructed only through bind, so every public field is non-null once an instance exists.
 */
public final class ActivityPurchaseStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list that sits inside baseRefresh in this binding; the two are looked up separately, not
   * through each other.
   */
  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, looked up by ID like any other
   * view.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding over the included header layout, not a view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final TextView tvAllNotTicket;

  @NonNull
  public final TextView tvAllPaidTax;

  @NonNull
  public final TextView tvAllPayableTax;

  @NonNull
  public final TextView tvAllReceivedTicket;

  @NonNull
  public final TextView tvAllUncleared;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalAfterTax;

  /**
   * Receives references that bind has already verified as non-null, in the same order bind passes
   * them.
   */
  private ActivityPurchaseStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header, @NonNull ImageView noImage,
      @NonNull LinearLayout noLiner, @NonNull TextView noTips, @NonNull TextView tvAllNotTicket,
      @NonNull TextView tvAllPaidTax, @NonNull TextView tvAllPayableTax,
      @NonNull TextView tvAllReceivedTicket, @NonNull TextView tvAllUncleared,
      @NonNull TextView tvEndDate, @NonNull TextView tvMoney, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalAfterTax) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.etSearch = etSearch;
    this.header = header;
    this.noImage = noImage;
    this.noLiner = noLiner;
    this.noTips = noTips;
    this.tvAllNotTicket = tvAllNotTicket;
    this.tvAllPaidTax = tvAllPaidTax;
    this.tvAllPayableTax = tvAllPayableTax;
    this.tvAllReceivedTicket = tvAllReceivedTicket;
    this.tvAllUncleared = tvAllUncleared;
    this.tvEndDate = tvEndDate;
    this.tvMoney = tvMoney;
    this.tvStartDate = tvStartDate;
    this.tvTotalAfterTax = tvTotalAfterTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityPurchaseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment is always false here and handled below,
    // so the returned root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.activity_purchase_statistics, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Verifies each required ID under rootView and returns a binding, or throws NullPointerException
   * naming the first ID not found.
   */
  @NonNull
  public static ActivityPurchaseStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // A break leaves id set to the ID that failed. Here baseRecycle is checked first and header
    // fourth, so if both baseRecycle and etSearch are absent, baseRecycle is the one reported.
    missingId: {
      id = R.id.baseRecycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.baseRefresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header's root is wrapped by HeadWhiteBinding.bind rather than stored as a
      // plain View.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_liner;
      LinearLayout noLiner = rootView.findViewById(id);
      if (noLiner == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.tvAllNotTicket;
      TextView tvAllNotTicket = rootView.findViewById(id);
      if (tvAllNotTicket == null) {
        break missingId;
      }

      id = R.id.tvAllPaidTax;
      TextView tvAllPaidTax = rootView.findViewById(id);
      if (tvAllPaidTax == null) {
        break missingId;
      }

      id = R.id.tvAllPayableTax;
      TextView tvAllPayableTax = rootView.findViewById(id);
      if (tvAllPayableTax == null) {
        break missingId;
      }

      id = R.id.tvAllReceivedTicket;
      TextView tvAllReceivedTicket = rootView.findViewById(id);
      if (tvAllReceivedTicket == null) {
        break missingId;
      }

      id = R.id.tvAllUncleared;
      TextView tvAllUncleared = rootView.findViewById(id);
      if (tvAllUncleared == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTotalAfterTax;
      TextView tvTotalAfterTax = rootView.findViewById(id);
      if (tvTotalAfterTax == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPurchaseStatisticsBinding((LinearLayout) rootView, baseRecycle,
          baseRefresh, etSearch, binding_header, noImage, noLiner, noTips, tvAllNotTicket,
          tvAllPaidTax, tvAllPayableTax, tvAllReceivedTicket, tvAllUncleared, tvEndDate, tvMoney,
          tvStartDate, tvTotalAfterTax);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing etSearch gives "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/etSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
