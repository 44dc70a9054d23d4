/*
 * Binds the newer function layout to typed references for its seven entries. These are a custom
 * list, the name and type text, a header, a process container, a process list and a submit view.
 * Its ids are a subset of those ActivityFunctionBinding requires; it has no photo, apply-type or
 * attachment lists. Both inflate methods lead to bind, which verifies each id in order and returns
 * a holder only when all are present.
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

public final class ActivityFunctionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diyRecycle;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView functionType;

  /**
   * A nested HeadWhiteBinding built from the header view, through which the header's own views are
   * reached.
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
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityFunctionNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diyRecycle, @NonNull TextView functionName,
      @NonNull TextView functionType, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerProcess, @NonNull RecyclerView processRecycle,
      @NonNull TextView submit) {
    this.rootView = rootView;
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
  public static ActivityFunctionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done separately so every path returns
    // through bind.
    View root = inflater.inflate(R.layout.activity_function_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is updated before each search, so leaving the block early keeps the id of the first view
    // not found. For example, a layout missing only submit leaves id equal to R.id.submit.
    missingId: {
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
      // The header's own view lookups happen here, after diy_recycle, function_name and
      // function_type have been found.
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

      // The cast requires a LinearLayout as the layout's top element.
      return new ActivityFunctionNewBinding((LinearLayout) rootView, diyRecycle, functionName,
          functionType, binding_header, linerProcess, processRecycle, submit);
    }
    // Turns the saved id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
