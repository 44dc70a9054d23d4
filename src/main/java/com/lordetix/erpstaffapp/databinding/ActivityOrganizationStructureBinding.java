/*
 * Holds typed, final references to the views of the activity_organization_structure layout that
 * carry ids, so an activity can reach them without its own lookups. Both inflate methods build the
 * view tree from that layout, may add it to a parent, and pass its root to bind. bind finds each
 * required view in a fixed order and wraps the two included sub-layouts, head and noData, in their
 * own bindings. It throws as soon as one id is missing, so a returned instance never holds a null
 * field.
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

public final class ActivityOrganizationStructureBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recHistory;

  @NonNull
  public final RecyclerView recOrganization;

  @NonNull
  public final TextView tvAddBaseOrganization;

  @NonNull
  public final TextView tvAddOrganization;

  @NonNull
  public final TextView tvEditOrganization;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check before it is stored.
   */
  private ActivityOrganizationStructureBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefresh, @NonNull HeadWhiteBinding head,
      @NonNull LinearLayout llEdit, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recHistory, @NonNull RecyclerView recOrganization,
      @NonNull TextView tvAddBaseOrganization, @NonNull TextView tvAddOrganization,
      @NonNull TextView tvEditOrganization) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.head = head;
    this.llEdit = llEdit;
    this.noData = noData;
    this.recHistory = recHistory;
    this.recOrganization = recOrganization;
    this.tvAddBaseOrganization = tvAddBaseOrganization;
    this.tvAddOrganization = tvAddOrganization;
    this.tvEditOrganization = tvEditOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have nothing to resolve against at inflate
    // time; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. The view is then added by hand. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_organization_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationStructureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view,
    // and the code after the block reports it. A full pass returns from inside the block, so the
    // throw is reached only on failure.
    missingId: {
      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The nested bind runs its own lookups over the included layout and can throw for a missing
      // child of its own.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rec_history;
      RecyclerView recHistory = rootView.findViewById(id);
      if (recHistory == null) {
        break missingId;
      }

      id = R.id.rec_organization;
      RecyclerView recOrganization = rootView.findViewById(id);
      if (recOrganization == null) {
        break missingId;
      }

      id = R.id.tv_add_base_organization;
      TextView tvAddBaseOrganization = rootView.findViewById(id);
      if (tvAddBaseOrganization == null) {
        break missingId;
      }

      id = R.id.tv_add_organization;
      TextView tvAddOrganization = rootView.findViewById(id);
      if (tvAddOrganization == null) {
        break missingId;
      }

      id = R.id.tv_edit_organization;
      TextView tvEditOrganization = rootView.findViewById(id);
      if (tvEditOrganization == null) {
        break missingId;
      }

      return new ActivityOrganizationStructureBinding((LinearLayout) rootView, baseRefresh,
          binding_head, llEdit, binding_noData, recHistory, recOrganization, tvAddBaseOrganization,
          tvAddOrganization, tvEditOrganization);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
