/*
 * Shows one work task, loaded by the id passed in the launching intent, and lets the worker act on
 * it. initViews runs initView, which reads the intent extras and starts the first load, then
 * attaches pull-to-refresh and registers this activity as the click listener. initData fetches the
 * task on an IO thread and, on the main thread, fills the labels, wage figures, materials pager,
 * PDF list, drawing grid and quality standard. The same load stores qrCode, submitNum, totalNum,
 * qualityMotif, transferOrder and todayTaskInfo, which the click handlers and postProblemReport
 * read later. The problem-report and transfer dialogs end with a quiet reload and a RefreshTask
 * event posted on EventBus.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.FragmentAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.RefreshTask;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.bean.TransferOrder;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPerformTaskBinding;
import com.lordetix.erpstaffapp.databinding.ItemPdfBinding;
import com.lordetix.erpstaffapp.fragment.MaterialFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.ColorFlipPagerTitleView;
import com.lordetix.erpstaffapp.view.dialog.OpenTypeDialog;
import com.lordetix.erpstaffapp.view.dialog.ProblemReportDialog;
import com.lordetix.erpstaffapp.view.dialog.ProcessInformDialog;
import com.lordetix.erpstaffapp.view.dialog.QrCodeDialog;
import com.lordetix.erpstaffapp.view.dialog.TransferOrderDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the delegate of the drawings grid. The grid is display-only here: only
 * onClickNinePhotoItem does any work, and the add, delete and reorder callbacks are left empty.
 */
