/*
 * Runs a three-step form for creating or editing a supplier contact. Each step is a fragment that
 * is shown in the same container. A shared step counter, count, decides which fragment is visible
 * and what the buttons do. Pressing next reads the current step's input into a bean and moves
 * forward, while back moves one step back or closes the screen. After the third step a
 * confirmation dialog calls submit. submit checks the step-one values, builds one JSON object from
 * all captured beans, and sends it to the add endpoint or the update endpoint depending on whether
 * an existing contact was passed in.
 */
package com.lordetix.erpstaffapp.activity.purchase;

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
import com.lordetix.erpstaffapp.bean.AddSupplierContactsBean;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.SupplierContactsDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddSupplierContactsBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.fragment.purchase.AddSupplierContactsOneFragment;
import com.lordetix.erpstaffapp.fragment.purchase.AddSupplierContactsThreeFragment;
import com.lordetix.erpstaffapp.fragment.purchase.AddSupplierContactsTwoFragment;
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

/***
 * 作用：添加供应商联系人
 */
public class AddSupplierContactsActivity extends BaseActivity<ActivityAddSupplierContactsBinding> {

    FragmentManager fragmentManager;
    /**
     * A new transaction is stored here on every initFragment call, because a committed transaction
     * cannot be reused.
     */
    FragmentTransaction fragmentTransaction;
    //一个按钮隐藏一个fragment显示另一个fragment
    AddSupplierContactsOneFragment addSupplierContactsOneFragment;
    AddSupplierContactsTwoFragment addSupplierContactsTwoFragment;
    AddSupplierContactsThreeFragment addSupplierContactsThreeFragment;
    /**
     * The fragment currently shown, kept so the next step change can hide it; it is null only
     * before the first initFragment call.
     */
    Fragment curFragment;
    /**
     * Current step number. It starts at 0 and initViews pre-increments it to 1; next only raises
     * it while it is below 3 and back only lowers it while it is above 1, so after start-up it
     * stays within 1..3.
     */
    private int count = 0;

    /**
     * A non-null value means edit mode: it sets the title, is handed to every step fragment for
     * prefilling, and makes submit call updateContact instead of addContact.
     */
    private SupplierContactsDetailsBean supplierContactsDetailsBean;
    /**
     * Read from the extras and sent only with update requests; getInt yields 0 when the key is
     * missing.
     */
    private int id;

