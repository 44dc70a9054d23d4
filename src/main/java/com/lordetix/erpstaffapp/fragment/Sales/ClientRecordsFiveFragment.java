/*
 * Shows a list of quotations with an empty-state view in place of the list when there is nothing
 * to show. getOneList sends one paged request to the offer-list API on an IO thread and handles
 * the reply on the main thread. There it fills the shared dataList, refreshes the adapter and
 * shows either rvList and nsvOne together or noData. The page field decides whether a reply
 * replaces or extends the rows, and errors only switch to the empty state when no rows were loaded
 * before.
 */
package com.lordetix.erpstaffapp.fragment.Sales;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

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

/**
 * @功能描述: 报价列表
 */
public class ClientRecordsFiveFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {

    private CommonAdapter<OfferShowListBean.OfferListBean> adapter;
    /**
     * Shared with the adapter; every change is made in place and followed by notifyDataSetChanged.
     */
    private List<OfferShowListBean.OfferListBean> dataList = new ArrayList<>();
    /**
     * Starting at page 1 with a pageSize of 9999, a single request asks for up to 9999 offers at
     * once.
     */
    private int page = 1;
    private int pageSize = 9999;

    /**
     * Returns an instance carrying an empty arguments Bundle, so no parameters reach the fragment.
     */
    public static ClientRecordsFiveFragment newInstance() {
        ClientRecordsFiveFragment fragment = new ClientRecordsFiveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View mBaseRootView) {
        initRecycler();
        initData();
    }

    private void initRecycler() {
        adapter = new CommonAdapter<OfferShowListBean.OfferListBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int layoutId, ViewGroup parent) {
                ItemRecordsListBinding binding = ItemRecordsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferShowListBean.OfferListBean item) {
                ItemRecordsListBinding binding = (ItemRecordsListBinding) holder.getBinding();
                // The title joins number and theme with 一, e.g. number A01 and theme Doors give
                // "A01一Doors".
                binding.tvTitle.setText(item.getNumber() + "一" + item.getTheme());
                // A null or empty offer time leaves only the label, so the row never shows the
                // text "null".
                binding.tvOne.setText("报价时间：" + (TextUtils.isEmpty(item.getOfferTime()) ? "" : item.getOfferTime()));
                // The amount is concatenated as returned, with no formatting or rounding applied
                // here.
                binding.tvTwo.setText("报价金额：" + item.getTotalAfterTax());

            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }


    private void getOneList() {
        Map<String, Object> map = new HashMap<>();
        // Both filter fields are sent empty; only pageSize and pageIndex carry values.
        map.put("type", "");
        map.put("name", "");
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        // The request runs on an IO thread and the callbacks run on the main thread, which they
        // need because they change views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOfferListPage(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OfferShowListBean>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<OfferShowListBean> response) {
                // hideLoading comes first so the loading indicator is dismissed whichever branch
                // follows.
                ClientRecordsFiveFragment.this.hideLoading();
                // A null result switches to the empty state regardless of the current page.
                if (response.getResult() != null) {
                    if (response.getResult().getOfferList().size() > 0) {
                        // Page 1 replaces all rows; any later page is appended after the existing
                        // ones.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(response.getResult().getOfferList());
                        } else {
                            dataList.addAll(response.getResult().getOfferList());
                        }
                        adapter.notifyDataSetChanged();
                        bd.rvList.setVisibility(View.VISIBLE);
                        bd.nsvOne.setVisibility(View.VISIBLE);
                        bd.noData.setVisibility(View.GONE);
                    } else {
                        // An empty later page leaves the rows already shown; only an empty first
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
                ClientRecordsFiveFragment.this.hideLoading();
                ClientRecordsFiveFragment.this.showToast(msg);
                // The error message is always toasted, but the empty state only replaces the list
                // when nothing was loaded earlier, so previously shown offers stay visible.
                if (dataList.size() <= 0) {
                    bd.rvList.setVisibility(View.GONE);
                    bd.nsvOne.setVisibility(View.GONE);
                    bd.noData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initData() {
    }
}
