/*
 * Runs the screen where staff request an invoice against an engineering contract: it shows the
 * contract and buyer details, lets the user pick an invoice type, enter one or more amounts,
 * attach images, and then submits everything as one JSON request. Intent extras choose the mode. A
 * new request reads the contract from the "contractData" preference and the buyer from the extras,
 * while a change loads an existing request by applyInvoiceId from the server. Editable rows live
 * in listInvoice; each edit updates the row and recomputes the total text, which applyData then
 * checks against unPaidAmount. Images go through a permission check, the picker, Luban compression
 * and upload, after which the returned ids land in imageList and their URLs in the photo layout,
 * kept in the same order.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoE;
import com.lordetix.erpstaffapp.bean.sales.RefreshApplyInvoice;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.bean.sales.UploadApplyInvoice;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoiceEngineeringBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceMoneyEBinding;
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
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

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
 * Implements the nine-photo layout delegate so that add, delete, tap and reorder events on the
 * attached images come back to this activity.
 */
public class ApplyInvoiceEngineeringActivity extends BaseActivity<ActivityApplyInvoiceEngineeringBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Read-only rows, one per invoice kind on the contract, showing already invoiced figures.
     */
    private CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> adapterFp;
    /**
     * Editable amount rows; each row writes its text back into listInvoice, which is what gets
     * totalled and submitted.
     */
    private CommonAdapter<UploadApplyInvoice.otherInfoBean> adapterInvoice;
    /**
     * Uploaded images as server id plus path; applyData sends only the ids, and the delete handler
     * matches entries by path, so this list must mirror the paths shown in addPhotos.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    private List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> listFp = new ArrayList<>();
    private List<UploadApplyInvoice.otherInfoBean> listInvoice = new ArrayList<>();
    /**
     * Choices for the invoice type dialog, built from the contract's pay info in either loading
     * path.
     */
    private List<ProjectRadio> listSelect = new ArrayList<>();

    private SelectProjectRadioDialog selectDialog;
    private PermissionDialog permissionDialog;

    /**
     * Invoice type id, pay record id and tax rate of the current selection, set by the type dialog
     * or by the first existing row in change mode, and copied into every row that addInvoice
     * creates.
     */
    private String invoiceId;
    private String projectPayId;
    /**
     * Contract id filled by whichever loader runs; rows and the submitted request carry it.
     */
    private String contractId;
    /**
     * Upper limit for the invoice total; when it stays empty the limit check in applyData is
     * skipped.
     */
    private String unPaidAmount;
    private String tax;

    /**
     * True when editing an existing request; it picks initDataChange for loading and
     * changeRelevanceContract for saving.
     */
    private boolean isChange;
    private String contractType;
    /**
     * Defaults to empty so a new request is sent with an empty id.
     */
    private String applyInvoiceId = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Adapters are created before initView because the new-request path calls initData
        // synchronously, and that method notifies both adapters.
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.invoiceType, bd.addInvoice, bd.upload, bd.close, bd.apply);
    }

    private void initView() {
        bd.header.headTitle.setText("申请开票");
        // Twelve is the photo limit; openAlbum subtracts the current count from it to cap how many
        // more the picker allows.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras neither loader runs and the form stays blank.
        if (bundle != null) {
            isChange = bundle.getBoolean("isChange");
            // Change mode fills every field from the server response, so only the ids needed for
            // the request are read here.
            if (isChange) {
                applyInvoiceId = bundle.getString("applyInvoiceId");
                contractType = bundle.getString("contractType");
                initDataChange();
            } else {
                // New mode takes the buyer's billing details from the extras and the applicant
                // from stored login values, then loads the contract from preferences.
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

                String name2 = SpUtils.getValue("userNameErp", "");
                String position = SpUtils.getValue("userPositionErp", "");
                bd.applyPerson.setText("申请人员：" + OftenUtils.getValue(name2));
                bd.department.setText("部门：" + OftenUtils.getValue(position));
                initData();
            }
        }
    }

    private void initAdapter() {
        // 发票种类
        adapterFp = new CommonAdapter<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean>(this, listFp) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean item) {
                ItemInvoiceBinding binding = (ItemInvoiceBinding) holder.getBinding();
                binding.itemType.setText("开票种类：" + OftenUtils.getValue(item.getTypeName()));
                binding.itemTax.setText("税率：" + OftenUtils.getValue(item.getTaxRate()));
                binding.itemTitle.setText("已开票总额");
                binding.itemProportion.setText(OftenUtils.getValue(item.getPaidAmount()));
                binding.itemMoney.setText(OftenUtils.getValue(item.getInvoiceTotalAmount()));
            }
        };

        // Vertical scrolling is turned off for this list, so the RecyclerView does not scroll its
        // rows by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fpRecycle.setLayoutManager(linearLayoutManager);
        bd.fpRecycle.setAdapter(adapterFp);

        // 发票金额
        adapterInvoice = new CommonAdapter<UploadApplyInvoice.otherInfoBean>(this, listInvoice) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceMoneyEBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, UploadApplyInvoice.otherInfoBean item) {
                ItemInvoiceMoneyEBinding binding = (ItemInvoiceMoneyEBinding) holder.getBinding();
                binding.itemTax.setText("税率：" + OftenUtils.getValue(item.getTax()));
                // RecyclerView reuses holders, so the previous row's watcher is still kept in the
                // tag; removing it first stops watchers piling up on one EditText and stops the
                // setText below from running the old watcher.
                if (binding.itemEdMoney.getTag() instanceof DecimalsTextWatcher) {
                    binding.itemEdMoney.removeTextChangedListener((DecimalsTextWatcher) binding.itemEdMoney.getTag());
                }
                // An empty amount shows as a blank field instead of a stale value from a reused
                // view.
                if (TextUtils.isEmpty(item.getAmount())) {
                    binding.itemEdMoney.setText("");
                } else {
                    binding.itemEdMoney.setText(item.getAmount());
                }
                DecimalsTextWatcher watcher = new DecimalsTextWatcher(binding.itemEdMoney,
                        ApplyInvoiceEngineeringActivity.this.mContext) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String money = binding.itemEdMoney.getText().toString();
                        if (money.equals(".")) {
                            listInvoice.get(holder.getAbsoluteAdapterPosition()).setAmount("");
                        } else {
                            listInvoice.get(holder.getAbsoluteAdapterPosition()).setAmount(money);
                        }
                        setTotalMoney();
                    }
                };
                binding.itemEdMoney.addTextChangedListener(watcher);
                // The watcher is kept in the tag so the next bind of this view can remove it.
                binding.itemEdMoney.setTag(watcher);
                // Removing a row also recomputes the total so the displayed sum drops that row's
                // amount.
                binding.itemDelete.setOnClickListener((view) -> {
                    listInvoice.remove(holder.getAbsoluteAdapterPosition());
                    adapterInvoice.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    setTotalMoney();
                });
            }
        };
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(linearLayoutManager1);
        bd.invoiceRecycle.setAdapter(adapterInvoice);
    }

    /**
     * 计算总额
     */
    private void setTotalMoney() {
        double total = 0;
        if (listInvoice.size() > 0) {
            for (int i = 0; i < listInvoice.size(); i++) {
                if (!TextUtils.isEmpty(listInvoice.get(i).getAmount())) {
                    total = sum(total, Double.parseDouble(listInvoice.get(i).getAmount()));
                }
            }
        }
        bd.invoiceTotal.setText(String.valueOf(total));
    }

    /**
     * Adds through BigDecimal built from Double.toString so short decimals add exactly; for
     * example 0.1 plus 0.2 returns 0.3 rather than 0.30000000000000004.
     */
    public double sum(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
            case R.id.close:
                finishThis();
                break;
            case R.id.add_invoice:
                addInvoice();
                break;
            case R.id.upload:
                CheckPermission();
                break;
            // The dialog opens only once some loader has filled listSelect; otherwise it shows a
            // load failure toast.
            case R.id.invoice_type:
                if (listSelect.size() > 0) {
                    selectDialog = new SelectProjectRadioDialog(this, listSelect, "发票类型");
                    // Choosing a type stores its ids and tax, then clears all rows and resets the
                    // total to "0.0", because existing rows carry the previous type's ids and tax.
                    // It also shows the add button so rows can be added for the new type.
                    selectDialog.setOnPublicClickListener1((id, content, projectPayId, tax) -> {
                        invoiceId = String.valueOf(id);
                        this.projectPayId = projectPayId;
                        bd.invoiceType.setText(content);
                        this.tax = tax;
                        bd.invoiceTotal.setText("0.0");
                        listInvoice.clear();
                        adapterInvoice.notifyDataSetChanged();
                        bd.addInvoice.setVisibility(View.VISIBLE);
                        selectDialog.dismiss();
                    });
                    selectDialog.show();
                } else {
                    showToast("获取数据失败");
                }
                break;
            case R.id.apply:
                applyData();
                break;
        }
    }

    /**
     * Subtracts via BigDecimal like sum; for example sub(1000.0, 1000.5) gives -0.5.
     */
    public double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Validates the rows and images, builds the request and sends it to the add or change endpoint
     * depending on isChange.
     */
    private void applyData() {
        boolean isNull = false;
        List<UploadApplyInvoice.otherInfoBean> listSend = new ArrayList<>();
        // Copies each row's amount with the current contract, pay and invoice ids into the
        // outgoing list, stopping at the first empty amount. With no rows at all, nothing is
        // flagged and the list stays empty.
        for (int i = 0; i < listInvoice.size(); i++) {
            if (TextUtils.isEmpty(listInvoice.get(i).getAmount())) {
                isNull = true;
                break;
            } else {
                UploadApplyInvoice.otherInfoBean info = new UploadApplyInvoice.otherInfoBean(listInvoice.get(i).getAmount(),
                        contractId, projectPayId, invoiceId);
                listSend.add(info);
            }
        }
        // The total is taken from the displayed text that setTotalMoney maintains, not recomputed
        // here.
        String invoiceTotal = bd.invoiceTotal.getText().toString();
        //开票总金额不可以大于可开票金额
        boolean isCan = !TextUtils.isEmpty(unPaidAmount)
                && sub(Double.parseDouble(unPaidAmount), Double.parseDouble(invoiceTotal)) < 0;
        if (isNull || isCan) {
            showToast("请填写正确对应开票金额");
            return;
        }
        // At least one uploaded image is required; only images whose upload returned an id are in
        // imageList.
        if (imageList.size() == 0) {
            showToast("请上传至少一张图片");
            return;
        }
        // Collects the server ids of the uploaded images in list order; OftenUtils.listToString
        // joins them into the single string the request takes.
        List<Integer> fileListId = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            fileListId.add(imageList.get(i).getId());
        }
        String fileListId0 = OftenUtils.listToString(fileListId);
        String note = bd.edNote.getText().toString();
        // The request carries the fixed values "project" and "auditing" alongside the totals,
        // note, contract id and rows.
        UploadApplyInvoice applyInvoice = new UploadApplyInvoice(applyInvoiceId, invoiceTotal, fileListId0, note, "project",
                contractId, "auditing", listSend);
        String json = JsonUtils.setJson(applyInvoice);
        Log.e("e", json);
        // Edits go to the change endpoint with applyInvoiceId filled in; new requests go to the
        // add endpoint.
        if (isChange) {
            changeRelevanceContract(json);
        } else {
            addRelevanceContract(json);
        }
    }

    /**
     * Sends the request body on an io thread and handles the result on the main thread.
     */
    private void addRelevanceContract(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addRelevanceContract(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        // On success it posts RefreshApplyInvoice(true) on the default EventBus so
                        // subscribers can reload, then closes this screen; on either error path it
                        // only hides loading and shows the message, leaving the form as filled.
                        EventBus.getDefault().post(new RefreshApplyInvoice(true));
                        showToast("保存成功");
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });

    }


    /**
     * Same flow as addRelevanceContract but against the change endpoint, with a different success
     * message.
     */
    private void changeRelevanceContract(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .changeRelevanceContract(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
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
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Appends a blank row carrying the currently selected contract, pay and invoice ids and tax,
     * then rebinds the list so the new row shows an empty field.
     */
    private void addInvoice() {
        listInvoice.add(new UploadApplyInvoice.otherInfoBean("", contractId, projectPayId, invoiceId, tax));
        adapterInvoice.notifyDataSetChanged();
    }

    /**
     * 修改页面
     */
    private void initDataChange() {
        showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("applyInvoiceId", applyInvoiceId);
        map.put("contractType", contractType);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getApplyInvoiceE(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoE>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoE> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            ApplyInvoiceInfoE info = baseResponse.getResult();
                            // Sets the limit that applyData checks the total against.
                            unPaidAmount = info.getUnPaidAmount();
                            bd.jbNum.setText("合同编号：" + OftenUtils.getValue(info.getNumber()));
                            bd.jbCompany.setText(OftenUtils.getValue(info.getProjectName()));
                            bd.jbLocation.setText(OftenUtils.getValue(info.getAddress()));
                            bd.jbPerson.setText(OftenUtils.getValue(info.getCustomerName()));
                            bd.jbDesc.setText(OftenUtils.getValue(info.getSurvey()));
                            bd.jbUnit.setText(OftenUtils.getValue(info.getArchitect()));
                            bd.jbEmail.setText(OftenUtils.getValue(info.getCompanyMail()));
                            bd.jbStartTime.setText(OftenUtils.getValue(info.getBegin()));
                            bd.jbEndTime.setText(OftenUtils.getValue(info.getEnd()));
                            bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(info.getEntrustedAgent()));
                            bd.jbAgentPhone.setText(OftenUtils.getValue(info.getCustomerPhone()));
                            bd.jbSale.setText("销售人员：" + OftenUtils.getValue(info.getSaleName()));
                            bd.jbSalePhone.setText(OftenUtils.getValue(info.getSalePhone()));
                            bd.jbLegal.setText(OftenUtils.getValue(info.getLegalRepresentative()));
                            bd.jbOfferNum.setText(OftenUtils.getValue(info.getOfferNumber()));
                            bd.jbAddress.setText(OftenUtils.getValue(info.getSignLocation()));
                            bd.jbTime.setText(OftenUtils.getValue(info.getSign()));
                            // contractId is set before the rows below are built, because each row
                            // copies it.
                            contractId = String.valueOf(info.getContractId());
                            bd.company.setText(OftenUtils.getValue(info.getName()));
                            bd.creditCode.setText(OftenUtils.getValue(info.getCreditCode()));
                            bd.address.setText(OftenUtils.getValue(info.getAddress()));
                            bd.phone.setText(OftenUtils.getValue(info.getLinkmanPhone()));
                            bd.openingBank.setText(OftenUtils.getValue(info.getAccountBank()));
                            bd.bankAccount.setText(OftenUtils.getValue(info.getBankNumber()));
                            bd.applyPerson.setText("申请人员：" + OftenUtils.getValue(info.getApplyName()));
                            bd.department.setText("部门：" + OftenUtils.getValue(info.getOrgName()));

                            //发票种类
                            listFp.clear();
                            List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> listF = info.getPayInfo();
                            if (listF != null && info.getPayInfo().size() > 0) {
                                listFp.addAll(info.getPayInfo());
                                bd.fpType.setText("需开具发票种类：" + info.getPayInfo().size() + "种发票");

                                for (int i = 0; i < info.getPayInfo().size(); i++) {
                                    listSelect.add(new ProjectRadio(info.getPayInfo().get(i).getInvoiceId(), info.getPayInfo().get(i).getTypeName(),
                                            String.valueOf(info.getPayInfo().get(i).getId()), String.valueOf(info.getPayInfo().get(i).getTaxRate())));
                                }
                            } else {
                                bd.fpType.setText("需开具发票种类：0种发票");
                            }
                            adapterFp.notifyDataSetChanged();

                            // Rows are rebuilt from the saved amounts; the tax, ids and type name
                            // come from the first saved row only and are applied to every row, so
                            // all rows share one invoice type.
                            listInvoice.clear();
                            if (info.getOtherInfo() != null && info.getOtherInfo().size() > 0) {
                                bd.addInvoice.setVisibility(View.VISIBLE);
                                tax = info.getOtherInfo().get(0).getTaxRate();
                                invoiceId = String.valueOf(info.getOtherInfo().get(0).getInvoiceId());
                                projectPayId = String.valueOf(info.getOtherInfo().get(0).getProjectPayId());
                                bd.invoiceType.setText(info.getOtherInfo().get(0).getTypeName());
                                for (int i = 0; i < info.getOtherInfo().size(); i++) {
                                    UploadApplyInvoice.otherInfoBean infoB = new UploadApplyInvoice.otherInfoBean(info.getOtherInfo().get(i).getAmount(),
                                            contractId, projectPayId, invoiceId, tax);
                                    listInvoice.add(infoB);
                                }
                            }
                            adapterInvoice.notifyDataSetChanged();
                            // Recomputes the total from the restored amounts so the displayed sum
                            // matches the rows.
                            setTotalMoney();

                            // Each saved image adds its parsed integer file id to imageList and
                            // its path to the layout list in the same order, which the delete
                            // handler relies on when it matches by path.
                            imageList.clear();
                            ArrayList<String> imagePaths = new ArrayList<>();
                            if (info.getImageList() != null && info.getImageList().size() > 0) {
                                for (int j = 0; j < info.getImageList().size(); j++) {
                                    imageList.add(new UploadImage(Integer.parseInt(info.getImageList().get(j).getFileId()), info.getImageList().get(j).getFilePath()));
                                    imagePaths.add(info.getImageList().get(j).getFilePath());
                                }
                            }
                            bd.addPhotos.setData(imagePaths);
                            bd.edNote.setText(info.getNote());
                        }
                        // Loading is hidden even when the result is null, in which case the form
                        // stays empty.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Fills the contract section from the contract JSON stored under "contractData"; when that
     * value is empty or does not parse into a bean, nothing is filled and unPaidAmount stays null,
     * which turns the limit check off.
     */
    private void initData() {
        listFp.clear();
        String contractData = SpUtils.getValue("contractData", "");
        if (!TextUtils.isEmpty(contractData)) {
            RelevanceContractList.ApplyInvoiceContractBean bean = JsonUtils.jsonToObject(contractData,
                    RelevanceContractList.ApplyInvoiceContractBean.class);
            if (bean != null) {
                unPaidAmount = bean.getUnPaidAmount();
                bd.jbNum.setText("合同编号：" + OftenUtils.getValue(bean.getNumber()));
                bd.jbCompany.setText(OftenUtils.getValue(bean.getProjectName()));
                bd.jbLocation.setText(OftenUtils.getValue(bean.getAddress()));
                bd.jbPerson.setText(OftenUtils.getValue(bean.getCustomerName()));
                bd.jbDesc.setText(OftenUtils.getValue(bean.getSurvey()));
                bd.jbUnit.setText(OftenUtils.getValue(bean.getArchitect()));
                bd.jbEmail.setText(OftenUtils.getValue(bean.getCompanyMail()));
                bd.jbStartTime.setText(OftenUtils.getValue(bean.getBegin()));
                bd.jbEndTime.setText(OftenUtils.getValue(bean.getEnd()));
                bd.jbAgent.setText("委托代理人：" + OftenUtils.getValue(bean.getEntrustedAgent()));
                bd.jbAgentPhone.setText(OftenUtils.getValue(bean.getCustomerPhone()));
                bd.jbSale.setText("销售人员：" + OftenUtils.getValue(bean.getSale()));
                bd.jbSalePhone.setText(OftenUtils.getValue(bean.getStaffPhone()));
                bd.jbLegal.setText(OftenUtils.getValue(bean.getLegalRepresentative()));
                bd.jbOfferNum.setText(OftenUtils.getValue(bean.getOfferNumber()));
                bd.jbAddress.setText(OftenUtils.getValue(bean.getSignLocation()));
                bd.jbTime.setText(OftenUtils.getValue(bean.getSign()));
                // Stored as text because rows and the request take contract ids as strings.
                contractId = String.valueOf(bean.getContractId());
                //发票种类
                listFp.clear();
                // Same invoice kind and type choice build as in change mode; a missing or empty
                // pay info list shows zero kinds and leaves the type dialog unavailable.
                if (bean.getPayInfo() != null && bean.getPayInfo().size() > 0) {
                    listFp.addAll(bean.getPayInfo());
                    bd.fpType.setText("需开具发票种类：" + bean.getPayInfo().size() + "种发票");

                    for (int i = 0; i < bean.getPayInfo().size(); i++) {
                        listSelect.add(new ProjectRadio(bean.getPayInfo().get(i).getInvoiceId(), bean.getPayInfo().get(i).getTypeName(),
                                String.valueOf(bean.getPayInfo().get(i).getId()), String.valueOf(bean.getPayInfo().get(i).getTaxRate())));
                    }
                } else {
                    bd.fpType.setText("需开具发票种类：0种发票");
                }
                adapterFp.notifyDataSetChanged();
                // Rebinds the amount list, which is still empty in this mode until rows are added.
                adapterInvoice.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks for storage write permission and opens the album only when every requested permission
     * is granted. A permanent denial shows a dialog built from the storage tip; other denials do
     * nothing.
     */
    private void CheckPermission() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            permissionDialog = new PermissionDialog(ApplyInvoiceEngineeringActivity.this,
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum() {
        // Photos taken with the camera are saved in an "ErpTakePhoto" folder under the app's
        // external files directory.
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // Request code 1 is the one onActivityResult waits for.
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with code 1 is handled; the loading
        // indicator stays up until the upload callbacks hide it.
        if (resultCode == RESULT_OK && requestCode == 1) {
            showLoading("上传中...");
            ArrayList<String> files = new ArrayList<>();
            files.clear();
            files.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            compressImage(files, this::uploadFile);
        }
    }

    /**
     * Starts one Luban compression per chosen path and gathers the output files in files00. The
     * listener runs only once the number of successes equals the number of inputs, so uploadFile
     * receives the whole batch at once. The filter excludes empty paths and GIFs from compression.
     */
    private void compressImage(List<String> list1, OnLubanFinishListener listener) {
        List<File> files00 = new ArrayList<>();
        files00.clear();
        for (int i = 0; i < list1.size(); i++) {
            Luban.with(this)
                    .load(list1.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            files00.add(file);
                            if (list1.size() == files00.size()) {
                                listener.finish(files00);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression error only the loading indicator is hidden.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    /**
     * Uploads the compressed files as multipart parts under the field name "file" to the upload
     * service.
     */
    private void uploadFile(List<File> files) {
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> response) {
                        hideLoading();
                        ArrayList<String> list = new ArrayList<>();
                        List<UploadImage> listP = new ArrayList<>();
                        list.clear();
                        listP.clear();
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                list.add(response.getResult().get(i).getAccessUrl());
                                listP.add(new UploadImage(response.getResult().get(i).getFileId(), response.getResult().get(i).getAccessUrl()));
                            }
                        }
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            list.addAll(bd.addPhotos.getData());
                        }
                        if (imageList.size() > 0) {
                            listP.addAll(imageList);
                        }
                        imageList.clear();
                        imageList.addAll(listP);
                        bd.addPhotos.setData(list);
                        // The photo layout is shown once it holds at least one image.
                        if (list.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.addPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout ninePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog.cancel();
            selectDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