    /**
     * Snapshot of step one's input, taken when next is pressed on step one; pressing next again
     * after going back replaces it with fresh values.
     */
    private AddSupplierContactsBean supplierContactsBeanOne;
    /**
     * Snapshot of step two's input, taken when next is pressed on step two; it stays null if the
     * user never got past step two.
     */
    private AddSupplierContactsBean supplierContactsBeanTwo;
    /**
     * Snapshot of step three's input, read inside submit because no next press leaves step three.
     */
    private AddSupplierContactsBean supplierContactsBeanThree;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("添加联系人");
        fragmentManager = getSupportFragmentManager();
        initClick(bd.header.headBack, bd.tvNext);
        // initData must run before initFragment so that the step-one fragment is created with the
        // details bean; reversing the order would build it in add mode even when editing.
        initData();
        // Pre-increment turns count from 0 to 1, so step one is the first fragment shown.
        initFragment(++count);
    }

    /**
     * 判断是编辑还是添加
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the screen stays in add mode and id keeps its default of 0.
        if (bundle != null) {
            supplierContactsDetailsBean = (SupplierContactsDetailsBean) bundle.getSerializable("SupplierContactsDetailsBean");
            id = bundle.getInt("id");
            // Only the details bean switches to edit mode; an id extra on its own does not change
            // the title or the endpoint.
            if (supplierContactsDetailsBean != null) {
                //说明传递过来的有联系人对象所以是编辑
                bd.header.headTitle.setText("修改联系人信息");
            }
        }
    }

    /**
     * 展示Fragment
     */
    private void initFragment(int count) {
        fragmentTransaction = fragmentManager.beginTransaction();// 开启一个事务
        switch (count) {
            case 1:
                bd.tvNext.setText("保存信息，并继续填写");
                // Each step fragment is created and added only once, then hidden and shown
                // afterwards, so its typed values survive moving back and forth between steps.
                if (addSupplierContactsOneFragment == null) {
                    addSupplierContactsOneFragment = AddSupplierContactsOneFragment.getInstance(supplierContactsDetailsBean);
                    // 通常使用add方法往Activity里添加Fragment
                    fragmentTransaction.add(R.id.fl_content, addSupplierContactsOneFragment);
                }
                // On the very first call curFragment is null, so nothing is hidden.
                if (curFragment != null) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addSupplierContactsOneFragment;
                fragmentTransaction.show(addSupplierContactsOneFragment);
                // commitNow applies the change synchronously, so the fragment is attached and
                // visible before this method returns.
                fragmentTransaction.commitNow();
                break;
            case 2:
                bd.tvNext.setText("保存信息，并继续填写");
                if (addSupplierContactsTwoFragment == null) {
                    addSupplierContactsTwoFragment = AddSupplierContactsTwoFragment.getInstance(supplierContactsDetailsBean);
                    // 通常使用add方法往Activity里添加Fragment
                    fragmentTransaction.add(R.id.fl_content, addSupplierContactsTwoFragment);
                }
                if (curFragment != null) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addSupplierContactsTwoFragment;
                fragmentTransaction.show(addSupplierContactsTwoFragment);
                fragmentTransaction.commitNow();
                break;
            case 3:
                // Only the last step gets a different button label, because its next press opens
                // the submit dialog instead of advancing.
                bd.tvNext.setText("保存信息");
                if (addSupplierContactsThreeFragment == null) {
                    addSupplierContactsThreeFragment = AddSupplierContactsThreeFragment.getInstance(supplierContactsDetailsBean);
                    // 通常使用add方法往Activity里添加Fragment
                    fragmentTransaction.add(R.id.fl_content, addSupplierContactsThreeFragment);
                }
                if (curFragment != null) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addSupplierContactsThreeFragment;
                fragmentTransaction.show(addSupplierContactsThreeFragment);
                fragmentTransaction.commitNow();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.head_back:
                // Same rule as onBackPressed: from step 3 back goes to step 2, from step 2 to step
                // 1, and from step 1 it closes the screen without saving.
                if (count > 1) {
                    initFragment(--count);
                } else {
                    finishThis();
                }
                break;
            case R.id.tv_next:
                // The keyboard is hidden first, then the step logic runs 100 ms later on the main
                // thread through the Handler.
                EditTextUtils.hideInput(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Trace: on step 1 the step-one bean is read and count becomes 2; on step
                        // 2 the step-two bean is read and count becomes 3; on step 3 no input is
                        // read here and the confirm dialog opens instead.
                        if (count < 3) {
                            if (count == 1) {
                                if (addSupplierContactsOneFragment != null) {
                                    supplierContactsBeanOne = addSupplierContactsOneFragment.getInputValue();
                                }
                            } else if (count == 2) {
                                if (addSupplierContactsTwoFragment != null) {
                                    supplierContactsBeanTwo = addSupplierContactsTwoFragment.getInputValue();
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
     * 点击保存按钮 提交数据
     */
    private void submit() {
        // Step three is the visible step when submit runs, so its values are captured here rather
        // than in onClick.
        if (addSupplierContactsThreeFragment != null) {
            supplierContactsBeanThree = addSupplierContactsThreeFragment.getInputValue();
        }
        JSONObject object = new JSONObject();
        try {
            // Checks run in order, and the first failing check shows a toast and returns before
            // any request or loading indicator starts.
            if (addSupplierContactsOneFragment == null) {
                showToast("提交失败");
                return;
            }
            if (supplierContactsBeanOne == null) {
                showToast("提交失败");
                return;
            }
            if (TextUtils.isEmpty(supplierContactsBeanOne.getContacts())) {
                showToast("还没有填写姓名");
                return;
            }
            object.put("contacts", supplierContactsBeanOne.getContacts());

            // A supplier id of -1 means none has been chosen; any other value is sent as is.
            if (supplierContactsBeanOne.getSupplierId() == -1) {
                showToast("还没选择供应商");
                return;
            }
            object.put("supplierId", supplierContactsBeanOne.getSupplierId());

            // Phone goes through three checks in turn: empty, then shorter than 11 characters (for
            // example a 10-digit number is stopped here), and then OftenUtils.isPhoneNo for the
            // format.
            if (TextUtils.isEmpty(supplierContactsBeanOne.getPhone())) {
                showToast("还没有填写手机号");
                return;
            } else if (supplierContactsBeanOne.getPhone().length() < 11) {
                showToast("手机号的位数必须为11位");
                return;
            } else if (!OftenUtils.isPhoneNo(supplierContactsBeanOne.getPhone())) {
                showToast("手机号的格式不正确");
                return;
            }
            object.put("phone", supplierContactsBeanOne.getPhone());

            // The fileId key is left out of the JSON entirely when it is -1.
            if (supplierContactsBeanOne.getFileId() != -1)
                object.put("fileId", supplierContactsBeanOne.getFileId());

            object.put("age", supplierContactsBeanOne.getAge());
            object.put("sexId", supplierContactsBeanOne.getSexId());
            object.put("department", supplierContactsBeanOne.getDepartment());
            object.put("post", supplierContactsBeanOne.getPost());
            object.put("birthday", supplierContactsBeanOne.getBirthday());
            object.put("telephone", supplierContactsBeanOne.getTelephone());
            // Email is optional: an empty value passes and is still put into the JSON, while a
            // non-empty value must pass OftenUtils.isEmail.
            if (!TextUtils.isEmpty(supplierContactsBeanOne.getEmail()) && !OftenUtils.isEmail(supplierContactsBeanOne.getEmail())) {
                showToast("邮箱格式不正确");
                return;
            }
            object.put("email", supplierContactsBeanOne.getEmail());
            object.put("wechat", supplierContactsBeanOne.getWechat());
            // QQ is optional; a non-empty value shorter than 5 characters, such as "1234", is
            // rejected.
            if (!TextUtils.isEmpty(supplierContactsBeanOne.getQq())) {
                if (supplierContactsBeanOne.getQq().length() < 5) {
                    showToast("qq位数必须为5位到11位");
                    return;
                }
            }
            object.put("qq", supplierContactsBeanOne.getQq());

            // Step-two keys are added only if the user advanced past step two; otherwise they are
            // absent from the request instead of being sent empty.
            if (addSupplierContactsTwoFragment != null && supplierContactsBeanTwo != null) {
                object.put("education", supplierContactsBeanTwo.getEducation());
                object.put("degree", supplierContactsBeanTwo.getDegree());
                object.put("major", supplierContactsBeanTwo.getMajor());
                object.put("school", supplierContactsBeanTwo.getSchool());
                object.put("nativePlace", supplierContactsBeanTwo.getNativePlace());
                object.put("nation", supplierContactsBeanTwo.getNation());
                object.put("homeAddress", supplierContactsBeanTwo.getHomeAddress());
                object.put("homePhone", supplierContactsBeanTwo.getHomePhone());
                object.put("height", supplierContactsBeanTwo.getHeight());
                object.put("weight", supplierContactsBeanTwo.getWeight());
                object.put("shape", supplierContactsBeanTwo.getShape());
                object.put("shoeSize", supplierContactsBeanTwo.getShoeSize());
                object.put("diet", supplierContactsBeanTwo.getDiet());
                object.put("disease", supplierContactsBeanTwo.getDisease());
            }

            // Step-three keys are added only when the fragment exists and returned a bean.
            if (addSupplierContactsThreeFragment != null && supplierContactsBeanThree != null) {
                object.put("drive", supplierContactsBeanThree.getDrive());
                object.put("car", supplierContactsBeanThree.getCar());
                object.put("carModel", supplierContactsBeanThree.getCarModel());
                object.put("carColor", supplierContactsBeanThree.getCarColor());
                object.put("carLicense", supplierContactsBeanThree.getCarLicense());
                object.put("smoke", supplierContactsBeanThree.getSmoke());
                object.put("cigarettes", supplierContactsBeanThree.getCigarettes());
                object.put("wine", supplierContactsBeanThree.getWine());
                object.put("wines", supplierContactsBeanThree.getWines());
                object.put("capacityLiquor", supplierContactsBeanThree.getCapacityLiquor());
                object.put("tea", supplierContactsBeanThree.getTea());
                object.put("teas", supplierContactsBeanThree.getTeas());
                object.put("hobby", supplierContactsBeanThree.getHobby());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("abcd", "submit: " + object.toString());

        // Every callback below hides this loading indicator before showing its toast.
        showLoading("提交中...");
        // A null details bean means add mode; otherwise the same JSON is sent as an update with
        // the id added.
        if (supplierContactsDetailsBean == null) {
            // The request runs on the io scheduler and its callbacks arrive on the main thread, so
            // they can touch views directly.
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.SUPPLIER_URL)
                    .addContact(BaseRequest.toJson(object.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> stringBaseResponse) {
                            hideLoading();
                            showToast("添加成功");
                            // Other screens subscribed on the default EventBus are notified with
                            // the addSupplierContactsSuccess tag before this screen closes.
                            EventBus.getDefault().post(new ChangeFresh("addSupplierContactsSuccess"));
                            finishThis();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) throws Exception {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        } else {
            try {
                // The id key is put only in edit mode, because add requests do not carry one.
                object.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.SUPPLIER_URL)
                    .updateContact(BaseRequest.toJson(object.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> stringBaseResponse) {
                            hideLoading();
                            showToast("修改成功");
                            // Same notification as in add mode, but with the
                            // updateSupplierContactsSuccess tag.
                            EventBus.getDefault().post(new ChangeFresh("updateSupplierContactsSuccess"));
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
     * Shows a centered confirmation dialog; submit runs only when the confirm button is tapped,
     * and cancelling leaves the user on step three with the input intact.
     */
    private void setTipDialog() {
        CommonDialogFragment
                .newInstance()
                .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding binding) {
                        TextView title = holder.getView(R.id.dialog_title);
                        title.setText("确定提交吗？");
                        title.setTextSize(18);
                        // 20 dp of top and bottom padding, converted to pixels with
                        // OftenUtils.dpToPx for the current screen density.
                        title.setPadding(0, OftenUtils.dpToPx(AddSupplierContactsActivity.this, 20), 0, OftenUtils.dpToPx(AddSupplierContactsActivity.this, 20));

                        TextView left = holder.getView(R.id.dialog_left);
                        TextView right = holder.getView(R.id.dialog_right);
                        left.setTextSize(16);
                        right.setTextSize(16);
                        left.setText("取消");
                        right.setText("确定");
                        left.setPadding(0, OftenUtils.dpToPx(AddSupplierContactsActivity.this, 4), 0, OftenUtils.dpToPx(AddSupplierContactsActivity.this, 4));
                        right.setPadding(0, OftenUtils.dpToPx(AddSupplierContactsActivity.this, 4), 0, OftenUtils.dpToPx(AddSupplierContactsActivity.this, 4));
                        /**
                         * 点击取消
                         */
                        left.setOnClickListener(v -> dialog.dismiss());
                        /**
                         * 点击确定
                         */
                        right.setOnClickListener(v -> {
                            // The dialog is dismissed before submit, so a validation toast or the
                            // loading indicator is not covered by it.
                            dialog.dismiss();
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
        // Going back does not re-read the fragment's input; beans captured earlier keep their
        // values until next is pressed again on that step.
        if (count > 1) {
            initFragment(--count);
        } else {
            finishThis();
        }
    }
}