public class PerformTaskActivity extends BaseActivity<ActivityPerformTaskBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Task id from the "id" extra. It is reused for every reload and passed to the process-inform
     * dialog.
     */
    private String id;
    /**
     * Read from the "isHistory" extra, and false when there are no extras. When true,
     * pull-to-refresh posts no RefreshTask and the apply-for-storage header button is hidden.
     */
    private boolean isHistory; //是否是历史任务
    /**
     * An empty string means no code is available. The QR button checks for it before opening the
     * dialog.
     */
    private String qrCode = ""; //二维码
    private QrCodeDialog qrCodeDialog;
    private ProblemReportDialog problemReportDialog;
    private TransferOrderDialog transferOrderDialog;
    private ProcessInformDialog processInformDialog;

    /**
     * Holds one MaterialFragment per material. The FragmentAdapter shares this list, so it is
     * cleared and refilled in place on every load.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    /**
     * Trimmed material names in the same order as fragments. The indicator reads its titles and
     * count from this list.
     */
    private List<String> tileList = new ArrayList<>();
    /**
     * Backing list of pdfAdapter. It is only changed in place, so the adapter keeps seeing the
     * current entries.
     */
    private List<TodayTaskInfo.ImageListBean> pdfList = new ArrayList<>();
    private CommonAdapter<TodayTaskInfo.ImageListBean> pdfAdapter;
    private OpenTypeDialog openTypeDialog;

    /**
     * Remaining quantity, count minus finishCount. For example, count 50 with 20 finished gives
     * 30. It stays 0 until a load succeeds.
     */
    private int submitNum;
    /**
     * Total count of the task. postProblemReport uses it as the upper bound for a reported
     * quantity.
     */
    private int totalNum;
    private String qualityMotif = "";
    /**
     * Rebuilt on each successful load and handed to the problem-report and transfer dialogs. It
     * stays null until the first load succeeds.
     */
    private TransferOrder transferOrder;
    private TodayTaskInfo todayTaskInfo;

    @Override
    protected void initViews() {
        // initView runs before refresh, so the first load is already requested when the
        // pull-to-refresh listener is attached.
        fullScreen(this);
        initView();
        refresh();
        // Routes clicks on these six views to onClick, which dispatches on the view id.
        initClick(bd.header.headBack, bd.qrCode, bd.questionReport, bd.transferOrder, bd.processInform, bd.header.headSure);
    }

    /**
     * @description 刷新
     */
    private void refresh() {
        // A pull reloads without the loading dialog (isLoad false). The response callbacks then
        // end the refresh animation in every outcome. Only current tasks broadcast RefreshTask so
        // that subscribers reload too.
        bd.refresh.setOnRefreshListener(refreshlayout -> {
            initData(id, false);
            if (!isHistory) {
                EventBus.getDefault().post(new RefreshTask(true));
            }
        });
    }

    /**
     * @description 初始化view
     */
    private void initView() {
        // Sends thumbnail taps to onClickNinePhotoItem.
        bd.drawings.setDelegate(this);
        bd.header.headSure.setTextSize(15);
        bd.header.headSure.setText("申请入库");
        //pdf
        pdfAdapter = new CommonAdapter<TodayTaskInfo.ImageListBean>(this, pdfList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemPdfBinding binding = ItemPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TodayTaskInfo.ImageListBean item) {
                ((ItemPdfBinding) holder.getBinding()).itemName.setText(item.getFileName());
            }
        };
        // Turns off vertical scrolling for the PDF list, so the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.pdfRecycle.setLayoutManager(layoutManager);
        bd.pdfRecycle.setAdapter(pdfAdapter);
        // Each tap creates a new OpenTypeDialog for the tapped entry's name and path. The field
        // keeps only the latest one, and that is the one onDestroy closes.
        pdfAdapter.setOnItemClickListener((position, view) -> {
            openTypeDialog = new OpenTypeDialog(PerformTaskActivity.this,
                    pdfList.get(position).getFileName(), pdfList.get(position).getFilePath());
            openTypeDialog.show();
        });

        // Without extras, id stays null, no load is started and the header stays as laid out.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            isHistory = bundle.getBoolean("isHistory");
            if (isHistory) {
                bd.header.headTitle.setText("历史任务");
                bd.linerCz.setVisibility(View.GONE);
                bd.header.headSure.setVisibility(View.GONE);
            } else {
                bd.header.headTitle.setText("执行任务");
                bd.linerCz.setVisibility(View.VISIBLE);
                bd.header.headSure.setVisibility(View.VISIBLE);
            }
            // The response is delivered through the main thread, so it cannot be handled before
            // initView returns. By then the FragmentAdapter created below exists for initIndicator
            // to notify.
            initData(id, true);
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        bd.materialViewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.head_sure: //申请入库
                // Passes the whole task to ApplyPutStorageActivity. todayTaskInfo is only set by a
                // successful load.
                Bundle bundle = new Bundle();
                bundle.putSerializable("TodayTaskInfo", todayTaskInfo);
                goToActivity(ApplyPutStorageActivity.class, bundle);
                break;
            case R.id.process_inform: //流程通知
                // Passes the current remaining quantity, which is 0 until the first load succeeds.
                processInformDialog = new ProcessInformDialog(this, id, submitNum);
                processInformDialog.show();
                break;
            case R.id.qr_code: //二维码
                if (!qrCode.equals("")) {
                    qrCodeDialog = new QrCodeDialog(this, qrCode);
                    qrCodeDialog.show();
                } else {
                    showToast("获取二维码失败!");
                }
                break;
            case R.id.question_report: //问题上报
                problemReportDialog = new ProblemReportDialog(this, transferOrder);
                // The dialog hands back the quantity as a string, plus a reason and a picture
                // path. This lambda parameter shadows the submitNum field.
                problemReportDialog.setDialogListener((submitNum, qualityReason, path) -> {
                    postProblemReport(submitNum, qualityReason, path);
                });
                problemReportDialog.show();
                break;
            case R.id.transfer_order: //转单
                transferOrderDialog = new TransferOrderDialog(this, transferOrder);
                // After a successful transfer, reloads quietly and notifies other subscribers.
                transferOrderDialog.setSuccessListener(() -> {
                    initData(id, false);
                    EventBus.getDefault().post(new RefreshTask(true));
                });
                transferOrderDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * @description 获取数据
     */
    private void initData(String id, boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }
        // The task is requested with the fixed second argument "1". The call runs on an IO thread
        // and the callbacks run on the main thread, so they may touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getTodayTaskInfo(id, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TodayTaskInfo>(PerformTaskActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<TodayTaskInfo> baseResponse) {
                        hideLoading();
                        // A null result leaves every view and stored field unchanged, but a
                        // pull-to-refresh is still finished below.
                        if (baseResponse.getResult() != null) {
                            todayTaskInfo = baseResponse.getResult();
                            qrCode = todayTaskInfo.getQrCode();
                            bd.name.setText(todayTaskInfo.getMaterialName() + "-" + todayTaskInfo.getProcedureName());
                            bd.num.setText("规格型号：" + todayTaskInfo.getModelCode());
                            bd.sum.setText(todayTaskInfo.getFinishCount() + "/" + todayTaskInfo.getCount());

                            bd.gxUnitPrice.setText(OftenUtils.getValue(todayTaskInfo.getUnitPrice()));
                            bd.fzUnitPrice.setText(OftenUtils.getValue(todayTaskInfo.getAuxiliaryPrice()));
                            bd.totalTask.setText(OftenUtils.getValue(todayTaskInfo.getTotalPrice()));
                            // Both prices must be numeric strings, because parseDouble throws on
                            // anything else. Their display above goes through OftenUtils.getValue
                            // instead.
                            double upPrice = Double.parseDouble(todayTaskInfo.getUnitPrice());
                            double ftPrice = Double.parseDouble(todayTaskInfo.getAuxiliaryPrice());
                            // Earned wage is finishCount times the unit price, and the auxiliary
                            // price is added only when that product is positive. For example, 4 ×
                            // 2.5 + 3 = 13.0, while 0 finished gives 0.0 with nothing added.
                            double lastPrice = todayTaskInfo.getFinishCount() * upPrice;
                            if (lastPrice > 0) {
                                lastPrice = lastPrice + ftPrice;
                            }
                            // String.valueOf prints the double as is, for example "13.0".
                            bd.lastWage.setText(String.valueOf(lastPrice));

                            //上工序
                            if (todayTaskInfo.getUpProcess() != null) {
                                // Shows the upstream process, or "暂无" placeholders on all three
                                // lines when there is none.
                                TodayTaskInfo.UpProcess upProcess = todayTaskInfo.getUpProcess();
                                bd.processName.setText("名称：" + OftenUtils.getValue(upProcess.getProcedureName()));
                                bd.processWorkbench.setText("工作台：" + OftenUtils.getValue(upProcess.getWorkbenchName()));
                                bd.processPerson.setText("执行人：" + OftenUtils.getValue(upProcess.getExecutor()));
                            } else {
                                bd.processName.setText("名称：暂无");
                                bd.processWorkbench.setText("工作台：暂无");
                                bd.processPerson.setText("执行人：暂无");
                            }

                            submitNum = todayTaskInfo.getCount() - todayTaskInfo.getFinishCount();
                            qualityMotif = todayTaskInfo.getProcedureName() + "问题质检";
                            totalNum = todayTaskInfo.getCount();
                            // Snapshot of staff name, number, remaining quantity, task code,
                            // process id and quality code for the report and transfer dialogs.
                            transferOrder = new TransferOrder(todayTaskInfo.getStaffName(), todayTaskInfo.getNumber(), submitNum,
                                    todayTaskInfo.getTaskCode(), todayTaskInfo.getProcessId(), todayTaskInfo.getQualityCode());
                            //材料
                            if (baseResponse.getResult().getMaterialsList() != null &&
                                    baseResponse.getResult().getMaterialsList().size() > 0) {
                                // Titles are cleared before refilling so repeated loads do not
                                // append duplicates. An empty or null list only hides the section.
                                tileList.clear();
                                bd.linerMaterial.setVisibility(View.VISIBLE);
                                bd.linerNoDataMaterial.setVisibility(View.GONE);
                                for (int i = 0; i < baseResponse.getResult().getMaterialsList().size(); i++) {
                                    // Each material must have a non-null name, since trim() is
                                    // called on it.
                                    tileList.add(baseResponse.getResult().getMaterialsList().get(i).getMaterialName().trim());
                                }
                                initIndicator(baseResponse.getResult().getMaterialsList());
                            } else {
                                bd.linerMaterial.setVisibility(View.GONE);
                                bd.linerNoDataMaterial.setVisibility(View.VISIBLE);
                            }

                            //pdf
                            if (baseResponse.getResult().getPdfUrlList() != null) {
                                pdfList.clear();
                                pdfList.addAll(baseResponse.getResult().getPdfUrlList());
                                pdfAdapter.notifyDataSetChanged();
                            }

                            //图纸
                            ArrayList<String> paths = new ArrayList<>();
                            if (baseResponse.getResult().getImageList() != null &&
                                    baseResponse.getResult().getImageList().size() > 0) {
                                bd.linerDrawings.setVisibility(View.VISIBLE);
                                bd.linerNoDataDrawings.setVisibility(View.GONE);
                                paths.clear();
                                for (int i = 0; i < baseResponse.getResult().getImageList().size(); i++) {
                                    paths.add(baseResponse.getResult().getImageList().get(i).getFilePath());
                                }
                                bd.drawings.setData(paths);
                            } else if (pdfList != null && pdfList.size() > 0) {
                                bd.linerDrawings.setVisibility(View.VISIBLE);
                                bd.linerNoDataDrawings.setVisibility(View.GONE);

                                pdfAdapter.notifyDataSetChanged();
                            } else {
                                bd.linerDrawings.setVisibility(View.GONE);
                                bd.linerNoDataDrawings.setVisibility(View.VISIBLE);
                            }
                            // The grid view itself is hidden whenever this load has no image
                            // paths, even if the section is shown for PDFs.
                            if (paths.size() < 1) {
                                bd.drawings.setVisibility(View.GONE);
                            }
                            //质量标准
                            String qualityStr = baseResponse.getResult().getOutline();
                            // The quality title and text show only for a non-empty outline.
                            if (qualityStr != null && !qualityStr.equals("")) {
                                bd.qualityTitle.setVisibility(View.VISIBLE);
                                bd.qualityStandard.setVisibility(View.VISIBLE);
                                bd.qualityStandard.setText(qualityStr);
                            } else {
                                bd.qualityTitle.setVisibility(View.GONE);
                                bd.qualityStandard.setVisibility(View.GONE);
                            }
                        }
                        // Only quiet reloads end the pull-to-refresh animation.
                        if (!isLoad)
                            bd.refresh.finishRefresh(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        if (!isLoad)
                            bd.refresh.finishRefresh(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (!isLoad)
                            bd.refresh.finishRefresh(true);
                    }
                });
    }

    /**
     * @description 材料指示器
     */
    private void initIndicator(List<TodayTaskInfo.MaterialsListBean> list) {
        // Rebuilds one fragment per material, each carrying its bean under "data", then notifies
        // the shared adapter. For example, 3 materials give 3 pages and 3 titles.
        if (list.size() > 0) {
            // 刷新时重建材料页，避免重复添加
            fragments.clear();
            for (int i = 0; i < list.size(); i++) {
                MaterialFragment materialFragment = new MaterialFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", list.get(i));
                materialFragment.setArguments(bundle);
                fragments.add(materialFragment);
            }
            adapter.notifyDataSetChanged();
        }
        bd.materialIndicator.setBackgroundColor(Color.WHITE);
        // A new navigator is built on every load. Its count comes from tileList, so titles and
        // pages must stay the same length.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.65f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tileList == null ? 0 : tileList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tileList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color333));
                // Tapping the title at index i switches the pager to page i.
                simplePagerTitleView.setOnClickListener(v -> {
                    bd.materialViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed width set below rather than the title's
                // width.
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
        bd.materialIndicator.setNavigator(navigator);
        // Keeps the indicator's selection and scroll in step with pager swipes.
        ViewPagerHelper.bind(bd.materialIndicator, bd.materialViewPager);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // A single image is previewed alone. With more than one, the whole list opens at the
        // tapped position.
        if (bd.drawings.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(bd.drawings.getData().get(position));
        } else if (bd.drawings.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(bd.drawings.getData()).currentPosition(position);
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results to the problem-report dialog: request 1 only when the result is
        // RESULT_OK, and request 2 whatever the result.
        if ((resultCode == RESULT_OK && requestCode == 1) || requestCode == 2) {
            problemReportDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 提交上报任务
     *
     * @param submitNum
     * @param qualityReason
     * @param path
     */
    private void postProblemReport(String submitNum, String qualityReason, String path) {
        // The quantity must parse as an integer, since parseInt throws otherwise. It must also not
        // exceed totalNum: with 50 total, entering 60 shows a toast and sends nothing.
        if (Integer.parseInt(submitNum) > totalNum) {
            showToast("报告数量不能大于总数");
            return;
        }
        showLoading("提交中...");
        // Fields come from the last loaded transferOrder and qualityMotif. qualityType 3 and
        // createBy 1 are sent as fixed values, and companyId is read from SpUtils under
        // "companyIdErp".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("qualityNum", transferOrder.getQualityCode());
            jsonObject.put("qualityMotif", qualityMotif);
            jsonObject.put("taskCode", transferOrder.getTaskCode());
            jsonObject.put("people", transferOrder.getName());
            jsonObject.put("qualityType", 3);
            jsonObject.put("productNum", totalNum);
            jsonObject.put("qualityReason", qualityReason);
            jsonObject.put("workNum", submitNum);
            jsonObject.put("pictureId", path);
            jsonObject.put("companyId", SpUtils.getValue("companyIdErp", ""));
            jsonObject.put("createBy", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the report to the quality service off the main thread and handles the reply on the
        // main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.QUALITY_URL)
                .addQualityReport(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(PerformTaskActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success, closes the dialog, reloads quietly and broadcasts
                        // RefreshTask so the new counts appear here and elsewhere.
                        hideLoading();
                        showToast(baseResponse.getMessage());
                        if (problemReportDialog != null) {
                            problemReportDialog.dismiss();
                        }
                        //刷新
                        initData(id, false);
                        EventBus.getDefault().post(new RefreshTask(true));
                    }

                    // On an error code or failure, the dialog stays open, so the entered data
                    // remains for another try.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog field holds only the most recently created instance. Each one still
        // referenced is dismissed, cancelled and cleared so it outlives neither this activity nor
        // its view.
        if (qrCodeDialog != null) {
            qrCodeDialog.dismiss();
            qrCodeDialog.cancel();
            qrCodeDialog = null;
        }
        if (problemReportDialog != null) {
            problemReportDialog.dismiss();
            problemReportDialog.cancel();
            problemReportDialog = null;
        }
        if (transferOrderDialog != null) {
            transferOrderDialog.dismiss();
            transferOrderDialog.cancel();
            transferOrderDialog = null;
        }
        if (processInformDialog != null) {
            processInformDialog.dismiss();
            processInformDialog.cancel();
            processInformDialog = null;
        }
        if (openTypeDialog != null) {
            openTypeDialog.dismiss();
            openTypeDialog.cancel();
            openTypeDialog = null;
        }
    }
}
