/*
 * Holds typed references to the views of the financial board layout so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up every
 * required view by id in a fixed order and builds the binding through the private constructor only
 * if all of them are found. The included header is wrapped in its own HeadWhiteBinding rather than
 * kept as a plain view. Every field is final and points into the same tree that getRoot returns.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

/**
 * One instance wraps one inflated tree, and each inflate call builds a new, separate tree with its
 * own binding.
 */
public final class ActivityFinancialBoardBinding implements ViewBinding {
  /**
   * The top of the tree, typed as LinearLayout because bind casts the view it is given to that
   * type; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout beInvoiced;

  @NonNull
  public final LinearLayout beReceived;

  @NonNull
  public final LinearLayout beRefunded;

  /**
   * Binding built by HeadWhiteBinding.bind on the view with id header, so the header's children
   * are reached through this object rather than as plain views.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerList;

  @NonNull
  public final TextView lookMoney;

  @NonNull
  public final LinearLayout pieceRateWage;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Kept as the refresh library's own class so callers need no cast to use it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView refundTotal;

  @NonNull
  public final TextView rentalDayCollection;

  @NonNull
  public final TextView rentalDayPayment;

  @NonNull
  public final TextView rentalDayWaitCollection;

  @NonNull
  public final TextView rentalDayWaitPayment;

  @NonNull
  public final TextView rentalMonthCollection;

  @NonNull
  public final TextView rentalMonthPayment;

  @NonNull
  public final TextView rentalYearCollection;

  @NonNull
  public final TextView rentalYearPayment;

  @NonNull
  public final LinearLayout thisMonthCollection;

  @NonNull
  public final LinearLayout thisMonthPayment;

  @NonNull
  public final LinearLayout thisYearCollection;

  @NonNull
  public final LinearLayout thisYearPayment;

  @NonNull
  public final LinearLayout todayCollection;

  @NonNull
  public final LinearLayout todayPaid;

  @NonNull
  public final LinearLayout todayPayment;

  @NonNull
  public final LinearLayout todayReceived;

  @NonNull
  public final TextView wageTotal;

  @NonNull
  public final TextView waitInvoiceTotal;

  @NonNull
  public final TextView waitTicketTotal;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityFinancialBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout beInvoiced, @NonNull LinearLayout beReceived,
      @NonNull LinearLayout beRefunded, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerList, @NonNull TextView lookMoney,
      @NonNull LinearLayout pieceRateWage, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView refundTotal,
      @NonNull TextView rentalDayCollection, @NonNull TextView rentalDayPayment,
      @NonNull TextView rentalDayWaitCollection, @NonNull TextView rentalDayWaitPayment,
      @NonNull TextView rentalMonthCollection, @NonNull TextView rentalMonthPayment,
      @NonNull TextView rentalYearCollection, @NonNull TextView rentalYearPayment,
      @NonNull LinearLayout thisMonthCollection, @NonNull LinearLayout thisMonthPayment,
      @NonNull LinearLayout thisYearCollection, @NonNull LinearLayout thisYearPayment,
      @NonNull LinearLayout todayCollection, @NonNull LinearLayout todayPaid,
      @NonNull LinearLayout todayPayment, @NonNull LinearLayout todayReceived,
      @NonNull TextView wageTotal, @NonNull TextView waitInvoiceTotal,
      @NonNull TextView waitTicketTotal) {
    this.rootView = rootView;
    this.balance = balance;
    this.beInvoiced = beInvoiced;
    this.beReceived = beReceived;
    this.beRefunded = beRefunded;
    this.header = header;
    this.linerList = linerList;
    this.lookMoney = lookMoney;
    this.pieceRateWage = pieceRateWage;
    this.recycle = recycle;
    this.refresh = refresh;
    this.refundTotal = refundTotal;
    this.rentalDayCollection = rentalDayCollection;
    this.rentalDayPayment = rentalDayPayment;
    this.rentalDayWaitCollection = rentalDayWaitCollection;
    this.rentalDayWaitPayment = rentalDayWaitPayment;
    this.rentalMonthCollection = rentalMonthCollection;
    this.rentalMonthPayment = rentalMonthPayment;
    this.rentalYearCollection = rentalYearCollection;
    this.rentalYearPayment = rentalYearPayment;
    this.thisMonthCollection = thisMonthCollection;
    this.thisMonthPayment = thisMonthPayment;
    this.thisYearCollection = thisYearCollection;
    this.thisYearPayment = thisYearPayment;
    this.todayCollection = todayCollection;
    this.todayPaid = todayPaid;
    this.todayPayment = todayPayment;
    this.todayReceived = todayReceived;
    this.wageTotal = wageTotal;
    this.waitInvoiceTotal = waitInvoiceTotal;
    this.waitTicketTotal = waitTicketTotal;
  }

  /**
   * Returns the same view that was passed to bind, the top of the tree all other fields point
   * into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container; the caller places it, for example via getRoot.
   */
  @NonNull
  public static ActivityFinancialBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets the inflater build layout params for the root, but passing false
   * keeps the root detached so inflate returns the new root itself rather than the parent.
   * Attaching is then done by hand, which requires a non-null parent whenever attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityFinancialBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financial_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same bind checks as trees passed in directly.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and throws instead of returning a partial binding.
   * findViewById searches rootView and its descendants. Because rootView is cast to LinearLayout
   * at the end, a tree with another root type fails with ClassCastException, but only after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityFinancialBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if balance and recycle are both absent, the first check breaks with id equal to
    // R.id.balance and only balance is reported.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.be_invoiced;
      LinearLayout beInvoiced = rootView.findViewById(id);
      if (beInvoiced == null) {
        break missingId;
      }

