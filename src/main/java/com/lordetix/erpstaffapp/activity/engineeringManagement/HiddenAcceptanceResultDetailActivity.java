/*
 * Shows the result of a hidden-works acceptance check for one project node. initViews wires the
 * product list and three photo widgets and reads the project name and node id from the intent;
 * getDetails then fetches the result and fills the screen. The response's type chooses the fail
 * layout, with responsible party and reason, or the pass layout, with rectification details.
 * Checker, check time, product rows and three separate photo groups are shown either way. The
 * product RecyclerView is bound once to productList, so getDetails adds rows to that same list and
 * then notifies the adapter. Network work runs on the IO scheduler and results arrive on the main
 * thread.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.HiddenARBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityHiddenAcceptanceResultDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemHiddenAcceptanceResultProduct2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HiddenAcceptanceResultDetailActivity extends BasePhotoShowActivity<ActivityHiddenAcceptanceResultDetailBinding> {
    private String nId;
    /**
     * Passed to productAdapter when it is created; getDetails only adds to it and then calls
     * notifyDataSetChanged.
     */
    private List<HiddenARBean.DoorListBean> productList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("隐蔽验收结果详情");
        // Must run before getDetails, because onSuccess uses productAdapter.
        initRecycler();
        bd.itemPhotos.setDelegate(this);
        bd.bgasDoorFramePhoto.setDelegate(this);
        bd.bgasMeetingPhoto.setDelegate(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String projectName = extras.getString("projectName", null);
            // An absent or empty project name hides the name view instead of showing blank text.
            if (!TextUtils.isEmpty(extras.getString("projectName"))) {
                bd.tvProjectName.setText(projectName);
            } else {
                bd.tvProjectName.setVisibility(View.GONE);
            }
            nId = extras.getString("nId");
            // Details are requested only when a non-empty node id was passed in.
            if (!TextUtils.isEmpty(nId)) {
                getDetails();
            }
        }
        bd.headBack.setOnClickListener(view -> finishThis());
    }

    private CommonAdapter<HiddenARBean.DoorListBean> productAdapter;

    private void initRecycler() {
        productAdapter = new CommonAdapter<HiddenARBean.DoorListBean>(this, productList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemV, int viewType, ViewGroup parent) {
                // onBindItem casts the holder's binding back to
                // ItemHiddenAcceptanceResultProduct2Binding, so both methods must use the same
                // item layout.
                return new SingleViewHolder(ItemHiddenAcceptanceResultProduct2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, HiddenARBean.DoorListBean item) {
                ItemHiddenAcceptanceResultProduct2Binding binding = (ItemHiddenAcceptanceResultProduct2Binding) holder.getBinding();
                // Each row shows product code, name and accepted count, each with a fixed label in
                // front.
                binding.tvCode.setText("产品编码：" + item.getProductCode());
                binding.tvName.setText("产品名称：" + item.getProductName());
                binding.tvNum.setText("验收数量：" + item.getCount());
            }
        };
        bd.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        bd.rvProduct.setHasFixedSize(true);
        bd.rvProduct.setAdapter(productAdapter);
    }

    private void getDetails() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getHideResult(nId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<HiddenARBean>(mContext) {
                @Override
                public void onSuccess(BaseResponse<HiddenARBean> baseResponse) {
                    if (baseResponse.getResult() != null) {
                        HiddenARBean hiddenARBean = baseResponse.getResult();
                        // Type 0 is a failed check, and every other value is shown as passed.
                        if (hiddenARBean.getType() == 0) {//不通过
                            bd.tvPass.setText("不通过");
                            bd.llPass.setVisibility(View.VISIBLE);
                            bd.llAbarbeitung.setVisibility(View.GONE);
                            // Blame 1 is our side and 2 is not our side; any other value leaves
                            // the responsible-party text as it was.
                            if (hiddenARBean.getBlame() == 1) {
                                bd.tvResponsibleParty.setText("我方");
                            } else if (hiddenARBean.getBlame() == 2) {
                                bd.tvResponsibleParty.setText("非我方");
                            }
                            bd.tvReason.setText(OftenUtils.getValue(hiddenARBean.getReason()));
                        } else {
                            bd.tvPass.setText("通过");
                            bd.llPass.setVisibility(View.GONE);
                            bd.llAbarbeitung.setVisibility(View.VISIBLE);
                            // Correct 1 shows the rectifier and date rows, and 0 hides them; any
                            // other value changes neither the label nor the rows' visibility.
                            if (hiddenARBean.getCorrect() == 1) {
                                bd.tvAbarbeitung.setText("是");
                                bd.llAbarbeitungPerson.setVisibility(View.VISIBLE);
                                bd.llAbarbeitungDate.setVisibility(View.VISIBLE);
                                bd.tvAbarbeitungPerson.setText(TextUtils.isEmpty(hiddenARBean.getCorrectUser()) ? "" : hiddenARBean.getCorrectUser());
                                // Only the part before the first space is kept, so a value "day
                                // time" shows as "day"; an empty or null value shows blank.
                                bd.tvAbarbeitungDate.setText(TextUtils.isEmpty(hiddenARBean.getCorrectTime()) ? "" : hiddenARBean.getCorrectTime().split(" ")[0]);
                            } else if (hiddenARBean.getCorrect() == 0) {
                                bd.tvAbarbeitung.setText("否");
                                bd.llAbarbeitungPerson.setVisibility(View.GONE);
                                bd.llAbarbeitungDate.setVisibility(View.GONE);
                            }
                        }
                        // Checker and check time are filled for both pass and fail results,
                        // through OftenUtils.getValue.
                        bd.tvCheckingPerson.setText(OftenUtils.getValue(hiddenARBean.getUserName()));
                        bd.tvCheckingDate.setText(OftenUtils.getValue(hiddenARBean.getCheckTime()));

                        //产品信息列表
                        List<HiddenARBean.DoorListBean> dl = hiddenARBean.getDoorList();
                        if (dl != null) {
                            productList.addAll(dl);
                        }
                        // The list is made visible even when doorList is null; it then shows
                        // whatever rows productList already holds.
                        bd.rvProduct.setVisibility(View.VISIBLE);
                        productAdapter.notifyDataSetChanged();

                        //照片上传信息(隐蔽工程验收)
                        ArrayList<String> listImage = new ArrayList<>();
                        // Each of the three photo groups is filled only when its list is non-null
                        // and non-empty; otherwise its widget is left unchanged.
                        if (hiddenARBean.getRecord() != null && hiddenARBean.getRecord().size() > 0) {
                            List<HiddenARBean.RecordBean> recordBeans = hiddenARBean.getRecord();
                            for (int i = 0; i < recordBeans.size(); i++) {
                                listImage.add(recordBeans.get(i).getFilePath());
                            }
                            bd.itemPhotos.setData(listImage);
                        }
                        //图片信息（放门框）
                        ArrayList<String> listImageDoorFrame = new ArrayList<>();
                        if (hiddenARBean.getStacking() != null && hiddenARBean.getStacking().size() > 0) {
                            List<HiddenARBean.StackingBean> stackingBeans = hiddenARBean.getStacking();
                            for (int i = 0; i < stackingBeans.size(); i++) {
                                listImageDoorFrame.add(stackingBeans.get(i).getFilePath());
                            }
                            //放门框
                            bd.bgasDoorFramePhoto.setData(listImageDoorFrame);
                        }
                        //照片信息（开会）
                        ArrayList<String> listImageMeeting = new ArrayList<>();
                        if (hiddenARBean.getMetting() != null && hiddenARBean.getMetting().size() > 0) {
                            List<HiddenARBean.MettingBean> mettingBeans = hiddenARBean.getMetting();
                            for (int i = 0; i < mettingBeans.size(); i++) {
                                listImageMeeting.add(mettingBeans.get(i).getFilePath());
                            }
                            //开会
                            bd.bgasMeetingPhoto.setData(listImageMeeting);
                        }
                    }
                    // Also reached when the result is null.
                    hideLoading();
                }

                @Override
                public void onCodeError(int status, String errorMsg) {
                    // On an error code the error message is shown as a toast and no view is
                    // changed.
                    hideLoading();
                    showToast(errorMsg);
                }
            });
    }
}
