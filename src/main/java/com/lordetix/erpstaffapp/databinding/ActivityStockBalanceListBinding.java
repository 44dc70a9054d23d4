/*
 * Wraps the stock-balance list layout. It exposes a RecyclerView with its SmartRefreshLayout, a
 * no-data binding, a CustomDialogView, a search field, a header binding and left and right tab
 * views. Both inflate overloads end in bind, which checks eleven required IDs in a fixed order. It
 * either returns a populated object or throws, naming the first absent ID. All fields are final
 * and are set once in the private constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.dialog.CustomDialogView;

public final class ActivityStockBalanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list and its refresh container are bound as separate fields, both found directly under
   * this root rather than through a nested binding.
   */
  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Holds the binding for the included view with ID bottom, not the raw view.
   */
  @NonNull
  public final NoDataBinding bottom;

  /**
   * Cast directly to CustomDialogView, so that view in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final CustomDialogView cdvDialog;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  private ActivityStockBalanceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull CustomDialogView cdvDialog,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.cdvDialog = cdvDialog;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater read layout parameters from parent
   * without adding the root. The explicit addView then attaches it only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityStockBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBalanceListBinding bind(@NonNull View rootView) {
    // Checks eleven IDs: base_recycle, base_refresh, bottom, cdv_dialog, et_search_key, header,
    // ll_left, ll_right, tv_left, tv_right and tv_search, in that order.
    int id;
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = (RecyclerView) rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom binding is created before header is even looked up. If header or any later view
      // is missing, the nested binding already built is discarded when the exception is thrown.
      NoDataBinding binding_bottom = NoDataBinding.bind(bottom);

      id = R.id.cdv_dialog;
      CustomDialogView cdvDialog = (CustomDialogView) rootView.findViewById(id);
      if (cdvDialog == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = (EditText) rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Second nested binding in this layout; the same ID header is also used by the other screens
      // here for their own header.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Argument order must line up with the constructor: llLeft/llRight and tvLeft/tvRight share
      // types, so swapping them would compile but cross the fields.
      return new ActivityStockBalanceListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_bottom, cdvDialog, etSearchKey, binding_header, llLeft, llRight, tvLeft, tvRight,
          tvSearch);
    }
    // The local named missingId does not clash with the label of the same name, because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
