/*
 * Holds direct references to the views of the item_customer_contact_name_select layout, which has
 * the same children as the contact-name item plus llContent. Both inflate overloads route through
 * bind, the only caller of the private constructor. bind checks each child by id in a fixed order
 * and throws, naming the first one absent. llContent is not looked up by id but taken from the
 * root, so it and getRoot() return the same view object.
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

public final class ItemCustomerContactNameSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewLine;

  private ItemCustomerContactNameSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llContent, @NonNull LinearLayout llPerson,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvWord,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.llPerson = llPerson;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvWord = tvWord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerContactNameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerContactNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent, when given, only supplies layout
    // params. Attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_customer_contact_name_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerContactNameSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when iv_header was found, and the later ids are never checked.
      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCustomerContactNameSelectBinding((LinearLayout) rootView, ivHeader, llContent,
          llPerson, tvCompany, tvName, tvWord, viewLine);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message,
    // which is carried by a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
