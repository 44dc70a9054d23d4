/*
 * Pages through work logs from the server and shows them in a pull-to-refresh list. initViews
 * builds the adapter, wires refresh and load-more, and then reads the "key" argument to choose the
 * log type, which fires the first request. Each request reads the shared page, type and typeValue
 * fields, and its callback replaces or extends listData, the list the adapter draws from. Row taps
 * act on the same data: the like icon calls addComments or deleteComments and records the toggle
 * in likeStates, and a row tap marks the log read locally and tells the server through
 * changeLogState.
 */
package com.lordetix.erpstaffapp.fragment.log;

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
import com.lordetix.erpstaffapp.bean.LogBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.BaseRecycleRefreshBinding;
import com.lordetix.erpstaffapp.databinding.ItemLogBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：日志列表
 * 1.本周日志
 * 2.本月日志
 * 3.日报周报月报共用同一列表布局
 */
public class LogFragment extends BaseFragment<BaseRecycleRefreshBinding> {

    /**
     * Built over listData itself, so changing that list and calling notify is what refreshes the
     * rows.
     */
    private CommonAdapter<LogBean.RecordsBean> adapter;
    /**
     * Replaced when page 1 loads and appended to for later pages; positions in it are the adapter
     * positions used by the click handlers.
     */
    private List<LogBean.RecordsBean> listData = new ArrayList<>();
    //日志类型(1:周2：月3：流程日志4：日报周报月报)
    private int type;
    //标注类型，日，周，月
    private String typeValue ="";
    //请求参数，当前页数
    private int page = 1;
    //请求参数，是否已读 false:未读
    private boolean isRead = false;
    //点赞状态，按日志id记录本地切换结果
    private HashMap<Integer, Boolean> likeStates = new HashMap<>();

