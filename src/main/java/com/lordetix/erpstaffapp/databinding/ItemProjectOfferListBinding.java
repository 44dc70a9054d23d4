/*
 * Binds the item_project_offer_list layout and exposes each view as a final public field. Its
 * views are a LinearLayout root holding a ColorCircleView, a nested LinearLayout, three
 * TwoTextView instances and four TextViews. inflate builds the view tree and hands the root to
 * bind, and callers can also call bind on a view tree they already have. bind searches the nine
 * child ids in declaration order and returns an instance only if every one is found. It throws on
 * the first missing id, so fields of a returned instance are never null.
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

public final class ItemProjectOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final TwoTextView ttvClientName;

  @NonNull
  public final TwoTextView ttvCode;

  @NonNull
  public final TwoTextView ttvOfferDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOfferValidDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has already confirmed that all nine child views exist, so no
   * checks are repeated here.
   */
  private ItemProjectOfferListBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull LinearLayout llCircle,
      @NonNull TwoTextView ttvClientName, @NonNull TwoTextView ttvCode,
      @NonNull TwoTextView ttvOfferDate, @NonNull TextView tvMoney,
      @NonNull TextView tvOfferValidDate, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.llCircle = llCircle;
    this.ttvClientName = ttvClientName;
    this.ttvCode = ttvCode;
    this.ttvOfferDate = ttvOfferDate;
    this.tvMoney = tvMoney;
    this.tvOfferValidDate = tvOfferValidDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off; the caller receives a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply LayoutParams while the root stays
    // detached. addView then attaches it only on request, and it requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.item_project_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectOfferListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still set to the lookup that failed. For example, with
    // ccv_point through ttv_offer_date all present but tv_money absent, id is R.id.tv_money, and
    // tv_offer_valid_date, tv_status and tv_title are not searched.
    missingId: {
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = rootView.findViewById(id);
      if (llCircle == null) {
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

      id = R.id.ttv_offer_date;
      TwoTextView ttvOfferDate = rootView.findViewById(id);
      if (ttvOfferDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_offer_valid_date;
      TextView tvOfferValidDate = rootView.findViewById(id);
      if (tvOfferValidDate == null) {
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

      // The cast to LinearLayout means a root of any other type throws ClassCastException even
      // when all nine children resolve.
      return new ItemProjectOfferListBinding((LinearLayout) rootView, ccvPoint, llCircle,
          ttvClientName, ttvCode, ttvOfferDate, tvMoney, tvOfferValidDate, tvStatus, tvTitle);
    }
    // Reached only through a break. The resource name gives a readable form of the failing id,
    // such as com.lordetix.erpstaffapp:id/tv_money, for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
