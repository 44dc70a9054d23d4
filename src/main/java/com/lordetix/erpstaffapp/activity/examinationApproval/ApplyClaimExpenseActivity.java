/*
 * Builds and submits an expense reimbursement request. Name and department come from stored
 * preferences, while the user types the amount and reason. The type is picked from a list that is
 * fetched from the server once and shown in a bottom dialog. Up to 12 photos are compressed and
 * uploaded as soon as they are picked, and a hand-drawn signature comes back from a drawing screen
 * as a bitmap event. Save asks for confirmation, then checks the fields in order and posts them as
 * JSON, closing the screen on success.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.SaveBitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.FinanceSettingBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyClaimExpenseBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请报销
 */

public class ApplyClaimExpenseActivity extends BaseActivity<ActivityApplyClaimExpenseBinding> implements BGASortableNinePhotoLayout.Delegate {
    private SelectDateUtils selectDateUtils;
    /**
     * Server file IDs of the uploaded photos, kept at the same indices as the URLs shown in
     * itemPhotos, so each add, delete and move below changes both lists the same way.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    /**
     * Set by selectDialog when the type dialog builds its view; the item click listener only acts
     * while this dialog is resumed.
     */
    private BaseDialogFragment mDialogFragment;

    //选择项目数据源
    private CommonAdapter<FinanceSettingBean> selectAdapter;
    /**
     * Cache of reimbursement types: filled by the first successful fetch and reused by later taps
     * on the type row.
     */
    private List<FinanceSettingBean> selectList = new ArrayList<>();

    /**
     * Base64 of the last signature bitmap; save refuses to submit while it is empty or null.
     */
    private String base64Bitmap;
    /**
     * Index of the chosen type in selectList, used only to highlight that row; -1 means no row is
     * highlighted.
     */
    private int bxPosition = -1;
    /**
     * Id of the chosen type, sent as reimbursementType; stays empty until a row is picked.
     */
    private String bxId = "";


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.header.headTitle.setText("申请报销");
        selectDateUtils = SelectDateUtils.getInstance();
        bd.tvName.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvDepartment.setText(SpUtils.getValue("userOrgNameErp", ""));
        // The photo grid accepts at most 12 images; its add, delete and move callbacks are routed
        // to this activity through the delegate.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        initRecycler();

