/*
 * Holds typed references to the views of the activity_perfect_info3 layout: a LinearLayout root, a
 * nested header binding, a BGASortableNinePhotoLayout, three LinearLayout rows and six TextViews.
 * The two inflate overloads inflate the layout and delegate to bind. bind resolves eleven child
 * ids in a fixed order and stops at the first one that is absent, reporting it by resource name.
 * Otherwise it stores every reference in final public fields through the private constructor. Its
 * field set and lookup order match ActivityPerfectInfoBinding, but it reads a different layout.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityPerfectInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCzDate;

  @NonNull
  public final LinearLayout llCzType;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCzDate;

  @NonNull
  public final TextView tvCzType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the already validated views; rootView is kept private and exposed only through getRoot.
   */
  private ActivityPerfectInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llCzDate,
      @NonNull LinearLayout llCzType, @NonNull TextView tvAccount, @NonNull TextView tvCzDate,
      @NonNull TextView tvCzType, @NonNull TextView tvDepartment, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llAccount = llAccount;
    this.llCzDate = llCzDate;
    this.llCzType = llCzType;
    this.tvAccount = tvAccount;
    this.tvCzDate = tvCzDate;
    this.tvCzType = tvCzType;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the layout's own root; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfo3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id is the first absent id in the order
    // header, item_photos, ll_account and so on through tv_save.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // If binding the header's children throws, that happens before item_photos and the rows are
      // checked.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_cz_date;
      LinearLayout llCzDate = rootView.findViewById(id);
      if (llCzDate == null) {
        break missingId;
      }

      id = R.id.ll_cz_type;
      LinearLayout llCzType = rootView.findViewById(id);
      if (llCzType == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cz_date;
      TextView tvCzDate = rootView.findViewById(id);
      if (tvCzDate == null) {
        break missingId;
      }

      id = R.id.tv_cz_type;
      TextView tvCzType = rootView.findViewById(id);
      if (tvCzType == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException.
      return new ActivityPerfectInfo3Binding((LinearLayout) rootView, headerBinding, itemPhotos,
          llAccount, llCzDate, llCzType, tvAccount, tvCzDate, tvCzType, tvDepartment, tvName,
          tvSave);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
