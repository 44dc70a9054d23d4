/*
 * Shows a form for one preliminary project, fills it from the server, and lets the user save it as
 * a draft or submit it. The project id comes from the "nId" intent extra, and initData loads the
 * record into the text fields, the drawing list and the quotation rows and images. Three radio
 * dialogs set typeKey, levelKey and priorityKey. Drawings and quotations are edited on other
 * screens: onRefreshDrawing and onRefreshQuotation replace the shared lists when UpdateDrawing or
 * UpdateQuotation events arrive. submitData checks all that state, builds one
 * AddPreliminaryProject JSON payload and sends it to the save or submit endpoint.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UpdateDrawing;
import com.lordetix.erpstaffapp.bean.UpdateQuotation;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPreliminaryProjectBinding;
import com.lordetix.erpstaffapp.databinding.ItemElectronicDrawingBinding;
import com.lordetix.erpstaffapp.databinding.ItemQuotationEchoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 初步立项
 */
public class PreliminaryProjectActivity extends BasePhotoShowActivity<ActivityPreliminaryProjectBinding> {

    //图纸
    private PhotoAdapter adapter;
    //报价清单
    private CommonAdapter<AddPreliminaryProject.OfferMaterialsListBean> adapterQuotation;
    //弹框
    private SelectProjectRadioDialog selectProjectRadioDialog;
    //类别
    private List<ProjectRadio> listType = new ArrayList<>();
    //防化等级
    private List<ProjectRadio> listLevel = new ArrayList<>();
    //报价优先级
    private List<ProjectRadio> listPriority = new ArrayList<>();
    //报价清单image
    private List<UploadImage> quotationImages = new ArrayList<>();
    //报价清单
    private List<AddPreliminaryProject.OfferMaterialsListBean> quotationLists = new ArrayList<>();
    //图纸选择后得集合
    private List<PreliminaryProject.ProductionDrawingListBean> drawingListBeans = new ArrayList<>();

    /**
     * Project id read from the "nId" extra. It is used as a string for the initial load and parsed
     * to an int inside the payload built by submitData.
     */
    private String nId;
    /**
     * Key strings of the chosen category, level and priority, taken from the third ProjectRadio
     * argument. They start empty so that submitData's isEmpty checks stop sending until a dialog
     * choice is made or initData copies them from the server.
     */
    private String typeKey = "";
    private String levelKey = "";
    private String priorityKey = "";

