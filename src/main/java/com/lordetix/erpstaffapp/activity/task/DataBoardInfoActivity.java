/*
 * Shows the details of one task whose id arrives in the intent extras: order code, operator,
 * prices, earned amount, a progress ring, one tab per material, drawing images and attached files.
 * initViews calls initView, which sets up the file list, reads the id and calls initData. initData
 * fetches the task on an IO thread and fills every view on the main thread in onSuccess. That
 * callback also stores the remaining count and a SchedulingInfo, which the scheduling button hands
 * to SchedulingDialog. A SchedulingState event asking for a refresh reloads the same id without
 * the loading dialog, and onDestroy dismisses any dialog still open.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.FragmentAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SchedulingInfo;
import com.lordetix.erpstaffapp.bean.SchedulingState;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDataBoardInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemPdfBinding;
import com.lordetix.erpstaffapp.fragment.MaterialFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.ColorFlipPagerTitleView;
import com.lordetix.erpstaffapp.view.dialog.OpenTypeDialog;
import com.lordetix.erpstaffapp.view.dialog.SchedulingDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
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

public class DataBoardInfoActivity extends BaseActivity<ActivityDataBoardInfoBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Material tab pages. The same list instance is given to FragmentAdapter, so initIndicator
     * clears and refills it in place and then notifies the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    /**
     * Tab titles, one per material. Their indexes must match the fragments list, because the
     * navigator counts titles while the pager counts fragments.
     */
    private List<String> tileList = new ArrayList<>();

    /**
     * Kept so that a refresh event can reload the same task.
     */
    private String id;

    private CommonAdapter<TodayTaskInfo.ImageListBean> pdfAdapter;
    /**
     * Backs pdfAdapter. It is replaced in place on each load, so the adapter keeps pointing at it.
     */
    private List<TodayTaskInfo.ImageListBean> pdfList = new ArrayList<>();

    private OpenTypeDialog openTypeDialog;

    /**
     * Remaining quantity, count minus finishCount, from the last successful load.
     */
    private int sNum;

    /**
     * Built in onSuccess and passed to SchedulingDialog. It stays null until a load succeeds.
     */
    private SchedulingInfo schedulingInfo;

    private SchedulingDialog schedulingDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.scheduling);
    }

    private void initView() {
        bd.header.headTitle.setText("任务详情");
        bd.drawings.setDelegate(this);

        // Each row shows only the file name. A tap opens that entry's name and path in
        // OpenTypeDialog.
        pdfAdapter = new CommonAdapter<TodayTaskInfo.ImageListBean>(this, pdfList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPdfBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TodayTaskInfo.ImageListBean data) {
                ((ItemPdfBinding) holder.getBinding()).itemName.setText(data.getFileName());
            }
        };
        //列表自身不纵向滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.pdfRecycle.setLayoutManager(linearLayoutManager);
        bd.pdfRecycle.setAdapter(pdfAdapter);
        pdfAdapter.setOnItemClickListener((position, o) -> {
            // The dialog is kept in a field so that onDestroy can dismiss it.
            openTypeDialog = new OpenTypeDialog(this, pdfList.get(position).getFileName(), pdfList.get(position).getFilePath());
            openTypeDialog.show();
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            // The fragment adapter is only created below. This works because the result is
            // delivered later on the main thread, after initView has returned.
            initData(id, true);
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        bd.materialViewPager.setAdapter(adapter);
    }

    /**
     * isLoad is true for the first load and false for refreshes triggered by events, so refreshes
     * update the views without a blocking dialog.
     */
    private void initData(String id, Boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }
        // Work is subscribed on the IO scheduler and observed on the Android main thread, so the
        // callbacks below may touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getTodayTaskInfo(id, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TodayTaskInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TodayTaskInfo> baseResponse) {
                        // Called whether or not the loading dialog was shown.
                        hideLoading();
                        // A null result changes nothing, so the views keep whatever the previous
                        // load put there.
                        if (baseResponse.getResult() != null) {
                            TodayTaskInfo data = baseResponse.getResult();

                            //订单编号
                            if (TextUtils.isEmpty(data.getOrderCode())) {
                                bd.orderNum.setText("订单编号 暂无");
                            } else {
                                bd.orderNum.setText("订单编号 " + data.getOrderCode());
                            }
                            //工序
                            bd.tool.setText(data.getParentName());
                            //模具
                            bd.workbench.setText(data.getWorkbenchName());
                            bd.workbench1.setText(data.getWorkbenchName());
                            //工单 是否通过个人查询
                            if (data.getSign().equals("1")) {
                                bd.person.setText(data.getStaffName());
                            } else if (!TextUtils.isEmpty(data.getOrgId())) {
                                //有班组ID的，直接显示工序班组
                                bd.person.setText(data.getProcedureName() + "班组");
                            } else {
                                bd.person.setText(data.getOrgName());
                            }
                            //工序单价
                            bd.gxUnitPrice.setText(OftenUtils.getValue(data.getUnitPrice()));
                            //辅助单价
                            bd.fzUnitPrice.setText(OftenUtils.getValue(data.getAuxiliaryPrice()));
                            //总价
                            bd.totalTask.setText(OftenUtils.getValue(data.getTotalPrice()));
                            //金额（单个工单工序）
                            double gxPrice = Double.parseDouble(OftenUtils.getZooValue(data.getUnitPrice()));
                            double fzPrice = Double.parseDouble(OftenUtils.getZooValue(data.getAuxiliaryPrice()));
                            // The auxiliary price is added once, and only when some work is
                            // finished. With 10 finished at 1.5 and an auxiliary price of 2, the
                            // result is 15 + 2 = 17. With 0 finished the result stays 0.
                            double price = data.getFinishCount() * gxPrice;
                            if (price > 0) {
                                price = price + fzPrice;
                            }
                            bd.lastWage.setText(OftenUtils.decimal(price));
                            if (data.getSign().equals("1")) {
                                bd.person1.setText("当前操作员：" + data.getStaffName());
                            } else if (!TextUtils.isEmpty(data.getOrgId())) {
                                //有班组ID的，直接显示工序班组
                                bd.person1.setText("当前操作员：" + data.getProcedureName() + "班组");
                            } else {
                                bd.person1.setText("当前操作员：" + data.getOrgName());
                            }
                            //使用设备
                            bd.useTool.setText(OftenUtils.getValue(data.getEquipmentName()));
                            //型号
                            bd.taskNum.setText(data.getModelCode() + "");
                            //工序
                            bd.process.setText(data.getProcedureName());
                            //领取时间
                            bd.time.setText(data.getStartTime());
                            //进度数量
                            bd.taskProgressNum.setText(data.getFinishCount() + "/" + data.getCount());
                            // For example, a count of 50 with 20 finished gives sNum = 30, so the
                            // scheduling button is shown. Once everything is finished it is
                            // hidden.
                            sNum = data.getCount() - data.getFinishCount();
                            if (sNum > 0) {
                                //排产功能是否显示
                                bd.scheduling.setVisibility(View.VISIBLE);
                            } else {
                                bd.scheduling.setVisibility(View.GONE);
                            }

                            // The progress text, such as "20/50", is captured before setBigText
                            // restyles it and is stored in SchedulingInfo.
                            String tempText = bd.taskProgressNum.getText().toString();
                            schedulingInfo = new SchedulingInfo(data.getId(), sNum, data.getProcedureName(),
                                    data.getOrgId(), data.getPersonnelId(), data.getStartTime(), tempText);

                            //设置大小
                            String value = bd.taskProgressNum.getText().toString();
                            String value1 = String.valueOf(data.getCount());
                            // The styled range ends before the slash. For "20/50", the length is 5
                            // and "50" plus the slash is 3 characters, so the range is 0 to 2 and
                            // covers just the finished count "20".
                            OftenUtils.setBigText(value, "#000000", 0, value.length() - (value1.length() + 1), bd.taskProgressNum);
                            // The division is done in double, so a partial count gives a fraction
                            // instead of an integer 0. For example, 20 / 50 = 0.4, which becomes
                            // 40 after multiplying by 100.
                            double ratio = (double) data.getFinishCount() / data.getCount();
                            // With "#.00", values below 1 are formatted without a leading zero. 0
                            // gives ".00", 0.33 gives ".33", and 40 gives "40.00".
                            DecimalFormat df1 = new DecimalFormat("#.00");
                            ratio = ratio * 100;
                            String ratio1 = df1.format(ratio);
                            // A ".00" result is shown as "0%". A result that starts with a dot
                            // gets a zero in front, so ".33" becomes "0.33%". Anything else is
                            // shown as formatted, such as "40.00%".
                            if (ratio1.equals(".00")) {
                                bd.progressNum.setText("0" + "%");
                            } else if (ratio1.startsWith(".")) {
                                bd.progressNum.setText("0" + ratio1 + "%");
                            } else {
                                bd.progressNum.setText(ratio1 + "%");
                            }

                            bd.taskProgress.setRadius(35);
                            bd.taskProgress.setStokeWidth(8);
                            bd.taskProgress.setScrollBarSize(30);
                            // The ring gets the percentage (0 to 100), not the raw 0 to 1 ratio.
                            bd.taskProgress.setProgress(ratio);//百分比
                            bd.taskProgress.setColor(getResources().getColor(R.color.colorTheme)
                                    , getResources().getColor(R.color.colorGreen));
                            bd.taskProgress.setSpeed(20);
                            //领料清单
                            if (baseResponse.getResult().getMaterialsList() != null && baseResponse.getResult().getMaterialsList().size() > 0) {
                                // Titles are rebuilt from the trimmed material names before
                                // initIndicator runs, because the navigator reads tileList for its
                                // tab count and labels.
                                tileList.clear();
                                bd.linerMaterial.setVisibility(View.VISIBLE);
                                bd.linerNoDataMaterial.setVisibility(View.GONE);
                                for (int i = 0; i < baseResponse.getResult().getMaterialsList().size(); i++) {
                                    tileList.add(baseResponse.getResult().getMaterialsList().get(i).getMaterialName().trim());

                                }
                                initIndicator(baseResponse.getResult().getMaterialsList());
                            } else {
                                bd.linerMaterial.setVisibility(View.GONE);
                                bd.linerNoDataMaterial.setVisibility(View.VISIBLE);
                            }

                            // The list is replaced only when the response carries a file list. A
                            // null list leaves the previous files in place.
                            if (baseResponse.getResult().getPdfUrlList() != null) {
                                pdfList.clear();
                                pdfList.addAll(baseResponse.getResult().getPdfUrlList());
                                pdfAdapter.notifyDataSetChanged();
                            }

                            //图片信息
                            ArrayList<String> imgSList = new ArrayList<>();
                            if (baseResponse.getResult().getImageList() != null && baseResponse.getResult().getImageList().size() > 0) {
                                bd.linerDrawings.setVisibility(View.VISIBLE);
                                bd.linerNoDataDrawings.setVisibility(View.GONE);
                                imgSList.clear();
                                for (int i = 0; i < baseResponse.getResult().getImageList().size(); i++) {
                                    imgSList.add(baseResponse.getResult().getImageList().get(i).getFilePath());
                                }
                                bd.drawings.setData(imgSList);
                            } else if (pdfList != null && pdfList.size() > 0) {
                                //没有图纸、只有文件的情况下
                                bd.linerDrawings.setVisibility(View.VISIBLE);
                                bd.linerNoDataDrawings.setVisibility(View.GONE);
                                pdfAdapter.notifyDataSetChanged();
                            } else {
                                bd.linerDrawings.setVisibility(View.GONE);
                                bd.linerNoDataDrawings.setVisibility(View.VISIBLE);
                            }
                            // When there are no images, only the grid itself is hidden, so the
                            // section can show just the files.
                            if (imgSList.size() < 1) {
                                bd.drawings.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Creates one MaterialFragment per material, with the bean stored under "data", and then
     * attaches a fresh navigator. Each reload therefore replaces the tabs instead of adding to
     * them.
     */
    private void initIndicator(List<TodayTaskInfo.MaterialsListBean> materialsList) {
        // With an empty list, the fragments are left as they were, but a navigator is still built
        // from tileList.
        if (materialsList.size() > 0) {
            fragments.clear();
            for (int i = 0; i < materialsList.size(); i++) {
                MaterialFragment materialFragment = new MaterialFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", materialsList.get(i));
                materialFragment.setArguments(bundle1);
                fragments.add(materialFragment);
            }
            adapter.notifyDataSetChanged();
        }
        bd.materialIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() { //动态传值
                return tileList == null ? 0 : tileList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tileList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color333));
                // Tapping a title moves the pager to that title's index.
                simplePagerTitleView.setOnClickListener(v -> bd.materialViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below instead of the width of the
                // title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorTheme));
                return indicator;
            }
        });
        bd.materialIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swiping the pages moves the tab highlight as well.
        ViewPagerHelper.bind(bd.materialIndicator, bd.materialViewPager);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(DataBoardInfoActivity.this);
        // One image opens a single-photo preview. More than one opens the whole set, starting at
        // the tapped position.
        if (bd.drawings.getItemCount() == 1) {
            photoPreviewIntentBuilder.previewPhoto(bd.drawings.getData().get(position));
        } else if (bd.drawings.getItemCount() > 1) {
            photoPreviewIntentBuilder.previewPhotos(bd.drawings.getData())
                    .currentPosition(position); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    /**
     * The grid is only used for display here, so add, delete and reorder callbacks do nothing.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The dialog gets the SchedulingInfo from the latest successful load.
            case R.id.scheduling:
                //排产功能
                schedulingDialog = new SchedulingDialog(this, schedulingInfo);
                schedulingDialog.show();
                break;
        }
    }

    /**
     * Runs on the main thread. A refresh reloads the same id with isLoad set to false, so the
     * views update in place without a loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchedulingState(SchedulingState schedulingState) {
        if (schedulingState.isRefresh()) {
            initData(id, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed and released, so that no dialog window outlives the
        // activity.
        if (schedulingDialog != null) {
            schedulingDialog.dismiss();
            schedulingDialog.cancel();
            schedulingDialog = null;
        }
        if (openTypeDialog != null) {
            openTypeDialog.dismiss();
            openTypeDialog.cancel();
            openTypeDialog = null;
        }
    }
}
