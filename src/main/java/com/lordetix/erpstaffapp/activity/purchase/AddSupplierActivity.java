/*
 * Runs a two-page form for adding or editing a supplier, then validates the input and sends it to
 * the server as a JSON body. The count field tracks the current page. initFragment adds each page
 * fragment once and then only hides and shows it, so typed input survives page switches. The
 * header back button and the system back key step back one page, or close the screen from page
 * one. On page two the next button opens a confirm dialog whose confirm button calls submit.
 * submit reads both fragments, rejects bad input with a toast, and calls the add or update
 * endpoint depending on whether a SupplierInfoBean extra was passed in.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.SupplierBean;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddSupplierBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.fragment.purchase.AddSupplierOneFragment;
import com.lordetix.erpstaffapp.fragment.purchase.AddSupplierTwoFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加/修改供应商
 */
public class AddSupplierActivity extends BaseActivity<ActivityAddSupplierBinding> {

    /**
     * Page index. It is 0 only until initViews raises it to 1, and it then stays at 1 or 2.
     */
    private int count = 0;//页面
    /**
     * Non-null means edit mode: it changes the title, is handed to both fragments to prefill them,
     * and makes submit call the update endpoint instead of add.
     */
    private SupplierInfoBean supplierInfoBean;
    /**
     * Bundle.getInt gives 0 when the extra is absent, so add mode leaves this at 0; it is only
     * sent in the update request.
     */
    private int id;//修改的时候才用到
    AddSupplierOneFragment addSupplierOneFragment;
    AddSupplierTwoFragment addSupplierTwoFragment;
    /**
     * Set from page two inside submit; the update branch reads its createTime and file list, so it
     * must be filled before that branch runs.
     */
    private SupplierBean supplierBeanTwo;
    /**
     * Cached when the user leaves page one with the next button; submit refuses to send while this
     * is still null.
     */
    private SupplierBean supplierBeanOne;

    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    /**
     * The fragment now on screen, hidden by the next initFragment call before the target page is
     * shown.
     */
    Fragment curFragment;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("添加供应商");
        // Must be set before initFragment, which opens every transaction on it.
        fragmentManager = getSupportFragmentManager();
        initClick(bd.header.headBack, bd.tvNext);
        // Runs after the add title is set so edit mode can overwrite it, and before initFragment
        // because the fragments are built from supplierInfoBean.
        initData();
        // Pre-increment moves count from 0 to 1, so the first page shown is page one.
        initFragment(++count);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            supplierInfoBean = (SupplierInfoBean) extras.getSerializable("SupplierInfoBean");
            id = extras.getInt("id");
            if (supplierInfoBean != null) {
                bd.header.headTitle.setText("修改供应商信息");
            }
        }
    }

    /**
     * type:当前需要显示的Fragment的index
     */
    private void initFragment(int type) {
        // A fresh transaction per call, because a committed FragmentTransaction cannot be
        // committed again.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (type) {
            case 1://第一页
                bd.tvNext.setText("保存信息，并继续填写");
                // The fragment is created and added only on the first visit; later visits reuse
                // the same instance, keeping what the user typed.
                if (addSupplierOneFragment == null) {
                    addSupplierOneFragment = AddSupplierOneFragment.getInstance(supplierInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addSupplierOneFragment);
                }
                // Null only on the very first call, when nothing is shown yet.
                if (null != curFragment) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addSupplierOneFragment;
                fragmentTransaction.show(addSupplierOneFragment);
                // commitNow applies the change synchronously, so the fragment is attached before
                // anything later reads its input.
                fragmentTransaction.commitNow();
                break;
            case 2://第二页
                bd.tvNext.setText("保存信息，并继续填写");
                if (addSupplierTwoFragment == null) {
                    addSupplierTwoFragment = AddSupplierTwoFragment.getInstance(supplierInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addSupplierTwoFragment);
                }
                if (null != curFragment) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addSupplierTwoFragment;
                fragmentTransaction.show(addSupplierTwoFragment);
                fragmentTransaction.commitNow();
                break;
            // Only pages 1 and 2 exist, so any other index changes nothing.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back://返回键
                // From page two this returns to page one; from page one it closes the screen.
                // onBackPressed repeats the same rule.
                if (count > 1) {
                    initFragment(--count);
                } else {
                    finishThis();
                }
                break;
            case R.id.tv_next://下一项
                // Closes the soft keyboard first; the 100 ms delay below gives it time to go
                // before the page switch or dialog.
                EditTextUtils.hideInput(this);
                // The no-argument Handler binds to the calling thread's looper, here the main
                // thread, so the runnable may touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On page one the input is cached and the form moves to page two. On page
                        // two (count 2) the confirm dialog opens instead.
                        if (count < 2) {
                            if (count == 1) {
                                if (addSupplierOneFragment != null) {
                                    //缓存这里面的数据，在提交的时候处理
                                    supplierBeanOne = addSupplierOneFragment.getInputValue();
                                }
                            }
                            initFragment(++count);
                        } else {
                            setTipDialog();//提示框
                        }
                    }
                }, 100);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one JSONObject from both pages. Each failed check shows a toast and returns before
     * showLoading, so nothing is sent and no loading view is left open.
     */
    private void submit() {
        JSONObject object = new JSONObject();
        try {
            // supplierBeanOne is only a flag that page one was passed. Its values are not used,
            // because the fragment is read again just below to pick up edits made after going
            // back.
            if (null != addSupplierOneFragment && null != supplierBeanOne) {
                SupplierBean supplierBean;
                supplierBean = addSupplierOneFragment.getInputValue();
                supplierBeanOne = supplierBean;
                // Name, company short name, phone and supplier code are required. The first empty
                // one stops the submit with its own message.
                if (TextUtils.isEmpty(supplierBean.getName())) {
                    showToast("还没有填写名称");
                    return;
                } else {
                    object.put("name", supplierBean.getName());
                }
                if (TextUtils.isEmpty(supplierBean.getCompanyName())) {
                    showToast("还没有填写公司简称");
                    return;
                } else {
                    object.put("companyName", supplierBean.getCompanyName());
                }
                // -1 marks that no industry was picked. In that case the key is left out of the
                // body instead of being sent.
                if (supplierBean.getSupplierIndustryId() != -1) {
                    object.put("supplierIndustryId", supplierBean.getSupplierIndustryId());
                }
                if (TextUtils.isEmpty(supplierBean.getCompanyPhone())) {
                    showToast("还没有填写联系电话");
                    return;
                } else {
                    object.put("companyPhone", supplierBean.getCompanyPhone());
                }
                if (TextUtils.isEmpty(supplierBean.getCode())) {
                    showToast("还没有填写供应商编号");
                    return;
                } else {
                    object.put("code", supplierBean.getCode());
                }

                // These optional fields are not checked. If a getter returns null, org.json's put
                // leaves that key out rather than writing a null.
                object.put("legalRepresentative", supplierBean.getLegalRepresentative());
                object.put("registeredCapital", supplierBean.getRegisteredCapital());
                object.put("actualController", supplierBean.getActualController());
                object.put("shareholderInformation", supplierBean.getShareholderInformation());
                object.put("website", supplierBean.getWebsite());

                // The email is checked only when one was entered. An empty email still goes into
                // the body as is.
                if (!TextUtils.isEmpty(supplierBean.getCompanyEmail())) {
                    if (!OftenUtils.isEmail(supplierBean.getCompanyEmail())) {
                        showToast("邮箱格式不正确");
                        return;
                    }
                }
                object.put("companyEmail", supplierBean.getCompanyEmail());
                object.put("numberPersonnel", supplierBean.getNumberPersonnel());

                object.put("cityId", supplierBean.getCityId());
                object.put("registeredAddress", supplierBean.getRegisteredAddress());
                object.put("officeAddress", supplierBean.getOfficeAddress());
                object.put("shipAddress", supplierBean.getShipAddress());

                if (!TextUtils.isEmpty(supplierBean.getCreditCode())) {
                    // When present, the credit code must be exactly 18 characters. A 17-character
                    // code is rejected here, while an empty one passes.
                    if (supplierBean.getCreditCode().length() != 18) {
                        showToast("统一社会代码必须为18位");
                        return;
                    }
                }
                object.put("creditCode", supplierBean.getCreditCode());
                object.put("taxpayerCode", supplierBean.getTaxpayerCode());

                object.put("pinyinCode", supplierBean.getPinyinCode());

                // -1 means no logo was uploaded, so the field is sent as an empty string instead
                // of a number.
                object.put("logo", supplierBean.getLogo() == -1 ? "" : supplierBean.getLogo());
            } else {
                showToast("提交失败");
                return;
            }


            // Page-two fields are added only when that fragment exists. supplierBeanTwo is set
            // only here.
            if (null != addSupplierTwoFragment) {
                SupplierBean supplierBean;
                supplierBean = addSupplierTwoFragment.getInputValue();
                supplierBeanTwo = supplierBean;
                // The single entered user goes into a one-element userList under the key userName,
                // with deleted set to "0".
                if (!TextUtils.isEmpty(supplierBean.getUserId())) {
                    JSONArray userList = new JSONArray();
                    JSONObject object1 = new JSONObject();
                    object1.put("userName", supplierBean.getUserId());
                    object1.put("deleted", "0");
                    userList.put(object1);
                    object.put("userList", userList);
                }
                // Same rule for each picker: -1 means nothing was chosen and becomes "". For
                // example, an unset supplier type is sent as supplierTypeId "".
                object.put("progressId", supplierBean.getProgressId() == -1 ? "" : supplierBean.getProgressId());
                object.put("supplierTypeId", supplierBean.getSupplierTypeId() == -1 ? "" : supplierBean.getSupplierTypeId());

                object.put("supplierCreditId", supplierBean.getSupplierCreditId() == -1 ? "" : supplierBean.getSupplierCreditId());

                object.put("supplierLevelId", supplierBean.getSupplierLevelId() == -1 ? "" : supplierBean.getSupplierLevelId());

                object.put("supplierProfile", supplierBean.getSupplierProfile());
                object.put("cooperationSituation", supplierBean.getCooperationSituation());
                object.put("cooperationProspect", supplierBean.getCooperationProspect());
                object.put("followStrategy", supplierBean.getFollowStrategy());
                object.put("remarks", supplierBean.getRemarks());

                // The purchaser's name and phone come from values stored by SpUtils. They default
                // to "" when nothing is stored.
                object.put("purchaserPhone", SpUtils.getValue("userPhoneErp", ""));
                object.put("purchaser", SpUtils.getValue("userNameErp", ""));


                object.put("accountBank", supplierBean.getAccountBank());
                object.put("accountName", supplierBean.getAccountName());
                object.put("bankAddress", supplierBean.getBankAddress());
                object.put("bankTel", supplierBean.getBankTel());


                // These length checks apply only to non-empty values. The bank number must be
                // exactly 12 characters, the account at least 8 (so "1234567" fails), and the tax
                // number exactly 18.
                if (!TextUtils.isEmpty(supplierBean.getBankNumber())) {
                    if (supplierBean.getBankNumber().length() != 12) {
                        showToast("银行行号长度必须为12位");
                        return;
                    }
                }
                object.put("bankNumber", supplierBean.getBankNumber());

                if (!TextUtils.isEmpty(supplierBean.getAccount())) {
                    if (supplierBean.getAccount().length() < 8) {
                        showToast("银行账号长度不能小于8位");
                        return;
                    }
                }
                object.put("account", supplierBean.getAccount());

                if (!TextUtils.isEmpty(supplierBean.getTaxNumber())) {
                    if (supplierBean.getTaxNumber().length() != 18) {
                        showToast("税号长度必须为18位");
                        return;
                    }
                }
                object.put("taxNumber", supplierBean.getTaxNumber());

                object.put("fileId", supplierBean.getFileId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when every check has passed. Both server callbacks hide this loading view.
        showLoading("提交中...");
        // Add mode: no SupplierInfoBean extra was passed, so the id and file list are not sent.
        if (supplierInfoBean == null) {//添加供应商
            // The request runs on the IO scheduler, and its callbacks are delivered on the main
            // thread so they can show toasts and finish the activity.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addSupplier(BaseRequest.toJson(object.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            AddSupplierActivity.this.hideLoading();
                            AddSupplierActivity.this.showToast("添加成功");
                            // postSticky keeps the event, so a list screen that registers after
                            // this one closes still receives the refresh.
                            EventBus.getDefault().postSticky(new ChangeFresh("addSupplierSuccess"));//通知列表页刷新
                            AddSupplierActivity.this.finishThis();
                        }

                        @Override
                        public void onCodeError(int state, String info) {
                            AddSupplierActivity.this.hideLoading();
                            AddSupplierActivity.this.showToast(info);
                        }
                    });
        } else {//修改供应商
            try {
                object.put("id", id);
                // Update mode also sends the record's id and its createTime as read back from page
                // two.
                object.put("createTime", supplierBeanTwo.getCreateTime());
                JSONArray array = new JSONArray();
                // Copies each file entry of page two into fileResource as an object holding
                // fileId, fileName and fileSize.
                for (int i = 0; i < supplierBeanTwo.getFileReosurce().size(); i++) {
                    SupplierBean.FileReosurceBean bean = supplierBeanTwo.getFileReosurce().get(i);
                    JSONObject object1 = new JSONObject();
                    object1.put("fileId", bean.getFileId());
                    object1.put("fileName", bean.getFileName());
                    object1.put("fileSize", bean.getFileSize());
                    array.put(object1);
                }
                object.put("fileResource", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).updateSupplier(BaseRequest.toJson(object.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(this) {
                        @Override
                        public void onSuccess(BaseResponse<String> baseResponse) {
                            AddSupplierActivity.this.hideLoading();
                            AddSupplierActivity.this.showToast("修改成功");
                            // Unlike the add branch, this is a plain post, so only subscribers
                            // registered right now receive it. Result code 11 is also set for the
                            // screen that opened this one.
                            EventBus.getDefault().post(new ChangeFresh("updateSupplierSuccess"));//通知列表页刷新
                            AddSupplierActivity.this.setResult(11);
                            AddSupplierActivity.this.finishThis();

                        }

                        @Override
                        public void onCodeError(int state, String info) {
                            AddSupplierActivity.this.hideLoading();
                            AddSupplierActivity.this.showToast(info);
                        }
                    });
        }

    }

    /**
     * 提交信息确认提示框
     */
    private void setTipDialog() {
        // Confirmation dialog. Cancel only closes it, while confirm closes it first and then calls
        // submit, so a failed check leaves the user on page two.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        TextView title = holder.getView(R.id.dialog_title);//题目
                        title.setText("确定提交吗？");
                        title.setTextSize(18);
                        // OftenUtils converts 20 dp to pixels for this activity's screen, giving
                        // the title the same space above and below.
                        title.setPadding(0, OftenUtils.dpToPx(AddSupplierActivity.this, 20),
                                0, OftenUtils.dpToPx(AddSupplierActivity.this, 20));
                        TextView cancel = holder.getView(R.id.dialog_left);//取消
                        TextView confirm = holder.getView(R.id.dialog_right);//确定
                        cancel.setTextSize(16);
                        confirm.setTextSize(16);
                        cancel.setText("取消");
                        confirm.setText("确定");
                        cancel.setPadding(0, OftenUtils.dpToPx(AddSupplierActivity.this, 4),
                                0, OftenUtils.dpToPx(AddSupplierActivity.this, 4));
                        confirm.setPadding(0, OftenUtils.dpToPx(AddSupplierActivity.this, 4),
                                0, OftenUtils.dpToPx(AddSupplierActivity.this, 4));
                        cancel.setOnClickListener(view -> dialogFragment.dismiss());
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
    public void onBackPressed() {//点击返回键
        // Same paging rule as the header back button, so the system back key steps from page two
        // to page one before closing.
        if (count > 1) {
            initFragment(--count);
        } else {
            finishThis();
        }
    }
}
