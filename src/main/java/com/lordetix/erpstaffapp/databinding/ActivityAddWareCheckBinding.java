/*
 * Gives the warehouse-check entry screen typed access to R.layout.activity_add_ware_check. inflate
 * builds the tree, and bind resolves eighteen required child IDs in declaration order. Along the
 * way it wraps the included header in a HeadWhiteBinding and finally casts the root to
 * LinearLayout. The first absent ID stops bind with a NullPointerException that names it, so a
 * constructed binding never holds a null field. Every field is final and assigned once in the
 * private constructor.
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

public final class ActivityAddWareCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Free-text input resolved from et_note. Reading or validating its text is left to the caller.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * llAddMaterial and llAddMaterial1 are two separate views bound to the distinct IDs
   * ll_add_material and ll_add_material1.
   */
  @NonNull
  public final LinearLayout llAddMaterial;

  @NonNull
  public final LinearLayout llAddMaterial1;

  /**
   * Only looked up here. No adapter or layout manager is set, so the caller must supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView tvAddMaterial;

  /**
   * The TextView fields from here on are bound one-to-one to the tv_ ID whose snake_case matches
   * the field name. Their text is set elsewhere.
   */
  @NonNull
  public final TextView tvConductor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDifferenceCount;

  @NonNull
  public final TextView tvRealityCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTypeMaterial;

  @NonNull
  public final TextView tvTypeTips;

  @NonNull
  public final TextView tvTypeWare;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameter order must match the argument order in bind's final return. Several parameters share
   * the TextView type, so a swap there would compile but bind the wrong views.
   */
  private ActivityAddWareCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull LinearLayout llAddMaterial,
      @NonNull LinearLayout llAddMaterial1, @NonNull RecyclerView rvMaterial,
      @NonNull TextView tvAddMaterial, @NonNull TextView tvConductor, @NonNull TextView tvCount,
      @NonNull TextView tvDifferenceCount, @NonNull TextView tvRealityCount,
      @NonNull TextView tvSave, @NonNull TextView tvSection, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTypeMaterial, @NonNull TextView tvTypeTips,
      @NonNull TextView tvTypeWare, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
    this.llAddMaterial = llAddMaterial;
    this.llAddMaterial1 = llAddMaterial1;
    this.rvMaterial = rvMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvConductor = tvConductor;
    this.tvCount = tvCount;
    this.tvDifferenceCount = tvDifferenceCount;
    this.tvRealityCount = tvRealityCount;
    this.tvSave = tvSave;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTypeMaterial = tvTypeMaterial;
    this.tvTypeTips = tvTypeTips;
    this.tvTypeWare = tvTypeWare;
    this.tvUser = tvUser;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWareCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and only afterwards adds the root to parent when attachToParent is true.
   * That path needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ActivityAddWareCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ware_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWareCheckBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break, it identifies which required view was
    // absent.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      // The header is an include, so the raw view is checked for presence first and then wrapped
      // by HeadWhiteBinding.bind.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_add_material;
      LinearLayout llAddMaterial = rootView.findViewById(id);
      if (llAddMaterial == null) {
        break missingId;
      }

      id = R.id.ll_add_material1;
      LinearLayout llAddMaterial1 = rootView.findViewById(id);
      if (llAddMaterial1 == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID but of a type other than RecyclerView
      // would fail with ClassCastException at this assignment rather than at the null check.
      id = R.id.rv_material;
      RecyclerView rvMaterial = rootView.findViewById(id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_add_material;
      TextView tvAddMaterial = rootView.findViewById(id);
      if (tvAddMaterial == null) {
        break missingId;
      }

      id = R.id.tv_conductor;
      TextView tvConductor = rootView.findViewById(id);
      if (tvConductor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_difference_count;
      TextView tvDifferenceCount = rootView.findViewById(id);
      if (tvDifferenceCount == null) {
        break missingId;
      }

      id = R.id.tv_reality_count;
      TextView tvRealityCount = rootView.findViewById(id);
      if (tvRealityCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type_material;
      TextView tvTypeMaterial = rootView.findViewById(id);
      if (tvTypeMaterial == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = rootView.findViewById(id);
      if (tvTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_type_ware;
      TextView tvTypeWare = rootView.findViewById(id);
      if (tvTypeWare == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddWareCheckBinding((LinearLayout) rootView, etNote, binding_head,
          llAddMaterial, llAddMaterial1, rvMaterial, tvAddMaterial, tvConductor, tvCount,
          tvDifferenceCount, tvRealityCount, tvSave, tvSection, tvTime, tvTips, tvTypeMaterial,
          tvTypeTips, tvTypeWare, tvUser);
    }
    // Example: if tv_save is the first missing view, id equals R.id.tv_save here. The message then
    // ends with that resource name. Later views are not checked, so only one missing ID is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
