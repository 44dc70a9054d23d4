/*
 * Wraps the activity_add_put_ware_house layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which resolves every required child id once and hands the results to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. Apart from
 * these references the instance keeps no state, and getRoot returns the LinearLayout that the
 * caller puts on screen.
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

public final class ActivityAddPutWareHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTheme;

  /**
   * Holds what HeadWhiteBinding.bind returned for the view with id head, not the raw included
   * view.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final TextView tvAddWare;

  @NonNull
  public final TextView tvAddWareHouse;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDepartment;

  @NonNull
  public final TextView tvApplyUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWareManage;

  /**
   * Private, so every instance comes from bind, where each argument was found under the same root.
   */
  private ActivityAddPutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull EditText etTheme, @NonNull HeadWhiteBinding head, @NonNull RecyclerView rvWare,
      @NonNull TextView tvAddWare, @NonNull TextView tvAddWareHouse, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyDepartment, @NonNull TextView tvApplyUser, @NonNull TextView tvCancel,
      @NonNull TextView tvQuality, @NonNull TextView tvSure, @NonNull TextView tvType,
      @NonNull TextView tvWareManage) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.etTheme = etTheme;
    this.head = head;
    this.rvWare = rvWare;
    this.tvAddWare = tvAddWare;
    this.tvAddWareHouse = tvAddWareHouse;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDepartment = tvApplyDepartment;
    this.tvApplyUser = tvApplyUser;
    this.tvCancel = tvCancel;
    this.tvQuality = tvQuality;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvWareManage = tvWareManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPutWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout parameters but the call returns the layout's own root rather than the
    // parent. The explicit addView then does the attaching. Passing attachToParent as true with a
    // null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_put_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPutWareHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled
    // block, so the code after it reports the first id that was absent. For example, if et_note
    // and et_theme are found but head is not, id still equals R.id.head at the break, and the
    // message names head.
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_theme;
      EditText etTheme = rootView.findViewById(id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.rv_ware;
      RecyclerView rvWare = rootView.findViewById(id);
      if (rvWare == null) {
        break missingId;
      }

      id = R.id.tv_add_ware;
      TextView tvAddWare = rootView.findViewById(id);
      if (tvAddWare == null) {
        break missingId;
      }

      id = R.id.tv_add_ware_house;
      TextView tvAddWareHouse = rootView.findViewById(id);
      if (tvAddWareHouse == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_department;
      TextView tvApplyDepartment = rootView.findViewById(id);
      if (tvApplyDepartment == null) {
        break missingId;
      }

      id = R.id.tv_apply_user;
      TextView tvApplyUser = rootView.findViewById(id);
      if (tvApplyUser == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_ware_manage;
      TextView tvWareManage = rootView.findViewById(id);
      if (tvWareManage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every id resolves.
      return new ActivityAddPutWareHouseBinding((LinearLayout) rootView, etNote, etTheme,
          binding_head, rvWare, tvAddWare, tvAddWareHouse, tvApplyDate, tvApplyDepartment,
          tvApplyUser, tvCancel, tvQuality, tvSure, tvType, tvWareManage);
    }
    // Reached only after a null lookup; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
