/*
 * Holds typed references to the views of the activity_payment_details_list layout: a LinearLayout
 * root, a search EditText, four TextViews and two nested bindings. One of the nested bindings is a
 * BaseRecycleRefreshBinding for the view with id recycle. inflate builds the view tree and passes
 * its root to bind. bind resolves every required child in a fixed order and either returns an
 * instance whose looked-up views are all non-null or throws.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityPaymentDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView screenOne;

  @NonNull
  public final TextView screenTwo;

  @NonNull
  public final TextView selectTimeEnd;

  @NonNull
  public final TextView selectTimeStart;

  private ActivityPaymentDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView screenOne,
      @NonNull TextView screenTwo, @NonNull TextView selectTimeEnd,
      @NonNull TextView selectTimeStart) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.header = header;
    this.recycle = recycle;
    this.screenOne = screenOne;
    this.screenTwo = screenTwo;
    this.selectTimeEnd = selectTimeEnd;
    this.selectTimeStart = selectTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_payment_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ed_search, header, recycle, screen_one, screen_two, select_time_end,
    // select_time_start; when several views are absent, the exception names the first of these.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // This nested bind runs right after its view is found, before screen_one and the later ids
      // are looked up.
      BaseRecycleRefreshBinding recycleBinding = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.screen_one;
      TextView screenOne = rootView.findViewById(id);
      if (screenOne == null) {
        break missingId;
      }

      id = R.id.screen_two;
      TextView screenTwo = rootView.findViewById(id);
      if (screenTwo == null) {
        break missingId;
      }

      id = R.id.select_time_end;
      TextView selectTimeEnd = rootView.findViewById(id);
      if (selectTimeEnd == null) {
        break missingId;
      }

      id = R.id.select_time_start;
      TextView selectTimeStart = rootView.findViewById(id);
      if (selectTimeStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPaymentDetailsListBinding((LinearLayout) rootView, edSearch, headerBinding,
          recycleBinding, screenOne, screenTwo, selectTimeEnd, selectTimeStart);
    }
    // id still holds the value set by the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
