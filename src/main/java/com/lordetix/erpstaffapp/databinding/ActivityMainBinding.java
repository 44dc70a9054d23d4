/*
 * Gives typed access to the views of the activity_main layout. inflate builds the view tree from
 * R.layout.activity_main and hands its root to bind. bind looks up eight views by id under that
 * root and passes them, with the root, to the private constructor. Once built, the object only
 * holds these references and attaches no listeners. A missing id stops construction with a
 * NullPointerException that names the id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Instances come only from bind, which calls the constructor after every lookup has succeeded, so
 * no public field is ever null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView messageNum;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * This field is typed ImageView while rb1, rb2, rb4 and rb5 are RadioButtons. bind asks for the
   * same type under R.id.rb_3, so the field, constructor parameter and lookup must change
   * together.
   */
  @NonNull
  public final ImageView rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RelativeLayout rel2;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull TextView messageNum, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull ImageView rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RelativeLayout rel2) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.messageNum = messageNum;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rel2 = rel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated root rather than the parent, which
    // is what bind casts. Passing parent still lets the root get layout params suited to that
    // parent. A true attachToParent with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.message_num;
      TextView messageNum = rootView.findViewById(id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      ImageView rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other view passed to
      // bind throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, fragment, messageNum, rb1, rb2, rb3,
          rb4, rb5, rel2);
    }
    // id still holds the last id tried, which is the one that returned null. For example, if
    // fragment is found but message_num is not, the message ends with the resource name of
    // R.id.message_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
