/*
 * Binds a form layout with customer, project and mediation containers, editable fields, and two
 * RecyclerViews, each paired with an add view. It also binds save and submit text views and an
 * included header. inflate produces the view tree and passes it to bind, which resolves all
 * seventeen ids in name order. bind then either builds the holder of final fields through the
 * private constructor or throws naming the first id it could not find. The declared field types
 * fix what the layout must hold: each id has to resolve to a view assignable to that class.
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

public final class ActivityCollectInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addProjectContact;

  @NonNull
  public final TextView addSalesStaff;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final EditText customerProperty;

  @NonNull
  public final EditText edIntroduce;

  /**
   * The included header is wrapped in its own binding, built in bind before the constructor runs.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerCustomer;

  @NonNull
  public final LinearLayout linerMediation;

  @NonNull
  public final LinearLayout linerProject;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final EditText projectSource;

  @NonNull
  public final RecyclerView recycleProjectContact;

  @NonNull
  public final RecyclerView recycleSalesStaff;

  @NonNull
  public final TextView save;

  /**
   * Declared EditText here, while ActivityCollectInformationInfoBinding declares the same
   * select_customer id as TextView; each binding matches only its own layout.
   */
  @NonNull
  public final EditText selectCustomer;

  @NonNull
  public final EditText selectProject;

  @NonNull
  public final TextView submit;

  /**
   * Private so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private ActivityCollectInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addProjectContact, @NonNull TextView addSalesStaff,
      @NonNull TextView customerName, @NonNull EditText customerProperty,
      @NonNull EditText edIntroduce, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerCustomer, @NonNull LinearLayout linerMediation,
      @NonNull LinearLayout linerProject, @NonNull TextView projectName,
      @NonNull EditText projectSource, @NonNull RecyclerView recycleProjectContact,
      @NonNull RecyclerView recycleSalesStaff, @NonNull TextView save,
      @NonNull EditText selectCustomer, @NonNull EditText selectProject, @NonNull TextView submit) {
    this.rootView = rootView;
    this.addProjectContact = addProjectContact;
    this.addSalesStaff = addSalesStaff;
    this.customerName = customerName;
    this.customerProperty = customerProperty;
    this.edIntroduce = edIntroduce;
    this.header = header;
    this.linerCustomer = linerCustomer;
    this.linerMediation = linerMediation;
    this.linerProject = linerProject;
    this.projectName = projectName;
    this.projectSource = projectSource;
    this.recycleProjectContact = recycleProjectContact;
    this.recycleSalesStaff = recycleSalesStaff;
    this.save = save;
    this.selectCustomer = selectCustomer;
    this.selectProject = selectProject;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView, so the
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_collect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first failure, so views after it are never searched and the exception
    // names only that one id.
    missingId: {
      id = R.id.add_project_contact;
      TextView addProjectContact = rootView.findViewById(id);
      if (addProjectContact == null) {
        break missingId;
      }

      id = R.id.add_sales_staff;
      TextView addSalesStaff = rootView.findViewById(id);
      if (addSalesStaff == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_property;
      // The assignment casts the found view to EditText, so a plain TextView with this id throws
      // ClassCastException, not the missing-view error.
      EditText customerProperty = rootView.findViewById(id);
      if (customerProperty == null) {
        break missingId;
      }

      id = R.id.ed_introduce;
      EditText edIntroduce = rootView.findViewById(id);
      if (edIntroduce == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind runs only after the included view has been found, so it never
      // receives null.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_customer;
      LinearLayout linerCustomer = rootView.findViewById(id);
      if (linerCustomer == null) {
        break missingId;
      }

      id = R.id.liner_mediation;
      LinearLayout linerMediation = rootView.findViewById(id);
      if (linerMediation == null) {
        break missingId;
      }

      id = R.id.liner_project;
      LinearLayout linerProject = rootView.findViewById(id);
      if (linerProject == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_source;
      EditText projectSource = rootView.findViewById(id);
      if (projectSource == null) {
        break missingId;
      }

      id = R.id.recycle_project_contact;
      RecyclerView recycleProjectContact = rootView.findViewById(id);
      if (recycleProjectContact == null) {
        break missingId;
      }

      id = R.id.recycle_sales_staff;
      RecyclerView recycleSalesStaff = rootView.findViewById(id);
      if (recycleSalesStaff == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_customer;
      EditText selectCustomer = rootView.findViewById(id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.select_project;
      EditText selectProject = rootView.findViewById(id);
      if (selectProject == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; a root that is not a LinearLayout fails
      // at this cast.
      return new ActivityCollectInformationBinding((LinearLayout) rootView, addProjectContact,
          addSalesStaff, customerName, customerProperty, edIntroduce, binding_header, linerCustomer,
          linerMediation, linerProject, projectName, projectSource, recycleProjectContact,
          recycleSalesStaff, save, selectCustomer, selectProject, submit);
    }
    // id holds the value assigned just before the failed lookup, so the message names the view
    // that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
