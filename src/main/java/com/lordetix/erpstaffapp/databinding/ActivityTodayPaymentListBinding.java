/*
 * Caches the views of the activity_today_payment_list layout: a search EditText, two TextViews,
 * and nested bindings for the header and recycle includes. inflate builds the tree from that
 * layout and passes it to bind. bind checks each id in turn and builds the nested bindings as it
 * goes. It returns an instance only when all five were found; otherwise it throws, naming the
 * first missing id.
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

public final class ActivityTodayPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * A nested binding wrapping the view with id recycle. The views inside it are reached through
   * this object.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView screenOne;

  @NonNull
  public final TextView screenTwo;

  private ActivityTodayPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView screenOne,
      @NonNull TextView screenTwo) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.header = header;
    this.recycle = recycle;
    this.screenOne = screenOne;
    this.screenTwo = screenTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params. Attaching happens below so
    // the returned root is the layout's own. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_today_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayPaymentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Built right after its view is found, so when recycle is missing the nested bind is never
      // called.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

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

      // Requires the root to be a LinearLayout. Another root type throws ClassCastException even
      // after all lookups succeed.
      return new ActivityTodayPaymentListBinding((LinearLayout) rootView, edSearch, binding_header,
          binding_recycle, screenOne, screenTwo);
    }
    // Example: with no screen_two view, id still holds R.id.screen_two and the message ends in
    // id/screen_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
