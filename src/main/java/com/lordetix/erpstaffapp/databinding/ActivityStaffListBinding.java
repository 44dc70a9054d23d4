/*
 * Wraps the staff-list layout and holds typed references to its search field, header views, type
 * label and an included refresh section, each looked up once and kept in a final field. Both
 * inflate overloads end in bind, which checks the required IDs in a fixed order and throws at the
 * first one that is absent. A caller therefore gets either a fully populated object or an
 * exception, never a partial one.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityStaffListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvType;

  private ActivityStaffListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.recycle = recycle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root by hand when asked. If attachToParent is true while parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if et_search exists but head_back does not, id holds
    // R.id.head_back when control drops below the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = (RelativeLayout) rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = (TextView) rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and any exception it throws leaves this
      // method unchanged.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityStaffListBinding((LinearLayout) rootView, etSearch, headBack, headTitle,
          binding_recycle, tvType);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
