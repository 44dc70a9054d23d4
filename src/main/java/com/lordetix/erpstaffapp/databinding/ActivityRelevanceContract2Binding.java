/*
 * Binds the activity_relevance_contract2 layout into one object: an EditText, two TextViews and
 * two included sections, head and recycle. Those two sections are held as HeadWhiteBinding and
 * BaseRecycleBinding objects rather than raw views. inflate creates the tree and defers to bind,
 * which resolves every id in a fixed order. It either returns the finished binding or throws for
 * the first view it cannot find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 关联合同
 */
public final class ActivityRelevanceContract2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView sure;

  private ActivityRelevanceContract2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView search, @NonNull TextView sure) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.head = head;
    this.recycle = recycle;
    this.search = search;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelevanceContract2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelevanceContract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relevance_contract2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelevanceContract2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ed_search;
      // findViewById searches rootView and its descendants. Because it is generic, its result is
      // cast to the assigned type, so a view with this id of another class throws
      // ClassCastException instead of returning null.
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The found view is handed to HeadWhiteBinding.bind only after the null check, so that
      // method is never called here with a missing head view.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new ActivityRelevanceContract2Binding((LinearLayout) rootView, edSearch, binding_head,
          binding_recycle, search, sure);
    }
    // Because id is updated before each lookup, it still holds the id that failed. For example, a
    // layout lacking sure reports the name of R.id.sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
