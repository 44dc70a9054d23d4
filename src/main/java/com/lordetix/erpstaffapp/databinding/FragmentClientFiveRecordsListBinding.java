/*
 * Binds the fragment_client_five_records_list layout to typed view fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up five required ids in a fixed order
 * and either returns a populated instance or throws, so every field is non-null once an instance
 * exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentClientFiveRecordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView noData;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final NestedScrollView nsvOne;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentClientFiveRecordsListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView noData, @NonNull ImageView noImage, @NonNull TextView noTips,
      @NonNull NestedScrollView nsvOne, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.noData = noData;
    this.noImage = noImage;
    this.noTips = noTips;
    this.nsvOne = nsvOne;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientFiveRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no layout params from a container and leaves it
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientFiveRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_five_records_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientFiveRecordsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the error
    // code below with id still set to the view that was not found.
    missingId: {
      id = R.id.no_data;
      NestedScrollView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.nsv_one;
      NestedScrollView nsvOne = rootView.findViewById(id);
      if (nsvOne == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentClientFiveRecordsListBinding((LinearLayout) rootView, noData, noImage,
          noTips, nsvOne, rvList);
    }
    // Example: if no_image is absent, id is R.id.no_image and the message ends with that
    // resource's full name in the form package:id/no_image; only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
