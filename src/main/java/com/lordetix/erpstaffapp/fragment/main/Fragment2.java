/*
 * Shows the list of message categories returned by the message service, one row per category with
 * an unread dot, an icon, the latest title and the send time, and opens a category screen when a
 * row is tapped. The list reloads on first view (with a loading dialog), on pull-to-refresh, on a
 * "refresh" String event, on a RefreshCompany event, and after a successful mark-all-read request.
 * Reloads that go through initData also post RefreshMessageNum(true) on EventBus, but the
 * RefreshCompany path calls getMessageType directly and does not. dataList is shared by the
 * adapter, the click handler and the network callback, and it is replaced only when a non-empty
 * result arrives.
 */
package com.lordetix.erpstaffapp.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.message.AdvertiseMessageActivity;
import com.lordetix.erpstaffapp.activity.message.BLogMessageActivity;
import com.lordetix.erpstaffapp.activity.message.NoticeApprovalActivity;
import com.lordetix.erpstaffapp.activity.message.RemindMessageActivity;
import com.lordetix.erpstaffapp.activity.message.SystemMessageActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.MessageType;
import com.lordetix.erpstaffapp.bean.RefreshCompany;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.Fragment2Binding;
import com.lordetix.erpstaffapp.databinding.ItemMessageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Fragment2 extends BaseFragment<Fragment2Binding> {

    private final List<MessageType> dataList = new ArrayList<>();

    private PublicDialog publicDialog;
    private CommonAdapter<MessageType> adapter;

    @Override
    protected void initViews(View view) {
        // Registration comes before the first load so the two @Subscribe methods below receive
        // events from the moment the view is set up.
        EventBus.getDefault().register(this);
        initView();
        // True only here, so the first load shows a loading dialog; every later reload relies on
        // the pull-to-refresh header instead.
        initData(true);
        refresh();

        bd.clearMessage.setOnClickListener(view1 -> clearMessage());
    }

    private void clearMessage() {
        // The left button only closes the dialog and the right one confirms. The dialog is kept in
        // a field so onDestroy can close it if the fragment goes away while it is showing.
        publicDialog = new PublicDialog(requireContext(), "是否清除所有消息的未读？", "取消", "确定");
        publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
            @Override
            public void clickLeft() {
                publicDialog.dismiss();
            }

            @Override
            public void clickRight() {
                // The request runs asynchronously, so the dialog closes straight away and the
                // loading dialog from oneKeyRead takes over.
                oneKeyRead();
                publicDialog.dismiss();
            }
        });
        publicDialog.show();
    }

    private void refresh() {
        // Manual refreshes pass false, so no loading dialog appears; the finishRefresh calls in
        // getMessageType's callbacks stop the header animation.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> initData(false));
    }

    private void initView() {
        adapter = new CommonAdapter<MessageType>(getActivity(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewByPosition, int position, ViewGroup baseParent) {
                return new SingleViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(baseParent.getContext()), baseParent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MessageType itemObj) {
                ItemMessageBinding binding = (ItemMessageBinding) holder.getBinding();

                // The dot shows only for a positive count; for example, 3 unread makes it VISIBLE
                // and 0 makes it GONE.
                if (itemObj.getOneMsg().getTotalUnread() > 0) {
                    binding.itemHave.setVisibility(View.VISIBLE);
                } else {
                    binding.itemHave.setVisibility(View.GONE);
                }

                // Only these four category values choose an icon; any other value leaves the image
                // view as it is.
                switch (itemObj.getValue()) {
                    case "Notice":
                        GlideUtils.into(getActivity(), R.mipmap.company_announcement, binding.itemImage);
                        break;
                    case "Remind":
                        GlideUtils.into(getActivity(), R.mipmap.remind_message, binding.itemImage);
                        break;
                    case "BLog":
                        GlideUtils.into(getActivity(), R.mipmap.ic_blog, binding.itemImage);
                        break;
                    case "Audit":
                        GlideUtils.into(getActivity(), R.mipmap.approval_notice, binding.itemImage);
                        break;
                }
                binding.itemName.setText(itemObj.getText());
                // The time is set only when sendTime is non-empty. It is parsed with the
                // DateUtils.dateString1 pattern and reformatted, and requireNonNull throws if
                // parsing returns null.
                if (!TextUtils.isEmpty(itemObj.getOneMsg().getSendTime())) {
                    binding.itemTime.setText(DateUtils.format(Objects.requireNonNull(DateUtils.getFormatDateToDate(itemObj.getOneMsg().getSendTime(), DateUtils.dateString1))));
                }

                // A fixed placeholder text is shown when the category has no latest title.
                binding.itemDesc.setText(TextUtils.isEmpty(itemObj.getOneMsg().getTitle()) ? "暂无最新消息" : itemObj.getOneMsg().getTitle());
            }
        };

        // Vertical scrolling is turned off in this layout manager, so the list itself never
        // scrolls vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setReverseLayout(false);
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The position indexes dataList directly. Value "0" opens the system screen with no
        // extras, and each other known value is passed on unchanged under the "type" key.
        adapter.setOnItemClickListener((position, viewByPosition) -> {
            Bundle bundle;
            switch (dataList.get(position).getValue()) {
                case "0":
                    goToActivity(SystemMessageActivity.class);
                    break;
                case "Notice":
                    bundle = new Bundle();
                    bundle.putString("type", "Notice");
                    goToActivity(AdvertiseMessageActivity.class, bundle);
                    break;
                case "Remind":
                    bundle = new Bundle();
                    bundle.putString("type", "Remind");
                    goToActivity(RemindMessageActivity.class, bundle);
                    break;
                case "BLog":
                    bundle = new Bundle();
                    bundle.putString("type", "BLog");
                    goToActivity(BLogMessageActivity.class, bundle);
                    break;
                case "Audit":
                    bundle = new Bundle();
                    bundle.putString("type", "Audit");
                    goToActivity(NoticeApprovalActivity.class, bundle);
                    break;
            }
        });
    }

    private void initData(boolean flag) {
        getMessageType(flag);
        // This event is posted right after the request starts, before any response, and whether or
        // not the request later succeeds.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * Runs on the main thread; any String other than "refresh" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(String type) {
        if (type.equals("refresh")) {
            initData(false);
        }
    }

    /**
     * Returns the index of the first category whose value equals type, or -1 when none matches or
     * the list is empty.
     */
    private int getPosition(String type) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getValue().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    private void getMessageType(boolean flag) {
        if (flag) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL)
                .getTypeEnum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageType>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<List<MessageType>> data) {
                        // A null or empty result keeps the rows already shown and ends the refresh
                        // as failed.
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            dataList.clear();
                            dataList.addAll(data.getResult());
                            adapter.notifyDataSetChanged();

                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                        // Called on both branches, including reloads where no loading dialog was
                        // opened.
                        hideLoading();

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }

    private void oneKeyRead() {
        showLoading("加载中...");
        JSONObject json = new JSONObject();
        try {
            // The request body is {"sign":"all"}, asking the server to mark every message as read.
            json.put("sign", "all");
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).oneKeyRead(BaseRequest.toJson(json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(requireContext()) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        hideLoading();
                        showToast("清除成功");
                        // Reloads without a dialog so the unread dots reflect the cleared state,
                        // and initData also posts RefreshMessageNum.
                        initData(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompany message) {
        // Only a true flag triggers a reload, and this path skips the RefreshMessageNum post that
        // initData would send.
        if (message.isRefresh()) {
            getMessageType(false);
        }
    }


    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving the fragment's
        // context.
        if (null != publicDialog) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
        super.onDestroy();
    }
}
