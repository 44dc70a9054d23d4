/*
 * Gives typed access to the security center layout through four final fields: two TextViews, a
 * nested header binding and a SwitchButton from the com.suke widget library. Both inflate methods
 * end in bind, which throws a NullPointerException naming the first of the four ids it cannot
 * find.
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
import com.suke.widget.SwitchButton;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView minePhone;

  /**
   * Typed as SwitchButton, so the element under switch_button must be that class or a subclass;
   * otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePassword, @NonNull HeadWhiteBinding header,
      @NonNull TextView minePhone, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.header = header;
    this.minePhone = minePhone;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the new root for bind; attachToParent is applied by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error can name it.
    int id;
    // Searched in the order change_password, header, mine_phone, switch_button; the first absent
    // id is the one reported.
    missingId: {
      id = R.id.change_password;
      TextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.mine_phone;
      TextView minePhone = rootView.findViewById(id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, changePassword,
          binding_header, minePhone, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing switch_button, for example, gives a message ending in
    // com.lordetix.erpstaffapp:id/switch_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
