/*
 * Binds the activity_add_other_collection layout's 11 child views to final fields: three EditText
 * inputs, six TextViews, a BGASortableNinePhotoLayout and a nested HeadWhiteBinding for the
 * header. Either inflate overload inflates the layout and calls bind. bind finds each view by id
 * in alphabetical order and builds the instance through the private constructor. The first lookup
 * that returns null ends bind with a NullPointerException naming that id, so callers never get a
 * binding with a null field.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddOtherCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the photo picker layout, so the element under add_photos must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText etCollectingSource;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selectAccount;

  @NonNull
  public final TextView selectCustomer;

  @NonNull
  public final TextView selectPayType;

  @NonNull
  public final TextView selectPerson;

  @NonNull
  public final TextView selectTime;

  /**
   * Six of the parameters are TextViews and three are EditTexts, so a mis-ordered call still
   * compiles and can bind, for example, selectPerson where selectPayType belongs.
   */
  private ActivityAddOtherCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull EditText edMoney,
      @NonNull EditText edNote, @NonNull EditText etCollectingSource,
      @NonNull HeadWhiteBinding header, @NonNull TextView save, @NonNull TextView selectAccount,
      @NonNull TextView selectCustomer, @NonNull TextView selectPayType,
      @NonNull TextView selectPerson, @NonNull TextView selectTime) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.edMoney = edMoney;
    this.edNote = edNote;
    this.etCollectingSource = etCollectingSource;
    this.header = header;
    this.save = save;
    this.selectAccount = selectAccount;
    this.selectCustomer = selectCustomer;
    this.selectPayType = selectPayType;
    this.selectPerson = selectPerson;
    this.selectTime = selectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOtherCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent, so the caller sizes and
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOtherCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; passing false here and calling addView below
    // keeps the root from being added twice.
    View root = inflater.inflate(R.layout.activity_add_other_collection, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOtherCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.add_photos;
      // findViewById searches the whole tree under rootView; if two views share add_photos, bind
      // takes whichever the depth-first search meets first.
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.et_collecting_source;
      EditText etCollectingSource = rootView.findViewById(id);
      if (etCollectingSource == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, before the remaining checks run.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_account;
      TextView selectAccount = rootView.findViewById(id);
      if (selectAccount == null) {
        break missingId;
      }

      id = R.id.select_customer;
      TextView selectCustomer = rootView.findViewById(id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.select_pay_type;
      TextView selectPayType = rootView.findViewById(id);
      if (selectPayType == null) {
        break missingId;
      }

      id = R.id.select_person;
      TextView selectPerson = rootView.findViewById(id);
      if (selectPerson == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the cast on rootView requires the
      // layout root to be a LinearLayout.
      return new ActivityAddOtherCollectionBinding((LinearLayout) rootView, addPhotos, edMoney,
          edNote, etCollectingSource, binding_header, save, selectAccount, selectCustomer,
          selectPayType, selectPerson, selectTime);
    }
    // id holds the failed lookup, so if ed_money is absent the message ends in id/ed_money even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
