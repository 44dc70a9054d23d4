/*
 * Gives typed access to the views of the activity_enquiry layout: an EditText, two TextViews and
 * two included layouts, a header wrapped in HeadWhiteBinding and a list area wrapped in
 * BaseRecycleRefreshBinding. The inflate overloads end in bind, which checks each ID in order and
 * either returns a full instance or throws naming the first missing ID.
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

public final class ActivityEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enquiryPrice;

  @NonNull
  public final EditText enquirySearch;

  @NonNull
  public final TextView enquiryState;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Unlike a plain RecyclerView field, recycle here is the binding of an included layout, so the
   * list and the other views of that layout are reached through its fields.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  /**
   * Private, so every instance comes from bind after all lookups succeed.
   */
  private ActivityEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enquiryPrice, @NonNull EditText enquirySearch,
      @NonNull TextView enquiryState, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.enquiryPrice = enquiryPrice;
    this.enquirySearch = enquirySearch;
    this.enquiryState = enquiryState;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true it is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Lookups run enquiry_price, enquiry_search, enquiry_state, header, recycle; the exception
    // names the first of these not found.
    missingId: {
      id = R.id.enquiry_price;
      TextView enquiryPrice = rootView.findViewById(id);
      if (enquiryPrice == null) {
        break missingId;
      }

      id = R.id.enquiry_search;
      EditText enquirySearch = rootView.findViewById(id);
      if (enquirySearch == null) {
        break missingId;
      }

      id = R.id.enquiry_state;
      TextView enquiryState = rootView.findViewById(id);
      if (enquiryState == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The included list area is found as a plain View and wrapped by
      // BaseRecycleRefreshBinding.bind.
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityEnquiryBinding((LinearLayout) rootView, enquiryPrice, enquirySearch,
          enquiryState, bindingHeader, bindingRecycle);
    }
    // The resource name of the failed ID gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
