/*
 * Collects a purchase invoice-receipt application for one or more purchase contracts and posts it
 * to the server. Contracts come from a JSON list saved in SpUtils, and each one fills a row in the
 * contract list and a row in the per-contract amount list; the amounts typed there add up to
 * selectTotal. The user adds invoice detail rows whose pre-tax amount is taxed at taxRate, and
 * their after-tax totals add up to ticketTotal. Uploaded attachments are kept in imageList in the
 * same order as the photo grid. On submit, applyInfo checks the inputs and compares the two
 * totals, and only then does toApplyInfo build the JSON body and send it.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.lordetix.erpstaffapp.bean.ContractPurchaseBean;
import com.lordetix.erpstaffapp.bean.InvoicePurchaseBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshApplyPurchase;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyInvoicePurchaseSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyContract2Binding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceMoneyBinding;
import com.lordetix.erpstaffapp.databinding.ItemPutTicketOtherTicketBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;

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
 * 采购 申请收票
 */
public class ApplyInvoicePurchaseActivity extends BaseActivity<ActivityApplyInvoicePurchaseSalesBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * One entry per loaded contract, built in initData in the same order as mDataList, so index i
     * in both lists refers to the same contract; applyInfo relies on this pairing when it compares
     * each typed amount with that contract's un-ticketed amount.
     */
    private List<ContractItemBean> moneyList = new ArrayList<>();
    private List<ContractPurchaseBean> mDataList = new ArrayList<>();//合同列表
    private List<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> detailList = new ArrayList<>();//收票明细
    /**
     * Holds the uploaded files with their server ids, in the same order as the photo grid's data,
     * so deleting or moving an item by position touches the matching entry.
     */
    private List<UploadImage> imageList = new ArrayList<>();//图片集合
    /**
     * Request code shared by the upload button and the grid's add cell, and checked in
     * onActivityResult.
     */
    private static final int REQUEST_PHOTO_CODE = 1000;//打开相册
    private CommonAdapter<ContractPurchaseBean> adapterContract;
    private CommonAdapter<ContractItemBean> adapterInvoice;
    private CommonAdapter<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> adapterDetail;
    /**
     * Shared by every detail row's date picker and starts at the current time.
     */
    private Calendar selectedDate = Calendar.getInstance();//日期选择器
    private String applyPersonS;//申请人员姓名
    private String section;//部门
    /**
     * Percentage as text, replaced by the "taxRate" extra when extras exist; moneyChange divides
     * it by 100, so "13" means 13%.
     */
    private String taxRate = "0";//税率
    private String taxName;//发票类型
    /**
     * Sum of the per-contract amounts in moneyList, refreshed by setTotalMoney and sent as
     * totalTax; applyInfo requires it to equal ticketTotal.
     */
    private double selectTotal = 0;
    /**
     * Sum of every detail row's after-tax total, refreshed by totalChange.
     */
    private double ticketTotal = 0;//收票总金额合计
    /**
     * Comma-joined purchaser names from the loaded contracts, built in initData.
     */
    private String purchaser;//采购人员
    /**
     * Taken from the first loaded contract only.
     */
    private String supplierName;//供应商名称

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // initAdapter must run before initData, because initData fills the lists and then notifies
        // adapterContract and adapterInvoice, which would still be null otherwise.
        initView();
        initAdapter();
        initData();
        initClick(bd.head.headBack, bd.upload, bd.tvAdd, bd.close, bd.apply);
    }


    private void initView() {
        bd.head.headTitle.setText("申请收票");
        //初始化图片选择
        bd.itemPhotos.setDelegate(this);
        // Caps the grid at 12 attachments; the same limit is passed to the preview screen.
        bd.itemPhotos.setMaxItemCount(12);
        //获取传过来的数据
        Bundle extras = getIntent().getExtras();
        // Without extras, taxRate keeps its default of "0" and the tax and invoice-type views keep
        // their layout text.
        if (null != extras) {
            taxRate = extras.getString("taxRate");
            taxName = extras.getString("taxName");
            //赋值
            bd.tax.setText(taxRate + "%");
            bd.selectInvoiceType.setText(taxName);
        }
        // Applicant name and department come from SpUtils and are sent back unchanged as proposer
        // and department in toApplyInfo.
        applyPersonS = SpUtils.getValue("userNameErp", "");
        section = SpUtils.getValue("userPositionErp", "");
        bd.applyPerson.setText("申请人员姓名：" + OftenUtils.getValue(applyPersonS));
        bd.department.setText("部门：" + OftenUtils.getValue(section));
    }

    private void initAdapter() {
        //合同列表
        adapterContract = new CommonAdapter<ContractPurchaseBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyContract2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractPurchaseBean item) {
                ItemApplyContract2Binding binding = (ItemApplyContract2Binding) holder.getBinding();
                binding.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                binding.itemCompany.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.itemSupplierCode.setText("供应商编号：" + OftenUtils.getValue(item.getCode()));
                binding.itemShouldMoney.setText(OftenUtils.getValue(item.getOughtTicket()));
                binding.itemAlreadyMoney.setText(OftenUtils.getValue(item.getReceivedTicket()));
                binding.itemNotMoney.setText(OftenUtils.getValue(item.getNotTicket()));
                binding.itemTax.setText(TextUtils.isEmpty(item.getTaxRate()) ? "暂无" : item.getTaxRate() + "%");
                binding.itemType.setText(OftenUtils.getValue(item.getInvoiceName()));
                String state = "";
                // Any ticketStatus other than "part" or "complete", null included, shows as not
                // ticketed.
                if ("part".equals(item.getTicketStatus())) state = "部分收票";
                else if ("complete".equals(item.getTicketStatus())) state = "完成收票";
                else state = "未收票";
                binding.itemState.setText(state);

                //查看详情
                binding.itemLinerLook.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Opens the contract's detail screen keyed by its id.
                    bundle.putInt("contractId", item.getId());
                    goToActivity(ContractDetailsActivity.class, bundle);
                });
            }
        };

        // Turns off the contract list's own vertical scrolling; the two lists below are set up the
        // same way.
        LinearLayoutManager layoutParam = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contractRecycle.setLayoutManager(layoutParam);
        bd.contractRecycle.setAdapter(adapterContract);

        //开票金额列表
        adapterInvoice = new CommonAdapter<ContractItemBean>(this, moneyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceMoneyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractItemBean item) {
                ItemInvoiceMoneyBinding binding = (ItemInvoiceMoneyBinding) holder.getBinding();
                binding.itemNum.setText("合同编号 " + item.getContractCode());
                // The row opens with the contract's un-ticketed amount, which initData copied into
                // ContractItemBean.
                binding.itemEdMoney.setText(item.getMoney());
                binding.itemEdMoney.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit writes back to the bean and recomputes selectTotal and the
                        // total view, so applyInfo and toApplyInfo read the bean, not the
                        // EditText.
                        item.setMoney(s.toString());
                        setTotalMoney();
                    }
                });
            }
        };

        LinearLayoutManager layoutParam1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(layoutParam1);
        bd.invoiceRecycle.setAdapter(adapterInvoice);

        //收票明细
        adapterDetail = new CommonAdapter<InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this, detailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPutTicketOtherTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bindItem) {
                ItemPutTicketOtherTicketBinding vh = (ItemPutTicketOtherTicketBinding) holder.getBinding();
                // Reads the row from detailList by the holder's current adapter position rather
                // than using the bound item argument.
                InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item = detailList.get(holder.getAbsoluteAdapterPosition());
                vh.etMoney.setTag(position);
                vh.etMoney.clearFocus();
                // The saved pre-tax amount is set before this pass's watcher is added, so
                // restoring the text does not run moneyChange through that watcher.
                vh.etMoney.setText(item.getTotalBeforeTax());
                vh.etMoney.addTextChangedListener(new DecimalsTextWatcher(vh.etMoney, mContext, 4) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change to the pre-tax amount recomputes this row's tax and
                        // after-tax total and also the overall ticketTotal.
                        moneyChange(item, vh.etMoney.getText().toString(), vh.tvTaxLimit, vh.tvTotalLimit);
                    }
                });
                vh.etTicketCode.setText(item.getInvoiceCode());
                vh.etTicketNumber.setText(item.getInvoiceNumber());
                // Rows without a date show a prompt; applyInfo rejects any row whose invoiceDate
                // is still empty.
                String time = TextUtils.isEmpty(item.getInvoiceDate()) ? "请选择日期" : item.getInvoiceDate();
                vh.tvTime.setText(time);
                //选择日期
                vh.tvTime.setOnClickListener(v -> {
                    initDate(item, vh.tvTime);
                });

                vh.etTicketNumber.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setInvoiceNumber(s.toString());
                    }
                });
                vh.etTicketCode.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setInvoiceCode(s.toString());
                    }
                });
                //删除
                vh.tvDelete.setOnClickListener(v -> {
                    // Removing a row updates the row count and recomputes ticketTotal, so the
                    // submit check sees the smaller sum.
                    detailList.remove(holder.getAbsoluteAdapterPosition());
                    adapterDetail.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    bd.tvCount.setText(String.valueOf(detailList.size()));
                    totalChange();
                });
            }
        };

        LinearLayoutManager layoutParam2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceDetail.setLayoutManager(layoutParam2);
        bd.invoiceDetail.setAdapter(adapterDetail);

    }

    /**
     * 金额输入
     */
    private void moneyChange(InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item, String trim, TextView tvTaxLimit, TextView tvTotalLimit) {
        // The raw text is stored first, so it stays on the bean even when the parsing below fails.
        item.setTotalBeforeTax(trim);
        try {
            String zooValue = OftenUtils.getZooValue(trim);
            // Tax is amount × rate / 100: an amount of 100 at taxRate "13" gives 13.0 tax and
            // 113.0 after tax.
            double multiply = Double.parseDouble(zooValue) * Double.parseDouble(taxRate) / 100;
            double v = Double.parseDouble(zooValue) + multiply;
            item.setInvoiceTaxAmount(OftenUtils.double2Str(multiply));
            item.setTotalAfterTax(OftenUtils.double2Str(v));
            //计算开票总金额
            totalChange();
            tvTaxLimit.setText(String.valueOf(item.getInvoiceTaxAmount()));//税额
            tvTotalLimit.setText(String.valueOf(item.getTotalAfterTax()));//价税合计
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数字输入过大");
        }
    }

    /**
     * 计算开票总金额
     */
    private void totalChange() {
        try {
            // Adds up the after-tax totals through sum, so repeated decimal additions do not
            // drift.
            double total = 0;
            for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean : detailList) {
                total = sum(total, Double.parseDouble(OftenUtils.getZooValue(bean.getTotalAfterTax())));
            }
            ticketTotal = total;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 日期选择
     */
    private void initDate(InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item, TextView tvTime) {
        Calendar endDate = Calendar.getInstance();//系统当前时间
        int[] ints = CalendarUtil.getCurrentDate();
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable date; Calendar months are zero-based, so 0 is January.
        startDate.set(1990, 0, 1);
        // Latest selectable date is one year past the values from CalendarUtil.getCurrentDate; the
        // month is reduced by one, which treats that array's month as one-based.
        endDate.set(ints[0] + 1, ints[1] - 1, ints[2]);
        // The picker callback stores the chosen date on the row and in the shared selectedDate, so
        // the next picker, for any row, opens on the last chosen date.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            // Calendar months are zero-based
            selectedDate.set(year, month - 1, day);
            // Pads month and day to two digits: month 3 and day 7 become "03" and "07", joined to
            // the year with hyphens.
            String time = year + "-" + (month >= 10 ? ("" + month) : ("0" + month)) + "-" + (day < 10 ? ("0" + day) : ("" + day));
            item.setInvoiceDate(time);
            tvTime.setText(time);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Only the year, month and day wheels are shown, as set by the setType flags.
        pvTime.show();
    }

    /**
     * 金额总合计
     */
    private void setTotalMoney() {
        // Empty amounts are skipped and unparseable ones count as zero, so "100", "" and "50.5"
        // give 150.5.
        double total = 0;
        for (int i = 0; i < moneyList.size(); i++) {
            if (!TextUtils.isEmpty(moneyList.get(i).getMoney())) {
                try {
                    total = sum(total, Double.parseDouble(moneyList.get(i).getMoney()));
                } catch (NumberFormatException e) {
                    // Incomplete input such as "." or "-" counts as zero.
                }
            }
        }
        selectTotal = total;
        // Shows the same total that applyInfo compares against ticketTotal.
        bd.invoiceTotal.setText(OftenUtils.double2Str(total));
    }

    /**
     * Adds two doubles through BigDecimal values built from their decimal strings, so 0.1 and 0.2
     * give 0.3 instead of the plain double result 0.30000000000000004.
     */
    public double sum(double v1, double v2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));
        return bd1.add(bd2).doubleValue();
    }

    private void initData() {
        // Contracts are read from a JSON string saved in SpUtils under "PurchaseContractData";
        // when that string is empty, both lists stay empty.
        String data = SpUtils.getValue("PurchaseContractData", "");
        if (!TextUtils.isEmpty(data)) {
            mDataList.addAll(JsonUtils.jsonToArrayList(data, ContractPurchaseBean.class));
            if (mDataList.size()>0){
                supplierName = mDataList.get(0).getSupplierName();
            }
            List<String> tempList=new ArrayList<>();
            for (ContractPurchaseBean bean : mDataList) {
                // Each contract seeds an amount row with its id, number and un-ticketed amount,
                // which keeps moneyList index-aligned with mDataList.
                moneyList.add(new ContractItemBean(bean.getId(), bean.getNumber(), bean.getNotTicket()));
                tempList.add(bean.getPurchaser());
            }
            // Joins the purchaser names with commas, using the size returned by
            // OftenUtils.removeDuplicate as the loop bound.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < OftenUtils.removeDuplicate(tempList).size(); i++) {
                stringBuilder.append(tempList.get(i));
                if (i < tempList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            purchaser = stringBuilder.toString();
        }
        // Runs even when nothing was loaded, so the total view shows a computed sum from the
        // start, zero when there are no contracts.
        setTotalMoney();
        adapterContract.notifyDataSetChanged();
        adapterInvoice.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Goes through SelectPhotos.checkPermission with the request code that
            // onActivityResult handles, the same path the grid's add cell takes.
            case R.id.upload://上传附件
                SelectPhotos.checkPermission(this, bd.itemPhotos, REQUEST_PHOTO_CODE);
                break;
            case R.id.head_back:
            case R.id.close:
                finishThis();
                break;
            case R.id.apply:
                //申请
                applyInfo();
                break;
            case R.id.tv_add:
                // Adds an empty detail row; applyInfo rejects it for as long as any of its fields
                // is empty.
                detailList.add(new InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean());
                adapterDetail.notifyItemInserted(detailList.size() - 1);
                bd.tvCount.setText(String.valueOf(detailList.size()));
                break;

        }
    }

    /**
     * Called with the files just uploaded: their URLs go first in the grid, followed by the
     * existing ones, and imageList is rebuilt in the same order so grid positions and imageList
     * indexes stay matched.
     */
    public void showPhoto(List<UploadFile> mList, int pos) {
        ArrayList<String> stringData = new ArrayList<>();
        List<UploadImage> tempImage = new ArrayList<>();
        if (null != mList && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                stringData.add(mList.get(i).getAccessUrl());
                tempImage.add(new UploadImage(mList.get(i).getFileId(), mList.get(i).getAccessUrl()));
            }
        }
        if (null != bd.itemPhotos.getData() && bd.itemPhotos.getData().size() > 0)
            stringData.addAll(bd.itemPhotos.getData());
        if (imageList.size() > 0) tempImage.addAll(imageList);
        imageList.clear();
        imageList.addAll(tempImage);
        bd.itemPhotos.setData(stringData);
    }

    /**
     * 申请
     */
    private void applyInfo() {
        // Checks run in a fixed order, and the first failure shows a toast and stops: at least one
        // detail row, then each contract amount present and not above its un-ticketed amount, then
        // every detail field filled, then equal totals, then at least one attachment.
        if (detailList.size() <= 0) {
            showToast("请添加收票明细");
            return;
        }
        double countContract;
        for (int i = 0; i < moneyList.size(); i++) {
            // mDataList.get(i) pairs with moneyList.get(i) because initData built the two lists in
            // the same order.
            countContract = Double.parseDouble(mDataList.get(i).getNotTicket());
            double itemMoney;
            try {
                // An empty amount fails to parse and prompts the user to enter this contract's
                // amount.
                itemMoney = Double.parseDouble(moneyList.get(i).getMoney());
            } catch (NumberFormatException e) {
                showToast("请输入合同编号为" + moneyList.get(i).getContractCode() + "的开票金额");
                return;
            }
            // With 500 un-ticketed, for example, an amount of 600 is refused while 500 passes.
            if (itemMoney > countContract) {
                showToast("合同编号为" + moneyList.get(i).getContractCode() + "的对应开票金额不得大于该合同的未收票金额");
                return;
            }
        }
        for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean b : detailList) {
            if (TextUtils.isEmpty(b.getTotalBeforeTax())) {
                showToast("请添输入金额");
                return;
            }
            if (TextUtils.isEmpty(b.getInvoiceCode())) {
                showToast("请添输入发票代码");
                return;
            }
            if (TextUtils.isEmpty(b.getInvoiceNumber())) {
                showToast("请添输入发票号码");
                return;
            }
            if (TextUtils.isEmpty(b.getInvoiceDate())) {
                showToast("请添选择日期");
                return;
            }
        }
        // Exact comparison of the two sums: per-contract amounts summing to 113 match one detail
        // row of 100 pre-tax at 13%, whose after-tax total is 113.
        if (ticketTotal != selectTotal) {
            showToast("收票总金额必须等于开票总金额");
            return;
        }
        // imageList only gains entries after a successful upload through showPhoto.
        if (imageList.size() <= 0) {
            showToast("请添加附件");
            return;
        }
        toApplyInfo();

    }

    private void toApplyInfo() {
        JSONObject object = new JSONObject();
        try {
            if (imageList.size() > 0) {
                // Attachment ids are joined with commas, so ids 5 and 9 give "5,9".
                StringBuffer files = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    files.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) files.append(",");
                }
                object.put("files", files);
            }

            if (moneyList.size() > 0) {
                StringBuffer contractIds = new StringBuffer();
                StringBuffer contractNumber = new StringBuffer();
                StringBuffer inputTax = new StringBuffer();
                // The three strings are built in parallel from moneyList, so the nth id, contract
                // number and amount describe the same contract.
                for (int i = 0; i < moneyList.size(); i++) {
                    contractIds.append(moneyList.get(i).getId());
                    contractNumber.append(moneyList.get(i).getContractCode());
                    inputTax.append(moneyList.get(i).getMoney());
                    if (i < moneyList.size() - 1) {
                        contractIds.append(",");
                        contractNumber.append(",");
                        inputTax.append(",");
                    }
                }
                object.put("purchaseContractIds", contractIds);
                object.put("contractNumber", contractNumber);
                object.put("receivableInvoiceTax", inputTax);
            }

            object.put("invoiceName", taxName);
            object.put("taxRate", taxRate);
            // totalTax carries the per-contract total, which applyInfo has already required to
            // equal the detail rows' total.
            object.put("totalTax", String.valueOf(selectTotal));
            object.put("proposer", applyPersonS);
            object.put("department", section);
            object.put("remark", bd.edNote.getText().toString());
            object.put("supplierName",supplierName);
            object.put("purchaser",purchaser);
            // type is always "contract" for this screen.
            object.put("type","contract");
            JSONArray array = new JSONArray();
            // Each detail row becomes one JSON object carrying its stored text and the tax values
            // computed in moneyChange.
            for (InvoicePurchaseBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item : detailList) {
                JSONObject mObject = new JSONObject();
                mObject.put("invoiceCode", item.getInvoiceCode());
                mObject.put("invoiceNumber", item.getInvoiceNumber());
                mObject.put("totalBeforeTax", item.getTotalBeforeTax());
                mObject.put("invoiceDate", item.getInvoiceDate());
                mObject.put("invoiceTaxAmount", item.getInvoiceTaxAmount());
                mObject.put("totalAfterTax", item.getTotalAfterTax());
                array.put(mObject);
            }
            object.put("financePurchaseInvoiceDetailsList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is subscribed on an io thread and its results are observed on the main
        // thread, where the callbacks can touch views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addFinancePurchaseInvoice(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        hideLoading();
                        showToast("申请成功");
                        // Posts RefreshApplyPurchase so subscribers can reload, and then this
                        // screen closes.
                        EventBus.getDefault().post(new RefreshApplyPurchase(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error the screen stays open with all input kept, so the user
                        // can submit again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        SelectPhotos.checkPermission(this, bd.itemPhotos, REQUEST_PHOTO_CODE);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from the grid and from imageList to keep them aligned.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews the grid's current paths, with all of them marked as selected.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.itemPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the entry the same way the grid did: on [a, b, c], moving 0 to 2 removes a to
        // leave [b, c], then inserts it at 2, giving [b, c, a].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_PHOTO_CODE that carry data are handled; a result with no data
        // does nothing.
        if (requestCode == REQUEST_PHOTO_CODE && data != null) {
            showLoading("上传中...");
            ArrayList<String> mList = new ArrayList<>();
            mList.clear();
            mList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Selected photos are compressed and then uploaded, and the upload callback passes the
            // resulting files to showPhoto, which merges them into the grid and imageList.
            SelectPhotos.compressImage(this, mList, compressedBean -> {
                SelectPhotos.uploadFile(ApplyInvoicePurchaseActivity.this, compressedBean, REQUEST_PHOTO_CODE, new SelectPhotos.AA() {
                    @Override
                    public void getValue(List<UploadFile> mList, int pos) {
                        showPhoto(mList, pos);
                    }
                });
            });
        }
    }
}
