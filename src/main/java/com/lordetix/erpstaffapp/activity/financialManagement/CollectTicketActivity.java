/*
 * Shows a ticket-collection detail screen: sets the header title, makes the activity the delegate
 * of the attachment photo view, and prepares a RecyclerView over billList whose rows use
 * ItemBillDetailsBinding. The record id comes from the launching intent, and getDetail runs only
 * when a non-empty "id" extra is present.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.ComViewHolder;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.databinding.ActivityCollectTicketBinding;
import com.lordetix.erpstaffapp.databinding.ItemBillDetailsBinding;

import java.util.ArrayList;
import java.util.List;

//收票详情
public class CollectTicketActivity extends BasePhotoShowActivity<ActivityCollectTicketBinding> {
    private String id = "";
    private CommonAdapter<String> billAdapter;//单据
    private List<String> billList = new ArrayList<>();


    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("收票详情");
        bd.showPhotosAccessory.setDelegate(this);
        initRecycler();

        // If the screen is started without extras, id keeps its "" default and getDetail is not
        // called.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getString("id", "");
            if (!TextUtils.isEmpty(id))
                getDetail();
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initRecycler() {
        billAdapter = new CommonAdapter<String>(this, billList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // Inflates without attaching to the parent, leaving the RecyclerView to add the
                // row view itself.
                ItemBillDetailsBinding binding = ItemBillDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemBillDetailsBinding binding = (ItemBillDetailsBinding) holder.getBinding();


            }
        };
        bd.rvBill.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvBill.setHasFixedSize(true);
        bd.rvBill.setAdapter(billAdapter);
    }

    //详情
    private void getDetail() {
    }

    static class BillViewHolder extends ComViewHolder {
        public BillViewHolder(View itemView) {
            super(itemView);
        }
    }
}
