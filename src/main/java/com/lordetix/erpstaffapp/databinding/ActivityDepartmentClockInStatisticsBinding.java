/*
 * Holds typed references to the views of the activity_department_clock_in_statistics layout: a
 * refreshable list, a header held as its own binding, a department row, the hour text views and a
 * group of empty-state views. The inflate methods inflate the layout and pass its root to bind.
 * bind checks the twelve required ids in a fixed order and builds an instance only when all are
 * found. If any id is missing, bind throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityDepartmentClockInStatisticsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * A SmartRefreshLayout from the scwang refresh library, bound separately from the RecyclerView
   * it sits alongside in this binding.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Nested binding built from the included header view, not the view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llDepartment;

  /**
   * Together with noLiner and noTips, these three references form a separate group of empty-state
   * views that bind requires like any other view.
   */
  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLeaveHour;

  @NonNull
  public final TextView tvOughtHour;

  @NonNull
  public final TextView tvOvertimeHour;

  @NonNull
  public final TextView tvTruthHour;

  /**
   * Private, so instances come only from bind once every view has been found; the arguments are
   * stored unchanged.
   */
  private ActivityDepartmentClockInStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llDepartment,
      @NonNull ImageView noImage, @NonNull LinearLayout noLiner, @NonNull TextView noTips,
      @NonNull TextView tvDepartment, @NonNull TextView tvLeaveHour, @NonNull TextView tvOughtHour,
      @NonNull TextView tvOvertimeHour, @NonNull TextView tvTruthHour) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.header = header;
    this.llDepartment = llDepartment;
    this.noImage = noImage;
    this.noLiner = noLiner;
    this.noTips = noTips;
    this.tvDepartment = tvDepartment;
    this.tvLeaveHour = tvLeaveHour;
    this.tvOughtHour = tvOughtHour;
    this.tvOvertimeHour = tvOvertimeHour;
    this.tvTruthHour = tvTruthHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentClockInStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentClockInStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed so layout parameters can be
    // created for it.
    View root = inflater.inflate(R.layout.activity_department_clock_in_statistics, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentClockInStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block with id still set to the id just tried; the throw after
    // the block is reached only that way.
    missingId: {
      id = R.id.baseRecycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.baseRefresh;
      // Required in addition to baseRecycle. If baseRecycle is found but this id is not, the
      // message names baseRefresh.
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the header's presence is checked here; HeadWhiteBinding.bind handles the views inside
      // it.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // Ids from this point on are checked only once the header has been found, so a missing
      // header hides any later gaps.
      id = R.id.llDepartment;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_liner;
      LinearLayout noLiner = rootView.findViewById(id);
      if (noLiner == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvLeaveHour;
      TextView tvLeaveHour = rootView.findViewById(id);
      if (tvLeaveHour == null) {
        break missingId;
      }

      id = R.id.tvOughtHour;
      TextView tvOughtHour = rootView.findViewById(id);
      if (tvOughtHour == null) {
        break missingId;
      }

      id = R.id.tvOvertimeHour;
      TextView tvOvertimeHour = rootView.findViewById(id);
      if (tvOvertimeHour == null) {
        break missingId;
      }

      id = R.id.tvTruthHour;
      TextView tvTruthHour = rootView.findViewById(id);
      if (tvTruthHour == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new ActivityDepartmentClockInStatisticsBinding((LinearLayout) rootView, baseRecycle,
          baseRefresh, binding_header, llDepartment, noImage, noLiner, noTips, tvDepartment,
          tvLeaveHour, tvOughtHour, tvOvertimeHour, tvTruthHour);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
