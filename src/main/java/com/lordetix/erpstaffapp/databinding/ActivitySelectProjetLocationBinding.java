/*
 * Binds the activity_select_projet_location layout, whose root is a RelativeLayout, to a map view,
 * a search field, a header section, a search-content container and a search text view. inflate
 * loads the layout detached, attaches it only when asked, and calls bind. bind resolves five IDs
 * in a fixed order, wraps header in a nested binding, and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.lordetix.erpstaffapp.R;

public final class ActivitySelectProjetLocationBinding implements ViewBinding {
  /**
   * Unlike most screens here, the root is a RelativeLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A map widget from the map library's own package, found by the camel-case ID bmapView.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EditText etSerch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectProjetLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView, @NonNull EditText etSerch, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llSearchContent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.etSerch = etSerch;
    this.header = header;
    this.llSearchContent = llSearchContent;
    this.tvSearch = tvSearch;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProjetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below is the only attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_projet_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProjetLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map view is looked up first; if it is absent, id stays R.id.bmapView and none of the
      // four later views is searched.
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.et_serch;
      EditText etSerch = rootView.findViewById(id);
      if (etSerch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, before ll_search_content is looked up.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout root type; a layout with another root class throws
      // ClassCastException here.
      return new ActivitySelectProjetLocationBinding((RelativeLayout) rootView, bmapView, etSerch,
          binding_header, llSearchContent, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
