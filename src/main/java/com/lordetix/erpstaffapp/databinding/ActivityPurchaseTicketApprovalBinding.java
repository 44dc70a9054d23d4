/*
 * Holds typed references to the views of the purchase ticket approval layout. These are text
 * fields, three RecyclerViews, a BGANinePhotoLayout photo grid, two agree and disagree texts, and
 * three nested bindings over included layouts: head, top_info and approve_bottom. Both inflate
 * methods end in bind, which checks each ID in a fixed order and builds an instance only when all
 * are present. Otherwise it throws NullPointerException naming the first missing ID.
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

/**
 * Constructed only through bind, so each public field is non-null for the life of an instance.
 */
public final class ActivityPurchaseTicketApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPerson;

  /**
   * Nested binding for the included approve_bottom layout; its inner views are reached through
   * this object, not through the root.
   */
  @NonNull
  public final LayoutApproveBottomBinding approveBottom;

  @NonNull
  public final RecyclerView contractRecycle;

  @NonNull
  public final TextView department;

  /**
   * Nested binding for the included header layout, reached by the ID head rather than header as in
   * other screens.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final RecyclerView invoiceDetail;

  @NonNull
  public final RecyclerView invoiceRecycle;

  @NonNull
  public final TextView invoiceTotal;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * Photo grid widget from the bingoogolapple photopicker library, looked up by ID like the plain
   * views.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tax;

  /**
   * Nested binding for the included top_info layout, wrapped by LayoutApproveHeaderBinding.
   */
  @NonNull
  public final LayoutApproveHeaderBinding topInfo;

  @NonNull
  public final TextView tvCount;

  /**
   * Receives only references that bind has already checked, with the three included layouts passed
   * as their bindings and not as raw views.
   */
  private ActivityPurchaseTicketApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPerson, @NonNull LayoutApproveBottomBinding approveBottom,
      @NonNull RecyclerView contractRecycle, @NonNull TextView department,
      @NonNull HeadWhiteBinding head, @NonNull RecyclerView invoiceDetail,
      @NonNull RecyclerView invoiceRecycle, @NonNull TextView invoiceTotal,
      @NonNull TextView invoiceType, @NonNull LinearLayout linerApply, @NonNull TextView note,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tax,
      @NonNull LayoutApproveHeaderBinding topInfo, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.applyPerson = applyPerson;
    this.approveBottom = approveBottom;
    this.contractRecycle = contractRecycle;
    this.department = department;
    this.head = head;
    this.invoiceDetail = invoiceDetail;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.invoiceType = invoiceType;
    this.linerApply = linerApply;
    this.note = note;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.tax = tax;
    this.topInfo = topInfo;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseTicketApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseTicketApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attachment is always false here and done
    // below, so the returned root is the inflated layout, not parent.
    View root = inflater.inflate(R.layout.activity_purchase_ticket_approval, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required ID under rootView and returns a binding, or throws
   * NullPointerException naming the first ID not found.
   */
  @NonNull
  public static ActivityPurchaseTicketApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // A failed lookup breaks out with id still set to the ID being searched. The order is fixed,
    // so if apply_person and tv_count are both absent, only apply_person is reported.
    missingId: {
      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.approve_bottom;
      View approveBottom = rootView.findViewById(id);
      if (approveBottom == null) {
        break missingId;
      }
      // Each included layout is found as a plain View and then wrapped by its own binding's bind
      // method; the same pattern repeats for head and top_info below.
      LayoutApproveBottomBinding binding_approveBottom = LayoutApproveBottomBinding.bind(approveBottom);

      id = R.id.contract_recycle;
      RecyclerView contractRecycle = rootView.findViewById(id);
      if (contractRecycle == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Checked fifth, after apply_person, approve_bottom, contract_recycle and department, so a
      // missing head is reported only when those four exist.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.invoice_detail;
      RecyclerView invoiceDetail = rootView.findViewById(id);
      if (invoiceDetail == null) {
        break missingId;
      }

      id = R.id.invoice_recycle;
      RecyclerView invoiceRecycle = rootView.findViewById(id);
      if (invoiceRecycle == null) {
        break missingId;
      }

      id = R.id.invoice_total;
      TextView invoiceTotal = rootView.findViewById(id);
      if (invoiceTotal == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = rootView.findViewById(id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.top_info;
      View topInfo = rootView.findViewById(id);
      if (topInfo == null) {
        break missingId;
      }
      // top_info uses LayoutApproveHeaderBinding, not HeadWhiteBinding, so the two header-like
      // includes expose different fields.
      LayoutApproveHeaderBinding binding_topInfo = LayoutApproveHeaderBinding.bind(topInfo);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new ActivityPurchaseTicketApprovalBinding((LinearLayout) rootView, applyPerson,
          binding_approveBottom, contractRecycle, department, binding_head, invoiceDetail,
          invoiceRecycle, invoiceTotal, invoiceType, linerApply, note, reportAgree, reportDisagree,
          showPhotos, tax, binding_topInfo, tvCount);
    }
    // Runs only after a break; getResourceName turns the numeric id into package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing show_photos yields "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/show_photos".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
