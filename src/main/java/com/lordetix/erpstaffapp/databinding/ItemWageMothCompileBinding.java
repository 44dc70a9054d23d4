/*
 * Binds the item_wage_moth_compile row: an EditText, an ImageView, six LRTextViews, two TextViews
 * and a DrawableCenterTextView under a LinearLayout root. inflate creates the tree from that
 * layout and always ends in bind, which also works on a tree inflated elsewhere. bind resolves all
 * eleven ids once in a fixed order, so later use of the fields needs no further lookups and no
 * null checks. Each instance keeps the root it was bound to and returns it from getRoot.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.DrawableCenterTextView;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemWageMothCompileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in the row; the binding holds the view, not its text, so reading it
   * gives whatever the user has typed at that moment.
   */
  @NonNull
  public final EditText etProportion;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LRTextView lrDuty;

  @NonNull
  public final LRTextView lrJobNumber;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrPractical;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrShould;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final DrawableCenterTextView tvSelectStatus;

  private ItemWageMothCompileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProportion, @NonNull ImageView ivMore, @NonNull LRTextView lrDuty,
      @NonNull LRTextView lrJobNumber, @NonNull LRTextView lrName, @NonNull LRTextView lrPractical,
      @NonNull LRTextView lrSection, @NonNull LRTextView lrShould, @NonNull TextView tvNote,
      @NonNull TextView tvPosition, @NonNull DrawableCenterTextView tvSelectStatus) {
    this.rootView = rootView;
    this.etProportion = etProportion;
    this.ivMore = ivMore;
    this.lrDuty = lrDuty;
    this.lrJobNumber = lrJobNumber;
    this.lrName = lrName;
    this.lrPractical = lrPractical;
    this.lrSection = lrSection;
    this.lrShould = lrShould;
    this.tvNote = tvNote;
    this.tvPosition = tvPosition;
    this.tvSelectStatus = tvSelectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWageMothCompileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWageMothCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.item_wage_moth_compile, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWageMothCompileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_proportion;
      EditText etProportion = rootView.findViewById(id);
      if (etProportion == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lr_duty;
      LRTextView lrDuty = rootView.findViewById(id);
      if (lrDuty == null) {
        break missingId;
      }

      id = R.id.lr_job_number;
      LRTextView lrJobNumber = rootView.findViewById(id);
      if (lrJobNumber == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_practical;
      LRTextView lrPractical = rootView.findViewById(id);
      if (lrPractical == null) {
        break missingId;
      }

      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }

      id = R.id.lr_should;
      LRTextView lrShould = rootView.findViewById(id);
      if (lrShould == null) {
        break missingId;
      }

      id = R.id.tv_note;
      // Here the note is a plain TextView with id tv_note, not an LRTextView as in the
      // item_wage_month row.
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      // The assignment casts to DrawableCenterTextView; a tv_select_status view of another class
      // fails with ClassCastException.
      DrawableCenterTextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemWageMothCompileBinding((LinearLayout) rootView, etProportion, ivMore, lrDuty,
          lrJobNumber, lrName, lrPractical, lrSection, lrShould, tvNote, tvPosition, tvSelectStatus);
    }
    // Example: if et_proportion exists but iv_more does not, the message names iv_more, and none
    // of the nine later ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
