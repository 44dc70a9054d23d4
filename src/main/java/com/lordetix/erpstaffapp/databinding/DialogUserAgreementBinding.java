/*
 * Binds the dialog_user_agreement layout, whose root is a RelativeLayout, and exposes its agree,
 * exit and tvContent text views. inflate creates the tree and delegates to bind, which resolves
 * the three ids in that order and fails on the first one that is absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the references as given; only bind calls it, after confirming that each lookup returned
   * a view.
   */
  private DialogUserAgreementBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView exit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agree = agree;
    this.exit = exit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so a true attachToParent with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the shared failure path below can name the missing
    // view, for example R.id.exit when agree exists but exit does not.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogUserAgreementBinding((RelativeLayout) rootView, agree, exit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
