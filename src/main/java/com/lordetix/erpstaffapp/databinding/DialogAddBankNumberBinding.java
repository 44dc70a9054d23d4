/*
 * Binds a LinearLayout layout made of two TextViews and a RecyclerView between them. inflate loads
 * R.layout.dialog_add_bank_number and hands the root to bind. bind checks the ids in order and
 * builds the binding only if all three are found. Otherwise it throws NullPointerException with
 * the missing id's resource name.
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

public final class DialogAddBankNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as RecyclerView, so the view under R.id.recycle must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView sure;

  private DialogAddBankNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recycle, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycle = recycle;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBankNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBankNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, with layout params taken from the parent
    // when one is given.
    View root = inflater.inflate(R.layout.dialog_add_bank_number, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBankNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cancel is checked first, so a layout lacking both cancel and sure reports cancel.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it runs only after all three lookups pass.
      return new DialogAddBankNumberBinding((LinearLayout) rootView, cancel, recycle, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
