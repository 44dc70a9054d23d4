/*
 * Collects the views of the activity_reissue_card layout into final fields. Creation goes either
 * through inflate, which builds the layout and then calls bind, or straight through bind on an
 * existing root. bind checks each ID in turn, wraps the header view in a HeadWhiteBinding, and
 * throws a NullPointerException naming the first missing ID instead of returning a partly filled
 * binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityReissueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addPhotos is a BGASortableNinePhotoLayout, a different type from the BGANinePhotoLayout used
   * elsewhere, so the view in the layout must have this exact type or a subtype of it.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView igAddPhotos;

  @NonNull
  public final RecyclerView processRecycle;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView shift;

  @NonNull
  public final TextView submit;

  private ActivityReissueCardBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull HeadWhiteBinding header,
      @NonNull ImageView igAddPhotos, @NonNull RecyclerView processRecycle,
      @NonNull EditText reason, @NonNull TextView shift, @NonNull TextView submit) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.header = header;
    this.igAddPhotos = igAddPhotos;
    this.processRecycle = processRecycle;
    this.reason = reason;
    this.shift = shift;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReissueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent only to supply layout parameters, and attaching afterwards, keeps the
    // inflated root as the argument to bind.
    View root = inflater.inflate(R.layout.activity_reissue_card, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReissueCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still holding the missing view's ID, for
    // use in the error message below.
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind runs immediately after header is found, before the later views are
      // checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ig_add_photos;
      ImageView igAddPhotos = rootView.findViewById(id);
      if (igAddPhotos == null) {
        break missingId;
      }

      id = R.id.process_recycle;
      RecyclerView processRecycle = rootView.findViewById(id);
      if (processRecycle == null) {
        break missingId;
      }

      id = R.id.reason;
      // reason must be an EditText in the layout, or the typed assignment throws a
      // ClassCastException.
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.shift;
      TextView shift = rootView.findViewById(id);
      if (shift == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityReissueCardBinding((LinearLayout) rootView, addPhotos, binding_header,
          igAddPhotos, processRecycle, reason, shift, submit);
    }
    // Reached only through a break. For example, a missing submit view produces a message ending
    // in a name of the form package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
