/*
 * Binds the item_assets_receive_history layout, whose four children are LRTextView instances, to
 * public final fields. inflate builds the row and passes its root to bind. bind looks up
 * lr_item_duty, lr_item_name, lr_item_section and lr_item_time in that order and constructs the
 * binding only when each is found. An absent child ends the lookups at once and yields a
 * NullPointerException naming that child's id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemAssetsReceiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrItemDuty;

  @NonNull
  public final LRTextView lrItemName;

  @NonNull
  public final LRTextView lrItemSection;

  @NonNull
  public final LRTextView lrItemTime;

  private ItemAssetsReceiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrItemDuty, @NonNull LRTextView lrItemName,
      @NonNull LRTextView lrItemSection, @NonNull LRTextView lrItemTime) {
    this.rootView = rootView;
    this.lrItemDuty = lrItemDuty;
    this.lrItemName = lrItemName;
    this.lrItemSection = lrItemSection;
    this.lrItemTime = lrItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsReceiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout parameters but never attaches the root. Attachment
   * happens through parent.addView only for a true flag, which then requires a non-null parent.
   */
  @NonNull
  public static ItemAssetsReceiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assets_receive_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsReceiveHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor and falls through to the resource-name
    // lookup and throw below.
    missingId: {
      id = R.id.lr_item_duty;
      LRTextView lrItemDuty = rootView.findViewById(id);
      if (lrItemDuty == null) {
        break missingId;
      }

      id = R.id.lr_item_name;
      LRTextView lrItemName = rootView.findViewById(id);
      if (lrItemName == null) {
        break missingId;
      }

      id = R.id.lr_item_section;
      LRTextView lrItemSection = rootView.findViewById(id);
      if (lrItemSection == null) {
        break missingId;
      }

      id = R.id.lr_item_time;
      LRTextView lrItemTime = rootView.findViewById(id);
      if (lrItemTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is handed a view of
      // another type.
      return new ItemAssetsReceiveHistoryBinding((LinearLayout) rootView, lrItemDuty, lrItemName,
          lrItemSection, lrItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
