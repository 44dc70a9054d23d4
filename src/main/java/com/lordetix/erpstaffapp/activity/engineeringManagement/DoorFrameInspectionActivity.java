/*
 * Drives a door-frame installation self-check form: eight yes/no checklist rows, a present/absent
 * toggle, a pass/fail toggle, a failure-type choice with a rectification option and reason text,
 * and four numeric deviation pickers. When launched with a non-empty id, getDetail fetches a saved
 * record and copies its values into the views and checklist; otherwise the form keeps its
 * defaults. onClick only flips selected states and section visibility, and that view state is the
 * form state that save later reads back. The four deviation pickers share one bottom dialog and
 * one adapter, switched by flag; submitting passes through a confirm dialog into save, which posts
 * JSON and finishes with result code 10 on success.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.DoorFrameInspectionDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReceiptDeliveryUpLoadBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommon2Binding;
import com.lordetix.erpstaffapp.databinding.ItemCommon2Binding;
import com.lordetix.erpstaffapp.databinding.ItemReceiptDeliveryUploadBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门框安装自检
 */

public class DoorFrameInspectionActivity extends BaseActivity<ActivityReceiptDeliveryUpLoadBinding> {

    /**
     * Adapter for the eight checklist rows; getDetail calls notifyDataSetChanged on it after
     * writing answers into dataList.
     */
    private CommonAdapter<SelectData> adapter;
    /**
     * Checklist rows in a fixed order; save reads them by index 0 to 7, so inserting or reordering
     * rows in initRecycler changes which JSON key each answer goes to.
     */
    private List<SelectData> dataList = new ArrayList<>();

    /**
     * Record id from the launch extras; a non-empty value is what triggers getDetail.
     */
    private String id = "";
    /**
     * Sent to the server as nodeId.
     */
    private String nId = "";
    private String projectId;
    private String doorCode = "";
    /**
     * Read with getInt, so it is 0 when the extra is absent.
     */
    private int doorId;
    /**
     * Filled only by getDetail with pictures whose fileId parses as an int.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Picture paths handed to the photo view; kept in step with imageList because both adds sit in
     * the same try block.
     */
    private ArrayList<String> listImage = new ArrayList<>();

    private List<String> levelnessBiasList = new ArrayList<>();//水平度偏差
    /**
     * Index into levelnessBiasList, not a value: that list runs -5..5, so index 5 is "0". It only
     * decides which cell the picker highlights.
     */
    private int levelnessPosition = 5;//水平度偏差选择
    private List<String> perpendicularityBiasList = new ArrayList<>();//垂直度偏差
    /**
     * Same scheme as levelnessPosition: index 5 of -5..5 is "0".
     */
    private int perpendicularityPosition = 5;//垂直度偏差选择
    private List<String> heightBiasList = new ArrayList<>();//标高偏差
    /**
     * Index 30 of the -30..30 list, which is "0".
     */
    private int heightPosition = 30;//标高偏差选择
    private List<String> wallBiasList = new ArrayList<>();//墙边线偏差
    /**
     * Index 0 of the 0..10 list, which is also "0".
     */
    private int wallPosition = 0;//墙边线偏差选择
    private CommonAdapter<String> numberSelectAdapter;
    /**
     * Set each time the picker dialog builds its view, so the item click listener can dismiss the
     * dialog that is currently open.
     */
    private BaseDialogFragment numberSelectDialog;
    /**
     * Must be set before comDialog2 opens, because both onBindItem and the item click listener
     * read it to choose which position field to use.
     */
    private int flag = 0;//0 水平度偏差  1垂直度偏差 2标高偏差  3墙边线偏差
    /**
     * Backing list of the picker; onClick clears and refills this same instance for each picker
     * and never assigns a new list.
     */
    private List<String> numberSelectList = new ArrayList<>();

    /**
     * Sent as the record id; stays -1 unless getDetail receives a door-frame record and copies its
     * id here.
     */
    private int ddid =-1;

