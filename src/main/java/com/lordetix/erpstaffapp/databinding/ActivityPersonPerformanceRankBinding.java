/*
 * Binds the activity_person_performance_rank layout: an EditText, a RecyclerView, two TextViews
 * and the included header. inflate creates the tree and passes it to bind. bind requires all five
 * ids under the root, checked in the order etSearch, header, rvList, tvMoney, tvSearch. It throws
 * for the first absent id rather than returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityPersonPerformanceRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so bind throws ClassCastException if the view found under this id has a
   * different class.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  private ActivityPersonPerformanceRankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvList,
      @NonNull TextView tvMoney, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.rvList = rvList;
    this.tvMoney = tvMoney;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-based LayoutParams.
   */
  @NonNull
  public static ActivityPersonPerformanceRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPerformanceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_performance_rank, parent, false);
    // Attaching is done here, after inflating with attachToRoot false, so a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPerformanceRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header is converted by HeadWhiteBinding.bind before rvList is looked up, so
      // any exception from it comes first.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityPersonPerformanceRankBinding((LinearLayout) rootView, etSearch,
          binding_header, rvList, tvMoney, tvSearch);
    }
    // Reached only by a break, so id is the first lookup that returned null, and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
