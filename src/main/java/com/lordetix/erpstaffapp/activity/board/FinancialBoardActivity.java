/*
 * Shows the financial totals and a paged list of accounts, and routes to the detail screens.
 * initViews sets the header, wires pull-to-refresh and load-more, builds the adapter over
 * dataList, starts the first load with a loading dialog and registers the clickable views.
 * getFinancialBoard is the single loader: each successful response resets all summary totals and
 * either replaces the account rows (page 1) or extends them (later pages). The page field is
 * shared by the refresh listeners and the response handlers. The listeners move it forward, and
 * the error handlers roll it back. Tapping an account opens AccountDetailsActivity with that
 * account's id and balance.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.board.financialChild.CollectionDetailsListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.PaymentDetailsListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.PieceRateWageActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayCollectionListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayPaidActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayPaymentListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayReceivedListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.NotMakeInvoiceListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.PutTicketNotListActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.RefundSellListActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.FinancialBoard;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFinancialBoardBinding;
import com.lordetix.erpstaffapp.databinding.ItemFinancialBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinancialBoardActivity extends BaseActivity<ActivityFinancialBoardBinding> {

    /**
     * Backs the adapter and is changed in place: cleared and refilled for page 1, appended to for
     * later pages.
     */
    private List<FinancialBoard.PageListBean.RecordsBean> dataList = new ArrayList<>();

    private CommonAdapter<FinancialBoard.PageListBean.RecordsBean> adapter;

    /**
     * 1-based page number sent as pageIndex. Pull-to-refresh sets it to 1, load-more increments
     * it, and a failed later page decrements it again.
     */
    private int page = 1;

    @Override
    protected void initViews() {
        fullScreen(this);
        // initView runs first so lookMoney starts selected, which is the state in which the next
        // tap masks the balance. The adapter exists before getFinancialBoard is called, so the
        // response can notify it.
        initView();
        refresh();
        initAdapter();
        // true shows the loading dialog for this first request only; the refresh and load-more
        // listeners pass false.
        getFinancialBoard(true);
        initClick(
                bd.header.headBack,
                bd.lookMoney,
                bd.thisYearPayment,
                bd.thisYearCollection,
                bd.thisMonthPayment,
                bd.thisMonthCollection,
                bd.todayReceived,
                bd.todayPaid,
                bd.todayPayment,
                bd.todayCollection,
                bd.beInvoiced,
                bd.beReceived,
                bd.beRefunded,
                bd.pieceRateWage);
    }

    @Override
    public void onClick(View v) {
        // A new bundle is made on every click, but only the four period cases put anything in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;

            //显示/隐藏余额
            case R.id.look_money:
                // Selected means the balance is shown in clear text. A tap while selected switches
                // the field to the password input type, which masks it, and clears the selection.
                // The next tap restores the visible-password type and selects the view again.
                if (bd.lookMoney.isSelected()) {
                    bd.balance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    bd.lookMoney.setSelected(false);
                } else {
                    bd.balance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    bd.lookMoney.setSelected(true);
                }
                break;

            //今日收款列表
            case R.id.today_received:
                goToActivity(TodayReceivedListActivity.class);
                break;

            //今日已付列表
            case R.id.today_paid:
                goToActivity(TodayPaidActivity.class);
                break;

            //今日待付列表
            case R.id.today_payment:
                goToActivity(TodayPaymentListActivity.class);
                break;

            //今日待收列表
            case R.id.today_collection:
                goToActivity(TodayCollectionListActivity.class);
                break;

            //待开票
            case R.id.be_invoiced:
                goToActivity(NotMakeInvoiceListActivity.class);
                break;

            //待放票
            case R.id.be_received:
                goToActivity(PutTicketNotListActivity.class);
                break;

            //待退款
            case R.id.be_refunded:
                goToActivity(RefundSellListActivity.class);
                break;

            //本年应付
            case R.id.this_year_payment:
                // PaymentDetailsListActivity and CollectionDetailsListActivity each open for both
                // year and month, distinguished only by this type string.
                bundle.putString("type", "thisYearPayment");
                goToActivity(PaymentDetailsListActivity.class, bundle);
                break;

            //本年应收
            case R.id.this_year_collection:
                bundle.putString("type", "thisYearCollection");
                goToActivity(CollectionDetailsListActivity.class, bundle);
                break;

            //本月应付
            case R.id.this_month_payment:
                bundle.putString("type", "thisMonthPayment");
                goToActivity(PaymentDetailsListActivity.class, bundle);
                break;

            //本月应收
            case R.id.this_month_collection:
                bundle.putString("type", "thisMonthCollection");
                goToActivity(CollectionDetailsListActivity.class, bundle);
                break;

            case R.id.piece_rate_wage:
                goToActivity(PieceRateWageActivity.class);
                break;
        }
    }

    /**
     * Both listeners set page before calling the loader, which reads page when it builds the
     * request. The response handlers in getFinancialBoard, not these listeners, call finishRefresh
     * or finishLoadMore.
     */
    private void refresh() {
        bd.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getFinancialBoard(false);
        });

        bd.refresh.setOnLoadMoreListener(refreshLayout -> {
            // For example, after page 2 has loaded, a pull-up sets page to 3 and requests it.
            page++;
            getFinancialBoard(false);
        });
    }

    private void initView() {
        bd.header.headTitle.setText("财务看板");
        bd.lookMoney.setSelected(true);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FinancialBoard.PageListBean.RecordsBean>(this, dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemFinancialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, FinancialBoard.PageListBean.RecordsBean o) {
                ItemFinancialBinding binding = (ItemFinancialBinding) holder.getBinding();
                binding.itemTitle.setText(o.getName());
                binding.itemAccount.setText("账户账号：" + o.getBankAccount());
                binding.itemMoney.setText(o.getCapital());
                binding.itemIncome.setText(o.getMonthEnter());
                binding.itemSpending.setText(o.getMonthOut());
                binding.itemBalance.setText(o.getBalance());
            }
        };

        bd.recycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.setAdapter(adapter);

        // money and id are the keys AccountDetailsActivity reads from its extras. i indexes
        // dataList, the same list the adapter displays.
        adapter.setOnItemClickListener((i, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("money",dataList.get(i).getBalance());
            bundle.putInt("id", dataList.get(i).getId());
            goToActivity(AccountDetailsActivity.class,bundle);
        });
    }

    private void getFinancialBoard(boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        // Eight rows are requested per page.
        map.put("pageSize", 8);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getFinancialBoard(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<FinancialBoard>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<FinancialBoard> BaseResponse) {
                        if (BaseResponse.getResult() != null) {
                            FinancialBoard financialBoard = BaseResponse.getResult();
                            // The summary fields are set from every successful response, so a
                            // load-more also refreshes them along with the rows.
                            bd.balance.setText(OftenUtils.getValue(financialBoard.getSumBalance()));
                            bd.rentalYearPayment.setText("¥ " + OftenUtils.getValue(financialBoard.getYearOutMoney()));
                            bd.rentalYearCollection.setText("¥ " + OftenUtils.getValue(financialBoard.getYearEnterMoney()));
                            bd.rentalMonthPayment.setText("¥ " + OftenUtils.getValue(financialBoard.getMonthOutMoney()));
                            bd.rentalMonthCollection.setText("¥ " + OftenUtils.getValue(financialBoard.getMonthEnterMoney()));
                            bd.rentalDayPayment.setText("¥ " + OftenUtils.getValue(financialBoard.getTodayOutMoney()));
                            bd.rentalDayCollection.setText("¥ " + OftenUtils.getValue(financialBoard.getTodayEnterMoney()));
                            bd.rentalDayWaitCollection.setText("¥ " + OftenUtils.getValue(financialBoard.getTodayUnpaidAmount()));
                            bd.rentalDayWaitPayment.setText("¥ " + OftenUtils.getValue(financialBoard.getTodayUncleared()));
                            bd.waitTicketTotal.setText(OftenUtils.getValue(financialBoard.getAllNotTicket()));
                            bd.waitInvoiceTotal.setText(OftenUtils.getValue(financialBoard.getAllUnPaidAmount()));
                            bd.refundTotal.setText(OftenUtils.getValue(financialBoard.getAwaitReimburseSum()));
                            bd.wageTotal.setText(OftenUtils.getValue(financialBoard.getTodaySalarySum()));
                            // Records are used only when the page list, its records and at least
                            // one record are all present; anything else goes to the empty branch.
                            if (financialBoard.getPageList() != null && financialBoard.getPageList().getRecords() != null && financialBoard.getPageList().getRecords().size() > 0) {
                                // Page 1 replaces the rows and ends the pull-to-refresh, and the
                                // initial load takes this branch too. A later page is appended and
                                // ends the load-more.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(financialBoard.getPageList().getRecords());
                                    bd.refresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(financialBoard.getPageList().getRecords());
                                    bd.refresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.linerList.setVisibility(View.VISIBLE);
                            } else {
                                // An empty first page clears the rows and hides the list
                                // container. An empty later page leaves the rows as they are and
                                // only ends the load-more.
                                if (page == 1) {
                                    dataList.clear();
                                    adapter.notifyDataSetChanged();
                                    bd.linerList.setVisibility(View.GONE);
                                    bd.refresh.finishRefresh(true);
                                } else {
                                    bd.refresh.finishLoadMore(true);
                                }
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        // A failed first page hides the list container. A failed later page
                        // decrements page so the next pull-up asks for the same page again. For
                        // example, a failed page 3 sets page back to 2, and the next load-more
                        // requests 3.
                        if (page == 1) {
                            bd.refresh.finishRefresh(false);
                            bd.linerList.setVisibility(View.GONE);
                        } else {
                            page--;
                            bd.refresh.finishLoadMore(false);
                        }
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        hideLoading();
                        // Same rollback as onCodeError, applied when the request itself fails
                        // rather than returning an error code.
                        if (page == 1) {
                            bd.refresh.finishRefresh(false);
                            bd.linerList.setVisibility(View.GONE);
                        } else {
                            page--;
                            bd.refresh.finishLoadMore(false);
                        }
                        showToast(errorMsg);
                    }
                });
    }
}
