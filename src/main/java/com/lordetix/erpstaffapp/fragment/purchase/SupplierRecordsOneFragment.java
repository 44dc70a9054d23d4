/*
 * Shows a list of negotiation trace records for a supplier id passed in at creation. initViews
 * builds the adapter over dataList and then sends one request to the supplier service. On the main
 * thread the results refill dataList and the adapter redraws. Each row loads a staff avatar with a
 * default image, shows the name, department and trimmed record time, and folds the record text to
 * one line with an unfold control when it needs more. The list, its scroll container and the
 * no-data view are switched together.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.SupplierDetailNegotiationBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSupplierRecordsOneListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplierRecordsOneFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {
    private CommonAdapter<SupplierDetailNegotiationBean.RecordsBean> adapter;
    private List<SupplierDetailNegotiationBean.RecordsBean> dataList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 9999;
    /**
     * One field shared by every row's layout listener and overwritten at each measurement. It only
     * carries getLineCount() to the check right after it.
     */
    private int textLineCount;

    /**
     * The id goes under the key "id". A value of -1 matches initData's default, so no request is
     * sent for it.
     */
    public static SupplierRecordsOneFragment newInstance(int id) {
        SupplierRecordsOneFragment fragment = new SupplierRecordsOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // The adapter has to exist before the request starts, because onSuccess calls
        // adapter.notifyDataSetChanged().
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int id = bundle.getInt("id", -1);
            // With no arguments or no id, nothing is fetched and the views keep their layout
            // visibility.
            if (id != -1) {
                getOneList(id);
            }
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<SupplierDetailNegotiationBean.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemSupplierRecordsOneListBinding binding = ItemSupplierRecordsOneListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierDetailNegotiationBean.RecordsBean item) {
                ItemSupplierRecordsOneListBinding viewHolder = (ItemSupplierRecordsOneListBinding) holder.getBinding();

                // An empty avatar URL loads the bundled default head image directly. Otherwise the
                // URL is loaded and the default image is passed along too.
                if (TextUtils.isEmpty(item.getStaffHeadPortrait())) {
                    GlideUtils.into(SupplierRecordsOneFragment.this.getContext(), R.mipmap.default_f_head, viewHolder.ivPicture);
                } else {
                    GlideUtils.into(SupplierRecordsOneFragment.this.getContext(), item.getStaffHeadPortrait(), viewHolder.ivPicture, R.mipmap.default_f_head);
                }
                viewHolder.tvName.setText(item.getStaffName());
                viewHolder.tvPosition.setText(item.getDepartmentName());

                // substring drops the last three characters of the trace date, so a 19-character
                // value keeps its first 16. A non-empty value shorter than three characters gives
                // a negative end index and throws StringIndexOutOfBoundsException.
                viewHolder.tvOne.setText(TextUtils.isEmpty(item.getTraceDate()) ? "记录时间：暂无" : "记录时间：" + item.getTraceDate().substring(0, item.getTraceDate().length() - 3));
                viewHolder.tvTwo.setText(TextUtils.isEmpty(item.getTraceRecord()) ? "暂无" : item.getTraceRecord());

                // The line count is known only after layout, so the check waits for a global
                // layout pass in which the text has a non-zero measured height.
                viewHolder.tvTwo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //当文字内容超过一定的行数时，就采取默认显示的行数，大于这个值的文字就隐藏了
                        if (viewHolder.tvTwo.getMeasuredHeight() != 0) {
                            textLineCount = viewHolder.tvTwo.getLineCount();
                            // Both branches limit the text to one line. Only the unfold control
                            // differs: it is shown when the full text took more than one line.
                            if (textLineCount > 1) {
                                viewHolder.tvTwo.setMaxLines(1);
                                viewHolder.tvUnfold.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.tvTwo.setMaxLines(1);
                                viewHolder.tvUnfold.setVisibility(View.GONE);
                            }
                            // The listener removes itself after the first measured pass, so later
                            // layouts, including the expansion to 100 lines, do not fold the text
                            // again.
                            viewHolder.tvTwo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

                viewHolder.tvUnfold.setOnClickListener(view -> {
                    // Expanding raises the limit to 100 lines and hides the control with
                    // INVISIBLE, which keeps its layout space. The check also stops a second tap
                    // from acting once it is hidden.
                    if (viewHolder.tvUnfold.getVisibility() == View.VISIBLE) {
                        viewHolder.tvTwo.setMaxLines(100);
                        viewHolder.tvUnfold.setVisibility(View.INVISIBLE);
                    }
                });

            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapter);
    }

    private void getOneList(int id) {
        // Every value is a String here, so the supplier id is converted before it is put in.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", "");
        map.put("supplierId", String.valueOf(id));

        // The call uses the supplier base URL, runs on the IO scheduler and returns to the main
        // thread for the view changes.
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL)
                .queryNegotiationList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierDetailNegotiationBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierDetailNegotiationBean> baseResponse) {
                        // The loading indicator is hidden whether the call succeeds or fails.
                        SupplierRecordsOneFragment.this.hideLoading();
                        if (baseResponse.getResult() != null) {
                            // A non-empty result replaces the list while page is 1 and would
                            // append on any later page. Because page is never reassigned, each
                            // success replaces the list.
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
                                // Only an empty first page switches to the no-data view. An empty
                                // later page would keep the rows already loaded.
                                if (page == 1) {
                                    bd.nsvOne.setVisibility(View.GONE);
                                    bd.rvList.setVisibility(View.GONE);
                                    bd.noData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A null result always shows the no-data view, even if rows were
                            // loaded before.
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        SupplierRecordsOneFragment.this.hideLoading();
                        SupplierRecordsOneFragment.this.showToast(info);
                        // After the toast, the placeholder appears only when nothing has been
                        // loaded yet, so an earlier list stays visible after a failed call.
                        if (dataList.size() <= 0) {
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.rvList.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
