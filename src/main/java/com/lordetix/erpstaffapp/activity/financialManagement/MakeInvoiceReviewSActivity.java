/*
 * Shows an invoice application for review and collects the reviewer's invoice details before
 * submitting them. On start, the application id and contract type from the launching intent drive
 * a single request. Its result fills the company fields, the contract and amount lists, the
 * application's photos and the approval history. The reviewer adds detail rows, and each edit is
 * written straight back into listFh. The reviewer also attaches photos, which are compressed,
 * uploaded and recorded in imageList with their server file ids. Saving checks that every row is
 * complete and at least one photo exists, then posts the rows, remark and file ids as JSON, and on
 * success broadcasts a refresh event and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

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
import com.lordetix.erpstaffapp.activity.sales.ContractDetailsActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.makeinvoice.MakeInvoiceReview;
import com.lordetix.erpstaffapp.bean.makeinvoice.RefreshMakeInvoice;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceContract;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMakeInvoiceReviewSBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewApplyBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewFhBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewSpBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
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

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo grid delegate so that taps on the add tile, a photo or a delete badge
 * in the reviewer's grid (fhAddPhotos) come back to this activity.
 */
public class MakeInvoiceReviewSActivity extends BaseActivity<ActivityMakeInvoiceReviewSBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Contract rows adapter; it shares listData with adapterSp, so both lists always show the same
     * contracts.
     */
    private CommonAdapter<ApplyInvoiceContract> adapterHt;
    /**
     * Read from the intent extras, then used both as a query parameter when loading and as the id
     * in the submitted review; it stays empty if no extras were passed.
     */
    private String applyInvoiceId = "";
    private String contractType;

    private CommonAdapter<ApplyInvoiceContract> adapterSp;

    /**
     * Backing list for both contract adapters, filled from the loaded application's otherInfo
     * entries.
     */
    private List<ApplyInvoiceContract> listData = new ArrayList<>();

    private CommonAdapter<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean> adapterApproval;
    private List<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean> listApproval = new ArrayList<>();

    private CommonAdapter<MakeInvoiceReview.ManageDetailBean> adapterFh;
    private List<MakeInvoiceReview.ManageDetailBean> listFh = new ArrayList<>();

    /**
     * Photos the reviewer has uploaded, each holding a server file id and its access url; on save
     * their ids become the submitted file list, and the upload and delete handlers keep it in step
     * with the grid.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    private PermissionDialog permissionDialog;
    /**
     * Tax rate percentage taken from the first contract once loading succeeds; while it is empty
     * the amount watcher still stores the typed amount but skips computing tax and total.
     */
    private String taxS = "";
    private SelectDateUtils selectDateUtils;

    @Override
    protected void initViews() {
        // The adapters are created before initView, so they already exist when the load request
        // that initView may start delivers its result.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.addFh, bd.save);

    }

    private void initView() {
        bd.header.headTitle.setText("开票复核");
        // Caps the reviewer's grid at 12 photos; openAlbum limits each pick to this cap minus the
        // photos already shown.
        bd.fhAddPhotos.setMaxItemCount(12);
        bd.fhAddPhotos.setDelegate(this);
        selectDateUtils = new SelectDateUtils();
        Bundle bundle = getIntent().getExtras();
        // Without extras no load request is sent, and the screen keeps its empty lists.
        if (bundle != null) {
            applyInvoiceId = bundle.getString("applyInvoiceId");
            contractType = bundle.getString("contractType");
            initDataChange();
        }
    }

    private void initAdapter() {
        //合同
        adapterHt = new CommonAdapter<ApplyInvoiceContract>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemMakeInvoiceReviewContractBinding binding = ItemMakeInvoiceReviewContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract model) {
                ItemMakeInvoiceReviewContractBinding binding = (ItemMakeInvoiceReviewContractBinding) holder.getBinding();

                binding.itemNum.setText(OftenUtils.getValue(model.getNumber()));//合同编号
                binding.itemCustomer.setText(OftenUtils.getValue(model.getCustomerName()));//客户
                binding.itemShouldMoney.setText(OftenUtils.getValue(model.getTotalAfterTax()));
                binding.itemAlreadyMoney.setText(OftenUtils.getValue(model.getPaidAmount()));
                binding.itemNotMoney.setText(OftenUtils.getValue(model.getUnPaidAmount()));
                binding.itemTax.setText(OftenUtils.getValue(model.getTaxRate()));
                binding.itemInvoiceType.setText(OftenUtils.getValue(model.getTypeName()));
                // Opens the contract details screen for this row, passing its contract id.
                binding.itemInfo.setOnClickListener(view -> {
                    //查看合同详情
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId", model.getContractId());
                    MakeInvoiceReviewSActivity.this.goToActivity(ContractDetailsActivity.class, bundle);
                });

            }
        };

        // Vertical scrolling is turned off in this layout manager, so the list does not scroll by
        // itself; the same is done for the other three lists below.
        LinearLayoutManager contractLinearLayoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(contractLinearLayoutManager);
        bd.htRecycle.setAdapter(adapterHt);

        // Second view of the same listData, showing only the contract number and the money for
        // each contract.
        adapterSp = new CommonAdapter<ApplyInvoiceContract>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemMakeInvoiceReviewSpBinding binding = ItemMakeInvoiceReviewSpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract model) {
                ItemMakeInvoiceReviewSpBinding binding = (ItemMakeInvoiceReviewSpBinding) holder.getBinding();

                binding.itemNum.setText(OftenUtils.getValue(model.getNumber()));//合同编号
                binding.itemMoney.setText(model.getMoney());
            }
        };

        LinearLayoutManager layoutManagerSp = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.spRecycle.setLayoutManager(layoutManagerSp);
        bd.spRecycle.setAdapter(adapterSp);


        //审批
        adapterApproval = new CommonAdapter<ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean>(this, listApproval) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemMakeInvoiceReviewApplyBinding binding = ItemMakeInvoiceReviewApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceInfoS.AutoApplyListBean.RecordsBean model) {
                ItemMakeInvoiceReviewApplyBinding binding = (ItemMakeInvoiceReviewApplyBinding) holder.getBinding();

                binding.itemTitle.setText(model.getTitle());
                binding.itemNum.setText(model.getCode());
                binding.itemPerson.setText(model.getNodeName());
                // The status is shown with a fixed label in front of the status name.
                binding.itemState.setText("状态：" + model.getStastusName());
                binding.itemTime.setText(model.getCreateTime());
                binding.itemReason.setText(OftenUtils.getValue(model.getRemark()));

            }
        };

        LinearLayoutManager layoutManagerApproval = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.applyRecycle.setLayoutManager(layoutManagerApproval);
        bd.applyRecycle.setAdapter(adapterApproval);

        //复核
        adapterFh = new CommonAdapter<MakeInvoiceReview.ManageDetailBean>(this, listFh) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemMakeInvoiceReviewFhBinding binding = ItemMakeInvoiceReviewFhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MakeInvoiceReview.ManageDetailBean model) {
                ItemMakeInvoiceReviewFhBinding binding = (ItemMakeInvoiceReviewFhBinding) holder.getBinding();

                //刷新数据回显
                binding.itemEdMoney.setText(model.getTaxAmount());
                binding.itemEdCode.setText(model.getInvoiceCode());
                binding.itemEdNum.setText(model.getInvoiceNumber());

                binding.itemSelectTime.setText(model.getInvoiceDate());

                binding.itemTax.setText(model.getBeforeAmount());
                binding.itemTaxTotal.setText(model.getAfterAmount());

                // The decimal watcher on the amount field recomputes tax and total from taxS
                // whenever the amount changes.
                binding.itemEdMoney.addTextChangedListener(new DecimalsTextWatcher(binding.itemEdMoney, MakeInvoiceReviewSActivity.this.mContext) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String taxAmount = binding.itemEdMoney.getText().toString();
                        if (!TextUtils.isEmpty(taxAmount)) {
                            listFh.get(holder.getAbsoluteAdapterPosition()).setTaxAmount(taxAmount);
                            //税额=金额*税率，总价=金额+税额

                            if (TextUtils.isEmpty(taxS)) {
                                return;
                            }
                            // taxS is a percentage, so it is divided by 100 and rounded to 4
                            // places; for example, taxS "13" gives 0.13, an amount of 100 gives a
                            // tax of 13.0, and the total is 113.0.
                            double taxRate = div(Double.parseDouble(taxS), 100, 4);
                            double tax = mul(Double.parseDouble(taxAmount), taxRate);//税额
                            binding.itemTax.setText(String.valueOf(tax));
                            Double totalAmount = sum(Double.parseDouble(taxAmount), tax);//总价
                            binding.itemTaxTotal.setText(String.valueOf(totalAmount));

                            // The computed tax and total are stored in the model so they survive
                            // rebinding and are included in the saved JSON.
                            listFh.get(holder.getAbsoluteAdapterPosition()).setBeforeAmount(String.valueOf(tax));
                            listFh.get(holder.getAbsoluteAdapterPosition()).setAfterAmount(String.valueOf(totalAmount));

                        }
                    }
                });

                // The invoice code is stored on every change, including when the field is cleared,
                // which saveData then rejects as incomplete.
                binding.itemEdCode.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String invoiceCode = binding.itemEdCode.getText().toString();
                        listFh.get(holder.getAbsoluteAdapterPosition()).setInvoiceCode(invoiceCode);
                    }
                });

                binding.itemEdNum.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String invoiceNumber = binding.itemEdNum.getText().toString();
                        listFh.get(holder.getAbsoluteAdapterPosition()).setInvoiceNumber(invoiceNumber);
                    }
                });

                binding.itemSelectTime.setOnClickListener(v -> selectDateUtils.selectDate(3, MakeInvoiceReviewSActivity.this,
                        (years, months, days, hours, minutes) -> {
                            // Joins the picked values as year-month-day hour:minute; no zero
                            // padding is added here.
                            String data = years + "-" + months + "-" + days + " " + hours + ":" + minutes;
                            binding.itemSelectTime.setText(data);
                            listFh.get(holder.getAbsoluteAdapterPosition()).setInvoiceDate(data);
                        }));
                binding.itemDelete.setOnClickListener(v -> {
                    // The position is negative when the holder is no longer bound to an adapter
                    // position, for example while its removal is still in progress.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    listFh.remove(pos);
                    // notifyItemRemoved lets the rows after it shift up and updates their holders'
                    // positions, so later edits still reach the right listFh entries.
                    adapterFh.notifyItemRemoved(pos);
                });

            }
        };

        LinearLayoutManager layoutManagerFh = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fhRecycle.setLayoutManager(layoutManagerFh);
        bd.fhRecycle.setAdapter(adapterFh);
    }

    //乘法
    public double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    //除法
    public double div(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //加法
    public double sum(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.add_fh) {
            addFh();
        } else if (id == R.id.save) {
            saveData();
        }
    }

    /**
     * Validation runs in order: at least one row, then every row complete, then at least one
     * photo; the first check that fails shows its message and stops the save.
     */
    private void saveData() {
        if (listFh.size() < 1) {
            showToast("请添加开票明细");
            return;
        }
        boolean isNo = false;
        for (int i = 0; i < listFh.size(); i++) {
            // Any row with an empty amount, code, number or date blocks saving; the computed tax
            // and total fields are not checked.
            if (TextUtils.isEmpty(listFh.get(i).getTaxAmount())
                    || TextUtils.isEmpty(listFh.get(i).getInvoiceCode())
                    || TextUtils.isEmpty(listFh.get(i).getInvoiceNumber())
                    || TextUtils.isEmpty(listFh.get(i).getInvoiceDate())) {
                isNo = true;
                break;
            }
        }
        if (isNo) {
            showToast("请填写完整开票明细");
            return;
        }
        if (imageList.size() < 1) {
            showToast("请至少上传一张图片");
            return;
        }
        // The ids follow imageList order, where each newly uploaded batch comes before older
        // photos; reordering photos in the grid does not change this order.
        List<Integer> fileId = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            fileId.add(imageList.get(i).getId());
        }
        String imageListStr = OftenUtils.listToString(fileId);
        String remark = bd.fhNote.getText().toString().trim();
        MakeInvoiceReview lpBean = new MakeInvoiceReview(applyInvoiceId, remark, imageListStr, listFh);

        String json = JsonUtils.setJson(lpBean);
        // Writes the request JSON to the log at error level under the tag "e" before it is sent.
        Log.e("e", json);
        addReview(json);

    }

    /**
     * Submits the review JSON. On success it shows a toast, posts RefreshMakeInvoice(true) on the
     * default EventBus for any subscribed screen, then finishes; on a server or network error it
     * hides the loading view and keeps the screen open so the reviewer can try again.
     */
    private void addReview(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addReview(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        EventBus.getDefault().post(new RefreshMakeInvoice(true));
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
    }

    private void addFh() {
        // Appends a row with all six fields empty; saveData rejects it until the amount, code,
        // number and date are filled in.
        MakeInvoiceReview.ManageDetailBean bean = new MakeInvoiceReview.ManageDetailBean("", "", "", "", "", "");
        listFh.add(bean);
        // notifyDataSetChanged rebinds every row, and each bind reloads its views from listFh.
        adapterFh.notifyDataSetChanged();
    }

    /**
     * Loads the application by id and contract type, filling the read-only sections and the tax
     * rate that the detail rows use.
     */
    private void initDataChange() {
        showLoading("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("applyInvoiceId", applyInvoiceId);
        params.put("contractType", contractType);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getApplyInvoiceS(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ApplyInvoiceInfoS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyInvoiceInfoS> baseResponse) {
                        // With a null result nothing is filled in, but the loading view is still
                        // hidden below.
                        if (baseResponse.getResult() != null) {
                            ApplyInvoiceInfoS data = baseResponse.getResult();

                            //开票
                            bd.kpCompany.setText(OftenUtils.getValue(data.getName()));
                            bd.kpEin.setText(OftenUtils.getValue(data.getCreditCode()));
                            bd.kpLocation.setText(OftenUtils.getValue(data.getWorkAddress()));
                            bd.kpPhone.setText(OftenUtils.getValue(data.getLinkmanPhone()));
                            bd.kpOpeningBank.setText(OftenUtils.getValue(data.getAccountBank()));
                            bd.kpBankAccount.setText(OftenUtils.getValue(data.getBankNumber()));
                            bd.spPerson.setText(OftenUtils.getValue(data.getStaffName()));
                            bd.spDepartment.setText(OftenUtils.getValue(data.getOrgName()));
                            bd.spTotal.setText(OftenUtils.getValue(data.getTotalAmount()));
                            // The invoice type and tax rate shown, and taxS, come from the first
                            // contract only, while every contract is added to listData for the two
                            // contract lists.
                            if (data.getOtherInfo() != null && data.getOtherInfo().size() > 0) {
                                taxS = data.getOtherInfo().get(0).getTaxRate();
                                bd.spType.setText(OftenUtils.getValue(data.getOtherInfo().get(0).getTypeName()));//发票类型
                                bd.spTax.setText(OftenUtils.getValue(data.getOtherInfo().get(0).getTaxRate()));
                                for (int i = 0; i < data.getOtherInfo().size(); i++) {
                                    listData.add(new ApplyInvoiceContract(data.getOtherInfo().get(i).getNumber(),
                                            data.getOtherInfo().get(i).getCustomerName(),
                                            data.getOtherInfo().get(i).getTotalAfterTax(),
                                            data.getOtherInfo().get(i).getPaidAmount(),
                                            data.getOtherInfo().get(i).getUnpaid(),
                                            data.getOtherInfo().get(i).getTaxRate(),
                                            data.getOtherInfo().get(i).getTypeName(),
                                            data.getOtherInfo().get(i).getAmount(),
                                            data.getOtherInfo().get(i).getContractId()));
                                }
                                adapterHt.notifyDataSetChanged();
                                adapterSp.notifyDataSetChanged();
                            }

                            //图片回显
                            ArrayList<String> srcList = new ArrayList<>();
                            if (data.getImageList() != null && data.getImageList().size() > 0) {
                                for (int i = 0; i < data.getImageList().size(); i++) {
                                    srcList.add(data.getImageList().get(i).getFilePath());
                                }
                            }
                            bd.showPhotos.setData(srcList);
                            bd.note.setText(OftenUtils.getValue(data.getNote()));

                            //审批
                            listApproval.clear();
                            if (data.getAutoApplyList() != null && data.getAutoApplyList().getRecords() != null
                                    && data.getAutoApplyList().getRecords().size() > 0) {
                                listApproval.addAll(data.getAutoApplyList().getRecords());
                            }
                            adapterApproval.notifyDataSetChanged();


                        }
                        hideLoading();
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
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of every photo in the grid with all of them marked as selected, starting
        // at the one tapped; it is started without a result, so nothing from the preview comes
        // back to this screen.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.fhAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                //是否是拍完照后跳转过来
                .isFromTakePhoto(false)
                .build();
        startActivity(photoPickerPreviewIntent);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, final String model, ArrayList<String> models) {
        // Removes the photo from the grid, then drops the first imageList entry whose path equals
        // the removed url, so its file id is no longer submitted.
        bd.fhAddPhotos.removeItem(position);

        for (int i = 0; i < imageList.size(); i++) {
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add tile first requests storage permission; the album opens only once that
        // permission is granted.
        CheckPermission();

    }

    /**
     * Requests the external storage write permission for picking and taking photos.
     */
    private void CheckPermission() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The album opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The explanation dialog appears only when the permission is permanently
                        // denied; an ordinary denial is ignored, and the next tap on the add tile
                        // asks again.
                        if (never) {
                            permissionDialog = new PermissionDialog(MakeInvoiceReviewSActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openAlbum() {
        //选择图片
        // 拍照图片保存的文件夹地址
        final File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        //最多多选
        int maxChooseCount = bd.fhAddPhotos.getMaxItemCount() - bd.fhAddPhotos.getItemCount();

        Intent albumIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(maxChooseCount)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();


        // Request code 1 is the one onActivityResult checks before uploading.
        startActivityForResult(albumIntent, 1);
    }

    //上传图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, so no loading view is shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                showLoading("上传中...");
                List<String> compess = new ArrayList<>();
                compess.clear();
                compess.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                //上传图片前先压缩
                compressImage(compess, fileList -> {
                    uploadFile(fileList);
                });

            }
        }
    }

    //压缩图片
    private void compressImage(List<String> compess, final OnLubanFinishListener onLubanFinishListener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        for (int i = 0; i < compess.size(); i++) {
            Luban.with(this)
                    .load(compess.get(i))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and paths ending in ".gif" (checked case-insensitively)
                            // are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    listFile.add(file);
                    // Files are added as each compression completes, so listFile may hold them in
                    // a different order from the selection.
                    if (compess.size() == listFile.size()) {
                        onLubanFinishListener.finish(listFile);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error hides the loading view; the batch then never reaches the expected
                    // count, so the listener is not called and nothing from it is uploaded.
                    hideLoading();
                }
            }).launch();
        }
    }

    /**
     * Uploads the compressed files in one multipart request, then merges the returned urls and
     * file ids with the photos already attached.
     */
    private void uploadFile(List<File> listFile) {

        // Each file is sent as a multipart part named "file".
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", listFile);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        ArrayList<String> path = new ArrayList<>();
                        List<UploadImage> list = new ArrayList<>();
                        path.clear();
                        list.clear();
                        // Newly uploaded photos go first in both the url list and the id list.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            //新上传的图片
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                path.add(baseResponse.getResult().get(i).getAccessUrl());
                                list.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        //读取老数据-图片
                        if (bd.fhAddPhotos.getData() != null && bd.fhAddPhotos.getData().size() > 0) {
                            path.addAll(bd.fhAddPhotos.getData());
                        }
                        //读取老数据
                        if (imageList.size() > 0) {
                            list.addAll(imageList);
                        }
                        //保存Id
                        imageList.clear();
                        imageList.addAll(list);
                        bd.fhAddPhotos.setData(path);
                        // The grid is made visible only when it has at least one photo to show.
                        if (path.size() > 0) {
                            bd.fhAddPhotos.setVisibility(View.VISIBLE);
                        }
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the permission dialog so its window does not remain attached after the
        // activity is gone.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }
}
