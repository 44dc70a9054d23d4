/*
 * Holds the three TextViews of the dialog_map layout, baiduMap, cancel and gaodeMap, under a
 * LinearLayout root. inflate creates the tree and calls bind. bind can also be called on its own
 * with an existing view; it resolves each child before building the holder, whose fields are all
 * final.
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

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduMap;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gaodeMap;

  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduMap,
      @NonNull TextView cancel, @NonNull TextView gaodeMap) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.cancel = cancel;
    this.gaodeMap = gaodeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller then places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.baidu_map;
      TextView baiduMap = rootView.findViewById(id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gaode_map;
      TextView gaodeMap = rootView.findViewById(id);
      if (gaodeMap == null) {
        break missingId;
      }

      return new DialogMapBinding((LinearLayout) rootView, baiduMap, cancel, gaodeMap);
    }
    // The labelled block is left only by break, so id here is the missing view. With baidu_map
    // present and cancel absent, the message names cancel and gaode_map is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
