/*
 * Binds the views of the activity_three_parties_detection layout, including a header that is
 * wrapped in its own HeadWhiteBinding. inflate builds the tree and passes it to bind, which looks
 * up five ids in order and throws with the resource name of the first one missing. If all are
 * found, bind builds the binding through the private constructor.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityThreePartiesDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the header rather than the header view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerSubmit;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView submit;

  private ActivityThreePartiesDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerSubmit, @NonNull TextView name,
      @NonNull RecyclerView recycle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.header = header;
    this.linerSubmit = linerSubmit;
    this.name = name;
    this.recycle = recycle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreePartiesDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreePartiesDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_three_parties_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreePartiesDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only the nested binding made from it is stored.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Bound right after its null check, before liner_submit and the later ids are searched.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_submit;
      LinearLayout linerSubmit = rootView.findViewById(id);
      if (linerSubmit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all five ids were found; the cast requires this layout's root to be a
      // LinearLayout.
      return new ActivityThreePartiesDetectionBinding((LinearLayout) rootView, binding_header,
          linerSubmit, name, recycle, submit);
    }
    // If, say, submit is missing, the four earlier lookups pass, id is left at R.id.submit, and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
