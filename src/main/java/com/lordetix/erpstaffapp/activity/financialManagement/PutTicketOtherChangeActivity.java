/*
 * Loads an existing "other" purchase invoice by the id passed in the intent, fills an edit form
 * with it, and saves the edited record back to the server. initViews sets up the screen, then two
 * requests run: initData fetches the record and hands it to setView, and loadTypeList fetches
 * invoice types for the tax-type popup. mDataList backs the detail list and is edited in place by
 * each row's watchers. taxRate drives the tax and total worked out in moneyChange and taxChange,
 * and totalChange sums them into the grand total. imageList holds file ids in the same positions
 * as the photo layout's URLs, supplier and purchaser picks come back through onActivityResult, and
 * Save runs applyInfo's checks before toApplyInfo posts the JSON.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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
import com.lordetix.erpstaffapp.bean.OtherTicketInfoBean;
import com.lordetix.erpstaffapp.bean.TicketTypeBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOtherTicket;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPutTicketOtherChangeBinding;
import com.lordetix.erpstaffapp.databinding.ItemPutTicketOtherTicketBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 其他收票修改
 */
public class PutTicketOtherChangeActivity extends BaseActivity<ActivityPutTicketOtherChangeBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    // 选择供应商返回
    private static final int REQUEST_SUPPLIER_CODE = 1;

    // 选择联系人返回
    private static final int REQUEST_CONTACT_CODE = 2;

    // 上传图片返回
    private static final int REQUEST_PHOTO_CODE = 3;

    // 供应商名称
    private String supplier;

    /**
     * Header values used when saving. setView fills them from the loaded record, and
     * onActivityResult overwrites them after a pick. taxRate is a percentage held as text, so "13"
     * means 13%, and every amount calculation parses it.
     */
    private String supplierCode;
    private String purchaseName;
    private String purchasePhone;
    private String taxRate;
    private String typeName;

    /**
     * Created only once loadTypeList succeeds. The tax-type click shows it only when typeBeanList
     * is non-empty and otherwise reloads the list first.
     */
    private PopupWindow typePopupWindow;
    /**
     * The same list instance is handed to the adapter, and row watchers write straight into its
     * beans, so toApplyInfo reads whatever the user last typed.
     */
    private List<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> mDataList = new ArrayList<>();
    private CommonAdapter<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> adapter;
    /**
     * Parallel to bd.itemFile's URL list: entry i holds the server file id for photo i. The
     * delete, exchange and upload callbacks edit both lists by position so the two stay aligned.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    /**
     * One shared date, set by every row's date picker. It becomes the starting date the next
     * picker shows.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private List<TicketTypeBean> typeBeanList = new ArrayList<>();
    /**
     * -1 means "not set". id must come from the intent extras. supplierId and contactId change
     * only when a selection screen returns a result.
     */
    private int id = -1;
    private int supplierId = -1,contactId = -1;

    /**
     * Runs the screen setup, then routes clicks on back, supplier, purchaser, tax type, add-row
     * and save to onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initClick(bd.head.headBack,bd.tvProvider,bd.tvPurchase,bd.tvTaxType,bd.tvAddTicket,bd.tvSave);
    }

    private void initView() {
        bd.head.headTitle.setText("修改其他收票");
        // Without an "id" extra the screen shows a toast and returns early, so no adapter, data
        // request or type request is started.
        if (getIntent().getExtras()!=null){
            id = getIntent().getExtras().getInt("id",-1);
        }
        if (id==-1){
            showToast("参数错误");
            return;
        }
        bd.itemFile.setDelegate(this);
        // Caps the attachment grid at 12 photos. The preview screen also reads this cap as its
        // maximum selection.
        bd.itemFile.setMaxItemCount(12);
        initAdapter();
        initData();
        // Preloads the invoice types with show=false, so the popup is built but not opened.
        loadTypeList(false);
    }

    /**
     * Builds the name array in typeBeanList order, so a popup position indexes typeBeanList
     * directly. Picking a type replaces typeName and taxRate and refreshes both labels. Existing
     * rows are recalculated only when there are rows to recalculate.
     */
    private void initTypePopup(boolean show){
        String[] strings = new String[typeBeanList.size()];
        for (int i = 0; i < typeBeanList.size(); i++) {
            strings[i] = typeBeanList.get(i).getTypeName();
        }
        typePopupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            typeName = typeBeanList.get(position).getTypeName();
            taxRate = typeBeanList.get(position).getTaxRate();
            bd.tvTaxType.setText(typeName);
            bd.tvTaxRate.setText(taxRate + "%");
            typePopupWindow.dismiss();
            if (mDataList.size()>0){
                // 税率改变，重新计算
                taxChange();
            }
        },strings,200,true);
        if (show){
            typePopupWindow.showAsDropDown(bd.tvTaxType, 0, 0, Gravity.END);
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this,mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPutTicketOtherTicketBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean financePurchaseInvoiceDetailsListBean) {
                ItemPutTicketOtherTicketBinding vh = (ItemPutTicketOtherTicketBinding) holder.getBinding();

                // Reads the bean at the holder's current absolute position rather than trusting
                // the passed item. The listeners below capture this bean and write into it.
                OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());
                vh.etMoney.setTag(position);
                // The amount text is set before this bind adds its decimal watcher, so showing the
                // stored value does not trigger the recalculation added here.
                vh.etMoney.clearFocus();
                vh.etMoney.setText(bean.getTotalBeforeTax());
                vh.etMoney.addTextChangedListener(new DecimalsTextWatcher(vh.etMoney,PutTicketOtherChangeActivity.this) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit stores the raw text in the bean, recomputes that row's tax and
                        // after-tax total, refreshes the grand total, and updates the row's two
                        // labels.
                        moneyChange(bean,vh.etMoney.getText().toString(),vh.tvTaxLimit,vh.tvTotalLimit);
                    }
                });
                vh.etTicketCode.setText(bean.getInvoiceCode());
                vh.etTicketNumber.setText(bean.getInvoiceNumber());
                // An empty invoice date shows the "please choose a date" placeholder. The bean
                // itself stays empty, so applyInfo still rejects the row.
                String date = TextUtils.isEmpty(bean.getInvoiceDate())?"请选择日期":bean.getInvoiceDate();
                vh.tvTime.setText(date);
                // Tax and after-tax amounts pass through OftenUtils.getZooValue before display,
                // the same as in taxChange and totalChange.
                vh.tvTaxLimit.setText(OftenUtils.getZooValue(bean.getInvoiceTaxAmount()));
                vh.tvTotalLimit.setText(OftenUtils.getZooValue(bean.getTotalAfterTax()));
                vh.tvTime.setOnClickListener(v -> initDate(bean,vh.tvTime));
                vh.etTicketNumber.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setInvoiceNumber(s.toString());
                    }
                });
                vh.etTicketCode.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setInvoiceCode(s.toString());
                    }
                });
                // Looks up the position when the click happens, since earlier deletions shift rows
                // after the bind. A negative value means the holder is no longer bound, so nothing
                // is removed. After a removal the row count and grand total are refreshed.
                vh.tvDelete.setOnClickListener(v -> {
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    mDataList.remove(pos);
                    adapter.notifyItemRemoved(pos);
                    bd.tvCount.setText(String.valueOf(mDataList.size()));
                    totalChange();
                });
            }
        };
        // Vertical scrolling is turned off for this RecyclerView, so it never scrolls its rows on
        // its own.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvTicket.setLayoutManager(manager);
        bd.rvTicket.setAdapter(adapter);
    }

    /**
     * 改变税率需要改动金额数
     */
    private void taxChange() {
        try {
            // For each row, tax = amount × rate / 100 and total = amount + tax. For example, 100
            // at rate "13" gives tax 13 and total 113. If any value fails to parse, the loop stops
            // there: rows already done keep their new values, but the list refresh and the grand
            // total are skipped.
            for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean v:mDataList){
                String money = OftenUtils.getZooValue(v.getTotalBeforeTax());
                double tax = (Double.parseDouble(money) * Double.parseDouble(taxRate))/100;
                double total = tax + Double.parseDouble(money);
                v.setTotalBeforeTax(money);
                v.setInvoiceTaxAmount(OftenUtils.double2Str(tax));
                v.setTotalAfterTax(OftenUtils.double2Str(total));
            }
            adapter.notifyDataSetChanged();
            totalChange();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initDate(OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean,TextView tvTime){
        // The picker allows dates from 1 January 1990 to one year after today. date[1] is lowered
        // by one for Calendar's zero-based month, matching the handling of selectedDate below.
        Calendar startTime = Calendar.getInstance();
        int[] date = CalendarUtil.getCurrentDate();
        Calendar endTime = Calendar.getInstance();
        startTime.set(1990, 0, 1);
        endTime.set(date[0]+1, date[1] - 1, date[2]);
        // The boolean array shows only the year, month and day wheels. The confirmed date is
        // written to both the row's bean and its label.
        TimePickerView pvTime = new TimePickerBuilder(this,(date1, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH)+1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar 的月份从 0 开始
            selectedDate.set(year, month - 1, day);
            // Pads month and day to two digits. For example, month 3 and day 7 become "-03-07",
            // giving a year-MM-dd string.
            String dateData =  year+"-"+(month >= 10 ? month : "0" + month)+"-"+(day >= 10 ? day : "0" + day);
            bean.setInvoiceDate(dateData);
            tvTime.setText(dateData);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5)
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)
                .setRangDate(startTime,endTime)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    private void moneyChange(OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean,String money, TextView tvTaxLimit, TextView tvTotalLimit) {
        // Stores the raw text before parsing. If parsing then fails, the bean still holds what was
        // typed, and that is what gets submitted.
        bean.setTotalBeforeTax(money);
        try {
            String value = OftenUtils.getZooValue(money);
            // Example: "250" at rate "6" gives tax 15 and total 265. Any exception in this block,
            // including an unparsable rate, ends in the same "number too large" toast, and the
            // labels keep their old values.
            double tax = (Double.parseDouble(value) * Double.parseDouble(taxRate))/100;
            double total = Double.parseDouble(value) + tax;
            bean.setInvoiceTaxAmount(OftenUtils.double2Str(tax));
            bean.setTotalAfterTax(OftenUtils.double2Str(total));
            totalChange();
            tvTaxLimit.setText(String.valueOf(bean.getInvoiceTaxAmount()));
            tvTotalLimit.setText(String.valueOf(bean.getTotalAfterTax()));
        }catch (Exception e){
            e.printStackTrace();
            showToast("数字输入过大");
        }
    }

    /**
     * 总金额改变
     */
    private void totalChange() {
        double total = 0.0;
        try {
            for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean v:mDataList){
                total += Double.parseDouble(OftenUtils.getZooValue(v.getTotalAfterTax()));
            }
            bd.tvTotalMoney.setText(OftenUtils.double2Str(total));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends the server's types to typeBeanList and then builds the popup. show=true comes from
     * the tax-type click and opens the popup once it is built. Error codes are ignored, so the
     * list stays empty and the next click tries again.
     */
    private void loadTypeList(boolean show) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getTicketTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<TicketTypeBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<TicketTypeBean>> baseResponse) {
                        if (baseResponse.getResult()!=null)
                            typeBeanList.addAll(baseResponse.getResult());
                        initTypePopup(show);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                    }
                });
    }

    /**
     * Shows a loading dialog and fetches the record by id. On success the dialog is hidden and a
     * non-null result goes to setView. A server error hides the dialog and shows the server's
     * message.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOtherInvoiceDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OtherTicketInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OtherTicketInfoBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult()!=null)
                            setView(baseResponse.getResult());
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    /**
     * Copies the header fields into the state fields that toApplyInfo sends, and shows placeholder
     * text for an empty supplier, purchaser or invoice type. Detail rows are added to the
     * adapter's list, and the count shows 0 when there are none.
     */
    private void setView(OtherTicketInfoBean bean) {
        if (bean.getFinancePurchaseInvoice()!=null){
            OtherTicketInfoBean.FinancePurchaseInvoiceBean v = bean.getFinancePurchaseInvoice();
            supplier = v.getSupplierName();
            taxRate = v.getTaxRate();
            typeName = v.getInvoiceName();
            supplierCode = v.getSupplierCode();
            purchaseName = v.getPurchaser();
            purchasePhone = v.getPurchaserPhone();
            bd.tvProvider.setText(TextUtils.isEmpty(v.getSupplierName())?"请选择供应商":v.getSupplierName());
            bd.tvProviderCode.setText(v.getSupplierCode());
            bd.etClient.setText(v.getLinkman());
            bd.etClientPhone.setText(v.getLinkPhone());
            bd.tvPurchase.setText(TextUtils.isEmpty(v.getPurchaser())?"请选择采购人员":v.getPurchaser());
            bd.tvPurchasePhone.setText(v.getPurchaserPhone());
            bd.tvTaxType.setText(TextUtils.isEmpty(v.getInvoiceName())?"请选择票据类型":v.getInvoiceName());
            bd.tvTaxRate.setText(OftenUtils.getZooValue(v.getTaxRate()) + "%");
            bd.tvTotalMoney.setText(OftenUtils.getZooValue(v.getTotalTax()));
            if (v.getFinancePurchaseInvoiceDetailsList()!=null&&v.getFinancePurchaseInvoiceDetailsList().size()>0){
                mDataList.addAll(v.getFinancePurchaseInvoiceDetailsList());
                adapter.notifyDataSetChanged();
                bd.tvCount.setText(String.valueOf(mDataList.size()));
            }else {
                bd.tvCount.setText("0");
            }
            if (v.getFilesMaps()!=null&&v.getFilesMaps().size()>0){
                // This local list shadows the imageList field and only feeds URLs to the photo
                // grid. The field is reached through this.imageList.
                ArrayList<String> imageList = new ArrayList<>();
                // getFiles() is a comma-separated id string paired by index with filesMaps. For
                // example, "11,12" with two maps gives UploadImage(11, path0) and UploadImage(12,
                // path1). It needs at least as many integer ids as there are maps.
                String[] fileIds = v.getFiles().split(",");
                for (int i = 0; i < v.getFilesMaps().size(); i++) {
                    OtherTicketInfoBean.FinancePurchaseInvoiceBean.FilesMapsBean map = v.getFilesMaps().get(i);
                    imageList.add(map.getFilePath());
                    UploadImage uploadImage = new UploadImage(Integer.parseInt(fileIds[i]),map.getFilePath());
                    this.imageList.add(uploadImage);
                }
                bd.itemFile.setData(imageList);
            }
            bd.etNote.setText(v.getRemark());
        }
    }

    /**
     * Checks in a fixed order: supplier, contact name, contact phone, purchaser, at least one row,
     * at least one attachment, then each row's fields. The first failure shows its toast and
     * stops, and only a fully valid form reaches toApplyInfo.
     */
    private void applyInfo() {
        if (!TextUtils.isEmpty(supplier)&&!TextUtils.isEmpty(supplierCode)){
            if (TextUtils.isEmpty(bd.etClient.getText().toString())){
                showToast("请填写联系人");
                return;
            }
            if (TextUtils.isEmpty(bd.etClientPhone.getText().toString())){
                showToast("请填写联系人电话");
                return;
            }
            if (!TextUtils.isEmpty(purchaseName)&&!TextUtils.isEmpty(purchasePhone)){
                if (mDataList.size()<=0){
                    showToast("请添加收票明细");
                    return;
                }
                if (imageList.size()<=0){
                    showToast("请添加附件");
                    return;
                }
                // Rows are checked in list order and fields in this order, so the message names
                // the first missing field of the first incomplete row.
                for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean v:mDataList){
                    if (TextUtils.isEmpty(v.getTotalBeforeTax())){
                        showToast("请添输入金额");
                        return;
                    }
                    if (TextUtils.isEmpty(v.getInvoiceCode())){
                        showToast("请添输入发票代码");
                        return;
                    }
                    if (TextUtils.isEmpty(v.getInvoiceNumber())){
                        showToast("请添输入发票号码");
                        return;
                    }
                    if (TextUtils.isEmpty(v.getInvoiceDate())){
                        showToast("请添选择日期");
                        return;
                    }
                }


                // 提交信息
                toApplyInfo();
            }else {
                showToast("请选择采购人员");
            }
        }else {
            showToast("请选择供应商");
        }
    }

    private void toApplyInfo() {
        JSONObject object = new JSONObject();
        try {
            // Joins the file ids in imageList order with commas, so ids 11 and 12 become "11,12".
            // The order matches the photo grid.
            StringBuffer fileId = new StringBuffer();
            if (imageList.size()>0){
                for (int i = 0; i < imageList.size(); i++) {
                    fileId.append(imageList.get(i).getId());
                    if (i<imageList.size()-1){
                        fileId.append(",");
                    }
                }
            }

            object.put("id",id);
            object.put("files",fileId);
            object.put("supplierCode",supplierCode);
            object.put("supplierName",supplier);
            object.put("linkman",bd.etClient.getText().toString());
            object.put("linkPhone",bd.etClientPhone.getText().toString());
            object.put("purchaser",purchaseName);
            object.put("purchaserPhone",purchasePhone);
            object.put("remark",bd.etNote.getText().toString());
            // The grand total is sent as the text currently shown in the label, not recomputed
            // here.
            object.put("totalTax",bd.tvTotalMoney.getText().toString());
            object.put("invoiceName",typeName);
            object.put("taxRate",taxRate);
            JSONArray array = new JSONArray();
            for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean bean:mDataList){
                JSONObject json = new JSONObject();
                // Only ids above zero are sent, so newly added rows carry no id. Per row, only the
                // pre-tax amount, code, number and date are sent; the tax figures are not.
                if (bean.getId()>0)json.put("id",bean.getId());
                json.put("invoiceCode",bean.getInvoiceCode());
                json.put("invoiceNumber",bean.getInvoiceNumber());
                json.put("totalBeforeTax",bean.getTotalBeforeTax());
                json.put("invoiceDate",bean.getInvoiceDate());
                array.put(json);
            }
            object.put("financePurchaseInvoiceDetailsList",array);
        }catch (Exception e){
            e.printStackTrace();
        }
        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .updateOtherTicket(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        // Broadcasts RefreshOtherTicket(true) on the default EventBus so any
                        // subscribers can react to the saved change, then closes this screen.
                        EventBus.getDefault().post(new RefreshOtherTicket(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    /**
     * Puts the new uploads ahead of the photos already shown, and builds the id list in the same
     * order so imageList stays aligned with the grid. Example: the grid shows [A] and the upload
     * returns [B, C], so both become [B, C, A]. A null or empty upload list leaves both unchanged.
     */
    public void showPhoto(List<UploadFile> fileList, int requestCode) {
        ArrayList<String> urlList = new ArrayList<>();
        List<UploadImage> listId = new ArrayList<>();
        if (fileList!=null&&fileList.size()>0){
            for (int i = 0; i < fileList.size(); i++) {
                urlList.add(fileList.get(i).getAccessUrl());
                listId.add(new UploadImage(fileList.get(i).getFileId(),fileList.get(i).getAccessUrl()));
            }
        }
        if (bd.itemFile.getData()!=null&&bd.itemFile.getData().size()>0)
            urlList.addAll(bd.itemFile.getData());
        if (imageList.size()>0){
            listId.addAll(imageList);
        }
        imageList.clear();
        imageList.addAll(listId);
        bd.itemFile.setData(urlList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_SUPPLIER_CODE&&data!=null){
            Bundle bundle = data.getExtras();
            if (bundle!=null){
                supplierId = bundle.getInt("id",-1);
                supplier = bundle.getString("supplier","");
                supplierCode = bundle.getString("supplierCode","");
                bd.tvProvider.setText(supplier);
                bd.tvProviderCode.setText(supplierCode);
            }
        }
        if (requestCode==REQUEST_CONTACT_CODE&&data!=null){
            Bundle bundle = data.getExtras();
            if (bundle!=null){
                contactId = bundle.getInt("id",-1);
                purchaseName = bundle.getString("handleName","");
                purchasePhone = bundle.getString("phone","");
                bd.tvPurchase.setText(purchaseName);
                bd.tvPurchasePhone.setText(purchasePhone);
            }
        }
        // Selected photos are compressed, then uploaded through SelectPhotos. The upload callback
        // passes the returned files to showPhoto, which merges them into the grid and imageList.
        if (requestCode==REQUEST_PHOTO_CODE&&data!=null){
            showLoading("上传中...");
            ArrayList<String> picList = new ArrayList<>();
            picList.clear();
            picList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            SelectPhotos.compressImage(this, picList, list -> SelectPhotos.uploadFile(PutTicketOtherChangeActivity.this, list, requestCode, new SelectPhotos.AA() {
                @Override
                public void getValue(List<UploadFile> data, int requestCode) {
                    PutTicketOtherChangeActivity.this.showPhoto(data,requestCode);
                }
            }));

        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add tile starts the permission check and photo picker with REQUEST_PHOTO_CODE, so
        // the result comes back through onActivityResult.
        SelectPhotos.checkPermission(PutTicketOtherChangeActivity.this,bd.itemFile,REQUEST_PHOTO_CODE);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from the grid and from imageList to keep file ids matched to
        // their photos.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a read-only preview of the current URLs at the tapped index. Neither list changes
        // here.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.itemFile.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Repeats the grid's move on the id list. Example: from 0 to 2 turns [A, B, C] into [B, C]
        // and then into [B, C, A].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    public void onClick(View v) {
        // Dispatches the clicks registered in initViews.
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_add_ticket:
                // A row needs a tax rate to work out its tax, so adding a row is blocked until an
                // invoice type is set. The new blank row is inserted at the end, and the count
                // label is updated.
                if (TextUtils.isEmpty(taxRate)){
                    showToast("请先选择发票类型");
                    return;
                }
                mDataList.add(new OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean(-1,"0.00","0.00"));
                adapter.notifyItemInserted(mDataList.size()-1);
                bd.tvCount.setText(String.valueOf(mDataList.size()));
                break;
            case R.id.tv_provider:
                Bundle bundle = new Bundle();
                // Sends the current supplierId, which stays -1 until a supplier is picked on this
                // screen. The pick returns through onActivityResult with REQUEST_SUPPLIER_CODE.
                bundle.putInt("id",supplierId);
                goToActivity(SelectSupplierList.class,bundle,REQUEST_SUPPLIER_CODE);
                break;
            case R.id.tv_purchase:
                Bundle b = new Bundle();
                // Sends the current contactId and a title, and the result returns under
                // REQUEST_CONTACT_CODE with the purchaser's name and phone.
                b.putInt("id",contactId);
                b.putString("title","选择采购人员");
                goToActivity(SelectContactList.class,b,REQUEST_CONTACT_CODE);
                break;
            case R.id.tv_tax_type:
                // Opens the cached popup when the types are already loaded. Otherwise it reloads
                // them and opens the popup once they arrive.
                if (typeBeanList.size()>0){
                    typePopupWindow.showAsDropDown(bd.tvTaxType, 0, 0, Gravity.END);
                }else {
                    loadTypeList(true);
                }
                break;
            case R.id.tv_save:
                // Saving goes through applyInfo's checks; only a form that passes every check is
                // submitted.
                applyInfo();
                break;

        }
    }
}
