/*
 * Binds one fragment layout that mixes text inputs, image views, row containers and text labels,
 * so the fragment can reach each by field instead of by lookup. inflate creates the tree from the
 * layout resource and passes its root to bind. bind resolves eighteen ids one after another and
 * calls the private constructor only when all are present. The instance keeps no state beyond
 * these final references, and getRoot() gives the view to show.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Binding for fragment_add_supplier_contacts_one, the layout of AddSupplierContactsOneFragment.
 * Every view is required, so bind fails on the first missing id.
 */
public final class FragmentAddSupplierContactsOneBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned unchanged by getRoot(). bind's cast requires the layout's
   * outermost view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields only hold the input views. Nothing here parses or checks their text, for
   * example whether et_age is numeric.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etMobilePhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final EditText etWeChat;

  /**
   * The three ImageView fields are only located here. No click handling or image loading is
   * attached by this class.
   */
  @NonNull
  public final ImageView ivSelectClient;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTakePhotoShow;

  /**
   * llBirthday and llSupplier are containers, not text views. Both are typed as LinearLayout, so
   * the layout must use that class at these ids.
   */
  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final TextView tvBirthday;

  /**
   * The two sex labels are separate TextViews. This class stores no choice between them.
   */
  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private, so every instance comes through bind with all eighteen references already checked
   * non-null.
   */
  private FragmentAddSupplierContactsOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAge, @NonNull EditText etDepartment, @NonNull EditText etEmail,
      @NonNull EditText etJob, @NonNull EditText etMobilePhone, @NonNull EditText etName,
      @NonNull EditText etQq, @NonNull EditText etTelephone, @NonNull EditText etWeChat,
      @NonNull ImageView ivSelectClient, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivTakePhotoShow, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llSupplier, @NonNull TextView tvBirthday, @NonNull TextView tvSexMan,
      @NonNull TextView tvSexWoman, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etDepartment = etDepartment;
    this.etEmail = etEmail;
    this.etJob = etJob;
    this.etMobilePhone = etMobilePhone;
    this.etName = etName;
    this.etQq = etQq;
    this.etTelephone = etTelephone;
    this.etWeChat = etWeChat;
    this.ivSelectClient = ivSelectClient;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTakePhotoShow = ivTakePhotoShow;
    this.llBirthday = llBirthday;
    this.llSupplier = llSupplier;
    this.tvBirthday = tvBirthday;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvSupplier = tvSupplier;
  }

  /**
   * Always returns the same root view that was bound.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as LayoutParams
   * during inflation.
   */
  @NonNull
  public static FragmentAddSupplierContactsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false only supplies LayoutParams. With true it also
   * receives the view, and a null parent then fails at addView.
   */
  @NonNull
  public static FragmentAddSupplierContactsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_supplier_contacts_one, parent, false);
    // Runs before bind, so a missing id still throws after the root has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any subtree containing these ids. Each findViewById returns the first match, so a
   * repeated id binds only one copy.
   */
  @NonNull
  public static FragmentAddSupplierContactsOneBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // A null lookup breaks to the throw after this block. The return at its end is reached only if
    // every lookup found its view.
    missingId: {
      // Ids are checked alphabetically, so the error names the first missing one in that order,
      // not in layout order.
      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_department;
      EditText etDepartment = rootView.findViewById(id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = rootView.findViewById(id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_mobile_phone;
      EditText etMobilePhone = rootView.findViewById(id);
      if (etMobilePhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = rootView.findViewById(id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = rootView.findViewById(id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.et_we_chat;
      EditText etWeChat = rootView.findViewById(id);
      if (etWeChat == null) {
        break missingId;
      }

      id = R.id.iv_select_client;
      ImageView ivSelectClient = rootView.findViewById(id);
      if (ivSelectClient == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo_show;
      ImageView ivTakePhotoShow = rootView.findViewById(id);
      if (ivTakePhotoShow == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      // findViewById's generic result is cast on assignment, so a view of another class at
      // ll_birthday throws ClassCastException here rather than the missing-id error.
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = rootView.findViewById(id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = rootView.findViewById(id);
      if (tvSexWoman == null) {
        break missingId;
      }

      // The last lookup. Passing it means every field is non-null.
      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragmentAddSupplierContactsOneBinding((LinearLayout) rootView, etAge, etDepartment,
          etEmail, etJob, etMobilePhone, etName, etQq, etTelephone, etWeChat, ivSelectClient,
          ivTakePhoto, ivTakePhotoShow, llBirthday, llSupplier, tvBirthday, tvSexMan, tvSexWoman,
          tvSupplier);
    }
    // Turns the int id into a package:id/entry name, for example one ending in id/tv_supplier, for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
