/*
 * Shows a list of order records for an id passed in at creation. initViews first builds the
 * RecyclerView adapter over dataList, then reads the id and sends one network request. On the main
 * thread the response refills dataList and the adapter redraws. Each row shows an order number,
 * theme and creation time, plus a status badge whose colors come from an exact string match. The
 * list, its scroll container and the no-data view are switched together, so either the rows or the
 * placeholder show.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.OrderList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemRecordsThreeListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplierRecordsFourFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {
    /**
     * Built in initRecycler and used by the success callback, so it must exist before any response
     * arrives.
     */
    private CommonAdapter<OrderList.RecordsBean> adapter;
    /**
     * Passed to the adapter once and only changed in place (clear and addAll), never reassigned.
     */
    private List<OrderList.RecordsBean> dataList = new ArrayList<>();
    /**
     * page is private and never reassigned in this class, so it stays 1 and every successful load
     * takes the page == 1 branch.
     */
    private int page = 1;
    /**
     * A page size of 9999 asks for the records in one request, so no further pages are fetched.
     */
    private int pageSize = 9999;

    /**
     * Stores the id under the key "id". initData reads it back with -1 as the default, so passing
     * -1 means no request is made.
     */
    public static SupplierRecordsFourFragment newInstance(int id) {
        SupplierRecordsFourFragment fragment = new SupplierRecordsFourFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // The adapter must be attached before initData starts the request, because onSuccess calls
        // adapter.notifyDataSetChanged().
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int id = bundle.getInt("id", -1);
            // With no arguments or no id, nothing is fetched and the views keep the visibility set
            // in the layout.
            if (id != -1) {
                getOneList(id);
            }
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<OrderList.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Inflated with attachToParent false, because the RecyclerView attaches row views
                // itself.
                ItemRecordsThreeListBinding binding = ItemRecordsThreeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int pos, OrderList.RecordsBean item) {
                ItemRecordsThreeListBinding viewHolder = (ItemRecordsThreeListBinding) holder.getBinding();

                // Each text line shows its label with a placeholder when the field is null or
                // empty, and the label plus the value otherwise.
                viewHolder.tvTitle.setText(TextUtils.isEmpty(item.getNumber()) ? "订单编号 暂无" : "订单编号 " + item.getNumber());
                viewHolder.tvOne.setText(TextUtils.isEmpty(item.getTheme()) ? "订单主题：暂无" : "订单主题：" + item.getTheme());
                viewHolder.tvTwo.setText(TextUtils.isEmpty(item.getCreateTime()) ? "创建时间：暂无" : "创建时间：" + item.getCreateTime());

                // Without a status, the badge is hidden.
                int badgeVisibility = TextUtils.isEmpty(item.getOrderStatus()) ? View.INVISIBLE : View.VISIBLE;
                viewHolder.itemState.setVisibility(badgeVisibility);
                viewHolder.itemStateLiner.setVisibility(badgeVisibility);
                viewHolder.itemStatePoint.setVisibility(badgeVisibility);
                // Returning here keeps a null status away from the switch, because a Java switch
                // on a null String throws NullPointerException.
                if (TextUtils.isEmpty(item.getOrderStatus())) {
                    return;
                }

                viewHolder.itemState.setText(item.getOrderStatus());

                // Each of the five known statuses sets a text color and matching left-bar and dot
                // drawables. Any other string matches no case, so the row keeps whatever colors
                // and backgrounds were last set on that view.
                switch (item.getOrderStatus()) {
                    case "待处理":
                        viewHolder.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        viewHolder.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_dispose));
                        viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "已完成":
                        viewHolder.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                        viewHolder.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_complete));
                        viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                        break;
                    case "待生产":
                        viewHolder.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        viewHolder.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_produced));
                        viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                    case "生产中":
                        viewHolder.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        viewHolder.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_produceding));
                        viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "生产完成":
                        viewHolder.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        viewHolder.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_finish));
                        viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                }

            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }

    private void getOneList(int id) {
        // The map is typed Object because customerId goes in as an Integer while the paging values
        // are strings.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("customerId", id);

        // The call runs on the IO scheduler and its callbacks run on the main thread, which the
        // view changes in them need.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getClientOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderList>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<OrderList> baseResponse) {
                        // The loading indicator is hidden on both the success and the error path.
                        SupplierRecordsFourFragment.this.hideLoading();
                        if (baseResponse.getResult() != null) {
                            // A non-empty result replaces the list when page is 1 and appends to
                            // it otherwise. Because page stays 1, each success replaces the list.
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                } else {
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                }
                                adapter.notifyDataSetChanged();
                                bd.rvList.setVisibility(View.VISIBLE);
                                bd.nsvOne.setVisibility(View.VISIBLE);
                                bd.noData.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the no-data view. An empty later page
                                // would leave the rows already shown.
                                if (page == 1) {
                                    bd.rvList.setVisibility(View.GONE);
                                    bd.nsvOne.setVisibility(View.GONE);
                                    bd.noData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A null result counts as no data whatever the page.
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        SupplierRecordsFourFragment.this.hideLoading();
                        SupplierRecordsFourFragment.this.showToast(info);
                        // The error text is shown as a toast. The placeholder replaces the list
                        // only when nothing was loaded earlier, so rows from a previous load stay
                        // visible.
                        if (dataList.size() <= 0) {
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
