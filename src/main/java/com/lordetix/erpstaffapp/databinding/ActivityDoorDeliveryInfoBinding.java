/*
 * Wraps the activity_door_delivery_info layout, giving typed access to two EditTexts, a
 * RecyclerView, a LinearLayout, several TextViews and the nested header binding. The inflate
 * overloads create the tree and pass it to bind. Only bind calls the private constructor, and only
 * after finding all eleven views by ID, so any binding returned holds non-null references that
 * stay fixed. A missing view stops the lookup at once and raises a NullPointerException naming it.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityDoorDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyDelivery;

  @NonNull
  public final TextView batchTime;

  @NonNull
  public final EditText edAdvice;

  @NonNull
  public final EditText edWeight;

  /**
   * Holds the HeadWhiteBinding built from the view with ID header, not the view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerDelivery;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this; it stores the references without checking them.
   */
  private ActivityDoorDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyDelivery, @NonNull TextView batchTime, @NonNull EditText edAdvice,
      @NonNull EditText edWeight, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerDelivery, @NonNull TextView name, @NonNull RecyclerView recycle,
      @NonNull TextView time, @NonNull TextView tvAdvice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.applyDelivery = applyDelivery;
    this.batchTime = batchTime;
    this.edAdvice = edAdvice;
    this.edWeight = edWeight;
    this.header = header;
    this.linerDelivery = linerDelivery;
    this.name = name;
    this.recycle = recycle;
    this.time = time;
    this.tvAdvice = tvAdvice;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent LayoutParams are applied to the root
   * and nothing is attached.
   */
  @NonNull
  public static ActivityDoorDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the new root rather than the
    // parent. bind must receive the root itself, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_door_delivery_info, parent, false);
    // Attaching needs a non-null parent; a null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorDeliveryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so a break leaves id
    // pointing at the first view not found.
    missingId: {
      id = R.id.apply_delivery;
      TextView applyDelivery = rootView.findViewById(id);
      if (applyDelivery == null) {
        break missingId;
      }

      id = R.id.batch_time;
      TextView batchTime = rootView.findViewById(id);
      if (batchTime == null) {
        break missingId;
      }

      id = R.id.ed_advice;
      EditText edAdvice = rootView.findViewById(id);
      if (edAdvice == null) {
        break missingId;
      }

      id = R.id.ed_weight;
      EditText edWeight = rootView.findViewById(id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind is called only after the null check, so it always receives a found
      // view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_delivery;
      LinearLayout linerDelivery = rootView.findViewById(id);
      if (linerDelivery == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityDoorDeliveryInfoBinding((LinearLayout) rootView, applyDelivery, batchTime,
          edAdvice, edWeight, binding_header, linerDelivery, name, recycle, time, tvAdvice,
          tvWeight);
    }
    // For example, if ed_weight is missing, id is still R.id.ed_weight, and getResourceName turns
    // it into the full name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
