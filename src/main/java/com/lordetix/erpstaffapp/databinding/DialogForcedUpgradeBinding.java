/*
 * Binds the dialog_forced_upgrade layout to typed fields: an ImageView update, an HtmlTextView
 * updateDesc and a TextView version under a LinearLayout root. inflate builds the view tree, uses
 * the parent only for layout parameters, optionally attaches the tree, and hands it to bind. bind
 * resolves every child before construction, so a finished instance never holds a null field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogForcedUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView update;

  @NonNull
  public final HtmlTextView updateDesc;

  @NonNull
  public final TextView version;

  private DialogForcedUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView update,
      @NonNull HtmlTextView updateDesc, @NonNull TextView version) {
    this.rootView = rootView;
    this.update = update;
    this.updateDesc = updateDesc;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForcedUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForcedUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout root itself; a given
    // parent only supplies layout parameters, and attaching is left to addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_forced_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForcedUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.update;
      ImageView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_desc;
      HtmlTextView updateDesc = rootView.findViewById(id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new DialogForcedUpgradeBinding((LinearLayout) rootView, update, updateDesc, version);
    }
    // id still holds the first lookup that failed. For example, if update is found but update_desc
    // is not, the message names update_desc and the version lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
