/*
 * Holds direct references to the seven views of the item_customer_contact_name layout: the
 * LinearLayout root, a header image, an inner llPerson layout, three text views and a plain
 * viewLine view. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or call bind on a tree they already have. bind is the only way to reach the
 * private constructor, so every field is set once and is never null.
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

public final class ItemCustomerContactNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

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

  private ItemCustomerContactNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llPerson, @NonNull TextView tvCompany,
      @NonNull TextView tvName, @NonNull TextView tvWord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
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
  public static ItemCustomerContactNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerContactNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the caller's flag is honoured by the explicit addView
    // below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_customer_contact_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerContactNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out of this block with id still holding the id that was not found,
    // which skips the constructor call.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ItemCustomerContactNameBinding((LinearLayout) rootView, ivHeader, llPerson,
          tvCompany, tvName, tvWord, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
