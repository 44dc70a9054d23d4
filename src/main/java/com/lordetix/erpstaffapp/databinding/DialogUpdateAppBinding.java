/*
 * Gives typed access to the four views of the dialog_update_app layout. Both inflate overloads
 * build the view tree and hand its root to bind, which finds each child by id and constructs the
 * binding only when all of them exist. Callers that already hold an inflated tree can call bind
 * directly.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView update;

  @NonNull
  public final HtmlTextView updateDesc;

  @NonNull
  public final TextView version;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView update, @NonNull HtmlTextView updateDesc, @NonNull TextView version) {
    this.rootView = rootView;
    this.close = close;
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
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout root and not the parent. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(id);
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

      return new DialogUpdateAppBinding((LinearLayout) rootView, close, update, updateDesc,
          version);
    }
    // For example, if update_desc were absent, id would still hold R.id.update_desc, and the
    // message would end with that id's full resource name, such as package:id/update_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
