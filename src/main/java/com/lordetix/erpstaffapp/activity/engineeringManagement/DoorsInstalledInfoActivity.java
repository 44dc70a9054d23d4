/*
 * Shows a read-only record of one door installation task. On start it reads projectName and taskId
 * from the intent extras and requests that task's installation record. It then fills the header
 * fields, a list of door entries with photo grids, and an optional list of stoppage requests. Both
 * lists use layout managers that refuse vertical scrolling, so the lists themselves never scroll.
 * The map button reuses the address and coordinates saved from the response, and opens a MapDialog
 * only when all three are non-empty. Without extras, no request is made and the screen stays
 * blank.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.AddInstalled;
import com.lordetix.erpstaffapp.bean.project.DoorsInstalled;
import com.lordetix.erpstaffapp.bean.project.EquipmentTransport;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorsInstalledInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorsInstalledInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemShutdownBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity whose view binding is exposed as bd by BaseActivity; MomentAdapter below is an inner
 * class so it can start the preview activity from this context.
 */
public class DoorsInstalledInfoActivity extends BaseActivity<ActivityDoorsInstalledInfoBinding> {

    /**
     * Renders listData into bd.recycle, one row per door entry.
     */
    private MomentAdapter adapter;
    /**
     * Kept as a field so onDestroy can dismiss whichever dialog was opened last.
     */
    private MapDialog mapDialog;
    /**
     * Sent as the only parameter of getDoorsInstalled; set from the extras before initData runs.
     */
    private String taskId;
    /**
     * Null until onSuccess stores them from the response; onClick treats null or empty as "no
     * address".
     */
    private String address,lng,lat;
    /**
     * Rebuilt on every successful response and handed to adapter.setData.
     */
    private List<AddInstalled.DoorsInstallationDetailsBean> listData = new ArrayList<>();
    private CommonAdapter<EquipmentTransport.LockoutBean> adapterShutdown;
    /**
     * Passed to adapterShutdown at construction, then cleared and refilled in place rather than
     * replaced; notifyDataSetChanged follows on that same adapter.
     */
    private List<EquipmentTransport.LockoutBean> listShutdown = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Adapters are built before initView, because initView may start the request whose
        // callback writes to both adapters.
        initAdapter();
        initView();
        // Routes taps on the back arrow and the map button to onClick.
        initClick(bd.header.headBack,bd.goMap);
    }

    private void initAdapter() {
        adapterShutdown = new CommonAdapter<EquipmentTransport.LockoutBean>(this, listShutdown) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Inflates with attachToRoot false, as RecyclerView requires, so the holder's view
                // is not added to parent twice.
                return new SingleViewHolder(ItemShutdownBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, EquipmentTransport.LockoutBean item) {
                ItemShutdownBinding binding = ((ItemShutdownBinding) holder.getBinding());

                // Fields without their own label text get a fixed prefix concatenated in front of
                // the server value.
                binding.itemPerson.setText("申请人："+item.getProposerName());
                binding.itemReason.setText(item.getReasonName());
                binding.itemTime.setText("申请停工时间："+item.getLockoutDate());
                binding.itemNote.setText(OftenUtils.getValue(item.getNote()));
                binding.itemState.setText("审核状态："+item.getAuditStatusName());
            }
        };


        // Returning false stops this list from scrolling vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        bd.shutdownRecycle.setLayoutManager(layoutManager);
        bd.shutdownRecycle.setAdapter(adapterShutdown);
    }

    private void initView() {
        bd.header.headTitle.setText("门扇实施安装");
        adapter = new MomentAdapter(bd.recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
        // With no extras, taskId stays null and initData is never called.
        Bundle b = getIntent().getExtras();
        if(b != null){
            String projectName = b.getString("projectName");
            bd.name.setText(projectName);
            taskId = b.getString("taskId");
            initData();
        }
    }

    private void initData() {
        // Each of the three callbacks below hides this indicator, so it cannot be left showing.
        showLoading("加载中...");
        // Network work runs on the io scheduler, while results are observed on the main thread
        // because the callbacks write to views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDoorsInstalled(taskId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorsInstalled>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorsInstalled> mBaseResponse) {
                        // A null result skips all view updates, but the loading indicator is still
                        // hidden at the end.
                        if(mBaseResponse.getResult() != null){
                            DoorsInstalled result = mBaseResponse.getResult();
                            bd.setter.setText("安装人员："+result.getInstallationPerson());
                            bd.date.setText("安装日期："+result.getInstallationTime());
                            OftenUtils.setValue(result.getProblem(),bd.edContent);
                            address = result.getAddress();
                            lng = result.getLongitude();
                            lat = result.getLatitude();
                            // Clearing first means a repeated load replaces the entries instead of
                            // appending to them.
                            listData.clear();
                            if(result.getList() != null && result.getList().size() > 0){
                                for(int i=0;i<result.getList().size();i++){
                                    ArrayList<String> photoList = new ArrayList<>();
                                    List<UploadImage> listPic = new ArrayList<>();
                                    // Only index 0 gets false; with three entries the values are
                                    // false, true, true.
                                    boolean isNotFirst = (i==0 ? false:true);
                                    // Builds two parallel lists for the entry: plain paths for the
                                    // photo grid, and UploadImage pairs of id and path.
                                    if(result.getList().get(i).getFileInfoByFile() != null && result.getList().get(i).getFileInfoByFile().size() > 0){
                                        for(int j=0;j<result.getList().get(i).getFileInfoByFile().size();j++){
                                            photoList.add(result.getList().get(i).getFileInfoByFile().get(j).getFilePath());
                                            // parseInt requires fileId to be a decimal integer
                                            // string; any other value throws NumberFormatException
                                            // inside onSuccess.
                                            listPic.add(new UploadImage(Integer.parseInt(result.getList().get(i).getFileInfoByFile().get(j).getFileId()),result.getList().get(i).getFileInfoByFile().get(j).getFilePath()));
                                        }
                                    }

                                    // Copies each server entry, field by field, into the detail
                                    // bean that MomentAdapter renders.
                                    listData.add(new AddInstalled.DoorsInstallationDetailsBean(result.getList().get(i).getId()
                                            ,result.getList().get(i).getTaskDetailsId()
                                            ,result.getList().get(i).getDoorFrameCertificateCode()
                                            ,result.getList().get(i).getDoorFrameCode()
                                            ,result.getList().get(i).isHangingGarment()
                                            ,result.getList().get(i).isBlowing()
                                            ,result.getList().get(i).isMountings()
                                            ,result.getList().get(i).isPaint()
                                            ,result.getList().get(i).getImages()
                                            ,result.getList().get(i).getDoorLeafCode()
                                            ,result.getList().get(i).getCertificateCode()
                                            ,photoList
                                            ,listPic
                                            ,isNotFirst));
                                }
                            }else{
                                // With no entries, one blank row is added: null codes and photos,
                                // every flag false. fillData then skips the code texts and
                                // deselects all four flags.
                                listData.add(new AddInstalled.DoorsInstallationDetailsBean(null
                                        ,null
                                        ,null
                                        ,null
                                        ,false
                                        ,false
                                        ,false
                                        ,false
                                        ,null
                                        ,null
                                        ,null
                                        ,null
                                        ,null
                                        ,false));
                            }
                            adapter.setData(listData);

                            listShutdown.clear();
                            // The stoppage section is shown only when at least one record exists;
                            // otherwise its title and container are hidden.
                            if(result.getLockout() != null && result.getLockout().size() > 0){
                                listShutdown.addAll(result.getLockout());
                                bd.tvShutdown.setVisibility(View.VISIBLE);
                                bd.relShutdown.setVisibility(View.VISIBLE);
                                adapterShutdown.notifyDataSetChanged();
                            }else{
                                bd.tvShutdown.setVisibility(View.GONE);
                                bd.relShutdown.setVisibility(View.GONE);
                            }
                        }
                        // Also reached when the result is null, since this call sits outside the
                        // null check.
                        DoorsInstalledInfoActivity.this.hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        DoorsInstalledInfoActivity.this.hideLoading();
                        DoorsInstalledInfoActivity.this.showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        DoorsInstalledInfoActivity.this.hideLoading();
                        DoorsInstalledInfoActivity.this.showToast(errorMsg);
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.go_map:
                // All three values must be non-empty. Before the response arrives they are null,
                // so the tap only shows the failure toast.
                if(!TextUtils.isEmpty(address) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
                    // A new dialog is created on every tap, and the field keeps only the latest
                    // one.
                    mapDialog = new MapDialog(this,lat,lng,address);
                    mapDialog.show();
                }else{
                    showToast("获取地址失败");
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and drops the reference when the activity is destroyed.
        if(mapDialog != null){
            mapDialog.dismiss();
            mapDialog.cancel();
            mapDialog = null;
        }
    }


    /**
     * Binds door entries to item_doors_installed_info and also handles taps on each row's
     * nine-photo grid.
     */
    private class MomentAdapter extends BGARecyclerViewAdapter<AddInstalled.DoorsInstallationDetailsBean> implements
            BGANinePhotoLayout.Delegate {


        public MomentAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_doors_installed_info);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, AddInstalled.DoorsInstallationDetailsBean model) {
            // The row is bound again from the recycled convert view on every fill.
            ItemDoorsInstalledInfoBinding binding = ItemDoorsInstalledInfoBinding.bind(helper.getConvertView());
            // The door leaf code and its certificate are written only when the leaf code is
            // non-empty; the frame pair below follows the same rule.
            if(!TextUtils.isEmpty(model.getDoorLeafCode())){
                binding.itemModel.setText(model.getDoorLeafCode());
                binding.itemNum.setText(model.getCertificateCode());
            }
            if(!TextUtils.isEmpty(model.getDoorFrameCode())) {
                binding.itemNumber.setText(model.getDoorFrameCode());
                binding.itemNum1.setText(model.getDoorFrameCertificateCode());
            }
            // Each boolean maps to the selected state of one marker view, itemType1 to itemType4.
            // Both branches set it, so a recycled row never keeps an old state.
            if(model.isHangingGarment()){
                binding.itemType1.setSelected(true);
            }else{
                binding.itemType1.setSelected(false);
            }
            if(model.isBlowing()){
                binding.itemType2.setSelected(true);
            }else {
                binding.itemType2.setSelected(false);
            }
            if(model.isMountings()){
                binding.itemType3.setSelected(true);
            }else{
                binding.itemType3.setSelected(false);
            }
            if(model.isPaint()){
                binding.itemType4.setSelected(true);
            }else{
                binding.itemType4.setSelected(false);
            }
            // Registers this adapter so that taps in the grid arrive at onClickNinePhotoItem and
            // onClickExpand.
            binding.itemPhotos.setDelegate(this);
            binding.itemPhotos.setData(model.getPhotoList());
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(DoorsInstalledInfoActivity.this);
            // One photo is previewed alone. Several photos open the full set at the tapped index.
            // With zero photos the intent is built with neither call.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
            }
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // Marks the grid as expanded and redraws it.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }


}
