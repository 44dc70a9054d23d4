/*
 * Collects an "other" received invoice: a supplier and a purchaser picked through screens that
 * return results, an invoice type that supplies the tax rate, a list of invoice detail rows, and
 * attached photos. Each row's pre-tax amount is combined with the shared taxRate to get its tax
 * and after-tax total, and totalChange sums the row totals into the overall label. Choosing a new
 * type makes taxChange recompute every row. Photos are compressed and uploaded, and their returned
 * file ids are kept in imageList in the same order as the photo grid. Saving validates everything,
 * posts a JSON body, broadcasts RefreshOtherTicket on EventBus and closes.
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

import androidx.annotation.Nullable;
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
import com.lordetix.erpstaffapp.databinding.ActivityPutTicketOtherAddBinding;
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
 * desc: 添加其他收票
 */
public class PutTicketOtherAddActivity extends BaseActivity<ActivityPutTicketOtherAddBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Adapter over mDataList; rows are edited in place through the watchers set in onBindItem, so
     * mDataList always holds what the user typed.
     */
    private CommonAdapter<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> adapter;
    private List<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> mDataList = new ArrayList<>();
    /**
     * Invoice types from the server, in the same order as the popup's labels, so a popup position
     * indexes straight into this list.
     */
    private List<TicketTypeBean> typeBeanList = new ArrayList<>();
    /**
     * taxRate is a percent string taken from the chosen type; it stays null until a type is
     * picked, and the add-row button refuses to add rows before then, so every row's math runs
     * with a chosen rate.
     */
    private String taxRate, typeName, supplier, supplierCode, purchaseName, purchasePhone;
    private PopupWindow typePopupWindow;
    /**
     * One date shared by every row's picker: the last confirmed date becomes the starting date of
     * the next picker opened, on any row.
     */
    private Calendar selectedDate = Calendar.getInstance();

    /**
     * File ids of uploaded photos, kept at the same indexes as the photo grid's URLs; the delete
     * and reorder callbacks below change both lists at the same position so the ids sent on save
     * match the shown photos.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    private static final int REQUEST_SUPPLIER_CODE = 1; //选择供应商
    private static final int REQUEST_CONTACT_CODE = 2;  //选择采购人
    private static final int REQUEST_PHOTO_CODE = 3;    //选择照片
    /**
     * -1 means nothing picked yet; applyInfo blocks saving while either id is -1.
     */
    private int supplierId = -1; //供应商id
    private int contactId = -1; //采购联系人id


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        // Loads the types up front without opening the popup, so the first tap on the type field
        // can show it at once.
        loadTypeList(false);
        initClick(bd.head.headBack, bd.tvProvider, bd.tvPurchase, bd.tvTaxType, bd.tvAddTicket, bd.tvSave);

    }

    private void initView() {
        bd.head.headTitle.setText("添加其他收票");
        bd.itemPhotos.setDelegate(this);
        // At most 12 photos in the grid.
        bd.itemPhotos.setMaxItemCount(12);
        adapter = new CommonAdapter<OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPutTicketOtherTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item) {
                ItemPutTicketOtherTicketBinding vh = (ItemPutTicketOtherTicketBinding) holder.getBinding();
                // The row bean is looked up once per bind and captured by the watchers and
                // listeners below, so later edits write into this bean rather than into whatever
                // position the holder shows later.
                OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean = mDataList.get(holder.getAbsoluteAdapterPosition());

                vh.etMoney.setTag(position);
                vh.etMoney.clearFocus();
                // The stored amount is written before this bind's watcher is attached, so filling
                // the field does not go through the new watcher.
                vh.etMoney.setText(itemBean.getTotalBeforeTax());

                vh.etMoney.addTextChangedListener(new DecimalsTextWatcher(vh.etMoney, PutTicketOtherAddActivity.this) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads the field text rather than s, then recomputes the row's tax and
                        // total and the overall sum.
                        moneyChange(itemBean, vh.etMoney.getText().toString(), vh.tvTaxLimit, vh.tvTotalLimit);
                    }
                });

                vh.etTicketCode.setText(itemBean.getInvoiceCode());
                vh.etTicketNumber.setText(itemBean.getInvoiceNumber());
                // An empty date shows the prompt text instead; the bean itself keeps the empty
                // value, which applyInfo rejects.
                String invoiceDate = TextUtils.isEmpty(itemBean.getInvoiceDate()) ? "请选择日期" : itemBean.getInvoiceDate();
                vh.tvTime.setText(invoiceDate);
                vh.tvTime.setOnClickListener(v -> {
                    initDate(itemBean, vh.tvTime);
                });
                vh.etTicketNumber.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        itemBean.setInvoiceNumber(s.toString());
                    }
                });

                vh.etTicketCode.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        itemBean.setInvoiceCode(s.toString());
                    }
                });


                vh.tvDelete.setOnClickListener(v -> {
                    // The position can be -1 (no position) while the list is changing, so the
                    // click is ignored then instead of removing the wrong row.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    mDataList.remove(pos);
                    adapter.notifyItemRemoved(pos);
                    // Row count and overall total are refreshed after the removal so they match
                    // the shortened list.
                    bd.tvCount.setText(String.valueOf(mDataList.size()));
                    totalChange();
                });
            }

        };
        // Vertical scrolling is turned off for this list itself, so its rows do not scroll inside
        // their own area.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvTicket.setLayoutManager(linearLayoutManager);
        bd.rvTicket.setAdapter(adapter);
    }


    //加载发票类型
    private void loadTypeList(boolean isShowType) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getTicketTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<TicketTypeBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<TicketTypeBean>> response) {
                        // Results are appended, not replaced; the list only gets filled when it is
                        // empty, because the type field triggers a reload only in that case.
                        if (response.getResult() != null) {
                            typeBeanList.addAll(response.getResult());
                        }
                        // On success the popup is rebuilt even for an empty result; onCodeError
                        // does nothing, so after a failure the popup stays unbuilt and the next
                        // tap on the type field calls this again with isShowType true.
                        initTypePopup(isShowType);
                    }

                    @Override
                    public void onCodeError(int code, String codeMsg) {

                    }

                });
    }


    //初始化选择发票类型
    private void initTypePopup(boolean isShowType) {
        // The labels array is built in typeBeanList order, so the position the popup returns maps
        // to the matching bean.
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
            // A rate change only touches existing rows; with no rows there is nothing to
            // recompute.
            if (mDataList.size() > 0) {
                taxChange();
            }
        }, strings, 200, true);
        if (isShowType) {
            // Shown right away only when the load was started by tapping the type field.
            typePopupWindow.showAsDropDown(bd.tvTaxType, 0, 0, Gravity.END);
        }

    }

    //税率改变
    private void taxChange() {
        try {
            for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean : mDataList) {
                // Each row's amount goes through getZooValue before parsing, and the result is
                // written back as the stored pre-tax amount. Example: with 100 from getZooValue
                // and taxRate "13", tax = 100 × 13 / 100 = 13 and total = 113.
                String amzoo = OftenUtils.getZooValue(itemBean.getTotalBeforeTax());
                double tax = Double.parseDouble(amzoo) * Double.parseDouble(taxRate) / 100;
                double total = Double.parseDouble(amzoo) + tax;
                itemBean.setTotalBeforeTax(amzoo);
                itemBean.setInvoiceTaxAmount(OftenUtils.double2Str(tax));
                itemBean.setTotalAfterTax(OftenUtils.double2Str(total));
            }
            // The whole list is redrawn so every row's tax and total labels show the new values,
            // then the overall sum is rebuilt.
            adapter.notifyDataSetChanged();
            totalChange();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //金额发生改变
    private void moneyChange(OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean, String money, TextView tvTac, TextView tvTotal) {
        // The raw text is stored before any parsing, so even input that fails to parse is kept on
        // the row and checked by applyInfo.
        itemBean.setTotalBeforeTax(money);
        try {
            String amzoo = OftenUtils.getZooValue(money);
            // Same rule as taxChange: tax = amount × rate / 100 and total = amount + tax, e.g. 50
            // at rate "6" gives tax 3 and total 53.
            double tax = Double.parseDouble(amzoo) * Double.parseDouble(taxRate) / 100;
            double total = Double.parseDouble(amzoo) + tax;
            itemBean.setInvoiceTaxAmount(OftenUtils.double2Str(tax));
            itemBean.setTotalAfterTax(OftenUtils.double2Str(total));
            totalChange();
            // Only this row's labels are updated, so other rows are not rebound while the user
            // types.
            tvTac.setText(String.valueOf(itemBean.getInvoiceTaxAmount()));
            tvTotal.setText(String.valueOf(itemBean.getTotalAfterTax()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in parsing or in formatting is reported as a number that is too large;
            // the row keeps its earlier tax and total.
            showToast("数字输入过大");
        }
    }

    //价税合计
    private void totalChange() {
        double totalValue = 0;
        try {
            for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean : mDataList) {
                // Sums every row's after-tax total; e.g. rows of 113 and 53 give 166. If any row
                // fails to parse, the label keeps its last value.
                totalValue = totalValue + Double.parseDouble(OftenUtils.getZooValue(itemBean.getTotalAfterTax()));
            }
            bd.tvTotalMoney.setText(OftenUtils.double2Str(totalValue));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    //日期选择
    private void initDate(OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean, TextView tvTime) {
        Calendar startDateTime = Calendar.getInstance();
        int[] date = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        // The earliest date that can be picked is 1 January 1990; Calendar months start at 0.
        startDateTime.set(1990, 0, 1);
        //可选时间区间 - 上限时间
        endDate.set(date[0] + 1, date[1] - 1, date[2]);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date1, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int year = calendar.get(Calendar.YEAR);
            // 注意！因为Canlandar.MONTH属性值是从0~11的，所以得到month后要+1。
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            // Saved into the shared selectedDate, so the next picker opens on this date.
            selectedDate.set(year, month - 1, day);
            // Month and day are zero-padded to two digits, e.g. month 3 and day 7 become "03" and
            // "07", giving a yyyy-MM-dd string.
            String timeString = year
                    + "-"
                    + (month >= 10 ? month + "" : "0" + month)
                    + "-"
                    + (day < 10 ? ("0" + day) : ("" + day));
            itemBean.setInvoiceDate(timeString);
            tvTime.setText(timeString);
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                .setSubmitText("确认").setTitleSize(18)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5)
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)
                .setRangDate(startDateTime, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }


    //展示上传的图片
    public void showPhoto(List<UploadFile> list, int type) {
        // New uploads are put first in both lists and the existing grid URLs and ids are appended
        // after them, so the grid and imageList keep the same order.
        List<String> stringList = new ArrayList<>();
        List<UploadImage> imageListVer = new ArrayList<>();
        // A null or empty upload result adds nothing; the existing photos are kept as they are.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                stringList.add(list.get(i).getAccessUrl());
                imageListVer.add(new UploadImage(list.get(i).getFileId(), list.get(i).getAccessUrl()));
            }
        }
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            stringList.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size() > 0) {
            imageListVer.addAll(imageList);
        }
        // imageList is refilled from the merged copy rather than appended to, so the new ids end
        // up at the front, matching the grid.
        imageList.clear();
        imageList.addAll(imageListVer);
        bd.itemPhotos.setData((ArrayList<String>) stringList);
    }


    //保存申请
    private void applyInfo() {
        // Checks run in the order of the form, and the first failure shows its toast and stops the
        // save.
        if (supplierId == -1) {
            showToast("请选择供应商");
            return;
        }
        if (TextUtils.isEmpty(bd.etClient.getText().toString())) {
            showToast("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(bd.etClientPhone.getText().toString())) {
            showToast("请填写联系人电话");
            return;
        }
        if (contactId == -1) {
            showToast("请选择采购人员");
            return;
        }
        if (mDataList.size() <= 0) {
            showToast("请添加收票明细");
            return;
        }

        // At least one uploaded attachment is required.
        if (imageList.size() <= 0) {
            showToast("请添加附件");
            return;
        }
        // Every row needs an amount, invoice code, invoice number and date; the first row missing
        // one stops the save.
        for(OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean : mDataList){
            if(TextUtils.isEmpty(itemBean.getTotalBeforeTax())){
                showToast("请添输入金额");
                return;
            }

            if(TextUtils.isEmpty(itemBean.getInvoiceCode())){
                showToast("请添输入发票代码");
                return;
            }

            if(TextUtils.isEmpty(itemBean.getInvoiceNumber())){
                showToast("请添输入发票号码");
                return;
            }

            if(TextUtils.isEmpty(itemBean.getInvoiceDate())){
                showToast("请添选择日期");
                return;
            }
        }

        toApplyInfo();
    }

    private void toApplyInfo() {
        JSONObject params = new JSONObject();
        try {
            // File ids are joined with commas in grid order, e.g. ids 5, 8 and 12 become "5,8,12".
            if (imageList.size() > 0) {
                StringBuffer fileIdString = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    fileIdString.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) {
                        fileIdString.append(",");
                    }
                }
                params.put("files", fileIdString);
            }
            params.put("supplierCode", supplierCode);
            params.put("supplierName", supplier);
            params.put("linkman", bd.etClient.getText().toString());
            params.put("linkPhone", bd.etClientPhone.getText().toString());
            params.put("purchaser", purchaseName);
            params.put("purchaserPhone", purchasePhone);
            params.put("remark", bd.etNote.getText().toString());
            // The overall total is taken from the label that totalChange fills, not recomputed
            // here.
            params.put("totalTax", bd.tvTotalMoney.getText().toString());
            params.put("invoiceName", typeName);
            params.put("taxRate", taxRate);
            JSONArray array = new JSONArray();
            // Only code, number, pre-tax amount and date are sent per row; tax and after-tax
            // values are not included.
            for (OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean itemBean : mDataList) {
                JSONObject item = new JSONObject();
                item.put("invoiceCode", itemBean.getInvoiceCode());
                item.put("invoiceNumber", itemBean.getInvoiceNumber());
                item.put("totalBeforeTax", itemBean.getTotalBeforeTax());
                item.put("invoiceDate", itemBean.getInvoiceDate());
                array.put(item);
            }
            params.put("financePurchaseInvoiceDetailsList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLoading("保存中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addOtherTicket(BaseRequest.toJson(params.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("保存成功");
                        // Lets other screens listening for RefreshOtherTicket reload before this
                        // screen closes.
                        EventBus.getDefault().post(new RefreshOtherTicket(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String codeMsg) {
                        hideLoading();
                        // On a server error the loading indicator is hidden and the server's
                        // message shown; the form stays filled so the user can retry.
                        showToast(codeMsg);
                    }

                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned bundle overwrites the supplier fields; keys that are missing fall back to -1
        // or "", and -1 keeps the save blocked.
        if (requestCode == REQUEST_SUPPLIER_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                supplierId = bundle.getInt("id", -1);
                supplier = bundle.getString("supplier", "");
                supplierCode = bundle.getString("supplierCode", "");
                bd.tvProvider.setText(supplier);
                bd.tvProviderCode.setText(supplierCode);
            }
        }
        if (requestCode == REQUEST_CONTACT_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Same pattern for the purchaser: id, name and phone come from the returned extras
                // and are shown at once.
                contactId = bundle.getInt("id", -1);
                purchaseName = bundle.getString("handleName", "");
                purchasePhone = bundle.getString("phone", "");
                bd.tvPurchase.setText(purchaseName);
                bd.tvPurchasePhone.setText(purchasePhone);
            }
        }

        if (requestCode == REQUEST_PHOTO_CODE && data != null) {
            //图片压缩上传
            showLoading("上传中...");
            ArrayList<String> imgList = new ArrayList<>();
            imgList.clear();
            imgList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            SelectPhotos.compressImage(this, imgList, photos -> {
                SelectPhotos.uploadFile(this, photos, requestCode, new SelectPhotos.AA() {
                    @Override
                    public void getValue(List<UploadFile> uploadFiles, int type) {
                        showPhoto(uploadFiles, type);
                    }
                });
            });
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        //选择图片，照相上传
        SelectPhotos.checkPermission(this, bd.itemPhotos, REQUEST_PHOTO_CODE);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid entry and the file id at the same position are removed together so both lists
        // stay aligned.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the grid's current photos, starting at the tapped one.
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
        // Mirrors the grid's drag-reorder on imageList: the id is taken out at fromPosition and
        // put back at toPosition.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_add_ticket:
                // Rows need a tax rate for their math, so adding is refused until a type has been
                // chosen.
                if (TextUtils.isEmpty(taxRate)) {
                    showToast("请先选择发票类型");
                    return;
                }
                // A new row built from two "0.00" strings is appended and only that position is
                // inserted, then the count label is updated.
                mDataList.add(new OtherTicketInfoBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean("0.00", "0.00"));
                adapter.notifyItemInserted(mDataList.size() - 1);
                bd.tvCount.setText(String.valueOf(mDataList.size()));
                break;
            case R.id.tv_provider: //选择供应商
                Bundle bundle = new Bundle();
                // The current supplier id (-1 before any pick) is passed to the picker.
                bundle.putInt("id", supplierId);
                goToActivity(SelectSupplierList.class, bundle, REQUEST_SUPPLIER_CODE);

                break;
            case R.id.tv_purchase: //选择采购人员
                Bundle bundleM = new Bundle();
                bundleM.putInt("id", contactId);
                bundleM.putString("title", "选择采购人员");
                goToActivity(SelectContactList.class, bundleM, REQUEST_CONTACT_CODE);
                break;
            case R.id.tv_tax_type:
                // If types are already loaded the popup exists and is shown; otherwise the list is
                // fetched again and the popup opens once it arrives.
                if (typeBeanList.size() > 0) {
                    typePopupWindow.showAsDropDown(bd.tvTaxType, 0, 0, Gravity.END);
                } else {
                    loadTypeList(true);
                }
                break;
            case R.id.tv_save:
                // Validation runs first; the request is only sent when every check passes.
                applyInfo();
                break;
        }
    }
}
