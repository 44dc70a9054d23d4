/*
 * Ties the views of the fragment_look_log layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds the indicator, the pager and the notRead text by id under
 * that root and stores them in one immutable object. Both inflate overloads end in bind, so a
 * layout that lacks any of the three views fails at creation with a NullPointerException naming
 * that id, not later at first use.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lordetix.erpstaffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLookLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator logIndicator;

  @NonNull
  public final ViewPager2 logViewPager;

  @NonNull
  public final TextView notRead;

  private FragmentLookLogBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator logIndicator, @NonNull ViewPager2 logViewPager,
      @NonNull TextView notRead) {
    this.rootView = rootView;
    this.logIndicator = logIndicator;
    this.logViewPager = logViewPager;
    this.notRead = notRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching stays
    // false so the call returns the inflated root rather than the parent, and the add is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_look_log, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.log_indicator;
      MagicIndicator logIndicator = rootView.findViewById(id);
      if (logIndicator == null) {
        break missingId;
      }

      id = R.id.log_view_pager;
      ViewPager2 logViewPager = rootView.findViewById(id);
      if (logViewPager == null) {
        break missingId;
      }

      id = R.id.not_read;
      TextView notRead = rootView.findViewById(id);
      if (notRead == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLookLogBinding((LinearLayout) rootView, logIndicator, logViewPager,
          notRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