    @Override
    protected void initViews() {
        // Order matters: initRecycler runs before the extras are read, so dataList already holds
        // eight rows when getDetail's callback writes answers into it by index.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("门框安装自检");
        initRecycler();
        // Defaults: present and pass selected, so the error section stays hidden until the user
        // picks fail.
        bd.tvPresent.setSelected(true);
        bd.tvPresentNo.setSelected(false);
        bd.tvData.setSelected(true);
        bd.tvDataNo.setSelected(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            nId = bundle.getString("nId");
            projectId = bundle.getString("projectId");
            doorCode = bundle.getString("doorCode");
            doorId = bundle.getInt("doorId");
            // Without an id nothing is fetched; ddid stays -1 and the form submits as entered.
            if (!TextUtils.isEmpty(id)) {
                getDetail();
            }
        }
        // Fills the picker lists synchronously; getDetail's callback runs later on the main
        // thread, so the lists are ready before any picker can open.
        initData();
        initClick(bd.header.headBack, bd.tvSubmit,
                bd.tvPresent, bd.tvPresentNo,
                bd.tvData, bd.tvDataNo,
                bd.tvErrorOne, bd.llElevationBias, bd.tvErrorTwo, bd.tvErrorThree,
                bd.tvAbarbeitungOne, bd.tvAbarbeitungTwo, bd.llLevelBias, bd.llQbxBias, bd.llVerticalBias);
    }

    /**
     * Builds the picker values as strings: 11 entries from -5 to 5 for levelness and
     * perpendicularity, 61 from -30 to 30 for elevation, 11 from 0 to 10 for the wall line.
     */
    private void initData() {
        for (int i = -5; i <= 5; i++) {
            levelnessBiasList.add(String.valueOf(i));//水平度
            perpendicularityBiasList.add(String.valueOf(i));//垂直度
        }
        for (int i = -30; i <= 30; i++) {
            heightBiasList.add(String.valueOf(i));//标高
        }
        for (int i = 0; i <= 10; i++) {
            wallBiasList.add(String.valueOf(i));//墙边线
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Failure type one hides the data block, which holds the rectification choice and
            // reason; only this type lets the deviation pickers open.
            case R.id.tv_error_one:
                bd.tvErrorOne.setSelected(true);
                bd.tvErrorTwo.setSelected(false);
                bd.tvErrorThree.setSelected(false);
                bd.llData.setVisibility(View.GONE);

                break;
            case R.id.tv_error_two:
                bd.tvErrorOne.setSelected(false);
                bd.tvErrorTwo.setSelected(true);
                bd.tvErrorThree.setSelected(false);
                // Types two and three reset the rectification choice to the first option and show
                // the reason field, then scroll it into view.
                bd.tvAbarbeitungOne.setSelected(true);
                bd.tvAbarbeitungTwo.setSelected(false);
                bd.llData.setVisibility(View.VISIBLE);
                bd.etCause.setVisibility(View.VISIBLE);
                move();
                break;
            case R.id.tv_error_three:
                bd.tvErrorOne.setSelected(false);
                bd.tvErrorTwo.setSelected(false);
                bd.tvErrorThree.setSelected(true);
                bd.tvAbarbeitungOne.setSelected(true);
                bd.tvAbarbeitungTwo.setSelected(false);
                bd.llData.setVisibility(View.VISIBLE);
                bd.etCause.setVisibility(View.VISIBLE);
                move();
                break;
            // Choosing either rectification option clears any reason already typed.
            case R.id.tv_abarbeitung_one:
                bd.tvAbarbeitungOne.setSelected(true);
                bd.tvAbarbeitungTwo.setSelected(false);
                bd.etCause.setText("");
                break;
            case R.id.tv_abarbeitung_two:
                bd.tvAbarbeitungOne.setSelected(false);
                bd.tvAbarbeitungTwo.setSelected(true);
                bd.etCause.setText("");
                break;
            case R.id.tv_submit:
                comDialog("是否确认提交?");
                break;
            case R.id.tv_present:
                bd.tvPresent.setSelected(true);
                bd.tvPresentNo.setSelected(false);
                break;
            case R.id.tv_present_no:
                bd.tvPresent.setSelected(false);
                bd.tvPresentNo.setSelected(true);
                break;
            // Pass hides both error sections but keeps the error selections; save checks tvDataNo
            // first, so selections left over from an earlier fail are not sent.
            case R.id.tv_data:
                bd.tvData.setSelected(true);
                bd.tvDataNo.setSelected(false);
                bd.llError.setVisibility(View.GONE);
                bd.llData.setVisibility(View.GONE);
                break;
            case R.id.tv_data_no:
                bd.tvData.setSelected(false);
                // Fail reselects error type one every time, even if another type was chosen
                // earlier.
                bd.tvDataNo.setSelected(true);
                bd.llError.setVisibility(View.VISIBLE);
                bd.tvErrorOne.setSelected(true);
                bd.tvErrorTwo.setSelected(false);
                bd.tvErrorThree.setSelected(false);
                move();
                break;
            case R.id.ll_level_bias://水平度偏差
                // Each picker opens only when the error section is visible and type one is
                // selected, the same condition under which save sends the four deviation values.
                if (bd.llError.getVisibility() == View.VISIBLE) {
                    if (bd.tvErrorOne.isSelected()) {
                        flag = 0;
                        // The shared list is refilled before the dialog opens, and flag was set
                        // just above so the adapter highlights the matching position.
                        numberSelectList.clear();
                        numberSelectList.addAll(levelnessBiasList);
                        comDialog2("水平度偏差");
                    }
                }
                break;
            case R.id.ll_vertical_bias://垂直度偏差
                if (bd.llError.getVisibility() == View.VISIBLE) {
                    if (bd.tvErrorOne.isSelected()) {
                        flag = 1;
                        numberSelectList.clear();
                        numberSelectList.addAll(perpendicularityBiasList);
                        comDialog2("垂直度偏差");
                    }
                }
                break;
            case R.id.ll_elevation_bias://标高偏差
                if (bd.llError.getVisibility() == View.VISIBLE) {
                    if (bd.tvErrorOne.isSelected()) {
                        flag = 2;
                        numberSelectList.clear();
                        numberSelectList.addAll(heightBiasList);
                        comDialog2("标高偏差");
                    }
                }
                break;
            case R.id.ll_qbx_bias://墙边线偏差
                if (bd.llError.getVisibility() == View.VISIBLE) {
                    if (bd.tvErrorOne.isSelected()) {
                        flag = 3;
                        numberSelectList.clear();
                        numberSelectList.addAll(wallBiasList);
                        comDialog2("墙边线偏差");
                    }
                }
                break;
        }
    }

