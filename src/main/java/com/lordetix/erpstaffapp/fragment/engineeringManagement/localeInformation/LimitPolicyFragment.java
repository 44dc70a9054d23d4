/*
 * Editable form step for the truck traffic-restriction policy. getInstance creates it with an
 * empty argument Bundle, initData pre-fills the edit field with an existing policy, and getData
 * checks the field and copies its trimmed text into the caller's AddLocaleInformationInputBean,
 * returning that same bean or null.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.project.AddLocaleInformationInputBean;
import com.lordetix.erpstaffapp.databinding.FragmentLimitPolicyBinding;

/**
 * 功能： 货车限行政策
 */
public class LimitPolicyFragment extends BaseFragment<FragmentLimitPolicyBinding> {
    public static LimitPolicyFragment getInstance() {
        LimitPolicyFragment limitPolicyFragment = new LimitPolicyFragment();
        Bundle bundle = new Bundle();
        limitPolicyFragment.setArguments(bundle);
        return limitPolicyFragment;
    }

    @Override
    protected void initViews(View view) {

    }


    public void initData(String policy) {
        bd.etLimitPolicy.setText(policy);
    }

    /**
     * Returns null after a toast when the field is empty, so callers must treat null as "stop".
     * The emptiness check runs on the untrimmed text, so input of only spaces passes and is stored
     * as an empty string.
     */
    public AddLocaleInformationInputBean getData(AddLocaleInformationInputBean inputBean) {
        if (TextUtils.isEmpty(bd.etLimitPolicy.getText())) {
            showToast("请输入货车限行政策");
            return null;
        } else{
            inputBean.setLimitLinePolicy(bd.etLimitPolicy.getText().toString().trim());
        }
        return inputBean;
    }

}
