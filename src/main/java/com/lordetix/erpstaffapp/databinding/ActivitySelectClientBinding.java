/*
 * Binds the activity_select_client layout: a search field plus the head and recycle sections, each
 * held as a nested binding. inflate loads the layout detached, attaches it by hand when asked,
 * then defers to bind. bind resolves the three IDs in a fixed order and builds the instance only
 * when all are present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ActivitySelectClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivitySelectClientBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.head = head;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below is the only attach step, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_select_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run search key, head, recycle; id tracks the current one so the failure message
      // reports where the chain stopped.
      id = R.id.et_search_key;
      // findViewById is generic, so a view with this ID that is not an EditText throws
      // ClassCastException at this assignment instead of yielding null.
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The recycle section is exposed only through this nested binding, not as a raw View.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      return new ActivitySelectClientBinding((LinearLayout) rootView, etSearchKey, binding_head,
          binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
