/*
 * Binds the activity_supplier_contacts_list layout to six typed fields plus its LinearLayout root.
 * It follows the same path as the other binding: inflate builds the tree without attaching,
 * optionally adds it to the parent, and bind looks up each id in order. Two fields, bottom and
 * header, hold nested bindings built from the views found at their ids, not the views themselves.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.WaveSideBarView;

public final class ActivitySupplierContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Holds the result of NoDataBinding.bind on the view found under R.id.bottom. The views inside
   * it are reached through this nested binding.
   */
  @NonNull
  public final NoDataBinding bottom;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhite2Binding header;

  /**
   * The element at wave_side must be a WaveSideBarView or a subclass of it, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WaveSideBarView waveSide;

  private ActivitySupplierContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull HeadWhite2Binding header, @NonNull WaveSideBarView waveSide) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.waveSide = waveSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this layout's root, not the parent, is returned and later cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_supplier_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierContactsListBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name
    int id = R.id.base_recycle;
    RecyclerView baseRecycle = rootView.findViewById(id);
    if (baseRecycle != null) {
      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh != null) {
        id = R.id.bottom;
        // Looked up as a plain View and then handed to NoDataBinding.bind. Any exception that call
        // throws leaves this method before et_search_key and the later ids are checked.
        View viewBottom = rootView.findViewById(id);
        if (viewBottom != null) {
          NoDataBinding bottom = NoDataBinding.bind(viewBottom);
          id = R.id.et_search_key;
          EditText etSearchKey = rootView.findViewById(id);
          if (etSearchKey != null) {
            id = R.id.header;
            View viewHeader = rootView.findViewById(id);
            if (viewHeader != null) {
              HeadWhite2Binding header = HeadWhite2Binding.bind(viewHeader);
              id = R.id.wave_side;
              WaveSideBarView waveSide = rootView.findViewById(id);
              if (waveSide != null) {
                // rootView is cast to LinearLayout only here, after all six lookups have passed.
                return new ActivitySupplierContactsListBinding((LinearLayout) rootView, baseRecycle,
                    baseRefresh, bottom, etSearchKey, header, waveSide);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
