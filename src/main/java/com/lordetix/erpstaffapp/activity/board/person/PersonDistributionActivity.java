/*
 * Shows a paged, pull-to-refresh list of staff-count records, one row per name with a total, men,
 * women and several bracket counts, which the user can narrow by choosing departments. initViews
 * wires the views, fetches page 1 with a loading indicator and quietly fetches the department
 * tree. Refresh, load-more and department selection each adjust page or orgIds and then call
 * getList. getList tags every request with an increasing id so that only the newest reply changes
 * mDataList. The department dialog needs the tree, so a tap before it has arrived loads the tree
 * and opens the dialog once it succeeds.
 */
package com.lordetix.erpstaffapp.activity.board.person;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.board.BeanPersonDistribution;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPersonDistributionBinding;
import com.lordetix.erpstaffapp.databinding.ItemPersonDistributionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 人员分布 list
 */
public class PersonDistributionActivity extends BaseActivity<ActivityPersonDistributionBinding> {

    /**
     * The adapter is given this same list instance, so rows change by clearing or adding here and
     * then calling notifyDataSetChanged; replacing the reference would detach the adapter from the
     * data.
     */
    private List<BeanPersonDistribution.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanPersonDistribution.RecordsBean> mDataAdapter;

    private SectionBean sectionBeanList;

    /**
     * Built once, on the first showSelectDialog call, from whatever sectionBeanList held at that
     * moment; later taps reuse it.
     */
    private SelectDepartmentDialog dialog;

