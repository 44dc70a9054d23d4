/*
 * Binds fragment_material's views, five text views and one recycler, to public final fields.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then calls bind;
 * bind resolves the six ids in field order and either builds the instance with all of them or
 * throws for the first id it cannot find. Each field is set once in the private constructor, so a
 * binding always holds the views of the one tree it was bound to.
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

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView until;

  private FragmentMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull RecyclerView recycle, @NonNull TextView remark, @NonNull TextView specifications,
      @NonNull TextView sum, @NonNull TextView until) {
    this.rootView = rootView;
    this.num = num;
    this.recycle = recycle;
    this.remark = remark;
    this.specifications = specifications;
    this.sum = sum;
    this.until = until;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes this call throw before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = rootView.findViewById(id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.until;
      TextView until = rootView.findViewById(id);
      if (until == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a layout whose top view is a
      // LinearLayout; that same view is what getRoot returns.
      return new FragmentMaterialBinding((LinearLayout) rootView, num, recycle, remark,
          specifications, sum, until);
    }
    // Example: if the layout has num and recycle but no remark, id was last set to R.id.remark and
    // that name is reported; specifications, sum and until are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
