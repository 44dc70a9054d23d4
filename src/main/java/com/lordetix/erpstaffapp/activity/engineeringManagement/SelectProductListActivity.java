/*
 * Loads in one unpaged request every product for the record whose id arrives as "nId", shows them,
 * and marks those whose id matches an entry of the caller's "product" list. Selection state lives
 * on each bean's select flag, which onBindItem reads to colour the row. The adapter, the item
 * click handler and the submit button all work on the same dataList. The extras must be read
 * before getList runs, and initViews does this.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.SelectProductListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectProductListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectedProductListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Product picker for the record in "nId". In single mode a tap returns at once. In multi mode rows
 * toggle and the submit button returns the selection. Both paths return a list under "product"
 * with HiddenAcceptanceResultActivity.RESULT_CODE.
 */
public class SelectProductListActivity extends BaseActivity<ActivitySelectProductListBinding> {
    private CommonAdapter<SelectProductListBean> adapter;
    /**
     * Filled once by getList; in multi mode the submit button prunes it in place to the selected
     * items.
     */
    private List<SelectProductListBean> dataList = new ArrayList<>();

    /**
     * The caller's earlier selection, matched by id; it is null when the extra is absent.
     */
    private List<SelectProductListBean> selectList = new ArrayList<>();

    /**
     * Defaults to false when the extra is missing, so a tap returns immediately.
     */
    private boolean isSelectMore = false;

    private String nId;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("选择产品");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectList = (List<SelectProductListBean>) bundle.getSerializable("product");
            isSelectMore = bundle.getBoolean("isSelectMore");
            nId = bundle.getString("nId");
            // With no nId no request is made, and the list stays empty.
            if (!TextUtils.isEmpty(nId)) {
                // getList's callback runs on the main thread after initViews returns, so the
                // adapter created by initRecycler below already exists when it calls
                // notifyDataSetChanged.
                getList();
            }
            if (isSelectMore) {
                bd.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                bd.tvSubmit.setVisibility(View.GONE);
            }
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (selectList.contains(dataList.get(i))) {
                        dataList.get(i).setSelect(true);
                    }
                }
            }
        }
        initRecycler();
        // Both views route their clicks to onClick.
        initClick(bd.header.headBack, bd.tvSubmit);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.head_back) {
            finishThis();
        } else if (vId == R.id.tv_submit) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Keep only the selected products
            for (int i = 0; i < dataList.size(); i++) {
                // After a removal, i-- makes the element that shifted into slot i be checked next.
                // For example, in [A selected, B, C], B is removed at i=1, C moves to index 1, and
                // index 1 is checked again.
                if (!dataList.get(i).isSelect()) {
                    dataList.remove(i);
                    i--;
                }
            }
            // The pruned dataList itself is returned; the cast works because it is an ArrayList.
            bundle.putSerializable("product", (Serializable) dataList);
            intent.putExtras(bundle);
            setResult(HiddenAcceptanceResultActivity.RESULT_CODE, intent);
            finishThis();
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<SelectProductListBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View childView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectedProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectProductListBean item) {
                ItemSelectedProductListBinding itemBd = (ItemSelectedProductListBinding) holder.getBinding();
                // Each line joins a fixed label with OftenUtils.getValue of the field.
                itemBd.tvName.setText("产品名称：" + OftenUtils.getValue(item.getProductName()));
                itemBd.tvProductCode.setText("产品编码：" + OftenUtils.getValue(item.getProductCode()));
                itemBd.tvCredentialCode.setText("证书编码：" + OftenUtils.getValue(item.getCertificateCode()));
                // Both branches set all three text colours and the background, so a recycled row
                // never keeps another item's selected look.
                if (item.isSelect()) {
                    itemBd.tvProductCode.setTextColor(ContextCompat.getColor(SelectProductListActivity.this, R.color._528af7));
                    itemBd.tvName.setTextColor(ContextCompat.getColor(SelectProductListActivity.this, R.color._528af7));
                    itemBd.tvCredentialCode.setTextColor(ContextCompat.getColor(SelectProductListActivity.this, R.color._528af7));
                    itemBd.llContent.setBackgroundResource(R.drawable.shape_f2f5ff_10);
                } else {
                    itemBd.tvProductCode.setTextColor(ContextCompat.getColor(SelectProductListActivity.this, R.color.color333));
                    itemBd.tvName.setTextColor(ContextCompat.getColor(SelectProductListActivity.this, R.color.color333));
                    itemBd.tvCredentialCode.setTextColor(ContextCompat.getColor(SelectProductListActivity.this, R.color.color333));
                    itemBd.llContent.setBackgroundResource(R.drawable.shape_white_10);
                }
            }
        };
        adapter.setOnItemClickListener((position, view) -> {
            // Multi mode flips the flag and rebinds only that row.
            if (isSelectMore) {
                dataList.get(position).setSelect(!dataList.get(position).isSelect());
                adapter.notifyItemChanged(position);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Single mode wraps the tapped item in a new one-element list, so the result has
                // the same shape as in multi mode.
                List<SelectProductListBean> list = new ArrayList<>();
                list.add(dataList.get(position));
                bundle.putSerializable("product", (Serializable) list);
                intent.putExtras(bundle);
                setResult(HiddenAcceptanceResultActivity.RESULT_CODE, intent);
                finishThis();
            }
        });
        bd.rvList.setLayoutManager(new LinearLayoutManager(SelectProductListActivity.this));
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setAdapter(adapter);
    }

    private void getList() {
        // The dialog is hidden in both callbacks.
        showLoading(R.string.show_loading);
        JSONObject jsonObjectPage = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObjectPage.put("pageIndex", 1);
            jsonObjectPage.put("pageSize", 99999);
            jsonObject.put("staffMap", jsonObjectPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request sends only nId; the paging JSON built above is not part of it.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getHideDoorList(nId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SelectProductListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectProductListBean>> response) {
                        // A null or empty result leaves the list unchanged and only hides the
                        // dialog.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            dataList.addAll(response.getResult());
                            // Mark products that were already selected
                            if (selectList != null && selectList.size() > 0) {
                                // Every loaded product is compared by id with every earlier
                                // selection. For example, 50 products and 3 selections take 150
                                // comparisons.
                                for (int i = 0; i < dataList.size(); i++) {
                                    for (int j = 0; j < selectList.size(); j++) {
                                        if (selectList.get(j).getId() == dataList.get(i).getId()) {
                                            dataList.get(i).setSelect(true);
                                        }
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On error the list stays as it was; the dialog closes and the message is
                        // shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


}
