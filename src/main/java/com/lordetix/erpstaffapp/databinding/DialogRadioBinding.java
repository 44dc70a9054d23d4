/*
 * Binds the dialog_radio layout to typed fields: a LinearLayout root holding a title, a
 * RecyclerView and cancel and sure text views. Each inflate method inflates the layout and passes
 * it to bind, which can also be called on a view that is already inflated. bind looks up the
 * children in the order cancel, recycle, sure, title and throws at the first one absent, so every
 * field of a returned binding is set.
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

public final class DialogRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private DialogRadioBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recycle, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycle = recycle;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the caller receives a detached
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is bound; it is then added to
    // parent if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Example: with recycle and title both missing, the block is left at recycle, the second
      // check, so that ID is reported. The cast requires the root to be a LinearLayout or it
      // throws ClassCastException.
      return new DialogRadioBinding((LinearLayout) rootView, cancel, recycle, sure, title);
    }
    // Converts the ID left in id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
