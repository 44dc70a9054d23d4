/*
 * Binds the activity_relevance_contract layout. Five TextViews and an EditText are looked up
 * directly, while header and recycle are found as plain views and converted into HeadWhiteBinding
 * and BaseRecycleBinding objects. inflate produces the view tree and forwards its root to bind,
 * which checks the ids in the order the fields are declared. The binding is built only once all
 * seven are found; otherwise bind throws, naming the first missing id.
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

/**
 * 关联合同
 */
public final class ActivityRelevanceContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView engineeringContract;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView salesContract;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvSearch;

  private ActivityRelevanceContractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull TextView engineeringContract,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleBinding recycle,
      @NonNull TextView salesContract, @NonNull TextView sure, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.engineeringContract = engineeringContract;
    this.header = header;
    this.recycle = recycle;
    this.salesContract = salesContract;
    this.sure = sure;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelevanceContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelevanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relevance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelevanceContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.engineering_contract;
      TextView engineeringContract = rootView.findViewById(id);
      if (engineeringContract == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and wrapped in a HeadWhiteBinding on the next step. The null
      // check keeps that bind call from being handed a missing view.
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
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.sales_contract;
      TextView salesContract = rootView.findViewById(id);
      if (salesContract == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The constructor just stores the
      // references, so the binding holds exactly the views found in this call.
      return new ActivityRelevanceContractBinding((LinearLayout) rootView, edSearch,
          engineeringContract, binding_header, binding_recycle, salesContract, sure, tvSearch);
    }
    // The labelled block is left only through a break, so id here is the one that just failed. For
    // example, it is R.id.tv_search if that was the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
