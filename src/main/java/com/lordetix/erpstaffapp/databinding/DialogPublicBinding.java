/*
 * Exposes the four text views of the dialog_public layout, a title, a content line and a left and
 * a right text view, as typed fields next to its LinearLayout root. A binding is made in one of
 * two ways: inflate, which inflates dialog_public and forwards the new view to bind, or bind on a
 * view inflated elsewhere. bind finds every child by ID, stopping at the first missing one, so a
 * built object always has all four.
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

public final class DialogPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLeft;

  @NonNull
  public final TextView dialogRight;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private DialogPublicBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogLeft, @NonNull TextView dialogRight, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLeft = dialogLeft;
    this.dialogRight = dialogRight;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are dropped and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the root, not the parent, is what gets bound. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_left;
      TextView dialogLeft = rootView.findViewById(id);
      if (dialogLeft == null) {
        break missingId;
      }

      id = R.id.dialog_right;
      TextView dialogRight = rootView.findViewById(id);
      if (dialogRight == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Example: if dialog_left and dialog_title are both absent, the check order content, left,
      // right, title makes the exception name dialog_left. A root that is not a LinearLayout fails
      // at this cast instead.
      return new DialogPublicBinding((LinearLayout) rootView, dialogContent, dialogLeft,
          dialogRight, dialogTitle);
    }
    // Reports the resource name of the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
