/*
 * Binds the activity_inspection_info layout, exposing an included header, a LinearLayout linerAdd,
 * a RecyclerView and three TextViews as fields. inflate feeds the root to bind, which checks the
 * six IDs in a fixed order. It either builds the instance or throws with the first missing ID's
 * resource name.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityInspectionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addResult;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerAdd;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView time;

  /**
   * Private and reached only from bind after all six lookups succeed, so no field is ever null.
   */
  private ActivityInspectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addResult, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerAdd, @NonNull TextView name, @NonNull RecyclerView recycle,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.addResult = addResult;
    this.header = header;
    this.linerAdd = linerAdd;
    this.name = name;
    this.recycle = recycle;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is this layout's root; attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_result;
      TextView addResult = rootView.findViewById(id);
      if (addResult == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.liner_add;
      LinearLayout linerAdd = rootView.findViewById(id);
      if (linerAdd == null) {
        break missingId;
      }

      // If name is missing, add_result, header and liner_add have already been found and the
      // header wrapped, but the block exits here and the message names the name ID.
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

      return new ActivityInspectionInfoBinding((LinearLayout) rootView, addResult, bindingHeader,
          linerAdd, name, recycle, time);
    }
    // getResourceName turns the failed numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
