/*
 * Shows a list of contracts to link to an invoice application, with a sales tab and an engineering
 * tab. setView resets the search and the shared listData, sets contractType, rebuilds the adapter
 * and calls initData, which fetches contracts for the current type and search text and refills
 * listData on the main thread. On the sales tab, taps toggle a multi-selection limited to
 * contracts with the same customer, invoice type and tax rate. The confirm button then stores the
 * selected list as JSON under "contractData" and opens ApplyInvoiceSalesActivity. On the
 * engineering tab, one tap stores that single contract under the same key and opens
 * ApplyInvoiceEngineeringActivity.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRelevanceContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemEngineeringContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesContractBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RelevanceContractActivity extends BaseActivity<ActivityRelevanceContractBinding> {
    /**
     * Rows for whichever tab is active; both adapter variants wrap this same list, and the
     * selection state lives on each bean's isSelect flag, not in the adapter.
     */
    private List<RelevanceContractList.ApplyInvoiceContractBean> listData = new ArrayList<>();
    private CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean> adapter;
    /**
     * Sent as the request's contractType parameter; setView sets it to "sale" for index 0 or
     * "project" for index 1.
     */
    private String contractType = "sale";
    /**
     * Kept in step with the search box on every edit, but it only reaches the server when initData
     * runs, that is on a tab switch or the search button.
     */
    private String searchContent = "";
    /**
     * customerId, typeName and contractTax form the key that all selected sales contracts must
     * share; the remaining fields are filled by the confirm handler and passed on in the Bundle.
     */
    private String customerId = "", typeName = "", contractTax = "", name = "", code = "", address = "", phone = "", accountBank = "", bankNumber = "";
    /**
     * Recomputed on every sales-tab tap: true when at least one row is already selected.
     */
    private boolean isFirstSelect;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Starts on the sales tab, which also builds the first adapter and triggers the first
        // load.
        setView(0);
        initClick(bd.header.headBack, bd.salesContract, bd.engineeringContract, bd.tvSearch, bd.sure);
    }

    private void initView() {
        bd.header.headTitle.setText("关联合同");
        // Typing does not trigger a search; it only updates searchContent for the next initData
        // call.
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString().trim();
            }
        });
    }

    /**
     * @param contractNum //0：销售合同；1：工程合同
     */
    private void initAdapter(final int contractNum) {
        // Index 0 binds sales rows, which show the selection state and salesperson. Any other
        // value binds engineering rows, which show the project name and have no selection marker.
        if (contractNum == 0) {
            adapter = new CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean>(this, listData) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                    // Inflated with attachToParent false so that RecyclerView can attach the row
                    // view itself.
                    ItemSalesContractBinding binding = ItemSalesContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
                    return new SingleViewHolder(binding);
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, RelevanceContractList.ApplyInvoiceContractBean item) {
                    ItemSalesContractBinding binding = (ItemSalesContractBinding) holder.getBinding();
                    binding.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                    binding.itemCompany.setText(OftenUtils.getValue(item.getCustomerName()));
                    binding.itemSelect.setSelected(item.isSelect());
                    binding.itemShouldMoney.setText(OftenUtils.getValue(item.getTotalAfterTax()));
                    binding.itemAlreadyMoney.setText(OftenUtils.getValue(item.getPaidAmount()));
                    binding.itemNotMoney.setText(OftenUtils.getValue(item.getUnPaidAmount()));
                    binding.itemTax.setText(OftenUtils.getValue(item.getTaxRate()));
                    binding.itemSales.setText(OftenUtils.getValue(item.getSale()));
                    binding.itemInvoiceType.setText(OftenUtils.getValue(item.getTypeName()));
                }
            };
        } else {
            adapter = new CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean>(this, listData) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                    ItemEngineeringContractBinding binding = ItemEngineeringContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
                    return new SingleViewHolder(binding);
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, RelevanceContractList.ApplyInvoiceContractBean item) {
                    ItemEngineeringContractBinding binding = (ItemEngineeringContractBinding) holder.getBinding();
                    binding.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                    binding.itemCompany.setText(OftenUtils.getValue(item.getCustomerName()));
                    binding.itemProject.setText(OftenUtils.getValue(item.getProjectName()));
                    binding.itemShouldMoney.setText(OftenUtils.getValue(item.getTotalAfterTax()));
                    binding.itemAlreadyMoney.setText(OftenUtils.getValue(item.getPaidAmount()));
                    binding.itemNotMoney.setText(OftenUtils.getValue(item.getUnPaidAmount()));
                    binding.itemTax.setText(OftenUtils.getValue(item.getTaxRate()));
                    binding.itemSales.setText(OftenUtils.getValue(item.getSale()));
                    binding.itemInvoiceType.setText(OftenUtils.getValue(item.getTypeName()));
                }
            };
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Each tab switch builds a new layout manager and adapter and replaces the previous ones
        // on the same RecyclerView.
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        // The lambda captures contractNum, so the tap behaviour follows the tab that was active
        // when this adapter was built.
        adapter.setOnItemClickListener((position, view) -> {
            if (contractNum == 0) {
                isFirstSelect = false;
                // Because a row can only become selected when its key matches the current
                // selection, every selected row shares one key, so the first selected row found is
                // enough to read it.
                for (int i = 0; i < listData.size(); i++) {//判断是否有已选中
                    if (listData.get(i).isSelect()) {
                        isFirstSelect = true;
                        customerId = listData.get(i).getCustomerId();
                        typeName = listData.get(i).getTypeName();
                        contractTax = listData.get(i).getTaxRate();
                        break;
                    }
                }

                if (!isFirstSelect) {
                    customerId = "";
                    contractTax = "";
                }
                if (isFirstSelect) {//已选择
                    // Example: with a contract for customer A, invoice type X and 13% tax
                    // selected, tapping a row for customer A, type X and 6% tax only shows the
                    // toast. Tapping the selected row itself matches its own key, so it deselects.
                    if (listData.get(position).getCustomerId().equals(customerId) && listData.get(position).getTypeName().equals(typeName) && listData.get(position).getTaxRate().equals(contractTax)) {//判断客户、开票类型、税率是否相同
                        if (listData.get(position).isSelect()) {
                            listData.get(position).setSelect(false);//当前已经选中则取消选中
                        } else {
                            listData.get(position).setSelect(true);
                        }
                    } else {
                        showToast("请选择相同客户且开票类型相同且税率相同的合同");
                    }
                } else {//未选择
                    // With nothing selected, the tapped row defines the new key. Its isSelect is
                    // necessarily false here, so this branch always selects it.
                    customerId = listData.get(position).getCustomerId();
                    typeName = listData.get(position).getTypeName();
                    contractTax = listData.get(position).getTaxRate();
                    if (listData.get(position).isSelect()) {
                        listData.get(position).setSelect(false);//当前已经选中则取消选中
                    } else {
                        listData.get(position).setSelect(true);
                    }
                }
                // A full refresh redraws the selection marker on every row.
                adapter.notifyDataSetChanged();
            } else {
                // Unlike the sales path, this stores one bean rather than a list under
                // "contractData", so the reader of that key must expect the shape that matches the
                // tab.
                SpUtils.saveValue(JsonUtils.setJson(listData.get(position)), "contractData");
                Bundle bundle = new Bundle();
                bundle.putString("name", listData.get(position).getName());
                bundle.putString("code", listData.get(position).getCreditCode());
                bundle.putString("address", listData.get(position).getWorkAddress());
                bundle.putString("phone", listData.get(position).getLinkmanPhone());
                bundle.putString("accountBank", listData.get(position).getAccountBank());
                bundle.putString("bankNumber", listData.get(position).getAccount());
                goToActivity(ApplyInvoiceEngineeringActivity.class, bundle);
                // Closing this screen means Back from the next screen does not return to the
                // contract list.
                finishThis();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.sales_contract://销售合同
                setView(0);
                break;
            case R.id.engineering_contract://工程合同
                setView(1);
                break;
            case R.id.tv_search://搜索
                // Reloads with the current tab type and the search box text. On success, listData
                // is replaced by the returned beans.
                initData();
                break;
            case R.id.sure://确定（销售合同）
                // The confirm button is only visible on the sales tab (setView hides it for
                // engineering), so this path only collects sales selections.
                List<RelevanceContractList.ApplyInvoiceContractBean> list = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect()) {
                        list.add(listData.get(i));
                        // These fields are overwritten for each selected row, so the Bundle
                        // carries the details of the last selected row in list order.
                        name = listData.get(i).getName();
                        code = listData.get(i).getCreditCode();
                        address = listData.get(i).getWorkAddress();
                        phone = listData.get(i).getLinkmanPhone();
                        accountBank = listData.get(i).getAccountBank();
                        bankNumber = listData.get(i).getAccount();
                    }
                }
                // Written before the size check, so an empty JSON list replaces any earlier
                // "contractData" even when the toast asks for a selection.
                SpUtils.saveValue(JsonUtils.setJson(list), "contractData");
                if (list.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("code", code);
                    bundle.putString("address", address);
                    bundle.putString("phone", phone);
                    bundle.putString("accountBank", accountBank);
                    bundle.putString("bankNumber", bankNumber);
                    goToActivity(ApplyInvoiceSalesActivity.class, bundle);
                    finishThis();
                } else {
                    showToast("请先选择合同");
                }
                break;
        }
    }

    /**
     * The index is 0 for sales and 1 for engineering, and it is passed on to initAdapter as
     * contractNum.
     */
    private void setView(int i) {
        bd.edSearch.setText("");
        searchContent = "";
        // Cleared before the new adapter is built so the other tab's rows never show under the
        // wrong row layout while the new request is in flight.
        listData.clear();
        switch (i) {
            case 0:
                bd.salesContract.setSelected(true);
                bd.engineeringContract.setSelected(false);
                bd.sure.setVisibility(View.VISIBLE);
                contractType = "sale";
                break;
            case 1:
                bd.salesContract.setSelected(false);
                bd.engineeringContract.setSelected(true);
                bd.sure.setVisibility(View.GONE);
                contractType = "project";
                break;
        }
        // The adapter must be rebuilt before initData, because onSuccess notifies whatever adapter
        // field is current when the response arrives.
        initAdapter(i);
        initData();
    }

    //获取合同列表
    private void initData() {
        // Every path in the observer below calls hideLoading, so the indicator is removed on
        // success, server error and failure alike.
        showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        map.put("contractType", contractType);//销售合同：sale；工程合同：project
        map.put("search", searchContent);//搜索关键词
        // The request runs on an IO thread, and the callbacks run on the main thread so they can
        // touch listData and the views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getRelevanceContractList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求接口得到结果后在主线程操作
                .subscribe(new BaseObserver<RelevanceContractList>(RelevanceContractActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<RelevanceContractList> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            // Only a non-empty result replaces listData. On an empty or missing
                            // result, listData keeps its previous contents and only the list view
                            // is hidden behind the empty view.
                            if (baseResponse.getResult().getApplyInvoiceContract() != null && baseResponse.getResult().getApplyInvoiceContract().size() > 0) {
                                listData.clear();
                                listData.addAll(baseResponse.getResult().getApplyInvoiceContract());
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                bd.recycle.baseRecycle.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String error) {
                        hideLoading();
                        showToast(error);
                        // On errors, the empty view appears only when nothing is loaded, so a
                        // failed search leaves earlier results on screen.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
