/*
 * Lists the notes recorded for one installment, whose id comes from the launching intent's extras.
 * The notes are fetched from the server and shown either as a list or as an empty-state view. The
 * header's action button opens AddNoteActivity with the same installmentId. A RefreshAddNote event
 * with its flag set fetches the list again.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.procurement.LookNoteList;
import com.lordetix.erpstaffapp.bean.procurement.RefreshAddNote;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLookNoteBinding;
import com.lordetix.erpstaffapp.databinding.ItemLookNoteBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LookNoteActivity extends BaseActivity<ActivityLookNoteBinding> {

    /**
     * This id is set once from the extras. It is used both for fetching notes and as the extra
     * passed to AddNoteActivity.
     */
    private int installmentId;

    private CommonAdapter<LookNoteList> adapter;

    private List<LookNoteList> listData=new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        // The back and action buttons are handed to initClick, and onClick below handles their
        // ids.
        initClick(bd.header.headBack,bd.header.headSure);
    }

    private void initView() {
        bd.header.headTitle.setText("查看备注");
        // The header's normally hidden confirm button is reused as the add-note action.
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("添加");

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // getInt yields 0 when the key is absent. With no extras at all, nothing is fetched.
            installmentId=bundle.getInt("installmentId");
            initData();
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<LookNoteList>(this,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemLookNoteBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LookNoteList item) {
                ItemLookNoteBinding binding= (ItemLookNoteBinding) holder.getBinding();

                binding.itemDepartment.setText(item.getDepartment());
                binding.itemAddPerson.setText(item.getAddPeople());
                binding.itemAddTime.setText(item.getCreateTime());
                binding.itemNote.setText(item.getRemark());

            }
        };

        // This layout manager reports vertical scrolling as always allowed.
        LinearLayoutManager manager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(manager);
        bd.baseRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // head_back closes the screen, and head_sure opens the add-note screen for this
        // installment.
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                Bundle bundle=new Bundle();
                bundle.putInt("installmentId",installmentId);
                goToActivity(AddNoteActivity.class,bundle);
                break;
        }
    }

    private void initData() {
        // The request runs on the io scheduler and results arrive on the main thread. No loading
        // indicator is shown here, but each callback still calls hideLoading.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getLookNoteList(installmentId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<LookNoteList>>(this) {
                @Override
                public void onSuccess(BaseResponse<List<LookNoteList>> baseResponse) {
                    hideLoading();
                    // A null result changes nothing. An empty list shows the empty-state view but
                    // leaves listData uncleared, so earlier rows stay in the adapter behind the
                    // hidden list.
                    if (baseResponse.getResult()!=null){
                        if (baseResponse.getResult()!=null&&baseResponse.getResult().size()>0){
                            listData.clear();
                            listData.addAll(baseResponse.getResult());
                            adapter.notifyDataSetChanged();

                            bd.baseRecycle.setVisibility(View.VISIBLE);
                            bd.noData.noLiner.setVisibility(View.GONE);
                        }else {

                            bd.baseRecycle.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onCodeError(int state, String info) {
                    hideLoading();

                    showToast(info);

                    if (listData.size()<=0){
                        bd.baseRecycle.setVisibility(View.GONE);
                        bd.noData.noLiner.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Throwable e, String info) throws Exception {
                    hideLoading();

                    showToast(info);

                    if (listData.size()<=0){
                        bd.baseRecycle.setVisibility(View.GONE);
                        bd.noData.noLiner.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * Runs on the main thread for each RefreshAddNote event. Only a true isRefresh reloads the
     * notes for the current installmentId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAddNote refreshAddNote){
        if (refreshAddNote.isRefresh()){
            initData();
        }
    }
}
