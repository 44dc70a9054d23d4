/*
 * Loads and shows one customer's quotation records. newInstance stores the customer id in the
 * arguments, and initViews builds the adapter first and then starts a single request for page 1
 * with a page size of 9999. The response fills dataList, which is the same list object the adapter
 * reads, and then switches between the list views and the no-data view. The adapter must exist
 * before the request is sent because the success callback calls adapter.notifyDataSetChanged.
 */
package com.lordetix.erpstaffapp.fragment.Sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.OfferShowListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemRecordsListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientRecordsTwoFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {
    /**
     * Passed by reference to the adapter and only ever mutated in place, so notifyDataSetChanged
     * sees each change; replacing the field would leave the adapter reading the old list.
     */
    private List<OfferShowListBean.OfferListBean> dataList = new ArrayList<>();
    private CommonAdapter<OfferShowListBean.OfferListBean> adapter;
    /**
     * Never advanced in this class, so every response takes the page == 1 branch and replaces the
     * list rather than appending to it.
     */
    private int page = 1;
    /**
     * Asks the server for up to 9999 records in one page, so one request is meant to cover the
     * customer's whole list.
     */
    private int pageSize = 9999;

    /**
     * The id goes into the arguments under "id"; initData treats -1 as missing, so passing -1
     * loads nothing.
     */
    public static ClientRecordsTwoFragment newInstance(int param1) {
        ClientRecordsTwoFragment fragment = new ClientRecordsTwoFragment();
        Bundle args = new Bundle();
        args.putInt("id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View viewRoot) {
        // Must run before initData, because the response handler calls notifyDataSetChanged on the
        // adapter this creates.
        initRecycler();
        initData();
    }

    /**
     * 初始化数据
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

    /**
     * 初始化列表
     */
    private void initRecycler() {
        adapter = new CommonAdapter<OfferShowListBean.OfferListBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemRecordsListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferShowListBean.OfferListBean bean) {
                ItemRecordsListBinding recordsListBinding = (ItemRecordsListBinding) holder.getBinding();
                // The title is the record number and theme joined by one fixed separator
                // character.
                recordsListBinding.tvTitle.setText(bean.getNumber() + "一" + bean.getTheme());
                // An empty or null offer time shows the label with a placeholder instead of a
                // blank value.
                recordsListBinding.tvOne.setText(TextUtils.isEmpty(bean.getOfferTime()) ? "报价时间：暂无" : "报价时间：" + bean.getOfferTime());
                recordsListBinding.tvTwo.setText("报价金额：" + bean.getTotalAfterTax());
                // bargainValue must be non-null here. "bargainFailed" shows the status text in the
                // _fb5c5c colour with the matching circle icon, and "bargainPass" uses the _59d281
                // pair.
                if (bean.getBargainValue().equals("bargainFailed")) {
                    recordsListBinding.tvStatus.setText(bean.getBargainStatus());
                    recordsListBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color._fb5c5c));
                    recordsListBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_fb5c5c_circle), null, null, null);
                } else if (bean.getBargainValue().equals("bargainPass")) {
                    recordsListBinding.tvStatus.setText(bean.getBargainStatus());
                    recordsListBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color._59d281));
                    recordsListBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_59d281_circle), null, null, null);
                } else {
                    recordsListBinding.tvStatus.setText("");
                    recordsListBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }

    /**
     * 用户报价表
     */
    private void getOneList(int id) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("customerId", id);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("pageIndex", page);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
//                用户报价表
                .getOfferListPage(stringObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OfferShowListBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<OfferShowListBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            // A non-empty list replaces the rows on page 1 and is appended on
                            // later pages. Either way the list is shown and the no-data view is
                            // hidden.
                            if (baseResponse.getResult().getOfferList().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getOfferList());
                                } else {
                                    dataList.addAll(baseResponse.getResult().getOfferList());
                                }
                                adapter.notifyDataSetChanged();
                                bd.rvList.setVisibility(View.VISIBLE);
                                bd.nsvOne.setVisibility(View.VISIBLE);
                                bd.noData.setVisibility(View.GONE);
                            } else {
                                // An empty result shows the no-data view only on page 1, so an
                                // empty later page leaves the rows already loaded on screen.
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
                        hideLoading();
                        showToast(msg);
                        // An error toasts the server message but hides the list only when no rows
                        // are loaded yet, so an earlier successful load stays visible.
                        if (dataList.size() <= 0) {
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

}
