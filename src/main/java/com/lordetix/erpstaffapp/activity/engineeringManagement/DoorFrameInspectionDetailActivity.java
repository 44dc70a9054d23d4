/*
 * Shows a read-only detail screen for one record named by the "id" extra. initViews builds a fixed
 * eight-row checklist and then, if the id is non-empty, calls getDetail. getDetail requests the
 * record through getDoorFrameCheckDetail on an IO thread and handles the reply on the main thread.
 * The reply fills the text fields, hands picture paths to the photo view, sets each checklist row
 * by its fixed index through initSe, and switches the error and data sections from string codes.
 * dataList is shared by the adapter and initSe, so the row order in initRecycler must match the
 * indices used in onSuccess.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.DoorFrameInspectionDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorFrameInspectionDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemReceiptDeliveryUploadDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorFrameInspectionDetailActivity extends BasePhotoShowActivity<ActivityDoorFrameInspectionDetailBinding> {

    /**
     * Rows drawn by the adapter. initSe changes them in place by index 0 to 7, so all eight rows
     * must exist before a reply arrives; initViews guarantees this by calling initRecycler before
     * getDetail.
     */
    private List<SelectData> dataList = new ArrayList<>();
    private CommonAdapter<SelectData> adapter;
    private String id;
    /**
     * Holds fileId/path pairs for pictures whose id parses as an integer. Nothing in this class
     * clears it, so entries only accumulate.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Paths passed to itemPhotos.setData. A path is added only after its UploadImage was built, so
     * this list stays the same length as imageList.
     */
    private ArrayList<String> listImage = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);

        bd.header.headTitle.setText("\u95e8\u6846\u5b89\u88c5\u81ea\u68c0");

        initRecycler();

        // The activity, through BasePhotoShowActivity, acts as the delegate of the photo view.
        bd.itemPhotos.setDelegate(this);

        // With no extras, or with a null or empty id, no request is made and the screen keeps the
        // eight unchecked rows.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * Each of the eight rows starts as false, so every row shows the second status string until
     * the reply sets it.
     */
    private void initRecycler() {
        dataList.add(new SelectData("\u95e8\u6846\u578b\u53f7\u3001\u89c4\u683c\u4e0e\u5de5\u7a0b\u8bbe\u8ba1\u56fe\u7eb8\u76f8\u7b26\u5408", false));
        dataList.add(new SelectData("\u95e8\u6846\u5b89\u88c5\u65b9\u5411\u3001\u4f4d\u7f6e\u3001\u6807\u9ad8\u6b63\u786e", false));
        dataList.add(new SelectData("\u95e8\u6846\u53ca\u94f0\u5ea7\u8868\u9762\u5e73\u6574\u3001\u65e0\u635f\u574f\u53d8\u5f62", false));
        dataList.add(new SelectData("\u8868\u9762\u6cb9\u6f06\u5747\u5300\u4e00\u81f4\u3001\u4e0d\u8131\u843d", false));
        dataList.add(new SelectData("\u96f6\u90e8\u4ef6\u9f50\u5168\uff0c\u6240\u6709\u5916\u9732\u91d1\u5c5e\u8868\u9762\u65e0\u9508\u8680\u3001\u65e0\u635f\u574f", false));
        dataList.add(new SelectData("\u951a\u56fa\u94a9\u65e0\u626d\u66f2\u53d8\u5f62\uff0c\u6309\u8bbe\u8ba1\u89d2\u5ea6\u3001\u957f\u5ea6\u4f38\u5165\u7ed3\u6784\u94a2\u7b4b\u5185", false));

        dataList.add(new SelectData("\u94f0\u9875\u5e95\u5ea7\u87ba\u5b54\u6709\u5835\u76d6\u5c01\u5835", false));
        dataList.add(new SelectData("\u95e8\u6846\u94a2\u652f\u6491\u4f53\u7cfb\u7b26\u5408\u6280\u672f\u8981\u6c42\uff0c\u56fa\u5b9a\u7262\u9760", false));

        adapter = new CommonAdapter<SelectData>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReceiptDeliveryUploadDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder,
                                   int position, SelectData item) {

                ItemReceiptDeliveryUploadDetailBinding binding = (ItemReceiptDeliveryUploadDetailBinding) holder.getBinding();

                // Only the first row hides its divider line.
                if (position == 0) {
                    binding.viewLine.setVisibility(View.GONE);
                }
                binding.tvTitle.setText(item.title);
                // isYes chooses between the two fixed status strings.
                binding.tvStatus.setText(item.isYes ? "\u662f" : "\u5426");

            }
        };
        // The list never scrolls on its own, so all eight rows are measured and shown in place.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bd.rvSelect.setLayoutManager(mLinearLayoutManager);
        // The row count never changes after setup, so the adapter's content does not affect the
        // list's size.
        bd.rvSelect.setHasFixedSize(true);
        bd.rvSelect.setAdapter(adapter);

    }

    /**
     * Shows the loading indicator; both onSuccess and onCodeError hide it. observeOn(mainThread)
     * lets the callbacks update views directly.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDoorFrameCheckDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorFrameInspectionDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorFrameInspectionDetailBean> baseResponse) {
                        // A null result fills nothing, but the loading indicator is still hidden
                        // at the end of onSuccess.
                        if (baseResponse.getResult() != null) {
                            DoorFrameInspectionDetailBean doorFrameInspectionDetailBean = baseResponse.getResult();
                            DoorFrameInspectionDetailBean.DoorBean door = doorFrameInspectionDetailBean.getDoor();
                            DoorFrameInspectionDetailBean.DoorFrameBean doorFrame = doorFrameInspectionDetailBean.getDoorFrame();

                            if (door != null) {
                                bd.tvDoorCode.setText(OftenUtils.getValue(door.getMaterialCode()));
                                bd.tvInstallArea.setText(OftenUtils.getValue(door.getInstallArea()));
                                bd.tvLevelBias.setText(OftenUtils.getValue(door.getHorizontalDeviation()));
                                bd.tvVerticalBias.setText(OftenUtils.getValue(door.getVerticalMissing()));
                                bd.tvElevationBias.setText(OftenUtils.getValue(door.getElevationDeviation()));
                                bd.tvQbxBias.setText(OftenUtils.getValue(door.getWallDeviation()));
                                List<DoorFrameInspectionDetailBean.DoorBean.InstallPictureBean> installPicture = door.getInstallPicture();
                                // The photo section is shown whenever the reply lists any picture.
                                // It is shown even if every entry was skipped, in which case
                                // setData gets an empty list.
                                if (installPicture != null && installPicture.size() > 0) {
                                    for (int i = 0; i < installPicture.size(); i++) {
                                        try {
                                            // Example: file ids "12", "x", "7" give two entries,
                                            // the paths of 12 and 7, because parseInt throws on
                                            // "x" before either add runs.
                                            imageList.add(new UploadImage(Integer.parseInt(installPicture.get(i).getFileId()), installPicture.get(i).getFilePath()));
                                            listImage.add(installPicture.get(i).getFilePath());
                                        } catch (Exception e) {
                                            // pictures with an invalid file id are skipped
                                        }
                                    }
                                    bd.itemPhotos.setData(listImage);
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                }
                            }

                            if (doorFrame != null) {
                                // Each int field maps to the row at the same position in
                                // initRecycler. A value of 1 marks the row yes; any other value,
                                // such as 0 or 2, marks it no.
                                initSe(0, doorFrame.getSpecs());
                                initSe(1, doorFrame.getStandard());
                                initSe(2, doorFrame.getAppearance());
                                initSe(3, doorFrame.getPaint());
                                initSe(4, doorFrame.getDamage());
                                initSe(5, doorFrame.getDeformation());
                                initSe(6, doorFrame.getPlugging());
                                initSe(7, doorFrame.getTechnology());
                                // A single refresh after all eight rows are set, instead of one
                                // refresh per row.
                                adapter.notifyDataSetChanged();

                            }

                            if (doorFrame != null) {
                                // Only 0 selects the first label; any other status selects the
                                // second.
                                if (doorFrame.getToBeStatus() == 0) {
                                    bd.tvPresent.setText("\u672a\u5230\u573a");
                                } else {
                                    bd.tvPresent.setText("\u5230\u573a");
                                }

                                // Result "1" hides both llError and llData, and "2" shows llError.
                                // Any other value, or null, leaves these views as the layout set
                                // them. The type block below runs afterwards: with result "1" and
                                // type "1", llData becomes visible again.
                                if ("1".equals(doorFrame.getResult())) {
                                    bd.tvData.setText("\u6570\u636e\u6b63\u786e");
                                    bd.llError.setVisibility(View.GONE);

                                    bd.llData.setVisibility(View.GONE);
                                } else if ("2".equals(doorFrame.getResult())) {
                                    bd.tvData.setText("\u6570\u636e\u6709\u8bef");

                                    bd.llError.setVisibility(View.VISIBLE);
                                }
                                // Only codes "0", "1" and "2" change tvError and visibility. Any
                                // other non-null type leaves them unchanged, but etCause still
                                // gets the reason text.
                                if (doorFrame.getType() != null) {
                                    if (doorFrame.getType().equals("0")) {
                                        bd.tvError.setText("\u586b\u5199\u9519\u8bef");
                                        bd.llData.setVisibility(View.GONE);
                                        bd.etCause.setVisibility(View.GONE);
                                    } else if (doorFrame.getType().equals("1")) {
                                        bd.tvError.setText("\u5b89\u88c5\u6807\u51c6\u4e0d\u5408\u683c");
                                        bd.llData.setVisibility(View.VISIBLE);
                                        bd.etCause.setVisibility(View.VISIBLE);
                                    } else if (doorFrame.getType().equals("2")) {
                                        bd.tvError.setText("\u88ab\u7834\u574f");
                                        bd.llData.setVisibility(View.VISIBLE);
                                        bd.etCause.setVisibility(View.VISIBLE);
                                    }
                                    bd.etCause.setText(OftenUtils.getValue(doorFrame.getReason()));

                                }

                                // Only "0" selects the first label; any other non-null value
                                // selects the second. A null value leaves tvAbarbeitung untouched.
                                if (doorFrame.getRectification() != null) {
                                    if (doorFrame.getRectification().equals("0")) {
                                        bd.tvAbarbeitung.setText("\u4e0d\u9700\u8981\u6574\u6539");
                                    } else {
                                        bd.tvAbarbeitung.setText("\u9700\u8981\u6574\u6539");
                                    }
                                }


                            }


                        }
                        // Runs on every success path, including a null result.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Maps state 1 to true and every other value to false. The position must be 0 to 7, or
     * dataList.get throws.
     */
    private void initSe(int position, int state) {
        dataList.get(position).isYes = state == 1 ? true : false;
    }


    /**
     * A mutable checklist row. initSe writes isYes directly, and the adapter reads both fields on
     * each bind.
     */
    class SelectData {

        public SelectData(String title, boolean isYes) {
            this.title = title;
            this.isYes = isYes;
        }

        public String title;
        public boolean isYes;
    }
}
