package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Binding for head_white2: a RelativeLayout header with back and right areas, a right-hand image
 * and a title, all required.
 */
public final class HeadWhite2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final RelativeLayout headRight;

  @NonNull
  public final ImageView headRightImage;

  @NonNull
  public final TextView headTitle;

  private HeadWhite2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headBack,
      @NonNull RelativeLayout headRight, @NonNull ImageView headRightImage,
      @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headRight = headRight;
    this.headRightImage = headRightImage;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadWhite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadWhite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so bind receives the layout root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.head_white2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadWhite2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed, and the throw below reports it by name.
    missingId: {
      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_right;
      RelativeLayout headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.head_right_image;
      // Searched from the root rather than from headRight, so this view only has to sit somewhere
      // under the root.
      ImageView headRightImage = rootView.findViewById(id);
      if (headRightImage == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if head_white2's root is not a RelativeLayout.
      return new HeadWhite2Binding((RelativeLayout) rootView, headBack, headRight, headRightImage,
          headTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
