/*
 * Binds the function layout to typed references for its ten entries. Five of these entries are
 * RecyclerViews, and there are also the name, type and submit text views, a process container and
 * a header. inflate creates the view tree and always passes it on to bind. bind checks that each
 * required id is present, in a fixed order, and builds the holder only when all of them are found.
 * If any is missing, it throws with that view's resource name. The header is exposed as a
 * HeadWhiteBinding, not as a raw view.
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

public final class ActivityFunctionBinding implements ViewBinding {
  /**
   * The top LinearLayout; getRoot returns it so the caller can place the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addPhotosRecycle;

  @NonNull
  public final RecyclerView applyTypeRecycle;

  @NonNull
  public final RecyclerView attachmentRecycle;

  @NonNull
  public final RecyclerView diyRecycle;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView functionType;

  /**
   * A nested binding for the header entry, built from the view found under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerProcess;

  @NonNull
  public final RecyclerView processRecycle;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addPhotosRecycle, @NonNull RecyclerView applyTypeRecycle,
      @NonNull RecyclerView attachmentRecycle, @NonNull RecyclerView diyRecycle,
      @NonNull TextView functionName, @NonNull TextView functionType,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerProcess,
      @NonNull RecyclerView processRecycle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.addPhotosRecycle = addPhotosRecycle;
    this.applyTypeRecycle = applyTypeRecycle;
    this.attachmentRecycle = attachmentRecycle;
    this.diyRecycle = diyRecycle;
    this.functionName = functionName;
    this.functionType = functionType;
    this.header = header;
    this.linerProcess = linerProcess;
    this.processRecycle = processRecycle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only lends layout parameters
    // here, and the attach happens explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_function, parent, false);
    // If this is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if add_photos_recycle is found but apply_type_recycle is not, id equals
    // R.id.apply_type_recycle when the block is left.
    missingId: {
      id = R.id.add_photos_recycle;
      RecyclerView addPhotosRecycle = rootView.findViewById(id);
      if (addPhotosRecycle == null) {
        break missingId;
      }

      id = R.id.apply_type_recycle;
      RecyclerView applyTypeRecycle = rootView.findViewById(id);
      if (applyTypeRecycle == null) {
        break missingId;
      }

      id = R.id.attachment_recycle;
      RecyclerView attachmentRecycle = rootView.findViewById(id);
      if (attachmentRecycle == null) {
        break missingId;
      }

      id = R.id.diy_recycle;
      RecyclerView diyRecycle = rootView.findViewById(id);
      if (diyRecycle == null) {
        break missingId;
      }

      id = R.id.function_name;
      TextView functionName = rootView.findViewById(id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.function_type;
      TextView functionType = rootView.findViewById(id);
      if (functionType == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind runs its own lookups on the header view at this point, before
      // liner_process and the later views are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_process;
      LinearLayout linerProcess = rootView.findViewById(id);
      if (linerProcess == null) {
        break missingId;
      }

      id = R.id.process_recycle;
      RecyclerView processRecycle = rootView.findViewById(id);
      if (processRecycle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the layout's top element to be a
      // LinearLayout; a different root type throws ClassCastException.
      return new ActivityFunctionBinding((LinearLayout) rootView, addPhotosRecycle,
          applyTypeRecycle, attachmentRecycle, diyRecycle, functionName, functionType,
          binding_header, linerProcess, processRecycle, submit);
    }
    // Converts the saved numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the first required view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
