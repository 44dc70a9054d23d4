/*
 * Holds typed references to the views of the activity_perfect_info2 layout: a LinearLayout root
 * with a nested header binding, a BGASortableNinePhotoLayout, two LinearLayout rows and five
 * TextViews. inflate and bind are the only ways to get an instance. inflate inflates the layout
 * and delegates to bind, which checks that each required child exists and then passes them all to
 * the private constructor. getRoot returns the LinearLayout that bind received.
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

public final class ActivityPerfectInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind, after each view argument has been found by id.
   */
  private ActivityPerfectInfo2Binding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llType, @NonNull TextView tvDate, @NonNull TextView tvDepartment,
      @NonNull TextView tvName, @NonNull TextView tvSave, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llDate = llDate;
    this.llType = llType;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfect_info2, parent, false);
    // Attaching is done here rather than by the inflater, so passing true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfo2Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for early returns: any failed lookup breaks to the code after it
    // with id set to the id that was not found, for example tv_type if only that view is absent.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound as soon as it is found, so the photo layout and the rows are
      // looked up only after this returns.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityPerfectInfo2Binding((LinearLayout) rootView, headerBinding, itemPhotos,
          llDate, llType, tvDate, tvDepartment, tvName, tvSave, tvType);
    }
    // Only reached via break; getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
