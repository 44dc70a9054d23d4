/*
 * Lists one customer's contracts in a vertical list. initViews builds the adapter over dataList,
 * then reads the customer id from the arguments and requests the contracts. The response arrives
 * on the main thread, fills dataList, and switches between the list views and the no-data view.
 * Each row shows a title joining the contract number and theme, the creation time, the after-tax
 * amount, and a colored status label with a dot chosen from the contract status string.
 */
package com.lordetix.erpstaffapp.fragment.Sales;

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
import com.lordetix.erpstaffapp.bean.ContractList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentClientFiveRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemRecordsThreeListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientRecordsThreeFragment extends BaseFragment<FragmentClientFiveRecordsListBinding> {
    /**
     * The adapter wraps dataList itself, so rows change only when dataList is changed and
     * notifyDataSetChanged is called.
     */
    private CommonAdapter<ContractList.RecordsBean> adapter;
    private List<ContractList.RecordsBean> dataList = new ArrayList<>();
    /**
     * page stays 1 here, so every success replaces the list; pageSize 9999 lets one request cover
     * up to 9999 contracts.
     */
    private int page = 1;
    private int pageSize = 9999;

    /**
     * The id is stored under "id" in the arguments Bundle, the key initData reads with a default
     * of -1.
     */
    public static ClientRecordsThreeFragment newInstance(int id) {
        ClientRecordsThreeFragment fragment = new ClientRecordsThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initViews(View view) {
        // The adapter is created first because onSuccess calls adapter.notifyDataSetChanged on it.
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if(arguments!=null){
              // When no id was passed, the default of -1 skips the request, and the views keep
              // their layout defaults.
              int id = arguments.getInt("id", -1);
              if(id!=-1){
                  getOneList(id);
              }
        }
    }

    private void initRecycler() {
            adapter = new CommonAdapter<ContractList.RecordsBean>(getContext(), dataList) {
                @Override
                protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                    // Each row inflates its own binding, and attachToRoot is false so RecyclerView
                    // can attach the view.
                    return new SingleViewHolder(ItemRecordsThreeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, ContractList.RecordsBean bean) {
                    ItemRecordsThreeListBinding viewHolder = (ItemRecordsThreeListBinding) holder.getBinding();

                    // The title is the number, a space and dash, then the theme; for example,
                    // number A12 and theme Lease give "A12 —Lease".
                    viewHolder.tvTitle.setText(bean.getNumber()+" —"+bean.getTheme());

                    viewHolder.tvOne.setText(TextUtils.isEmpty(bean.getCreateTime())?"创建时间：暂无":"创建时间："+bean.getCreateTime());
                    // The amount is joined to the label and unit text through string conversion,
                    // so it shows exactly as the bean's value prints.
                    viewHolder.tvTwo.setText("合同金额："+bean.getTotalAfterTax()+"元");
                    // A recycled row still holds the previous contract's background, label and
                    // dot. Clearing them before the status check means an empty or unknown status
                    // shows a blank state instead of a leftover one.
                    viewHolder.itemStateLiner.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                    viewHolder.itemState.setText("");
                    viewHolder.itemStatePoint.setBackground(null);
                    //审核状态：auditing审核中  failed审核未通过  pass审核通过  complete已完成 stop意外终止 improved待完善
                    if (TextUtils.isEmpty(bean.getContractStatus())) return;
                    // A status outside the six listed values matches no case, so the state views
                    // stay cleared.
                    switch (bean.getContractStatus()) {
                        // Each case sets the text color, the dot drawable and the label together,
                        // so a row never mixes parts of two states.
                        case "auditing":
                            viewHolder.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                            viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                            viewHolder.itemState.setText("审核中");
                            break;
                        // "stop" and "failed" share the same color and dot drawable and differ
                        // only in their label.
                        case "stop":
                            viewHolder.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                            viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                            viewHolder.itemState.setText("意外终止");
                            break;
                        case "failed":
                            viewHolder.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                            viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                            viewHolder.itemState.setText("审核未通过");
                            break;
                        // "pass" and "complete" each have their own color and dot, so the two
                        // success states look different.
                        case "pass":
                            viewHolder.itemState.setTextColor(getResources().getColor(R.color._59d281));
                            viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                            viewHolder.itemState.setText("审核通过");
                            break;
                        // "improved" uses its own color and dot, separate from the "auditing"
                        // state.
                        case "improved":
                            viewHolder.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                            viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                            viewHolder.itemState.setText("待完善");
                            break;
                        case "complete":
                            viewHolder.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                            viewHolder.itemStatePoint.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                            viewHolder.itemState.setText("已完成");

                            break;

                    }

                }
            };
            // Rows stack vertically through a LinearLayoutManager built with the fragment's
            // context.
            bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            bd.rvList.setAdapter(adapter);
    }

    private void getOneList(int id) {
        Map<String, Object> map = new HashMap<>();
        // Page and size are sent as strings while customerId stays an int; the map accepts any
        // Object value.
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("customerId", id);
        // Contracts come from the BASE_URL service through getClientContractList. Work runs on io
        // and the results are delivered on the main thread, where the views are updated.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getClientContractList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContractList>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<ContractList> baseResponse) {
                        hideLoading();
                        // A null result shows the no-data view. An empty record list does the same
                        // only on page 1, so rows from earlier pages would stay.
                        if (baseResponse.getResult()!=null){
                            if(baseResponse.getResult().getRecords().size()>0){
                                // On page 1 the list is cleared before the new records are added,
                                // so a repeat load replaces the rows instead of doubling them.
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
                                    bd.rvList.setVisibility(View.GONE);
                                    bd.nsvOne.setVisibility(View.GONE);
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
                        // On an error the message is shown as a toast, and the no-data view
                        // replaces the list only when no contracts are loaded yet.
                        if (dataList.size()<=0){
                            bd.rvList.setVisibility(View.GONE);
                            bd.nsvOne.setVisibility(View.GONE);
                            bd.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
