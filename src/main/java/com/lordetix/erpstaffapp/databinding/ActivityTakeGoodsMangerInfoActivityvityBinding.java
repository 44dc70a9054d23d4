/*
 * Holds typed references to the views of the activity_take_goods_manger_info_activityvity layout
 * so callers can read and set them without doing their own lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind finds the header and seventeen TextViews by ID and hands
 * them to the private constructor, so an instance exists only when every view was found; otherwise
 * bind throws. All fields are final and set once, and getRoot returns the same LinearLayout that
 * bind received.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityTakeGoodsMangerInfoActivityvityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a HeadWhiteBinding built from the view with ID header, not as a plain View.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractEndDate;

  @NonNull
  public final TextView tvContractStartDate;

  @NonNull
  public final TextView tvContractTheme;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialCount;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialPackWay;

  @NonNull
  public final TextView tvMaterialUnit;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaseName;

  @NonNull
  public final TextView tvShouhuoStatus;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is
   * missing; the arguments follow the order of the lookups in bind.
   */
  private ActivityTakeGoodsMangerInfoActivityvityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractEndDate, @NonNull TextView tvContractStartDate,
      @NonNull TextView tvContractTheme, @NonNull TextView tvDeliveryDate, @NonNull TextView tvGo,
      @NonNull TextView tvMaterialCode, @NonNull TextView tvMaterialCount,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialPackWay,
      @NonNull TextView tvMaterialUnit, @NonNull TextView tvModelCode, @NonNull TextView tvName,
      @NonNull TextView tvPurchaseName, @NonNull TextView tvShouhuoStatus,
      @NonNull TextView tvSize, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.header = header;
    this.tvContractCode = tvContractCode;
    this.tvContractEndDate = tvContractEndDate;
    this.tvContractStartDate = tvContractStartDate;
    this.tvContractTheme = tvContractTheme;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvGo = tvGo;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialPackWay = tvMaterialPackWay;
    this.tvMaterialUnit = tvMaterialUnit;
    this.tvModelCode = tvModelCode;
    this.tvName = tvName;
    this.tvPurchaseName = tvPurchaseName;
    this.tvShouhuoStatus = tvShouhuoStatus;
    this.tvSize = tvSize;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityTakeGoodsMangerInfoActivityvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeGoodsMangerInfoActivityvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because with true
    // LayoutInflater returns the parent instead of the inflated view; the parent, if given, only
    // supplies layout params here, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_take_goods_manger_info_activityvity, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any required ID fails at inflation time
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first missing one is reported by resource name.
   * For example, if only tv_go is absent, the message is "Missing required view with ID:
   * com.lordetix.erpstaffapp:id/tv_go".
   */
  @NonNull
  public static ActivityTakeGoodsMangerInfoActivityvityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding as soon as it is found, before any of the
      // remaining lookups run.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_end_date;
      TextView tvContractEndDate = rootView.findViewById(id);
      if (tvContractEndDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_start_date;
      TextView tvContractStartDate = rootView.findViewById(id);
      if (tvContractStartDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_theme;
      TextView tvContractTheme = rootView.findViewById(id);
      if (tvContractTheme == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = rootView.findViewById(id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_material_code;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      TextView tvMaterialCount = rootView.findViewById(id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_pack_way;
      TextView tvMaterialPackWay = rootView.findViewById(id);
      if (tvMaterialPackWay == null) {
        break missingId;
      }

      id = R.id.tv_material_unit;
      TextView tvMaterialUnit = rootView.findViewById(id);
      if (tvMaterialUnit == null) {
        break missingId;
      }

      id = R.id.tv_model_code;
      TextView tvModelCode = rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name;
      TextView tvPurchaseName = rootView.findViewById(id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo_status;
      TextView tvShouhuoStatus = rootView.findViewById(id);
      if (tvShouhuoStatus == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root passed in to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityTakeGoodsMangerInfoActivityvityBinding((LinearLayout) rootView,
          binding_header, tvContractCode, tvContractEndDate, tvContractStartDate, tvContractTheme,
          tvDeliveryDate, tvGo, tvMaterialCode, tvMaterialCount, tvMaterialName, tvMaterialPackWay,
          tvMaterialUnit, tvModelCode, tvName, tvPurchaseName, tvShouhuoStatus, tvSize, tvWeight);
    }
    // Resolving the name needs the root's Resources, so the failing ID is reported as a readable
    // resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
