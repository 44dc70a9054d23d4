/*
 * Shows one customer contact's full profile and lets staff edit it or call its mobile number. An
 * "id" taken from the launch extras drives a queryTheContact request, which runs on an IO thread
 * and delivers on the main thread, where every bound view is filled and empty fields show "暂无".
 * The loaded bean and phone are kept in fields, so the edit and call buttons only work with real
 * data after that request succeeds. A ChangeFresh event with flag "1111", when delivered, repeats
 * the same query to refresh the page.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ContactsInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityContactsInfoBinding;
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

public class ContactsInfoActivity extends BaseActivity<ActivityContactsInfoBinding> {


    /**
     * Contact id sent to the query and forwarded to the edit screen; it stays -1 only when the
     * activity starts with no extras, in which case no request is made.
     */
    private int id = -1;
    private PermissionDialog permissionDialog;
    /**
     * Null until the first successful response, so pressing edit before then forwards a null bean
     * together with the id.
     */
    private ContactsInfoBean contactsInfoBean;
    /**
     * Copied from the contact's mobile phone on load; while it is null or empty the call button
     * only shows the "没有电话号码" toast.
     */
    private String phone;

    @Override
    protected void initViews() {
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("联系人详情");
        initData();
    }

    private void initData() {

        // Without extras the page keeps its layout defaults, because getInfo is never called.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Bundle.getInt falls back to 0 when the key is absent, so a bundle without "id"
            // queries contact 0 rather than keeping -1.
            id = bundle.getInt("id");
            getInfo();
        }

        //初始化点击事件
        initClick(bd.headBack, bd.llSubmit, bd.headSure);
    }

    /**
     * Requests CALL_PHONE through XXPermissions; a grant does nothing further here.
     */
    private void applyPermission(boolean IsAuth) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the explanation dialog; an ordinary denial
                        // is silent, so the system prompt can appear again next time.
                        if (never) {
                            // Kept in a field so onDestroy can dismiss it; a later permanent
                            // denial replaces the reference to an earlier dialog.
                            permissionDialog = new PermissionDialog(ContactsInfoActivity.this,
                                    getString(R.string.per_tips, getString(R.string.phone)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only views registered through initClick in initData reach this switch, and any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure://编辑联系人
                Bundle bundle = new Bundle();
                // Serialized bean plus id let the edit screen prefill its form.
                bundle.putSerializable("ContactsInfoBean",contactsInfoBean);
                bundle.putInt("id",id);
                goToActivity(AddContactsActivity.class,bundle);
                break;
            case R.id.ll_submit://拨打电话
                // A number passes if either isNumber or isPhoneNo2 accepts it, and both branches
                // place the same call; for example, a null or empty phone gives "没有电话号码", while a
                // value that both checks reject gives the format toast.
                if (!TextUtils.isEmpty(phone)) {
                    if (OftenUtils.isNumber(phone)) {
                        OftenUtils.callPhone(ContactsInfoActivity.this, phone, false);
                    } else if (OftenUtils.isPhoneNo2(phone)) {
                        OftenUtils.callPhone(ContactsInfoActivity.this, phone, false);
                    } else {
                        showToast("电话号码格式不正确，只能是数字");
                    }
                } else {
                    showToast("没有电话号码");
                }
                break;
        }
    }
    //查看某个客户的联系人详情
    private void getInfo() {
        // The loading indicator is hidden in both callbacks, so each request shows and clears it
        // once.
        showLoading(R.string.show_loading);
        // subscribeOn moves the network call to the IO scheduler, and observeOn brings the
        // callbacks back to the main thread so they can write to views.
        BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL)
                .queryTheContact(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ContactsInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ContactsInfoBean> data) {
                        hideLoading();
                        // A null result hides the loader but leaves the previous views, bean and
                        // phone unchanged.
                        if (data.getResult() != null) {
                            contactsInfoBean = data.getResult();
                            // Loads the head portrait with a corner radius of 3, using
                            // default_f_head as the fallback image.
                            GlideUtils.intoRadius(ContactsInfoActivity.this, contactsInfoBean.getHeadPortraitPath(), bd.ivPicture, R.mipmap.default_f_head, 3);
                            // Header fields fall back to an empty string, while the detail rows
                            // below fall back to "暂无".
                            bd.tvName.setText(TextUtils.isEmpty(contactsInfoBean.getContacts()) ? "" : contactsInfoBean.getContacts());
                            bd.tvMobilePhone1.setText(TextUtils.isEmpty(contactsInfoBean.getMobilePhone()) ? "" : contactsInfoBean.getMobilePhone());
                            bd.tvCustomerName.setText(!TextUtils.isEmpty(contactsInfoBean.getCustomerName()) ? contactsInfoBean.getCustomerName() : "");
                            // The dial number always comes from the mobile phone field, even when
                            // only the landline field is filled.
                            phone = contactsInfoBean.getMobilePhone();

                            //基础
                            bd.tvAge.setText(TextUtils.isEmpty(contactsInfoBean.getAge()) ? "暂无" : contactsInfoBean.getAge());
                            // Any non-empty value other than "man" shows 女; for example "woman" or
                            // "unknown" both give 女.
                            bd.tvSex.setText(TextUtils.isEmpty(contactsInfoBean.getSex()) ? "暂无" : contactsInfoBean.getSex().equals("man") ? "男" : "女");
                            bd.tvDepartment.setText(TextUtils.isEmpty(contactsInfoBean.getDepartment()) ? "暂无" : contactsInfoBean.getDepartment());
                            bd.tvJob.setText(TextUtils.isEmpty(contactsInfoBean.getJob()) ? "暂无" : contactsInfoBean.getJob());
                            bd.tvBirthday.setText(TextUtils.isEmpty(contactsInfoBean.getBirthday()) ? "暂无" : contactsInfoBean.getBirthday());
                            bd.tvTelephone.setText(TextUtils.isEmpty(contactsInfoBean.getTelephone()) ? "暂无" : contactsInfoBean.getTelephone());
                            bd.tvEmail.setText(TextUtils.isEmpty(contactsInfoBean.getEmail()) ? "暂无" : contactsInfoBean.getEmail());
                            bd.tvWeixin.setText(TextUtils.isEmpty(contactsInfoBean.getWeChat()) ? "暂无" : contactsInfoBean.getWeChat());
                            bd.tvQq.setText(TextUtils.isEmpty(contactsInfoBean.getQq()) ? "暂无" : contactsInfoBean.getQq());

                            //教育
                            bd.tvEducation.setText(TextUtils.isEmpty(contactsInfoBean.getEducation()) ? "暂无" : contactsInfoBean.getEducation());
                            bd.tvDegree.setText(TextUtils.isEmpty(contactsInfoBean.getDegree()) ? "暂无" : contactsInfoBean.getDegree());
                            bd.tvMajor.setText(TextUtils.isEmpty(contactsInfoBean.getMajor()) ? "暂无" : contactsInfoBean.getMajor());
                            bd.tvGraduateSchool.setText(TextUtils.isEmpty(contactsInfoBean.getGraduateSchool()) ? "暂无" : contactsInfoBean.getGraduateSchool());

                            //家庭
                            bd.tvNativePlace.setText(TextUtils.isEmpty(contactsInfoBean.getNativePlace()) ? "暂无" : contactsInfoBean.getNativePlace());
                            bd.tvNation.setText(TextUtils.isEmpty(contactsInfoBean.getNation()) ? "暂无" : contactsInfoBean.getNation());
                            bd.tvHomeAddress.setText(TextUtils.isEmpty(contactsInfoBean.getFamilyAddr()) ? "暂无" : contactsInfoBean.getFamilyAddr());
                            bd.tvHomePhone.setText(TextUtils.isEmpty(contactsInfoBean.getFamilyPhone()) ? "暂无" : contactsInfoBean.getFamilyPhone());

                            //健康
                            bd.tvHeight.setText(TextUtils.isEmpty(contactsInfoBean.getHeight()) ? "暂无" : contactsInfoBean.getHeight() + "cm");
                            bd.tvWeight.setText(TextUtils.isEmpty(contactsInfoBean.getWeight()) ? "暂无" : contactsInfoBean.getWeight() + "kg");
                            bd.tvBodyType.setText(TextUtils.isEmpty(contactsInfoBean.getShape()) ? "暂无" : contactsInfoBean.getShape());
                            // Shoe size gets the 码 suffix, so "42" becomes "42码".
                            bd.tvShoeSize.setText(TextUtils.isEmpty(contactsInfoBean.getShoeSize()) ? "暂无" : contactsInfoBean.getShoeSize() + "码");
                            bd.tvJikou.setText(TextUtils.isEmpty(contactsInfoBean.getDietTaboo()) ? "暂无" : contactsInfoBean.getDietTaboo());
                            bd.tvDisease.setText(TextUtils.isEmpty(contactsInfoBean.getConditionInfo()) ? "暂无" : contactsInfoBean.getConditionInfo());

                            //爱好
                            bd.tvDrivingLicense.setText(contactsInfoBean.getDrivingLicense() == 1 ? "有" : "无");
                            bd.tvCar.setText(contactsInfoBean.getPrivateCar() == 1 ? "有" : "无");
                            bd.tvCarType.setText(TextUtils.isEmpty(contactsInfoBean.getCarModel()) ? "暂无" : contactsInfoBean.getCarModel());
                            bd.tvCarColor.setText(TextUtils.isEmpty(contactsInfoBean.getCarColour()) ? "暂无" : contactsInfoBean.getCarColour());
                            bd.tvCarNumber.setText(TextUtils.isEmpty(contactsInfoBean.getCarPlate()) ? "暂无" : contactsInfoBean.getCarPlate());
                            bd.tvSmoke.setText(contactsInfoBean.getIsSmoke() == 1 ? "吸烟" : "不吸烟");
                            bd.tvSmokeType.setText(TextUtils.isEmpty(contactsInfoBean.getSmokeType()) ? "暂无" : contactsInfoBean.getSmokeType());
                            bd.tvDrink.setText(contactsInfoBean.getIsDrink() == 1 ? "饮酒" : "不饮酒");
                            bd.tvDrinkType.setText(TextUtils.isEmpty(contactsInfoBean.getDrinkType()) ? "暂无" : contactsInfoBean.getDrinkType());
                            bd.tvDrinkLevel.setText(TextUtils.isEmpty(contactsInfoBean.getDrinkAmount()) ? "暂无" : contactsInfoBean.getDrinkAmount());
                            bd.tvTea.setText(contactsInfoBean.getIsTea() == 1 ? "喝茶" : "不喝茶");
                            bd.tvTeaType.setText(TextUtils.isEmpty(contactsInfoBean.getTeaType()) ? "暂无" : contactsInfoBean.getTeaType());
                            // Uses the same placeholder rule with the condition inverted, so an
                            // empty value still shows "暂无".
                            bd.tvLike.setText(!TextUtils.isEmpty(contactsInfoBean.getIdiosyncrasy()) ? contactsInfoBean.getIdiosyncrasy() : "暂无");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Set to true once a ChangeFresh event has triggered a reload of this contact.
     */
    boolean isFreshList = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        // A null or empty flag is rejected before equals is called, and any flag other than "1111"
        // is ignored.
        if (!TextUtils.isEmpty(changeFresh.getFlag()) && changeFresh.getFlag().equals("1111")) {
            isFreshList = true;
            // Repeats the full query with the same id, so every view, the bean and the phone are
            // replaced by the new response.
            getInfo();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog and dropping the reference keeps a dialog that is still showing
        // from outliving the destroyed activity's window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }

    }
}
