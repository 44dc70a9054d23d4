/*
 * View binding for the supplier-info screen, built from R.layout.activity_supplier_info. inflate
 * expands the layout and may attach it to a parent before calling bind. bind finds a header
 * include (wrapped in HeadWhite2Binding), a HorizontalScrollView, a ViewPager2, six LinearLayouts
 * named one to six, and two TextViews for each of those names. The first absent id aborts with a
 * NullPointerException that names it. Otherwise the private constructor stores every view in a
 * final field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordetix.erpstaffapp.R;

/**
 * The fields come in six matching sets (llOne, tvOne, tvOneOne up to llSix, tvSix, tvSixSix); this
 * class only stores them, so any link between a set and the pager is made by the caller.
 */
public final class ActivitySupplierInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the child with id header, so its inner views are read as header.someField.
   */
  @NonNull
  public final HeadWhite2Binding header;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ViewPager2 materialViewPager;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFiveFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSixSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoTwo;

  /**
   * Only bind calls this, after every lookup succeeded; the argument order in bind must match this
   * list, since most parameters are TextView or LinearLayout and a swap would go unnoticed by the
   * compiler.
   */
  private ActivitySupplierInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhite2Binding header, @NonNull HorizontalScrollView horizontalScrollview,
      @NonNull LinearLayout llFive, @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llSix, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull ViewPager2 materialViewPager, @NonNull TextView tvFive, @NonNull TextView tvFiveFive,
      @NonNull TextView tvFour, @NonNull TextView tvFourFour, @NonNull TextView tvOne,
      @NonNull TextView tvOneOne, @NonNull TextView tvSix, @NonNull TextView tvSixSix,
      @NonNull TextView tvThree, @NonNull TextView tvThreeThree, @NonNull TextView tvTwo,
      @NonNull TextView tvTwoTwo) {
    this.rootView = rootView;
    this.header = header;
    this.horizontalScrollview = horizontalScrollview;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.materialViewPager = materialViewPager;
    this.tvFive = tvFive;
    this.tvFiveFive = tvFiveFive;
    this.tvFour = tvFour;
    this.tvFourFour = tvFourFour;
    this.tvOne = tvOne;
    this.tvOneOne = tvOneOne;
    this.tvSix = tvSix;
    this.tvSixSix = tvSixSix;
    this.tvThree = tvThree;
    this.tvThreeThree = tvThreeThree;
    this.tvTwo = tvTwo;
    this.tvTwoTwo = tvTwoTwo;
  }

  /**
   * Returns the layout's own root LinearLayout, not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the XML root get no LayoutParams; call the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root itself; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_supplier_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block reports the view that was
    // missing.
    int id;
    missingId: {
      // The header is checked first, so a missing header is reported before any other missing
      // view.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayout llSix = rootView.findViewById(id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // This uses the same constant as the supplier-detail binding; findViewById searches only
      // below rootView, so the shared id does not clash between the two layouts.
      id = R.id.materialViewPager;
      ViewPager2 materialViewPager = rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_five_five;
      TextView tvFiveFive = rootView.findViewById(id);
      if (tvFiveFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_four;
      TextView tvFourFour = rootView.findViewById(id);
      if (tvFourFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_one;
      TextView tvOneOne = rootView.findViewById(id);
      if (tvOneOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_six_six;
      TextView tvSixSix = rootView.findViewById(id);
      if (tvSixSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_three;
      TextView tvThreeThree = rootView.findViewById(id);
      if (tvThreeThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_two;
      TextView tvTwoTwo = rootView.findViewById(id);
      if (tvTwoTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass; any other root type throws
      // ClassCastException here.
      return new ActivitySupplierInfoBinding((LinearLayout) rootView, binding_header,
          horizontalScrollview, llFive, llFour, llOne, llSix, llThree, llTwo, materialViewPager,
          tvFive, tvFiveFive, tvFour, tvFourFour, tvOne, tvOneOne, tvSix, tvSixSix, tvThree,
          tvThreeThree, tvTwo, tvTwoTwo);
    }
    // Resolves the id to "package:type/entry", e.g. "com.lordetix.erpstaffapp:id/tv_six_six", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first break, so only one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
