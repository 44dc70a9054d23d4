/*
 * Binds the fragment_limit_policy layout, exposing its single EditText. Inflation passes the root
 * to bind, which returns a binding only if that field is found and otherwise throws naming its id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentLimitPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLimitPolicy;

  private FragmentLimitPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLimitPolicy) {
    this.rootView = rootView;
    this.etLimitPolicy = etLimitPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root. A true attachToParent then needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_limit_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_limit_policy;
      // Absent means null and leads to the throw. A view of another class under this id throws
      // ClassCastException instead.
      EditText etLimitPolicy = rootView.findViewById(id);
      if (etLimitPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentLimitPolicyBinding((LinearLayout) rootView, etLimitPolicy);
    }
    // With one lookup, id can only be R.id.et_limit_policy when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
