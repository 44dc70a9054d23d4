/*
 * Shows a screen for changing an existing purchase invoice-receipt application, identified by the
 * "id" extra. It loads the application's contracts, per-contract invoiced amounts, receipt detail
 * rows and attached files, then lets the user edit them. Three RecyclerView adapters are backed by
 * mDataList, moneyList and detailList. Text watchers write edits straight into the beans in those
 * lists and keep the two running totals, selectTotal and ticketTotal, up to date. On submit,
 * applyInfo validates the lists and totals, then toApplyInfo builds one JSON body from the same
 * shared state, posts the update and broadcasts a refresh event. Attachment ids in imageList are
 * kept index-aligned with the photos in itemPhotos, so every add, delete and reorder touches both.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ContractItemBean;
import com.lordetix.erpstaffapp.bean.InvoicePurchaseBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshApplyPurchase;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoicePurchaseChangeBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyContract2Binding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceMoneyBinding;
import com.lordetix.erpstaffapp.databinding.ItemPutTicketOtherTicketBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also acts as the photo grid's delegate, so add, delete, preview and drag-reorder callbacks of
 * itemPhotos arrive here.
 */
public class ApplyInvoicePurchaseChangeActivity extends BaseActivity<ActivityApplyInvoicePurchaseChangeBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * The same request code starts the photo picker (through SelectPhotos.checkPermission) and
     * selects which result onActivityResult handles.
     */
    private static final int REQUEST_PHOTO_CODE = 1000;
    private CommonAdapter<InvoicePurchaseBean.PurchaseContractListBean> adapterContract;
    private CommonAdapter<ContractItemBean> adapterInvoice;
    private CommonAdapter<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> adapterDetail;
    /**
     * Contracts as returned by the server, in server order; applyInfo reads a contract's
     * not-yet-received amount here by the same index as its row in moneyList.
     */
    private List<InvoicePurchaseBean.PurchaseContractListBean> mDataList = new ArrayList<>();
    private List<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> detailList = new ArrayList<>();
    /**
     * Server file ids and URLs of the attachments, in the same order as the URLs shown in
     * itemPhotos; its ids are what gets submitted.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    /**
     * Shared by every detail row's date picker, so each picker opens on the last date chosen in
     * any row.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Tax rate as a percent string, replaced from the loaded invoice; moneyChange divides it by
     * 100, so "13" means 13%.
     */
    private String taxRate = "0";
    /**
     * Sum of the per-contract invoiced amounts in moneyList, recomputed by setTotalMoney and
     * submitted as totalTax.
     */
    private double selectTotal = 0;
    /**
     * Sum of totalAfterTax over detailList, recomputed by totalChange; submit is refused while it
     * exceeds selectTotal.
     */
    private double ticketTotal = 0;
    private List<ContractItemBean> moneyList = new ArrayList<>();
    /**
     * Application id from the launching intent, -1 if absent; used both to load the details and as
     * "id" in the update body.
     */
    private int id = -1;
    /**
     * Values copied from the loaded invoice that the form does not edit but must send back
     * unchanged on submit.
     */
    private String applyPersonS, section, taxName, supplierName, purchaser;

    @Override
    protected void initViews() {
        // The call order matters: initView reads id, and initAdapter must create the adapters
        // before initData's response reaches setView and notifies them.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initAdapter();
        initData();
        initClick(bd.head.headBack, bd.upload, bd.tvAdd, bd.close, bd.apply);
    }

    private void initView() {
        bd.head.headTitle.setText("申请收票");
        bd.itemPhotos.setDelegate(this);
        // Caps the grid at 12 photos; the preview screen reuses this cap as its max choose count.
        bd.itemPhotos.setMaxItemCount(12);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) id = bundle.getInt("id", -1);
    }

    private void initAdapter() {
        adapterContract = new CommonAdapter<InvoicePurchaseBean.PurchaseContractListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyContract2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, InvoicePurchaseBean.PurchaseContractListBean bean) {
                ItemApplyContract2Binding vh = (ItemApplyContract2Binding)holder.getBinding();
                vh.itemNum.setText("合同编号：" + OftenUtils.getValue(bean.getNumber()));
                vh.itemCompany.setText(OftenUtils.getValue(bean.getSupplierName()));
                vh.itemSupplierCode.setText("供应商编号：" + OftenUtils.getValue(bean.getSupplierCode()));
                vh.itemShouldMoney.setText(OftenUtils.getValue(bean.getOughtTicket()));
                vh.itemAlreadyMoney.setText(OftenUtils.getValue(bean.getReceivedTicket()));
                vh.itemNotMoney.setText(OftenUtils.getValue(bean.getNotTicket()));
                // Empty rates show a placeholder instead of a bare "%".
                vh.itemTax.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "暂无" : bean.getTaxRate() + "%");
                vh.itemType.setText(OftenUtils.getValue(bean.getInvoiceName()));
                String state = bean.getTicketStatus();
                // "part" maps to the partial-receipt label and "complete" to the complete label.
                // Any other value, including null, falls to the not-received label.
                vh.itemState.setText("part".equals(state) ? "部分收票" : "complete".equals(state) ? "完成收票" : "未收票");
                vh.itemLinerLook.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId", bean.getId());
                    goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };
        // Vertical scrolling is turned off for each of the three lists, so the lists do not scroll
        // on their own inside the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contractRecycle.setLayoutManager(layoutManager);
        bd.contractRecycle.setAdapter(adapterContract);

        adapterInvoice = new CommonAdapter<ContractItemBean>(this,moneyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceMoneyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractItemBean bean) {
                ItemInvoiceMoneyBinding vh = (ItemInvoiceMoneyBinding) holder.getBinding();
                vh.itemNum.setText("合同编号 " + bean.getContractCode());
                // The field starts with the amount loaded from the server; each later edit is
                // stored back into the bean, and selectTotal and the on-screen total are
                // recomputed.
                vh.itemEdMoney.setText(bean.getMoney());
                vh.itemEdMoney.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setMoney(s.toString());
                        setTotalMoney();
                    }
                });
            }
        };
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(layoutManager1);
        bd.invoiceRecycle.setAdapter(adapterInvoice);
        
        adapterDetail = new CommonAdapter<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this, detailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemPutTicketOtherTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder itemViewHolder, int position, InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean) {
                ItemPutTicketOtherTicketBinding vh = (ItemPutTicketOtherTicketBinding) itemViewHolder.getBinding();
                // The row bean is looked up by the holder's current adapter position, not the bind
                // position, and the watchers below capture it.
                InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean data = detailList.get(itemViewHolder.getAbsoluteAdapterPosition());
                vh.etMoney.setTag(position);
                // Focus is cleared before the loaded amount is written into the field.
                vh.etMoney.clearFocus();
                vh.etMoney.setText(data.getTotalBeforeTax());
                // The watcher limits input to 4 decimal places; every change recomputes this row's
                // tax and after-tax totals and refreshes ticketTotal.
                vh.etMoney.addTextChangedListener(new DecimalsTextWatcher(vh.etMoney, mContext, 4) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        moneyChange(data, vh.etMoney.getText().toString(), vh.tvTaxLimit, vh.tvTotalLimit);
                    }
                });
                vh.etTicketCode.setText(data.getInvoiceCode());
                vh.etTicketNumber.setText(data.getInvoiceNumber());
                String date = TextUtils.isEmpty(data.getInvoiceDate()) ? "请选择日期" : data.getInvoiceDate();
                vh.tvTime.setText(date);
                // Tax and after-tax totals are display-only here; they are only ever derived by
                // moneyChange from the before-tax amount and taxRate.
                vh.tvTaxLimit.setText(OftenUtils.getZooValue(data.getInvoiceTaxAmount()));
                vh.tvTotalLimit.setText(OftenUtils.getZooValue(data.getTotalAfterTax()));

                vh.tvTime.setOnClickListener(v -> initDate(data, vh.tvTime));
                vh.etTicketNumber.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        data.setInvoiceNumber(s.toString());
                    }
                });
                vh.etTicketCode.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        data.setInvoiceCode(s.toString());
                    }
                });

                // Removes the row's bean, updates the visible row count and recomputes ticketTotal
                // so the submit-time check sees the smaller total.
                vh.tvDelete.setOnClickListener(v -> {
                    detailList.remove(itemViewHolder.getAbsoluteAdapterPosition());
                    adapterDetail.notifyItemRemoved(itemViewHolder.getAbsoluteAdapterPosition());
                    bd.tvCount.setText("" + detailList.size());
                    totalChange();
                });
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceDetail.setLayoutManager(layoutManager2);
        bd.invoiceDetail.setAdapter(adapterDetail);
    }

    /**
     * Stores the raw text as the row's before-tax amount, then derives tax = amount × taxRate /
     * 100 and after-tax = amount + tax. For example, "100" at rate "13" gives tax 13 and after-tax
     * 113, both stored as strings through OftenUtils.double2Str. If parsing throws, a toast is
     * shown. In that case the before-tax text is already saved but the derived fields and labels
     * keep their old values.
     */
    private void moneyChange(InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean data, String s, TextView taxLimit, TextView totalLimit) {
        data.setTotalBeforeTax(s);
        try {
            String zooValue = OftenUtils.getZooValue(s);
            double taxTotal = Double.parseDouble(zooValue) * Double.parseDouble(taxRate) / 100;
            double total = Double.parseDouble(zooValue) + taxTotal;
            data.setInvoiceTaxAmount(OftenUtils.double2Str(taxTotal));
            data.setTotalAfterTax(OftenUtils.double2Str(total));
            totalChange();
            taxLimit.setText(String.valueOf(data.getInvoiceTaxAmount()));
            totalLimit.setText(String.valueOf(data.getTotalAfterTax()));
        }catch (Exception e) {
            e.printStackTrace();
            showToast("数字输入过大");
        }
    }

    /**
     * Sums every row's after-tax total with BigDecimal-backed addition. ticketTotal is assigned
     * only after the whole loop succeeds, so a row that fails to parse leaves the previous
     * ticketTotal in place.
     */
    private void totalChange() {
        double total = 0;
        try {
            for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean : detailList) {
                total = sum(total, Double.parseDouble(OftenUtils.getZooValue(bean.getTotalAfterTax())));
            }
            ticketTotal = total;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a year-month-day picker limited to the range from 1 January 1990 to the same day one
     * year after today. CalendarUtil.getCurrentDate's month is treated as 1-based, which is why 1
     * is subtracted before Calendar.set.
     */
    private void initDate(InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean data, TextView tvTime) {
        Calendar startDate = Calendar.getInstance();
        int[] arr = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1990, 0, 1);
        endDate.set(arr[0] + 1, arr[1] - 1, arr[2]);
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            String M, D;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // remember the pick so the picker reopens on it (Calendar months are 0-based)
            selectedDate.set(year, month - 1, day);
            // Month and day are zero-padded so the stored date is yyyy-MM-dd; month 3 and day 7
            // become "03" and "07".
            M = month >= 10 ? "" + month : "0" + month;
            D = day < 10 ? "0" + day : "" + day;
            String today = year + "-" + M + "-" + D;
            // The chosen date goes into the row bean, which applyInfo checks for emptiness and
            // toApplyInfo submits.
            data.setInvoiceDate(today);
            tvTime.setText(today);
        });
        builder.setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确认")
                .setTitleSize(18).setTitleText("请选择日期").setOutSideCancelable(true).isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5)
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false)
                .isDialog(true);
        TimePickerView mPickerView = builder.build();
        mPickerView.show();
    }

    /**
     * Recomputes selectTotal, the invoice total that the ticket total must not exceed at submit.
     * Empty amounts are skipped, and incomplete input such as "." or "-" counts as zero.
     */
    private void setTotalMoney() {
        double money = 0;
        for (int i = 0; i < moneyList.size(); i++) {
            if (!TextUtils.isEmpty(moneyList.get(i).getMoney())) {
                try {
                    money = sum(money, Double.parseDouble(moneyList.get(i).getMoney()));
                } catch (NumberFormatException e) {
                    // Incomplete input counts as zero.
                }
            }
        }
        selectTotal = money;
        bd.invoiceTotal.setText(OftenUtils.double2Str(money));
    }

    /**
     * Adds through BigDecimal built from Double.toString so decimal inputs add as written: 0.1 +
     * 0.2 returns 0.3 rather than 0.30000000000000004.
     */
    public double sum(double num1, double num2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    /**
     * Fills the form from the loaded application. Lists are appended to, not replaced, so this
     * expects to run once on empty lists.
     */
    private void setView(InvoicePurchaseBean data) {
        if (data.getPurchaseContractList() != null && data.getPurchaseContractList().size() > 0) {
            mDataList.addAll(data.getPurchaseContractList());
            adapterContract.notifyDataSetChanged();

            // The first contract's supplier name is kept and later sent as supplierName.
            supplierName = mDataList.get(0).getSupplierName();
        }
        if (data.getFinancePurchaseInvoice() != null) {
            InvoicePurchaseBean.FinancePurchaseInvoiceBean bean = data.getFinancePurchaseInvoice();
            // The loaded rate replaces the "0" default, so every later moneyChange uses the
            // invoice's own rate.
            taxRate = OftenUtils.getZooValue(bean.getTaxRate());
            taxName = bean.getInvoiceName();
            applyPersonS = bean.getProposer();
            section = bean.getDepartment();
            purchaser = bean.getPurchaser();
            bd.selectInvoiceType.setText(bean.getInvoiceName());
            bd.tax.setText(bean.getTaxRate() + "%");
            // This server total is only shown briefly; setTotalMoney at the end of this method
            // overwrites the label with the sum of the per-contract amounts.
            bd.invoiceTotal.setText(OftenUtils.getZooValue(bean.getTotalTax()));
            bd.applyPerson.setText("申请人员姓名：" + bean.getProposer());
            bd.department.setText("部门：" + bean.getDepartment());
            bd.edNote.setText(bean.getRemark());
            if (!TextUtils.isEmpty(bean.getPurchaseContractIds())) {
                // The three comma-separated strings are read as parallel arrays: entry i of each
                // gives contract i's id, number and invoiced amount. For example, "5,8", "C1,C2"
                // and "10,20" yield two rows.
                String[] str = bean.getPurchaseContractIds().split(",");
                String[] str1 = bean.getContractNumber().split(",");
                String[] str2 = bean.getReceivableInvoiceTax().split(",");
                for (int i = 0; i < str.length; i++) {
                    ContractItemBean data1 = new ContractItemBean(Integer.parseInt(str[i]), str1[i], str2[i]);
                    moneyList.add(data1);
                }
                adapterInvoice.notifyDataSetChanged();
                totalChange();
            }
            if (bean.getFinancePurchaseInvoiceDetailsList() != null && bean.getFinancePurchaseInvoiceDetailsList().size() > 0) {
                detailList.addAll(bean.getFinancePurchaseInvoiceDetailsList());
                adapterDetail.notifyDataSetChanged();
                bd.tvCount.setText(String.valueOf(detailList.size()));
            } else bd.tvCount.setText("0");
            if (bean.getFilesMaps() != null && bean.getFilesMaps().size() > 0) {
                ArrayList<String> listFile = new ArrayList<>();
                for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FilesMapsBean bean1: bean.getFilesMaps()) {
                    listFile.add(bean1.getFilePath());
                    // Each existing file id is parsed to an int and paired with its path, in the
                    // same order as the URLs given to the photo grid.
                    UploadImage bean2 = new UploadImage(Integer.parseInt(bean1.getFileId()), bean1.getFilePath());
                    imageList.add(bean2);
                }
                bd.itemPhotos.setData(listFile);
            }
        }
        // Both totals are recomputed from the lists just filled, so the submit check starts from
        // the loaded values.
        setTotalMoney();
        totalChange();
    }

    /**
     * Fetches the application by id on the IO scheduler and handles the reply on the main thread.
     * A null result leaves the form empty; an error code shows the server message.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseInvoiceDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InvoicePurchaseBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<InvoicePurchaseBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            setView(baseResponse.getResult());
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
     * Merges newly uploaded files in front of the existing attachments, doing the same to both the
     * grid URLs and imageList so their indexes still match. With existing [a] and uploads [b, c],
     * both become [b, c, a]. The requestCode argument is not read.
     */
    public void showPhoto(List<UploadFile> fileList, int requestCode) {
        ArrayList<String> listFile = new ArrayList<>();
        List<UploadImage> list = new ArrayList<>();
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                listFile.add(fileList.get(i).getAccessUrl());
                UploadImage temp = new UploadImage(fileList.get(i).getFileId(), fileList.get(i).getAccessUrl());
                list.add(temp);
            }
        }
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            listFile.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size() > 0) {
            list.addAll(imageList);
        }
        imageList.clear();
        imageList.addAll(list);
        bd.itemPhotos.setData(listFile);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The order is: at
     * least one detail row, each contract amount at most its not-yet-received amount, every detail
     * field filled, ticketTotal not above selectTotal, and at least one attachment.
     */
    private void applyInfo() {
        if (detailList.size() <= 0) {
            showToast("请添加收票明细");
            return;
        }
        for (int i = 0; i < moneyList.size(); i++) {
            // Row i of moneyList is checked against row i of mDataList, so both lists are assumed
            // to be in the same contract order. An empty or unparseable amount is asked for.
            double num = Double.parseDouble(mDataList.get(i).getNotTicket());
            double itemMoney;
            try {
                itemMoney = Double.parseDouble(moneyList.get(i).getMoney());
            } catch (NumberFormatException e) {
                showToast("请输入合同编号为" + moneyList.get(i).getContractCode() + "的开票金额");
                return;
            }
            // For example, a contract with 500 not yet received rejects an entered 600 but accepts
            // 500.
            if (itemMoney > num) {
                showToast("合同编号为" + moneyList.get(i).getContractCode() + "的对应开票金额不得大于该合同的未收票金额");
                return;
            }
        }
        for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean detailsListBean : detailList) {
            if (TextUtils.isEmpty(detailsListBean.getTotalBeforeTax())) {
                showToast("请添输入金额");
                return;
            }
            if (TextUtils.isEmpty(detailsListBean.getInvoiceCode())) {
                showToast("请添输入发票代码");
                return;
            }
            if (TextUtils.isEmpty(detailsListBean.getInvoiceNumber())) {
                showToast("请添输入发票号码");
                return;
            }
            if (TextUtils.isEmpty(detailsListBean.getInvoiceDate())) {
                showToast("请添选择日期");
                return;
            }
        }
        // Both totals come from BigDecimal-backed sums, so equal decimal inputs compare as equal
        // here.
        if (ticketTotal > selectTotal) {
            showToast("收票总金额不得大于开票总金额");
            return;
        }
        if (imageList.size() <= 0) {
            showToast("请添加附件");
            return;
        }
        toApplyInfo();
    }

    /**
     * Builds the update body from the shared fields and lists. Attachment ids and the three
     * per-contract columns are sent as comma-joined strings in list order, mirroring how setView
     * split them. An exception while building is only printed, and the request is still sent with
     * whatever was put so far.
     */
    private void toApplyInfo() {
        JSONObject json = new JSONObject();
        try {
            if (imageList.size() > 0) {
                StringBuffer ids = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    ids.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) ids.append(",");
                }
                json.put("files", ids);
            }
            if (moneyList.size() > 0) {
                StringBuffer contractId = new StringBuffer();
                StringBuffer contractCode = new StringBuffer();
                StringBuffer money = new StringBuffer();
                for (int i = 0; i < moneyList.size(); i++) {
                    contractId.append(moneyList.get(i).getId());
                    contractCode.append(moneyList.get(i).getContractCode());
                    money.append(moneyList.get(i).getMoney());
                    if (i < moneyList.size() - 1) {
                        contractId.append(",");
                        contractCode.append(",");
                        money.append(",");
                    }
                }
                json.put("purchaseContractIds", contractId);
                json.put("contractNumber", contractCode);
                json.put("receivableInvoiceTax", money);
            }
            json.put("id", id);
            json.put("invoiceName", taxName);
            json.put("taxRate", taxRate);
            // The submitted total is selectTotal, the sum of the per-contract amounts, not the
            // server's original total.
            json.put("totalTax", String.valueOf(selectTotal));
            json.put("proposer", applyPersonS);
            json.put("department", section);
            json.put("remark", bd.edNote.getText().toString());
            json.put("supplierName", supplierName);
            json.put("purchaser", purchaser);
            JSONArray array = new JSONArray();
            Log.e("aaa", detailList.toString());
            for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean : detailList) {
                JSONObject temp = new JSONObject();
                // Only rows loaded from the server carry a positive id; rows added with the add
                // button are sent without an id field.
                if (bean.getId() > 0) temp.put("id", bean.getId());
                temp.put("invoiceCode", bean.getInvoiceCode());
                temp.put("invoiceNumber", bean.getInvoiceNumber());
                temp.put("totalBeforeTax", bean.getTotalBeforeTax());
                temp.put("invoiceDate", bean.getInvoiceDate());
                temp.put("invoiceTaxAmount", bean.getInvoiceTaxAmount());
                temp.put("totalAfterTax", bean.getTotalAfterTax());
                array.put(temp);
            }
            json.put("financePurchaseInvoiceDetailsList", array);
        }catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateFinancePurchaseInvoice(BaseRequest.toJson(json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("申请成功");
                        // On success, a refresh event is posted on the default EventBus before
                        // this screen closes.
                        EventBus.getDefault().post(new RefreshApplyPurchase(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the grid's add cell goes through the same permission and picker flow as the
        // upload button.
        SelectPhotos.checkPermission(this, bd.itemPhotos, REQUEST_PHOTO_CODE);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid entry and the imageList entry at the same position are removed together, which
        // keeps the two aligned.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a read-only preview that starts at the tapped photo, with every grid photo both
        // previewed and marked selected.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(bd.itemPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Repeats the grid's drag move on imageList: moving index 0 to 2 in [a, b, c] gives [b, c,
        // a], matching the grid.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request with no result intent is ignored.
        if (requestCode == REQUEST_PHOTO_CODE && data != null) {
            showLoading("上传中...");
            ArrayList<String> returnList = new ArrayList<>();
            returnList.clear();
            // Selected photos are compressed, then uploaded, and the uploaded file list is passed
            // to showPhoto, which merges it into the grid and imageList.
            returnList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            SelectPhotos.compressImage(ApplyInvoicePurchaseChangeActivity.this, returnList, uploadPath -> SelectPhotos.uploadFile(ApplyInvoicePurchaseChangeActivity.this, uploadPath, requestCode, new SelectPhotos.AA() {
                @Override
                public void getValue(List<UploadFile> list, int position) {
                    showPhoto(list, position);
                }
            }));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.head_back:
            case R.id.close:
                finishThis();
                break;

            case R.id.upload:
                SelectPhotos.checkPermission(this, bd.itemPhotos, REQUEST_PHOTO_CODE);
                break;

            case R.id.tv_add:
                // Appends a blank detail row, which stays blank until the user fills in its
                // amount, code, number and date; applyInfo rejects it while any of these is empty.
                detailList.add(new InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean());
                adapterDetail.notifyItemInserted(detailList.size() - 1);
                bd.tvCount.setText("" + detailList.size());
                break;

            case R.id.apply:
                applyInfo();
                break;

            default:
                break;
        }
    }
}