        // Only these four views get click handling, and onClick dispatches on their ids.
        initClick(bd.header.headBack, bd.llClaimType, bd.tvAddSign, bd.tvSave);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_claim_type:
                getBorrowList();
                break;
            // The signed image does not come back through onActivityResult; it arrives later
            // through onRefresh as a SaveBitmap event.
            case R.id.tvAddSign:
                //签名
                Bundle bundle = new Bundle();
                bundle.putBoolean("crop", true);//true 截取签名空白区域 false 不截取
                bundle.putString("format", "PNG");
                bundle.putInt("background", Color.WHITE);
                goToActivity(PaintActivity.class, bundle);
                break;
            case R.id.tv_save:
                comDialog("确认保存吗？");
                break;
        }
    }

    private void initRecycler() {
        // Each row shows one type name with its select icon hidden; a row whose position equals
        // bxPosition gets the highlight text and background colours.
        selectAdapter = new CommonAdapter<FinanceSettingBean>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FinanceSettingBean item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getName());

                binding.ivSelect.setVisibility(View.GONE);
                if (position == bxPosition) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }

            }
        };
        // Picking a row closes the dialog and records both the position and the id, so the next
        // time the dialog opens the same row is highlighted.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                FinanceSettingBean bean = selectList.get(position);
                String id = String.valueOf(bean.getId());
                String name = bean.getName();
                bxPosition = position;
                bxId = id;
                bd.tvClaimType.setText(name);
            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast: name, department,
     * amount, type, signature, then reason. Photos are optional.
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (TextUtils.isEmpty(bd.tvName.getText())) {
                showToast("还没有报销人");
                return;
            }
            jsonObject.put("reimbursementName", bd.tvName.getText().toString());

            if (TextUtils.isEmpty(bd.tvDepartment.getText())) {
                showToast("还没有报销人部门");
                return;
            }
            jsonObject.put("reimbursementOrg", bd.tvDepartment.getText().toString());

            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写付报销金额");
                return;
            }
            // The amount is sent as the trimmed text, with no numeric parsing here.
            jsonObject.put("money", bd.etMoney.getText().toString().trim());

            if (TextUtils.isEmpty(bd.tvClaimType.getText())) {
                showToast("还没有选择报销类型");
                return;
            }

            if (TextUtils.isEmpty(base64Bitmap)) {
                showToast("请书写电子签名");
                return;
            }
            jsonObject.put("signature", base64Bitmap);
            jsonObject.put("reimbursementType", bxId);

            // Joins photo IDs with commas in grid order; for IDs 5 and 9 this gives "5,9", and
            // with no photos it gives an empty string.
            StringBuilder imageId = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                imageId.append(imageList.get(i).getId());
                if (i < (imageList.size() - 1)) {
                    imageId.append(",");
                }
            }
            jsonObject.put("images", imageId.toString());

            if (TextUtils.isEmpty(bd.etReason.getText())) {
                showToast("还没有填写报销原因");
                return;
            }
            jsonObject.put("cause", bd.etReason.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        // The request runs on the IO scheduler and delivers its result on the main thread, so the
        // callbacks can touch views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .applyClaimExpense(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success the screen closes; on a code error the loading view is hidden
                        // and the server message is shown, leaving the form as it was.
                        hideLoading();
                        showToast("添加成功");
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //获取报销类型
    private void getBorrowList() {
        // Once types have been loaded, the dialog opens at once without another request.
        if (selectList != null && selectList.size() > 0) {
            selectDialog("报销类型");
            return;
        }
        showLoading("加载中...");
        // Fetches types with the argument "1" and shows a loading view until the callback runs.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getFinanceSetting("1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<FinanceSettingBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<FinanceSettingBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            List<FinanceSettingBean> list = baseResponse.getResult();
                            // A null or empty result leaves the cache untouched, and the dialog
                            // still opens with whatever selectList already holds, which may be
                            // nothing.
                            if (list != null && list.size() > 0) {
                                selectList.clear();
                                selectList.addAll(list);
                            }
                        }
                        selectDialog("报销类型");
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Shows a bottom dialog at half the screen height that lists selectList through the shared
     * adapter; the tag is used as the dialog title.
     */
    private void selectDialog(String tag) {
        CommonDialogFragment fragment = CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        // Stored so the adapter's click listener can check that this dialog is
                        // still showing before it applies a choice.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        rvList.setAdapter(selectAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(tag);

                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);

                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);

                        if (selectAdapter != null) {
                            // Rebinds all rows so the highlight matches the current bxPosition
                            // each time the dialog is built.
                            selectAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation).setPercentSize(0.0f, 0.5f);
        fragment.show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any successful result that carries data is treated as a photo-picker result. Selected
        // paths are compressed, then uploaded, and the requestCode is handed through to showPhoto.
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compression runs first, and its output files are passed to the upload; the upload
            // callback then hands the server's file records to showPhoto.
            SelectPhotos.compressImage(this, list, files -> SelectPhotos.uploadFile(ApplyClaimExpenseActivity.this, files, requestCode, new SelectPhotos.AA() {
                @Override
                public void getValue(List<UploadFile> uploadFiles, int code) {
                    showPhoto(uploadFiles, code);
                }
            }));
        }
    }

    /**
     * Adds new uploads in front of the photos already shown, in both the URL list and imageList.
     * For example, with [A] already present and B and C uploaded, both lists become [B, C, A], so
     * their indices stay aligned.
     */
    public void showPhoto(List<UploadFile> list, int requestCode) {
        ArrayList<String> imgList = new ArrayList<>();
        List<UploadImage> imgList2 = new ArrayList<>();
        //当前选择的图片
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                imgList.add(list.get(i).getAccessUrl());
                imgList2.add(new UploadImage(list.get(i).getFileId(), list.get(i).getAccessUrl()));
            }
        }
        //已经选择过的图片
        List<String> historyList;
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            historyList = bd.itemPhotos.getData();
            imgList.addAll(historyList);
        }

        if (imageList.size() > 0) {
            imgList2.addAll(imageList);
        }
        // The combined list replaces imageList's contents rather than being appended, because
        // imgList2 already holds the earlier IDs.
        imageList.clear();
        imageList.addAll(imgList2);
        // setData gets the full list of new plus old URLs, so the grid is redrawn in the same
        // order as imageList.
        bd.itemPhotos.setData(imgList);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Starts the permission check and photo picking with request code 0; the picked photos
        // come back through onActivityResult.
        SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 0);

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The same index is removed from the grid and from imageList, so later IDs keep matching
        // their URLs.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Repeats the grid's move on the ID list. Moving index 0 to 2 in [a, b, c] first removes
        // a, leaving [b, c], then inserts it at 2, giving [b, c, a].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**
     * Centered confirmation dialog at 90 percent of the screen width; only the confirm button
     * leads to save, after the dialog is dismissed.
     */
    private void comDialog(String tag) {
        CommonDialogFragment fragment = CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(tag);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            save();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation).setPercentSize(0.90f, 0.0f);
        fragment.show(getSupportFragmentManager());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops this screen's reference to the shared date helper.
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
    }

    /**
     * 在主线程中执行
     *
     * @param saveBitmap 返回Bitmap的数据
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap saveBitmap) {
        // A failed save leaves the current signature state unchanged.
        if (saveBitmap.isSuccess()) {
            //保存成功
            Bitmap bitmap = saveBitmap.getBitmap();
            if (bitmap != null) {
                // The encoded string is what save sends as signature, and the preview and button
                // text show that a signature now exists.
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                //没有签名
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }
}
