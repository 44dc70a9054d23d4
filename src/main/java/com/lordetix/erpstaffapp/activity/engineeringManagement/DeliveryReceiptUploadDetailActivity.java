/*
 * Shows one delivery receipt upload record, passed in through the launching intent, in read-only
 * form. initViews reads the serialized record and the optional project name from the extras, then
 * initData fills the photo strip and either the received panel or the not-received panel. Without
 * extras no record is loaded, and only the header, the photo delegate and the back button are
 * wired.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.DeleveryReceiptUploadBean;
import com.lordetix.erpstaffapp.databinding.ActivityDeliveryReceiptUploadDetailBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;

public class DeliveryReceiptUploadDetailActivity extends BasePhotoShowActivity<ActivityDeliveryReceiptUploadDetailBinding> {
    /**
     * Record deserialized from the "data" extra; stays null when the intent has no extras or that
     * key is absent, which initData checks before reading it.
     */
    private DeleveryReceiptUploadBean deleveryReceiptUploadBean;

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());

        bd.headTitle.setText("发货签收单上传详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pName = bundle.getString("projectName", null);
            deleveryReceiptUploadBean = (DeleveryReceiptUploadBean) bundle.getSerializable("data");
            // An absent or empty project name hides the field instead of showing a blank line.
            if (!TextUtils.isEmpty(bundle.getString("projectName"))) {
                bd.tvProjectName.setText(pName);
            } else {
                bd.tvProjectName.setVisibility(View.GONE);
            }
            initData();
        }

        // Set whether or not a record was loaded, so the photo view always reports back to this
        // activity.
        bd.itemPhotos.setDelegate(this);
        bd.headBack.setOnClickListener(v -> finishThis());

    }

    private void initData() {
        if (deleveryReceiptUploadBean != null) {
            // The photo section is only made visible when at least one file exists; with a null or
            // empty file list it keeps its layout visibility.
            if (deleveryReceiptUploadBean.getFiles() != null && deleveryReceiptUploadBean.getFiles().size() > 0) {
                ArrayList<String> showList = new ArrayList<>();
                for (int i = 0; i < deleveryReceiptUploadBean.getFiles().size(); i++) {
                    DeleveryReceiptUploadBean.FilesBean filesBean = deleveryReceiptUploadBean.getFiles().get(i);
                    // An exception while reading an entry is swallowed, so that entry is skipped
                    // and the remaining paths are still shown.
                    try {
                        showList.add(filesBean.getFilePath());
                    } catch (Exception e) {
                    }
                }
                bd.llShowPhoto.setVisibility(View.VISIBLE);
                bd.itemPhotos.setData(showList);
            }
            // Exactly one panel is shown: received records show the handler's name and date, any
            // other record shows the reason.
            if (deleveryReceiptUploadBean.isReceive()) {
                bd.llYes.setVisibility(View.VISIBLE);
                bd.llNo.setVisibility(View.GONE);
                bd.tvName.setText(deleveryReceiptUploadBean.getStaffName());
                bd.tvDate.setText(deleveryReceiptUploadBean.getHandDate());
            } else {
                bd.llYes.setVisibility(View.GONE);
                bd.llNo.setVisibility(View.VISIBLE);
                bd.tvReason.setText(deleveryReceiptUploadBean.getReason());
            }
        }
    }
}
