/*
 * Binds the dialog_task_notification layout: a LinearLayout root with a close ImageView and five
 * TextViews named for information, name, person, sum and time. Inflation passes the root to bind,
 * which looks up the six children by id and builds the binding only when all are present. The
 * fields are final and set once, so callers read them directly after bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogTaskNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, unlike the five TextView fields below; bind assigns its lookup to an
   * ImageView variable, so the view with id close must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogInformation;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogPerson;

  @NonNull
  public final TextView dialogSum;

  @NonNull
  public final TextView dialogTime;

  private DialogTaskNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView dialogInformation, @NonNull TextView dialogName,
      @NonNull TextView dialogPerson, @NonNull TextView dialogSum, @NonNull TextView dialogTime) {
    this.rootView = rootView;
    this.close = close;
    this.dialogInformation = dialogInformation;
    this.dialogName = dialogName;
    this.dialogPerson = dialogPerson;
    this.dialogSum = dialogSum;
    this.dialogTime = dialogTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so bind gets the layout root; parent, if given, only
    // supplies layout parameters unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.dialog_task_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; for example, with
    // dialog_sum absent the first four lookups succeed, the throw names dialog_sum, and
    // dialog_time is never checked.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_information;
      TextView dialogInformation = rootView.findViewById(id);
      if (dialogInformation == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = rootView.findViewById(id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_person;
      TextView dialogPerson = rootView.findViewById(id);
      if (dialogPerson == null) {
        break missingId;
      }

      id = R.id.dialog_sum;
      TextView dialogSum = rootView.findViewById(id);
      if (dialogSum == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      TextView dialogTime = rootView.findViewById(id);
      if (dialogTime == null) {
        break missingId;
      }

      return new DialogTaskNotificationBinding((LinearLayout) rootView, close, dialogInformation,
          dialogName, dialogPerson, dialogSum, dialogTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
