/*
 * Gives typed access to the views of the activity_engineering_todo layout: a RecyclerView inside a
 * SmartRefreshLayout, a round image view, three parallel groups each made of a LinearLayout, a
 * TextView and a plain divider View, and two included layouts wrapped in their own bindings. The
 * inflate overloads create the tree and hand it to bind, which checks all sixteen IDs in a fixed
 * order. Any missing ID stops the lookup and raises an exception naming it; otherwise all fields
 * are set and final.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEngineeringTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List shown in the screen body; it is held separately from baseRefresh so adapter code and
   * refresh handling work on different objects.
   */
  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * Refresh container from the scwang SmartRefreshLayout library, held with its concrete class so
   * its refresh and load-more methods are reachable.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Round image view from the hdodenhof CircleImageView library.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Plain View with no narrower type, so only View methods such as setVisibility or
   * setBackgroundColor apply without a cast.
   */
  @NonNull
  public final View lineFinish;

  @NonNull
  public final View lineNotStart;

  @NonNull
  public final View lineOngoing;

  /**
   * The three LinearLayouts pair by name with the three line views and three tv text views, one of
   * each per group.
   */
  @NonNull
  public final LinearLayout linerFinish;

  @NonNull
  public final LinearLayout linerNotStart;

  @NonNull
  public final LinearLayout linerOngoing;

  @NonNull
  public final TextView name;

  /**
   * Binding of an included layout, so its inner views are reached through this field's own fields.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNotStart;

  @NonNull
  public final TextView tvOngoing;

  /**
   * Arguments are positional and several share a type, such as the three LinearLayouts or the
   * three line Views, so swapping two of them still compiles and only bind's call order keeps each
   * view in its matching field.
   */
  private ActivityEngineeringTodoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull CircleImageView head, @NonNull HeadWhiteBinding header, @NonNull View lineFinish,
      @NonNull View lineNotStart, @NonNull View lineOngoing, @NonNull LinearLayout linerFinish,
      @NonNull LinearLayout linerNotStart, @NonNull LinearLayout linerOngoing,
      @NonNull TextView name, @NonNull NoDataBinding noData, @NonNull TextView sum,
      @NonNull TextView tvFinish, @NonNull TextView tvNotStart, @NonNull TextView tvOngoing) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.head = head;
    this.header = header;
    this.lineFinish = lineFinish;
    this.lineNotStart = lineNotStart;
    this.lineOngoing = lineOngoing;
    this.linerFinish = linerFinish;
    this.linerNotStart = linerNotStart;
    this.linerOngoing = linerOngoing;
    this.name = name;
    this.noData = noData;
    this.sum = sum;
    this.tvFinish = tvFinish;
    this.tvNotStart = tvNotStart;
    this.tvOngoing = tvOngoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what comes back; attaching is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_engineering_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringTodoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id is set before every lookup, so on failure it holds the first missing ID; if only
    // tv_ongoing is absent, the fifteen IDs before it pass and the exception names tv_ongoing.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header View found above is wrapped by HeadWhiteBinding.bind into a nested binding.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.line_finish;
      View lineFinish = rootView.findViewById(id);
      if (lineFinish == null) {
        break missingId;
      }

      id = R.id.line_not_start;
      View lineNotStart = rootView.findViewById(id);
      if (lineNotStart == null) {
        break missingId;
      }

      id = R.id.line_ongoing;
      View lineOngoing = rootView.findViewById(id);
      if (lineOngoing == null) {
        break missingId;
      }

      id = R.id.liner_finish;
      LinearLayout linerFinish = rootView.findViewById(id);
      if (linerFinish == null) {
        break missingId;
      }

      id = R.id.liner_not_start;
      LinearLayout linerNotStart = rootView.findViewById(id);
      if (linerNotStart == null) {
        break missingId;
      }

      id = R.id.liner_ongoing;
      LinearLayout linerOngoing = rootView.findViewById(id);
      if (linerOngoing == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Like the header, no_data is found as a plain View and wrapped by NoDataBinding.bind.
      NoDataBinding bindingNoData = NoDataBinding.bind(noData);

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_not_start;
      TextView tvNotStart = rootView.findViewById(id);
      if (tvNotStart == null) {
        break missingId;
      }

      id = R.id.tv_ongoing;
      TextView tvOngoing = rootView.findViewById(id);
      if (tvOngoing == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityEngineeringTodoBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          head, bindingHeader, lineFinish, lineNotStart, lineOngoing, linerFinish, linerNotStart,
          linerOngoing, name, bindingNoData, sum, tvFinish, tvNotStart, tvOngoing);
    }
    // Converts the failed numeric ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
