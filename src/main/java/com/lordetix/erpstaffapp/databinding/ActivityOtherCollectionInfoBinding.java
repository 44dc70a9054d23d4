/*
 * Binds the activity_other_collection_info layout to typed final fields: plain text views, a
 * RecyclerView, a LinearLayout, a BGANinePhotoLayout from the photopicker library, and a nested
 * HeadWhiteBinding for the included header. Callers either go through inflate, which builds the
 * tree and then calls bind, or call bind on a tree they already hold. bind resolves the fourteen
 * ids one after another and stops at the first one that is absent, so no partial binding is ever
 * returned.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityOtherCollectionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout, so the layout's
   * outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView collectionMoney;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView jbCompany;

  @NonNull
  public final TextView jbCourse;

  @NonNull
  public final TextView jbNum;

  @NonNull
  public final TextView jbPerson;

  @NonNull
  public final TextView jbState;

  @NonNull
  public final TextView jbTime;

  @NonNull
  public final LinearLayout linerAttachment;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView payType;

  /**
   * The lookup for show_photos infers this type, so a view with that id of any other class fails
   * with a ClassCastException in bind instead of a missing-view error.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Only bind calls this, and it passes the values in exactly this parameter order. Adding a view
   * means changing the field, this signature and that call together.
   */
  private ActivityOtherCollectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRecycle, @NonNull TextView bankName,
      @NonNull TextView collectionMoney, @NonNull HeadWhiteBinding header,
      @NonNull TextView jbCompany, @NonNull TextView jbCourse, @NonNull TextView jbNum,
      @NonNull TextView jbPerson, @NonNull TextView jbState, @NonNull TextView jbTime,
      @NonNull LinearLayout linerAttachment, @NonNull TextView note, @NonNull TextView payType,
      @NonNull BGANinePhotoLayout showPhotos) {
    this.rootView = rootView;
    this.applyRecycle = applyRecycle;
    this.bankName = bankName;
    this.collectionMoney = collectionMoney;
    this.header = header;
    this.jbCompany = jbCompany;
    this.jbCourse = jbCourse;
    this.jbNum = jbNum;
    this.jbPerson = jbPerson;
    this.jbState = jbState;
    this.jbTime = jbTime;
    this.linerAttachment = linerAttachment;
    this.note = note;
    this.payType = payType;
    this.showPhotos = showPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, for callers such as an activity that place the root
    // themselves after inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. The view joins it on the
    // next lines and only when attachToParent is true, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_other_collection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherCollectionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records which lookup is in progress, so breaking out anywhere in this
    // block leaves it set to the id that failed.
    missingId: {
      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.collection_money;
      TextView collectionMoney = rootView.findViewById(id);
      if (collectionMoney == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the header is an included layout; the check here only
      // proves the include exists, and HeadWhiteBinding.bind then checks its children.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.jb_company;
      TextView jbCompany = rootView.findViewById(id);
      if (jbCompany == null) {
        break missingId;
      }

      id = R.id.jb_course;
      TextView jbCourse = rootView.findViewById(id);
      if (jbCourse == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jb_person;
      TextView jbPerson = rootView.findViewById(id);
      if (jbPerson == null) {
        break missingId;
      }

      id = R.id.jb_state;
      TextView jbState = rootView.findViewById(id);
      if (jbState == null) {
        break missingId;
      }

      id = R.id.jb_time;
      TextView jbTime = rootView.findViewById(id);
      if (jbTime == null) {
        break missingId;
      }

      id = R.id.liner_attachment;
      LinearLayout linerAttachment = rootView.findViewById(id);
      if (linerAttachment == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the root is a
      // LinearLayout.
      return new ActivityOtherCollectionInfoBinding((LinearLayout) rootView, applyRecycle, bankName,
          collectionMoney, binding_header, jbCompany, jbCourse, jbNum, jbPerson, jbState, jbTime,
          linerAttachment, note, payType, showPhotos);
    }
    // getResourceName maps the failing id to a name in the form package:id/entry, for example
    // ending in id/pay_type if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the view's resource name, so a
    // layout that lacks a required id fails at bind time, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
