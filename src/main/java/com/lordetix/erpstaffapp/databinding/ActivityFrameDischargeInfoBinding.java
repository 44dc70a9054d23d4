/*
 * Binds the discharge-info layout to typed references so callers can reach its twelve child
 * entries without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up every required id in turn and builds the holder only if all of them are present. The header
 * entry is wrapped in its own HeadWhiteBinding, so the views inside it are reached through that
 * object. All fields are final and set once in the private constructor, so a holder always points
 * at one fixed view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityFrameDischargeInfoBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated layout. It is kept private and handed out through getRoot
   * so callers can attach or show the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discharge;

  @NonNull
  public final TextView goMap;

  /**
   * Holds a nested binding rather than a view. bind finds the header view and passes it to
   * HeadWhiteBinding.bind, so the header's inner views are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView isFinish;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout relShutdown;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final RecyclerView shutdownRecycle;

  @NonNull
  public final TextView tvShutdown;

  @NonNull
  public final TextView tvUnfinished;

  @NonNull
  public final TextView unfinishedReason;

  /**
   * Private, so an instance can only be obtained through bind, and bind calls it only after every
   * argument has been found.
   */
  private ActivityFrameDischargeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discharge, @NonNull TextView goMap, @NonNull HeadWhiteBinding header,
      @NonNull TextView isFinish, @NonNull TextView name, @NonNull RecyclerView recycle,
      @NonNull RelativeLayout relShutdown, @NonNull TextView selectDate,
      @NonNull RecyclerView shutdownRecycle, @NonNull TextView tvShutdown,
      @NonNull TextView tvUnfinished, @NonNull TextView unfinishedReason) {
    this.rootView = rootView;
    this.discharge = discharge;
    this.goMap = goMap;
    this.header = header;
    this.isFinish = isFinish;
    this.name = name;
    this.recycle = recycle;
    this.relShutdown = relShutdown;
    this.selectDate = selectDate;
    this.shutdownRecycle = shutdownRecycle;
    this.tvShutdown = tvShutdown;
    this.tvUnfinished = tvUnfinished;
    this.unfinishedReason = unfinishedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameDischargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container. The caller must attach or display the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDischargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout parameters; the inflater never
    // attaches the view here. Attaching is done by hand below, which keeps a single path through
    // bind for both cases.
    View root = inflater.inflate(R.layout.activity_frame_discharge_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDischargeInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if discharge and go_map are found but header is not, id holds R.id.header
    // and the error names that entry.
    missingId: {
      id = R.id.discharge;
      TextView discharge = rootView.findViewById(id);
      if (discharge == null) {
        break missingId;
      }

      id = R.id.go_map;
      TextView goMap = rootView.findViewById(id);
      if (goMap == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built only once the header view exists, and its own lookups run
      // here, before the remaining views are searched.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.is_finish;
      TextView isFinish = rootView.findViewById(id);
      if (isFinish == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rel_shutdown;
      RelativeLayout relShutdown = rootView.findViewById(id);
      if (relShutdown == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.shutdown_recycle;
      RecyclerView shutdownRecycle = rootView.findViewById(id);
      if (shutdownRecycle == null) {
        break missingId;
      }

      id = R.id.tv_shutdown;
      TextView tvShutdown = rootView.findViewById(id);
      if (tvShutdown == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      TextView tvUnfinished = rootView.findViewById(id);
      if (tvUnfinished == null) {
        break missingId;
      }

      id = R.id.unfinished_reason;
      TextView unfinishedReason = rootView.findViewById(id);
      if (unfinishedReason == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the layout's top element is
      // a LinearLayout and throws ClassCastException for a root of any other type.
      return new ActivityFrameDischargeInfoBinding((LinearLayout) rootView, discharge, goMap,
          binding_header, isFinish, name, recycle, relShutdown, selectDate, shutdownRecycle,
          tvShutdown, tvUnfinished, unfinishedReason);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows an id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this holder requires; no partly filled holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
