/*
 * Inflates the item_object_select row and keeps typed references to its LinearLayout root, an
 * ImageView, a RadioButton and two TextViews. The inflate overloads create the view tree and call
 * bind, which resolves the four children by id in a fixed order. The binding exists only if every
 * child was found. Otherwise bind throws with the first missing id's resource name.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemObjectSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  private ItemObjectSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull RadioButton radio, @NonNull TextView tvName, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.radio = radio;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so inflate returns the row root; attaching happens below only on
   * request, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemObjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_object_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids iv_header and tv_name are shared R constants that item_object_selected also uses,
    // which is harmless because each search covers only the root passed in. A failed lookup exits
    // with id set to the missing view; for example, a missing radio is reported after iv_header
    // was found.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The root cast throws a ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ItemObjectSelectBinding((LinearLayout) rootView, ivHeader, radio, tvName, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
