/*
 * Shows a paged, pull-to-refresh list of quality-test records fetched through overQualityList, and
 * opens a detail screen when a row is tapped. initViews builds the adapter, loads page 1 and
 * installs the refresh and load-more listeners. Those listeners, getData and the ChangeFresh event
 * all set the shared page and then call getDataList, which reads the stored search text and type
 * filters. A request counter makes sure only the newest response changes the list. A failed
 * load-more moves the page back so the same page is requested again.
 */
package com.lordetix.erpstaffapp.fragment.quality_test;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.qualityTest.QualityTestDetailActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.QualityTestListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentHistoryQualityTestBinding;
import com.lordetix.erpstaffapp.databinding.ItemQualityTestBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryQualityTestFragment extends BaseFragment<FragmentHistoryQualityTestBinding> {
    private CommonAdapter<QualityTestListBean.RecordsBean> adapter;
    private List<QualityTestListBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * page is 1-based and is sent as pageIndex. Load-more advances it, while refresh, getData and
     * the ChangeFresh event reset it to 1. Each request asks for 8 rows.
     */
    private int page = 1, pageSize = 8;
    /**
     * Increased once per request. Each response compares the id it captured with this value, so
     * only the latest request may change the list.
     */
    private int requestCount = 0;
    /**
     * Filters read by initData. The setters store them without fetching, and getDataList leaves
     * null or empty values out of the request.
     */
    private String searchText, qualityType;

    @Override
    protected void initViews(View vw) {
        // The adapter holds dataList itself. The response callbacks change that list in place and
        // then call notifyDataSetChanged.
        adapter = new CommonAdapter<QualityTestListBean.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemQualityTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(final SingleViewHolder holder, int pos, QualityTestListBean.RecordsBean item) {
                ItemQualityTestBinding vw = (ItemQualityTestBinding) holder.getBinding();
                vw.tvSubmitTime.setText(item.getCreateTime());
                // Type 1 shows a green "完成" badge and type 0 a pink "待办" badge; any other type
                // hides the badge. The go button and button row are hidden only in the two known
                // branches.
                if (item.getType() == 1) {
                    vw.stvGo.setVisibility(View.GONE);
                    vw.llBtn.setVisibility(View.GONE);
                    vw.stvStatus.setVisibility(View.VISIBLE);
                    vw.stvStatus.setBgColor(ContextCompat.getColor(getContext(), R.color.green_DCF9DE));
                    vw.stvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.green_35C656));
                    vw.stvStatus.setText("完成");
                } else if (item.getType() == 0) {
                    vw.stvGo.setVisibility(View.GONE);
                    vw.llBtn.setVisibility(View.GONE);
                    vw.stvStatus.setVisibility(View.VISIBLE);
                    vw.stvStatus.setBgColor(ContextCompat.getColor(getContext(), R.color.pink_FFE3E3));
                    vw.stvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.pink_FF6A6A));
                    vw.stvStatus.setText("待办");
                } else {
                    vw.stvStatus.setVisibility(View.GONE);
                }
                // Concatenates every result's qualityType into one string for showStatus; for
                // example, results with types 0 and 2 give "02".
                if (item.getQualityResult()!=null&&item.getQualityResult().size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < item.getQualityResult().size(); i++) {
                        builder.append(item.getQualityResult().get(i).getQualityType());
                    }
                    showStatus(vw, builder.toString());
                } else {
                    // With no results all four chips are reset to grey, because holders are
                    // recycled and could otherwise keep a previous row's highlights.
                    vw.tvShoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
                    vw.tvShoujian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
                    vw.tvXunjian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
                    vw.tvXunjian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
                    vw.tvChoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
                    vw.tvChoujian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
                    vw.tvQuanjian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
                    vw.tvQuanjian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
                }
                // Types 1 and 2 show productNum, type 3 shows workNum, and any other type shows
                // "0".
                if (item.getQuaType() == 1) {
                    vw.tvProductNumber.setText(String.valueOf(item.getProductNum()));
                } else if (item.getQuaType() == 2) {
                    vw.tvProductNumber.setText(String.valueOf(item.getProductNum()));
                } else if (item.getQuaType() == 3) {
                    vw.tvProductNumber.setText(String.valueOf(item.getWorkNum()));
                } else {
                    vw.tvProductNumber.setText("0");
                }
                vw.tvNumber.setText(String.valueOf(item.getQualityNum()));
                vw.tvTheme.setText(TextUtils.isEmpty(item.getQualityMotif()) ? "" : item.getQualityMotif());
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Passes the row's fields to the detail screen, with quaType sent as the string qualityWay
        // and cur fixed at 1. Inside this lambda the local Bundle named bd hides the binding
        // field.
        adapter.setOnItemClickListener((pos, convertView) -> {
            QualityTestListBean.RecordsBean bean = dataList.get(pos);
            Bundle bd=new Bundle();
            bd.putInt("id",bean.getId());
            bd.putString("taskCode",bean.getTaskCode());
            bd.putString("qualityMotif",bean.getQualityMotif());
            bd.putInt("productNum",bean.getProductNum());
            bd.putString("qualityWay",String.valueOf(bean.getQuaType()));
            bd.putInt("cur",1);
            bd.putString("qualityNum",bean.getQualityNum());
            goToActivity(QualityTestDetailActivity.class,bd);
        });
        // Loads page 1 with the loading indicator, then attaches the refresh and load-more
        // listeners.
        initData(true);
        refresh();
    }

    /**
     * Fetches the current page using the stored filters; the caller sets page first.
     */
    public void initData(boolean loading) {
        getDataList(searchText, qualityType, loading);
    }

    /**
     * Each chip is highlighted when the type string contains its digit: 0 for tvShoujian, 1 for
     * tvXunjian, 2 for tvChoujian and 3 for tvQuanjian. For example, "02" highlights the first and
     * third chips and greys the other two.
     */
    private void showStatus(ItemQualityTestBinding vw, String status) {
        if (status.contains("0")) {
            vw.tvShoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvShoujian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvShoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvShoujian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
        if (status.contains("1")) {
            vw.tvXunjian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvXunjian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvXunjian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvXunjian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
        if (status.contains("2")) {
            vw.tvChoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvChoujian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvChoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvChoujian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
        if (status.contains("3")) {
            vw.tvQuanjian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvQuanjian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvQuanjian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvQuanjian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
    }

    private void refresh() {
        // Pull-to-refresh goes back to page 1 and turns load-more on again before fetching without
        // the loading indicator.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            initData(false);
        });
        // Advances page before the request. onCodeError moves it back if this request fails while
        // it is still the latest.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    /**
     * Fetches page 1 with the given text and type, which are not stored. Later refreshes and
     * load-mores still use searchText and qualityType.
     */
    public void getData(String text, String checkType, boolean isShow) {
        bd.recycle.baseRefresh.setEnableLoadMore(true);
        page = 1;
        getDataList(text, checkType, isShow);
    }

    /**
     * This runs on the main thread and goes back to page 1, so the list is replaced with the
     * fetched rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ChangeFresh refresh) {
        if (refresh.isFresh()) {
            page = 1;
            initData(false);
        }
    }

    /**
     * pageIndex and pageSize are sent as strings and type as an int. checkType must therefore be a
     * numeric string, or parseInt throws NumberFormatException.
     */
    public void getDataList(String search, String checkType, boolean isLoad) {
        Map<String, Object> map = new HashMap();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
        if (!TextUtils.isEmpty(checkType)) {
            map.put("type", Integer.parseInt(checkType));
        }
        // The page and id are captured now, because page and requestCount can change before the
        // response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // The call runs on the IO scheduler and delivers results on the main thread, so the
        // callbacks can touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .overQualityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QualityTestListBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<QualityTestListBean> t) {
                        hideLoading();
                        // A stale response is dropped. For example, a load-more sent as id 3
                        // followed by a refresh sent as id 4 means response 3 is ignored. If the
                        // dropped request was a load-more, its spinner is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (t.getResult() != null) {
                            if (t.getResult().getRecords().size() > 0) {
                                // No newer request started, so page still equals requestPage. Page
                                // 1 replaces the rows, and later pages are appended.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // only ends the load-more spinner, keeps the existing rows and
                                // leaves load-more enabled.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view even for a
                            // later page, although dataList keeps its rows.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // On error, existing rows stay visible; the empty view appears only when
                        // nothing has been loaded.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Moves back a failed load-more so the next pull asks for the same page.
                        // For example, if page 3 fails, page returns to 2 and the next load-more
                        // requests 3 again.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        // Both finish calls run, so whichever spinner is active stops, marked as
                        // failed.
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * Only stores the filter; it takes effect on the next initData or refresh.
     */
    public void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    public void setSearchText(String text) {
        this.searchText = text;
    }

}
