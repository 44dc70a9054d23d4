/*
 * Gives typed access to the views of the frame-discharge layout: several text controls, two edit
 * fields, a RecyclerView and an included header wrapped in its own binding. inflate builds the
 * tree from R.layout.activity_frame_discharge and passes its root to bind. bind finds the thirteen
 * required children by id in a fixed order, binds the header as soon as it is found, and passes
 * everything to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, and no instance is made.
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

public final class ActivityFrameDischargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyShutdown;

  @NonNull
  public final TextView discharge;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView goMap;

  /**
   * A nested binding for the included header, not a plain view; the header's children are reached
   * through this field.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText selectDate;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvUnfinished;

  @NonNull
  public final TextView unfinished;

  @NonNull
  public final EditText unfinishedReason;

  private ActivityFrameDischargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyShutdown, @NonNull TextView discharge, @NonNull TextView finish,
      @NonNull TextView goMap, @NonNull HeadWhiteBinding header, @NonNull TextView name,
      @NonNull RecyclerView recycle, @NonNull TextView save, @NonNull EditText selectDate,
      @NonNull TextView submit, @NonNull TextView tvUnfinished, @NonNull TextView unfinished,
      @NonNull EditText unfinishedReason) {
    this.rootView = rootView;
    this.applyShutdown = applyShutdown;
    this.discharge = discharge;
    this.finish = finish;
    this.goMap = goMap;
    this.header = header;
    this.name = name;
    this.recycle = recycle;
    this.save = save;
    this.selectDate = selectDate;
    this.submit = submit;
    this.tvUnfinished = tvUnfinished;
    this.unfinished = unfinished;
    this.unfinishedReason = unfinishedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // the parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_frame_discharge, parent, false);
    // attachToParent true with a null parent is not allowed, as addView is called on the parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDischargeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first view that was not
    // found, and the code after the block reads it.
    missingId: {
      id = R.id.apply_shutdown;
      TextView applyShutdown = rootView.findViewById(id);
      if (applyShutdown == null) {
        break missingId;
      }

      id = R.id.discharge;
      TextView discharge = rootView.findViewById(id);
      if (discharge == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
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
      // The header binding is created in the middle of the lookups. If a later view such as
      // recycle is missing, this binding is discarded and the thrown message names recycle, not
      // the header.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_date;
      EditText selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      TextView tvUnfinished = rootView.findViewById(id);
      if (tvUnfinished == null) {
        break missingId;
      }

      id = R.id.unfinished;
      TextView unfinished = rootView.findViewById(id);
      if (unfinished == null) {
        break missingId;
      }

      id = R.id.unfinished_reason;
      EditText unfinishedReason = rootView.findViewById(id);
      if (unfinishedReason == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityFrameDischargeBinding((LinearLayout) rootView, applyShutdown, discharge,
          finish, goMap, binding_header, name, recycle, save, selectDate, submit, tvUnfinished,
          unfinished, unfinishedReason);
    }
    // Turns the leftover id into a full resource name. For example, a missing unfinished_reason
    // produces a message ending in package:id/unfinished_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
