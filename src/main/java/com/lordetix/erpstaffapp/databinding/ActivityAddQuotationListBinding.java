/*
 * Binds the activity_add_quotation_list layout to typed fields so an activity can work with its
 * header, photo grid, list and action views directly. The inflate overloads create the view tree
 * and pass its root to bind. bind finds each required id in a fixed order and gives the results to
 * the private constructor. A view that is absent stops bind with a NullPointerException naming its
 * id, so a layout edit that drops or renames one of these ids fails at bind time, not later when
 * the view is first used.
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

public final class ActivityAddQuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included header through HeadWhiteBinding rather than exposing the bare view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView quotationAdd;

  @NonNull
  public final BGASortableNinePhotoLayout quotationPhoto;

  @NonNull
  public final RecyclerView quotationRecycle;

  @NonNull
  public final TextView quotationRemove;

  @NonNull
  public final LinearLayout quotationUpload;

  @NonNull
  public final TextView submit;

  private ActivityAddQuotationListBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView quotationAdd,
      @NonNull BGASortableNinePhotoLayout quotationPhoto, @NonNull RecyclerView quotationRecycle,
      @NonNull TextView quotationRemove, @NonNull LinearLayout quotationUpload,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.header = header;
    this.quotationAdd = quotationAdd;
    this.quotationPhoto = quotationPhoto;
    this.quotationRecycle = quotationRecycle;
    this.quotationRemove = quotationRemove;
    this.quotationUpload = quotationUpload;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no layout parameters come from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned root is this layout's view. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_add_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuotationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the constructor call, and id at that moment still holds
    // the id that failed.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is converted into its own binding before the remaining lookups run.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.quotation_add;
      TextView quotationAdd = rootView.findViewById(id);
      if (quotationAdd == null) {
        break missingId;
      }

      id = R.id.quotation_photo;
      // The lookup is cast to the photo picker's sortable nine-photo grid when it is assigned, so
      // a view of another class under quotation_photo throws ClassCastException rather than
      // reaching the null check.
      BGASortableNinePhotoLayout quotationPhoto = rootView.findViewById(id);
      if (quotationPhoto == null) {
        break missingId;
      }

      id = R.id.quotation_recycle;
      RecyclerView quotationRecycle = rootView.findViewById(id);
      if (quotationRecycle == null) {
        break missingId;
      }

      id = R.id.quotation_remove;
      TextView quotationRemove = rootView.findViewById(id);
      if (quotationRemove == null) {
        break missingId;
      }

      id = R.id.quotation_upload;
      LinearLayout quotationUpload = rootView.findViewById(id);
      if (quotationUpload == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityAddQuotationListBinding((LinearLayout) rootView, binding_header,
          quotationAdd, quotationPhoto, quotationRecycle, quotationRemove, quotationUpload, submit);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