    /**
     * Waits 200 ms, giving the views just made visible time to lay out, then smooth-scrolls the
     * content far down, keeping the horizontal offset at the error row's left edge.
     */
    private void move() {
        new Handler()
                .postDelayed(
                        () -> bd.nsvContent.smoothScrollTo(bd.tvErrorOne.getLeft(), 40000),
                        200);
    }

    /**
     * Every row starts as "no"; the row order here is the order save maps to specs, standard,
     * appearance, paint, damage, deformation, plugging and technology.
     */
    private void initRecycler() {
        dataList.add(new SelectData("门框型号、规格与工程设计图纸相符合", false));
        dataList.add(new SelectData("门框安装方向、位置、标高正确", false));
        dataList.add(new SelectData("门框及铰座表面平整、无损坏变形", false));
        dataList.add(new SelectData("表面油漆均匀一致、不脱落", false));
        dataList.add(new SelectData("零部件齐全，所有外露金属表面无锈蚀、无损坏", false));
        dataList.add(new SelectData("锚固钩无扭曲变形，按设计角度、长度伸入结构钢筋内", false));
        dataList.add(new SelectData("铰页底座螺孔有堵盖封堵", false));
        dataList.add(new SelectData("门框钢支撑体系符合技术要求，固定牢靠", false));

        adapter = new CommonAdapter<SelectData>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemReceiptDeliveryUploadBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectData item) {
                ItemReceiptDeliveryUploadBinding dd = (ItemReceiptDeliveryUploadBinding) holder.getBinding();
                dd.tvTitle.setText(item.title);
                // The answer comes from the item on every bind, so a recycled row view shows that
                // item's stored state and not the previous item's.
                if (item.isYes) {
                    dd.tvYes.setSelected(true);
                    dd.tvNo.setSelected(false);
                } else {
                    dd.tvYes.setSelected(false);
                    dd.tvNo.setSelected(true);
                }
                // The click writes to the item as well as the view, so the answer survives
                // recycling and is what save reads.
                dd.tvYes.setOnClickListener(view -> {
                    item.isYes = true;
                    dd.tvYes.setSelected(true);
                    dd.tvNo.setSelected(false);
                });
                dd.tvNo.setOnClickListener(view -> {
                    item.isYes = false;
                    dd.tvYes.setSelected(false);
                    dd.tvNo.setSelected(true);
                });
            }
        };
        bd.rvSelect.setLayoutManager(new LinearLayoutManager(this));
        bd.rvSelect.setHasFixedSize(true);
        bd.rvSelect.setAdapter(adapter);
        numberSelectAdapter = new CommonAdapter<String>(this, numberSelectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemCommon2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemCommon2Binding dd = (ItemCommon2Binding) holder.getBinding();
                dd.tvText.setText(item);
                // select starts at -1 so no cell is highlighted if flag holds a value other than 0
                // to 3.
                int select = -1;
                switch (flag) {
                    case 0:
                        select = levelnessPosition;//水平度偏差选择
                        break;
                    case 1:
                        select = perpendicularityPosition;//垂直度偏差选择
                        break;
                    case 2:
                        select = heightPosition;//标高偏差选择
                        break;
                    case 3:
                        select = wallPosition;//墙边线偏差选择
                        break;
                }
                // Example: with flag 2 and heightPosition 30, only the cell at index 30, text "0",
                // is highlighted.
                if (select != -1 && select == position) {
                    dd.tvText.setSelected(true);
                } else {
                    dd.tvText.setSelected(false);
                }
            }
        };
        numberSelectAdapter.setOnItemClickListener(((position, view) -> {
            // Acts only while the dialog is resumed, so taps that come in after it is dismissed or
            // paused do nothing.
            if (numberSelectDialog != null && numberSelectDialog.isResumed()) {
                numberSelectDialog.dismiss();
                // Read from the shared list before the switch; the index is kept for the highlight
                // next time and the text goes to the matching field, which is what save sends.
                String text = numberSelectList.get(position);
                switch (flag) {
                    case 0:
                        levelnessPosition = position;//水平度偏差选择
                        bd.tvLevelBias.setText(text);
                        break;
                    case 1:
                        perpendicularityPosition = position;//垂直度偏差选择
                        bd.tvVerticalBias.setText(text);
                        break;
                    case 2:
                        heightPosition = position;//标高偏差选择
                        bd.tvElevationBias.setText(text);
                        break;
                    case 3:
                        wallPosition = position;//墙边线偏差选择
                        bd.tvQbxBias.setText(text);
                        break;
                }
            }
        }));
    }

    /**
     * Confirmation dialog; only the right button leads to save, and it dismisses the dialog first.
     */
    private void comDialog(String content) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        TextView tv_title = holder.getView(R.id.tv_title);
                        TextView tv_left = holder.getView(R.id.tv_left);
                        TextView tv_right = holder.getView(R.id.tv_right);
                        tv_title.setText(content);
                        tv_left.setText("取消");
                        tv_right.setText("确认");
                        tv_left.setOnClickListener(view -> dialogFragment.dismiss());
                        tv_right.setOnClickListener(view -> {
                            dialogFragment.dismiss();
                            save();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation) //动画
                .setPercentSize(0.9f, 0.0f) //宽高比例
                .show(getSupportFragmentManager());
    }

    /**
     * Builds the request from view state: selected flags become 1/0, pass/fail becomes result 1 or
     * 2, and the failure type becomes type 0, 1 or 2.
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        // The deviation texts are sent only for failure type one while the error section is
        // visible; otherwise the four keys are left out of the JSON.
        if (bd.llError.getVisibility() == View.VISIBLE) {
            if (bd.tvErrorOne.isSelected()) {
                try {
                    jsonObject.put("horizontalDeviation", bd.tvLevelBias.getText().toString());
                    jsonObject.put("verticalMissing", bd.tvVerticalBias.getText().toString());
                    jsonObject.put("elevationDeviation", bd.tvElevationBias.getText().toString());
                    jsonObject.put("wallDeviation", bd.tvQbxBias.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // ddid is -1 when no saved record was loaded.
            jsonObject.put("id", ddid);
            jsonObject.put("nodeId", nId);
            jsonObject.put("doorCode", doorCode);
            jsonObject.put("doorId", doorId);
            jsonObject.put("projectId", projectId);
            // Each row's answer becomes 1 for yes and 0 for no, taken by fixed index from
            // dataList.
            jsonObject.put("specs", dataList.get(0).isYes ? 1 : 0);
            jsonObject.put("standard", dataList.get(1).isYes ? 1 : 0);
            jsonObject.put("appearance", dataList.get(2).isYes ? 1 : 0);
            jsonObject.put("paint", dataList.get(3).isYes ? 1 : 0);
            jsonObject.put("damage", dataList.get(4).isYes ? 1 : 0);
            jsonObject.put("deformation", dataList.get(5).isYes ? 1 : 0);
            jsonObject.put("plugging", dataList.get(6).isYes ? 1 : 0);
            jsonObject.put("technology", dataList.get(7).isYes ? 1 : 0);
            jsonObject.put("toBeStatus", bd.tvPresent.isSelected() ? 1 : 0);
            jsonObject.put("result", bd.tvData.isSelected() ? 1 : 2);//1是合格 2是非合格
            // type, rectification and reason are added only when fail is selected; for a pass none
            // of these keys are present.
            if (bd.tvDataNo.isSelected()) {
                // Type one sends only type 0; types two and three also send rectification (0 for
                // the first option, 1 for the second) and the trimmed reason.
                if (bd.tvErrorOne.isSelected()) {//不合格
                    jsonObject.put("type", 0);
                } else {
                    if (bd.tvErrorTwo.isSelected()) {//待整改
                        jsonObject.put("type", 1);
                    } else {
                        jsonObject.put("type", 2);
                    }
                    jsonObject.put("rectification", bd.tvAbarbeitungOne.isSelected() ? 0 : 1);
                    jsonObject.put("reason", bd.etCause.getText().toString().trim());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .doorFrameUpdateOrAdd(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Result code 10 tells the calling screen that a record was submitted.
                        setResult(10);
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }


    /**
     * Loads a saved check and maps it onto the form: door fields into text views, door-frame
     * answers into dataList and the toggle views, and the record id into ddid.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDoorFrameCheckDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DoorFrameInspectionDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DoorFrameInspectionDetailBean> baseResponse) {
                        // A null result leaves the form at its defaults but still hides the
                        // loading indicator.
                        if (baseResponse.getResult() != null) {
                            DoorFrameInspectionDetailBean b = baseResponse.getResult();
                            DoorFrameInspectionDetailBean.DoorBean door = b.getDoor();
                            doorFrameBean = b.getDoorFrame();
                            if (door != null) {
                                bd.tvDoorCode.setText(OftenUtils.getValue(door.getMaterialCode()));
                                bd.tvInstallArea.setText(OftenUtils.getValue(door.getInstallArea()));
                                // The four deviation texts are filled whatever the failure type;
                                // the pickers still open only for type one.
                                bd.tvLevelBias.setText(OftenUtils.getValue(door.getHorizontalDeviation()));
                                bd.tvVerticalBias.setText(OftenUtils.getValue(door.getVerticalMissing()));
                                bd.tvElevationBias.setText(OftenUtils.getValue(door.getElevationDeviation()));
                                bd.tvQbxBias.setText(OftenUtils.getValue(door.getWallDeviation()));
                                List<DoorFrameInspectionDetailBean.DoorBean.InstallPictureBean> installPicture = door.getInstallPicture();
                                // An empty or missing picture list leaves the photo section
                                // hidden.
                                if (installPicture != null && installPicture.size() > 0) {
                                    for (int i = 0; i < installPicture.size(); i++) {
                                        try {
                                            // If a fileId does not parse as an int, that picture
                                            // is skipped and left out of both lists; the section
                                            // is still shown once any pictures were listed.
                                            imageList.add(new UploadImage(Integer.parseInt(
                                                    installPicture.get(i).getFileId()), installPicture.get(i).getFilePath()));
                                            listImage.add(installPicture.get(i).getFilePath());
                                        } catch (Exception e) {
                                        }
                                    }
                                    bd.itemPhotos.setData(listImage);
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                }
                            }
                            // Answers are written into dataList before notifyDataSetChanged, so
                            // the rebound rows pick them up.
                            if (doorFrameBean != null) {
                                initSe(0, doorFrameBean.getSpecs());
                                initSe(1, doorFrameBean.getStandard());
                                initSe(2, doorFrameBean.getAppearance());
                                initSe(3, doorFrameBean.getPaint());
                                initSe(4, doorFrameBean.getDamage());
                                initSe(5, doorFrameBean.getDeformation());
                                initSe(6, doorFrameBean.getPlugging());
                                initSe(7, doorFrameBean.getTechnology());
                                adapter.notifyDataSetChanged();
                            }

                            if (doorFrameBean != null) {
                                // toBeStatus 0 selects absent; any other value selects present.
                                if (doorFrameBean.getToBeStatus()==0){
                                    bd.tvPresentNo.setSelected(true);
                                    bd.tvPresent.setSelected(false);
                                }else {
                                    bd.tvPresentNo.setSelected(false);
                                    bd.tvPresent.setSelected(true);
                                }

                                // Result "1" selects pass and "2" selects fail and shows the error
                                // section; any other non-empty value leaves the toggles as they
                                // are.
                                if (!TextUtils.isEmpty(doorFrameBean.getResult())) {
                                    if (doorFrameBean.getResult().equals("1")) {//合格状态为"1"
                                        bd.tvData.setSelected(true);
                                        bd.tvDataNo.setSelected(false);
                                    } else if (doorFrameBean.getResult().equals("2")) {//非合格状态为"2"
                                        bd.tvData.setSelected(false);
                                        bd.tvDataNo.setSelected(true);
                                        bd.llError.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Type "0" hides the data block and reason field; "1" and "2" show
                                // them. The reason text is copied whenever type is non-empty, even
                                // for type "0".
                                if (!TextUtils.isEmpty(doorFrameBean.getType())) {
                                    if (doorFrameBean.getType().equals("0")) {//不合格
                                        bd.tvErrorOne.setSelected(true);
                                        bd.tvErrorTwo.setSelected(false);
                                        bd.tvErrorThree.setSelected(false);
                                        bd.llData.setVisibility(View.GONE);
                                        bd.etCause.setVisibility(View.GONE);
                                    } else if (doorFrameBean.getType().equals("1")) {//待整改
                                        bd.tvErrorOne.setSelected(false);
                                        bd.tvErrorTwo.setSelected(true);
                                        bd.tvErrorThree.setSelected(false);
                                        bd.llData.setVisibility(View.VISIBLE);
                                        bd.etCause.setVisibility(View.VISIBLE);
                                    } else if (doorFrameBean.getType().equals("2")) {
                                        bd.tvErrorOne.setSelected(false);
                                        bd.tvErrorTwo.setSelected(false);
                                        bd.tvErrorThree.setSelected(true);
                                        bd.llData.setVisibility(View.VISIBLE);
                                        bd.etCause.setVisibility(View.VISIBLE);
                                    }
                                    bd.etCause.setText(TextUtils.isEmpty(doorFrameBean.getReason()) ? "" : doorFrameBean.getReason());
                                }
                                if (!TextUtils.isEmpty(doorFrameBean.getRectification())) {
                                    // Rectification "0" selects the first option and any other
                                    // non-empty value the second, the reverse of how save encodes
                                    // them.
                                    if (doorFrameBean.getRectification().equals("0")) {//整改状态为"0"
                                        bd.tvAbarbeitungOne.setSelected(true);
                                        bd.tvAbarbeitungTwo.setSelected(false);
                                    } else {
                                        bd.tvAbarbeitungOne.setSelected(false);
                                        bd.tvAbarbeitungTwo.setSelected(true);
                                    }
                                }
                                // Kept so a later submit sends this record's id and not -1.
                                ddid=doorFrameBean.getId();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }
    /**
     * Holds the last loaded door-frame record; it is set and read only inside getDetail's success
     * callback.
     */
    DoorFrameInspectionDetailBean.DoorFrameBean doorFrameBean;
    /**
     * Maps a server answer onto a checklist row: 1 means yes, any other value, 0 included, means
     * no.
     */
    private void initSe(int position, int state) {
        dataList.get(position).isYes = state == 1;
    }

    /**
     * One checklist row: its label and the current yes/no answer, changed in place by the row's
     * click handlers.
     */
    static class SelectData {
        public String title;
        public boolean isYes;

        public SelectData(String title, boolean isYes) {
            this.title = title;
            this.isYes = isYes;
        }
    }

    /**
     * Bottom dialog for the deviation pickers, sized to half the screen height, showing the shared
     * list in a four-column grid.
     */
    private void comDialog2(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        // Stored so the adapter's item click listener can dismiss this dialog.
                        numberSelectDialog = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvList.setLayoutManager(gridLayoutManager);
                        // An item decoration is added to the dialog's list every time this view is
                        // built.
                        rvList.addItemDecoration(new InstallationProcessActivity.SpaceItemDecoration(mContext, 4));
                        rvList.setAdapter(numberSelectAdapter);
                        TextView tv_title = holder.getView(R.id.tv_title);
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        tv_title.setText(title);
                        if (numberSelectAdapter != null) {
                            // Rebinds with the current flag and the refilled list, so the
                            // highlighted cell matches the picker that was opened.
                            numberSelectAdapter.notifyDataSetChanged();
                        }
                        iv_close.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation) //动画
                .setPercentSize(0f, 0.5f).show(getSupportFragmentManager());
    }

}
