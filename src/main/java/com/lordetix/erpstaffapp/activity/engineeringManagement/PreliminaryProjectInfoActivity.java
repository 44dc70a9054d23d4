/*
 * Shows a read-only detail screen for one preliminary project. The project name and id come from
 * the launching intent's extras, and the id is used to fetch the project record over the network.
 * The response fills text fields, a row list of construction drawings, a quotation materials list
 * and a photo grid of quotation files. The adapters are created before the request is sent,
 * because the success callback refills the field lists in place and then tells the adapters to
 * redraw. Taps on a drawing's photo grid open a preview screen, and tapping the expand control
 * shows all of that grid's photos.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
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
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.AddPreliminaryProject;
import com.lordetix.erpstaffapp.bean.PreliminaryProject;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPreliminaryProjectInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemElectronicDrawingBinding;
import com.lordetix.erpstaffapp.databinding.ItemQuotationEchoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 初步工程-详情页面
 */
public class PreliminaryProjectInfoActivity extends BasePhotoShowActivity<ActivityPreliminaryProjectInfoBinding> {
    /**
     * Row adapter for the drawings list; it is created in initAdapter and must exist before
     * onSuccess calls setData on it.
     */
    private PhotoAdapter adapter;
    private CommonAdapter<AddPreliminaryProject.OfferMaterialsListBean> adapterQuotation;
    /**
     * This exact list object is the quotation adapter's backing data, so responses clear and
     * refill it rather than replace it; a new list would not be seen by the adapter.
     */
    private List<AddPreliminaryProject.OfferMaterialsListBean> quotationLists = new ArrayList<>();
    /**
     * Cleared and refilled on each successful response, then handed to the drawings adapter.
     */
    private List<PreliminaryProject.ProductionDrawingListBean> drawingListBeans = new ArrayList<>();
    /**
     * Holds the id and path of each quotation file; only the paths reach the photo grid.
     */
    private List<UploadImage> quotationImages = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        //初始化View
        initView();
        bd.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * The header grid's clicks go to this activity, whose base class acts as the grid delegate.
     * Adapters are built before the extras are read because the request started here fills them.
     * Without extras no request is made, and the screen stays blank without a loading indicator.
     */
    private void initView() {
        bd.showPhotos.setDelegate(this);
        initAdapter();
        //获取值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("projectName");
            bd.name.setText(name);
            // The id is passed on unchecked, so a missing "nId" extra sends a null id to the
            // request.
            initData(bundle.getString("nId"));
        }
    }

    private void initAdapter() {
        //施工图纸
        adapter = new PhotoAdapter(bd.recycleDrawing);
        // Vertical scrolling is turned off, so this list does not handle vertical drags itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleDrawing.setLayoutManager(layoutManager);
        bd.recycleDrawing.setAdapter(adapter);
        //报价回显
        adapterQuotation = new CommonAdapter<AddPreliminaryProject.OfferMaterialsListBean>(this, quotationLists) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemQuotationEchoBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddPreliminaryProject.OfferMaterialsListBean data) {
                ItemQuotationEchoBinding itemBinding = (ItemQuotationEchoBinding) holder.getBinding();
                itemBinding.itemName.setText("产品名称：" + data.getMaterialsName());
                itemBinding.itemCode.setText("编码：" + data.getMaterialsCode());
                itemBinding.itemModel.setText("规格型号：" + data.getMaterialsSpecifications());
                itemBinding.itemNum.setText("数量：" + data.getMaterialsNum());
            }
        };
        LinearLayoutManager quotationLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleQuotation.setLayoutManager(quotationLayoutManager);
        bd.recycleQuotation.setAdapter(adapterQuotation);
    }

    /**
     * Shows the loading indicator, runs the request on the IO scheduler and delivers results on
     * the main thread so the callbacks can touch views. Each of the three callbacks hides the
     * indicator.
     */
    private void initData(String nId) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPreliminaryProject(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PreliminaryProject>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PreliminaryProject> PreliminaryProjectBaseResponse) {
                        // A response with a null result skips all view updates, and the screen
                        // keeps whatever it showed before.
                        if (PreliminaryProjectBaseResponse.getResult() != null) {
                            PreliminaryProject project = PreliminaryProjectBaseResponse.getResult();
                            //区域
                            OftenUtils.setValue(project.getArea(), bd.area);
                            //设计类别
                            OftenUtils.setValue(project.getDesignCategoryName(), bd.type);
                            //防护级别
                            OftenUtils.setValue(project.getProtectionRatingName(), bd.level);
                            //防护单元数量
                            OftenUtils.setValue(project.getProtectionUnitNum(), bd.number);
                            //移动电站数量
                            OftenUtils.setValue(project.getMobilePowerStationNum(), bd.shiftNumber);
                            //固定电站数量
                            OftenUtils.setValue(project.getFixedPowerStationNum(), bd.fixedNumber);
                            //报价优先级
                            OftenUtils.setValue(project.getOfferProrityName(), bd.priority);
                            //备注
                            OftenUtils.setValue(project.getBuildRemark(), bd.note);
                            //图纸回显
                            drawingListBeans.clear();
                            // The list was cleared just above, so a null or empty drawing list
                            // leaves the drawings adapter empty instead of keeping rows from an
                            // earlier load.
                            if (project.getProductionDrawingList() != null && project.getProductionDrawingList().size() > 0) {
                                drawingListBeans.addAll(project.getProductionDrawingList());
                            }
                            adapter.setData(drawingListBeans);
                            //报价
                            if (project.getOfferMaterialsList() != null && project.getOfferFileList() != null) {
                                bd.linerQuotation.setVisibility(View.VISIBLE);
                                List<PreliminaryProject.OfferMaterialsListBean> materialsListBeans = project.getOfferMaterialsList();
                                List<PreliminaryProject.OfferFileListBean> offerFileListBeans = project.getOfferFileList();
                                quotationLists.clear();
                                for (int i = 0; i < materialsListBeans.size(); i++) {
                                    // Each fetched material is copied one-to-one, in order, into
                                    // the bean type the quotation adapter is typed for.
                                    quotationLists.add(new AddPreliminaryProject.OfferMaterialsListBean(
                                            materialsListBeans.get(i).getMaterialsId(),
                                            materialsListBeans.get(i).getMaterialsName(),
                                            materialsListBeans.get(i).getMaterialsCode(),
                                            materialsListBeans.get(i).getMaterialsSpecifications(),
                                            materialsListBeans.get(i).getMaterialsNum()));
                                }
                                quotationImages.clear();
                                for (int i = 0; i < offerFileListBeans.size(); i++) {
                                    // Integer.parseInt needs the file id to be a decimal integer
                                    // string; anything else throws a NumberFormatException, and a
                                    // null id also throws one.
                                    quotationImages.add(new UploadImage(Integer.parseInt(offerFileListBeans.get(i).getFileId()),
                                            offerFileListBeans.get(i).getFilePath()));
                                }
                                // Signalled only after quotationLists is fully rebuilt, so the
                                // adapter redraws from the complete list.
                                adapterQuotation.notifyDataSetChanged();
                                ArrayList<String> photos = new ArrayList<>();
                                photos.clear();
                                // Paths keep the order of the file list, so grid position i
                                // matches file i. For example, three files give a three-photo
                                // grid.
                                for (int i = 0; i < quotationImages.size(); i++) {
                                    photos.add(quotationImages.get(i).getPath());
                                }
                                bd.showPhotos.setData(photos);
                            } else {
                                bd.linerQuotation.setVisibility(View.GONE);
                            }
                        }
                        // Runs whether or not the result was null, so the indicator is hidden on
                        // every successful response.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A server-side error code hides the indicator and shows the server's
                        // message as a toast.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A transport or parsing failure hides the indicator and shows the
                        // supplied error text.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * One row per drawing. The adapter is also the delegate for each row's photo grid, so photo
     * taps inside rows come back to its two callback methods.
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<PreliminaryProject.ProductionDrawingListBean> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            // Rows are inflated from item_electronic_drawing, and fillData then binds that same
            // view with ViewBinding.
            super(recyclerView, R.layout.item_electronic_drawing);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, PreliminaryProject.ProductionDrawingListBean model) {
            ItemElectronicDrawingBinding itemBinding = ItemElectronicDrawingBinding.bind(helper.getConvertView());
            // Five type codes map to fixed labels; any other code leaves the name view as it was.
            // A null type makes the String switch throw a NullPointerException.
            switch (model.getProductionDrawingType()) {
                case "Building":
                    itemBinding.itemName.setText("建筑施工图");
                    break;
                case "Structure":
                    itemBinding.itemName.setText("结构施工图");
                    break;
                case "Electric":
                    itemBinding.itemName.setText("电气施工图");
                    break;
                case "Hvac":
                    itemBinding.itemName.setText("暖通施工图");
                    break;
                case "Water":
                    itemBinding.itemName.setText("给排水施工图");
                    break;
            }
            // When the drawing exists, its detail block is shown with name, attribute label,
            // attribute value and photos; otherwise the block is hidden and the row reads "无".
            if (model.isProductionDrawing()) {
                itemBinding.itemIsHave.setText("有");
                itemBinding.itemLinerHave.setVisibility(View.VISIBLE);
                itemBinding.itemDrawingName.setText(model.getProductionDrawingName());
                itemBinding.itemTvDataVersion.setText(model.getAttributeTypeName());
                itemBinding.itemDataVersion.setText(model.getAttributeContent());
                itemBinding.itemShowPhotos.setDelegate(this);
                ArrayList<String> photos = new ArrayList<>();
                photos.clear();
                // With a null file list, setData is not called, so the grid keeps whatever data it
                // was given before.
                if (model.getProductionDrawingFileList() != null) {
                    for (int i = 0; i < model.getProductionDrawingFileList().size(); i++) {
                        photos.add(model.getProductionDrawingFileList().get(i).getFilePath());
                    }
                    itemBinding.itemShowPhotos.setData(photos);
                }
            } else {
                itemBinding.itemIsHave.setText("无");
                itemBinding.itemLinerHave.setVisibility(View.GONE);
            }
            // The remark is set in both branches, so rows without a drawing still show it.
            OftenUtils.setValue(model.getProductionDrawingRemark(), itemBinding.itemNote);
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                                         List<String> models) {
            // Built against the outer activity because the adapter is not a Context.
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(PreliminaryProjectInfoActivity.this);
            // 当预览图片只有一张时使用  previewPhoto()，当预览图片大于一张时必须使用 previewPhotos() 否则没有对应张数的预览图
            if (ninePhotoLayout.getItemCount() == 1) {
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData()) // 当前预览的图片路径集合
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
            }
            // Launches the preview in both cases; which photos it shows depends on which branch
            // set them above.
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // The flag alone does not redraw the grid; flushItems rebuilds its items so that all
            // photos appear, not just the collapsed subset.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }
}
