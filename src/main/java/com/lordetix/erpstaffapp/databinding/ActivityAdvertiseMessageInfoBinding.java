/*
 * Gives typed access to the views of the activity_advertise_message_info layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods end in bind, and bind can also take
 * a view that is already inflated. bind looks up each required child by id and stops at the first
 * one that is absent. The header field is itself a binding, built from the included view found
 * under R.id.header.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityAdvertiseMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view under R.id.header; the views inside the header are reached through
   * this field, not directly on this class.
   */
  @NonNull
  public final HeadWhite3Binding header;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActivityAdvertiseMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhite3Binding header, @NonNull HtmlTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.header = header;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertiseMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiseMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, but parent is still passed so the root's layout
    // parameters are resolved against it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_advertise_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertiseMessageInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. When a lookup returns null and breaks out of
    // this block, id still names the absent view, so the message below can report it.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite3Binding binding_header = HeadWhite3Binding.bind(header);

      id = R.id.tv_content;
      HtmlTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityAdvertiseMessageInfoBinding((LinearLayout) rootView, binding_header,
          tvContent, tvName, tvTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
