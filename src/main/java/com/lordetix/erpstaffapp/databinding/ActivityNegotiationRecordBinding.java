/*
 * Gives typed access to the views of the activity_negotiation_record layout, whose included
 * recycle section is exposed as a BaseRecycleRefreshBinding. The inflate overloads inflate the
 * layout and end in bind. bind resolves six ids in order and constructs an instance only if all of
 * them are present; otherwise it throws and names the first missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityNegotiationRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot: this is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final LinearLayout linerOperation;

  @NonNull
  public final TextView name;

  /**
   * Nested binding for the included view with id recycle, not the view itself.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView submit;

  private ActivityNegotiationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout add, @NonNull RelativeLayout headBack,
      @NonNull LinearLayout linerOperation, @NonNull TextView name,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.add = add;
    this.headBack = headBack;
    this.linerOperation = linerOperation;
    this.name = name;
    this.recycle = recycle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below so that the returned
    // root is this layout's own view, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_negotiation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The order decides what is reported: if add and submit are both absent, the exception names
    // add.
    missingId: {
      id = R.id.add;
      RelativeLayout add = (RelativeLayout) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = (RelativeLayout) rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.liner_operation;
      LinearLayout linerOperation = (LinearLayout) rootView.findViewById(id);
      if (linerOperation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The nested binding replaces the raw view, so the constructor receives the binding.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityNegotiationRecordBinding((LinearLayout) rootView, add, headBack,
          linerOperation, name, binding_recycle, submit);
    }
    // id still holds the id whose lookup failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
