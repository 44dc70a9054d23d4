/*
 * Wraps the activity_door_delivery layout, exposing its header binding, a LinearLayout, two
 * TextViews and a RecyclerView as final fields. Both inflate overloads end in bind, which finds
 * each view by ID in a fixed order. The binding is built only once all five are found; otherwise
 * bind throws, naming the first missing ID.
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

public final class ActivityDoorDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerSubmit;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView submit;

  private ActivityDoorDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerSubmit, @NonNull TextView name,
      @NonNull RecyclerView recycle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.header = header;
    this.linerSubmit = linerSubmit;
    this.name = name;
    this.recycle = recycle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent. The parent
    // only provides LayoutParams, and addView below attaches the root when asked, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_door_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break out of this block, it names the view
    // that was not found.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped by HeadWhiteBinding.bind, and that binding, not the raw view,
      // is stored.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_submit;
      LinearLayout linerSubmit = rootView.findViewById(id);
      if (linerSubmit == null) {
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

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given any other kind
      // of view.
      return new ActivityDoorDeliveryBinding((LinearLayout) rootView, binding_header, linerSubmit,
          name, recycle, submit);
    }
    // For example, if recycle is absent, id still holds R.id.recycle and the thrown message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
