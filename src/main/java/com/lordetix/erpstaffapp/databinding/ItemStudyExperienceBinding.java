/*
 * Gives typed access to the three text views and the LinearLayout root of the
 * item_study_experience layout. inflate builds the tree and passes it to bind. bind fetches each
 * view by id and either constructs the binding or throws for the first id it cannot find.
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

import com.lordetix.erpstaffapp.R;

public final class ItemStudyExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance, taken only once all three lookups are
   * non-null.
   */
  private ItemStudyExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertificate, @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCertificate = tvCertificate;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of the flag. The root is added to parent only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_study_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // With three checks, an absent tv_certificate is always reported ahead of tv_school or
    // tv_time, whichever of them are also absent.
    missingId: {
      id = R.id.tv_certificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemStudyExperienceBinding((LinearLayout) rootView, tvCertificate, tvSchool,
          tvTime);
    }
    // id still holds the id of the lookup that failed, and it is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
