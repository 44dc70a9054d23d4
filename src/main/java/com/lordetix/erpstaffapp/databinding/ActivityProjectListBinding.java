/*
 * Holds typed references to the project list screen: a search field, a selection label, a header
 * and a refreshable list, the last two wrapped in their own bindings. inflate creates the tree
 * from R.layout.activity_project_list and then calls bind. bind resolves each id in turn and fails
 * on the first one that is missing, so every constructed instance has all four public references
 * set.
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

public final class ActivityProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhite2Binding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSelect;

  private ActivityProjectListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull HeadWhite2Binding header, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attachment, when requested, is done by addView,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is assigned before each lookup, so the exception after this block reports the exact
    // view that was not found.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The list area is an included layout, so its root goes to BaseRecycleRefreshBinding.bind
      // and is not kept as a plain View.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityProjectListBinding((LinearLayout) rootView, etSearchKey, binding_header,
          binding_recycle, tvSelect);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
