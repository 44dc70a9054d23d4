/*
 * Shows a fallback screen that has no content of its own. Its header text comes from the "title"
 * extra, and its only action is the back button, which closes the screen.
 */
package com.lordetix.erpstaffapp.activity.basis;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityNoDataBinding;

/**
 * Placeholder screen for a menu entry that has no screen of its own (an unknown code or an empty
 * centre). It only shows the entry's name, passed as "title", above an empty-state picture.
 */
public class NoDataActivity extends BaseActivity<ActivityNoDataBinding> {

    @Override
    protected void initViews() {
        fullScreen(this);
        Bundle bundle = getIntent().getExtras();
        // Without a title the header keeps the layout's own text.
        if (bundle != null && bundle.getString("title") != null) {
            bd.header.headTitle.setText(bundle.getString("title"));
        }
        // head_back is passed to initClick so that its taps reach onClick below, where head_back
        // is the only id handled.
        initClick(bd.header.headBack);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }
}
