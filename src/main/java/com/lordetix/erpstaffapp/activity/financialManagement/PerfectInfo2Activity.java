/*
 * Collects an entry date, an entry category and up to twelve uploaded photos for a record whose id
 * arrives in the launching intent, and posts them as JSON to a save endpoint. Category choices are
 * fetched once into selectList, then shown in a bottom dialog whose adapter writes the choice back
 * into typeId, typePosition and tvType. Picked photos are compressed and uploaded, and the
 * returned file ids are kept in imageList in step with the URLs shown in the nine-photo layout, so
 * that deletions and drags update both at the same index. On a successful save a ChangeFresh event
 * is posted on EventBus before the screen closes.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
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
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.OutAccountTypeBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPerfectInfo2Binding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own delegate for the photo grid, so every add, delete and drag in the grid arrives
 * at the callbacks below and must be mirrored in imageList.
 */
public class PerfectInfo2Activity extends BaseActivity<ActivityPerfectInfo2Binding> implements BGASortableNinePhotoLayout.Delegate {
    private SelectDateUtils selectDateUtils;
    /**
     * Cached category list shared by the adapter and the fetch; once it is filled, later taps
     * reuse it without a network call.
     */
    private List<OutAccountTypeBean> selectList = new ArrayList<>();
    private CommonAdapter<OutAccountTypeBean> selectAdapter;
    /**
     * Set each time the category dialog binds its view; the item-click handler checks it before
     * acting.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Stays -1 until a category is tapped; save sends whatever value it holds as classifyId.
     */
    private int typeId = -1;
    /**
     * Index of the tapped category in selectList; -1 means no row is highlighted.
     */
    private int typePosition = -1;
    /**
     * Record id from the intent extras; an empty string is sent when no extras or no "id" entry
     * exist.
     */
    private String id = "";
    /**
     * Uploaded image ids, kept in the same order as the URLs in bd.itemPhotos so that grid indices
     * can be applied to both lists.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();//图片集合

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("完善信息");
        selectDateUtils = SelectDateUtils.getInstance();
        // Caps the grid at twelve photos.
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // Defaults to an empty string when the key is missing, so id is never null.
            id = bundle.getString("id","");
        }
        // Name and department are read from stored preferences; the department text is later sent
        // as handlerOrg.
        bd.tvName.setText(SpUtils.getValue("userNameErp",""));
        bd.tvDepartment.setText(SpUtils.getValue("userPositionErp",""));
        initClick(bd.header.headBack,bd.llDate,bd.tvSave,bd.llType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_date:
                //选择时间
                selectDateUtils.selectDate(this, (year, month, day, hours, minute) -> bd.tvDate.setText(year+"-"+month+"-"+day));
                break;
            case R.id.ll_type:
                //选择入账分类
                getAccountType();
                break;
            case R.id.tv_save:
                //确定保存
                comDialog("确定保存吗?");
                break;
        }
    }

    private void initRecycler(){
        selectAdapter = new CommonAdapter<OutAccountTypeBean>(this,selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutAccountTypeBean item) {
                ItemCommon1Binding binding = (ItemCommon1Binding)holder.getBinding();
                binding.tvTitle.setText(item.getClassifyName());
                binding.ivSelect.setVisibility(View.GONE);
                // Colours are changed only for the row whose position equals typePosition, which
                // is set on a tap.
                if (typePosition == position){
                    binding.tvTitle.setTextColor(ContextCompat.getColor(PerfectInfo2Activity.this.mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(PerfectInfo2Activity.this.mContext, R.color._f8f9ff));
                }
            }
        };
        selectAdapter.setOnItemClickListener((position,view) -> {
            // Taps count only while the category dialog is showing; the dialog is dismissed first,
            // then the chosen item's id, index and name are copied into the screen state.
            if (mDialogFragment!=null&& mDialogFragment.isResumed()){
                mDialogFragment.dismiss();
                OutAccountTypeBean type = selectList.get(position);
                typeId = type.getId();
                typePosition = position;
                bd.tvType.setText(type.getClassifyName());
            }
        });
    }

    /**
     * 完善信息保存接口
     */
    private void save(){
        // Fields are added in this order and the first empty one stops the save with a toast:
        // date, then category, then photos. Nothing is sent in that case.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            if (TextUtils.isEmpty(bd.tvDate.getText())){
                showToast("还没有选择入账日期");
                return;
            }
            jsonObject.put("enterDate",bd.tvDate.getText().toString());
            // The check looks at the displayed category text, not at typeId.
            if (TextUtils.isEmpty(bd.tvType.getText())){
                showToast("还没有选择入账分类");
                return;
            }
            jsonObject.put("classifyId",typeId);
            if (imageList.size()<=0){
                showToast("还没有选择图片");
                return;
            }
            // Joins the image ids with commas and no trailing separator; for ids 5, 8 and 9 the
            // loop appends "5", ",", "8", ",", "9", giving "5,8,9".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imageList.size(); i++) {
                stringBuffer.append(imageList.get(i).getId());
                if (i<(imageList.size()-1)){
                    stringBuffer.append(",");
                }
            }
            jsonObject.put("checkImages",stringBuffer.toString());
            // The handler is the stored staff id, separate from the displayed name.
            jsonObject.put("handler",SpUtils.getValue("staffIdErp",""));
            jsonObject.put("handlerOrg",bd.tvDepartment.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the callbacks can touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .savePerfectInfo2(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        //刷新列表
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取入账分类
     */
    private void getAccountType(){
        // Uses the cached list when it has items; otherwise fetches it and opens the dialog only
        // after the data arrives.
        if (selectList != null && selectList.size()>0){
            setCommonDialog("入账分类");
        }else {
            showLoading(R.string.show_loading);
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getOutAccountTypeList("1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<OutAccountTypeBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<OutAccountTypeBean>> response) {
                            // A null or empty result leaves selectList untouched and opens no
                            // dialog; the loading view is hidden either way.
                            if (response.getResult()!=null && response.getResult().size()>0){
                                selectList.clear();
                                selectList.addAll(response.getResult());
                                setCommonDialog("入账分类");
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a successful result that carries data; a cancelled pick shows no loading
        // view.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                //照片选择后回调
                showLoading("上传中...");
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                // Paths come from the photo picker's result intent and are compressed before
                // upload.
                list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                //开始压缩图片
                SelectPhotos.compressImage(this, list, fileList ->
                    //开始上传
                    SelectPhotos.uploadFile(this, fileList, requestCode, new SelectPhotos.AA() {
                        @Override
                        public void getValue(List<UploadFile> baseResponse, int code) {
                            showPhoto(baseResponse, code);
                        }
                    }));
            }
        }
    }

    /**
     * Builds the new URL list and id list in the same order: new uploads first, then the photos
     * already in the grid. This keeps index i of imageList matching index i of the grid; for
     * example, two existing photos plus one new upload give [new, old1, old2] in both lists.
     */
    public void showPhoto(List<UploadFile> baseResponse,int code){
        ArrayList<String> pics = new ArrayList<>();
        List<UploadImage> uploadImages = new ArrayList<>();
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                pics.add(baseResponse.get(i).getAccessUrl());
                uploadImages.add(new UploadImage(baseResponse.get(i).getFileId(),baseResponse.get(i).getAccessUrl()));
            }
        }
        // Existing grid URLs are appended after the new ones so that they line up with the
        // existing ids appended next.
        if (bd.itemPhotos.getData()!=null && bd.itemPhotos.getData().size()>0){
            pics.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size()>0){
            uploadImages.addAll(imageList);
        }

        // imageList is refilled from the merged list instead of being appended to, so the existing
        // ids are not duplicated.
        imageList.clear();
        imageList.addAll(uploadImages);
        bd.itemPhotos.setData(pics);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        //添加相机、图库
        SelectPhotos.checkPermission(this, bgaSortableNinePhotoLayout);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        //图片删除
        bgaSortableNinePhotoLayout.removeItem(i);
        imageList.remove(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
        // Moves the id from index i to index i1 to follow the grid's drag; with ids [A, B, C], i =
        // 0 and i1 = 2, the removal gives [B, C] and the insert gives [B, C, A].
        imageList.add(i1, imageList.remove(i));
    }

    /**
     * Builds a centered two-button dialog with the given title; cancel only dismisses it.
     */
    private void comDialog(final String title){
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        TextView title_d = holder.getView(R.id.tv_title);
                        TextView cancel = holder.getView(R.id.tv_left);
                        TextView sure = holder.getView(R.id.tv_right);
                        title_d.setText(title);
                        cancel.setText("取消");
                        sure.setText("确认");
                        cancel.setOnClickListener(view1 -> dialogFragment.dismiss());
                        sure.setOnClickListener(view1 -> {
                            // The dialog is dismissed before save runs, and save then validates
                            // and may show a toast instead of sending.
                            dialogFragment.dismiss();
                            PerfectInfo2Activity.this.save();
                        });
                    }
                }).setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f,0f)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds a bottom dialog that lists selectList through the shared selectAdapter. Only the
     * close icon and the list are shown; the two side buttons and the sure button are hidden.
     */
    private void setCommonDialog(final String title){
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        // Stores the live dialog so that the adapter's click handler can dismiss
                        // it and accept the choice.
                        PerfectInfo2Activity.this.mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvList.setLayoutManager(linearLayoutManager);
                        rvList.setAdapter(selectAdapter);
                        TextView title_d = holder.getView(R.id.tv_title);
                        ImageView dismiss = holder.getView(R.id.iv_close);
                        TextView cancel = holder.getView(R.id.tv_left);
                        TextView sure = holder.getView(R.id.tv_right);
                        TextView btSure = holder.getView(R.id.tv_sure);
                        View view = holder.getView(R.id.view_content);
                        cancel.setVisibility(View.GONE);
                        sure.setVisibility(View.GONE);
                        dismiss.setVisibility(View.VISIBLE);
                        btSure.setVisibility(View.GONE);
                        view.setVisibility(View.VISIBLE);
                        title_d.setText(title);
                        if (selectAdapter !=null){
                            // Rebinds rows so that the highlight follows the current typePosition
                            // each time the dialog opens.
                            selectAdapter.notifyDataSetChanged();
                        }
                        dismiss.setOnClickListener(view1 -> dialogFragment.dismiss());
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0f,0.5f)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDateUtils!=null){
            selectDateUtils = null;
        }
        // Clears the photo grid's data when the screen is destroyed.
        bd.itemPhotos.setData(null);
    }
}
