/*
 * Binds the views of the activity_they_play_info layout. inflate builds the tree, and bind looks
 * up each of the seven required ids under the root in field order. It throws with the resource
 * name of the first missing id; if all are found, it hands the views to the private constructor.
 * Several ids match ActivityTheyPlayBinding, but here they are all plain TextViews, and one
 * RecyclerView takes the place of the per-group views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityTheyPlayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approachTime;

  @NonNull
  public final TextView dismantleNum;

  /**
   * A TextView here rather than an EditText, so in this layout the forklift id must hold a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView forklift;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notDismantleNum;

  /**
   * The only list on this screen; bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recycle;

  private ActivityTheyPlayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approachTime, @NonNull TextView dismantleNum, @NonNull TextView forklift,
      @NonNull RelativeLayout headBack, @NonNull TextView name, @NonNull TextView notDismantleNum,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.approachTime = approachTime;
    this.dismantleNum = dismantleNum;
    this.forklift = forklift;
    this.headBack = headBack;
    this.name = name;
    this.notDismantleNum = notDismantleNum;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheyPlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheyPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the inflated view itself and parent only supplies layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_they_play_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheyPlayInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.approach_time;
      TextView approachTime = rootView.findViewById(id);
      if (approachTime == null) {
        break missingId;
      }

      id = R.id.dismantle_num;
      TextView dismantleNum = rootView.findViewById(id);
      if (dismantleNum == null) {
        break missingId;
      }

      id = R.id.forklift;
      TextView forklift = rootView.findViewById(id);
      if (forklift == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_dismantle_num;
      TextView notDismantleNum = rootView.findViewById(id);
      if (notDismantleNum == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityTheyPlayInfoBinding((LinearLayout) rootView, approachTime, dismantleNum,
          forklift, headBack, name, notDismantleNum, recycle);
    }
    // Example: if recycle were absent, the first six lookups pass, id stays R.id.recycle, and the
    // message ends with that id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
