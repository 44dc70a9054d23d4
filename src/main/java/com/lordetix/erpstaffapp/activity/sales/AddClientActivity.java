/*
 * Runs a three-step wizard that collects a sales client's details across three fragments and sends
 * them to the customer service as one JSON body, either as a new client or as an update. The step
 * number in count drives everything: initViews starts it at 1, the header back button and the
 * system back button step it down, and the next button steps it up. Each step's values are read
 * from its fragment as it is left. On the last step a confirmation dialog calls submit. submit
 * re-reads the fragments, validates, builds the JSON and picks the add or update call depending on
 * whether existing client data arrived in the intent extras.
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
import com.lordetix.erpstaffapp.bean.AddClientBean;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ClientInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddClientBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublicBinding;
import com.lordetix.erpstaffapp.fragment.Sales.more.AddClientOneFragment;
import com.lordetix.erpstaffapp.fragment.Sales.more.AddClientThreeFragment;
import com.lordetix.erpstaffapp.fragment.Sales.more.AddClientTwoFragment;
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

public class AddClientActivity extends BaseActivity<ActivityAddClientBinding> {

    /**
     * Current wizard step, kept in 1..3 once initViews has run; 0 only before the first
     * initFragment call.
     */
    private int count = 0;

    AddClientOneFragment addClientOneFragment;
    AddClientTwoFragment addClientTwoFragment;
    AddClientThreeFragment addClientThreeFragment;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    /**
     * Snapshots of each step's input; a null snapshot means the user never moved past that step,
     * and submit uses that to decide which sections to include.
     */
    private AddClientBean clientBeanOne, clientBeanTwo, clientBeanThree;
    /**
     * Fragment currently shown in fl_content, hidden before the next one is shown.
     */
    Fragment curFragment;
    private ClientInfoBean clientInfoBean;         // 传过来的默认值
    /**
     * Stays 0 when the extras carry no "id", and is only sent when clientInfoBean is non-null.
     */
    private int id;                                // 客户id


    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("添加客户");
        fragmentManager = getSupportFragmentManager();
        initData();
        // Moves count from 0 to 1, so the wizard always opens on the first step.
        count++;
        initFragment(count);
    }

    /**
     * Reads the optional intent extras before the first fragment is built, because each fragment's
     * getInstance receives clientInfoBean as its defaults.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            clientInfoBean = (ClientInfoBean) bundle.getSerializable("ClientInfoBean");             // 传过来的默认值

            id = bundle.getInt("id");

            if (clientInfoBean != null) {
                bd.header.headTitle.setText("修改客户信息");
            }
        }
        initClick(bd.header.headBack, bd.tvNext);
    }


    /**
     * Shows the fragment for the given step. Each fragment is created and added once, then only
     * hidden and shown, so values typed into earlier steps survive moving back and forth.
     * commitNow applies the change synchronously, so the fragment exists before getInputValue can
     * be called on it. A count outside 1..3 begins a transaction but commits nothing.
     */
    private void initFragment(int count) {
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (count) {
            case 1:
                // Steps 1 and 2 share the continue label; only step 3 uses the save-only label.
                bd.tvNext.setText("保存信息，并继续填写");
                if (addClientOneFragment == null) {
                    addClientOneFragment = AddClientOneFragment.getInstance(clientInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addClientOneFragment);
                }
                if (curFragment != null) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addClientOneFragment;
                fragmentTransaction.show(curFragment);
                fragmentTransaction.commitNow();
                break;
            case 2:
                bd.tvNext.setText("保存信息，并继续填写");
                if (addClientTwoFragment == null) {
                    addClientTwoFragment = AddClientTwoFragment.getInstance(clientInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addClientTwoFragment);
                }
                if (curFragment != null) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addClientTwoFragment;
                fragmentTransaction.show(curFragment);
                fragmentTransaction.commitNow();
                break;
            case 3:
                bd.tvNext.setText("保存信息");
                if (addClientThreeFragment == null) {
                    addClientThreeFragment = AddClientThreeFragment.getInstance(clientInfoBean);
                    fragmentTransaction.add(R.id.fl_content, addClientThreeFragment);
                }
                if (curFragment != null) {
                    fragmentTransaction.hide(curFragment);
                }
                curFragment = addClientThreeFragment;
                fragmentTransaction.show(curFragment);
                fragmentTransaction.commitNow();
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Both buttons were registered through initClick in initData; the header back button
        // behaves the same as onBackPressed.
        switch (view.getId()) {
            case R.id.head_back:
                // From step 2 or 3 it goes back one step without discarding anything already
                // captured; from step 1 it closes the screen.
                if (count > 1) {
                    count--;
                    initFragment(count);
                } else {
                    finishThis();
                }
                break;
            case R.id.tv_next:
                EditTextUtils.hideInput(this);
                // The step change runs 100 ms after the hideInput request rather than immediately.
                new Handler().postDelayed(() -> {
                    // On step 1 or 2 the current fragment's values are captured before advancing.
                    // On step 3 nothing is captured here; submit reads step three itself after the
                    // dialog is confirmed.
                    if (count < 3) {
                        if (count == 1) {
                            if (addClientOneFragment != null) {
                                clientBeanOne = addClientOneFragment.getInputValue();
                            }
                        } else if (count == 2) {
                            if (addClientTwoFragment != null) {
                                clientBeanTwo = addClientTwoFragment.getInputValue();
                            }
                        }
                        count++;
                        initFragment(count);
                    } else {
                        setTipDialog();
                    }
                }, 100);
                break;
        }

    }

    /**
     * Builds and sends the request. Any validation failure shows a toast and returns before
     * showLoading, so the user stays on step 3 with all fragments intact and can go back to
     * correct earlier steps.
     */
    private void submit() {
        // Only reachable from the step-3 dialog, so the third fragment has normally been created
        // by this point.
        if (addClientThreeFragment != null) {
            clientBeanThree = addClientThreeFragment.getInputValue();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // clientBeanOne is non-null only if the user pressed next on step 1. It is re-read
            // below so edits made after going back are picked up.
            if (addClientOneFragment == null || clientBeanOne == null) {
                showToast("提交失败");
                return;
            }
            clientBeanOne = addClientOneFragment.getInputValue();
            // Four fields are mandatory and are checked in a fixed order; only the first empty one
            // is reported.
            if (TextUtils.isEmpty(clientBeanOne.getCustomerName())) {
                showToast("还没有填写名称");
                return;
            } else {
                jsonObject.put("customerName", clientBeanOne.getCustomerName());
            }
            if (TextUtils.isEmpty(clientBeanOne.getCompanyName())) {
                showToast("还没有填写公司简称");
                return;
            } else {
                jsonObject.put("companyName", clientBeanOne.getCompanyName());
            }
            if (TextUtils.isEmpty(clientBeanOne.getConnectPhone())) {
                showToast("还没有填写联系电话");
                return;
            } else {
                jsonObject.put("connectPhone", clientBeanOne.getConnectPhone());
            }
            if (TextUtils.isEmpty(clientBeanOne.getCode())) {
                showToast("还没有填写客户编号");
                return;
            } else {
                jsonObject.put("code", clientBeanOne.getCode());
            }
            // Selector fields use -1 for "nothing chosen", which is sent as an empty string. For
            // example, industryType -1 becomes "", and 3 is sent as the number 3.
            jsonObject.put("industryType", clientBeanOne.getIndustryType() == -1 ? "" : clientBeanOne.getIndustryType());
            jsonObject.put("process", clientBeanOne.getProcess() == -1 ? "" : clientBeanOne.getProcess());
            jsonObject.put("customerSource", clientBeanOne.getCustomerSource() == -1 ? "" : clientBeanOne.getCustomerSource());
            jsonObject.put("creditGrade", clientBeanOne.getCreditGrade() == -1 ? "" : clientBeanOne.getCreditGrade());
            jsonObject.put("valuationType", clientBeanOne.getValuationType() == -1 ? "" : clientBeanOne.getValuationType());
            jsonObject.put("customerType", clientBeanOne.getCustomerType() == -1 ? "" : clientBeanOne.getCustomerType());
            jsonObject.put("offerTactics",clientBeanOne.getOfferTactics());
            jsonObject.put("detailedAddr", clientBeanOne.getDetailedAddr());
            jsonObject.put("pinyinCode", clientBeanOne.getPinyinCode());
            // The key "type" always carries the literal string "type".
            jsonObject.put("type", "type");
            jsonObject.put("logo", clientBeanOne.getLogo() == -1 ? "" : clientBeanOne.getLogo());
            // The staff member's phone and name come from stored preferences, falling back to
            // empty strings.
            jsonObject.put("staffPhone", SpUtils.getValue("userPhoneErp", ""));
            jsonObject.put("staffName", SpUtils.getValue("userNameErp", ""));

            // Step-two fields are sent only if step two was passed through next; otherwise those
            // keys are absent from the body.
            if (addClientTwoFragment != null && clientBeanTwo != null) {
                clientBeanTwo = addClientTwoFragment.getInputValue();
                jsonObject.put("legalPerson", clientBeanTwo.getLegalPerson());
                jsonObject.put("registerCapital", clientBeanTwo.getRegisterCapital());
                jsonObject.put("shareholder", clientBeanTwo.getShareholder());
                jsonObject.put("controlUser", clientBeanTwo.getControlUser());
                jsonObject.put("website", clientBeanTwo.getWebsite());
                // Email is optional but must pass OftenUtils.isEmail when present; an empty value
                // is sent as is.
                if (!TextUtils.isEmpty(clientBeanTwo.getCustomerEmail()) && !OftenUtils.isEmail(clientBeanTwo.getCustomerEmail())) {
                    showToast("邮箱格式不正确");
                    return;
                } else {
                    jsonObject.put("customerEmail", clientBeanTwo.getCustomerEmail());
                }
                jsonObject.put("staffNum", clientBeanTwo.getStaffNum());
                jsonObject.put("registerAddr", clientBeanTwo.getRegisterAddr());
                jsonObject.put("expressAddr", clientBeanTwo.getExpressAddr());
                // An empty unified social credit code is allowed; otherwise it must be exactly 18
                // characters, so a 17-character value is rejected.
                if (!TextUtils.isEmpty(clientBeanTwo.getUnifySocietyCode()) && clientBeanTwo.getUnifySocietyCode().length() != 18) {
                    showToast("统一社会代码必须为18位");
                    return;
                } else {
                    jsonObject.put("unifySocietyCode", clientBeanTwo.getUnifySocietyCode());
                }

                jsonObject.put("taxpayerIdentifier", clientBeanTwo.getTaxpayerIdentifier());
                JSONArray jsonArray2 = new JSONArray();
                // Copies the selected address ids one by one into a JSONArray so they are sent as
                // a JSON array.
                for (int j = 0; j < clientBeanTwo.getAdrIdList().size(); j++) {
                    jsonArray2.put(clientBeanTwo.getAdrIdList().get(j));
                }
                jsonObject.put("adrIdList", jsonArray2);
            }

            // clientBeanThree was read at the top of this method, so this section reflects the
            // third fragment's current input.
            if (addClientThreeFragment != null && clientBeanThree != null) {
                jsonObject.put("accountBank", clientBeanThree.getAccountBank());
                jsonObject.put("customerDescribe", clientBeanThree.getCustomerDescribe());
                jsonObject.put("cooperationStatus", clientBeanThree.getCooperationStatus());
                jsonObject.put("cooperationProspect", clientBeanThree.getCooperationProspect());
                jsonObject.put("followUp", clientBeanThree.getFollowUp());
                jsonObject.put("remarks", clientBeanThree.getRemarks());
                jsonObject.put("accountName", clientBeanThree.getAccountName());
                // The bank fields are each optional, with length rules applied only to non-empty
                // values. The bank number must be exactly 12 characters, the account at least 8
                // (for example "1234567", with 7 characters, is rejected), and the tax number
                // exactly 18.
                if (!TextUtils.isEmpty(clientBeanThree.getBankNumber()) && clientBeanThree.getBankNumber().length() != 12) {
                    showToast("银行行号长度必须为12位");
                    return;
                } else {
                    jsonObject.put("bankNumber", clientBeanThree.getBankNumber());
                }
                if (!TextUtils.isEmpty(clientBeanThree.getAccount()) && clientBeanThree.getAccount().length() < 8) {
                    showToast("银行账号长度不能小于8位");
                    return;
                } else {
                    jsonObject.put("account", clientBeanThree.getAccount());
                }
                if (!TextUtils.isEmpty(clientBeanThree.getTaxNumber()) && clientBeanThree.getTaxNumber().length() != 18) {
                    showToast("税号长度必须为18位");
                    return;
                } else {
                    jsonObject.put("taxNumber", clientBeanThree.getTaxNumber());
                }

                jsonObject.put("bankAddress", clientBeanThree.getBankAddress());
                jsonObject.put("bankTel", clientBeanThree.getBankTel());
                JSONArray jsonArray = new JSONArray();
                // The attached file ids are copied into a JSON array the same way as adrIdList.
                for (int i = 0; i < clientBeanThree.getFileIdList().size(); i++) {
                    jsonArray.put(clientBeanThree.getFileIdList().get(i));
                }
                jsonObject.put("fileIdList", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("abcd", "submit: " + jsonObject.toString());
        showLoading("提交中...");
        // A null clientInfoBean means no existing client was passed in, so the add endpoint is
        // used; otherwise the update endpoint is used with the id added to the body.
        if (clientInfoBean == null) {
            // The request is subscribed on the IO scheduler and its callbacks are delivered on the
            // main thread, so the toasts and finishThis run on the UI thread.
            BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL)
                    .customerAdd(BaseRequest.toJson(jsonObject.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(this) {
                                   @Override
                                   public void onSuccess(BaseResponse<String> baseResponse) {
                                       hideLoading();
                                       showToast("添加成功");
                                       EventBus.getDefault().postSticky(new ChangeFresh("1112"));
                                       finishThis();
                                   }

                                   @Override
                                   public void onCodeError(int status, String message) {
                                       hideLoading();
                                       showToast(message);
                                   }
                               }
                    );
        } else {
            try {
                // The client id is added only on the update path; it is 0 if the intent carried no
                // "id".
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL)
                    .customerUpdate(BaseRequest.toJson(jsonObject.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<String>(this) {
                                   @Override
                                   public void onSuccess(BaseResponse<String> baseResponse) {
                                       hideLoading();
                                       showToast("修改成功");
                                       EventBus.getDefault().post(new ChangeFresh("1112"));
                                       finishThis();
                                   }

                                   @Override
                                   public void onCodeError(int status, String message) {
                                       hideLoading();
                                       showToast(message);
                                   }
                               }
                    );

        }
    }


    /**
     * Shows a centred confirmation dialog built on the shared public dialog layout, with paddings
     * converted from dp to pixels.
     */
    private void setTipDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublicBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding binding) {
                        TextView tv_title = holder.getView(R.id.dialog_title);
                        tv_title.setText("确定提交吗？");
                        tv_title.setTextSize(18);
                        tv_title.setPadding(0, OftenUtils.dpToPx(AddClientActivity.this, 20), 0, OftenUtils.dpToPx(AddClientActivity.this, 20));
                        TextView tv_cancel = holder.getView(R.id.dialog_left);
                        TextView tv_confirm = holder.getView(R.id.dialog_right);
                        tv_cancel.setTextSize(16);
                        tv_confirm.setTextSize(16);
                        tv_cancel.setText("取消");
                        tv_confirm.setText("确定");
                        tv_cancel.setPadding(0, OftenUtils.dpToPx(AddClientActivity.this, 4), 0, OftenUtils.dpToPx(AddClientActivity.this, 4));
                        tv_confirm.setPadding(0, OftenUtils.dpToPx(AddClientActivity.this, 4), 0, OftenUtils.dpToPx(AddClientActivity.this, 4));
                        // Cancel only dismisses the dialog; count stays at 3, so pressing next
                        // again reopens it.
                        tv_cancel.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        // The dialog is dismissed before submit runs, so a validation toast from
                        // submit appears over the wizard rather than over the dialog.
                        tv_confirm.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            submit();
                        });

                    }
                })
                .setGravity(Gravity.CENTER)
                .setPercentSize(0.8f, 0)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (count > 1) {
            count--;
            initFragment(count);
        } else {
            finishThis();
        }
    }
}
