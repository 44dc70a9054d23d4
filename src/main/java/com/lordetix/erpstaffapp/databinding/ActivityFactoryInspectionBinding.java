/*
 * Wraps the activity_factory_inspection layout in a binding with six final typed fields under a
 * LinearLayout root. inflate reads the layout and passes its root to bind. bind looks up
 * head_back, head_title, liner_submit, name, recycle and submit in that order and throws a
 * NullPointerException naming the first one that is absent. Unlike ActivityEnquiryInfoBinding,
 * which wraps its header in HeadWhiteBinding, this class takes head_back and head_title as
 * separate plain views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityFactoryInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout linerSubmit;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView submit;

  private ActivityFactoryInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull LinearLayout linerSubmit, @NonNull TextView name, @NonNull RecyclerView recycle,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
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
  public static ActivityFactoryInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, so bind searches from it and not
    // from parent.
    View root = inflater.inflate(R.layout.activity_factory_inspection, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first absent id, so later views are not looked up at all. rootView must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityFactoryInspectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both name and submit are missing,
      // name is reported, because its lookup comes first.
      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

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

      // The cast applies only after all six lookups succeed. The argument order must match the
      // constructor's parameters.
      return new ActivityFactoryInspectionBinding((LinearLayout) rootView, headBack, headTitle,
          linerSubmit, name, recycle, submit);
    }
    // If recycle is absent, id still holds R.id.recycle here, and the message ends in
    // com.lordetix.erpstaffapp:id/recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
