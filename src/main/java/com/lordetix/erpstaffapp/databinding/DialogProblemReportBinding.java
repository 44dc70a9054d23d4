/*
 * Maps the dialog_problem_report layout to typed fields under a LinearLayout root: a
 * BGASortableNinePhotoLayout addPhotos, TextViews cancel, name, number and submit, and EditTexts
 * num and reason. Both inflate overloads build the tree and hand it to bind. bind looks up the
 * seven children in a fixed order and stops at the first one that is absent. Only when all are
 * found does the private constructor store them, so an instance always has every field set.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class DialogProblemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView name;

  /**
   * num and reason are EditText while name and number are TextView. The view under each ID must
   * match its declared type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText num;

  @NonNull
  public final TextView number;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView submit;

  private DialogProblemReportBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView cancel,
      @NonNull TextView name, @NonNull EditText num, @NonNull TextView number,
      @NonNull EditText reason, @NonNull TextView submit) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.cancel = cancel;
    this.name = name;
    this.num = num;
    this.number = number;
    this.reason = reason;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_problem_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.add_photos;
      // addPhotos is checked first, so a layout missing it reports add_photos even if later IDs
      // are also absent.
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new DialogProblemReportBinding((LinearLayout) rootView, addPhotos, cancel, name, num,
          number, reason, submit);
    }
    // id names the failed lookup. For example, if every view up to num is present and number is
    // missing, the message ends in the resource name for number, and reason and submit are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