    /**
     * The adapter is created before initView, because initView can start a request whose callback
     * calls adapter.notifyDataSetChanged.
     */
    @Override
    protected void initViews(View view) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initAdapter();
        refresh();
        initView();
    }

    /**
     * 分页加载设置
     */
    private void refresh() {
        // Pull-to-refresh restarts from page 1 and clears likeStates so like states are read from
        // the data again.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            likeStates.clear();
            page = 1;
            initData();
        });
        // page is raised before the request; the error callbacks lower it again, so after a failed
        // load of page 3 the next load-more asks for page 3 once more.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData();
        });
    }

    private void initView() {
        // With no arguments setData is never called, so no first request is sent and type stays 0.
        Bundle bundle = getArguments();
        int key = 0;
        if(bundle!=null){
            key = bundle.getInt("key");
            setData(key);
        }
    }

    /**
     * Keys 1 to 3 pass straight through as the type, while keys 4, 5 and 6 all send type 4 and
     * differ only in typeValue. For example, key 5 gives type 4 and typeValue "week". Any other
     * key leaves type at its previous value and still requests data.
     */
    private void setData(int key) {
        switch (key) {
            case 1:
                //周志
                type = 1;
                break;
            case 2:
                //月志
                type = 2;
                break;
            case 3:
                //流程日志
                type = 3;
                break;
            case 4:
                //日志
                type = 4;
                typeValue = "day";
                break;
            case 5:
                //周志
                type = 4;
                typeValue = "week";
                break;
            case 6:
                //月志
                type = 4;
                typeValue = "month";
                break;
        }
        initData();
    }

    /**
     * Builds the query from the current fields: pageIndex, a fixed pageSize of 6, and type.
     * readWork is sent only when type is not 2 and isRead is true, and typeValue is sent only for
     * type 4. For key 6 on the first page this gives {pageIndex=1, pageSize=6, type=4,
     * typeValue=month}.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", "6");
        params.put("type", String.valueOf(type));
        if (type != 2) {
            if (isRead) {
                params.put("readWork", String.valueOf(false));
            }
        }
        if (type == 4) {
            params.put("typeValue", typeValue);
        }
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks below can change views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .getLogList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LogBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<LogBean> baseResponse) {
                        // Three outcomes are handled: a non-empty page, an empty page, and a null
                        // result. The last two lead to the same view changes.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                // Page 1 (first load or pull-to-refresh) replaces the list; any
                                // later page is appended. Each branch ends its own refresh or
                                // load-more animation.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.noLiner.setVisibility(View.GONE);
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                            } else {
                                // An empty first page clears the list and swaps in the noLiner
                                // empty view. An empty later page only ends load-more, and page
                                // keeps its raised value.
                                if (page == 1) {
                                    listData.clear();
                                    adapter.notifyDataSetChanged();
                                    bd.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                            hideLoad();
                        } else {
                            if (page == 1) {
                                listData.clear();
                                adapter.notifyDataSetChanged();
                                bd.noLiner.setVisibility(View.VISIBLE);
                                bd.baseRefresh.setVisibility(View.GONE);
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                            hideLoad();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        //非0
                        showToast(message);
                        // A failed first page shows the empty view but leaves listData as it was.
                        // A failed later page undoes the page++ from load-more.
                        if (page == 1) {
                            bd.baseRefresh.finishRefresh(false);
                            bd.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.setVisibility(View.GONE);
                        } else {
                            page--;
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        hideLoad();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) throws Exception {
                        hideLoading();
                        showToast(message);
                        if (page == 1) {
                            bd.baseRefresh.finishRefresh(false);
                            bd.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.setVisibility(View.GONE);
                        } else {
                            page--;
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        hideLoad();
                    }
                });
    }

    /**
     * 页面加载情况
     */
    private void hideLoad() {
        // Keeps a running count in SharedPreferences under "logLoadTimesErp". It starts from 1
        // when nothing is stored, and every finished request adds one, across fragment instances.
        int integer = SpUtils.getValue("logLoadTimesErp",1);
        integer++;
        SpUtils.saveValue(integer,"logLoadTimesErp");
        // hideLoading runs only when the new count equals exactly 6. With no stored value, the
        // fifth call reaches 6; higher counts do not trigger it.
        if (integer==6) {
            hideLoading();
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<LogBean.RecordsBean>(getActivity(), listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View childView, int layoutId, ViewGroup parent) {
                // Inflated against the parent without attaching it, as RecyclerView requires;
                // attaching is left to the RecyclerView.
                ItemLogBinding itemLogBinding = ItemLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemLogBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder vh, int position, LogBean.RecordsBean item) {
                ItemLogBinding itemViewBinding = (ItemLogBinding) vh.getBinding();
                itemViewBinding.itemTime.setText(item.getDateForMat());
                itemViewBinding.itemName.setText(item.getStaffName());
                itemViewBinding.itemDetailTime.setText(item.getCreateTime());
                // A null head falls back to the default avatar. Both branches round the corners
                // with radius 8.
                if (item.getHead() != null) {
                    GlideUtils.intoRadius(getActivity(), item.getHead().getFilePath(), itemViewBinding.itemHead, R.mipmap.default_f_head, 8);
                } else {
                    GlideUtils.intoRadius(getActivity(), R.mipmap.default_f_head, itemViewBinding.itemHead, 8);
                }
                // Only "day", "week" and "month" set the content text; any other value leaves
                // itemContent untouched in this bind.
                switch (item.getTypeValue()) {
                    case "day":
                        itemViewBinding.itemContent.setText("本日完成工作：" + item.getFinishWork());
                        break;
                    case "week":
                        itemViewBinding.itemContent.setText("本周完成工作：" + item.getFinishWork());
                        break;
                    case "month":
                        itemViewBinding.itemContent.setText("本月完成工作：" + item.getFinishWork());
                        break;
                }
                // The read or unread badge is shown only on logs written by other people.
                if (item.isIsOwen()) {
                    //自己发送的
                    itemViewBinding.itemState.setVisibility(View.GONE);
                } else {
                    //别人发送的显示是否读取
                    if (item.isReadWork()) {
                        itemViewBinding.itemState.setText("已读");
                    } else {
                        itemViewBinding.itemState.setText("未读");
                    }
                    itemViewBinding.itemState.setVisibility(View.VISIBLE);
                }
                itemViewBinding.itemReadNum.setText(item.getCountRead() + "人已读");
                // A tap's toggle is kept in likeStates, so it is not overwritten from countId when
                // the row rebinds; pull-to-refresh clears it.
                Boolean liked = likeStates.get(item.getId());
                if (liked != null) {
                    itemViewBinding.itemLike.setSelected(liked);
                } else {
                    if (TextUtils.isEmpty(listData.get(position).getCountId())) {
                        itemViewBinding.itemLike.setSelected(false);
                    } else {
                        itemViewBinding.itemLike.setSelected(true);
                    }
                }
                itemViewBinding.itemLike.setOnClickListener(v -> {
                    //点赞
                    // The icon is toggled before the request and is not reverted if the request
                    // fails.
                    if (itemViewBinding.itemLike.isSelected()) {
                        itemViewBinding.itemLike.setSelected(false);
                        deleteComments(item.getId());
                    } else {
                        itemViewBinding.itemLike.setSelected(true);
                        addComments(item.getId());
                    }
                    // Stores the icon's new state under the log id so later binds show the toggle.
                    likeStates.put(item.getId(), itemViewBinding.itemLike.isSelected());
                });
                itemViewBinding.itemLiner.setOnClickListener(v -> {
                    //改变已读状态
                    Bundle bundle = new Bundle();
                    bundle.putString("name", listData.get(position).getStaffName());
                    bundle.putString("id", String.valueOf(listData.get(position).getId()));
                    if (listData.get(position).getHead() != null) {
                        bundle.putString("head", listData.get(position).getHead().getFilePath());
                    }
                    // The read count rises only on the first tap of an unread log. For example, a
                    // count of 3 becomes 4, and a second tap leaves it at 4 because readWork is
                    // already true.
                    if (!listData.get(position).isReadWork()) {
                        int readNum = listData.get(position).getCountRead();
                        readNum++;
                        listData.get(position).setCountRead(readNum);
                    }
                    // Tells the server the log was read; the local count and flag are updated
                    // whatever the outcome.
                    changeLogState(String.valueOf(listData.get(position).getId()));
                    // Set after the count check above, because setting it first would stop the
                    // count from ever rising.
                    listData.get(position).setReadWork(true);
                    // Rebinds only this row; a toggled like icon is kept through likeStates.
                    adapter.notifyItemChanged(position);
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapter);
    }

    /**
     * 改变日志状态
     */
    private void changeLogState(String id) {
        JSONObject object = new JSONObject();
        try {
            // A JSONException is only printed, and the request is still sent with whatever was
            // put.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .changeLogState(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        //非0
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) throws Exception {
                    }
                });
    }

    /**
     * 添加评论
     */
    private void addComments(int reportId) {

        // The loading dialog is shown here and closed in each of the three callbacks.
        showLoading("评论中...");
        JSONObject object = new JSONObject();
        try {
            object.put("reportId", reportId);
            // Uses the staff id saved in SharedPreferences, or an empty string if none is saved.
            object.put("staffId", SpUtils.getValue("staffIdErp", ""));
            object.put("sign", "2");
            // With org.json, putting null removes the key, so "comment" is absent from the body
            // this sends.
            object.put("comment", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .addComment(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        //非0
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) throws Exception {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * Id 0 stops with a toast and sends no request; the caller has already flipped the icon and
     * recorded it in likeStates.
     */
    private void deleteComments(int reportId) {
        if (reportId == 0) {
            showToast("获取点赞数据失败!");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("reportId", reportId);
            object.put("sign", "2");
            // Sends the same reportId, sign and staffId as addComments, but to the delete
            // endpoint.
            object.put("staffId", SpUtils.getValue("staffIdErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .deleteComment(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) throws Exception {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initViews.
        EventBus.getDefault().unregister(this);
    }
}
