/*
 * Binds the accounts-payable layout to typed fields, including two nested binding objects for
 * layouts it includes. inflate builds the tree from R.layout.activity_accounts_payable and passes
 * it to bind, which checks each id in turn and constructs the object only when all are present.
 * Included layouts are found as plain views and handed to their own binding classes, so header and
 * noData expose the inner views of those layouts rather than a single widget.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityAccountsPayableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final TextView copeWithMoney;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView expireMoney;

  /**
   * Built by HeadWhiteBinding.bind on the view under R.id.header; reach the header's children
   * through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageBg;

  /**
   * Same arrangement as header, for the layout included under R.id.no_data.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView overdueMoney;

  /**
   * Typed as the SmartRefreshLayout library class, so a view of another type under R.id.refresh
   * makes its lookup throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView search;

  private ActivityAccountsPayableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull TextView copeWithMoney, @NonNull EditText edSearch,
      @NonNull TextView expireMoney, @NonNull HeadWhiteBinding header, @NonNull ImageView imageBg,
      @NonNull NoDataBinding noData, @NonNull TextView overdueMoney,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView screen, @NonNull TextView search) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.copeWithMoney = copeWithMoney;
    this.edSearch = edSearch;
    this.expireMoney = expireMoney;
    this.header = header;
    this.imageBg = imageBg;
    this.noData = noData;
    this.overdueMoney = overdueMoney;
    this.refresh = refresh;
    this.screen = screen;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsPayableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsPayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own LinearLayout; attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_accounts_payable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsPayableBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.cope_with_money;
      TextView copeWithMoney = rootView.findViewById(id);
      if (copeWithMoney == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.expire_money;
      TextView expireMoney = rootView.findViewById(id);
      if (expireMoney == null) {
        break missingId;
      }

      id = R.id.header;
      // For an included layout only presence is checked here; its inner views are resolved by
      // HeadWhiteBinding.bind on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before image_bg and the later ids are looked up, so anything this call throws
      // surfaces ahead of them.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // As with header, a missing no_data view is reported by its own id above, before
      // NoDataBinding.bind is reached.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.overdue_money;
      TextView overdueMoney = rootView.findViewById(id);
      if (overdueMoney == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; the nested bindings go in
      // where their plain views were found.
      return new ActivityAccountsPayableBinding((LinearLayout) rootView, baseRecycle, copeWithMoney,
          edSearch, expireMoney, binding_header, imageBg, binding_noData, overdueMoney, refresh,
          screen, search);
    }
    // id still holds the failed lookup, e.g. R.id.screen when only screen is absent, giving
    // "<package>:id/screen" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
