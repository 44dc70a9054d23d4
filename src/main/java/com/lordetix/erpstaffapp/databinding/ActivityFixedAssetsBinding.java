/*
 * Binds the fixed assets layout: a root LinearLayout with a name text field, a search text view, a
 * section picker view from the app's own view package, an included header and an included recycler
 * refresh block. Inflation goes through inflate into bind, which checks the five ids in a fixed
 * order. bind wraps the two includes in their own bindings and builds the instance only once all
 * five views are present.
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
import com.lordetix.erpstaffapp.view.RightDrawableCenterTextView;

public final class ActivityFixedAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RightDrawableCenterTextView tvSelectSection;

  private ActivityFixedAssetsBinding(@NonNull LinearLayout rootView, @NonNull EditText etGoodsName,
      @NonNull HeadWhiteBinding head, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvSearch, @NonNull RightDrawableCenterTextView tvSelectSection) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.head = head;
    this.recycle = recycle;
    this.tvSearch = tvSearch;
    this.tvSelectSection = tvSelectSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root detached so inflate returns it rather than the parent;
    // attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the first missing view in lookup order; for example, it is
    // R.id.et_goods_name whenever the text field is absent, whatever else is also missing.
    missingId: {
      id = R.id.et_goods_name;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      HeadWhiteBinding headBinding = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding recycleBinding = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_section;
      RightDrawableCenterTextView tvSelectSection = rootView.findViewById(id);
      if (tvSelectSection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityFixedAssetsBinding((LinearLayout) rootView, etGoodsName, headBinding,
          recycleBinding, tvSearch, tvSelectSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
