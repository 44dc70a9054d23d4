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
 * Binding for head_white3: a RelativeLayout header with back and right areas, a title and two
 * voice ImageViews, all required.
 */
public final class HeadWhite3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final RelativeLayout headRight;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivBaiduVoice;

  @NonNull
  public final ImageView ivBaiduVoiceSelect;

  private HeadWhite3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headBack,
      @NonNull RelativeLayout headRight, @NonNull TextView headTitle,
      @NonNull ImageView ivBaiduVoice, @NonNull ImageView ivBaiduVoiceSelect) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headRight = headRight;
    this.headTitle = headTitle;
    this.ivBaiduVoice = ivBaiduVoice;
    this.ivBaiduVoiceSelect = ivBaiduVoiceSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadWhite3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadWhite3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so bind receives the layout root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.head_white3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadWhite3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed, and the throw below reports it by name. Views
    // are checked in the order listed, so only the first absent one is reported.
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

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      // Both iv_baidu_voice and iv_baidu_voice_select must exist. A layout that keeps only one of
      // them fails bind.
      id = R.id.iv_baidu_voice;
      ImageView ivBaiduVoice = rootView.findViewById(id);
      if (ivBaiduVoice == null) {
        break missingId;
      }

      id = R.id.iv_baidu_voice_select;
      ImageView ivBaiduVoiceSelect = rootView.findViewById(id);
      if (ivBaiduVoiceSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if head_white3's root is not a RelativeLayout.
      return new HeadWhite3Binding((RelativeLayout) rootView, headBack, headRight, headTitle,
          ivBaiduVoice, ivBaiduVoiceSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
