/*
 * Binds the item_wage_month row, made of an ImageView, seven LRTextViews and one TextView under a
 * LinearLayout root. inflate builds the row from the layout and passes the tree to bind, which can
 * also take a tree built elsewhere. bind checks the nine ids in a fixed order and builds the
 * object only when all are found, so every public field stays non-null for the instance's
 * lifetime. getRoot returns the root that bind was given.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemWageMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LRTextView lrDuty;

  @NonNull
  public final LRTextView lrJobNumber;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrNote;

  @NonNull
  public final LRTextView lrPractical;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrShould;

  @NonNull
  public final TextView tvPosition;

  private ItemWageMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LRTextView lrDuty, @NonNull LRTextView lrJobNumber, @NonNull LRTextView lrName,
      @NonNull LRTextView lrNote, @NonNull LRTextView lrPractical, @NonNull LRTextView lrSection,
      @NonNull LRTextView lrShould, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.lrDuty = lrDuty;
    this.lrJobNumber = lrJobNumber;
    this.lrName = lrName;
    this.lrNote = lrNote;
    this.lrPractical = lrPractical;
    this.lrSection = lrSection;
    this.lrShould = lrShould;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWageMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params; the parent
    // assigns default ones when the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWageMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is handled by the check
    // below.
    View root = inflater.inflate(R.layout.item_wage_month, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWageMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids such as lr_should and lr_duty also name views in other layouts, but findViewById
    // searches only rootView and its descendants, so each match comes from this row.
    missingId: {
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

      id = R.id.lr_note;
      LRTextView lrNote = rootView.findViewById(id);
      if (lrNote == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemWageMonthBinding((LinearLayout) rootView, ivMore, lrDuty, lrJobNumber, lrName,
          lrNote, lrPractical, lrSection, lrShould, tvPosition);
    }
    // Example: when lr_note is absent, id still holds R.id.lr_note after the break and the message
    // names it; views later in the order, such as lr_practical, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
