/*
 * Binds a layout that shares its ids with the information form but declares every text field as
 * TextView. It has no add, save or submit views. It keeps the customer, project and mediation
 * containers, the two RecyclerViews and the included header. inflate builds the tree and defers to
 * bind, which resolves thirteen ids and constructs the holder only when all are present. Otherwise
 * it throws with the resource name of the first missing id.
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

public final class ActivityCollectInformationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerProperty;

  /**
   * Typed as TextView, so the layout may supply either a TextView or an EditText here, since
   * EditText extends TextView and passes the cast.
   */
  @NonNull
  public final TextView edIntroduce;

  /**
   * A HeadWhiteBinding wrapping the included header view rather than the view itself.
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
  public final TextView projectSource;

  @NonNull
  public final RecyclerView recycleProjectContact;

  @NonNull
  public final RecyclerView recycleSalesStaff;

  @NonNull
  public final TextView selectCustomer;

  @NonNull
  public final TextView selectProject;

  /**
   * Receives the header already bound by bind, so the constructor only stores references and never
   * touches the view tree.
   */
  private ActivityCollectInformationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerName, @NonNull TextView customerProperty,
      @NonNull TextView edIntroduce, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerCustomer, @NonNull LinearLayout linerMediation,
      @NonNull LinearLayout linerProject, @NonNull TextView projectName,
      @NonNull TextView projectSource, @NonNull RecyclerView recycleProjectContact,
      @NonNull RecyclerView recycleSalesStaff, @NonNull TextView selectCustomer,
      @NonNull TextView selectProject) {
    this.rootView = rootView;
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
    this.selectCustomer = selectCustomer;
    this.selectProject = selectProject;
  }

  /**
   * Returns the same LinearLayout that bind cast, giving callers the concrete type without casting
   * again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectInformationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectInformationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so bind always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_collect_information_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectInformationInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup overwrites id before searching, so after a break it still holds the id that was
    // not found; ids are tried in resource-name order.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_property;
      TextView customerProperty = rootView.findViewById(id);
      if (customerProperty == null) {
        break missingId;
      }

      id = R.id.ed_introduce;
      TextView edIntroduce = rootView.findViewById(id);
      if (edIntroduce == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind is reached only once the included view is known to exist.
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
      TextView projectSource = rootView.findViewById(id);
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

      id = R.id.select_customer;
      TextView selectCustomer = rootView.findViewById(id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.select_project;
      TextView selectProject = rootView.findViewById(id);
      if (selectProject == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; the cast means a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityCollectInformationInfoBinding((LinearLayout) rootView, customerName,
          customerProperty, edIntroduce, binding_header, linerCustomer, linerMediation,
          linerProject, projectName, projectSource, recycleProjectContact, recycleSalesStaff,
          selectCustomer, selectProject);
    }
    // The numeric id is turned into its package:type/name string so the exception message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
