/*
 * Gives typed access to the views of the activity_ask_leave layout. inflate builds the tree and
 * passes its root to bind. bind looks up eleven children by id in alphabetical order, turns the
 * header into a HeadWhiteBinding, and only then calls the private constructor. A missing id stops
 * bind with a NullPointerException naming it, so every field of a returned instance is set.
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

public final class ActivityAskLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A sortable photo grid from the photopicker library, distinct from the BGANinePhotoLayout in
   * ActivityAskLeaveApproveBinding; the add_photos view must be of this class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView igAddPhotos;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final RecyclerView processRecycle;

  /**
   * The only EditText here, so it is the one field whose text the user can edit directly; the
   * other text fields are TextViews.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  private ActivityAskLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView endTime,
      @NonNull HeadWhiteBinding header, @NonNull ImageView igAddPhotos,
      @NonNull LinearLayout linerApply, @NonNull RecyclerView processRecycle,
      @NonNull EditText reason, @NonNull TextView selectType, @NonNull TextView startTime,
      @NonNull TextView submit, @NonNull TextView time) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.endTime = endTime;
    this.header = header;
    this.igAddPhotos = igAddPhotos;
    this.linerApply = linerApply;
    this.processRecycle = processRecycle;
    this.reason = reason;
    this.selectType = selectType;
    this.startTime = startTime;
    this.submit = submit;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand when asked, so parent must be non-null whenever
   * attachToParent is true; the parent still gives the root its layout params.
   */
  @NonNull
  public static ActivityAskLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each miss breaks out of this block with id naming that view. For example, if end_time is
    // absent, the lookups stop there and header is never checked, so only end_time is reported
    // even when both are gone.
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and converted on the next line; if header is missing, only
      // add_photos and end_time have been looked up so far.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ig_add_photos;
      ImageView igAddPhotos = rootView.findViewById(id);
      if (igAddPhotos == null) {
        break missingId;
      }

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.process_recycle;
      RecyclerView processRecycle = rootView.findViewById(id);
      if (processRecycle == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException, not with the missing-view message.
      return new ActivityAskLeaveBinding((LinearLayout) rootView, addPhotos, endTime, binding_header,
          igAddPhotos, linerApply, processRecycle, reason, selectType, startTime, submit, time);
    }
    // For example, a missing submit view is reported as "com.lordetix.erpstaffapp:id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
