/*
 * Binds the seven required views of R.layout.activity_address_book_info: a back container, four
 * text fields, a dial view and a round avatar image. bind resolves back, contact, department,
 * dial, head, name and position in that order. It throws on the first one absent, so every field
 * of a returned instance is non-null. Unlike the other bindings here, no nested binding is
 * involved; every field is a directly found view.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddressBookInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout bound to the back ID. Any click handling is set up by the caller.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView dial;

  /**
   * Here head is a CircleImageView from the hdodenhof circleimageview library, looked up directly
   * rather than wrapped in HeadWhiteBinding.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  private ActivityAddressBookInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout back, @NonNull TextView contact, @NonNull TextView department,
      @NonNull TextView dial, @NonNull CircleImageView head, @NonNull TextView name,
      @NonNull TextView position) {
    this.rootView = rootView;
    this.back = back;
    this.contact = contact;
    this.department = department;
    this.dial = dial;
    this.head = head;
    this.name = name;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a failed null check leaves id naming the missing view for the
   * message built after the block.
   */
  @NonNull
  public static ActivityAddressBookInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.dial;
      TextView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddressBookInfoBinding((LinearLayout) rootView, back, contact, department,
          dial, head, name, position);
    }
    // getResourceName converts the failing numeric ID into a readable resource name. For example,
    // a missing dial view produces a message ending in id/dial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
