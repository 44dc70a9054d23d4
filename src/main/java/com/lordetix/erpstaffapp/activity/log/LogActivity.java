/*
 * Hosts a write-log fragment and a view-log fragment in one container and switches between them
 * with two tab buttons. Only the write fragment is added at start. The view fragment is added the
 * first time its tab is chosen, and after that each fragment is only hidden or shown, so neither
 * is rebuilt when switching. On each resume, a stored flag can force the view tab and is then
 * cleared.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityLogBinding;
import com.lordetix.erpstaffapp.fragment.log.LookLogFragmentNew;
import com.lordetix.erpstaffapp.fragment.log.WriteLogFragment;
import com.lordetix.erpstaffapp.utils.SpUtils;

public class LogActivity extends BaseActivity<ActivityLogBinding> {

    /**
     * Index 0 is the write fragment and index 1 the view fragment; the tags array uses the same
     * order.
     */
    private Fragment[] mFragments;
    /**
     * mIndex starts at 0 to match fg1, which initView adds directly.
     */
    private int mIndex = 0;
    private String[] tags;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.rbWrite, bd.rbLook, bd.header.headBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.rb_look:
                setIndexSelected(1);
                break;
            case R.id.rb_write:
                setIndexSelected(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to false and is reset right after use, so it switches tabs only once
        // per setting.
        if (SpUtils.getValue("isBackErp", false)) {
            setIndexSelected(1);
            SpUtils.saveValue(false, "isBackErp");
        }
    }

    private void initView() {
        // The read-state flag is reset to false each time this screen builds its views.
        SpUtils.saveValue(false, "readLogStateErp");
        Fragment fg1 = new WriteLogFragment();
        Fragment fg2 = new LookLogFragmentNew();
        mFragments = new Fragment[]{fg1, fg2};
        tags = new String[]{"fg1", "fg2"};
        // setIndexSelected(0) below therefore only sets the tab state and title, then returns
        // early because mIndex is already 0.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fg1, tags[0]).commit();
        //设置默认选中哪个
        setIndexSelected(0);
    }

    private void setIndexSelected(int index) {
        switch (index) {
            case 0:
                bd.rbWrite.setSelected(true);
                bd.rbLook.setSelected(false);
                bd.header.headTitle.setText("写日志");
                break;
            case 1:
                bd.rbWrite.setSelected(false);
                bd.rbLook.setSelected(true);
                bd.header.headTitle.setText("看日志");
                break;
            default:
                break;
        }
        // Tapping the current tab stops here, after the title and tab state have been refreshed.
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(mFragments[mIndex]);
        // Both checks guard against adding the same fragment to the container a second time.
        if (!mFragments[index].isAdded() && fragmentManager.findFragmentByTag(tags[index]) == null) {
            ft.add(R.id.fragment, mFragments[index], tags[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        mIndex = index;
    }

    // State is intentionally not saved, so fragments are not restored on recreation
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
