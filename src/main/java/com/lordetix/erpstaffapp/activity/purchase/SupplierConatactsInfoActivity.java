/*
 * Shows one supplier contact's full profile, read-only, with actions to edit the contact or call
 * them. initViews sets up the header, routes clicks to onClick and calls initData. initData reads
 * the "id" extra and calls getInfo, which fetches the details off the main thread and fills every
 * view on the main thread. The loaded bean and phone number are kept in fields for the edit and
 * call buttons. When a ChangeFresh event flagged "updateSupplierContactsSuccess" is delivered,
 * getInfo runs again, and onDestroy closes any permission dialog that is still open.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.SupplierContactsDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySupplierConatactsInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 联系人详情
 */
public class SupplierConatactsInfoActivity extends BaseActivity<ActivitySupplierConatactsInfoBinding> {

    /**
     * Stays -1 when the intent has no extras bundle, and then no request is sent; Bundle.getInt
     * gives 0 if the bundle exists but lacks the "id" key.
     */
    private int id = -1;
    /**
     * Set only in onSuccess when the result is non-null; head_sure forwards whatever is held here
     * at tap time.
     */
    private SupplierContactsDetailsBean supplierContactsDetailsBean;
    /**
     * Held as a field so onDestroy can dismiss it if the activity closes while it is showing.
     */
    private PermissionDialog permissionDialog;

    @Override
    protected void initViews() {
        OftenUtils.setStatusBarTextColor(false,getWindow());
        bd.headTitle.setText("联系人详情");
        // These three views send their taps to onClick below.
        initClick(bd.headBack, bd.llSubmit,bd.headSure);
        initData();
    }

