/*
 * Builds the screen for applying for field clock-in approval: the user enters a reason and
 * attaches photos, sees the approval chain fetched from the server, and submits. initViews wires
 * the views and adapters first and only then calls initData, whose result fills mDataList for the
 * approval-node list. Adding a photo goes through the permission check and picker into
 * onActivityResult, which compresses and uploads the images and hands the results to showPhoto.
 * imageList must stay index-aligned with the nine-photo layout, because delete and drag-reorder
 * apply the same positions to both. toSave joins the uploaded ids and posts them with the reason.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.clockin.ApplyPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyOutWorkApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：申请外勤打卡审批
 */
public class ApplyOutWorkApprovalActivity extends BaseActivity<ActivityApplyOutWorkApprovalBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Adapter for the approval nodes. It reads mDataList directly, so that list must be filled in
     * place before notifying.
     */
    private CommonAdapter<ApplyPerson.NodeListBean> adapter;
    /**
     * Reassigned every time a node row binds, so it only ever refers to the most recently bound
     * row's staff adapter.
     */
    private CommonAdapter<ApplyPerson.NodeListBean.StaffArrListBean> adapterPerson;
    /**
     * Checked in onActivityResult and also passed to uploadFile as its request code.
     */
    private static final int REQUEST_PHOTO_CODE = 3;
    /**
     * Uploaded image ids in the same order as the URLs shown in bd.itemPhotos. Entry i here
     * belongs to photo i there.
     */
    private final List<UploadImage> imageList = new ArrayList<>();
    /**
     * Shared backing list of the node adapter. initData clears and refills it rather than
     * replacing it.
     */
    private final List<ApplyPerson.NodeListBean> mDataList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.header.headTitle.setText("外勤打卡申请");

        initView();
        // Only these two views are compared in onClick: back closes the screen and save submits.
        initClick(bd.header.headBack, bd.tvSave);

        // Runs after initView because onSuccess calls adapter.notifyDataSetChanged, which needs
        // the adapter to exist.
        initData();
    }

    private void initView() {
        bd.itemPhotos.setDelegate(this);
        // Caps the layout at 12 photos. The preview screen reuses this value as its maximum.
        bd.itemPhotos.setMaxItemCount(12);

        // Shows the current system time formatted with dateString2. toSave does not send this
        // value.
        String date = DateUtils.getSystemTime(DateUtils.dateString2);
        bd.lrTime.setRightText(date);

        adapter = new CommonAdapter<ApplyPerson.NodeListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyPerson.NodeListBean item) {
                ItemApprovalProcessBinding itemBd = (ItemApprovalProcessBinding) holder.getBinding();

                // The first row hides its top connector and the last row hides its bottom and foot
                // connectors. With a single node, one row hides all three.
                if (position == 0) {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                }

                if (position == ApplyOutWorkApprovalActivity.this.mDataList.size() - 1) {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color._dfdfdf));
                }

                itemBd.itemName.setText(item.getName());

                // One staff member is labelled single approval and more than one multi-person
                // approval. An empty staff list sets no text.
                if (item.getStaffArrList().size() == 1) {
                    itemBd.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    itemBd.itemDesc.setText("多人审批");
                }

                // A new staff adapter is built on every bind over this node's own staff list, so
                // each row shows its own approvers.
                adapterPerson = new CommonAdapter<ApplyPerson.NodeListBean.StaffArrListBean>(ApplyOutWorkApprovalActivity.this.mContext, ApplyOutWorkApprovalActivity.this.mDataList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApplyPerson.NodeListBean.StaffArrListBean item) {
                        ItemApprovedByBinding itemByBd = (ItemApprovedByBinding) holder.getBinding();

                        itemByBd.itemName.setText(item.getStaff_name());
                        // The avatar URL comes from getHead().getFilePath() only when both
                        // staffHeadPortrait and head are present. Otherwise the default portrait
                        // is loaded.
                        if (item.getStaffHeadPortrait() != null) {
                            if (item.getHead() != null) {
                                GlideUtils.into(ApplyOutWorkApprovalActivity.this.mContext, item.getHead().getFilePath(), itemByBd.itemHead, R.mipmap.default_head_portrait);
                            } else {
                                GlideUtils.into(ApplyOutWorkApprovalActivity.this.mContext, R.mipmap.default_head_portrait, itemByBd.itemHead);
                            }
                        } else {
                            GlideUtils.into(ApplyOutWorkApprovalActivity.this.mContext, R.mipmap.default_head_portrait, itemByBd.itemHead);
                        }
                    }
                };

                // Lays out approvers five per row with vertical scrolling turned off, so the
                // nested grid shows in full inside the node row.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(ApplyOutWorkApprovalActivity.this.mContext, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                linearLayoutManager.setReverseLayout(false);

                itemBd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
                itemBd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        // The outer node list also has vertical scrolling disabled, so it does not scroll on its
        // own.
        bd.rvProcess.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bd.rvProcess.setAdapter(adapter);
    }

    private void initData() {
        showLoading("加载中...");
        // Fetches the approval flow that matches field work. The request runs on the io scheduler
        // and the callbacks run on the main thread, which lets them touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getMatchingLegworkHandle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyPerson>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyPerson> response) {
                        // A null result leaves the current list untouched, but the loading dialog
                        // is still hidden.
                        if (response.getResult() != null) {
                            mDataList.clear();

                            if (response.getResult().getNodeList() != null && response.getResult().getNodeList().size() > 0) {
                                mDataList.addAll(response.getResult().getNodeList());
                            }

                            // The adapter is notified only when at least one node arrived.
                            if (mDataList.size() > 0) adapter.notifyDataSetChanged();
                        }

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Validates, then submits. An empty reason stops first, before the photo check.
     */
    private void toSave() {
        String remark = bd.etReason.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showToast("请填写外勤打卡原因");
            return;
        }

        // At least one uploaded photo is required.
        if (imageList.size() <= 0) {
            showToast("请上传照片");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            if (imageList.size() > 0) {
                // Joins the ids with commas, for example ids 11, 12 and 13 become "11,12,13". The
                // guard above is always true here because of the earlier photo check.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    sb.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) sb.append(",");
                }
                // A StringBuffer is stored as is, and JSONObject writes it as a quoted string when
                // serialized.
                jsonObject.put("imagesId", sb);
                jsonObject.put("note", remark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLoading("保存中...");
        // Posts the audit to BASE_URL. Success shows a toast and closes the screen, while an error
        // code keeps the form open with its message shown.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addOutAudit(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        hideLoading();
                        showToast("提交成功");
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Two separate checks, since each view matches at most one of them.
        if (view == bd.header.headBack) finishThis();

        if (view == bd.tvSave) toSave();
    }

    /**
     * 显示已上传的照片
     */
    public void showPhoto(List<UploadFile> list) {
        // Builds URLs for the layout and UploadImage entries for imageList in the same loop, so
        // both lists put a new file at the same index.
        ArrayList<String> ls = new ArrayList<>();
        List<UploadImage> imgs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ls.add(list.get(i).getAccessUrl());
                imgs.add(new UploadImage(list.get(i).getFileId(), list.get(i).getAccessUrl()));
            }
        }

        // Photos already shown are appended after the new ones. For example, existing [A] plus
        // uploaded [B, C] gives layout [B, C, A], and imageList follows as [idB, idC, idA].
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0)
            ls.addAll(bd.itemPhotos.getData());

        if (imageList.size() > 0) imgs.addAll(imageList);

        // Cleared and refilled in place because the field is final and other handlers index into
        // it.
        imageList.clear();
        imageList.addAll(imgs);

        bd.itemPhotos.setData(ls);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null data, for example from leaving the picker without a result, skips the loading
        // dialog and the upload entirely.
        if (requestCode == REQUEST_PHOTO_CODE) {
            if (data != null) {
                showLoading("上传中...");
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));

                // Compresses the selected paths first, then uploads the compressed list. The
                // upload callback passes the uploaded files to showPhoto.
                SelectPhotos.compressImage(this, list, list1 -> {
                    SelectPhotos.uploadFile(this, list1, requestCode, new SelectPhotos.AA() {
                        @Override
                        public void getValue(List<UploadFile> list, int position) {
                            showPhoto(list);
                        }
                    });
                });
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // Uses the same request code that onActivityResult checks for picked photos.
        SelectPhotos.checkPermission(this, bd.itemPhotos, REQUEST_PHOTO_CODE);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes the same index from the layout and from imageList to keep their positions
        // aligned.
        bgaSortableNinePhotoLayout.removeItem(i);
        imageList.remove(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Opens a preview at the tapped index. It is started without a result, so nothing here
        // changes after previewing.
        startActivity(new BGAPhotoPickerPreviewActivity
                .IntentBuilder(this)
                .previewPhotos(arrayList)
                .selectedPhotos(arrayList)
                .maxChooseCount(bd.itemPhotos.getMaxItemCount())
                .currentPosition(i)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors a drag reorder by removing the entry at fromPosition and inserting it at
        // toPosition. For example, [a, b, c] moved from 0 to 2 becomes [b, c] and then [b, c, a].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }
}
