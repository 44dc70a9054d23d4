/*
 * Shows a paged, pull-to-refresh list of quality test records loaded from the qualityList API, and
 * opens a test or detail screen when a row's button is tapped. initViews builds the adapter over
 * dataList, attaches it, loads the first page, wires the refresh and load-more listeners and
 * registers for EventBus. Every load goes through getDataList, which reads the shared page
 * counter. Callers set page to 1 before a reload, and load-more increments it first. A request
 * counter lets only the newest reply change the list, so replies to superseded requests are
 * dropped. onDestroy unregisters from EventBus.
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
import com.lordetix.erpstaffapp.activity.qualityTest.ProductionQualityTestActivity;
import com.lordetix.erpstaffapp.activity.qualityTest.PurchaseQualityTestActivity;
import com.lordetix.erpstaffapp.activity.qualityTest.QualityTestDetailActivity;
import com.lordetix.erpstaffapp.activity.qualityTest.QuestionQualityTestActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.QualityTestListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentQualityTestBinding;
import com.lordetix.erpstaffapp.databinding.ItemQualityTestBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 质量检测list
 */
public class QualityTestFragment extends BaseFragment<FragmentQualityTestBinding> {
    /**
     * Backs the adapter. It is cleared and refilled in place on page 1 and appended to on later
     * pages, so the adapter keeps the same list instance and only needs notifyDataSetChanged.
     */
    private List<QualityTestListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<QualityTestListBean.RecordsBean> adapter;
    /**
     * Page number, starting at 1 and sent as pageIndex. Refresh, the ChangeFresh event and getData
     * reset it to 1, load-more increments it, and a failed load-more from the newest request steps
     * it back.
     */
    private int page = 1;
    /**
     * Raised by one for each request sent. A reply is applied only while its captured id still
     * equals this value.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * qualityType and searchText are read only by initData, which refresh, load-more and the event
     * all use. getData sends its own arguments without storing them, so a later pull or load-more
     * falls back to these fields.
     */
    private String qualityType;
    private String searchText;

