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

/**
 * Binding for head_white4. It uses the same three ids as HeadWhiteBinding and HeadWhite5Binding,
 * and in each layout those ids must keep these view types.
 */
public final class HeadWhite4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headSure;

  @NonNull
  public final TextView headTitle;

  private HeadWhite4Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headBack,
      @NonNull TextView headSure, @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headSure = headSure;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadWhite4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadWhite4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so bind receives the layout root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.head_white4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadWhite4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed, and the throw below reports it by name.
    missingId: {
      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_sure;
      // If head_sure exists but is not a TextView, assigning it here throws ClassCastException
      // instead of the missing-view error.
      TextView headSure = rootView.findViewById(id);
      if (headSure == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if head_white4's root is not a RelativeLayout.
      return new HeadWhite4Binding((RelativeLayout) rootView, headBack, headSure, headTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
