/*
 * Gives typed access to the views of the activity_apply_execution layout. inflate builds the view
 * tree from that resource and passes its root to bind. bind looks up each required view by id
 * under that root and returns one holder whose fields never change, or throws if any view is
 * absent. The nested header is wrapped in HeadWhiteBinding, so its inner views are reached through
 * that field rather than directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityApplyExecutionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edContent;

  /**
   * Holds a HeadWhiteBinding rather than a plain View, created during bind from the view found at
   * R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView node;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  private ActivityApplyExecutionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRecycle, @NonNull TextView applyTitle, @NonNull TextView content,
      @NonNull EditText edContent, @NonNull HeadWhiteBinding header, @NonNull TextView name,
      @NonNull TextView node, @NonNull TextView projectName, @NonNull TextView submit,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.applyRecycle = applyRecycle;
    this.applyTitle = applyTitle;
    this.content = content;
    this.edContent = edContent;
    this.header = header;
    this.name = name;
    this.node = node;
    this.projectName = projectName;
    this.submit = submit;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityApplyExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; bind can then cast it to LinearLayout, and the parent only supplies layout params
    // before the explicit addView.
    View root = inflater.inflate(R.layout.activity_apply_execution, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyExecutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first view not found; e.g. if
      // apply_title is absent, apply_recycle passes, id stays R.id.apply_title and the message
      // names it.
      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = rootView.findViewById(id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped only after the null check, so HeadWhiteBinding.bind is never handed null from
      // here.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityApplyExecutionBinding((LinearLayout) rootView, applyRecycle, applyTitle,
          content, edContent, binding_header, name, node, projectName, submit, time);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
