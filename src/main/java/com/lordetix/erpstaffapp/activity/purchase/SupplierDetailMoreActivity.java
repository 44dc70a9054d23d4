/*
 * Shows one supplier's details on two ViewPager2 pages, with a six-tab strip in a horizontal
 * scroll view above them. Tab 0 maps to the first page. Tabs 1 to 5 all map to the second page and
 * scroll its scroll view to one section, and that fragment reports its own scrolling back through
 * onScroll. mPosition (the highlighted tab) and mCurPosition (the last section on page two) are
 * shared by clicks, page changes and scroll callbacks. The supplier comes from the launch extras
 * or, if absent there, is fetched by id and both pages are rebuilt.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySupplierInfoBinding;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierBaseDetailFragment;
import com.lordetix.erpstaffapp.fragment.purchase.SupplierOtherDetailFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.ViewPager2Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 供应商详情
 */
public class SupplierDetailMoreActivity extends BaseActivity<ActivitySupplierInfoBinding> implements SupplierOtherDetailFragment.ScrollListener {
    /**
     * Tab labels indexed 0 to 5 in strip order; the index is the same number used by mPosition and
     * mCurPosition.
     */
    private TextView[] titleView;
    /**
     * Underline views paired index for index with titleView; only the selected one is VISIBLE.
     */
    private TextView[] titleIconView;
    private List<Fragment> fragments = new ArrayList<>();
    private SupplierBaseDetailFragment supplierBaseDetailFragment;
    private SupplierOtherDetailFragment supplierOtherDetailFragment;
    /**
     * Index of the tab currently highlighted; -1 is used to force the next highlight to repaint
     * even if it targets the same tab.
     */
    private int mPosition = 0;
    /**
     * Section of the second page, 1 to 5, that was last clicked or reported by onScroll; used to
     * pick the highlighted tab when page two is selected by swiping.
     */
    private int mCurPosition = 1;   // 滑动标记哪个
    private SupplierInfoBean supplierInfoBean;
    /**
     * Supplier id from the extras; Bundle.getInt gives 0 when the key is missing.
     */
    private int id;

    @Override
    protected void initViews() {
        fullScreen(this);
        GlideUtils.into(this, R.mipmap.black_edit, bd.header.headRightImage);
        bd.header.headTitle.setText("供应商详情");
        initClick(bd.header.headBack, bd.header.headRight, bd.llOne, bd.llTwo, bd.llThree, bd.llFour, bd.llFive, bd.llSix);
        // 初始化数据
        initData();
        initIndicator();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, id stays 0, nothing is fetched and the pages get a null supplier.
        if (null != extras) {
            id = extras.getInt("id");
            supplierInfoBean = (SupplierInfoBean) extras.getSerializable("SupplierInfoBean");
            // When fetched, the result is stored in bean, put into the extras and the fragments are
            // created again; until then the extras hold no bean on this path.
            if (null == supplierInfoBean) {
                getSupplierInfo();
            } else {
                // bean is what the edit button passes on, so it must be set on both the extras
                // path and the fetch path.
                bean = supplierInfoBean;
            }

        }
    }

