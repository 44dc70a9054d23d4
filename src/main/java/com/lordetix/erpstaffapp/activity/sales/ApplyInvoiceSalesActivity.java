/*
 * Lets a sales user fill in and submit an invoice application for one or more contracts, either as
 * a new application or by editing an existing one. Extras in the launching intent choose the mode.
 * Edit mode loads the application from the server. New mode fills the buyer details from the
 * extras and the contracts from a JSON string stored under contractData. One shared contract list
 * feeds two RecyclerViews, and the amount fields in the second list write back into that list and
 * refresh the total. Photos are picked, compressed with Luban and uploaded, and their returned ids
 * are kept beside the displayed paths; submitting validates the amounts and posts JSON to the add
 * or change endpoint.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceContract;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoS;
import com.lordetix.erpstaffapp.bean.sales.RefreshApplyInvoice;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.bean.sales.UploadApplyInvoice;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoiceSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceMoneyBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请开票页面——销售
 */
public class ApplyInvoiceSalesActivity extends BaseActivity<ActivityApplyInvoiceSalesBinding> implements BGASortableNinePhotoLayout.Delegate {
    //数据源
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Contracts of the application. The same list instance backs both adapters, so any change to
     * it must be followed by notifying both. The invoice adapter's watchers write each typed
     * amount into the item's money, which setTotalMoney and applyData then read.
     */
    private List<ApplyInvoiceContract> listData = new ArrayList<>();
    /**
     * Shows each contract's figures read-only, with a link to its details page.
     */
    private CommonAdapter<ApplyInvoiceContract> adapterContract;
    /**
     * Shows one editable amount field per contract, bound to the item's money.
     */
    private CommonAdapter<ApplyInvoiceContract> adapterInvoice;
    //权限弹框
    private PermissionDialog permissionDialog;
    /**
     * Read from the isChange extra; it picks whether the form is loaded from the server and
     * whether applyData calls the change endpoint or the add endpoint.
     */
    private boolean isChange;
    /**
     * Stays empty unless editing. It is sent as invoiceApplyId, so a new application is submitted
     * with an empty id.
     */
    private String applyInvoiceId = "";
    /**
     * Used only as a query parameter when loading an application for editing; applyData submits
     * its own local value "sale" instead.
     */
    private String contractType;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Adapters are attached before initView runs, because initView may fill listData at once
        // and notify both adapters.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.upload, bd.close, bd.apply);
    }

    private void initView() {
        bd.header.headTitle.setText("申请开票");
        // Caps the photo grid at 12. The album picker is limited to this cap minus the photos
        // already shown.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);
        //判断是否是编辑
        Bundle bundle = getIntent().getExtras();
        // With no extras neither branch runs, so the form stays empty and no contracts are loaded.
        if (bundle != null) {
            isChange = bundle.getBoolean("isChange");
            if (isChange) {
                applyInvoiceId = bundle.getString("applyInvoiceId");
                contractType = bundle.getString("contractType");
                // Edit mode: every field, contract and photo comes from the server response
                // instead of from the extras.
                initDataChange();
            } else {
                String name = bundle.getString("name");
                String code = bundle.getString("code");
                String address = bundle.getString("address");
                String phone = bundle.getString("phone");
                String accountBank = bundle.getString("accountBank");
                String bankNumber = bundle.getString("bankNumber");
                bd.company.setText(OftenUtils.getValue(name));
                bd.creditCode.setText(OftenUtils.getValue(code));
                bd.address.setText(OftenUtils.getValue(address));
                bd.phone.setText(OftenUtils.getValue(phone));
                bd.openingBank.setText(OftenUtils.getValue(accountBank));
                bd.bankAccount.setText(OftenUtils.getValue(bankNumber));
                // Applicant name and position come from values stored under these keys, not from
                // the intent.
                String userName = SpUtils.getValue("userNameErp", "");
                String userPosition = SpUtils.getValue("userPositionErp", "");
                bd.applyPerson.setText(OftenUtils.getValue(userName));
                bd.department.setText(OftenUtils.getValue(userPosition));
                // Contracts for a new application come from stored JSON, not from the intent.
                initData();
            }

        }
    }

    private void initAdapter() {
        adapterContract = new CommonAdapter<ApplyInvoiceContract>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract item) {
                ItemApplyContractBinding binding = ((ItemApplyContractBinding) holder.getBinding());
                binding.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                binding.itemCompany.setText(OftenUtils.getValue(item.getCustomerName()));
                binding.itemShouldMoney.setText(OftenUtils.getValue(item.getTotalAfterTax()));
                binding.itemAlreadyMoney.setText(OftenUtils.getValue(item.getPaidAmount()));
                binding.itemNotMoney.setText(OftenUtils.getValue(item.getUnPaidAmount()));
                binding.itemTax.setText(OftenUtils.getValue(item.getTaxRate()));
                binding.itemType.setText(OftenUtils.getValue(item.getTypeName()));
                // Opens the contract details page for this row's contractId.
                binding.itemLinerLook.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId", item.getContractId());
                    goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };
        // Turns off this list's own vertical scrolling; the invoice list below does the same.
        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contractRecycle.setLayoutManager(manager1);
        bd.contractRecycle.setAdapter(adapterContract);

        adapterInvoice = new CommonAdapter<ApplyInvoiceContract>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceMoneyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract item) {
                ItemInvoiceMoneyBinding binding = ((ItemInvoiceMoneyBinding) holder.getBinding());
                binding.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                // A recycled row still carries the watcher of the item it showed before. Removing
                // it first stops the setText below from writing this row's text into the old
                // item's money and recalculating the total with it.
                if (binding.itemEdMoney.getTag() instanceof DecimalsTextWatcher) {
                    binding.itemEdMoney.removeTextChangedListener((DecimalsTextWatcher) binding.itemEdMoney.getTag());
                }
                if (TextUtils.isEmpty(item.getMoney())) {
                    binding.itemEdMoney.setText("");
                } else {
                    binding.itemEdMoney.setText(item.getMoney());
                }
                // A fresh watcher is bound to the current item and kept in the view's tag, so the
                // next rebind can find and remove it. It is attached after setText, so binding a
                // row does not change the total by itself.
                DecimalsTextWatcher watcher = new DecimalsTextWatcher(binding.itemEdMoney, mContext) {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String money = binding.itemEdMoney.getText().toString();
                        // A lone decimal point is stored as empty, because Double.parseDouble(".")
                        // would throw in setTotalMoney and in applyData.
                        if (money.equals(".")) {
                            item.setMoney("");
                        } else {
                            item.setMoney(money);
                        }
                        setTotalMoney();
                    }
                };
                binding.itemEdMoney.addTextChangedListener(watcher);
                binding.itemEdMoney.setTag(watcher);
            }
        };
        LinearLayoutManager manager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(manager2);
        bd.invoiceRecycle.setAdapter(adapterInvoice);
    }

    /**
     * Adds every non-empty money in listData and shows the result in invoiceTotal; empty amounts
     * add nothing. Example: amounts "0.1" and "0.2" give 0.3 here, where plain double addition
     * gives 0.30000000000000004.
     */
    private void setTotalMoney() {
        double money = 0.00;
        for (int i = 0; i < listData.size(); i++) {
            if (!TextUtils.isEmpty(listData.get(i).getMoney())) {
                //不能直接进行相加汇总运算，由于小数位数的问题,会导致精度问题
                money = sum(money, Double.parseDouble(listData.get(i).getMoney()));
            }
        }
        // String.valueOf on a double always shows a decimal part, so a total of 12 is shown as
        // "12.0" and an empty list as "0.0".
        bd.invoiceTotal.setText(String.valueOf(money));
    }

    /**
     * Adds through BigDecimal values built from each double's shortest decimal text, so 0.1 and
     * 0.2 are added as exactly 0.1 and 0.2 and the sum 0.3 is converted back to a double.
     */
    public double sum(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    @Override
    public void onClick(View v) {
        // head_back and close share one case, and both finish the page.
        switch (v.getId()) {
            //关闭
            case R.id.head_back:
            case R.id.close:
                finishThis();
                break;
            //上传照片
            case R.id.upload:
                CheckPermission();
                break;
            //申请开票按钮
            case R.id.apply:
                applyData();
                break;
        }
    }

    /**
     * Subtracts through BigDecimal the same way sum adds. Example: 1.0 minus 0.9 gives 0.1, where
     * plain double subtraction gives 0.09999999999999998. applyData uses it to compare the unpaid
     * amount with the requested one.
     */
    public double sub(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }


    /**
     * Builds the submission in order. Every contract must have an amount no larger than its unpaid
     * amount, and at least one photo must be attached. The JSON then goes to the change endpoint
     * in edit mode and to the add endpoint otherwise.
     */
    private void applyData() {
        // Set by the first contract that has no amount or an amount above its unpaid amount; the
        // loop stops there, and one toast covers both cases.
        boolean isVerify = false;
        List<UploadApplyInvoice.otherInfoBean> otherInfoList = new ArrayList<>();
        //开票额不能为空且不能大于未开额
        for (int i = 0; i < listData.size(); i++) {
            if (!TextUtils.isEmpty(listData.get(i).getMoney())) {
                // Example: unpaid "500" and money "500" give 0 and pass, while money "500.01"
                // gives -0.01 and fails. Both strings must parse as numbers.
                if (sub(Double.parseDouble(listData.get(i).getUnPaidAmount()), Double.parseDouble(listData.get(i).getMoney())) >= 0) {
                    // Only the amount and the contract id are filled in; the last two fields are
                    // left null.
                    UploadApplyInvoice.otherInfoBean otherInfoBean = new UploadApplyInvoice.otherInfoBean(listData.get(i).getMoney(), String.valueOf(listData.get(i).getContractId()), null, null);
                    otherInfoList.add(otherInfoBean);
                } else {
                    isVerify = true;
                    break;
                }
            } else {
                isVerify = true;
                break;
            }
        }
        if (isVerify) {
            showToast("请填写正确对应开票金额");
            return;
        }
        if (imageList.size() == 0) {
            showToast("请上传至少一张图片");
            return;
        }
        // File ids come from imageList, not from the photo grid, so upload and delete must keep
        // the two in step.
        List<Integer> imageIds = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            imageIds.add(imageList.get(i).getId());
        }
        //上传图片fileId组
        String imageStr = OftenUtils.listToString(imageIds);
        //开票总额
        String invoiceTotal = bd.invoiceTotal.getText().toString();
        String invoiceApplyId = applyInvoiceId;
        // Every submission is marked as a sale and as auditing; this local contractType shadows
        // the field of the same name.
        String contractType = "sale";
        String status = "auditing";
        String invoiceMeth = null;
        //备注
        String note = bd.edNote.getText().toString();
        UploadApplyInvoice uploadApplyInvoice = new UploadApplyInvoice(invoiceApplyId, invoiceTotal, imageStr, note, contractType, invoiceMeth, status, otherInfoList);
        String json = JsonUtils.setJson(uploadApplyInvoice);
        Log.e("e", json);
        if (isChange) {
            changeRelevanceContract(json);
        } else {
            addRelevanceContract(json);
        }

    }

    /**
     * 接口保存申请开票
     *
     * @param json
     */
    private void addRelevanceContract(String json) {
        // Both error callbacks hide the loading indicator and show the message; the page stays
        // open so the user can retry.
        showLoading(R.string.show_loading);
        // On success a RefreshApplyInvoice(true) event is posted for the earlier page to reload,
        // and then this page closes.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addRelevanceContract(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        //刷新之前的页面
                        EventBus.getDefault().post(new RefreshApplyInvoice(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 接口保存编辑申请开票
     *
     * @param json
     */
    private void changeRelevanceContract(String json) {
        showLoading(R.string.show_loading);
        // Same flow as addRelevanceContract, but it saves an edited application; success also
        // posts RefreshApplyInvoice and closes the page.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).changeRelevanceContract(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        //刷新详情页
                        EventBus.getDefault().post(new RefreshApplyInvoice(true));
                        showToast("修改成功");
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 编辑时查询详情接口
     */
    private void initDataChange() {
        // Loads an existing application and fills the form, the contract lists and the photo grid
        // from it.
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("applyInvoiceId", applyInvoiceId);
        map.put("contractType", contractType);
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on the
        // io scheduler and results are delivered on the main thread despite the reversed order.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyInvoiceS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoS> baseResponse) {
                        // A null result leaves the form empty but still hides the loading
                        // indicator below.
                        if (baseResponse.getResult() != null) {
                            ApplyInvoiceInfoS entity = baseResponse.getResult();
                            bd.company.setText(OftenUtils.getValue(entity.getName()));
                            bd.creditCode.setText(OftenUtils.getValue(entity.getCreditCode()));
                            bd.address.setText(OftenUtils.getValue(entity.getWorkAddress()));
                            bd.phone.setText(OftenUtils.getValue(entity.getLinkmanPhone()));
                            bd.openingBank.setText(OftenUtils.getValue(entity.getAccountBank()));
                            bd.bankAccount.setText(OftenUtils.getValue(entity.getBankNumber()));
                            bd.applyPerson.setText("申请人员：" + OftenUtils.getValue(entity.getStaffName()));
                            bd.department.setText("部门：" + OftenUtils.getValue(entity.getOrgName()));
                            if (entity.getOtherInfo() != null && entity.getOtherInfo().size() > 0) {
                                // Invoice type and tax rate are shown from the first contract
                                // only.
                                bd.selectInvoiceType.setText(OftenUtils.getValue(entity.getOtherInfo().get(0).getTypeName()));
                                bd.tax.setText(OftenUtils.getValue(entity.getOtherInfo().get(0).getTaxRate()));
                                for (int i = 0; i < entity.getOtherInfo().size(); i++) {
                                    // The unpaid value comes from getUnpaid and the amount from
                                    // getAmount, so each row opens with its saved amount.
                                    listData.add(new ApplyInvoiceContract(entity.getOtherInfo().get(i).getNumber(),
                                            entity.getOtherInfo().get(i).getCustomerName(), entity.getOtherInfo().get(i).getTotalAfterTax(),
                                            entity.getOtherInfo().get(i).getPaidAmount(), entity.getOtherInfo().get(i).getUnpaid(),
                                            entity.getOtherInfo().get(i).getTaxRate(), entity.getOtherInfo().get(i).getTypeName(),
                                            entity.getOtherInfo().get(i).getAmount(), entity.getOtherInfo().get(i).getContractId()));
                                }
                                adapterContract.notifyDataSetChanged();
                                adapterInvoice.notifyDataSetChanged();
                                // Needed because binding sets the amount text before attaching the
                                // watcher, so loading the rows does not update the total on its
                                // own.
                                setTotalMoney();
                            }
                            // imageList and the grid paths are rebuilt in the same order, so entry
                            // i in both refers to the same file. Each fileId must be a numeric
                            // string for Integer.parseInt.
                            imageList.clear();
                            ArrayList<String> listImage = new ArrayList<>();
                            if (entity.getImageList() != null && entity.getImageList().size() > 0) {
                                for (int i = 0; i < entity.getImageList().size(); i++) {
                                    imageList.add(new UploadImage(Integer.parseInt(entity.getImageList().get(i).getFileId()), entity.getImageList().get(i).getFilePath()));
                                    listImage.add(entity.getImageList().get(i).getFilePath());
                                }
                            }
                            bd.addPhotos.setData(listImage);
                            bd.edNote.setText(entity.getNote());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Rebuilds listData from the JSON array stored under contractData; with no stored value both
     * lists stay empty. The first entry supplies the invoice type and tax rate shown, so a stored
     * array needs at least one element.
     */
    private void initData() {
        listData.clear();
        String json = SpUtils.getValue("contractData", "");
        if (!TextUtils.isEmpty(json)) {
            List<RelevanceContractList.ApplyInvoiceContractBean> applyInvoiceContractBeanList = JsonUtils.jsonToArrayList(json, RelevanceContractList.ApplyInvoiceContractBean.class);
            bd.selectInvoiceType.setText(OftenUtils.getValue(applyInvoiceContractBeanList.get(0).getTypeName()));
            bd.tax.setText(OftenUtils.getValue(applyInvoiceContractBeanList.get(0).getTaxRate()));
            for (int i = 0; i < applyInvoiceContractBeanList.size(); i++) {
                listData.add(new ApplyInvoiceContract(applyInvoiceContractBeanList.get(i).getNumber(), applyInvoiceContractBeanList.get(i).getCustomerName(),
                        applyInvoiceContractBeanList.get(i).getTotalAfterTax(), applyInvoiceContractBeanList.get(i).getPaidAmount(),
                        applyInvoiceContractBeanList.get(i).getUnPaidAmount(), applyInvoiceContractBeanList.get(i).getTaxRate(),
                        applyInvoiceContractBeanList.get(i).getTypeName(), applyInvoiceContractBeanList.get(i).getMoney(),
                        applyInvoiceContractBeanList.get(i).getContractId()));
            }
            adapterContract.notifyDataSetChanged();
            adapterInvoice.notifyDataSetChanged();
        }
    }

    /**
     * 判断权限
     */
    private void CheckPermission() {
        // Only the storage write permission is requested. openAlbum runs only when every requested
        // permission is granted, and it launches the picker with request code 1, allowing 12 minus
        // the photos shown; for example, 5 shown leaves 7.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //同意授权处理业务
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent refusal opens the explanation dialog; a plain refusal
                        // does nothing. The dialog is kept in the field so onDestroy can close it.
                        if (never) {
                            permissionDialog = new PermissionDialog(ApplyInvoiceSalesActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        //图片保存的路径
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        //打开相册
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the album picker, is handled, and only when the user confirmed a
        // selection.
        super.onActivityResult(requestCode, resultCode, data);
        //相册返回
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The loading shown here is hidden by uploadFile's callbacks or by a compression
            // error.
            showLoading("上传中...");
            ArrayList<String> mList = new ArrayList<>();
            mList.clear();
            mList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            //压缩图片后进行上传
            compressImage(mList, list -> uploadFile(list));
        }
    }

    /**
     * 使用鲁班压缩图片
     *
     * @param listPath
     */
    private void compressImage(List<String> listPath, final OnLubanFinishListener listener) {
        // Compresses each path asynchronously and collects the results in one list shared by every
        // callback. The listener fires once, when as many files have come back as paths were
        // given. If any compression fails, the count can never reach the path count, so only the
        // loading is hidden and nothing from that pick is uploaded.
        List<File> listFile = new ArrayList<>();
        listFile.clear();

        for (int i = 0; i < listPath.size(); i++) {
            // Results arrive in the order compression finishes, so listFile may not follow the
            // order of listPath.
            Luban.with(this)
                    .load(listPath.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            listFile.add(file);
                            // Reached only on the last successful compression, so the listener
                            // gets the complete list exactly once.
                            if (listPath.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * 上传图片接口
     */
    private void uploadFile(List<File> list) {
        // Sends all compressed files in one request, with every part named file. On success the
        // new files are put ahead of the existing ones in both the grid and imageList. Example:
        // existing [A] plus uploaded [B, C] gives [B, C, A] in each, which keeps paths and ids in
        // matching order.
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> listUrl = new ArrayList<>();
                        List<UploadImage> listId = new ArrayList<>();
                        listUrl.clear();
                        listId.clear();
                        // A null or empty result adds nothing, but the existing photos are still
                        // rebuilt below.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                listUrl.add(baseResponse.getResult().get(i).getAccessUrl());
                                listId.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }

                        //页面上存在图片
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            listUrl.addAll(bd.addPhotos.getData());
                        }
                        //申请记录中图片
                        if (imageList.size() > 0) {
                            listId.addAll(imageList);
                        }
                        // imageList is replaced by the new list, which already holds the new
                        // entries followed by the old ones.
                        imageList.clear();
                        imageList.addAll(listId);
                        bd.addPhotos.setData(listUrl);
                        // The grid is only made visible here, never hidden, so it stays shown once
                        // it holds a photo.
                        if (listUrl.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Does nothing; photos are added through the upload button instead.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid item is removed first, then the first imageList entry with the same path, so
        // that file's id is no longer submitted. If two entries share a path, only the first is
        // removed.
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview is started without requesting a result, so selections changed there do not
        // come back to this page.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    /**
     * Nothing is done on reordering; deletion matches imageList by path rather than by position,
     * so the two lists may differ in order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a permission dialog that is still open, so it does not outlive the activity's
        // window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }

}
