/*
 * Maps the seven views of the item_repertory_loss_info layout onto typed fields: five LRTextView
 * fields and the tvName and tvNote TextViews. inflate builds the tree and passes it to bind. bind
 * checks each id in declaration order and constructs the holder only when every one is found. The
 * instance keeps only these final references, with no other state.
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
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * Binding for item_repertory_loss_info, the layout of RepertoryLossInfoActivity,
 * RepertoryOverInfoActivity. Every view is required, so bind fails on the first missing id.
 */
public final class ItemRepertoryLossInfoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. Its type requires a LinearLayout at the top of the
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final fields assigned once by the constructor, so they can be read freely but never replaced.
   */
  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrMoney;

  @NonNull
  public final LRTextView lrPrice;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * bind is the only caller, and every argument it passes has passed its null check.
   */
  private ItemRepertoryLossInfoBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrCount, @NonNull LRTextView lrMoney, @NonNull LRTextView lrPrice,
      @NonNull LRTextView lrUnit, @NonNull TextView tvName, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrMoney = lrMoney;
    this.lrPrice = lrPrice;
    this.lrUnit = lrUnit;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  /**
   * Narrows the return type to LinearLayout, returning the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes unused as layout parameters. A container
   * adding the view later supplies its defaults.
   */
  @NonNull
  public static ItemRepertoryLossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if supplied, only lets the inflater derive matching layout parameters. The addView
   * below does the actual attaching.
   */
  @NonNull
  public static ItemRepertoryLossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_repertory_loss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing id the exception leaves the row attached.
    return bind(root);
  }

  /**
   * The lookup covers rootView itself as well as its subtree. When an id repeats, findViewById
   * returns the first match it reaches.
   */
  @NonNull
  public static ItemRepertoryLossInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_count;
      LRTextView lrCount = rootView.findViewById(id);
      if (lrCount == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = rootView.findViewById(id);
      if (lrMoney == null) {
        break missingId;
      }

      id = R.id.lr_price;
      LRTextView lrPrice = rootView.findViewById(id);
      if (lrPrice == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      // Example: with all five LRTextView ids found and tv_name absent, id holds tv_name at the
      // break, so tv_note is never searched and the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemRepertoryLossInfoBinding((LinearLayout) rootView, lrCode, lrCount, lrMoney,
          lrPrice, lrUnit, tvName, tvNote);
    }
    // Resolves the failing id to its package:type/entry name. If these resources do not know the
    // id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