    private void initData() {
        // Extras are only present when the launching screen supplied a bundle; without one the
        // page keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            id = bundle.getInt("id");
            getInfo();
        }

    }
    /**
     * Requests CALL_PHONE; a grant does nothing further, and only a permanent denial ("never")
     * leads to the settings dialog.
     */
    private void applyPermission(boolean isdirect){
        XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //永久拒绝
                        if (never) {
                            // The tip string is formatted with the phone-permission label, and the
                            // denied permission list goes to the dialog.
                            permissionDialog = new PermissionDialog(SupplierConatactsInfoActivity.this,getString(R.string.per_tips
                                    , SupplierConatactsInfoActivity.this.getString(R.string.phone)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * Filled from the response in onSuccess, so before loading finishes the call button takes the
     * empty branch and shows "没有电话号码".
     */
    private String phone;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // The edit screen gets the loaded bean and the contact id under these two keys;
                // after a save, the ChangeFresh event triggers a reload here.
                Bundle bundle = new Bundle();
                bundle.putSerializable("SupplierContactsDetailsBean",supplierContactsDetailsBean);
                bundle.putInt("id",id);
                goToActivity(AddSupplierContactsActivity.class,bundle);
                break;

            case R.id.ll_submit://拨打电话
                // Empty or null goes straight to the "no number" toast; otherwise the number dials
                // if either isNumber or the isPhoneNo2 fallback accepts it, else a format toast is
                // shown.
                if(!TextUtils.isEmpty(phone)){
                    if (OftenUtils.isNumber(phone)){
                        OftenUtils.callPhone(this, phone,false);
                    }else if (OftenUtils.isPhoneNo2(phone)){
                        OftenUtils.callPhone(this, phone,false);
                    }else {
                        showToast("电话号码格式不正确，只能是数字");
                    }
                }else {
                    showToast("没有电话号码");
                }
                break;
        }
    }

    /**
     * 请求接口
     */
    private void getInfo() {
        // The loading indicator is hidden in both onSuccess and onCodeError, so each finished
        // request closes it.
        showLoading(R.string.show_loading);
        // subscribeOn(io) runs the network call in the background and observeOn(mainThread)
        // delivers callbacks where views may be touched.
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL)
                .queryContactlistDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SupplierContactsDetailsBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierContactsDetailsBean> response) {
                        hideLoading();
                        // A null result leaves every view as it was; only the loading indicator is
                        // cleared.
                        if(response.getResult()!=null){
                            supplierContactsDetailsBean = response.getResult();
                            // Loads the avatar from the file id with corner radius 3, falling back
                            // to the default head image.
                            GlideUtils.intoRadius(SupplierConatactsInfoActivity.this,supplierContactsDetailsBean.getFileId(),bd.ivPicture,R.mipmap.default_f_head,3);
                            // Name, mobile and supplier name show an empty string when missing,
                            // while the other text fields below fall back to "暂无".
                            bd.tvName.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getContacts())?"":supplierContactsDetailsBean.getContacts());
                            bd.tvMobilePhone1.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getPhone())?"":supplierContactsDetailsBean.getPhone());
                            bd.tvCustomerName.setText(!TextUtils.isEmpty(supplierContactsDetailsBean.getSupplierName())?supplierContactsDetailsBean.getSupplierName():"");
                            // The raw phone value is kept, unformatted, for the call button's
                            // checks.
                            phone = supplierContactsDetailsBean.getPhone();
                            // An age of 0 is treated as unknown and shows "暂无"; 35 shows as "35".
                            bd.tvAge.setText(supplierContactsDetailsBean.getAge()==0?"暂无":String.valueOf(supplierContactsDetailsBean.getAge()));
                            // Only sexId 1 maps to "男"; any other value, 0 included, shows "女".
                            bd.tvSex.setText(supplierContactsDetailsBean.getSexId()==1?"男":"女");

                            bd.tvDepartment.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getDepartment())?"暂无":supplierContactsDetailsBean.getDepartment());
                            bd.tvJob.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getPost())?"暂无":supplierContactsDetailsBean.getPost());
                            bd.tvBirthday.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getBirthday())?"暂无":supplierContactsDetailsBean.getBirthday());
                            bd.tvTelephone.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getTelephone())?"暂无":supplierContactsDetailsBean.getTelephone());
                            bd.tvEmail.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getEmail())?"暂无":supplierContactsDetailsBean.getEmail());
                            bd.tvWeixin.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getWechat())?"暂无":supplierContactsDetailsBean.getWechat());
                            bd.tvQq.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getQq())?"暂无":supplierContactsDetailsBean.getQq());

                            bd.tvEducation.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getEducationText())?"暂无":supplierContactsDetailsBean.getEducationText());
                            bd.tvDegree.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getDegree())?"暂无":supplierContactsDetailsBean.getDegree());
                            bd.tvMajor.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getMajor())?"暂无":supplierContactsDetailsBean.getMajor());
                            bd.tvGraduateSchool.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getSchool())?"暂无":supplierContactsDetailsBean.getSchool());
                            bd.tvNativePlace.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getNativePlace())?"暂无":supplierContactsDetailsBean.getNativePlace());
                            bd.tvNation.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getNation())?"暂无":supplierContactsDetailsBean.getNation());
                            bd.tvHomeAddress.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getHomeAddress())?"暂无":supplierContactsDetailsBean.getHomeAddress());
                            bd.tvHomePhone.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getHomePhone())?"暂无":supplierContactsDetailsBean.getHomePhone());

                            // Units are appended only to non-empty values, e.g. height "175"
                            // becomes "175cm" and shoe size "42" becomes "42码".
                            bd.tvHeight.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getHeight())?"暂无":supplierContactsDetailsBean.getHeight()+"cm");
                            bd.tvWeight.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getWeight())?"暂无":supplierContactsDetailsBean.getWeight()+"kg");
                            bd.tvBodyType.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getShape())?"暂无":supplierContactsDetailsBean.getShape());
                            bd.tvShoeSize.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getShoeSize())?"暂无":supplierContactsDetailsBean.getShoeSize()+"码");
                            bd.tvJikou.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getDiet())?"暂无":supplierContactsDetailsBean.getDiet());
                            bd.tvDisease.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getDisease())?"暂无":supplierContactsDetailsBean.getDisease());

                            // Boolean flags map straight to "有" or "无", so there is no "unknown"
                            // state for these two rows.
                            bd.tvDrivingLicense.setText(supplierContactsDetailsBean.isDrive()?"有":"无");
                            bd.tvCar.setText(supplierContactsDetailsBean.isCar()?"有":"无");
                            bd.tvCarType.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getCarModel())?"暂无":supplierContactsDetailsBean.getCarModel());
                            bd.tvCarColor.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getCarColor())?"暂无":supplierContactsDetailsBean.getCarColor());
                            bd.tvCarNumber.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getCarLicense())?"暂无":supplierContactsDetailsBean.getCarLicense());

                            // Each yes/no habit is followed by its detail field, which falls back
                            // to "暂无" independently of the flag.
                            bd.tvSmoke.setText(supplierContactsDetailsBean.isSmoke()?"吸烟":"不吸烟");
                            bd.tvSmokeType.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getCigarettes())?"暂无":supplierContactsDetailsBean.getCigarettes());
                            bd.tvDrink.setText(supplierContactsDetailsBean.isWine()?"饮酒":"不饮酒");
                            bd.tvDrinkType.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getWines())?"暂无":supplierContactsDetailsBean.getWines());
                            bd.tvDrinkLevel.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getCapacityLiquor())?"暂无":supplierContactsDetailsBean.getCapacityLiquor());
                            bd.tvTea.setText(supplierContactsDetailsBean.isTea()?"喝茶":"不喝茶");
                            bd.tvTeaType.setText(TextUtils.isEmpty(supplierContactsDetailsBean.getTeas())?"暂无":supplierContactsDetailsBean.getTeas());
                            // The condition is written inverted but has the same effect as the
                            // other fields: hobby text, or "暂无" when empty.
                            bd.tvLike.setText(!TextUtils.isEmpty(supplierContactsDetailsBean.getHobby())?supplierContactsDetailsBean.getHobby():"暂无");
                        }

                    }
                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        // Server or network errors only show the message; the previously displayed
                        // data stays on screen.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
    /*******************************接收保存成功后的通知*************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
       // Events with a null or empty flag are ignored, as are flags other than the update-success
       // one.
       if(!TextUtils.isEmpty(changeFresh.getFlag())){

           if(changeFresh.getFlag().equals("updateSupplierContactsSuccess")){
               // Marks that a refresh happened, then refetches with the same id so the page
               // reflects the saved edits.
               isFreshList=true;
               getInfo();
           }
        }
    }
    /**
     * False until an update event has been handled.
     */
    boolean isFreshList = false;//是否刷新
    @Override
    public void finish() {
        // Only delegates to the default finish behaviour.
        super.finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and cancelled, then the reference is dropped so the destroyed
        // activity is not held by it.
        if (permissionDialog!=null){
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog=null;
        }
    }
}
