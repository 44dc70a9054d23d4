/*
 * Shows a supplier's contract records as a vertical list. newInstance stores the supplier id in
 * the arguments. initViews builds the adapter over dataList, then reads the id and fires one
 * request. The success or error callback fills dataList, refreshes the adapter and switches
 * between the list views and the noData view. Each row shows number and theme, sign date, amount
 * after tax and a coloured status badge chosen from the record's status value.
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
import com.lordetix.erpstaffapp.bean.SupplierDetailContractBean;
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

public class SupplierRecordsThreeFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {

    /**
     * Filled in place by the request callback; its size also tells the error path whether any rows
     * are already on screen.
     */
    private List<SupplierDetailContractBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<SupplierDetailContractBean.RecordsBean> adapter;
    /**
     * Sent as pageIndex and never changed in this class, so it stays 1. At 1, a non-empty result
     * clears dataList first and an empty result shows the noData view.
     */
    private int page = 1;
    /**
     * Sent as pageSize, so one request asks for up to 9999 records for the supplier.
     */
    private int pageSize = 9999;

    /**
     * Stores the supplier id under the key "id". initData reads it back with -1 as the default, so
     * an id of -1 counts as absent and starts no request.
     */
    public static SupplierRecordsThreeFragment newInstance(int id) {
        SupplierRecordsThreeFragment fragment = new SupplierRecordsThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters: onSuccess calls notifyDataSetChanged on the adapter that initRecycler
     * creates, so the adapter must exist before the request is started.
     */
    @Override
    protected void initViews(View view) {
        initRecycler();
        initData();
    }

    /**
     * Loads only when arguments exist and hold an id other than -1. Otherwise dataList stays empty
     * and no view visibility is changed.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int id = arguments.getInt("id", -1);
            if (id != -1) {
                getOneList(id);
            }
        }
    }

    private void initRecycler() {
        // Rows are inflated from ItemRecordsThreeListBinding and filled by onBindItem from the
        // matching dataList entry.
        adapter = new CommonAdapter<SupplierDetailContractBean.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemRecordsThreeListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierDetailContractBean.RecordsBean item) {
                ItemRecordsThreeListBinding binding = (ItemRecordsThreeListBinding) holder.getBinding();
                // Joins number and theme with a dash, e.g. number C01 and theme Steel give "C01
                // ——Steel". A null part appears as the text null through string concatenation.
                binding.tvTitle.setText(item.getNumber() + " ——" + item.getTheme());
                // A null or empty sign date shows the placeholder label instead of a date.
                binding.tvOne.setText(TextUtils.isEmpty(item.getSignDate()) ? "创建时间：暂无" : "创建时间：" + item.getSignDate());
                binding.tvTwo.setText("合同金额：" + item.getTotalAfterTax() + "元");
                // Resets the badge before the status switch because row views are reused. Without
                // the reset, a recycled row with no status or an unknown status would keep the
                // previous row's label, dot and background.
                binding.itemStateLiner.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                binding.itemState.setText("");
                binding.itemStatePoint.setBackground(null);

                // A missing status leaves the cleared badge. A value outside the six cases also
                // passes through the switch with the badge still cleared.
                if (TextUtils.isEmpty(item.getContractStatusValue())) return;
                // Each known status sets its own text colour, dot drawable and label. failed and
                // stop share the same colour and dot and differ only in label.
                switch (item.getContractStatusValue()) {
                    case "improved": //待完善
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        binding.itemState.setText("待完善");
                        break;
                    case "auditing": //审核中
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        binding.itemState.setText("审核中");
                        break;
                    case "failed": //未通过
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        binding.itemState.setText("审核未通过");
                        break;
                    case "pass": //审核已通过
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        binding.itemState.setText("审核通过");
                        break;
                    case "stop": //意外终止
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        binding.itemState.setText("意外终止");
                        break;
                    case "complete": //已完成
                        binding.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                        binding.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                        binding.itemState.setText("已完成");
                        break;
                }
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }

    /**
     * Sends pageIndex and pageSize as strings and supplierId as an int. The call runs on the io
     * scheduler and delivers its result on the Android main thread, where the views may be
     * changed.
     */
    private void getOneList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("supplierId", id);

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSupplierDetailContract(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierDetailContractBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierDetailContractBean> bean) {
                        hideLoading();
                        // A null result shows the noData view whatever the page.
                        if (bean.getResult() != null) {
                            if (bean.getResult().getRecords() != null && bean.getResult().getRecords().size() > 0) {
                                // Clearing before adding at page 1 means a repeated load replaces
                                // the rows instead of appending duplicates.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(bean.getResult().getRecords());
                                } else dataList.addAll(bean.getResult().getRecords());

                                adapter.notifyDataSetChanged();

                                bd.rvList.setVisibility(View.VISIBLE);
                                bd.nsvOne.setVisibility(View.VISIBLE);
                                bd.noData.setVisibility(View.GONE);
                            } else {
                                // An empty records list switches to the empty state only at page
                                // 1.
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

                    // On an error code the message is shown as a toast. The empty state replaces
                    // the list only if nothing has been loaded, so rows already on screen stay
                    // visible.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        if (dataList.size() <= 0) {
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
