/*
 * Drives a three-page form for creating or editing a sales contact, hosting one fragment per page
 * in a single container and stepping between them with a page counter. The next button stores the
 * current page's input in a per-page bean and moves forward. On the last page it asks for
 * confirmation, and confirming runs submit, which re-reads the pages, validates the first page's
 * required fields and builds one JSON body. Whether a ContactsInfoBean arrived in the intent
 * extras decides whether that body goes to the add endpoint or the modify endpoint. Back steps one
 * page toward the first and closes the screen from there.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddContactsBean;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ContactsInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddContactsBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.fragment.Sales.more.AddContactsOneFragment;
import com.lordetix.erpstaffapp.fragment.Sales.more.AddContactsThreeFragment;
import com.lordetix.erpstaffapp.fragment.Sales.more.AddContactsTwoFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Page state lives in count and in the three fragment fields. Once initViews has run, count is 1,
 * 2 or 3. Each fragment is created on its first visit and then kept, so its input survives moving
 * back and forth.
 */
public class AddContactsActivity extends BaseActivity<ActivityAddContactsBinding> {

    //添加联系人分3部分
    FragmentTransaction fragmentTransaction;
    /**
     * The fragment now shown. initFragment hides it before showing the next one, and it is null
     * only before the first page is opened.
     */
    Fragment curFragment;
    FragmentManager fragmentManager;
    AddContactsOneFragment addContactsOneFragment;
    AddContactsTwoFragment addContactsTwoFragment;
    AddContactsThreeFragment addContactsThreeFragment;

