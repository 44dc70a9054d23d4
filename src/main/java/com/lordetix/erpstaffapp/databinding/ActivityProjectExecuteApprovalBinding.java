/*
 * Holds typed references to the views of the project-execute approval screen, including a header,
 * a top and a bottom sub-layout, each wrapped in its own binding. Both inflate overloads build the
 * tree from R.layout.activity_project_execute_approval and end in bind. bind looks up every
 * required id under the root in a fixed order and builds the holder only when all of them are
 * found. Because the constructor is private and reached only from bind, every instance has all
 * twelve public references set.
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

public final class ActivityProjectExecuteApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the included layout's binding rather than a raw View, so callers can reach that
   * layout's children directly.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final TextView content;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView node;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView time;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tv;

  /**
   * Private so that an instance can only come from bind, after each lookup has succeeded.
   */
  private ActivityProjectExecuteApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull TextView content,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply, @NonNull TextView name,
      @NonNull TextView node, @NonNull TextView projectName, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull TextView time,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.header = header;
    this.linerApply = linerApply;
    this.name = name;
    this.node = node;
    this.projectName = projectName;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.time = time;
    this.top = top;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectExecuteApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectExecuteApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attach is always
    // false here. Attaching is done below, so bind always receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_project_execute_approval, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectExecuteApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for. For example, if R.id.node is absent, id equals R.id.node and the exception
    // below names that entry.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class, which resolves that
      // layout's children.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.node;
      TextView node = rootView.findViewById(id);
      if (node == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The top layout is wrapped the same way as bottom and header, before the final lookup.
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type causes a
      // ClassCastException here.
      return new ActivityProjectExecuteApprovalBinding((LinearLayout) rootView, binding_bottom,
          content, binding_header, linerApply, name, node, projectName, reportAgree, reportDisagree,
          time, binding_top, tv);
    }
    // Reached only through a break. The resource name has the form package:type/entry, which is
    // easier to read than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
