/*
 * Shows a project node's on-site information as three tabs (field situation, construction area,
 * traffic-restriction policy), each hosted by a fragment in a ViewPager2 with a matching tab
 * indicator. An empty "flag" extra builds editable fragments and keeps the save bar; a non-empty
 * flag builds read-only detail fragments and hides it. When "nId" is given, getDetail loads the
 * saved record and splits it among the three fragments. save asks each editable fragment to fill
 * one AddLocaleInformationInputBean, posts it as JSON, and closes the screen on success. onDestroy
 * unbinds the indicator from the pager.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.AddLocaleInformationInputBean;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.LocaleInformationInputBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLocaleInformationInputBinding;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.ConstructionRegionDetailFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.ConstructionRegionFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.FieldOfDetailFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.FieldOfFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.LimitPolicyDetailFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.LimitPolicyFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.ViewPager2Utils;
import com.lordetix.erpstaffapp.view.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 现场信息(实地情况/施工区域/限行政策)
 */
public class LocaleInformationInputActivity extends BaseActivity<ActivityLocaleInformationInputBinding> {

    /**
     * Editable fragments; these are set only when flag is empty, and the detail fragments below
     * only when it is not, so exactly one trio is non-null.
     */
    private FieldOfFragment fieldOfFragment;
    private ConstructionRegionFragment constructionRegionFragment;
    private LimitPolicyFragment limitPolicyFragment;

    private FieldOfDetailFragment fieldOfDetailFragment;
    private ConstructionRegionDetailFragment constructionRegionDetailFragment;
    private LimitPolicyDetailFragment limitPolicyDetailFragment;

    /**
     * The page order here must match the tab title order in initIndicator.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String flag;
    private String nId;
    private LocaleInformationInputBean bean;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("现场信息");

        Bundle bundle = getIntent().getExtras();
        // All page setup sits inside this check, so an intent without extras shows no pages and no
        // tabs.
        if (bundle != null) {
            flag = bundle.getString("flag");
            nId = bundle.getString("nId");
            if (TextUtils.isEmpty(flag)) {
                fieldOfFragment = FieldOfFragment.getInstance();
                constructionRegionFragment = ConstructionRegionFragment.getInstance();
                limitPolicyFragment = LimitPolicyFragment.getInstance();
                fragments.add(fieldOfFragment);
                fragments.add(constructionRegionFragment);
                fragments.add(limitPolicyFragment);
            } else {
                fieldOfDetailFragment = FieldOfDetailFragment.getInstance();
                constructionRegionDetailFragment = ConstructionRegionDetailFragment.getInstance();
                limitPolicyDetailFragment = LimitPolicyDetailFragment.getInstance();
                fragments.add(fieldOfDetailFragment);
                fragments.add(constructionRegionDetailFragment);
                fragments.add(limitPolicyDetailFragment);
            }

            // The fragments are created before the detail request, so the response handler finds
            // the matching trio non-null.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }

            if (!TextUtils.isEmpty(flag)) {
                bd.llSave.setVisibility(View.GONE);
            }

            // With three pages, a limit of 3 keeps every fragment alive while switching tabs, so
            // data given through initData or entered by the user is not lost when a page leaves
            // the screen.
            bd.materialViewPager.setOffscreenPageLimit(3);
            bd.materialViewPager.setAdapter(ViewPager2Utils.getAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
            initIndicator();
        }

        // initClick routes both views to onClick, which tells them apart by view id.
        initClick(bd.header.headBack, bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    private void initIndicator() {
        // Index 0 to 2 of these titles line up with fragments 0 to 2.
        final List<String> titleList = new ArrayList<>(Arrays.asList("实地情况", "施工区域", "限行政策"));
        bd.materialIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new ColorFlipPagerTitleView(context);
                commonPagerTitleView.setText(titleList.get(index));
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.color333));
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.blue_3566FB));
                // Tapping a title moves the pager to that page with animation;
                // ViewPager2Utils.bind keeps the indicator in step when the user swipes.
                commonPagerTitleView.setOnClickListener(v -> bd.materialViewPager.setCurrentItem(index, true));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.blue_3566FB));
                return indicator;
            }
        });

        bd.materialIndicator.setNavigator(navigator);

        ViewPager2Utils.bind(bd.materialIndicator, bd.materialViewPager);
    }

    /**
     * Loads the saved record for nId and hands it to whichever fragment trio was built. Each
     * fragment is null-checked because only one trio exists.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getLocaleInfoDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LocaleInformationInputBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<LocaleInformationInputBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            bean = baseResponse.getResult();
                            // The area list is copied out and then cleared on the bean, so the
                            // field-situation fragment gets the bean without areas and the
                            // construction-area fragment gets the areas on their own.
                            List areaList = new ArrayList<>(bean.getAreaList());
                            bean.setAreaList(null);

                            if (TextUtils.isEmpty(flag)) {
                                if (fieldOfFragment != null) {
                                    fieldOfFragment.initData(bean);
                                }
                                if (constructionRegionFragment != null) {
                                    constructionRegionFragment.initData(areaList);
                                }
                                if (limitPolicyFragment != null) {
                                    // The restriction-policy fragment receives only the bean's
                                    // limit-line policy, not the whole bean.
                                    limitPolicyFragment.initData(bean.getLimitLinePolicy());
                                }
                            } else {
                                if (fieldOfDetailFragment != null) {
                                    fieldOfDetailFragment.initData(bean);
                                }
                                if (constructionRegionDetailFragment != null) {
                                    constructionRegionDetailFragment.initData(areaList);
                                }
                                if (limitPolicyDetailFragment != null) {
                                    limitPolicyDetailFragment.initData(bean.getLimitLinePolicy());
                                }
                            }
                        }
                        // The dialog is hidden whether or not a result came back.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int i, String s) {
                        hideLoading();
                        showToast(s);
                    }
                });
    }

    /**
     * Builds one request bean for the node and lets each editable fragment write its part into it.
     * A null return from any getData stops the save before any request is sent. In detail mode all
     * three editable fragments are null, so nothing is gathered, though the save bar is hidden
     * there anyway.
     */
    private void save() {
        AddLocaleInformationInputBean inputBean = new AddLocaleInformationInputBean();
        inputBean.setProjectNodeId(nId);
        if (fieldOfFragment != null && fieldOfFragment.getData(inputBean) == null) {
            return;
        }

        if (constructionRegionFragment != null && constructionRegionFragment.getData(inputBean) == null) {
            return;
        }

        if (limitPolicyFragment != null && limitPolicyFragment.getData(inputBean) == null) {
            return;
        }

        // Gson serialises the filled bean; BaseRequest.toJson then turns the string into the
        // request body for addOrUpdateLocaleInfo.
        String json = new Gson().toJson(inputBean);


        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addOrUpdateLocaleInfo(BaseRequest.toJson(json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // On success the screen closes; on error it stays open with the user's
                        // input, so the user can try again.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int i, String s) {
                        hideLoading();
                        showToast(s);
                    }
                });
    }

    /**
     * Receives reminder selections through EventBus on the main thread and passes them only to the
     * editable field-situation fragment; in detail mode it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemind(AddNegotiation.RemindListBean remindListBean) {
        if (fieldOfFragment != null) {
            fieldOfFragment.onRemind(remindListBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the indicator-pager binding made in initIndicator when the screen is destroyed.
        ViewPager2Utils.unBind(bd.materialViewPager);
    }
}
