/*
 * Bundles the four text views of the item_library_tube layout (balance number, material code,
 * specifications and title) with the LinearLayout that contains them. inflate creates the view
 * tree and hands it to bind. bind confirms that each id exists under that root, then stores all
 * four references in an instance that does not change. Callers set text through the public fields
 * and use getRoot wherever a View is needed.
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

public final class ItemLibraryTubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBalanceNum;

  @NonNull
  public final TextView itemMaterialCode;

  @NonNull
  public final TextView itemSpecifications;

  @NonNull
  public final TextView itemTitle;

  /**
   * Takes views that bind has already checked and does no checks of its own, so it must not be
   * called with unverified references.
   */
  private ItemLibraryTubeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBalanceNum, @NonNull TextView itemMaterialCode,
      @NonNull TextView itemSpecifications, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBalanceNum = itemBalanceNum;
    this.itemMaterialCode = itemMaterialCode;
    this.itemSpecifications = itemSpecifications;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryTubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent only shapes the root's layout params here. Attachment
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.item_library_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryTubeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The checks run in the order balance number, material code, specifications, title. If the
    // root lacks item_specifications, for example, the first two lookups succeed and the exception
    // names item_specifications.
    missingId: {
      id = R.id.item_balance_num;
      TextView itemBalanceNum = rootView.findViewById(id);
      if (itemBalanceNum == null) {
        break missingId;
      }

      id = R.id.item_material_code;
      TextView itemMaterialCode = rootView.findViewById(id);
      if (itemMaterialCode == null) {
        break missingId;
      }

      id = R.id.item_specifications;
      TextView itemSpecifications = rootView.findViewById(id);
      if (itemSpecifications == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemLibraryTubeBinding((LinearLayout) rootView, itemBalanceNum, itemMaterialCode,
          itemSpecifications, itemTitle);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
