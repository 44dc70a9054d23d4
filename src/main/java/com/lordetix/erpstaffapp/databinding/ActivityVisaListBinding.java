/*
 * Gives typed access to the activity_visa_list layout, whose root is a LinearLayout. The header
 * view comes from an included layout and is wrapped in its own HeadWhiteBinding, so its inner
 * views are reached through that object. bind checks the ids in field order and throws on the
 * first one missing. The inflate overloads build the tree and then call bind.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityVisaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Photo grid widget from the BGA photopicker library; the layout must declare that exact class
   * at item_photos for the cast in bind to succeed.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final RecyclerView rvVisaList;

  @NonNull
  public final TextView tvTitle;

  private ActivityVisaListBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull RecyclerView rvVisaList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.rvVisaList = rvVisaList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked, the same pattern as
    // the other bindings; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_visa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by HeadWhiteBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind does its own lookups and can throw its own error for ids inside the
      // header, before item_photos is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = (BGASortableNinePhotoLayout) rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.rv_visa_list;
      RecyclerView rvVisaList = (RecyclerView) rootView.findViewById(id);
      if (rvVisaList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ActivityVisaListBinding((LinearLayout) rootView, binding_header, itemPhotos,
          rvVisaList, tvTitle);
    }
    // id still holds the lookup that failed, so the message names the view whose absence ended the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
