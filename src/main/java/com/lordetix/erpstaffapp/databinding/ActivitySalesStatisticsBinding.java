/*
 * Gives typed access to the sales statistics layout: a search field, start and end date texts, a
 * status text, seven amount texts, a RecyclerView, a SmartRefreshLayout, the no_image, no_liner
 * and no_tips views, and a nested header binding, each held in a final field. Both inflate methods
 * end in bind, which searches the 17 ids in a fixed order and throws a NullPointerException naming
 * the first one absent. The private constructor is reached only after all 17 are found, so no
 * field is ever null.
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

public final class ActivitySalesStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * baseRecycle and baseRefresh are found by separate lookups; the binding keeps both so a caller
   * can give rows to the list and handle refresh on the refresh layout.
   */
  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * The one editable field; the binding attaches no listener, so reacting to search input is up to
   * the caller.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * noImage, noLiner and noTips are each required by bind, so a layout that drops any one of them
   * fails to bind.
   */
  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  /**
   * From here to tvUnReceiveAmountCollect the fields are TextViews whose text this class never
   * sets.
   */
  @NonNull
  public final TextView tvContactAmountCollect;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExpireAmountCollect;

  @NonNull
  public final TextView tvInvoiceAmountCollect;

  @NonNull
  public final TextView tvInvoicedAmountCollect;

  @NonNull
  public final TextView tvReceivedAmountCollect;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnInvoiceAmountCollect;

  @NonNull
  public final TextView tvUnReceiveAmountCollect;

  /**
   * Private, so every instance comes from bind with each argument already past its null check.
   */
  private ActivitySalesStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header, @NonNull ImageView noImage,
      @NonNull LinearLayout noLiner, @NonNull TextView noTips,
      @NonNull TextView tvContactAmountCollect, @NonNull TextView tvEndDate,
      @NonNull TextView tvExpireAmountCollect, @NonNull TextView tvInvoiceAmountCollect,
      @NonNull TextView tvInvoicedAmountCollect, @NonNull TextView tvReceivedAmountCollect,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
      @NonNull TextView tvUnInvoiceAmountCollect, @NonNull TextView tvUnReceiveAmountCollect) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.etSearch = etSearch;
    this.header = header;
    this.noImage = noImage;
    this.noLiner = noLiner;
    this.noTips = noTips;
    this.tvContactAmountCollect = tvContactAmountCollect;
    this.tvEndDate = tvEndDate;
    this.tvExpireAmountCollect = tvExpireAmountCollect;
    this.tvInvoiceAmountCollect = tvInvoiceAmountCollect;
    this.tvInvoicedAmountCollect = tvInvoicedAmountCollect;
    this.tvReceivedAmountCollect = tvReceivedAmountCollect;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvUnInvoiceAmountCollect = tvUnInvoiceAmountCollect;
    this.tvUnReceiveAmountCollect = tvUnReceiveAmountCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller gets a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater so it returns the new root, not the parent, and bind
    // searches the right tree. attachToParent is honoured by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sales_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesStatisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error can name it.
    int id;
    // Search order starts with base_recycle, so a layout missing both base_recycle and tvStatus is
    // reported as missing base_recycle.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase names. Each lookup uses the R.id constant for the
      // exact name in the layout, so renaming an id there means renaming it here.
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and passed to HeadWhiteBinding.bind only after the null check, so
      // that call never gets null.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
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

      id = R.id.tvContactAmountCollect;
      TextView tvContactAmountCollect = rootView.findViewById(id);
      if (tvContactAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvExpireAmountCollect;
      TextView tvExpireAmountCollect = rootView.findViewById(id);
      if (tvExpireAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAmountCollect;
      TextView tvInvoiceAmountCollect = rootView.findViewById(id);
      if (tvInvoiceAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvInvoicedAmountCollect;
      TextView tvInvoicedAmountCollect = rootView.findViewById(id);
      if (tvInvoicedAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvReceivedAmountCollect;
      TextView tvReceivedAmountCollect = rootView.findViewById(id);
      if (tvReceivedAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnInvoiceAmountCollect;
      TextView tvUnInvoiceAmountCollect = rootView.findViewById(id);
      if (tvUnInvoiceAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvUnReceiveAmountCollect;
      TextView tvUnReceiveAmountCollect = rootView.findViewById(id);
      if (tvUnReceiveAmountCollect == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivitySalesStatisticsBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          etSearch, binding_header, noImage, noLiner, noTips, tvContactAmountCollect, tvEndDate,
          tvExpireAmountCollect, tvInvoiceAmountCollect, tvInvoicedAmountCollect,
          tvReceivedAmountCollect, tvStartDate, tvStatus, tvUnInvoiceAmountCollect,
          tvUnReceiveAmountCollect);
    }
    // For example, a missing tvStatus is reported as "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the caller gets the exception instead of a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