    private void initIndicator() {
        titleView = new TextView[]{bd.tvOne, bd.tvTwo, bd.tvThree, bd.tvFour, bd.tvFive, bd.tvSix};
        titleIconView = new TextView[]{bd.tvOneOne, bd.tvTwoTwo, bd.tvThreeThree, bd.tvFourFour, bd.tvFiveFive, bd.tvSixSix};
        // Both fragments take the same bean; the second also takes this activity as its
        // ScrollListener, which is how onScroll gets called.
        supplierBaseDetailFragment = SupplierBaseDetailFragment.getInstance(supplierInfoBean);
        supplierOtherDetailFragment = SupplierOtherDetailFragment.getInstance(this, supplierInfoBean);
        fragments.add(supplierBaseDetailFragment);
        fragments.add(supplierOtherDetailFragment);
        bd.materialViewPager.setAdapter(ViewPager2Utils.getAdapter(this, fragments));
        // Keeps both pages alive, so the tab clicks can reach supplierOtherDetailFragment's views
        // even while the first page is shown.
        bd.materialViewPager.setOffscreenPageLimit(2);
        bd.materialViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.d("abcd", "onPageSelected: " + position);
                if (position == 0) {
                    bd.horizontalScrollview.smoothScrollTo(0, 0);
                }
                // Page two covers five tabs, so the page index is swapped for the remembered
                // section before highlighting; for example, after section 4 was last shown,
                // swiping to page 1 highlights tab 4 and scrolls the strip to llFive.
                if (position == 1) {
                    position = mCurPosition;
                    if (mCurPosition == 1) {
                        // The strip scrolls to half the tab's left edge; a tab whose left is 600
                        // px puts the strip at x = 300, keeping later tabs in view.
                        bd.horizontalScrollview.smoothScrollTo((bd.llTwo.getLeft() / 2), 0);
                    } else if (mCurPosition == 2) {
                        bd.horizontalScrollview.smoothScrollTo((bd.llThree.getLeft() / 2), 0);
                    } else if (mCurPosition == 3) {
                        bd.horizontalScrollview.smoothScrollTo((bd.llFour.getLeft() / 2), 0);
                    } else if (mCurPosition == 4) {
                        bd.horizontalScrollview.smoothScrollTo((bd.llFive.getLeft() / 2), 0);
                    } else if (mCurPosition == 5) {
                        bd.horizontalScrollview.smoothScrollTo((bd.llSix.getLeft() / 2), 0);
                    }
                }
                // setTitleSelect must run before setTitleIconSelect, because the latter stores the
                // new index in mPosition and the former would then return early and leave the
                // colours stale.
                setTitleSelect(position);
                setTitleIconSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right:
                Bundle bundle = new Bundle();
                bundle.putSerializable("SupplierInfoBean", bean);
                bundle.putInt("id", id);
                // Request code 10 is matched in onActivityResult.
                goToActivity(AddSupplierActivity.class, bundle, 10);
                break;
            case R.id.ll_one:
                // Resetting to -1 makes both setters repaint tab 0 even when mPosition is already
                // 0.
                mPosition = -1;
                bd.materialViewPager.setCurrentItem(0, true);
                bd.horizontalScrollview.smoothScrollTo(0, 0);
                setTitleSelect(0);
                setTitleIconSelect(0);
                break;
            case R.id.ll_two:   // 供应商信息
                // The page is only changed when needed; onPageSelected then fires only on a real
                // switch.
                if (bd.materialViewPager.getCurrentItem() != 1) {
                    bd.materialViewPager.setCurrentItem(1, true);
                }
                mCurPosition = 1;
                // isSet is raised before or around each programmatic scroll and the delayed task
                // below clears it again.
                supplierOtherDetailFragment.bd.nsvMain.smoothScrollTo(0, 0);
                supplierOtherDetailFragment.isSet = true;
                bd.horizontalScrollview.smoothScrollTo((bd.llTwo.getLeft() / 2), 0);
                setTitleSelect(1);
                setTitleIconSelect(1);
                break;
            case R.id.ll_three: // 采购人员
                if (bd.materialViewPager.getCurrentItem() != 1) {
                    bd.materialViewPager.setCurrentItem(1, true);
                }
                mCurPosition = 2;
                supplierOtherDetailFragment.isSet = true;
                // Target is the section's top minus 100 dp converted to pixels; with a top of 1200
                // px and 100 dp becoming 300 px, the view scrolls to y = 900, leaving room above
                // the section.
                supplierOtherDetailFragment.bd.nsvMain.smoothScrollTo(0, supplierOtherDetailFragment.bd.llPurchasePerson.getTop() - OftenUtils.dpToPx(mContext, 100));
                bd.horizontalScrollview.smoothScrollTo((bd.llThree.getLeft() / 2), 0);
                setTitleSelect(2);
                setTitleIconSelect(2);
                break;
            case R.id.ll_four:  // 联系人
                if (bd.materialViewPager.getCurrentItem() != 1) {
                    bd.materialViewPager.setCurrentItem(1, true);
                }
                mCurPosition = 3;
                supplierOtherDetailFragment.isSet = true;
                supplierOtherDetailFragment.bd.nsvMain.smoothScrollTo(0, supplierOtherDetailFragment.bd.llConnectPerson.getTop() - OftenUtils.dpToPx(mContext, 100));
                bd.horizontalScrollview.smoothScrollTo((bd.llFour.getLeft() / 2), 0);
                setTitleSelect(3);
                setTitleIconSelect(3);
                break;
            case R.id.ll_five:  // 经营范围
                if (bd.materialViewPager.getCurrentItem() != 1) {
                    bd.materialViewPager.setCurrentItem(1, true);
                }
                mCurPosition = 4;
                supplierOtherDetailFragment.isSet = true;
                supplierOtherDetailFragment.bd.nsvMain.smoothScrollTo(0, supplierOtherDetailFragment.bd.llBusiness.getTop() - OftenUtils.dpToPx(mContext, 100));
                bd.horizontalScrollview.smoothScrollTo((bd.llFive.getLeft() / 2), 0);
                setTitleSelect(4);
                setTitleIconSelect(4);
                break;
            case R.id.ll_six:   // 账户信息
                if (bd.materialViewPager.getCurrentItem() != 1) {
                    bd.materialViewPager.setCurrentItem(1, true);
                }
                mCurPosition = 5;
                supplierOtherDetailFragment.isSet = true;
                supplierOtherDetailFragment.bd.nsvMain.smoothScrollTo(0, supplierOtherDetailFragment.bd.llFinance.getTop() - OftenUtils.dpToPx(mContext, 100));
                bd.horizontalScrollview.smoothScrollTo((bd.llSix.getLeft() / 2), 0);
                setTitleSelect(5);
                setTitleIconSelect(5);
                break;
        }
        // Posted after every click, including back and edit, so isSet falls back to false 250 ms
        // after any tap.
        new Handler().postDelayed(() -> {
            supplierOtherDetailFragment.isSet = false;
        }, 250);
    }

    /**
     * Colours tab n as selected and the others grey; skips the work when n is already the
     * highlighted tab.
     */
    private void setTitleSelect(int n) {
        if (n == mPosition) {
            return;
        }
        for (int i = 0; i < titleView.length; i++) {
            if (i == n) {
                titleView[i].setTextColor(ContextCompat.getColor(this, R.color._2f5ffc));
            } else {
                titleView[i].setTextColor(ContextCompat.getColor(this, R.color.color999));
            }
        }
    }

    /**
     * Shows only tab n's underline and records n in mPosition, which is what later early returns
     * compare against.
     */
    private void setTitleIconSelect(int n) {
        if (n == mPosition) {
            return;
        }
        mPosition = n;
        for (int i = 0; i < titleIconView.length; i++) {
            if (i == n) {
                titleIconView[i].setVisibility(View.VISIBLE);
            } else {
                titleIconView[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScroll(int position) {
        mCurPosition = position;
        if (position == mPosition) {
            return;
        }
        // Only 1 to 5 change the strip; 0 or any larger value is stored in mCurPosition but
        // changes nothing on screen.
        if (position == 1) {
            bd.horizontalScrollview.smoothScrollTo((bd.llTwo.getLeft() / 2), 0);
            setTitleSelect(1);
            setTitleIconSelect(1);
        } else if (position == 2) {
            bd.horizontalScrollview.smoothScrollTo((bd.llThree.getLeft() / 2), 0);
            setTitleSelect(2);
            setTitleIconSelect(2);
        } else if (position == 3) {
            bd.horizontalScrollview.smoothScrollTo((bd.llFour.getLeft() / 2), 0);
            setTitleSelect(3);
            setTitleIconSelect(3);
        } else if (position == 4) {
            bd.horizontalScrollview.smoothScrollTo((bd.llFive.getLeft() / 2), 0);
            setTitleSelect(4);
            setTitleIconSelect(4);
        } else if (position == 5) {
            bd.horizontalScrollview.smoothScrollTo((bd.llSix.getLeft() / 2), 0);
            setTitleSelect(5);
            setTitleIconSelect(5);
        }
    }

    private void getSupplierInfo() {
        // The loading indicator is hidden in both onSuccess and onCodeError.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getSupplierDetails(String.valueOf(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SupplierInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierInfoBean> baseResponse) {
                        hideLoading();
                        if (null != baseResponse.getResult()) {
                            // A null result leaves the pages built with the earlier null bean and
                            // only hides the loader.
                            bean = baseResponse.getResult();
                            supplierInfoBean = bean;
                            // The fragments read the bean from this screen's extras.
                            getIntent().putExtra("SupplierInfoBean", bean);
                            supplierBaseDetailFragment = SupplierBaseDetailFragment.getInstance(supplierInfoBean);
                            supplierOtherDetailFragment = SupplierOtherDetailFragment.getInstance(SupplierDetailMoreActivity.this, supplierInfoBean);
                            // set rather than add: initIndicator already put two entries in the
                            // list, and this callback arrives after it.
                            fragments.set(0, supplierBaseDetailFragment);
                            fragments.set(1, supplierOtherDetailFragment);
                            // A new adapter is needed so the pager drops the fragments built
                            // without data and shows the new ones.
                            bd.materialViewPager.setAdapter(ViewPager2Utils.getAdapter(SupplierDetailMoreActivity.this, fragments));
                            List<SupplierInfoBean.LogoBean> logo = baseResponse.getResult().getLogo();
                            if (null != logo && logo.size() > 0) {
                                TextUtils.isEmpty(logo.get(0).getFilePath());
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Supplier shown by this screen and handed to the edit screen, filled from the extras or the
     * fetch.
     */
    private SupplierInfoBean bean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // Result 11 from the edit screen closes this one too; any other result leaves it open
            // unchanged.
            if (resultCode == 11) {
                finishThis();
            }
        }
    }
}