      id = R.id.be_received;
      LinearLayout beReceived = rootView.findViewById(id);
      if (beReceived == null) {
        break missingId;
      }

      id = R.id.be_refunded;
      LinearLayout beRefunded = rootView.findViewById(id);
      if (beRefunded == null) {
        break missingId;
      }

      // The header is found as a plain View and checked for null before HeadWhiteBinding.bind is
      // called, so that nested bind never receives null.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.liner_list;
      LinearLayout linerList = rootView.findViewById(id);
      if (linerList == null) {
        break missingId;
      }

      id = R.id.look_money;
      TextView lookMoney = rootView.findViewById(id);
      if (lookMoney == null) {
        break missingId;
      }

      id = R.id.piece_rate_wage;
      LinearLayout pieceRateWage = rootView.findViewById(id);
      if (pieceRateWage == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refund_total;
      TextView refundTotal = rootView.findViewById(id);
      if (refundTotal == null) {
        break missingId;
      }

      id = R.id.rental_day_collection;
      TextView rentalDayCollection = rootView.findViewById(id);
      if (rentalDayCollection == null) {
        break missingId;
      }

      id = R.id.rental_day_payment;
      TextView rentalDayPayment = rootView.findViewById(id);
      if (rentalDayPayment == null) {
        break missingId;
      }

      id = R.id.rental_day_wait_collection;
      TextView rentalDayWaitCollection = rootView.findViewById(id);
      if (rentalDayWaitCollection == null) {
        break missingId;
      }

      id = R.id.rental_day_wait_payment;
      TextView rentalDayWaitPayment = rootView.findViewById(id);
      if (rentalDayWaitPayment == null) {
        break missingId;
      }

      id = R.id.rental_month_collection;
      TextView rentalMonthCollection = rootView.findViewById(id);
      if (rentalMonthCollection == null) {
        break missingId;
      }

      id = R.id.rental_month_payment;
      TextView rentalMonthPayment = rootView.findViewById(id);
      if (rentalMonthPayment == null) {
        break missingId;
      }

      id = R.id.rental_year_collection;
      TextView rentalYearCollection = rootView.findViewById(id);
      if (rentalYearCollection == null) {
        break missingId;
      }

      id = R.id.rental_year_payment;
      TextView rentalYearPayment = rootView.findViewById(id);
      if (rentalYearPayment == null) {
        break missingId;
      }

      id = R.id.this_month_collection;
      LinearLayout thisMonthCollection = rootView.findViewById(id);
      if (thisMonthCollection == null) {
        break missingId;
      }

      id = R.id.this_month_payment;
      LinearLayout thisMonthPayment = rootView.findViewById(id);
      if (thisMonthPayment == null) {
        break missingId;
      }

      id = R.id.this_year_collection;
      LinearLayout thisYearCollection = rootView.findViewById(id);
      if (thisYearCollection == null) {
        break missingId;
      }

      id = R.id.this_year_payment;
      LinearLayout thisYearPayment = rootView.findViewById(id);
      if (thisYearPayment == null) {
        break missingId;
      }

      id = R.id.today_collection;
      LinearLayout todayCollection = rootView.findViewById(id);
      if (todayCollection == null) {
        break missingId;
      }

      id = R.id.today_paid;
      LinearLayout todayPaid = rootView.findViewById(id);
      if (todayPaid == null) {
        break missingId;
      }

      id = R.id.today_payment;
      LinearLayout todayPayment = rootView.findViewById(id);
      if (todayPayment == null) {
        break missingId;
      }

      id = R.id.today_received;
      LinearLayout todayReceived = rootView.findViewById(id);
      if (todayReceived == null) {
        break missingId;
      }

      id = R.id.wage_total;
      TextView wageTotal = rootView.findViewById(id);
      if (wageTotal == null) {
        break missingId;
      }

      id = R.id.wait_invoice_total;
      TextView waitInvoiceTotal = rootView.findViewById(id);
      if (waitInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.wait_ticket_total;
      TextView waitTicketTotal = rootView.findViewById(id);
      if (waitTicketTotal == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order, and since many neighbouring parameters share a type, a
      // swapped pair would still compile.
      return new ActivityFinancialBoardBinding((LinearLayout) rootView, balance, beInvoiced,
          beReceived, beRefunded, headerBinding, linerList, lookMoney, pieceRateWage, recycle,
          refresh, refundTotal, rentalDayCollection, rentalDayPayment, rentalDayWaitCollection,
          rentalDayWaitPayment, rentalMonthCollection, rentalMonthPayment, rentalYearCollection,
          rentalYearPayment, thisMonthCollection, thisMonthPayment, thisYearCollection,
          thisYearPayment, todayCollection, todayPaid, todayPayment, todayReceived, wageTotal,
          waitInvoiceTotal, waitTicketTotal);
    }
    // getResourceName turns the numeric id into its full resource name, which goes into the
    // message; this line is reached only through a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any of these ids fails at bind time rather than at the
    // first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
