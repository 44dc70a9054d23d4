/*
 * Builds the head_white_img layout and gives typed access to it. Both inflate methods create the
 * view tree and pass its root to bind. bind looks up four required child views by ID and throws if
 * any is absent. Otherwise it stores them, with the root RelativeLayout, in final fields that
 * callers use instead of calling findViewById.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class HeadWhiteImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final RelativeLayout headSure;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView tvHeadSure;

  private HeadWhiteImgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headBack,
      @NonNull RelativeLayout headSure, @NonNull TextView headTitle,
      @NonNull TextView tvHeadSure) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headSure = headSure;
    this.headTitle = headTitle;
    this.tvHeadSure = tvHeadSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadWhiteImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to create LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadWhiteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the method returns the
    // layout's own root and not the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.head_white_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadWhiteImgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed.
    // Lookups run in a fixed order, and the first missing view is the one reported.
    missingId: {
      id = R.id.head_back;
      RelativeLayout headBack = (RelativeLayout) rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_sure;
      RelativeLayout headSure = (RelativeLayout) rootView.findViewById(id);
      if (headSure == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = (TextView) rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_sure;
      TextView tvHeadSure = (TextView) rootView.findViewById(id);
      if (tvHeadSure == null) {
        break missingId;
      }

      return new HeadWhiteImgBinding((RelativeLayout) rootView, headBack, headSure, headTitle,
          tvHeadSure);
    }
    // Example: if head_back is found but head_sure is not, id is R.id.head_sure, and the message
    // ends with its full name in package:id/head_sure form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
