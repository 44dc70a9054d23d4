/*
 * Binds the views of the activity_out_ware_house layout into one object with a final field per
 * view: a LinearLayout root, a note EditText, a nested head binding, seven LRTextView rows, two
 * RecyclerViews and five TextViews. Callers either inflate the layout through inflate, which
 * always ends in bind, or hand an already inflated root straight to bind. bind looks up every id
 * in a fixed order. It either builds the object in one constructor call or throws on the first id
 * it cannot find, so a returned binding never has a null field.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityOutWareHouseBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * A binding for the included header layout rather than a view; bind builds it from the view
   * found under R.id.head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrApplyTime;

  @NonNull
  public final LRTextView lrManagement;

  @NonNull
  public final LRTextView lrOutCode;

  @NonNull
  public final LRTextView lrOutStatus;

  @NonNull
  public final LRTextView lrOutTime;

  @NonNull
  public final LRTextView lrProposer;

  @NonNull
  public final LRTextView lrSource;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final RecyclerView rvOutInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOrder;

  @NonNull
  public final TextView tvNoOutInfo;

  @NonNull
  public final TextView tvToOut;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null.
   */
  private ActivityOutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrApplyTime,
      @NonNull LRTextView lrManagement, @NonNull LRTextView lrOutCode,
      @NonNull LRTextView lrOutStatus, @NonNull LRTextView lrOutTime,
      @NonNull LRTextView lrProposer, @NonNull LRTextView lrSource, @NonNull RecyclerView rvOrderInfo,
      @NonNull RecyclerView rvOutInfo, @NonNull TextView tvName, @NonNull TextView tvNoOrder,
      @NonNull TextView tvNoOutInfo, @NonNull TextView tvToOut, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
    this.lrApplyTime = lrApplyTime;
    this.lrManagement = lrManagement;
    this.lrOutCode = lrOutCode;
    this.lrOutStatus = lrOutStatus;
    this.lrOutTime = lrOutTime;
    this.lrProposer = lrProposer;
    this.lrSource = lrSource;
    this.rvOrderInfo = rvOrderInfo;
    this.rvOutInfo = rvOutInfo;
    this.tvName = tvName;
    this.tvNoOrder = tvNoOrder;
    this.tvNoOutInfo = tvNoOutInfo;
    this.tvToOut = tvToOut;
    this.tvType = tvType;
  }

  /**
   * Returns the root passed to bind, the view that contains every other field of this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. The attach step is left to the check below, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_out_ware_house, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in declaration order; findViewById also matches
   * rootView itself. For example, if et_note is found but head is not, id equals R.id.head when
   * the break runs and the exception names id/head; no lookup after that point is made.
   */
  @NonNull
  public static ActivityOutWareHouseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Built only after the head view is known to exist; if a later lookup fails, this nested
      // binding is dropped with the rest.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_apply_time;
      LRTextView lrApplyTime = rootView.findViewById(id);
      if (lrApplyTime == null) {
        break missingId;
      }

      id = R.id.lr_management;
      LRTextView lrManagement = rootView.findViewById(id);
      if (lrManagement == null) {
        break missingId;
      }

      id = R.id.lr_out_code;
      LRTextView lrOutCode = rootView.findViewById(id);
      if (lrOutCode == null) {
        break missingId;
      }

      id = R.id.lr_out_status;
      LRTextView lrOutStatus = rootView.findViewById(id);
      if (lrOutStatus == null) {
        break missingId;
      }

      id = R.id.lr_out_time;
      LRTextView lrOutTime = rootView.findViewById(id);
      if (lrOutTime == null) {
        break missingId;
      }

      id = R.id.lr_proposer;
      LRTextView lrProposer = rootView.findViewById(id);
      if (lrProposer == null) {
        break missingId;
      }

      id = R.id.lr_source;
      LRTextView lrSource = rootView.findViewById(id);
      if (lrSource == null) {
        break missingId;
      }

      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = rootView.findViewById(id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_out_info;
      RecyclerView rvOutInfo = rootView.findViewById(id);
      if (rvOutInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_order;
      TextView tvNoOrder = rootView.findViewById(id);
      if (tvNoOrder == null) {
        break missingId;
      }

      id = R.id.tv_no_out_info;
      TextView tvNoOutInfo = rootView.findViewById(id);
      if (tvNoOutInfo == null) {
        break missingId;
      }

      id = R.id.tv_to_out;
      TextView tvToOut = rootView.findViewById(id);
      if (tvToOut == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type fails here with a ClassCastException even
      // though every lookup succeeded.
      return new ActivityOutWareHouseBinding((LinearLayout) rootView, etNote, binding_head,
          lrApplyTime, lrManagement, lrOutCode, lrOutStatus, lrOutTime, lrProposer, lrSource,
          rvOrderInfo, rvOutInfo, tvName, tvNoOrder, tvNoOutInfo, tvToOut, tvType);
    }
    // Reached only through a break. The name has the form package:id/entry, e.g.
    // com.lordetix.erpstaffapp:id/et_note.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, which
    // keeps the @NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
