/*
 * Binds the get-back contract detail layout to typed references for its eleven entries. These
 * include a back area and title, a nine-photo grid from the photo picker library, an image, two
 * linear containers, a title bar and four text views. Unlike the other holders in this package,
 * its root is a RelativeLayout and no entry is wrapped in a nested binding. inflate always hands
 * the new tree to bind, which checks each id in order. bind returns a holder only when all eleven
 * are present.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityGetBackContractDetailBinding implements ViewBinding {
  /**
   * The top RelativeLayout, returned by getRoot; this is why getRoot is typed to RelativeLayout
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  /**
   * The photo grid widget from the photo picker library, looked up directly by id like any other
   * view.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStatusOne;

  @NonNull
  public final TextView tvStatusTwo;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; bind is the only caller and supplies only views it has already found.
   */
  private ActivityGetBackContractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull BGANinePhotoLayout itemPhotos, @NonNull ImageView ivOne,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llShowPhoto,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvProjectName,
      @NonNull TextView tvStatusOne, @NonNull TextView tvStatusTwo, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.itemPhotos = itemPhotos;
    this.ivOne = ivOne;
    this.llNo = llNo;
    this.llShowPhoto = llShowPhoto;
    this.rlTitle = rlTitle;
    this.tvProjectName = tvProjectName;
    this.tvStatusOne = tvStatusOne;
    this.tvStatusTwo = tvStatusTwo;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetBackContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetBackContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_get_back_contract_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetBackContractDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step records its id before searching, so breaking out keeps the first missing one. For
    // example, if head_back through iv_one are found but ll_no is not, id equals R.id.ll_no and
    // the message names it.
    missingId: {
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

      id = R.id.item_photos;
      // findViewById returns the generic type inferred from the target, so the grid needs no
      // explicit cast here.
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_status_one;
      TextView tvStatusOne = rootView.findViewById(id);
      if (tvStatusOne == null) {
        break missingId;
      }

      id = R.id.tv_status_two;
      TextView tvStatusTwo = rootView.findViewById(id);
      if (tvStatusTwo == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's top element
      // to be a RelativeLayout, and any other type throws ClassCastException.
      return new ActivityGetBackContractDetailBinding((RelativeLayout) rootView, headBack, headTitle,
          itemPhotos, ivOne, llNo, llShowPhoto, rlTitle, tvProjectName, tvStatusOne, tvStatusTwo,
          tvTwo);
    }
    // Converts the saved id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
