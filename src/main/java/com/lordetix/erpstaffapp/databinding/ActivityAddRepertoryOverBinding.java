/*
 * Binds the activity_add_repertory_over layout using the same view ids, field types and lookup
 * order as ActivityAddRepertoryLossBinding; only the inflated layout resource differs. Inflating
 * goes through bind, which fills the fields through the private constructor or throws on the first
 * missing id. Any change to the ids or views of either layout has to be matched here, or bind
 * fails at runtime.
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

public final class ActivityAddRepertoryOverBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type relies on the root of activity_add_repertory_over being a
   * LinearLayout, because bind casts to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * A binding for the nested head view rather than the raw view, so its own children are reached
   * through that object.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llAddMaterial;

  @NonNull
  public final LinearLayout llAddMaterial1;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView tvAddMaterial;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWare;

  /**
   * Reached only from bind, after all twelve lookups have succeeded. Parameter order must match
   * the argument order in bind's return statement. Several parameters share a type, so a mismatch
   * compiles but swaps fields.
   */
  private ActivityAddRepertoryOverBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull LinearLayout llAddMaterial,
      @NonNull LinearLayout llAddMaterial1, @NonNull RecyclerView rvMaterial,
      @NonNull TextView tvAddMaterial, @NonNull TextView tvSave, @NonNull TextView tvSection,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUser,
      @NonNull TextView tvWare) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
    this.llAddMaterial = llAddMaterial;
    this.llAddMaterial1 = llAddMaterial1;
    this.rvMaterial = rvMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvSave = tvSave;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.tvWare = tvWare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and false. The inflated
   * root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddRepertoryOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddRepertoryOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root, which bind needs.
    // Attaching is done explicitly on the next lines instead.
    View root = inflater.inflate(R.layout.activity_add_repertory_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRepertoryOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order listed. For example, if et_note and tv_ware were both missing, the
    // exception would name et_note, because the block is left at the first failure.
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Built as soon as head is found, before the later ids are checked.
      HeadWhiteBinding headBinding = HeadWhiteBinding.bind(head);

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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_ware;
      TextView tvWare = rootView.findViewById(id);
      if (tvWare == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child has been found.
      return new ActivityAddRepertoryOverBinding((LinearLayout) rootView, etNote, headBinding,
          llAddMaterial, llAddMaterial1, rvMaterial, tvAddMaterial, tvSave, tvSection, tvTime,
          tvType, tvUser, tvWare);
    }
    // id still holds the lookup that failed when a break reaches here. Example: a missing et_note
    // gives "Missing required view with ID: com.lordetix.erpstaffapp:id/et_note".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
