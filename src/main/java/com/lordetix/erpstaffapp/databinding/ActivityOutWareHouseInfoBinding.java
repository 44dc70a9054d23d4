/*
 * Binds the views of the activity_out_ware_house_info layout and exposes each as a final field: a
 * LinearLayout root, a nested head binding, seven LRTextView rows, two RecyclerViews and five
 * TextViews. inflate always hands its inflated root to bind. bind either returns a fully populated
 * instance or throws for the first id it cannot find. The field set matches
 * ActivityOutWareHouseBinding except that the note is the TextView tv_note, and there is neither
 * an et_note EditText nor a tv_to_out view.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityOutWareHouseInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, built by bind from the view under R.id.head.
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

  /**
   * A plain TextView rather than an EditText, so this note is not editable by default.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, after each lookup has returned a non-null view.
   */
  private ActivityOutWareHouseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrApplyTime,
      @NonNull LRTextView lrManagement, @NonNull LRTextView lrOutCode,
      @NonNull LRTextView lrOutStatus, @NonNull LRTextView lrOutTime,
      @NonNull LRTextView lrProposer, @NonNull LRTextView lrSource, @NonNull RecyclerView rvOrderInfo,
      @NonNull RecyclerView rvOutInfo, @NonNull TextView tvName, @NonNull TextView tvNoOrder,
      @NonNull TextView tvNoOutInfo, @NonNull TextView tvNote, @NonNull TextView tvType) {
    this.rootView = rootView;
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
    this.tvNote = tvNote;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOutWareHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutWareHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; with a
    // non-null parent, that root still receives layout params generated by parent.
    View root = inflater.inflate(R.layout.activity_out_ware_house_info, parent, false);
    // Attaching needs a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fifteen ids in a fixed order, head first and tv_type last, and stops at the first one
   * absent from rootView and its descendants. If only tv_note is missing, thirteen lookups
   * succeed, id is left at R.id.tv_note, and nothing after it is searched.
   */
  @NonNull
  public static ActivityOutWareHouseInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw below; the normal
    // path returns from inside it.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityOutWareHouseInfoBinding((LinearLayout) rootView, binding_head, lrApplyTime,
          lrManagement, lrOutCode, lrOutStatus, lrOutTime, lrProposer, lrSource, rvOrderInfo,
          rvOutInfo, tvName, tvNoOrder, tvNoOutInfo, tvNote, tvType);
    }
    // Converts the numeric id into its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, e.g. com.lordetix.erpstaffapp:id/tv_note.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
