/*
 * Binds the follow-up entry screen's views (several labels, an editable content field, a time
 * label and the included header) and holds them as final typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by id in order, wraps the
 * header in HeadWhiteBinding, and constructs the object only when none is missing; otherwise it
 * throws, naming the first missing id.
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

public final class ActivityAddFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final EditText edContent;

  /**
   * A nested binding for the included header layout, not a View.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView time;

  private ActivityAddFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentName, @NonNull TextView customer, @NonNull TextView customerName,
      @NonNull EditText edContent, @NonNull HeadWhiteBinding header, @NonNull TextView time) {
    this.rootView = rootView;
    this.contentName = contentName;
    this.customer = customer;
    this.customerName = customerName;
    this.edContent = edContent;
    this.header = header;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root; when attaching is
    // requested it is done explicitly below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out here with id left on that view, so only the earliest
    // missing id in this order is reported, even if several are absent.
    missingId: {
      id = R.id.content_name;
      TextView contentName = rootView.findViewById(id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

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
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAddFollowUpBinding((LinearLayout) rootView, contentName, customer,
          customerName, edContent, binding_header, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
