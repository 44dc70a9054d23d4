/*
 * Records a concealed-works installation against a task, letting the user fill in one of three
 * fan-type forms and then save it as a draft or submit it. initViews reads the task identifiers
 * from the intent extras and builds a three-page ViewPager of form fragments. When an id is
 * present, getDetails and getSelectDetail run concurrently: the first loads an existing record
 * into the matching fragment and sets installId and the map coordinates, and the second pushes
 * dropdown options into all three fragments. The save and submit buttons take a DataBean from the
 * fragment on the current tab and post it as JSON through save. A successful request closes the
 * screen.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.FragmentAdapter;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.InstallationProcessBean;
import com.lordetix.erpstaffapp.bean.project.InstallationSelectBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInstallationProcess2Binding;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.InstallationFixedPowerStationFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.InstallationMobilePowerStationFragment;
import com.lordetix.erpstaffapp.fragment.engineeringManagement.localeInformation.InstallationNotPowerStationFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyShutdownDialog;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description： 隐蔽工程实施安装
 */
public class InstallationProcess2Activity extends BaseActivity<ActivityInstallationProcess2Binding> {
    /**
     * Task identifier read from the extras, sent as taskManageId; when it stays empty, neither the
     * record nor the option lists are fetched.
     */
    private String id = "";
    /**
     * Node identifier sent as projectNodeId and used with id to query the existing record.
     */
    private String nId = "";
    /**
     * Sent to the server under the key taskId.
     */
    private String taskCode = "";
    /**
     * Key for the dropdown option query in getSelectDetail.
     */
    private String projectId;
    private ApplyShutdownDialog applyShutdownDialog;
    private InstallationNotPowerStationFragment installationNotPowerStationFragment;
    private InstallationMobilePowerStationFragment installationMobilePowerStationFragment;
    private InstallationFixedPowerStationFragment installationFixedPowerStationFragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * A new dialog is created on every navigation tap, so it always receives the current
     * coordinates.
     */
    private MapDialog mapDialog;
    /**
     * latitude, longitude and address stay null until getDetails succeeds, and they are passed to
     * MapDialog even when null.
     */
    private String latitude;
    private String longitude;
    private String address;
    /**
     * Option lists kept from getSelectDetail after being handed to the fragments.
     */
    private List<InstallationSelectBean.ProtectionUnitListBean> protectionUnitListBean;
    private List<InstallationSelectBean.MobilePowerStationListBean> mobilePowerStationListBeans;
    private List<InstallationSelectBean.FixedPowerStationListBean> fixedPowerStationListBeans;//固定电站数据
    /**
     * String form of the loaded record's id; save adds it to the request only when it is
     * non-empty, so a fresh form omits the key.
     */
    private String installId;
    /**
     * Material code from the extras; save sends it as materialCode and getDetails passes it to
     * every fragment.
     */
    private String productCode;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("隐蔽工程实施安装");
        // Pre-fills the installer with the stored user name and the date with today's date.
        bd.tvInstallName.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvInstallDate.setText(DateUtils.scrollDate.getCurYMD());
        // Builds the pager before the network calls start, so the fragment fields are already set
        // when the callbacks push data into them.
        initViewPager2();
        // Highlights the first tab to match page 0, which the pager shows by default.
        bd.tvTypeOne.setSelected(true);
        bd.tvTypeTwo.setSelected(false);
        bd.tvTypeThree.setSelected(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            nId = bundle.getString("nId", "");
            taskCode = bundle.getString("taskCode", "");
            projectId = bundle.getString("projectId", "");
            productCode = bundle.getString("productCode", "");
            String projectName = bundle.getString("projectName", "");
            bd.tvProjectName.setText(projectName);
            // An empty id leaves a blank form; the two requests are not ordered against each
            // other.
            if (!TextUtils.isEmpty(id)) {
                getDetails();
                getSelectDetail();
            }
        }
        // Registers this activity as the click handler, so these views are routed to onClick.
        initClick(bd.header.headBack, bd.tvNavigation, bd.tvSave, bd.tvTypeOne
                , bd.tvTypeTwo, bd.tvTypeThree, bd.tvSubmit);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager2() {
        installationNotPowerStationFragment = InstallationNotPowerStationFragment.getInstance();
        installationMobilePowerStationFragment = InstallationMobilePowerStationFragment.getInstance();
        installationFixedPowerStationFragment = InstallationFixedPowerStationFragment.getInstance();
        // The order of this list fixes the page indices: 0 is the noPower form, 1 is movePower and
        // 2 is fixedPower. onClick, save and getDetails all rely on that order.
        fragments.add(installationNotPowerStationFragment);
        fragments.add(installationMobilePowerStationFragment);
        fragments.add(installationFixedPowerStationFragment);
        // With three pages, a limit of 3 keeps every page alive, so values typed on one tab
        // survive switching to another.
        bd.vpType.setOffscreenPageLimit(3);
        bd.vpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                bd.vpType.requestLayout();
                // Keeps the tab highlight in step with swipes as well as with taps.
                bd.tvTypeOne.setSelected(position == 0);
                bd.tvTypeTwo.setSelected(position == 1);
                bd.tvTypeThree.setSelected(position == 2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        bd.vpType.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            // Each tab tap moves the pager and sets the highlight directly; onPageSelected then
            // applies the same highlight again.
            case R.id.tv_type_one://选择无动力风机
                bd.vpType.setCurrentItem(0);
                bd.tvTypeOne.setSelected(true);
                bd.tvTypeTwo.setSelected(false);
                bd.tvTypeThree.setSelected(false);
                break;
            case R.id.tv_type_two://选择移动式电力风机
                bd.vpType.setCurrentItem(1);
                bd.tvTypeOne.setSelected(false);
                bd.tvTypeTwo.setSelected(true);
                bd.tvTypeThree.setSelected(false);
                break;
            case R.id.tv_type_three://选择固定式电力风机
                bd.vpType.setCurrentItem(2);
                bd.tvTypeOne.setSelected(false);
                bd.tvTypeTwo.setSelected(false);
                bd.tvTypeThree.setSelected(true);
                break;
            case R.id.tv_navigation:
                // If getDetails has not succeeded yet, the dialog gets null coordinates and a null
                // address.
                mapDialog = new MapDialog(this, latitude, longitude, address);
                mapDialog.show();
                break;
            case R.id.tv_save:
                //无动力保存
                if (bd.tvTypeOne.isSelected() || bd.vpType.getCurrentItem() == 0) {
                    save(installationNotPowerStationFragment.getDataBean(), "noPower", 0);
                    //移动电力保存
                } else if (bd.tvTypeTwo.isSelected() || bd.vpType.getCurrentItem() == 1) {
                    save(installationMobilePowerStationFragment.getDataBean(), "movePower", 0);
                    //固定式电力保存
                } else if (bd.tvTypeThree.isSelected() || bd.vpType.getCurrentItem() == 2) {
                    save(installationFixedPowerStationFragment.getDataBean(), "fixedPower", 0);
                }
                break;
            // Same tab choice as for saving, but with status 1, which also triggers the refresh
            // event on success.
            case R.id.tv_submit://提交
                if (bd.tvTypeOne.isSelected() || bd.vpType.getCurrentItem() == 0) {
                    save(installationNotPowerStationFragment.getDataBean(), "noPower", 1);
                } else if (bd.tvTypeTwo.isSelected() || bd.vpType.getCurrentItem() == 1) {
                    save(installationMobilePowerStationFragment.getDataBean(), "movePower", 1);
                } else if (bd.tvTypeThree.isSelected() || bd.vpType.getCurrentItem() == 2) {
                    save(installationFixedPowerStationFragment.getDataBean(), "fixedPower", 1);
                }
                break;
        }
    }