    /**
     * Set from the intent extras. When non-null, the screen works in edit mode: the title changes,
     * each page fragment is created with it, and submit calls the modify endpoint with id added to
     * the body.
     */
    private ContactsInfoBean contactsInfoBean;
    /**
     * Contact id from the extras, sent only with a modify request. Bundle.getInt gives 0 when the
     * key is absent.
     */
    private int id;
    /**
     * Snapshots of each page's input. The first two are filled when leaving pages one and two with
     * the next button. submit treats a non-null bean as the sign that the page was passed, and
     * only then reads that page again.
     */
    private AddContactsBean contactsBeanOne, contactsBeanTwo, contactsBeanThree;
    /**
     * Current page number. It starts at 0 so that the pre-increment in initViews opens page 1, and
     * onClick and onBackPressed keep it between 1 and 3.
     */
    private int count = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("添加联系人");
        fragmentManager = getSupportFragmentManager();
        // initData must run before the first page is built, because initFragment passes
        // contactsInfoBean into the fragment factory. In edit mode, the title set there replaces
        // the add title set above.
        initData();
        initFragment(++count);
        initClick(bd.header.headBack, bd.tvNext);
    }

    private void initData() {
        // With no extras, both fields keep their defaults and the screen stays in add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contactsInfoBean = (ContactsInfoBean) bundle.getSerializable("ContactsInfoBean");
            id = bundle.getInt("id");
            if (null != contactsInfoBean) {
                bd.header.headTitle.setText("修改联系人信息");
            }
        }
    }

    /**
     * 初始化Fragment
     *
     * @param index 切换不同的Fragment
     */
    private void initFragment(int index) {
        // Every call opens a fresh transaction. Each case adds its fragment to fl_content only on
        // the first visit and hides the previous fragment rather than replacing it, so its views
        // and entered text stay; then it shows the target. commitNow applies this at once, so the
        // fragment is attached before the next page switch or getInputValue call. An index outside
        // 1 to 3 matches no case, and the transaction is left uncommitted.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (index) {
            case 1: {
                // Pages one and two share the continue label. Page three uses the plain save
                // label, because the next press there opens the confirm dialog instead of another
                // page.
                bd.tvNext.setText("保存信息，并继续填写");
                if (null == addContactsOneFragment) {
                    addContactsOneFragment = AddContactsOneFragment.getInstance(contactsInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addContactsOneFragment);
                }
                if (null != curFragment) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addContactsOneFragment;
                fragmentTransaction.show(addContactsOneFragment);
                fragmentTransaction.commitNow();
            }
            break;
            case 2: {
                bd.tvNext.setText("保存信息，并继续填写");
                if (null == addContactsTwoFragment) {
                    addContactsTwoFragment = AddContactsTwoFragment.getInstance(contactsInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addContactsTwoFragment);
                }
                if (null != curFragment) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addContactsTwoFragment;
                fragmentTransaction.show(addContactsTwoFragment);
                fragmentTransaction.commitNow();
            }
            break;
            case 3: {
                bd.tvNext.setText("保存信息");
                if (null == addContactsThreeFragment) {
                    addContactsThreeFragment = AddContactsThreeFragment.getInstance(contactsInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addContactsThreeFragment);
                }
                if (null != curFragment) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addContactsThreeFragment;
                fragmentTransaction.show(addContactsThreeFragment);
                fragmentTransaction.commitNow();
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                // Header back: with count 3 this shows page 2 and sets count to 2. On page 1 it
                // finishes the activity instead.
                if (count > 1) {
                    initFragment(--count);
                } else {
                    finishThis();
                }
                break;
            case R.id.tv_next:
                // The keyboard is hidden first, and the page step is posted 100 ms later through a
                // Handler bound to the main looper, so it runs on the UI thread after the hide
                // request.
                EditTextUtils.hideInput(AddContactsActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: on page 1 the press stores page one's input in contactsBeanOne
                        // and moves to page 2. On page 2 it stores contactsBeanTwo and moves to 3.
                        // On page 3 count is not below 3, so the confirm dialog opens instead of
                        // advancing. Page three's input is never captured here; submit reads it.
                        if (count < 3) {
                            if (count == 1) {
                                if (addContactsOneFragment != null) {
                                    contactsBeanOne = addContactsOneFragment.getInputValue();
                                }
                            } else if (count == 2) {
                                if (addContactsTwoFragment != null) {
                                    contactsBeanTwo = addContactsTwoFragment.getInputValue();
                                }
                            }
                            initFragment(++count);
                        } else {
                            setTipDialog();
                        }
                    }
                }, 100);
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        //获取第三页的输入值
        if (addContactsThreeFragment != null) {
            // Page three is read fresh at submit time, since the next handler never stores it.
            contactsBeanThree = addContactsThreeFragment.getInputValue();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            //第一页
            if (addContactsOneFragment != null && contactsBeanOne != null) {
                //获取第一页的输入值
                contactsBeanOne = addContactsOneFragment.getInputValue();
                // Checks run in a fixed order and stop at the first failure with a toast and no
                // request: name, customer, mobile phone (empty, under 11 characters, then the
                // OftenUtils format test), email, then QQ.
                if (TextUtils.isEmpty(contactsBeanOne.getContacts())) {
                    showToast("还没有填写姓名");
                    return;
                } else {
                    jsonObject.put("contacts", contactsBeanOne.getContacts());
                }
                // A customer id of -1 is treated as no customer chosen.
                if (contactsBeanOne.getCustomerId() == -1) {
                    showToast("还没选择客户");
                    return;
                } else {
                    jsonObject.put("customerId", contactsBeanOne.getCustomerId());
                }
                if (TextUtils.isEmpty(contactsBeanOne.getMobilePhone())) {
                    showToast("还没有填写手机号");
                    return;
                } else if (contactsBeanOne.getMobilePhone().length() < 11) {
                    showToast("手机号的位数必须为11位");
                    return;
                } else if (!OftenUtils.isPhoneNo(contactsBeanOne.getMobilePhone())) {
                    showToast("手机号的格式不正确");
                    return;
                } else {
                    jsonObject.put("mobilePhone", contactsBeanOne.getMobilePhone());
                }
                // These optional fields are copied as they are, without checks.
                jsonObject.put("headPortrait", contactsBeanOne.getHeadPortrait());
                jsonObject.put("age", contactsBeanOne.getAge());
                jsonObject.put("sex", contactsBeanOne.getSex());
                jsonObject.put("department", contactsBeanOne.getDepartment());
                jsonObject.put("job", contactsBeanOne.getJob());
                jsonObject.put("birthday", contactsBeanOne.getBirthday());
                jsonObject.put("telephone", contactsBeanOne.getTelephone());

                //校验邮箱地址格式是否正确
                if (!TextUtils.isEmpty(contactsBeanOne.getEmail()) && !OftenUtils.isEmail(contactsBeanOne.getEmail())) {
                    showToast("邮箱格式不正确");
                    return;
                }
                // An empty email passes the check above and is still put into the body.
                jsonObject.put("email", contactsBeanOne.getEmail());

                jsonObject.put("weChat", contactsBeanOne.getWeChat());

                //校验qq号不少于5位
                if (!TextUtils.isEmpty(contactsBeanOne.getQq()) && contactsBeanOne.getQq().length() < 5) {
                    showToast("qq位数必须为5位到11位");
                    return;
                }
                // Only a lower bound is enforced: an empty QQ is allowed, and a non-empty one
                // under 5 characters is rejected.
                jsonObject.put("qq", contactsBeanOne.getQq());

            } else {
                // Reached when page one was never left with the next button, or its fragment is
                // missing, so nothing is sent.
                showToast("提交失败");
                return;
            }

            //第二页
            if (addContactsTwoFragment != null && contactsBeanTwo != null) {
                //获取第二页的输入值
                contactsBeanTwo = addContactsTwoFragment.getInputValue();
                // Page two has no validation. If contactsBeanTwo is null, the whole block is
                // skipped and none of its keys appear in the body.
                jsonObject.put("education", contactsBeanTwo.getEducation());
                jsonObject.put("degree", contactsBeanTwo.getDegree());
                jsonObject.put("major", contactsBeanTwo.getMajor());
                jsonObject.put("graduateSchool", contactsBeanTwo.getGraduateSchool());
                jsonObject.put("nativePlace", contactsBeanTwo.getNativePlace());
                jsonObject.put("nation", contactsBeanTwo.getNation());
                jsonObject.put("familyAddr", contactsBeanTwo.getFamilyAddr());
                jsonObject.put("familyPhone", contactsBeanTwo.getFamilyPhone());
                jsonObject.put("height", contactsBeanTwo.getHeight());
                jsonObject.put("weight", contactsBeanTwo.getWeight());
                //体型
                jsonObject.put("shape", contactsBeanTwo.getShape());
                jsonObject.put("shoeSize", contactsBeanTwo.getShoeSize());
                jsonObject.put("dietTaboo", contactsBeanTwo.getDietTaboo());
                jsonObject.put("conditionInfo", contactsBeanTwo.getConditionInfo());
            }

            //第三页
            if (addContactsThreeFragment != null && contactsBeanThree != null) {
                // Page three fields are copied without checks, and only when both the page three
                // fragment and its bean exist.
                jsonObject.put("drivingLicense", contactsBeanThree.getDrivingLicense());
                jsonObject.put("privateCar", contactsBeanThree.getPrivateCar());
                jsonObject.put("carModel", contactsBeanThree.getCarModel());
                jsonObject.put("carColour", contactsBeanThree.getCarColour());
                jsonObject.put("carPlate", contactsBeanThree.getCarPlate());

                jsonObject.put("isSmoke", contactsBeanThree.getIsSmoke());
                jsonObject.put("smokeType", contactsBeanThree.getSmokeType());
                jsonObject.put("isDrink", contactsBeanThree.getIsDrink());
                jsonObject.put("drinkType", contactsBeanThree.getDrinkType());
                jsonObject.put("drinkAmount", contactsBeanThree.getDrinkAmount());
                jsonObject.put("isTea",contactsBeanThree.isTea());
                jsonObject.put("teaType",contactsBeanThree.getTeaType());
                jsonObject.put("idiosyncrasy", contactsBeanThree.getIdiosyncrasy());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("abcd", "submit: " + jsonObject.toString());
        // The loading indicator shown here is hidden in both the success and the code-error
        // callbacks of either request.
        showLoading("提交中...");
        // A null contactsInfoBean means add mode, so the body goes to addTheContact without an id.
        // Otherwise the id from the extras is added and modifyTheContact is called.
        if (null == contactsInfoBean) {
            // The request runs on the IO scheduler and its callbacks are delivered on the main
            // thread, so the toasts and finishThis run on the UI thread.
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.CUSTOMER_URL)
                    .addTheContact(BaseRequest.toJson(jsonObject.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(AddContactsActivity.this) {

                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            hideLoading();
                            showToast("添加成功");
                            // Posts a ChangeFresh event on the default EventBus before closing, so
                            // subscribers elsewhere can react to the change. The modify branch
                            // posts the same event.
                            EventBus.getDefault().post(new ChangeFresh("1111"));
                            finishThis();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            // Errors reported through onCodeError leave the screen open with the
                            // server message shown, so the user can correct the form and confirm
                            // again.
                            hideLoading();
                            showToast(msg);
                        }
                    });
        } else {
            try {
                // The id is added only for modification, after all the page fields.
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.CUSTOMER_URL)
                    .modifyTheContact(BaseRequest.toJson(jsonObject.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(AddContactsActivity.this) {

                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            hideLoading();
                            showToast("修改成功");
                            EventBus.getDefault().post(new ChangeFresh("1111"));
                            finishThis();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }

    }

    /**
     * 提交弹框
     */
    private void setTipDialog() {

        // Builds a centered confirm dialog from the shared public dialog layout. Cancel only
        // dismisses it, while confirm dismisses it and then calls submit, which is the only path
        // to a request.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding bd) {
                        TextView tvTitle = holder.getView(R.id.dialog_title);
                        tvTitle.setText("确定提交吗？");
                        tvTitle.setTextSize(18);
                        // Padding is converted from dp to pixels with OftenUtils.dpToPx, so
                        // spacing scales with screen density.
                        tvTitle.setPadding(0, OftenUtils.dpToPx(AddContactsActivity.this, 20),
                                0, OftenUtils.dpToPx(AddContactsActivity.this, 20));
                        TextView exit = holder.getView(R.id.dialog_left);
                        TextView confirm = holder.getView(R.id.dialog_right);
                        exit.setTextSize(16);
                        confirm.setTextSize(16);
                        exit.setText("取消");
                        confirm.setText("确定");
                        exit.setPadding(0, OftenUtils.dpToPx(AddContactsActivity.this, 4),
                                0, OftenUtils.dpToPx(AddContactsActivity.this, 4));
                        confirm.setPadding(0, OftenUtils.dpToPx(AddContactsActivity.this, 4),
                                0, OftenUtils.dpToPx(AddContactsActivity.this, 4));
                        exit.setOnClickListener(view -> dialogFragment.dismiss());
                        confirm.setOnClickListener(view -> {
                            dialogFragment.dismiss();
                            submit();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setPercentSize(0.8f, 0f)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .show(getSupportFragmentManager());

    }

    @Override
    public void onBackPressed() {
        // System back follows the same rule as the header back button: one page back, or finish on
        // the first page.
        if (count > 1) {
            initFragment(--count);
        } else {
            finishThis();
        }
    }
}
