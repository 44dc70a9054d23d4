/*
 * Binds the activity_project_detail layout to ten typed view fields under a LinearLayout root.
 * inflate builds the tree without attaching it, adds the root to a parent only when asked, and
 * always ends in bind. bind checks each id in the order the fields are declared, breaks out at the
 * first lookup that returns null, and throws with that id's resource name. Only when all ten are
 * found does it call the private constructor. Callers then read the fields directly and use
 * getRoot for the whole tree.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.CustomShadowLayout;

public final class ActivityProjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cslOne is typed CustomShadowLayout, so the view found under csl_one must be of that class, or
   * the assignment in bind throws ClassCastException. Like every field here, it is non-null once
   * bind has returned.
   */
  @NonNull
  public final CustomShadowLayout cslOne;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llInfoOne;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvRelevanceClient;

  @NonNull
  public final TextView tvTitle;

  private ActivityProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomShadowLayout cslOne, @NonNull RelativeLayout headBack,
      @NonNull TextView headTitle, @NonNull ImageView ivOne, @NonNull LinearLayout llInfoOne,
      @NonNull RecyclerView rvList, @NonNull TextView tvCreateDate, @NonNull TextView tvCreateName,
      @NonNull TextView tvRelevanceClient, @NonNull TextView tvTitle) {
    // Each assignment matches a constructor parameter by name. The parameter order must match the
    // argument order in bind's return statement.
    this.rootView = rootView;
    this.cslOne = cslOne;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.ivOne = ivOne;
    this.llInfoOne = llInfoOne;
    this.rvList = rvList;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateName = tvCreateName;
    this.tvRelevanceClient = tvRelevanceClient;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout resource are not resolved, and
    // the caller decides where the tree goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root rather than the parent, so bind searches the
    // right tree even when a parent is given.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    if (attachToParent) {
      // addView runs only when requested. attachToParent set to true with a null parent fails
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup is csl_one. If only this view is absent, id still holds csl_one's id at
      // the break, and the exception names it.
      id = R.id.csl_one;
      // findViewById also matches rootView itself, so an id on the root element would bind the
      // root to this field.
      CustomShadowLayout cslOne = rootView.findViewById(id);
      if (cslOne == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_info_one;
      LinearLayout llInfoOne = rootView.findViewById(id);
      if (llInfoOne == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_relevance_client;
      TextView tvRelevanceClient = rootView.findViewById(id);
      if (tvRelevanceClient == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All locals are non-null here. The root is cast to LinearLayout, so a tree with a different
      // root type throws ClassCastException instead of producing a binding.
      return new ActivityProjectDetailBinding((LinearLayout) rootView, cslOne, headBack, headTitle,
          ivOne, llInfoOne, rvList, tvCreateDate, tvCreateName, tvRelevanceClient, tvTitle);
    }
    // Turns the failing id into its package:type/entry name. The throw below then carries that
    // name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
