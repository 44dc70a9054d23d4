/*
 * Shows a supplier's inquiry records as a vertical list, following the same flow as the contract
 * list fragment. The factory stores the supplier id, and initViews sets up the adapter over
 * dataList before starting a single request. The callback fills dataList and switches between the
 * list views and the noData view. Rows show only theme, creation time and amount after tax, with
 * no status badge.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.SupplierEnquiryListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSupplierRecordsListBinding;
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

public class SupplierRecordsTwoFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {

    private List<SupplierEnquiryListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<SupplierEnquiryListBean.RecordsBean> adapter;
    /**
     * Never changed in this class, so every successful non-empty load clears dataList before
     * adding the records.
     */
    private int page = 1;
    /**
     * Sent as pageSize, letting one request cover up to 9999 inquiry records.
     */
    private int pageSize = 9999;

    /**
     * Stores the id under "id". initData's default of -1 means an id of -1 starts no request.
     */
    public static SupplierRecordsTwoFragment newInstance(int id) {
        SupplierRecordsTwoFragment fragment = new SupplierRecordsTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initRecycler must run first, because onSuccess calls notifyDataSetChanged on the adapter it
     * creates.
     */
    @Override
    protected void initViews(View view) {
        initRecycler();
        initData();
    }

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
        adapter = new CommonAdapter<SupplierEnquiryListBean.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemSupplierRecordsListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierEnquiryListBean.RecordsBean item) {
                ItemSupplierRecordsListBinding binding = (ItemSupplierRecordsListBinding) holder.getBinding();
                binding.tvTitle.setText(OftenUtils.getValue(item.getTheme()));//询价主题
                // A null or empty creation time shows the placeholder label instead.
                binding.tvOne.setText(TextUtils.isEmpty(item.getCreateTime()) ? "报价时间：暂无" : "报价时间：" + item.getCreateTime());//询价时间
                // The amount falls back to "0" when null or empty, so the label ends in 0 rather
                // than the text null.
                binding.tvTwo.setText("报价金额：" + (TextUtils.isEmpty(item.getTotalAfterTax()) ? "0" : item.getTotalAfterTax()));//询价金额
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }

    /**
     * Unlike the contract request, pageSize and pageIndex go into the map as Integer values, not
     * strings. The call runs on the io scheduler and its callbacks on the main thread.
     */
    private void getOneList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("supplierId", id);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSupplierDetailInquiry(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierEnquiryListBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierEnquiryListBean> bean) {
                        hideLoading();
                        // A null result shows the noData view whatever the page.
                        if (bean.getResult() != null) {
                            // Only a non-empty records list replaces the rows and reveals the list
                            // views. An empty one at page 1 shows noData instead.
                            if (bean.getResult().getRecords() != null && bean.getResult().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(bean.getResult().getRecords());
                                } else dataList.addAll(bean.getResult().getRecords());

                                adapter.notifyDataSetChanged();

                                bd.rvList.setVisibility(View.VISIBLE);
                                bd.nsvOne.setVisibility(View.VISIBLE);
                                bd.noData.setVisibility(View.GONE);
                            } else {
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

                    // Shows the server message as a toast, and shows the empty state only when no
                    // rows are loaded, so a failed reload keeps existing rows visible.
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
