/*
 * Holds direct references to the views of the item_deprecition layout: a LinearLayout root and
 * three text views, tvDeprecitionCount, tvDeprecitionName and tvDeprecitionTime. Both inflate
 * overloads end in bind. bind finds the three views by id, throws naming the first one absent, and
 * is the only caller of the private constructor.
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

public final class ItemDeprecitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeprecitionCount;

  @NonNull
  public final TextView tvDeprecitionName;

  @NonNull
  public final TextView tvDeprecitionTime;

  private ItemDeprecitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeprecitionCount, @NonNull TextView tvDeprecitionName,
      @NonNull TextView tvDeprecitionTime) {
    this.rootView = rootView;
    this.tvDeprecitionCount = tvDeprecitionCount;
    this.tvDeprecitionName = tvDeprecitionName;
    this.tvDeprecitionTime = tvDeprecitionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeprecitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeprecitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root for bind. The addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deprecition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeprecitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of this block with id left at the failing view's id. A layout
    // lacking tv_deprecition_name, for instance, reports that name and never searches for
    // tv_deprecition_time.
    missingId: {
      id = R.id.tv_deprecition_count;
      TextView tvDeprecitionCount = rootView.findViewById(id);
      if (tvDeprecitionCount == null) {
        break missingId;
      }

      id = R.id.tv_deprecition_name;
      TextView tvDeprecitionName = rootView.findViewById(id);
      if (tvDeprecitionName == null) {
        break missingId;
      }

      id = R.id.tv_deprecition_time;
      TextView tvDeprecitionTime = rootView.findViewById(id);
      if (tvDeprecitionTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDeprecitionBinding((LinearLayout) rootView, tvDeprecitionCount,
          tvDeprecitionName, tvDeprecitionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
