/*
 * Read-only detail screen for one project node. The "type" extra picks what it shows: 1 loads the
 * drawing-quantity record through getAmountDrawing, and any other value loads the drawing review
 * record through getDrawingCame. Both paths write their text into the same problemRecord field and
 * their image paths into the same grid. The grid is shown when at least one path exists; otherwise
 * the photoNo placeholder is shown. The activity registers itself as the grid's delegate through
 * its BasePhotoShowActivity base.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.AmountDrawing;
import com.lordetix.erpstaffapp.bean.project.DrawingCame;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAmountDrawingInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图纸清量详情（图纸会审）
 */
public class AmountDrawingInfoActivity extends BasePhotoShowActivity<ActivityAmountDrawingInfoBinding> {
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // The back button only closes the screen; there are no save or submit actions here.
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        // Tap handling for grid images comes from the base class this activity extends.
        bd.showPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("projectName");
            bd.name.setText(name);
            String nId = bundle.getString("nId");
            // getInt returns 0 when "type" is absent, so a missing value falls through to the
            // review branch.
            int type = bundle.getInt("type");
            if (type == 1) {
                //清量详情
                bd.header.headTitle.setText("图纸清量");
                initData1(nId);
            } else {
                //图纸会审详情
                bd.header.headTitle.setText("图纸会审");
                initData2(nId);
            }
        }
    }

    private void initData1(String nId) {
        showLoading(R.string.show_loading);
        // Same endpoint as the editing screen, but only the problem text and the image paths are
        // used; file ids are ignored.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAmountDrawing(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AmountDrawing>(this) {
            @Override
            public void onSuccess(BaseResponse<AmountDrawing> baseResponse) {
                // With a null result the views keep their layout defaults and only the loading is
                // closed.
                if (baseResponse.getResult() != null) {
                    AmountDrawing data = baseResponse.getResult();
                    OftenUtils.setValue(data.getQuestionRecord(), bd.problemRecord);
                    ArrayList<String> pics = new ArrayList<>();
                    if (data.getFileList() != null && data.getFileList().size() > 0) {
                        for (int i = 0; i < data.getFileList().size(); i++) {
                            pics.add(data.getFileList().get(i).getFilePath());
                        }
                        bd.showPhotos.setData(pics);
                        // An empty list sent by the server is treated like a missing one: the
                        // placeholder shows instead of the grid.
                        if (pics.size() > 0) {
                            bd.photoNo.setVisibility(View.GONE);
                            bd.showPhotos.setVisibility(View.VISIBLE);
                        } else {
                            bd.photoNo.setVisibility(View.VISIBLE);
                            bd.showPhotos.setVisibility(View.GONE);
                        }
                    } else {
                        bd.photoNo.setVisibility(View.VISIBLE);
                        bd.showPhotos.setVisibility(View.GONE);
                    }
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String msg) throws Exception {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Mirrors initData1 but calls getDrawingCame and takes its text from getRecordContent.
     */
    private void initData2(String nId) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDrawingCame(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<DrawingCame>(this) {
            @Override
            public void onSuccess(BaseResponse<DrawingCame> baseResponse) {
                if (baseResponse.getResult() != null) {
                    DrawingCame data = baseResponse.getResult();
                    OftenUtils.setValue(data.getRecordContent(), bd.problemRecord);
                    ArrayList<String> pics = new ArrayList<>();
                    if (data.getFileList() != null && data.getFileList().size() > 0) {
                        for (int i = 0; i < data.getFileList().size(); i++) {
                            pics.add(data.getFileList().get(i).getFilePath());
                        }
                        // Paths are shown in server order; the grid is only displayed, never
                        // edited or sent back.
                        bd.showPhotos.setData(pics);
                        if (pics.size() > 0) {
                            bd.photoNo.setVisibility(View.GONE);
                            bd.showPhotos.setVisibility(View.VISIBLE);
                        } else {
                            bd.photoNo.setVisibility(View.VISIBLE);
                            bd.showPhotos.setVisibility(View.GONE);
                        }
                    } else {
                        bd.photoNo.setVisibility(View.VISIBLE);
                        bd.showPhotos.setVisibility(View.GONE);
                    }
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String msg) throws Exception {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