    /**
     * Comma-joined ids of the current department selection, reused across selections and emptied
     * before each new one; when empty, getList sends no orgIds filter.
     */
    private StringBuilder orgIds = new StringBuilder();
    private StringBuilder orgNames = new StringBuilder();
    /**
     * Page index starts at 1. The response to the latest request replaces the list instead of
     * appending to it when that request asked for page 1; replies to older requests are dropped.
     */
    private int page = 1;
    /**
     * Incremented by every getList call; a reply whose captured id no longer matches was overtaken
     * by a newer request.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    /**
     * The list request starts before the department tree, and the tree is loaded with isShow false
     * so that no dialog pops up on entry.
     */
    @Override
    protected void initViews() {
        fullScreen(PersonDistributionActivity.this);

        bd.header.headTitle.setText("人员分布");

        initClick(bd.header.headBack, bd.llDepartment);

        initRecycler();
        initRefresh();
        getList(true);
        loadSectionList(false);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.llDepartment) {
            // The tree arrives asynchronously, so a tap before it has loaded fetches it with a
            // loading indicator, and loadSectionList opens the dialog afterwards.
            if (sectionBeanList == null) {
                loadSectionList(true);
            } else {
                showSelectDialog();
            }
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanPersonDistribution.RecordsBean>(PersonDistributionActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemPersonDistributionBinding bindItem = ItemPersonDistributionBinding.inflate(mInflater, parent, false);
                return new SingleViewHolder(bindItem);
            }

            // Blank server values show as "0", and every count except the total gets the 人 suffix,
            // so an empty man field reads "0人".
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, BeanPersonDistribution.RecordsBean object) {
                ItemPersonDistributionBinding itemBinding = (ItemPersonDistributionBinding) holder.getBinding();
                itemBinding.tvName.setText(object.getName());
                itemBinding.tvCountNum.setText(TextUtils.isEmpty(object.getCountNum()) ? "0" : object.getCountNum());
                itemBinding.tvFifty.setText(TextUtils.isEmpty(object.getFifty()) ? "0人" : object.getFifty() + "人");
                itemBinding.tvWoman.setText(TextUtils.isEmpty(object.getWoman()) ? "0人" : object.getWoman() + "人");
                itemBinding.tvMan.setText(TextUtils.isEmpty(object.getMan()) ? "0人" : object.getMan() + "人");
                itemBinding.tvTen.setText(TextUtils.isEmpty(object.getTen()) ? "0人" : object.getTen() + "人");
                itemBinding.tvTwenty.setText(TextUtils.isEmpty(object.getTwenty()) ? "0人" : object.getTwenty() + "人");
                itemBinding.tvThirty.setText(TextUtils.isEmpty(object.getThirty()) ? "0人" : object.getThirty() + "人");
            }
        };
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    private void initRefresh() {
        // Pull-to-refresh restarts at page 1 without the loading overlay; the refresh layout
        // supplies its own spinner.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            //请求数据
            getList(false);
        });
        //设置 加载更多监听
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request so getList asks for the next page;
            // onCodeError steps it back if that request fails.
            page++;
            //请求数据
            getList(false);
        });

    }

    private void showData() {
        // With no rows the empty view replaces the whole refresh layout, so pull-to-refresh is not
        // visible until rows exist again.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);

            mDataAdapter.notifyDataSetChanged();
        }
    }

    private void getList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(orgIds.toString())) {
            params.put("orgIds", orgIds.toString());
        }
        params.put("pageSize", pageSize);
        params.put("pageIndex", page);

        // Page and id are captured now because both fields may change before the asynchronous
        // reply arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).
                getPersonDistributionList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BeanPersonDistribution>(PersonDistributionActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanPersonDistribution> baseResponse) {
                        // A superseded reply is ignored, but a superseded load-more still stops
                        // its footer spinner so that it does not keep spinning.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (page == 1) {
                            mDataList.clear();
                        }

                        if (baseResponse.getResult() != null) {
                            List<BeanPersonDistribution.RecordsBean> list = baseResponse.getResult().getRecords();
                            if (list != null && list.size() > 0) {
                                mDataList.addAll(list);
                            }
                        }

                        showData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Only a failed load-more from the newest request rolls the page back, so
                        // the next load-more retries it: page 2 advanced to 3 and then failed
                        // returns to 2.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();
                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    private void showSelectDialog() {
        // The listener reports either a list of chosen nodes or one name and id, and rebuilds both
        // builders from scratch each time.
        if (dialog == null) {
            dialog = new SelectDepartmentDialog(PersonDistributionActivity.this, sectionBeanList);
            dialog.setOnPublicClickListener((list, name, id) -> {
                orgIds.delete(0, orgIds.length());
                orgNames.delete(0, orgNames.length());
                // The chosen nodes and all their descendants are flattened with trailing commas
                // and the last comma is cut: a node with id 1 holding a child with id 2 gives
                // "1,2," and then "1,2"; an empty list leaves both builders empty.
                if (list != null) {
                    getOrgId(list);
                    if (orgIds.toString().contains(",")) {
                        orgIds.delete(orgIds.length() - 1, orgIds.length());
                    }
                    if (orgNames.toString().contains(",")) {
                        orgNames.delete(orgNames.length() - 1, orgNames.length());
                    }
                } else {
                    // Without a list, the single id and name become the whole filter.
                    orgIds.append(id);
                    orgNames.append(name);
                }
                bd.tvDepartment.setText(orgNames.toString());
                dialog.dismiss();
                // A new filter makes earlier pages meaningless, so the list restarts at page 1
                // with the loading overlay.
                page = 1;
                getList(true);
            });
        }
        dialog.show();
    }

    /**
     * Depth-first and parent before children, appending each node's id and name, each followed by
     * a comma; callers rely only on what it appends to orgIds and orgNames.
     */
    private List<SectionBean> getOrgId(List<SectionBean> list) {
        for (int i = 0; i < list.size(); i++) {
            orgIds.append(list.get(i).getId());
            orgIds.append(",");
            orgNames.append(list.get(i).getName());
            orgNames.append(",");
            if (list.get(i).getChildren() != null) {
                getOrgId(list.get(i).getChildren());
            }
        }
        return null;
    }

    private void loadSectionList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(PersonDistributionActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            sectionBeanList = baseResponse.getResult();
                        }
                        // The dialog opens only when the user's tap triggered this load, not after
                        // the background preload from initViews.
                        if (isShow) {
                            showSelectDialog();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

}
