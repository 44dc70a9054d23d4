/*
 * Lists the delivery receipt uploads for one node id fetched from the server, and routes each row
 * either to the upload screen or to the read-only detail screen. The "flag" extra selects the
 * mode. When it is empty the screen is in action mode: rows carry a go button and the header add
 * icon opens a new upload. When it is non-empty the screen is in view mode: the add icon and row
 * buttons are hidden, and tapping a row opens DeliveryReceiptUploadDetailActivity. getTasksList
 * refills the shared taskList that the adapter reads; it runs on start, on pull-to-refresh, and
 * when a ChangeFresh event with isFresh set arrives.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.project.DeleveryReceiptUploadBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDeliveryReceiptUploadListBinding;
import com.lordetix.erpstaffapp.databinding.ItemReceiptListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryReceiptUploadListActivity extends BaseActivity<ActivityDeliveryReceiptUploadListBinding> {
    /**
     * The same instance is handed to the adapter, so getTasksList clears and refills it rather
     * than reassigning it.
     */
    private List<DeleveryReceiptUploadBean> taskList = new ArrayList<>();
    private CommonAdapter<DeleveryReceiptUploadBean> taskAdapter;
    /**
     * An empty value selects action mode and any non-empty value selects view mode; the mode is
     * read in initViews and again on every bind.
     */
    private String flag = "";//  查看
    /**
     * Both values are forwarded to the child screens; nId is also the key for the list request.
     */
    private String nId = "", projectName = "";

    @Override
    protected void initViews() {
        bd.header.headTitle.setText("发货签收单上传列表");
        GlideUtils.into(this, R.mipmap.add2, bd.header.headRightImage);
        // The adapter and the refresh listener are set up before the extras are read, so both
        // exist when the first response arrives.
        initRecycler();
        fresh();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            flag = bundle.getString("flag", "");
            projectName = bundle.getString("projectName", "");
            if (!TextUtils.isEmpty(flag)) {
                bd.header.headRightImage.setVisibility(View.GONE);
            }
            // The first load passes true and shows the loading dialog; loads from pull-to-refresh
            // or events pass false and rely on the refresh spinner. Without extras no request is
            // made.
            getTasksList(true);
        }

        initClick(bd.header.headRightImage, bd.header.headBack);
    }

    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> getTasksList(false));
        // The whole list arrives in a single request, so load-more paging is switched off.
        bd.recycle.baseRefresh.setEnableLoadMore(false);
    }

    private void initRecycler() {
        taskAdapter = new CommonAdapter<DeleveryReceiptUploadBean>(DeliveryReceiptUploadListActivity.this, taskList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemReceiptListBinding b = ItemReceiptListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(b);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DeleveryReceiptUploadBean item) {
                ItemReceiptListBinding bb = (ItemReceiptListBinding) holder.getBinding();
                // The label follows the mode, although in view mode the button is hidden further
                // down.
                if (TextUtils.isEmpty(flag)) {
                    bb.tvGo.setText("去执行");
                } else {
                    bb.tvGo.setText("查看");
                }
                bb.tvName.setText(OftenUtils.getValue(item.getStaffName()));
                bb.tvDate.setText(OftenUtils.getValue(item.getExpectedFinishTime()));
                if (TextUtils.isEmpty(flag)) {
                    // Action mode passes nId along with the item so the upload screen can work
                    // against the same node; view mode passes only the record and the project
                    // name.
                    bb.tvGo.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        bundle.putString("nId", nId);
                        bundle.putString("projectName", projectName);
                        goToActivity(DeliveryReceiptUploadActivity.class, bundle);
                    });
                } else {
                    bb.tvGo.setVisibility(View.GONE);
                    // In view mode the whole row becomes the tap target instead of the hidden
                    // button.
                    holder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        bundle.putString("projectName", projectName);
                        goToActivity(DeliveryReceiptUploadDetailActivity.class, bundle);
                    });
                }
            }
        };
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(taskAdapter);

    }

    /**
     * 请求数据
     */
    private void getTasksList(boolean show) {
        if (show) {
            showLoading(R.string.show_loading);
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getReceiptList(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DeleveryReceiptUploadBean>>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<List<DeleveryReceiptUploadBean>> listBaseResponse) {
                        // A null or empty result only swaps in the empty-state view; taskList
                        // keeps whatever it held before.
                        if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                            taskList.clear();
                            taskList.addAll(listBaseResponse.getResult());
                            taskAdapter.notifyDataSetChanged();
                            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                            bd.recycle.noLiner.setVisibility(View.GONE);
                        } else {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Called after every success, so the pull-to-refresh spinner stops
                        // whichever caller started the load.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        if (show) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        if (show) {
                            hideLoading();
                        }
                        showToast(message);
                    }

                });
    }

    /**
     * EventBus callback delivered on the main thread; a ChangeFresh with isFresh true reloads the
     * list without the loading dialog, and a null event or a false flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshList(ChangeFresh changeFresh) {
        if (changeFresh != null) {
            if (changeFresh.isFresh()) {
                getTasksList(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right_image:
                Bundle bundle = new Bundle();
                // Passes no record and sets add=true, unlike the row button, which passes the
                // tapped item and no add flag.
                bundle.putSerializable("data", null);
                bundle.putString("nId", nId);
                bundle.putString("projectName", projectName);
                bundle.putBoolean("add", true);
                goToActivity(DeliveryReceiptUploadActivity.class, bundle);
                break;
        }
    }
}
