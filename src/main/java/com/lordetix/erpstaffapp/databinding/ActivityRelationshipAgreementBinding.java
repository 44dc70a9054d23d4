/*
 * Binds the activity_relationship_agreement layout. inflate builds the view tree and passes its
 * root to bind, which looks up one EditText and two TextViews by id and stores them in final
 * fields beside the root LinearLayout. If any of the three views is missing, or the root is not a
 * LinearLayout, bind throws rather than returning a partly filled binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 关联协议
 */
public final class ActivityRelationshipAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivityRelationshipAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull TextView screen, @NonNull TextView search) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.screen = screen;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationshipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationshipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params, and attaching happens
    // below instead. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_relationship_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationshipAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityRelationshipAgreementBinding((LinearLayout) rootView, edSearch, screen,
          search);
    }
    // For example, a layout with ed_search but no screen view leaves id at R.id.screen, and
    // getResourceName turns it into the package:id/screen name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
