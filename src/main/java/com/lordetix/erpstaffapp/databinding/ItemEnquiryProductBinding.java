/*
 * Wraps the item_enquiry_product layout: a root LinearLayout holding one ImageView, a nested
 * LinearLayout and eight TextViews, each exposed as a final field. inflate creates the view tree
 * and hands it to bind, which looks up the ten children in order and builds the object only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemEnquiryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final LinearLayout itemDetail;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  /**
   * item_num and item_number are separate ids, so this field and itemNumber refer to different
   * views.
   */
  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemWeight;

  /**
   * Private, so every instance comes from bind and has all ten views non-null.
   */
  private ItemEnquiryProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCover,
      @NonNull LinearLayout itemDetail, @NonNull TextView itemModel, @NonNull TextView itemName,
      @NonNull TextView itemNum, @NonNull TextView itemNumber, @NonNull TextView itemSize,
      @NonNull TextView itemType, @NonNull TextView itemUnit, @NonNull TextView itemWeight) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDetail = itemDetail;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
    this.itemSize = itemSize;
    this.itemType = itemType;
    this.itemUnit = itemUnit;
    this.itemWeight = itemWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, since attaching during inflation would
    // make the inflater return the parent, not the item root that bind must search.
    View root = inflater.inflate(R.layout.item_enquiry_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, so the return is skipped and id still names the view
    // that was not found.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_detail;
      // The lookup result is cast to the variable's type, so if the view with this id is not a
      // LinearLayout the assignment fails with ClassCastException rather than breaking out to the
      // missing-view message.
      LinearLayout itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.item_weight;
      TextView itemWeight = rootView.findViewById(id);
      if (itemWeight == null) {
        break missingId;
      }

      return new ItemEnquiryProductBinding((LinearLayout) rootView, itemCover, itemDetail, itemModel,
          itemName, itemNum, itemNumber, itemSize, itemType, itemUnit, itemWeight);
    }
    // Example: if the cover image, detail layout and model text are found but item_name is not, id
    // holds R.id.item_name here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
