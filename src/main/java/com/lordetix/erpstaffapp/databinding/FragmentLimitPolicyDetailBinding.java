/*
 * Binds the fragment_limit_policy_detail layout, exposing one TextView. Both inflate overloads
 * pass the inflated root to bind, which builds the binding or throws with the missing id's
 * resource name.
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

public final class FragmentLimitPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLimitPolicy;

  private FragmentLimitPolicyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLimitPolicy) {
    this.rootView = rootView;
    this.tvLimitPolicy = tvLimitPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's own root. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_limit_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitPolicyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_limit_policy;
      // A null result breaks to the throw, while a view of a non-TextView class under this id
      // fails the cast with ClassCastException.
      TextView tvLimitPolicy = rootView.findViewById(id);
      if (tvLimitPolicy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root element type fails here.
      return new FragmentLimitPolicyDetailBinding((LinearLayout) rootView, tvLimitPolicy);
    }
    // Only one id is looked up, so the message always names R.id.tv_limit_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
