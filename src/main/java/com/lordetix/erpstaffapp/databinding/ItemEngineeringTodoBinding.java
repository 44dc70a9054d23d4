/*
 * Binds one item_engineering_todo layout, exposing eight TextView children of its root
 * LinearLayout. inflate creates the view tree and hands its root to bind. bind resolves each child
 * in turn and builds the binding only when all eight exist, so no field is null. A missing ID
 * makes bind throw instead of returning.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemEngineeringTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemProjectName;

  @NonNull
  public final TextView itemShutdown;

  @NonNull
  public final TextView itemTagEmergency;

  @NonNull
  public final TextView itemTagName;

  @NonNull
  public final TextView itemTime;

  /**
   * The eight child parameters are all TextViews, so their order must match the argument order in
   * bind; a mismatch still compiles.
   */
  private ItemEngineeringTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemGo,
      @NonNull TextView itemName, @NonNull TextView itemNumber, @NonNull TextView itemProjectName,
      @NonNull TextView itemShutdown, @NonNull TextView itemTagEmergency,
      @NonNull TextView itemTagName, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemGo = itemGo;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemProjectName = itemProjectName;
    this.itemShutdown = itemShutdown;
    this.itemTagEmergency = itemTagEmergency;
    this.itemTagName = itemTagName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngineeringTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngineeringTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the item root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_engineering_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngineeringTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups start at item_go and end at item_time, with id set before each one. For example,
    // if item_go through item_shutdown are found and item_tag_emergency is not, id holds
    // R.id.item_tag_emergency when the block exits.
    missingId: {
      id = R.id.item_go;
      TextView itemGo = rootView.findViewById(id);
      if (itemGo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_project_name;
      TextView itemProjectName = rootView.findViewById(id);
      if (itemProjectName == null) {
        break missingId;
      }

      id = R.id.item_shutdown;
      TextView itemShutdown = rootView.findViewById(id);
      if (itemShutdown == null) {
        break missingId;
      }

      id = R.id.item_tag_emergency;
      // The TextView type of this local sets the cast. A view of another class under this ID
      // throws ClassCastException.
      TextView itemTagEmergency = rootView.findViewById(id);
      if (itemTagEmergency == null) {
        break missingId;
      }

      id = R.id.item_tag_name;
      TextView itemTagName = rootView.findViewById(id);
      if (itemTagName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must itself be a LinearLayout
      // for the cast to succeed.
      return new ItemEngineeringTodoBinding((LinearLayout) rootView, itemGo, itemName, itemNumber,
          itemProjectName, itemShutdown, itemTagEmergency, itemTagName, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the one ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
