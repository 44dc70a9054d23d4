/*
 * Gives typed access to the activity_add_repertory_allot layout: an abstract input, a header
 * include, two separate add-material rows, a material list and several text views. The inflate
 * overloads create the tree and pass its root to bind. bind resolves fourteen required ids in
 * order and passes them to the private constructor. The first id not found under the root ends
 * bind with a NullPointerException naming it, and getRoot returns the LinearLayout root.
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

public final class ActivityAddRepertoryAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAbstract;

  /**
   * Holds the HeadWhiteBinding built from the view with id head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llAddMaterial;

  /**
   * Bound from ll_add_material1, a different id from llAddMaterial, so the layout must contain
   * both rows.
   */
  @NonNull
  public final LinearLayout llAddMaterial1;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView tvAddMaterial;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInWare;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOutWare;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances are only created after bind has found every view.
   */
  private ActivityAddRepertoryAllotBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAbstract, @NonNull HeadWhiteBinding head,
      @NonNull LinearLayout llAddMaterial, @NonNull LinearLayout llAddMaterial1,
      @NonNull RecyclerView rvMaterial, @NonNull TextView tvAddMaterial,
      @NonNull TextView tvCount, @NonNull TextView tvInWare, @NonNull TextView tvMoney,
      @NonNull TextView tvOutWare, @NonNull TextView tvSave, @NonNull TextView tvSection,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etAbstract = etAbstract;
    this.head = head;
    this.llAddMaterial = llAddMaterial;
    this.llAddMaterial1 = llAddMaterial1;
    this.rvMaterial = rvMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvCount = tvCount;
    this.tvInWare = tvInWare;
    this.tvMoney = tvMoney;
    this.tvOutWare = tvOutWare;
    this.tvSave = tvSave;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRepertoryAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRepertoryAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachment is requested, which keeps the returned view the
    // layout root, and then attaches it with addView. A true attachToParent with a null parent
    // fails at that call with NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_repertory_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRepertoryAllotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each one sets id first. If et_abstract and head
    // resolve but ll_add_material does not, id holds R.id.ll_add_material when the break fires, so
    // the message names that row.
    missingId: {
      id = R.id.et_abstract;
      EditText etAbstract = rootView.findViewById(id);
      if (etAbstract == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Binding the included header before continuing means the head field holds this binding and
      // not the bare view.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_add_material;
      LinearLayout llAddMaterial = rootView.findViewById(id);
      if (llAddMaterial == null) {
        break missingId;
      }

      // Looked up separately from ll_add_material; if only one of the two rows exists, bind still
      // fails, naming the absent one.
      id = R.id.ll_add_material1;
      LinearLayout llAddMaterial1 = rootView.findViewById(id);
      if (llAddMaterial1 == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = rootView.findViewById(id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_add_material;
      TextView tvAddMaterial = rootView.findViewById(id);
      if (tvAddMaterial == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_in_ware;
      TextView tvInWare = rootView.findViewById(id);
      if (tvInWare == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_out_ware;
      TextView tvOutWare = rootView.findViewById(id);
      if (tvOutWare == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here despite all fourteen lookups succeeding.
      return new ActivityAddRepertoryAllotBinding((LinearLayout) rootView, etAbstract, binding_head,
          llAddMaterial, llAddMaterial1, rvMaterial, tvAddMaterial, tvCount, tvInWare, tvMoney,
          tvOutWare, tvSave, tvSection, tvTime, tvUserName);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
