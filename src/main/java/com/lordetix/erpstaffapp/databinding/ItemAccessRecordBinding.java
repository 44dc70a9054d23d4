/*
 * Binds the item_access_record layout to typed fields. The inflate overloads create the view tree
 * from that layout and delegate to bind. bind finds nine required views under the LinearLayout
 * root, including a CircleProgressView, an ImageView and two LRTextView instances. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.CircleProgressView;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemAccessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView countProgress;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrGoodsType;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowCount;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private ItemAccessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView countProgress, @NonNull ImageView ivPoint,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrGoodsType, @NonNull TextView tvAllCount,
      @NonNull TextView tvName, @NonNull TextView tvNowCount, @NonNull TextView tvProgressCount,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.countProgress = countProgress;
    this.ivPoint = ivPoint;
    this.lrCode = lrCode;
    this.lrGoodsType = lrGoodsType;
    this.tvAllCount = tvAllCount;
    this.tvName = tvName;
    this.tvNowCount = tvNowCount;
    this.tvProgressCount = tvProgressCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is then returned without LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView, which needs a non-null parent. Either way, the value returned is the inflated root.
    View root = inflater.inflate(R.layout.item_access_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup in progress, so after a break it is the ID of the missing view.
    missingId: {
      id = R.id.count_progress;
      // The cast assumes the view with this ID is a CircleProgressView. A view of another type
      // throws ClassCastException instead of the missing-view error.
      CircleProgressView countProgress = (CircleProgressView) rootView.findViewById(id);
      if (countProgress == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = (ImageView) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.lr_code;
      LRTextView lrCode = (LRTextView) rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_goods_type;
      LRTextView lrGoodsType = (LRTextView) rootView.findViewById(id);
      if (lrGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = (TextView) rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_count;
      TextView tvNowCount = (TextView) rootView.findViewById(id);
      if (tvNowCount == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = (TextView) rootView.findViewById(id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView must be a LinearLayout, or the cast
      // throws.
      return new ItemAccessRecordBinding((LinearLayout) rootView, countProgress, ivPoint, lrCode,
          lrGoodsType, tvAllCount, tvName, tvNowCount, tvProgressCount, tvUnit);
    }
    // Example: with every view present except tv_unit, id is R.id.tv_unit, and the exception
    // message ends with its full name in package:id/tv_unit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
