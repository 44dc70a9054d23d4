/*
 * Binds the item_follow_up layout, a LinearLayout root with eight TextViews and a CircleImageView
 * from the hdodenhof circleimageview library. The inflate overloads inflate the layout and hand
 * the root to bind. bind fetches the nine children in a fixed order and returns a binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id. The public fields let callers fill the avatar and text of one row.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemContentName;

  /**
   * Declared as CircleImageView, so the item_head view must be that library class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemPersonName;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeName;

  /**
   * Private and takes all nine children, so only bind can create an instance and every field is
   * set non-null.
   */
  private ItemFollowUpBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemContentName, @NonNull CircleImageView itemHead,
      @NonNull TextView itemName, @NonNull TextView itemPerson,
      @NonNull TextView itemPersonName, @NonNull TextView itemPosition,
      @NonNull TextView itemTime, @NonNull TextView itemTimeName) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemContentName = itemContentName;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemPersonName = itemPersonName;
    this.itemPosition = itemPosition;
    this.itemTime = itemTime;
    this.itemTimeName = itemTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated row gets no container layout params; the three-argument
    // overload is for rows headed into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item_follow_up root that bind expects.
    View root = inflater.inflate(R.layout.item_follow_up, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order is item_content, item_content_name, item_head, item_name, item_person,
      // item_person_name, item_position, item_time, item_time_name.
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_name;
      TextView itemContentName = rootView.findViewById(id);
      if (itemContentName == null) {
        break missingId;
      }

      id = R.id.item_head;
      // findViewById casts to CircleImageView at the call site, so an ordinary ImageView under
      // item_head throws ClassCastException here instead of reaching the missing-view exception.
      CircleImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      // If item_head and item_name are both absent, the block already left at item_head, so only
      // item_head is reported.
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      TextView itemPersonName = rootView.findViewById(id);
      if (itemPersonName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_name;
      TextView itemTimeName = rootView.findViewById(id);
      if (itemTimeName == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, and the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemFollowUpBinding((LinearLayout) rootView, itemContent, itemContentName,
          itemHead, itemName, itemPerson, itemPersonName, itemPosition, itemTime, itemTimeName);
    }
    // getResourceName turns the numeric id held in id into its package:id/entry form, so the
    // message names the exact child absent from the layout.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
