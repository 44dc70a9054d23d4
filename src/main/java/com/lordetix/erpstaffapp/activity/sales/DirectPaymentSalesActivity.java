/*
 * Collects a refund payment record for a sales return and submits it to the server, either as a
 * new application or as an update of an existing one. The record holds a planned date, a pay
 * method, a refund account, a reason, a remark and uploaded attachments. Intent extras supply the
 * amount and ids; a non-empty contractId makes getAbout fill the bank fields, and isZhijie=false
 * with a refundAmountId makes getDetails prefill the form. Pay method and refund account share one
 * bottom-sheet list (selectList and selectAdapter), and the flag field, set before the list is
 * filled, decides which one it edits. Photos go through SelectPhotos for compressing and
 * uploading, while imageList keeps their server file ids in the same order as the photo grid; the
 * save button asks for confirmation and then calls save or upDate.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.sales.SalesApplyRefundDetailsBean;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeMoneyBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDirectPaymentSalesBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售管理---直接付款界面
 *
 */
public class DirectPaymentSalesActivity extends BaseActivity<ActivityDirectPaymentSalesBinding>
        implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Date picker helper, created in initView and released in onDestroy.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Uploaded attachments (file id plus URL), kept index-aligned with the photo grid's data so a
     * delete or drag at position n touches the same entry here; its ids are joined into fileId on
     * submit.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    /**
     * Dialog currently showing the selection list, captured in convertView2 so the item click
     * handler can dismiss it; clicks are ignored once it is no longer resumed.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * One adapter serves both selection dialogs; its rows come from selectList and its highlight
     * depends on flag.
     */
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Backing list of selectAdapter, cleared and refilled from payList or gatheringList right
     * before each dialog opens.
     */
    private List<BaseBean2> selectList = new ArrayList<>();

    /**
     * 2 means the list shows pay methods, 3 means refund accounts; both row binding and the click
     * handler switch on it to pick the highlight and the fields to write.
     */
    private int flag;
    /**
     * Rebuilt on every getPay call from three fixed entries.
     */
    private List<BaseBean2> payList = new ArrayList<>();
    /**
     * Pay method code sent as payWay: the picked row's id as text, or the raw payWay of a loaded
     * record.
     */
    private String payId;
    /**
     * Starts at -1 so no pay method row is highlighted before one is picked.
     */
    private int payPosition = -1;

    /**
     * Refund accounts from getBankList, fetched on first use and reused for later openings.
     */
    private List<BaseBean2> gatheringList = new ArrayList<>();
    /**
     * Id sent as refundAccountId, from a picked row or from a loaded record.
     */
    private String gatherId;
    /**
     * Starts at 0, so the first account row is highlighted in flag 3 until another is picked.
     */
    private int gatherPosition;

    /**
     * Refund amount as passed in; shown formatted, sent unchanged, and an empty value stops both
     * save and upDate at their first check.
     */
    private String thMoney = "";

    /**
     * Empty selects save on confirmation, any other value selects upDate.
     */
    private String mFlag = "";
    /**
     * Sent as refundId with both save and upDate.
     */
    private String refundId = "";

    /**
     * When non-empty, used to load the bank name and account shown on the form.
     */
    private String contractId = "";

    /**
     * Key of an existing refund record: loads it in getDetails and is sent with upDate.
     */
    private String refundAmountId = "";

    /**
     * Prepares the window and keyboard handling, builds the form, then routes taps on the six
     * listed views to onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initClick(bd.header.headBack, bd.llUploadingPicture,
                bd.tvSave, bd.llRefundDate, bd.llPayWay, bd.llRefundAccount);
    }

    /**
     * Sets up the photo grid (at most 12 items) and the selection adapter before reading extras,
     * so later network callbacks and dialogs find them ready.
     */
    private void initView() {
        bd.header.headTitle.setText("直接付款");
        bd.itemPhotos.setMaxItemCount(12);
        bd.itemPhotos.setDelegate(this);
        selectDateUtils = new SelectDateUtils();

        initRecycler();

        // Without extras every id and the amount stay empty, so save stops at the amount check
        // with a toast.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refundId = bundle.getString("refundId", "");
            thMoney = bundle.getString("thMoney", "");
            mFlag = bundle.getString("flag", "");
            contractId = bundle.getString("contractId", "");
            refundAmountId = bundle.getString("refundAmountId", "");
            // Defaults to true, so a record is prefilled only when the caller passes false
            // explicitly.
            boolean isZhijie = bundle.getBoolean("isZhijie", true);

            bd.tvRefundMoney.setText(OftenUtils.getPointString(thMoney));

            // Placeholders stay visible if getAbout fails or returns a null result, and are then
            // sent as the bank values.
            if (!TextUtils.isEmpty(contractId)) {
                bd.tvBank.setText("暂无");
                bd.tvBankAccount.setText("暂无");
                getAbout();
            }

            // Both conditions are needed: isZhijie false and a refundAmountId to query with.
            if (!isZhijie) {
                if (!TextUtils.isEmpty(refundAmountId)) {
                    getDetails();
                }
            }
        }
    }

    /**
     * Dispatches the clicks registered in initViews; each picker sets flag first so the shared
     * list is read the right way.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_refund_date:   //计划付款日期

                // The chosen parts are joined with hyphens exactly as the callback gives them,
                // with no zero padding.
                selectDateUtils.selectDate(this, (year, month, day, hour, minute)
                        -> bd.tvRefundDate.setText(year + "-" + month + "-" + day));

                break;
            case R.id.ll_pay_way:
                //支付方式
                flag = 2;
                // Fills the shared list with fixed pay methods and opens the dialog.
                getPay();
                break;
            case R.id.ll_refund_account:
                //付款账户
                flag = 3;
                // Opens refund accounts, loading them from the server on first use.
                getPayAccount();
                break;
            case R.id.ll_uploading_picture:
                //上传图片
                SelectPhotos.checkPermission(this, bd.itemPhotos, 1);
                break;
            case R.id.tv_save:
                //保存
                comDialog("确定保存吗？");
                break;
        }
    }

    /**
     * Builds the shared list adapter used by both selection dialogs and the click handler that
     * writes the pick back to the form.
     */
    private void initRecycler() {
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View mView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                super.onBindItem(holder, position, item);
                ItemCommon1Binding mBinding = (ItemCommon1Binding) holder.getBinding();
                mBinding.tvTitle.setText(item.getTitle());

                // The select icon is hidden on every row; the chosen row shows only through text
                // and background colors.
                mBinding.ivSelect.setVisibility(View.GONE);

                // Highlights the row matching the stored position for the list that flag says is
                // showing, e.g. flag 2 with payPosition 1 colors the second row.
                if ((flag == 2 && position == payPosition) ||
                        (flag == 3 && position == gatherPosition)) {
                    mBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    mBinding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        selectAdapter.setOnItemClickListener((position, mView) -> {
            // Acts only while the dialog is resumed; the dialog closes before the form is updated.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();

                BaseBean2 bean = selectList.get(position);
                payPosition = position;
                // The numeric id becomes text because payId and gatherId are sent as strings.
                String id = String.valueOf(bean.getId());
                String title = bean.getTitle();

                // flag decides whether the pick becomes the pay method or the refund account.
                switch (flag) {
                    case 2:
                        payPosition = position;
                        payId = id;
                        bd.tvPayWay.setText(title);
                        break;
                    case 3:
                        gatherPosition = position;
                        gatherId = id;
                        bd.tvRefundAccount.setText(title);
                        break;
                }
            }
        });
    }

    /**
     * 保存
     */
    private void save() {
        // Checks required fields in order and returns with a toast at the first missing one, so no
        // request is sent until all pass.
        JSONObject jsonObject = new JSONObject();
        try {
            if (TextUtils.isEmpty(thMoney)) {
                showToast("还没有退款金额");
                return;
            }
            jsonObject.put("refundAmount", thMoney);
            // Validation reads the shown labels, not the ids, so a label filled by getDetails
            // counts as a choice.
            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            jsonObject.put("refundDate", bd.tvRefundDate.getText().toString());
            if (TextUtils.isEmpty(bd.tvPayWay.getText())) {
                showToast("还没有选择支付方式");
                return;
            }
            // payId comes from a dialog pick or from getDetails, the two places that also set the
            // label checked above.
            jsonObject.put("payWay", payId);
            if (TextUtils.isEmpty(bd.tvRefundAccount.getText())) {
                showToast("还没有选择退款账号");
                return;
            }
            jsonObject.put("refundAccountId", gatherId);

            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            jsonObject.put("reason", bd.etReason.getText().toString().trim());

            // At least one uploaded attachment is required.
            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            // Joins file ids with commas and no trailing comma, e.g. ids 12 and 7 give "12,7".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                stringBuilder.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            jsonObject.put("fileId", stringBuilder.toString());

            jsonObject.put("note", bd.etRemark.getText().toString().trim());
            jsonObject.put("refundId", refundId);
            //auditing 提交审核
            jsonObject.put("auditStatus", "auditing");

            // Bank values are read from the labels, so they hold the getAbout result or the
            // placeholders set in initView.
            jsonObject.put("bank", bd.tvBank.getText().toString());
            jsonObject.put("bankAccount", bd.tvBankAccount.getText().toString());

            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The loading view is closed in every callback below.
        showLoading(R.string.show_loading);

        // Network work runs on the io scheduler and results come back on the main thread, where
        // the callbacks update views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .salesApplyRefund(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();

                        // On success, opens the refund list and closes this screen.
                        goToActivity(SalesReturnListActivity.class);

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
     * 修改
     */
    private void upDate() {
        // Same checks and payload as save plus refundAmountId, but sent to the update endpoint,
        // and success leads to the return info screen.
        JSONObject jsonObject = new JSONObject();
        try {
            if (TextUtils.isEmpty(thMoney)) {
                showToast("还没有退款金额");
                return;
            }
            jsonObject.put("refundAmount", thMoney);
            if (TextUtils.isEmpty(bd.tvRefundDate.getText())) {
                showToast("还没有选择计划退款日期");
                return;
            }
            jsonObject.put("refundDate", bd.tvRefundDate.getText().toString());
            if (TextUtils.isEmpty(bd.tvPayWay.getText())) {
                showToast("还没有选择支付方式");
                return;
            }
            jsonObject.put("payWay", payId);
            if (TextUtils.isEmpty(bd.tvRefundAccount.getText())) {
                showToast("还没有选择退款账号");
                return;
            }
            jsonObject.put("refundAccountId", gatherId);

            if (TextUtils.isEmpty(bd.etReason.getText().toString().trim())) {
                showToast("还没有填写退款原因");
                return;
            }
            jsonObject.put("reason", bd.etReason.getText().toString().trim());

            if (imageList.size() <= 0) {
                showToast("还没有上传附件");
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                stringBuilder.append(imageList.get(i).getId());
                if (i < imageList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            jsonObject.put("fileId", stringBuilder.toString());

            jsonObject.put("note", bd.etRemark.getText().toString().trim());
            jsonObject.put("refundId", refundId);
            //auditing 提交审核
            jsonObject.put("auditStatus", "auditing");

            jsonObject.put("bank", bd.tvBank.getText().toString());
            jsonObject.put("bankAccount", bd.tvBankAccount.getText().toString());

            jsonObject.put("type", "1");

            // Identifies the existing record the server should change.
            jsonObject.put("refundAmountId", refundAmountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading(R.string.show_loading);

        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .salesUpdateRefund(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();

                        // On success, opens the return info screen and closes this one.
                        goToActivity(SalesReturnInfoActivity.class);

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
     * 详情方法
     */
    private void getDetails() {
        // Loads an existing refund record and copies its values into the form so it can be edited
        // and resubmitted through upDate.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getApplyRefundDetail(refundAmountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesApplyRefundDetailsBean>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<SalesApplyRefundDetailsBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            SalesApplyRefundDetailsBean salesApplyRefundDetailsBean = baseResponse.getResult();

                            bd.tvRefundDate.setText(salesApplyRefundDetailsBean.getRefundDate());

                            String payWay = "";
                            // Maps pay codes to the same labels getPay offers with ids 1 to 3; any
                            // other code shows the placeholder while payId still keeps the raw
                            // code.
                            switch (salesApplyRefundDetailsBean.getPayWay()) {
                                case "1":
                                    payWay = "银行转账";
                                    break;
                                case "2":
                                    payWay = "现金支付";
                                    break;
                                case "3":
                                    payWay = "其他";
                                    break;
                                default:
                                    payWay = "暂无";
                                    break;
                            }
                            bd.tvPayWay.setText(payWay);
                            payId = salesApplyRefundDetailsBean.getPayWay();

                            // The account name is shown, but its id is what gatherId keeps for
                            // submission.
                            bd.tvRefundAccount.setText(salesApplyRefundDetailsBean.getName());
                            gatherId = salesApplyRefundDetailsBean.getRefundAccountId();

                            bd.etReason.setText(salesApplyRefundDetailsBean.getReason());
                            bd.etRemark.setText(salesApplyRefundDetailsBean.getNote());

                            List<SalesApplyRefundDetailsBean.ImageListBean> imageListBeans
                                    = baseResponse.getResult().getImageList();

                            // Each stored fileId arrives as text and is parsed to int; URLs go to
                            // the grid and id-URL pairs are appended to imageList in the same
                            // order, keeping indices aligned.
                            if (imageListBeans != null && imageListBeans.size() > 0) {
                                ArrayList<String> imgList = new ArrayList<>();
                                for (int i = 0; i < imageListBeans.size(); i++) {
                                    imgList.add(imageListBeans.get(i).getFilePath());
                                    imageList.add(new UploadImage(Integer.parseInt(imageListBeans.get(i).getFileId()),
                                            imageListBeans.get(i).getFilePath()));
                                }
                                // The photo panel is shown only when the record has attachments.
                                bd.llShowPhoto.setVisibility(View.VISIBLE);
                                bd.itemPhotos.setData(imgList);
                            }
                        }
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
     * 开户银行 银行账号
     */
    private void getAbout() {
        // Fetches the bank name and account for contractId with type "1"; a null result leaves the
        // placeholders.
        showLoading(R.string.show_loading);

        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getApplyRefundInfo(contractId, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesReturnChangeMoneyBean>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<SalesReturnChangeMoneyBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            SalesReturnChangeMoneyBean salesReturnChangeMoneyBean = baseResponse.getResult();
                            bd.tvBank.setText(OftenUtils.getValue(salesReturnChangeMoneyBean.getAccountBank()));

                            bd.tvBankAccount.setText(OftenUtils.getValue(salesReturnChangeMoneyBean.getAccount()));
                        }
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
     * 支付方式 假数据
     */
    private void getPay() {
        // Three fixed options whose ids match the codes decoded in getDetails.
        payList.clear();
        payList.add(new BaseBean2("银行转账", 1));
        payList.add(new BaseBean2("现金支付", 2));
        payList.add(new BaseBean2("其他", 3));

        // The shared list is replaced before the dialog opens so the adapter shows pay methods.
        selectList.clear();
        selectList.addAll(payList);
        selectDialog("支付方式");
    }

    /**
     * 退款账户
     */
    private void getPayAccount() {
        // Uses the cached accounts when present; otherwise fetches them once and opens the dialog
        // when they arrive.
        if (gatheringList.size() > 0) {
            selectList.clear();
            selectList.addAll(gatheringList);
            selectDialog("退款账户");
        } else {
            showLoading(R.string.show_loading);
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getBankList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                            // A null result opens no dialog and only closes the loading view.
                            if (baseResponse.getResult() != null) {
                                selectList.clear();
                                List<BankBean> bankBeanList = baseResponse.getResult();
                                // Each bank becomes a row titled by its name with its id, cached
                                // in gatheringList for later openings.
                                for (int i = 0; i < bankBeanList.size(); i++) {
                                    gatheringList.add(new BaseBean2(bankBeanList.get(i).getName(),
                                            bankBeanList.get(i).getId()));
                                }
                                selectList.addAll(gatheringList);
                                selectDialog("收款账户");
                            }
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
    }

    /**
     * dialog选择
     */
    private void selectDialog(String title) {
        // Shows a bottom sheet holding the shared adapter under the given title; convertView2 also
        // records the dialog so the row click handler can close it.
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        mDialogFragment = dialogFragment;
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(selectAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);

                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View view = holder.getView(R.id.view_content);

                        // Only the close icon and the list content are shown; the two side buttons
                        // and the confirm button are hidden because a row tap completes the
                        // choice.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        view.setVisibility(View.VISIBLE);

                        // Refreshes rows because selectList was refilled just before this dialog
                        // opened.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }

                        ivClose.setOnClickListener(mView -> dialogFragment.dismiss());
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5F)
                .show(getSupportFragmentManager());
    }


    /**
     * Only a successful pick with data is handled: the chosen paths are compressed, uploaded, and
     * the resulting files are passed to showPhoto.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                showLoading("上传中...");
                ArrayList<String> stringList = new ArrayList<>();
                stringList.clear();
                stringList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));

                // The request code travels through the upload and back to showPhoto unchanged.
                SelectPhotos.compressImage(this, stringList, uploadImage -> SelectPhotos
                        .uploadFile(this, uploadImage, requestCode, new SelectPhotos.AA() {
                            @Override
                            public void getValue(List<UploadFile> uploadFileList, int requestCode) {
                                showPhoto(uploadFileList, requestCode);
                            }
                        }));
            }
        }
    }

    /**
     * Merges new uploads in front of existing ones in both the grid URLs and imageList, so their
     * orders match; e.g. grid [a] with imageList [A] plus upload b gives [b, a] and [B, A].
     */
    public void showPhoto(List<UploadFile> list, int requestCode) {
        ArrayList<String> stringImageList = new ArrayList<>();
        List<UploadImage> imageTempList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                stringImageList.add(list.get(i).getAccessUrl());
                imageTempList.add(new UploadImage(list.get(i).getFileId(), list.get(i).getAccessUrl()));
            }
        }

        // Existing grid items go after the new URLs, mirroring how imageList is merged below.
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            stringImageList.addAll(bd.itemPhotos.getData());
        }

        if (imageList.size() > 0) {
            imageTempList.addAll(imageList);
        }

        // imageList is rebuilt from the merged temporary list so new ids come first, the same
        // order as the grid.
        imageList.clear();

        imageList.addAll(imageTempList);

        bd.itemPhotos.setData(stringImageList);
        // A null or empty upload list still re-sets the grid with the existing photos; the panel
        // is shown only if any remain.
        if (stringImageList.size() > 0) {
            bd.llShowPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty; photos are added through the upload row instead.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * Removes the same index from the grid and from imageList to keep them aligned, and hides the
     * panel once no attachment remains.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.removeItem(position);

        imageList.remove(position);

        if (imageList.size() <= 0) {
            bd.llShowPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; tapping a photo does nothing.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    /**
     * Mirrors the grid's drag in imageList, e.g. moving from 0 to 2 on [A, B, C] removes A to get
     * [B, C] and inserts at 2 to give [B, C, A].
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**
     * 保存退回信息  提交退货信息
     */
    private void comDialog(String title) {
        // Confirmation dialog: cancel only closes it, while confirm closes it and then calls save
        // or upDate according to mFlag.
        CommonDialogFragment.newInstance().setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");

                        tvLeft.setOnClickListener(mView -> dialogFragment.dismiss());

                        tvRight.setOnClickListener(mView -> {
                            dialogFragment.dismiss();
                            // An empty mFlag means a new application, anything else means updating
                            // the loaded record.
                            if (TextUtils.isEmpty(mFlag)) {   //保存
                                save();
                            } else {  //修改
                                upDate();
                            }
                        });
                    }
                }).setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9F, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * Drops the date helper reference once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
    }
}
