/*
 * Shows a truck traffic-restriction policy as read-only text: getInstance creates the fragment
 * with an empty argument Bundle, and the host later passes the policy string to initData, which
 * writes it into the bound text view.
 */
package com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.databinding.FragmentLimitPolicyDetailBinding;

/**
 * 功能： 货车限行政策
 */
public class LimitPolicyDetailFragment extends BaseFragment<FragmentLimitPolicyDetailBinding> {
    public static LimitPolicyDetailFragment getInstance() {
        LimitPolicyDetailFragment policyDetailFragment = new LimitPolicyDetailFragment();
        Bundle bundle = new Bundle();
        policyDetailFragment.setArguments(bundle);
        return policyDetailFragment;
    }

    @Override
    protected void initViews(View view) {

    }


    /**
     * Writes through the binding, so it is meant to run once the view binding exists.
     */
    public void initData(String policy) {
        bd.tvLimitPolicy.setText(policy);
    }

}
