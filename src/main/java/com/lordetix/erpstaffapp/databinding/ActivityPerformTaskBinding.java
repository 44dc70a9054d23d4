/*
 * Binds the views of the activity_perform_task layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands it to bind,
 * or a caller passes an existing tree to bind directly. bind resolves each required id under that
 * root and wraps the included header in its own HeadWhiteBinding. Only when every lookup succeeds
 * does it call the private constructor; otherwise it throws, and no partial binding exists. All
 * fields are final and set once, so an instance is a fixed set of references into the one tree it
 * was bound from.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.AutoHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPerformTaskBinding implements ViewBinding {
  /**
   * The tree's root exactly as bind received it. It is typed LinearLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout drawings;

  @NonNull
  public final TextView fzUnitPrice;

  @NonNull
  public final TextView gxUnitPrice;

  /**
   * Holds the binding of the included header layout rather than a plain view, so the header's
   * child views are reached through this field's own fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView lastWage;

  @NonNull
  public final LinearLayout linerCz;

  @NonNull
  public final LinearLayout linerDrawings;

  @NonNull
  public final LinearLayout linerMaterial;

  @NonNull
  public final LinearLayout linerNoDataDrawings;

  @NonNull
  public final LinearLayout linerNoDataMaterial;

  @NonNull
  public final MagicIndicator materialIndicator;

  @NonNull
  public final AutoHeightViewPager materialViewPager;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView pdfRecycle;

  @NonNull
  public final TextView processInform;

  @NonNull
  public final TextView processName;

  @NonNull
  public final TextView processPerson;

  @NonNull
  public final TextView processWorkbench;

  @NonNull
  public final TextView qrCode;

  @NonNull
  public final TextView qualityStandard;

  @NonNull
  public final TextView qualityTitle;

  @NonNull
  public final TextView questionReport;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView totalTask;

  @NonNull
  public final TextView transferOrder;

  /**
   * Private, so bind is the only way to build an instance. The argument order at the call in bind
   * must match this list exactly: most parameters are TextView or LinearLayout, so a swapped pair
   * would still compile and silently bind the wrong views.
   */
  private ActivityPerformTaskBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout drawings, @NonNull TextView fzUnitPrice,
      @NonNull TextView gxUnitPrice, @NonNull HeadWhiteBinding header,
      @NonNull TextView lastWage, @NonNull LinearLayout linerCz, @NonNull LinearLayout linerDrawings,
      @NonNull LinearLayout linerMaterial, @NonNull LinearLayout linerNoDataDrawings,
      @NonNull LinearLayout linerNoDataMaterial, @NonNull MagicIndicator materialIndicator,
      @NonNull AutoHeightViewPager materialViewPager, @NonNull TextView name, @NonNull TextView num,
      @NonNull RecyclerView pdfRecycle, @NonNull TextView processInform,
      @NonNull TextView processName, @NonNull TextView processPerson,
      @NonNull TextView processWorkbench, @NonNull TextView qrCode,
      @NonNull TextView qualityStandard, @NonNull TextView qualityTitle,
      @NonNull TextView questionReport, @NonNull SmartRefreshLayout refresh, @NonNull TextView sum,
      @NonNull TextView totalTask, @NonNull TextView transferOrder) {
    this.rootView = rootView;
    this.drawings = drawings;
    this.fzUnitPrice = fzUnitPrice;
    this.gxUnitPrice = gxUnitPrice;
    this.header = header;
    this.lastWage = lastWage;
    this.linerCz = linerCz;
    this.linerDrawings = linerDrawings;
    this.linerMaterial = linerMaterial;
    this.linerNoDataDrawings = linerNoDataDrawings;
    this.linerNoDataMaterial = linerNoDataMaterial;
    this.materialIndicator = materialIndicator;
    this.materialViewPager = materialViewPager;
    this.name = name;
    this.num = num;
    this.pdfRecycle = pdfRecycle;
    this.processInform = processInform;
    this.processName = processName;
    this.processPerson = processPerson;
    this.processWorkbench = processWorkbench;
    this.qrCode = qrCode;
    this.qualityStandard = qualityStandard;
    this.qualityTitle = qualityTitle;
    this.questionReport = questionReport;
    this.refresh = refresh;
    this.sum = sum;
    this.totalTask = totalTask;
    this.transferOrder = transferOrder;
  }

  /**
   * Returns the stored root field itself, which is also the starting point of every lookup bind
   * performed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams for the layout root from its
   * layout_ attributes, and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityPerformTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPerformTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's
    // LayoutParams from it while attaching stays under this method's control. This also makes
    // inflate return the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_perform_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 27 ids in alphabetical order of their resource names and stops at the first null
   * result. For example, if both qr_code and sum are absent, the message names qr_code, because
   * qr_code is checked first. A view that is found but has another class fails with a
   * ClassCastException at its assignment instead, since findViewById takes its return type from
   * the variable.
   */
  @NonNull
  public static ActivityPerformTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label and the later local String share the name missingId, which compiles because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.drawings;
      BGASortableNinePhotoLayout drawings = rootView.findViewById(id);
      if (drawings == null) {
        break missingId;
      }

      id = R.id.fz_unit_price;
      TextView fzUnitPrice = rootView.findViewById(id);
      if (fzUnitPrice == null) {
        break missingId;
      }

      id = R.id.gx_unit_price;
      TextView gxUnitPrice = rootView.findViewById(id);
      if (gxUnitPrice == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before any id after header is looked up, so any exception it raises
      // comes ahead of those later checks.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.last_wage;
      TextView lastWage = rootView.findViewById(id);
      if (lastWage == null) {
        break missingId;
      }

      id = R.id.liner_cz;
      LinearLayout linerCz = rootView.findViewById(id);
      if (linerCz == null) {
        break missingId;
      }

      id = R.id.liner_drawings;
      LinearLayout linerDrawings = rootView.findViewById(id);
      if (linerDrawings == null) {
        break missingId;
      }

      id = R.id.liner_material;
      LinearLayout linerMaterial = rootView.findViewById(id);
      if (linerMaterial == null) {
        break missingId;
      }

      id = R.id.liner_no_data_drawings;
      LinearLayout linerNoDataDrawings = rootView.findViewById(id);
      if (linerNoDataDrawings == null) {
        break missingId;
      }

      id = R.id.liner_no_data_material;
      LinearLayout linerNoDataMaterial = rootView.findViewById(id);
      if (linerNoDataMaterial == null) {
        break missingId;
      }

      id = R.id.material_indicator;
      MagicIndicator materialIndicator = rootView.findViewById(id);
      if (materialIndicator == null) {
        break missingId;
      }

      id = R.id.material_view_pager;
      AutoHeightViewPager materialViewPager = rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pdf_recycle;
      RecyclerView pdfRecycle = rootView.findViewById(id);
      if (pdfRecycle == null) {
        break missingId;
      }

      id = R.id.process_inform;
      TextView processInform = rootView.findViewById(id);
      if (processInform == null) {
        break missingId;
      }

      id = R.id.process_name;
      TextView processName = rootView.findViewById(id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.process_person;
      TextView processPerson = rootView.findViewById(id);
      if (processPerson == null) {
        break missingId;
      }

      id = R.id.process_workbench;
      TextView processWorkbench = rootView.findViewById(id);
      if (processWorkbench == null) {
        break missingId;
      }

      id = R.id.qr_code;
      TextView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.quality_standard;
      TextView qualityStandard = rootView.findViewById(id);
      if (qualityStandard == null) {
        break missingId;
      }

      id = R.id.quality_title;
      TextView qualityTitle = rootView.findViewById(id);
      if (qualityTitle == null) {
        break missingId;
      }

      id = R.id.question_report;
      TextView questionReport = rootView.findViewById(id);
      if (questionReport == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.total_task;
      TextView totalTask = rootView.findViewById(id);
      if (totalTask == null) {
        break missingId;
      }

      id = R.id.transfer_order;
      TextView transferOrder = rootView.findViewById(id);
      if (transferOrder == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPerformTaskBinding((LinearLayout) rootView, drawings, fzUnitPrice,
          gxUnitPrice, binding_header, lastWage, linerCz, linerDrawings, linerMaterial,
          linerNoDataDrawings, linerNoDataMaterial, materialIndicator, materialViewPager, name, num,
          pdfRecycle, processInform, processName, processPerson, processWorkbench, qrCode,
          qualityStandard, qualityTitle, questionReport, refresh, sum, totalTask, transferOrder);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a full name such as "com.lordetix.erpstaffapp:id/qr_code" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it leaves bind and either inflate overload without any
    // throws clause and surfaces in whatever caller is building the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
