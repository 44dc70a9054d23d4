/*
 * Holds typed references to the views of the activity_perfect_info layout: a LinearLayout root, a
 * nested header binding, a BGASortableNinePhotoLayout, three LinearLayout rows and six TextViews.
 * Callers use inflate to build the view tree, or bind on an existing root. Either way, bind finds
 * each required child once, in a fixed order, and fails on the first that is missing, so the
 * looked-up views of a returned instance are never null. The fields mirror
 * ActivityPerfectInfo3Binding one for one, but this class reads activity_perfect_info instead.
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

public final class ActivityPerfectInfoBinding implements ViewBinding {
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
   * Assigns each argument to its final field; called only from bind.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and carries the id of the first missing view;
    // for example, if only tv_save is absent, all ten earlier lookups pass and id ends as
    // R.id.tv_save.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as header is found, so any exception it raises comes
      // before the remaining ten ids are looked up.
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

      // Requires the root passed to bind to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, headerBinding, itemPhotos,
          llAccount, llCzDate, llCzType, tvAccount, tvCzDate, tvCzType, tvDepartment, tvName,
          tvSave);
    }
    // getResourceName turns the numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