    @Override
    protected void initViews(View view) {
        // Binds each record row. The code sets the visibility of views on every bind, because rows
        // are recycled and would otherwise keep state from an earlier record.
        adapter = new CommonAdapter<QualityTestListBean.RecordsBean>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemQualityTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, QualityTestListBean.RecordsBean item) {
                ItemQualityTestBinding vw = (ItemQualityTestBinding) holder.getBinding();
                vw.tvSubmitTime.setText(item.getCreateTime());
                // Type 1 shows the status tag and the button row and hides the go button. Type 0
                // shows the status tag and the go button and hides the button row. Any other type
                // hides the status tag.
                if (item.getType() == 1) {//已完成
                    vw.stvStatus.setVisibility(View.VISIBLE);
                    vw.stvGo.setVisibility(View.GONE);
                    vw.llBtn.setVisibility(View.VISIBLE);
                    vw.tvSingleLook.setVisibility(View.GONE);
                    vw.stvStatus.setBgColor(ContextCompat.getColor(QualityTestFragment.this.getContext(), R.color.green_DCF9DE));
                    vw.stvStatus.setTextColor(ContextCompat.getColor(QualityTestFragment.this.getContext(), R.color.green_35C656));
                    vw.stvStatus.setText("完成");
                } else if (item.getType() == 0) {//待办
                    vw.stvStatus.setVisibility(View.VISIBLE);
                    vw.stvGo.setVisibility(View.VISIBLE);
                    vw.llBtn.setVisibility(View.GONE);
                    vw.tvSingleLook.setVisibility(View.GONE);
                    vw.stvStatus.setBgColor(ContextCompat.getColor(QualityTestFragment.this.getContext(), R.color.pink_FFE3E3));
                    vw.stvStatus.setTextColor(ContextCompat.getColor(QualityTestFragment.this.getContext(), R.color.pink_FF6A6A));
                    vw.stvStatus.setText("待办");
                } else {
                    vw.tvSingleLook.setVisibility(View.GONE);
                    vw.stvStatus.setVisibility(View.GONE);
                }

                // Runs after the type branch, so a zero count overrides it: tvSingleLook is shown
                // and both the go button and the button row are hidden. Quality types 1, 2 and 4
                // show and test productNum, while type 3 uses workNum.
                if (item.getQuaType() == 1 || item.getQuaType() == 4) {
                    vw.tvProductNumber.setText(String.valueOf(item.getProductNum()));
                    if (item.getProductNum() == 0) {
                        vw.tvSingleLook.setVisibility(View.VISIBLE);
                        vw.stvGo.setVisibility(View.GONE);
                        vw.llBtn.setVisibility(View.GONE);
                    }
                } else if (item.getQuaType() == 2) {
                    vw.tvProductNumber.setText(String.valueOf(item.getProductNum()));
                    if (item.getProductNum() == 0) {
                        vw.tvSingleLook.setVisibility(View.VISIBLE);
                        vw.stvGo.setVisibility(View.GONE);
                        vw.llBtn.setVisibility(View.GONE);
                    }
                } else if (item.getQuaType() == 3) {
                    vw.tvProductNumber.setText(String.valueOf(item.getWorkNum()));
                    if (item.getWorkNum() == 0) {
                        vw.tvSingleLook.setVisibility(View.VISIBLE);
                        vw.stvGo.setVisibility(View.GONE);
                        vw.llBtn.setVisibility(View.GONE);
                    }
                }

                vw.tvNumber.setText(String.valueOf(item.getQualityNum()));
                // A null or empty motif is shown as an empty string.
                vw.tvTheme.setText(TextUtils.isEmpty(item.getQualityMotif()) ? "" : item.getQualityMotif());
                // The qualityType values of all results are joined into one string, and showStatus
                // highlights each tag whose digit occurs in it. For example, results of type 0 and
                // 2 give "02", which highlights tvShoujian and tvChoujian and greys the other two.
                // With no results, the empty string greys all four tags.
                StringBuilder builder = new StringBuilder();
                if (item.getQualityResult() != null && item.getQualityResult().size() > 0) {
                    for (int i = 0; i < item.getQualityResult().size(); i++) {
                        builder.append(item.getQualityResult().get(i).getQualityType());
                    }
                }
                showStatus(vw, builder.toString());
                // tvGoAgain and stvGo build the same bundle with cur set to 1. Quality type 1 or 4
                // opens ProductionQualityTestActivity, 2 opens PurchaseQualityTestActivity and 3
                // opens QuestionQualityTestActivity. Any other type opens nothing.
                vw.tvGoAgain.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putString("taskCode", item.getTaskCode());
                    bundle.putInt("productNum", item.getProductNum());
                    bundle.putString("qualityWay", String.valueOf(dataList.get(position).getQuaType()));
                    bundle.putInt("cur", 1);
                    bundle.putString("qualityMotif", item.getQualityMotif());
                    bundle.putString("qualityNum", item.getQualityNum());
                    if (item.getQuaType() == 1 || item.getQuaType() == 4) {
                        goToActivity(ProductionQualityTestActivity.class, bundle);
                    } else if (item.getQuaType() == 2) {
                        goToActivity(PurchaseQualityTestActivity.class, bundle);
                    } else if (item.getQuaType() == 3) {
                        goToActivity(QuestionQualityTestActivity.class, bundle);
                    }
                });
                vw.stvGo.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putString("taskCode", item.getTaskCode());
                    bundle.putString("qualityWay", String.valueOf(dataList.get(position).getQuaType()));
                    bundle.putInt("cur", 1);
                    bundle.putInt("productNum", item.getProductNum());
                    bundle.putString("qualityMotif", item.getQualityMotif());
                    bundle.putString("qualityNum", item.getQualityNum());
                    if (item.getQuaType() == 1 || item.getQuaType() == 4) {
                        goToActivity(ProductionQualityTestActivity.class, bundle);
                    } else if (item.getQuaType() == 2) {
                        goToActivity(PurchaseQualityTestActivity.class, bundle);
                    } else if (item.getQuaType() == 3) {
                        goToActivity(QuestionQualityTestActivity.class, bundle);
                    }
                });
                // stvGoLook and tvSingleLook both open QualityTestDetailActivity with cur set to 0
                // and the same keys as the test buttons, minus nothing.
                vw.stvGoLook.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putString("taskCode", item.getTaskCode());
                    bundle.putString("qualityWay", String.valueOf(item.getQuaType()));
                    bundle.putString("qualityMotif", item.getQualityMotif());
                    bundle.putInt("cur", 0);
                    bundle.putInt("productNum", item.getProductNum());
                    bundle.putString("qualityNum", item.getQualityNum());
                    goToActivity(QualityTestDetailActivity.class, bundle);
                });
                vw.tvSingleLook.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putString("taskCode", item.getTaskCode());
                    bundle.putString("qualityWay", String.valueOf(item.getQuaType()));
                    bundle.putString("qualityMotif", item.getQualityMotif());
                    bundle.putInt("cur", 0);
                    bundle.putInt("productNum", item.getProductNum());
                    bundle.putString("qualityNum", item.getQualityNum());
                    goToActivity(QualityTestDetailActivity.class, bundle);
                });

            }
        };
        // The adapter is attached before the first load, so the callback's notifyDataSetChanged
        // reaches a bound list.
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Passes true so the first load shows the loading dialog. Pull, load-more and event
        // reloads pass false.
        initData(true);
        refresh();
        // Pairs with the unregister in onDestroy, so ChangeFresh events reach refresh(ChangeFresh)
        // only while the fragment is alive.
        EventBus.getDefault().register(this);
    }

    /**
     * Loads the current page using the stored search text and type. The caller sets page
     * beforehand.
     */
    public void initData(boolean visible) {
        getDataList(searchText, qualityType, visible);
    }

    /**
     * Each of the four tags is tested on its own with contains, so order and repeats in the string
     * do not matter. For example, "110" highlights tvShoujian and tvXunjian. A multi-digit value
     * such as 12 appends "12" and highlights both tvXunjian and tvChoujian.
     */
    private void showStatus(ItemQualityTestBinding vw, String substring) {
        if (substring.contains("0")) {
            vw.tvShoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvShoujian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvShoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvShoujian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
        if (substring.contains("1")) {
            vw.tvXunjian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvXunjian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvXunjian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvXunjian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
        if (substring.contains("2")) {
            vw.tvChoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvChoujian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvChoujian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvChoujian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
        if (substring.contains("3")) {
            vw.tvQuanjian.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3566FB));
            vw.tvQuanjian.setBackgroundResource(R.drawable.bg_eaf0ff_3);
        } else {
            vw.tvQuanjian.setTextColor(ContextCompat.getColor(getContext(), R.color.color999));
            vw.tvQuanjian.setBackgroundResource(R.drawable.bg_f6f6f6_3);
        }
    }

    /**
     * Pull-to-refresh resets page to 1 before loading, so the reply replaces the list. Load-more
     * increments page before the request so it asks for the next page, and onCodeError steps it
     * back if that newest request fails.
     */
    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Load-more is switched back on with every pull.
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ChangeFresh event) {
        // This reloads from page 1, so the result replaces the list.
        if (event.isFresh()) {
            page = 1;
            initData(false);
        }
    }

    /**
     * Resets page to 1 and loads with the given query and type, which are not stored. The
     * getRootView check guards the setEnableLoadMore call.
     */
    public void getData(String query, String type, boolean visible) {
        if (bd.recycle.baseRefresh.getRootView() != null) {
            bd.recycle.baseRefresh.setEnableLoadMore(true);
        }
        page = 1;
        getDataList(query, type, visible);
    }

    /**
     * Builds the query map. pageIndex and pageSize are sent as strings. search is sent only when
     * non-empty, and type is sent only when non-empty, as an int. A type that is not a decimal
     * integer makes Integer.parseInt throw NumberFormatException before anything is sent.
     */
    private void getDataList(String query, String type, boolean visible) {
        if (visible)
            showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(query))
            map.put("search", query);
        if (!TextUtils.isEmpty(type))
            map.put("type", Integer.parseInt(type));

        // Captures the page and request id for this call. For example, a load-more sends request 3
        // for page 2, then a pull sends request 4 for page 1. When reply 3 arrives, 3 is not 4, so
        // it only ends the load-more animation and leaves the list alone.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).qualityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<QualityTestListBean>(getContext()) {

            @Override
            public void onSuccess(BaseResponse<QualityTestListBean> listBase) {
                hideLoading();
                // Checked before any list change, so a stale reply never mixes another page or
                // filter into dataList.
                if (requestId != requestCount) {
                    if (requestPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (listBase.getResult() != null) {
                    if (listBase.getResult().getRecords().size() > 0) {
                        // Page 1 replaces the list and ends the refresh animation. Later pages
                        // append their records and end the load-more animation.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(listBase.getResult().getRecords());
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            dataList.addAll(listBase.getResult().getRecords());
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }

                        adapter.notifyDataSetChanged();
                        bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                        bd.recycle.noLiner.setVisibility(View.GONE);
                    } else {
                        // An empty first page swaps in the empty view. An empty later page keeps
                        // the loaded rows and only ends load-more.
                        if (page == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
                    // A null result hides the list and shows the empty view on any page, including
                    // during a load-more.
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
            public void onCodeError(int code, String message) {
                hideLoading();
                showToast(message);
                if (dataList.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                // Only a failed load-more of the newest request decrements page, so the next
                // load-more asks for the same page again. A stale failure leaves page as the newer
                // request set it. Both cases end the load-more animation as failed.
                if (requestPage > 1) {
                    if (requestId == requestCount) {
                        page--;
                    }
                    bd.recycle.baseRefresh.finishLoadMore(false);
                }
                // Called on every error, including load-more failures.
                bd.recycle.baseRefresh.finishRefresh(false);
            }
        });
    }

    /**
     * Stores the type for initData. It does not reload, so the caller must call initData or
     * getData afterwards.
     */
    public void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    /**
     * Stores the search text for initData without reloading.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so no further ChangeFresh events are delivered to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