    /**
     * Builds the request from the chosen form. A null DataBean returns before any loading
     * indicator or request, so nothing visible happens. Some fields are sent only in groups: the
     * room fields only when installArea is non-empty, powerName only when it is non-empty, and
     * size only together with a non-empty specification.
     */
    private void save(DataBean dataBean, String ventilateType, int status) {
        if (dataBean == null) {
            return;
        }
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("status", status);
            requestData.put("projectNodeId", nId);
            requestData.put("taskId", taskCode);
            requestData.put("taskManageId", id);
            if (!TextUtils.isEmpty(installId)) {
                requestData.put("installId", installId);
            }
            // The noPower form is the one that fills installArea, so this group normally appears
            // only for that fan type.
            if (!TextUtils.isEmpty(dataBean.getInstallArea())) {
                requestData.put("installArea", dataBean.getInstallArea());//安装区域
                requestData.put("roomType", dataBean.getRoomType());//机房类型
                // The server key roomNumber takes its value from the bean's mouthRoom field.
                requestData.put("roomNumber", dataBean.getMouthRoom());//机房编号
            }
            requestData.put("ventilateType", ventilateType);//风机类型
            if (!TextUtils.isEmpty(dataBean.getPowerName())) {
                requestData.put("powerName", dataBean.getPowerName());//电力名称
            }
            // location and fileId are always put, but org.json drops a key whose value is null.
            requestData.put("location", dataBean.getLocation());//设备位置
            if (!TextUtils.isEmpty(dataBean.getSpecification())) {
                requestData.put("specification", dataBean.getSpecification());//规格
                requestData.put("size", dataBean.getSize());// 尺寸
            }
            // count is a primitive, so it is always sent, with a default of 0.
            requestData.put("count", dataBean.getCount());//台数
            // Takes the material code from the extras rather than from the bean's materialCode.
            requestData.put("materialCode", productCode);//物料编码
            requestData.put("fileId", dataBean.getFileId());//附件id
            requestData.put("installType", "tfInstall");//隐蔽工程实施
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each hideLoading in the two callbacks below ends the indicator shown here.
        showLoading(R.string.show_loading);
        // The request runs on the IO scheduler and delivers its result on the main thread, so the
        // callbacks can touch views and finish the activity.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addFrameInstall(BaseRequest.toJson(requestData.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Only a submit posts ChangeFresh, but both save and submit close the
                        // screen once the request succeeds.
                        if (status == 1) {
                            EventBus.getDefault().post(new ChangeFresh(true));//刷新数据
                        }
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
     * Loads an existing record for id and nId and spreads it over the tabs, the navigation
     * coordinates and installId.
     */
    private void getDetails() {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getInstallationProcessFrameDetail(id, nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InstallationProcessBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InstallationProcessBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            InstallationProcessBean result = baseResponse.getResult();
                            // A true status hides llSave. The same panel is hidden when the result
                            // is null or the call fails.
                            if (result.getStatus() == true) {
                                bd.llSave.setVisibility(View.GONE);
                            }
                            installId = String.valueOf(result.getId());
                            longitude = result.getLongitude();
                            latitude = result.getLatitude();
                            address = result.getAddress();
                            // Overwrites the record's material code with the code from the extras
                            // before it is passed to the fragments below.
                            result.setMaterialCode(productCode);
                            ArrayList<String> list_path = new ArrayList<>();
                            ArrayList<UploadImage> list_Image = new ArrayList<>();
                            // Builds two parallel lists of images and paths. parseInt runs before
                            // either add, so a file whose id is not numeric is skipped in both
                            // lists and they stay aligned. For example, a file with id "12" is
                            // added to both, while one with id "x" throws, is caught, and is added
                            // to neither.
                            if (result.getFiles() != null && result.getFiles().size() > 0) {
                                for (int i = 0; i < result.getFiles().size(); i++) {
                                    InstallationProcessBean.FilesBean filesBean = result.getFiles().get(i);
                                    try {
                                        list_Image.add(new UploadImage(Integer.parseInt(filesBean.getFileId()), filesBean.getFilePath()));
                                        list_path.add(filesBean.getFilePath());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            // The stored fan type selects the tab, and only that fragment is
                            // filled in. A null or unrecognised value leaves the first tab and all
                            // forms empty. setCurrentItem also fires onPageSelected.
                            if (result.getVentilateType() != null) {
                                if (result.getVentilateType().equals("noPower")) {
                                    bd.tvTypeOne.setSelected(true);
                                    bd.tvTypeTwo.setSelected(false);
                                    bd.tvTypeThree.setSelected(false);
                                    bd.vpType.setCurrentItem(0);
                                    if (installationNotPowerStationFragment != null) {
                                        installationNotPowerStationFragment.setImageList(list_Image, list_path);
                                        // Only the noPower form receives the area and room fields;
                                        // the powered forms receive powerName instead.
                                        installationNotPowerStationFragment.initDD(result.getInstallArea(), result.getLocation(), result.getRoomType(), result.getRoomNumber(),
                                                result.getSpecification(), result.getSize(), result.getCount());
                                    }
                                } else if (result.getVentilateType().equals("movePower")) {
                                    bd.tvTypeOne.setSelected(false);
                                    bd.tvTypeTwo.setSelected(true);
                                    bd.tvTypeThree.setSelected(false);
                                    bd.vpType.setCurrentItem(1);
                                    if (installationMobilePowerStationFragment != null) {
                                        installationMobilePowerStationFragment.setImageList(list_Image, list_path);
                                        installationMobilePowerStationFragment.initDD(result.getPowerName(), result.getLocation(), result.getSpecification(),
                                                result.getSize(), result.getCount());
                                    }
                                } else if (result.getVentilateType().equals("fixedPower")) {
                                    bd.tvTypeOne.setSelected(false);
                                    bd.tvTypeTwo.setSelected(false);
                                    bd.tvTypeThree.setSelected(true);
                                    bd.vpType.setCurrentItem(2);
                                    if (installationFixedPowerStationFragment != null) {
                                        installationFixedPowerStationFragment.setImageList(list_Image, list_path);
                                        installationFixedPowerStationFragment.initDD(result.getPowerName(), result.getLocation(),
                                                result.getSpecification(), result.getSize(), result.getCount());
                                    }
                                }

                            }
                            // Every fragment gets the material code, whatever the fan type.
                            if (installationNotPowerStationFragment != null) {
                                installationNotPowerStationFragment.setProductCode(result.getMaterialCode());
                            }
                            if (installationMobilePowerStationFragment != null) {
                                installationMobilePowerStationFragment.setProductCode(result.getMaterialCode());
                            }
                            if (installationFixedPowerStationFragment != null) {
                                installationFixedPowerStationFragment.setProductCode(result.getMaterialCode());
                            }
                        } else {
                            bd.llSave.setVisibility(View.GONE);
                        }
                        // The indicator is hidden only after the views are updated, so the form is
                        // blocked while it is being filled.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        bd.llSave.setVisibility(View.GONE);
                    }
                });
    }

    /***
     * 获取下拉框选择内容
     */
    private void getSelectDetail() {
        // Fetches dropdown options for the project without a loading indicator. A null result is
        // ignored, and an error only shows a toast, so the forms keep whatever options they
        // already had.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getProjectChoiceInfo(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InstallationSelectBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InstallationSelectBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            InstallationSelectBean result = baseResponse.getResult();
                            // Each list is stored and then given to its own fragment: protection
                            // units to the noPower form, mobile stations to movePower and fixed
                            // stations to fixedPower.
                            protectionUnitListBean = result.getProtectionUnitList();//防护单元数据
                            if (installationNotPowerStationFragment != null) {
                                installationNotPowerStationFragment.setListBeans(protectionUnitListBean);
                            }
                            mobilePowerStationListBeans = result.getMobilePowerStationList();//移动电站数据
                            if (installationMobilePowerStationFragment != null) {
                                installationMobilePowerStationFragment.setListBeans(mobilePowerStationListBeans);
                            }
                            fixedPowerStationListBeans = result.getFixedPowerStationList();//固定电站数据
                            if (installationFixedPowerStationFragment != null) {
                                installationFixedPowerStationFragment.setListBeans(fixedPowerStationListBeans);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and releases the shutdown dialog if one is held; the map dialog reference is
        // only cleared.
        if (applyShutdownDialog != null) {
            applyShutdownDialog.dismiss();
            applyShutdownDialog.cancel();
            applyShutdownDialog = null;
        }
        if (mapDialog != null) {
            mapDialog = null;
        }
    }


    /**
     * Carries one form's values from a fragment's getDataBean into save. save reads every field
     * except materialCode.
     */
    public static class DataBean {
        private String installArea;//安装区域
        private String powerName;//电力名称
        private String location;//地址
        private String roomType;//机房类型
        /**
         * save sends this value under the key roomNumber.
         */
        private String mouthRoom;//机房编号
        private String specification;//规格
        private String size;// 尺寸
        private int count;//台数
        /**
         * Sent unchanged as fileId, so it holds the attachment identifiers in whatever form the
         * fragment builds them.
         */
        private String fileId;//附件id
        private String materialCode;//物料编码

        public String getInstallArea() {
            return installArea;
        }

        public void setInstallArea(String installArea) {
            this.installArea = installArea;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getMouthRoom() {
            return mouthRoom;
        }

        public void setMouthRoom(String mouthRoom) {
            this.mouthRoom = mouthRoom;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }


        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
