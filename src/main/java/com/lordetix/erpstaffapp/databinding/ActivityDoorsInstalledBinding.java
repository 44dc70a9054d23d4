/*
 * Gives typed, non-null access to the views of the activity_doors_installed layout: a LinearLayout
 * root holding text views, one editable content box, a RecyclerView and an included header wrapped
 * in HeadWhiteBinding. A caller either inflates the layout through an inflate overload or passes
 * an already inflated view to bind. Both routes end in bind, which looks up every required ID and
 * builds an instance only when all of them are found. All fields are final, so an instance stays
 * tied to the view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityDoorsInstalledBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot so a caller can pass it to
   * setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addInstalled;

  @NonNull
  public final TextView applyShutdown;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView goMap;

  /**
   * Holds the nested binding of the included header rather than a raw view, so the header's inner
   * views are reached as fields of this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView setter;

  @NonNull
  public final TextView submit;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityDoorsInstalledBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addInstalled, @NonNull TextView applyShutdown, @NonNull TextView date,
      @NonNull EditText edContent, @NonNull TextView goMap, @NonNull HeadWhiteBinding header,
      @NonNull TextView name, @NonNull RecyclerView recycle, @NonNull TextView save,
      @NonNull TextView setter, @NonNull TextView submit) {
    this.rootView = rootView;
    this.addInstalled = addInstalled;
    this.applyShutdown = applyShutdown;
    this.date = date;
    this.edContent = edContent;
    this.goMap = goMap;
    this.header = header;
    this.name = name;
    this.recycle = recycle;
    this.save = save;
    this.setter = setter;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent; with a null parent the inflater has no
   * parent to build layout parameters from, so the root's layout_ attributes are not applied at
   * this point.
   */
  @NonNull
  public static ActivityDoorsInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorsInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root; it is then added explicitly,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doors_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorsInstalledBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // IDs are tried in a fixed order and id always holds the one being tried, so on failure it
    // names the first missing view; if only date is absent, add_installed and apply_shutdown pass
    // and the exception reports date.
    missingId: {
      id = R.id.add_installed;
      TextView addInstalled = rootView.findViewById(id);
      if (addInstalled == null) {
        break missingId;
      }

      id = R.id.apply_shutdown;
      TextView applyShutdown = rootView.findViewById(id);
      if (applyShutdown == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.go_map;
      TextView goMap = rootView.findViewById(id);
      if (goMap == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, then handed to HeadWhiteBinding.bind, which builds the nested
      // binding from that subtree.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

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

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setter;
      TextView setter = rootView.findViewById(id);
      if (setter == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise, as does any typed lookup that finds
      // a view of another class under its ID.
      return new ActivityDoorsInstalledBinding((LinearLayout) rootView, addInstalled, applyShutdown,
          date, edContent, goMap, bindingHeader, name, recycle, save, setter, submit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
