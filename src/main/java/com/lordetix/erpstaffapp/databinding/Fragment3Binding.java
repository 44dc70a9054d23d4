/*
 * Binds the fragment3 layout and exposes an ed_search EditText, a WaveSideBarView from the app's
 * view package, and a recycler subtree wrapped in a BaseRecycleRefreshBinding. inflate delegates
 * to bind, which checks ed_search, recycler and wave_side in that order and throws on the first
 * absent id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.WaveSideBarView;

public final class Fragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * Nested binding for the view with id recycler, built during bind and held instead of a raw
   * View.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycler;

  @NonNull
  public final WaveSideBarView waveSide;

  private Fragment3Binding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull BaseRecycleRefreshBinding recycler, @NonNull WaveSideBarView waveSide) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recycler = recycler;
    this.waveSide = waveSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      View recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }
      // The nested binding is created before wave_side is checked. If wave_side is absent, this
      // binding is discarded when the exception is thrown.
      BaseRecycleRefreshBinding binding_recycler = BaseRecycleRefreshBinding.bind(recycler);

      id = R.id.wave_side;
      WaveSideBarView waveSide = rootView.findViewById(id);
      if (waveSide == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new Fragment3Binding((LinearLayout) rootView, edSearch, binding_recycler, waveSide);
    }
    // If only the wave_side lookup failed, id is R.id.wave_side here, because it was the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
