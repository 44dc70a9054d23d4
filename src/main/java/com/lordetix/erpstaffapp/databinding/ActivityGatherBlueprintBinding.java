/*
 * Binds the gather-blueprint layout to a header, a content list and a save text view. inflate
 * creates the tree and passes it to bind, which checks the three ids in order. bind returns a
 * holder only when all three are found and otherwise throws with the missing id's name.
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

public final class ActivityGatherBlueprintBinding implements ViewBinding {
  /**
   * The top LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested HeadWhiteBinding built from the header view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSave;

  private ActivityGatherBlueprintBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvContent, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.header = header;
    this.rvContent = rvContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatherBlueprintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatherBlueprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gather_blueprint, parent, false);
    // parent must be non-null here; attaching is done by hand rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatherBlueprintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first missing view breaks out with id still holding its resource id. For example, if the
    // header is found but rv_content is not, id is R.id.rv_content.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityGatherBlueprintBinding((LinearLayout) rootView, binding_header, rvContent,
          tvSave);
    }
    // Maps the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