    @Override
    protected void initViews() {
        // The views passed to initClick are exactly the ids handled in onClick's switch.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initClick(bd.headBack,
                bd.type, bd.level, bd.priority,
                bd.drawingsFalse, bd.quotationListFalse,
                bd.save, bd.submit
        );
    }

    private void initView() {
        bd.headTitle.setText("初步立项");
        // Each ProjectRadio holds a number, the label shown in the dialog and the key that is
        // sent. Choosing an entry copies its key into the matching key field and its label into
        // the view.
        listType.clear();
        listType.add(new ProjectRadio(1, "甲类", "ClassA"));
        listType.add(new ProjectRadio(2, "乙类", "ClassB"));
        listType.add(new ProjectRadio(3, "兼顾人防", "AntiaircraftBasement"));

        listLevel.clear();
        listLevel.add(new ProjectRadio(1, "甲级", "ClassA"));
        listLevel.add(new ProjectRadio(2, "乙级", "ClassB"));
        listLevel.add(new ProjectRadio(3, "丙级", "ClassC"));
        listLevel.add(new ProjectRadio(4, "丁级", "ClassD"));

        listPriority.add(new ProjectRadio(1, "按来图顺序", "drawingOrder"));
        listPriority.add(new ProjectRadio(2, "一般（一周）", "Ordinary"));
        listPriority.add(new ProjectRadio(3, "紧急（3天）", "Urgency"));

        // Taps on the quotation image grid go to this activity's delegate handling. Drawing grids
        // use PhotoAdapter's own delegate instead.
        bd.showPhotos.setDelegate(this);

        // The adapters are built before initData starts the load, because its success callback
        // writes into both of them.
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        // Without extras no name is shown, nId stays null and nothing is loaded.
        if (bundle != null) {
            String projectName = bundle.getString("projectName");
            bd.name.setText(projectName);
            nId = bundle.getString("nId");
            initData(nId);
        }
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // Rows come later through setData, from initData or onRefreshDrawing.
        adapter = new PhotoAdapter(bd.recycleDrawing);
        // Vertical scrolling of the list itself is turned off. The same is done for the quotation
        // list below.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            //禁止纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleDrawing.setLayoutManager(manager);
        bd.recycleDrawing.setAdapter(adapter);

        // The adapter is given quotationLists. Later code changes that list in place and then
        // calls notifyDataSetChanged rather than passing in a new list.
        adapterQuotation = new CommonAdapter<AddPreliminaryProject.OfferMaterialsListBean>(this, quotationLists) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemQuotationEchoBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, AddPreliminaryProject.OfferMaterialsListBean bean) {
                // Each row shows the material's name, code, specification and quantity, each with
                // a label prefix.
                ItemQuotationEchoBinding qbd = (ItemQuotationEchoBinding) holder.getBinding();
                qbd.itemName.setText("产品名称：" + bean.getMaterialsName());
                qbd.itemCode.setText("编码：" + bean.getMaterialsCode());
                qbd.itemModel.setText("规格型号：" + bean.getMaterialsSpecifications());
                qbd.itemNum.setText("数量：" + bean.getMaterialsNum());
            }
        };
        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            //禁止纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleQuotation.setLayoutManager(manager1);
        bd.recycleQuotation.setAdapter(adapterQuotation);
    }

    @Override
    public void onClick(View v) {
        // Only the two navigation cases put extras into this bundle. The other cases ignore it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.level:
                // Each dialog case creates a new dialog and stores it in the shared field, so
                // onDestroy can close whichever one was opened last. The listener stores the key,
                // shows the label and closes the dialog.
                selectProjectRadioDialog = new SelectProjectRadioDialog(this, listLevel, "防化等级");
                selectProjectRadioDialog.setOnPublicClickListener((id, name, key) -> {
                    levelKey = key;
                    bd.level.setText(name);
                    selectProjectRadioDialog.dismiss();
                });
                selectProjectRadioDialog.show();
                break;
            case R.id.priority:
                selectProjectRadioDialog = new SelectProjectRadioDialog(this, listPriority, "报价优先级");
                selectProjectRadioDialog.setOnPublicClickListener((id, name, key) -> {
                    priorityKey = key;
                    bd.priority.setText(name);
                    selectProjectRadioDialog.dismiss();
                });
                selectProjectRadioDialog.show();
                break;
            case R.id.quotation_list_false:
                // The current quotation rows and images are sent as JSON extras "data" and
                // "image", so the next screen starts from the present state. onRefreshQuotation is
                // the method here that replaces these lists when an UpdateQuotation event arrives.
                bundle.putString("data", JsonUtils.setJson(quotationLists));
                bundle.putString("image", JsonUtils.setJson(quotationImages));
                goToActivity(AddQuotationListActivity.class, bundle);
                break;
            case R.id.type:
                selectProjectRadioDialog = new SelectProjectRadioDialog(this, listType, "人防地下设计类别");
                selectProjectRadioDialog.setOnPublicClickListener((id, name, key) -> {
                    typeKey = key;
                    bd.type.setText(name);
                    selectProjectRadioDialog.dismiss();
                });
                selectProjectRadioDialog.show();
                break;
            case R.id.drawings_false:
                // The drawings go out the same way. onRefreshDrawing replaces them when an
                // UpdateDrawing event arrives.
                bundle.putString("data", JsonUtils.setJson(drawingListBeans));
                goToActivity(AddElectronicDrawingActivity.class, bundle);
                break;
            case R.id.save:
                // Save and submit share all validation and the payload. They differ only in the
                // endpoint, and only submit posts a RefreshProject event.
                submitData(false);
                break;
            case R.id.submit:
                submitData(true);
                break;
            default:
                break;
        }
    }

    /**
     * 保存或提交
     *
     * @param isSubmit true 提交，false 保存
     */
    private void submitData(boolean isSubmit) {
        // Every field is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String area = bd.area.getText().toString().trim();
        String number = bd.number.getText().toString().trim();
        String shiftNumber = bd.shiftNumber.getText().toString().trim();
        String fixedNumber = bd.fixedNumber.getText().toString().trim();
        String note = bd.note.getText().toString().trim();//备注信息

        // The checks run in a fixed order. The first one that fails shows a toast and returns, so
        // the user sees one message at a time.
        if (TextUtils.isEmpty(area)) {
            showToast("请填写人防地下室面积");
            return;
        }
        if (TextUtils.isEmpty(typeKey)) {
            showToast("请选择人防地下设计类别");
            return;
        }
        if (TextUtils.isEmpty(levelKey)) {
            showToast("请选择防化等级");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            showToast("请填防化单元数量");
            return;
        }
        if (TextUtils.isEmpty(shiftNumber)) {
            showToast("请填写移动电站数量");
            return;
        }
        if (TextUtils.isEmpty(fixedNumber)) {
            showToast("请填写固定电站数量");
            return;
        }
        // At least one of the two lists must have entries. For example, zero drawings and two
        // quotation rows passes this check.
        if (drawingListBeans.size() == 0 && quotationLists.size() == 0) {
            showToast("请添加电子版图纸或报价清单");
            return;
        }
        if (TextUtils.isEmpty(priorityKey)) {
            showToast("请选择报价优先级");
            return;
        }
        //图纸
        List<AddPreliminaryProject.ProductionDrawingListBean> lists = new ArrayList<>();
        // hasD and hasQ record whether each list has entries. After the check above at least one
        // is true, and both can be.
        boolean hasD;
        if (drawingListBeans.size() > 0) {
            hasD = true;
            for (int i = 0; i < drawingListBeans.size(); i++) {
                lists.add(new AddPreliminaryProject.ProductionDrawingListBean(drawingListBeans.get(i).getProductionDrawingType(),
                        drawingListBeans.get(i).isProductionDrawing(), drawingListBeans.get(i).getProductionDrawingName(),
                        drawingListBeans.get(i).getProductionDrawingFileIds(), drawingListBeans.get(i).getAttributeType(),
                        drawingListBeans.get(i).getAttributeContent(), drawingListBeans.get(i).getProductionDrawingRemark()));
            }
        } else {
            hasD = false;
        }
        //报价清单
        List<AddPreliminaryProject.OfferMaterialsListBean> beans = new ArrayList<>();
        boolean hasQ;
        if (quotationLists.size() > 0) {
            hasQ = true;
            for (int i = 0; i < quotationLists.size(); i++) {
                beans.add(new AddPreliminaryProject.OfferMaterialsListBean(quotationLists.get(i).getMaterialsId(),
                        quotationLists.get(i).getMaterialsName(),
                        quotationLists.get(i).getMaterialsCode(),
                        quotationLists.get(i).getMaterialsSpecifications(),
                        quotationLists.get(i).getMaterialsNum()));
            }
        } else {
            hasQ = false;
        }
        // 清单Id
        List<Integer> listQId = new ArrayList<>();
        listQId.clear();
        for (int i = 0; i < quotationImages.size(); i++) {
            listQId.add(quotationImages.get(i).getId());
        }
        String ids = OftenUtils.listToString(listQId);

        // nId goes through Integer.parseInt and area through Double.parseDouble, so both must hold
        // plain number text. The counts, by contrast, are sent as the trimmed strings.
        String data = JsonUtils.setJson(new AddPreliminaryProject(
                Integer.parseInt(nId), Double.parseDouble(area), typeKey, levelKey,
                number, shiftNumber, fixedNumber, hasD, hasQ,
                ids, priorityKey, note, lists, beans));
        Log.e("data", "" + data);

        // isSubmit picks the endpoint. The payload is identical either way.
        if (isSubmit) {
            submitProject(data);
        } else {
            addProject(data);
        }
    }

    private void addProject(String data) {
        // The loading view is hidden in every callback path. The request body is the payload
        // passed through BaseRequest.toJson. The network call runs on the io scheduler and the
        // callbacks run on the main thread.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addPreliminaryProject(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        // A successful save closes the screen without posting any refresh event.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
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

    private void submitProject(String data) {
        // Same request pattern as addProject, aimed at the submit endpoint.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .submitPreliminaryProject(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // The RefreshProject event is posted before finishThis, so subscribers
                        // elsewhere can reload before the screen closes.
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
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
     * 网络请求
     */
    private void initData(String nId) {
        // Fills the form from the server record. Labels go into the views, and the matching keys
        // go into the key fields.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPreliminaryProject(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PreliminaryProject>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PreliminaryProject> baseResponse) {
                        // With a null result no field changes, and only the loading view is
                        // hidden.
                        if (baseResponse.getResult() != null) {
                            PreliminaryProject result = baseResponse.getResult();
                            OftenUtils.setValue(result.getArea(), bd.area);
                            OftenUtils.setValue(result.getDesignCategoryName(), bd.type);
                            OftenUtils.setValue(result.getProtectionRatingName(), bd.level);
                            OftenUtils.setValue(result.getProtectionUnitNum(), bd.number);
                            OftenUtils.setValue(result.getMobilePowerStationNum(), bd.shiftNumber);
                            OftenUtils.setValue(result.getFixedPowerStationNum(), bd.fixedNumber);
                            OftenUtils.setValue(result.getOfferProrityName(), bd.priority);
                            OftenUtils.setValue(result.getBuildRemark(), bd.note);

                            // The keys are copied so that an unchanged choice still passes
                            // submitData's checks and sends the server's values without the user
                            // picking again.
                            typeKey = result.getDesignCategory();
                            levelKey = result.getProtectionRating();
                            priorityKey = result.getOfferPrority();

                            //图纸
                            drawingListBeans.clear();
                            // The list is always cleared first. A null or empty server list leaves
                            // it empty, and the adapter is reset either way.
                            if (result.getProductionDrawingList() != null && result.getProductionDrawingList().size() > 0) {
                                drawingListBeans.addAll(result.getProductionDrawingList());
                            }
                            adapter.setData(drawingListBeans);

                            //报价清单
                            if (result.getOfferMaterialsList() != null &&
                                    result.getOfferFileList() != null) {
                                // The quotation section is shown only when both the materials list
                                // and the file list are non-null. If either is null the section is
                                // hidden and the quotation lists keep their previous contents.
                                bd.linerQuotation.setVisibility(View.VISIBLE);
                                List<PreliminaryProject.OfferMaterialsListBean> listBeans = result.getOfferMaterialsList();
                                List<PreliminaryProject.OfferFileListBean> fileLists = result.getOfferFileList();

                                //产品详情
                                quotationLists.clear();
                                for (int i = 0; i < listBeans.size(); i++) {
                                    quotationLists.add(new AddPreliminaryProject.OfferMaterialsListBean(listBeans.get(i).getMaterialsId(),
                                            listBeans.get(i).getMaterialsName(), listBeans.get(i).getMaterialsCode(),
                                            listBeans.get(i).getMaterialsSpecifications(),
                                            listBeans.get(i).getMaterialsNum()));
                                }
                                //图片
                                quotationImages.clear();
                                for (int i = 0; i < fileLists.size(); i++) {
                                    // Each file id arrives as a string and is parsed to the int
                                    // that UploadImage holds. These ids later become the "ids"
                                    // field of the payload.
                                    quotationImages.add(new UploadImage(Integer.parseInt(fileLists.get(i).getFileId()),
                                            fileLists.get(i).getFilePath()));
                                }
                                //产品详情
                                adapterQuotation.notifyDataSetChanged();
                                //图片
                                ArrayList<String> liestQuotation = new ArrayList<>();
                                liestQuotation.clear();
                                for (int i = 0; i < quotationImages.size(); i++) {
                                    liestQuotation.add(quotationImages.get(i).getPath());
                                }
                                bd.showPhotos.setData(liestQuotation);
                            } else {
                                bd.linerQuotation.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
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
     * 适配器
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<PreliminaryProject.ProductionDrawingListBean> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            // Each drawing row uses the item_electronic_drawing layout. Binding happens in
            // fillData.
            super(recyclerView, R.layout.item_electronic_drawing);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, PreliminaryProject.ProductionDrawingListBean model) {
            // This local binding wraps the recycled row view and hides the activity's bd within
            // this method.
            ItemElectronicDrawingBinding bd = ItemElectronicDrawingBinding.bind(helper.getConvertView());
            // The drawing type key selects the row title. Any other value leaves itemName
            // untouched.
            switch (model.getProductionDrawingType()) {
                case "Structure":
                    bd.itemName.setText("结构施工图");
                    break;
                case "Building":
                    bd.itemName.setText("建筑施工图");
                    break;
                case "Hvac":
                    bd.itemName.setText("暖通施工图");
                    break;
                case "Electric":
                    bd.itemName.setText("电气施工图");
                    break;
                case "Water":
                    bd.itemName.setText("给排水施工图");
                    break;
                default:
                    break;
            }
            // When a drawing exists, its detail block is shown with name, attribute type and
            // content. The image grid is filled only when the file list is non-null.
            if (model.isProductionDrawing()) {
                bd.itemIsHave.setText("有");
                bd.itemLinerHave.setVisibility(View.VISIBLE);
                bd.itemDrawingName.setText(model.getProductionDrawingName());
                bd.itemTvDataVersion.setText(model.getAttributeTypeName());
                bd.itemDataVersion.setText(model.getAttributeContent());
                bd.itemShowPhotos.setDelegate(this);

                ArrayList<String> list = new ArrayList<>();
                list.clear();
                if (model.getProductionDrawingFileList() != null) {
                    for (int i = 0; i < model.getProductionDrawingFileList().size(); i++) {
                        list.add(model.getProductionDrawingFileList().get(i).getFilePath());
                    }
                    bd.itemShowPhotos.setData(list);
                }
            } else {
                bd.itemIsHave.setText("无");
                bd.itemLinerHave.setVisibility(View.GONE);
            }

            OftenUtils.setValue(model.getProductionDrawingRemark(), bd.itemNote);
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(PreliminaryProjectActivity.this);
            // One image opens a single-photo preview of the tapped item. Several images open a
            // gallery at the tapped position.
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
            }
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // Expanding marks the grid as expanded and then redraws its items, so all images are
            // shown.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    }

    /**更新图纸*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrawing(UpdateDrawing data) {
        // Only successful events are used. The event carries the whole drawing list, which
        // replaces the current one rather than being merged.
        if (data.isSuccess()) {
            drawingListBeans.clear();
            drawingListBeans.addAll(data.getDrawingList());
            adapter.setData(drawingListBeans);
        }
    }

    /**更新清单*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQuotation(UpdateQuotation data) {
        // Rows and images are both replaced, and the grid is rebuilt from the new paths. The
        // section is made visible even if both lists arrive empty, unlike initData's null check.
        if (data.isSuccess()) {
            quotationLists.clear();
            quotationLists.addAll(data.getQuotationLists());
            adapterQuotation.notifyDataSetChanged();

            quotationImages.clear();
            quotationImages.addAll(data.getImageList());

            ArrayList<String> liestQuotation = new ArrayList<>();
            liestQuotation.clear();
            for (int i = 0; i < quotationImages.size(); i++) {
                liestQuotation.add(quotationImages.get(i).getPath());
            }
            bd.showPhotos.setData(liestQuotation);

            bd.linerQuotation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last opened dialog is dismissed and cancelled, and the field is cleared, so the
        // dialog is not left attached to the destroyed activity.
        if (selectProjectRadioDialog != null) {
            selectProjectRadioDialog.dismiss();
            selectProjectRadioDialog.cancel();
            selectProjectRadioDialog = null;
        }
    }
}
