/*
 * Wraps the layout for submitting hidden-data entries. It holds a header binding, an action
 * container, a RecyclerView list, a project-name label and save and submit views. Both inflate
 * overloads end in bind, which checks six required IDs in order and throws, naming the first
 * missing one. Otherwise it builds the object with all six references set.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySubmitHiddenDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llDo;

  /**
   * Holds the list view found by rv_list. It is cast directly, so that view must be a RecyclerView
   * or a subclass.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySubmitHiddenDataBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llDo, @NonNull RecyclerView rvList,
      @NonNull TextView tvProjectName, @NonNull TextView tvSave, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.llDo = llDo;
    this.rvList = rvList;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitHiddenDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true; parent must then be non-null, or
   * addView throws.
   */
  @NonNull
  public static ActivitySubmitHiddenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_hidden_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitHiddenDataBinding bind(@NonNull View rootView) {
    // Checks six IDs in this order: header, ll_do, rv_list, tv_project_name, tv_save, tv_submit.
    // Moving a step changes which ID is reported when several are missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Builds the header binding from the found view before the other lookups run.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_do;
      LinearLayout llDo = (LinearLayout) rootView.findViewById(id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed, so every field of the result is non-null.
      return new ActivitySubmitHiddenDataBinding((LinearLayout) rootView, binding_header, llDo,
          rvList, tvProjectName, tvSave, tvSubmit);
    }
    // Looks up the name of the ID left in id by the failed step and puts it into the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
