/*
 * Binds the views of the activity_locale_information_input layout to typed final fields: an
 * included header binding, a save row with its label, and a MagicIndicator paired with a
 * ViewPager2. The inflate methods inflate the layout and hand its root to bind, which looks up
 * five ids under that root in a fixed order. If any is absent it throws, naming the first missing
 * id. Otherwise it returns an instance whose fields are all non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lordetix.erpstaffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLocaleInformationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included header view rather than the view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llSave;

  /**
   * MagicIndicator from the magicindicator library; only the lookup and storage happen here, and
   * linking it to the pager is left to the caller.
   */
  @NonNull
  public final MagicIndicator materialIndicator;

  /**
   * ViewPager2 whose adapter is left for the caller to supply.
   */
  @NonNull
  public final ViewPager2 materialViewPager;

  @NonNull
  public final TextView tvSave;

  private ActivityLocaleInformationInputBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llSave,
      @NonNull MagicIndicator materialIndicator, @NonNull ViewPager2 materialViewPager,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.header = header;
    this.llSave = llSave;
    this.materialIndicator = materialIndicator;
    this.materialViewPager = materialViewPager;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaleInformationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaleInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred so layout params can come from parent; if attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_locale_information_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaleInformationInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it identifies the first absent view; for
    // example, if material_indicator is missing, id holds R.id.material_indicator.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound through HeadWhiteBinding.bind so the stored field is that
      // binding.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.material_indicator;
      MagicIndicator materialIndicator = rootView.findViewById(id);
      if (materialIndicator == null) {
        break missingId;
      }

      id = R.id.materialViewPager;
      ViewPager2 materialViewPager = rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityLocaleInformationInputBinding((LinearLayout) rootView, binding_header,
          llSave, materialIndicator, materialViewPager, tvSave);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
