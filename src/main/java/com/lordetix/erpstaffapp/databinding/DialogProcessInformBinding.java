/*
 * Holds typed references to the views of the dialog_process_inform layout: a cancel text view, a
 * submit text view and an edit field, under a LinearLayout root. Both inflate methods end in bind,
 * and bind can also be called directly on a view that is already inflated; bind looks each child
 * up once and checks it, and the object it returns only hands those references back.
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

public final class DialogProcessInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final TextView submit;

  /**
   * Private, so every instance comes from bind, after all three lookups have returned non-null
   * views.
   */
  private DialogProcessInformBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edNum, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edNum = edNum;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessInformBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root element of the layout are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is the
    // inflated layout rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_process_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessInformBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_num;
      EditText edNum = rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout. Example:
      // if both cancel and submit are missing, the exception names cancel, because it is checked
      // first.
      return new DialogProcessInformBinding((LinearLayout) rootView, cancel, edNum, submit);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
