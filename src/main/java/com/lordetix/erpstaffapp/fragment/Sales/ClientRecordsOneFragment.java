/*
 * Shows one customer's follow-up records in a vertical list. initViews first builds the adapter
 * over dataList, then reads the customer id from the arguments and requests the records. The
 * response arrives on the main thread, fills dataList, and switches between the list views and the
 * no-data view. Each row shows an avatar, the staff name and position, the trace date and the
 * record text. The record text is cut to one line after its first layout, with an unfold control
 * shown only when it spans more lines.
 */
package com.lordetix.erpstaffapp.fragment.Sales;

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
import com.lordetix.erpstaffapp.bean.FollowUp;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemRecordsTwoListBinding;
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

public class ClientRecordsOneFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {
    /**
     * The adapter is built over the same dataList object, so changing dataList and calling
     * notifyDataSetChanged is how the rows get refreshed.
     */
    private CommonAdapter<FollowUp.RecordsBean> adapter;
    private List<FollowUp.RecordsBean> dataList = new ArrayList<>();
    /**
     * page stays 1 here, so each success replaces the list instead of appending to it; with
     * pageSize 9999, one request covers up to 9999 records.
     */
    private int page = 1;
    private int pageSize = 9999;
    /**
     * Every row's layout listener writes this one field, so it holds the count from whichever row
     * was measured last.
     */
    private int textLineCount;//文本实际行数

    /**
     * The customer id is stored under "id", the key initData reads back.
     */
    public static ClientRecordsOneFragment newInstance(int id) {
        ClientRecordsOneFragment fragment = new ClientRecordsOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initViews(View view) {
        // The adapter must exist before the request starts, because onSuccess calls
        // adapter.notifyDataSetChanged.
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if(arguments!=null){
              // A missing id yields -1, so no request is made and the layout keeps its initial
              // visibility.
              int id = arguments.getInt("id", -1);
              if(id!=-1){
                  getOneList(id);
              }
        }
    }

    private void initRecycler() {
            adapter = new CommonAdapter<FollowUp.RecordsBean>(getContext(), dataList) {
                @Override
                protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                    // attachToRoot is false because RecyclerView attaches the row view itself.
                    return new SingleViewHolder(ItemRecordsTwoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, FollowUp.RecordsBean bean) {
                    ItemRecordsTwoListBinding viewHolder = (ItemRecordsTwoListBinding) holder.getBinding();
                    //头像
                    if(TextUtils.isEmpty(bean.getLogoPath())){
                        // An empty logo path loads the default head image directly; otherwise the
                        // path is loaded with the same image passed as the fallback.
                        GlideUtils.into(getContext(),R.mipmap.default_f_head,viewHolder.ivPicture);
                    }else{
                        GlideUtils.into(getContext(),bean.getLogoPath(),viewHolder.ivPicture,R.mipmap.default_f_head);
                    }
                    viewHolder.tvName.setText(bean.getStaffName());
                    viewHolder.tvPosition.setText(bean.getPositionName());
                    // An empty trace date shows the label with a placeholder word, so the row
                    // never shows a bare label.
                    viewHolder.tvOne.setText(TextUtils.isEmpty(bean.getTraceDate())?"跟进时间：暂无":"跟进时间："+bean.getTraceDate());
                    viewHolder.tvTwo.setText(TextUtils.isEmpty(bean.getTraceRecord())?"暂无":bean.getTraceRecord());

                    // The line count is only known after layout, so this listener waits for a
                    // measured height, reads getLineCount, and only then caps the text at one
                    // line. For example, text that wraps to 3 lines gives a count of 3, so the
                    // unfold control appears; one-line text hides it with GONE.
                    viewHolder.tvTwo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // A zero height means the text has not been measured yet, so the
                            // listener stays registered for the next layout pass.
                            if(viewHolder.tvTwo.getMeasuredHeight() != 0) {
                                //获取文本实际行数
                                textLineCount = viewHolder.tvTwo.getLineCount();
                                if (textLineCount > 1) {
                                    viewHolder.tvTwo.setMaxLines(1);
                                    viewHolder.tvUnfold.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.tvTwo.setMaxLines(1);
                                    viewHolder.tvUnfold.setVisibility(View.GONE);
                                }
                                // 移除布局监听器，避免重复执行
                                viewHolder.tvTwo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }

                    });
                    //展开
                    viewHolder.tvUnfold.setOnClickListener(v->{
                        // The click only acts while the control is visible. Setting it to
                        // INVISIBLE keeps its space, makes a second click do nothing, and lets up
                        // to 100 lines show.
                        if(viewHolder.tvUnfold.getVisibility()==View.VISIBLE){
                            viewHolder.tvTwo.setMaxLines(100);
                            viewHolder.tvUnfold.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            };
            // A vertical LinearLayoutManager is used; without any layout manager the RecyclerView
            // lays out no rows.
            bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            bd.rvList.setAdapter(adapter);
    }

    private void getOneList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        map.put("customerId", id);
        // The request runs on the io scheduler and is observed on the main thread, so the
        // callbacks can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL).queryFollowUpRecordById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FollowUp>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<FollowUp> baseResponse) {
                        hideLoading();
                        // A null result shows the no-data view. An empty record list shows it only
                        // on page 1, so rows from earlier pages would stay.
                        if (baseResponse.getResult()!=null){
                            if(baseResponse.getResult().getRecords().size()>0){
                                // On page 1 the list is cleared before adding, so reloading
                                // replaces the old rows instead of duplicating them.
                                if (page==1){
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                }else{
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                }
                                adapter.notifyDataSetChanged();
                                bd.rvList.setVisibility(View.VISIBLE);
                                bd.nsvOne.setVisibility(View.VISIBLE);
                                bd.noData.setVisibility(View.GONE);
                            }else{
                                if(page==1){
                                    bd.nsvOne.setVisibility(View.GONE);
                                    bd.rvList.setVisibility(View.GONE);
                                    bd.noData.setVisibility(View.VISIBLE);
                                }
                            }

                        }else {
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onCodeError(int code, String info) {
                        hideLoading();
                        showToast(info);
                        // A failure shows the server message as a toast, but it switches to the
                        // no-data view only when nothing is loaded yet, so rows already shown stay
                        // visible.
                        if (dataList.size()<=0){
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.rvList.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
