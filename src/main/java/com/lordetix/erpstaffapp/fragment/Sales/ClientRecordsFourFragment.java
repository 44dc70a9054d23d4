/*
 * Shows one customer's sales orders as a list, each row with order number, theme, creation time
 * and a colored status marker. newInstance stores the customer id in the arguments. initViews sets
 * up the adapter, then initData reads the id back and, when one is present, calls getOneList. That
 * method loads the orders on an IO thread and, on the main thread, updates the shared dataList,
 * refreshes the adapter and shows either the list or the empty-state view. A reply for page 1
 * replaces the rows and later pages append. Failures keep any rows already shown and only show the
 * empty state when nothing was loaded.
 */
package com.lordetix.erpstaffapp.fragment.Sales;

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

/**
 * @功能描述: 销售记录
 */
public class ClientRecordsFourFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {

    private CommonAdapter<OrderList.RecordsBean> adapter;
    /**
     * Shared with the adapter; it is only changed in place and always followed by
     * notifyDataSetChanged.
     */
    private List<OrderList.RecordsBean> dataList = new ArrayList<>();
    /**
     * With page 1 and a pageSize of 9999, one request asks for up to 9999 orders of the customer
     * at once.
     */
    private int page = 1;
    private int pageSize = 9999;

    /**
     * The id is the customer whose orders are loaded; it is stored under "id" and read back by
     * initData.
     */
    public static ClientRecordsFourFragment newInstance(int id) {
        ClientRecordsFourFragment fragment = new ClientRecordsFourFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View mBaseRootView) {
        // initRecycler runs first so the adapter already exists when the request's callbacks call
        // notifyDataSetChanged.
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 is the default returned for a missing key and is treated as no customer, so no
            // request is made; an id that really equals -1 is treated the same way.
            int id = bundle.getInt("id", -1);
            if (id != -1)
                getOneList(id);
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<OrderList.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int layoutId, ViewGroup parent) {
                ItemRecordsThreeListBinding binding = ItemRecordsThreeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OrderList.RecordsBean item) {
                ItemRecordsThreeListBinding binding = (ItemRecordsThreeListBinding) holder.getBinding();
                // Each of the three text fields falls back to its label followed by 暂无 when the
                // value is null or empty, e.g. an empty number shows "订单编号 暂无".
                binding.tvTitle.setText(TextUtils.isEmpty(item.getNumber()) ? "订单编号 暂无" : "订单编号 " + item.getNumber());
                binding.tvOne.setText(TextUtils.isEmpty(item.getTheme()) ? "订单主题：暂无" : "订单主题：" + item.getTheme());
                binding.tvTwo.setText(TextUtils.isEmpty(item.getCreateTime()) ? "创建时间：暂无" : "创建时间：" + item.getCreateTime());
                // With an empty status, the state text and both backgrounds are cleared for this
                // row.
                if (TextUtils.isEmpty(item.getOrderStatus())){
                    binding.itemState.setText("");
                    binding.itemStateLiner.setBackground(null);
                    binding.itemStatePoint.setBackground(null);
                    return;
                }
                // The status text is shown exactly as received; the switch below only chooses
                // colors and drawables for it.
                binding.itemState.setText(item.getOrderStatus());
                // Each of the five known statuses sets three things together (text color, left
                // strip drawable and dot drawable), so adding or changing a status means keeping
                // all three in step. getResources here is the fragment's own, so binding rows
                // needs the fragment to be attached.
                switch (item.getOrderStatus()) {
                    case "待处理":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_dispose));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "已完成":
                        binding.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                        binding.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_complete));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                        break;
                    case "待生产":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        binding.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_produced));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                    case "生产中":
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_produceding));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "生产完成":
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStateLiner.setBackground(getResources().getDrawable(R.drawable.shape_left_finish));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                }

            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }


    private void getOneList(int id) {
        Map<String, Object> map = new HashMap<>();
        // Paging values are sent as strings here, while customerId goes into the map as an int.
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("customerId", id);

        // The request runs on an IO thread and the callbacks are delivered on the main thread
        // because they update the adapter and view visibility.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getClientOrderList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderList>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<OrderList> response) {
                // hideLoading is called before any branch so the loading indicator is always
                // dismissed on success.
                ClientRecordsFourFragment.this.hideLoading();
                // A null result shows the empty state whatever page was requested.
                if (response.getResult() != null) {
                    if (response.getResult().getRecords().size() > 0) {
                        // A reply for page 1 replaces all rows; any later page is appended after
                        // them.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(response.getResult().getRecords());
                        } else {
                            dataList.addAll(response.getResult().getRecords());
                        }
                        adapter.notifyDataSetChanged();
                        bd.rvList.setVisibility(View.VISIBLE);
                        bd.nsvOne.setVisibility(View.VISIBLE);
                        bd.noData.setVisibility(View.GONE);
                    } else {
                        // An empty later page keeps the orders already listed; only an empty first
                        // page hides the list and shows noData.
                        if (page == 1) {
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    bd.rvList.setVisibility(View.GONE);
                    bd.nsvOne.setVisibility(View.GONE);
                    bd.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                ClientRecordsFourFragment.this.hideLoading();
                ClientRecordsFourFragment.this.showToast(msg);
                // The error message is always toasted, but the list is swapped for the empty state
                // only when no orders were loaded before, so earlier rows remain visible after a
                // failure.
                if (dataList.size() <= 0) {
                    bd.rvList.setVisibility(View.GONE);
                    bd.nsvOne.setVisibility(View.GONE);
                    bd.noData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
