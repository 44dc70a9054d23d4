/*
 * Shows a supplier's base information read-only, filling each labelled row of the layout from a
 * SupplierInfoBean. Although getInstance stores the bean in the fragment arguments, initViews
 * reads it from the hosting activity's intent extras under the same key, and setValue runs only
 * when a bean is found there.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.databinding.FragmentSupplierBaseDetailBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class SupplierBaseDetailFragment extends BaseFragment<FragmentSupplierBaseDetailBinding> {

    private SupplierInfoBean supplierInfoBean;

    /**
     * Puts the bean in the arguments under "SupplierInfoBean"; the display itself is driven by the
     * activity intent read in initViews.
     */
    public static SupplierBaseDetailFragment getInstance(SupplierInfoBean supplierInfoBean) {
        SupplierBaseDetailFragment fragment = new SupplierBaseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SupplierInfoBean", supplierInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View v) {
        // The bean comes from the activity's intent, so the host activity must be started with a
        // SupplierInfoBean extra under "SupplierInfoBean" for any row to be filled.
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            SupplierInfoBean bean =
                    (SupplierInfoBean) bundle.getSerializable("SupplierInfoBean");
            this.supplierInfoBean = bean;
            // With no extras or no bean under that key, the rows keep their layout defaults.
            if (bean != null) {
                setValue();
            }
        }
    }

    private void setValue() {

        // Assumes supplierInfoBean is non-null, which initViews checks before calling; each getter
        // passes through OftenUtils.getValue before reaching its row.
        bd.ttvSupplierName.setValue(OftenUtils.getValue(supplierInfoBean.getName()));
        bd.ttvCode.setValue(OftenUtils.getValue(supplierInfoBean.getCode()));
        bd.ttvIndustry.setValue(OftenUtils.getValue(supplierInfoBean.getSupplierIndustry()));
        bd.ttvLegalRepresentative.setValue(OftenUtils.getValue(supplierInfoBean.getLegalRepresentative()));
        bd.ttvRegisteredCapital.setValue(OftenUtils.getValue(supplierInfoBean.getRegisteredCapital()));
        bd.ttvStaffNum.setValue(OftenUtils.getValue(supplierInfoBean.getNumberPersonnel()));
        bd.ttvSupplierRegion.setValue(OftenUtils.getValue(supplierInfoBean.getCityText()));
        bd.ttvActualOntroller.setValue(OftenUtils.getValue(supplierInfoBean.getActualController()));
        bd.ttvShareholderInformation.setValue(OftenUtils.getValue(supplierInfoBean.getShareholderInformation()));
        bd.ttvUnifySocietyCode.setValue(OftenUtils.getValue(supplierInfoBean.getCreditCode()));
        bd.ttvOrganizationCode.setValue(OftenUtils.getValue(supplierInfoBean.getOrganizationCode()));
        bd.ttvTaxpayerIdentifier.setValue(OftenUtils.getValue(supplierInfoBean.getTaxpayerCode()));
        bd.ttvRegisterAddr.setValue(OftenUtils.getValue(supplierInfoBean.getRegisteredAddress()));
        bd.ttvShipmentsAddr.setValue(OftenUtils.getValue(supplierInfoBean.getShipAddress()));
        bd.ttvCompanyPhone.setValue(OftenUtils.getValue(supplierInfoBean.getCompanyPhone()));
        bd.ttvSupplierWebsite.setValue(OftenUtils.getValue(supplierInfoBean.getWebsite()));
        bd.ttvSupplierEmail.setValue(OftenUtils.getValue(supplierInfoBean.getCompanyEmail()));
        bd.ttvWorkAddr.setValue(OftenUtils.getValue(supplierInfoBean.getOfficeAddress()));
        bd.ttvCompanyName.setValue(OftenUtils.getValue(supplierInfoBean.getCompanyName()));
    }
}
