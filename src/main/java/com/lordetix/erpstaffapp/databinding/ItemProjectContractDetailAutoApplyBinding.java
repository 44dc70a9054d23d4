/*
 * Inflates or wraps the item_project_contract_detail_auto_apply layout and keeps direct references
 * to its LinearLayout root and six TextViews, so callers avoid repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child id under the root in a fixed order. It either
 * returns a fully populated instance or throws, naming the first id it could not find. All fields
 * are final and set once in the private constructor, so bind is the only way to get an instance.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemProjectContractDetailAutoApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNodePerson;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemProjectContractDetailAutoApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCode, @NonNull TextView tvNodePerson,
      @NonNull TextView tvOpinion, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvApplyTime = tvApplyTime;
    this.tvCode = tvCode;
    this.tvNodePerson = tvNodePerson;
    this.tvOpinion = tvOpinion;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectContractDetailAutoApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives the root no parent-derived layout params and leaves it
    // detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectContractDetailAutoApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it can supply LayoutParams for the root
    // without attaching it here. Attaching happens in addView below, so attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.item_project_contract_detail_auto_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectContractDetailAutoApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the id that
    // failed, and no later lookups run. For example, if tv_apply_time is found but tv_code is not,
    // id is R.id.tv_code when control reaches the throw.
    missingId: {
      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_node_person;
      TextView tvNodePerson = rootView.findViewById(id);
      if (tvNodePerson == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = rootView.findViewById(id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all six ids are present.
      return new ItemProjectContractDetailAutoApplyBinding((LinearLayout) rootView, tvApplyTime,
          tvCode, tvNodePerson, tvOpinion, tvStatus, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, such as
    // com.lordetix.erpstaffapp:id/tv_code, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
