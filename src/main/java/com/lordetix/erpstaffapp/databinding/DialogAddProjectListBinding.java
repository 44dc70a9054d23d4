/*
 * Holds typed references to the eight views of the dialog_add_project_list layout, so callers
 * never look them up by id themselves. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds every view by id and builds the binding through the private
 * constructor, or throws a NullPointerException naming the first id it could not find. getRoot
 * returns the LinearLayout root that callers attach or display.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogAddProjectListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlSelectClient;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eight
   * lookups returned non-null views.
   */
  private DialogAddProjectListBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlSelectClient, @NonNull TextView tvClient, @NonNull TextView tvStart,
      @NonNull TextView tvSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.ivMore = ivMore;
    this.rlSelectClient = rlSelectClient;
    this.tvClient = tvClient;
    this.tvStart = tvStart;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAddProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in so LayoutInflater can build layout params for the root, but attachToRoot
    // stays false so the call returns the inflated root itself rather than the parent; bind needs
    // that root.
    View root = inflater.inflate(R.layout.dialog_add_project_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProjectListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each lookup writes its id into id before searching, so on a break id always holds the id
    // that was just missed.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_select_client;
      RelativeLayout rlSelectClient = rootView.findViewById(id);
      if (rlSelectClient == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; findViewById searches rootView and its
      // descendants, so nested views count as found.
      return new DialogAddProjectListBinding((LinearLayout) rootView, etCode, etName, ivMore,
          rlSelectClient, tvClient, tvStart, tvSubmit, viewLine);
    }
    // Example: if et_code and et_name are found but iv_more is not, the break leaves id at
    // R.id.iv_more, the message names that resource, and rl_select_client and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
