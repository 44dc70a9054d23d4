/*
 * Holds typed references to the activity_all_functions layout: a RecyclerView plus two included
 * sections, header and noData, each wrapped in its own binding. Both inflate methods end in bind,
 * which resolves the children in a fixed order. It either returns the finished holder or throws,
 * naming the first id it could not find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAllFunctionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final NoDataBinding noData;

  private ActivityAllFunctionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull HeadWhiteBinding header,
      @NonNull NoDataBinding noData) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.header = header;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_functions, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here and not
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFunctionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The children inside the included view are resolved by HeadWhiteBinding.bind; this method
      // only checks that the container under R.id.header exists.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      return new ActivityAllFunctionsBinding((LinearLayout) rootView, baseRecycle,
          binding_header, binding_noData);
    }
    // This is reached only through a break, so id is the first required view, in lookup order,
    // that findViewById did not find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
