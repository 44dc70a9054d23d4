/*
 * Binds the activity_quality_testing_list layout, which holds a search field with its icon,
 * container and trigger text, a header include, a MagicIndicator and a ViewPager. inflate builds
 * the layout and passes its root to bind. bind resolves each id in field order, wraps the header
 * in HeadWhiteImgBinding, and returns an instance through the private constructor. The first
 * missing id ends bind with an exception that names it.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lordetix.erpstaffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQualityTestingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteImgBinding header;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MagicIndicator materialIndicator;

  @NonNull
  public final ViewPager materialViewPager;

  @NonNull
  public final RelativeLayout rlSearchContent;

  @NonNull
  public final TextView tvSearch;

  private ActivityQualityTestingListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteImgBinding header,
      @NonNull ImageView ivSearchIcon, @NonNull MagicIndicator materialIndicator,
      @NonNull ViewPager materialViewPager, @NonNull RelativeLayout rlSearchContent,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.ivSearchIcon = ivSearchIcon;
    this.materialIndicator = materialIndicator;
    this.materialViewPager = materialViewPager;
    this.rlSearchContent = rlSearchContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityTestingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the result is an unattached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityTestingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_quality_testing_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityTestingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // et_search_key is checked first, so if it is absent along with the others, the message
      // names it.
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is passed to HeadWhiteImgBinding.bind, which resolves that layout's own
      // children.
      HeadWhiteImgBinding binding_header = HeadWhiteImgBinding.bind(header);

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.material_indicator;
      // The generic findViewById casts to MagicIndicator here; a different widget under this id
      // throws ClassCastException.
      MagicIndicator materialIndicator = rootView.findViewById(id);
      if (materialIndicator == null) {
        break missingId;
      }

      id = R.id.material_view_pager;
      ViewPager materialViewPager = rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.rl_search_content;
      RelativeLayout rlSearchContent = rootView.findViewById(id);
      if (rlSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityQualityTestingListBinding((LinearLayout) rootView, etSearchKey,
          binding_header, ivSearchIcon, materialIndicator, materialViewPager, rlSearchContent,
          tvSearch);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName turns
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
