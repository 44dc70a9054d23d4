/*
 * Gives typed access to the two views of the activity_edit_mine layout, an EditText and an
 * included header wrapped in HeadWhiteBinding, under a LinearLayout root. Both inflate overloads
 * end in bind, which returns a full instance or throws naming the missing ID.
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

public final class ActivityEditMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityEditMineBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull HeadWhiteBinding header) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned as is; when attachToParent is true it is added
    // by hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_edit_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Only two lookups, ed_content before header, so a layout lacking both reports ed_content.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityEditMineBinding((LinearLayout) rootView, edContent, bindingHeader);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
