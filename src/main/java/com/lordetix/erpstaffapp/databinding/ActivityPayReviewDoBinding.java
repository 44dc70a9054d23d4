/*
 * Looks up the views of the activity_pay_review_do layout once and holds them in typed final
 * fields, so callers can reach them without repeated ID searches. Control enters through inflate
 * or bind. inflate builds the view tree from R.layout.activity_pay_review_do and hands its root to
 * bind. bind searches that root for every required ID, in a fixed order, and calls the private
 * constructor only after each view lookup has returned non-null. A missing view stops construction
 * with a NullPointerException that names the ID, so no partly filled binding is ever returned.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * Implements ViewBinding, so generic code can reach the layout's root through getRoot without
 * knowing the concrete type. The constructor is private, so the static bind method is the only way
 * an instance is created, and each instance is tied to the single view tree it was bound against.
 */
public final class ActivityPayReviewDoBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot. Its static type is LinearLayout because bind
     * casts the root it receives. A root of any other class makes bind throw ClassCastException
     * after all the ID lookups have already succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one field declared as EditText rather than TextView. The generic findViewById call in
     * bind casts to this type, so the view under R.id.et_remark must be an EditText or a subclass
     * of it.
     */
    @NonNull
    public final EditText etRemark;

    /**
     * Holds a HeadWhiteBinding built from the view under R.id.header, not that view itself. Code
     * that needs the header's child views goes through this nested binding instead of calling
     * findViewById on the root again.
     */
    @NonNull
    public final HeadWhiteBinding header;

    /**
     * Declared as BGASortableNinePhotoLayout, a different class from the four BGANinePhotoLayout
     * fields below. Swapping the view class in the layout between the two photo widgets would make
     * the cast in bind fail.
     */
    @NonNull
    public final BGASortableNinePhotoLayout itemPhotos;

    /**
     * This and the next two LinearLayout fields are bound the same way as leaf views. Finding them
     * gives no access to their children beyond the children that have their own fields here.
     */
    @NonNull
    public final LinearLayout llInStorageRecord;

    @NonNull
    public final LinearLayout llPayAccount;

    @NonNull
    public final LinearLayout llPayDate;

    /**
     * bind only finds the two RecyclerView instances. They show no items until calling code gives
     * each one a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvContractPay;

    @NonNull
    public final RecyclerView rvShenpiJilu;

    /**
     * The four BGANinePhotoLayout fields are found by separate IDs. Each is a distinct view, even
     * though they share a type and a naming pattern.
     */
    @NonNull
    public final BGANinePhotoLayout showPhotosAccessory;

    @NonNull
    public final BGANinePhotoLayout showPhotosBill;

    @NonNull
    public final BGANinePhotoLayout showPhotosDispatchList;

    @NonNull
    public final BGANinePhotoLayout showPhotosInStorage;

    /**
     * TwoTextView comes from the app's own view package. Its API is not used here; bind only
     * checks that each ttv_ ID resolves to a view that can be cast to it.
     */
    @NonNull
    public final TwoTextView ttvContactName;

    @NonNull
    public final TwoTextView ttvContractTotal;

    @NonNull
    public final TwoTextView ttvPurchaseName;

    @NonNull
    public final TwoTextView ttvTaxAfter;

    @NonNull
    public final TwoTextView ttvTaxBefore;

    @NonNull
    public final TwoTextView ttvTaxTotal;

    /**
     * From here to the end, each field is a plain TextView. Fields, constructor parameters,
     * assignments and bind lookups all follow the same alphabetical order of names, which keeps
     * the four lists easy to compare line by line.
     */
    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountBank;

    @NonNull
    public final TextView tvAccountHolder;

    @NonNull
    public final TextView tvApplyDate;

    @NonNull
    public final TextView tvApplyDepartment;

    @NonNull
    public final TextView tvApplyName;

    @NonNull
    public final TextView tvApplyPayDate;

    @NonNull
    public final TextView tvApplyPayStages;

    @NonNull
    public final TextView tvBankNumber;

    @NonNull
    public final TextView tvBenqiPayDate;

    @NonNull
    public final TextView tvBenqiShouldMoney;

    @NonNull
    public final TextView tvBenqiStages;

    @NonNull
    public final TextView tvBenqiWeiMoney;

    @NonNull
    public final TextView tvBenqiYiMoney;

    @NonNull
    public final TextView tvBillTotalMoney;

    @NonNull
    public final TextView tvBillWeiMoney;

    @NonNull
    public final TextView tvBillYiMoney;

    @NonNull
    public final TextView tvByStageCount;

    @NonNull
    public final TextView tvByStageTitle;

    @NonNull
    public final TextView tvConPayStatus;

    @NonNull
    public final TextView tvConPayWay;

    @NonNull
    public final TextView tvContractCode;

    @NonNull
    public final TextView tvContractStatus;

    @NonNull
    public final TextView tvContractTheme;

    @NonNull
    public final TextView tvContractType;

    @NonNull
    public final TextView tvCurShouldMoney;

    @NonNull
    public final TextView tvCurWeiMoney;

    @NonNull
    public final TextView tvCurYiMoney;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvPayAccount;

    @NonNull
    public final TextView tvPayDate;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvRelevanceSupplier;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvReviewCode;

    /**
     * Declared as a TextView even though its name matches a save action. Any click handling has to
     * be attached by the code that owns this binding.
     */
    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSignDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTicketType;

    @NonNull
    public final TextView tvWeiTotalMoney;

    @NonNull
    public final TextView tvYiTotalMoney;

    @NonNull
    public final TextView tvYingTotalMoney;

    /**
     * Takes every view as a separate parameter. Many neighbouring parameters share the type
     * TextView, so passing two of them in the wrong order would still compile but would store the
     * wrong view in each field. The call in bind must keep the exact order of this list.
     */
    private ActivityPayReviewDoBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
            @NonNull HeadWhiteBinding header, @NonNull BGASortableNinePhotoLayout itemPhotos,
            @NonNull LinearLayout llInStorageRecord, @NonNull LinearLayout llPayAccount,
            @NonNull LinearLayout llPayDate, @NonNull RecyclerView rvContractPay,
            @NonNull RecyclerView rvShenpiJilu, @NonNull BGANinePhotoLayout showPhotosAccessory,
            @NonNull BGANinePhotoLayout showPhotosBill,
            @NonNull BGANinePhotoLayout showPhotosDispatchList,
            @NonNull BGANinePhotoLayout showPhotosInStorage, @NonNull TwoTextView ttvContactName,
            @NonNull TwoTextView ttvContractTotal, @NonNull TwoTextView ttvPurchaseName,
            @NonNull TwoTextView ttvTaxAfter, @NonNull TwoTextView ttvTaxBefore,
            @NonNull TwoTextView ttvTaxTotal, @NonNull TextView tvAccount,
            @NonNull TextView tvAccountBank, @NonNull TextView tvAccountHolder,
            @NonNull TextView tvApplyDate, @NonNull TextView tvApplyDepartment,
            @NonNull TextView tvApplyName, @NonNull TextView tvApplyPayDate,
            @NonNull TextView tvApplyPayStages, @NonNull TextView tvBankNumber,
            @NonNull TextView tvBenqiPayDate, @NonNull TextView tvBenqiShouldMoney,
            @NonNull TextView tvBenqiStages, @NonNull TextView tvBenqiWeiMoney,
            @NonNull TextView tvBenqiYiMoney, @NonNull TextView tvBillTotalMoney,
            @NonNull TextView tvBillWeiMoney, @NonNull TextView tvBillYiMoney,
            @NonNull TextView tvByStageCount, @NonNull TextView tvByStageTitle,
            @NonNull TextView tvConPayStatus, @NonNull TextView tvConPayWay,
            @NonNull TextView tvContractCode, @NonNull TextView tvContractStatus,
            @NonNull TextView tvContractTheme, @NonNull TextView tvContractType,
            @NonNull TextView tvCurShouldMoney, @NonNull TextView tvCurWeiMoney,
            @NonNull TextView tvCurYiMoney, @NonNull TextView tvEndDate,
            @NonNull TextView tvPayAccount, @NonNull TextView tvPayDate,
            @NonNull TextView tvPayStatus, @NonNull TextView tvRelevanceSupplier,
            @NonNull TextView tvRemark, @NonNull TextView tvReviewCode, @NonNull TextView tvSave,
            @NonNull TextView tvSignDate, @NonNull TextView tvStartDate, @NonNull TextView tvTax,
            @NonNull TextView tvTicketType, @NonNull TextView tvWeiTotalMoney,
            @NonNull TextView tvYiTotalMoney, @NonNull TextView tvYingTotalMoney) {
        // Each field is assigned exactly once here and is final afterwards. Rebinding to a new
        // view tree therefore means calling bind again for a new instance, not changing this one.
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.header = header;
        this.itemPhotos = itemPhotos;
        this.llInStorageRecord = llInStorageRecord;
        this.llPayAccount = llPayAccount;
        this.llPayDate = llPayDate;
        this.rvContractPay = rvContractPay;
        this.rvShenpiJilu = rvShenpiJilu;
        this.showPhotosAccessory = showPhotosAccessory;
        this.showPhotosBill = showPhotosBill;
        this.showPhotosDispatchList = showPhotosDispatchList;
        this.showPhotosInStorage = showPhotosInStorage;
        this.ttvContactName = ttvContactName;
        this.ttvContractTotal = ttvContractTotal;
        this.ttvPurchaseName = ttvPurchaseName;
        this.ttvTaxAfter = ttvTaxAfter;
        this.ttvTaxBefore = ttvTaxBefore;
        this.ttvTaxTotal = ttvTaxTotal;
        this.tvAccount = tvAccount;
        this.tvAccountBank = tvAccountBank;
        this.tvAccountHolder = tvAccountHolder;
        this.tvApplyDate = tvApplyDate;
        this.tvApplyDepartment = tvApplyDepartment;
        this.tvApplyName = tvApplyName;
        this.tvApplyPayDate = tvApplyPayDate;
        this.tvApplyPayStages = tvApplyPayStages;
        this.tvBankNumber = tvBankNumber;
        this.tvBenqiPayDate = tvBenqiPayDate;
        this.tvBenqiShouldMoney = tvBenqiShouldMoney;
        this.tvBenqiStages = tvBenqiStages;
        this.tvBenqiWeiMoney = tvBenqiWeiMoney;
        this.tvBenqiYiMoney = tvBenqiYiMoney;
        this.tvBillTotalMoney = tvBillTotalMoney;
        this.tvBillWeiMoney = tvBillWeiMoney;
        this.tvBillYiMoney = tvBillYiMoney;
        this.tvByStageCount = tvByStageCount;
        this.tvByStageTitle = tvByStageTitle;
        this.tvConPayStatus = tvConPayStatus;
        this.tvConPayWay = tvConPayWay;
        this.tvContractCode = tvContractCode;
        this.tvContractStatus = tvContractStatus;
        this.tvContractTheme = tvContractTheme;
        this.tvContractType = tvContractType;
        this.tvCurShouldMoney = tvCurShouldMoney;
        this.tvCurWeiMoney = tvCurWeiMoney;
        this.tvCurYiMoney = tvCurYiMoney;
        this.tvEndDate = tvEndDate;
        this.tvPayAccount = tvPayAccount;
        this.tvPayDate = tvPayDate;
        this.tvPayStatus = tvPayStatus;
        this.tvRelevanceSupplier = tvRelevanceSupplier;
        this.tvRemark = tvRemark;
        this.tvReviewCode = tvReviewCode;
        this.tvSave = tvSave;
        this.tvSignDate = tvSignDate;
        this.tvStartDate = tvStartDate;
        this.tvTax = tvTax;
        this.tvTicketType = tvTicketType;
        this.tvWeiTotalMoney = tvWeiTotalMoney;
        this.tvYiTotalMoney = tvYiTotalMoney;
        this.tvYingTotalMoney = tvYingTotalMoney;
    }

    /**
     * Returns the same LinearLayout that bind received. An activity can pass it to setContentView,
     * and it is the parent of every view held in the fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for inflating without a parent. It delegates with a null parent and
     * attachToParent false, so the root gets no layout params from any container.
     */
    @NonNull
    public static ActivityPayReviewDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because the code calls parent.addView on it directly.
     */
    @NonNull
    public static ActivityPayReviewDoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching. The parent is then used only
        // to build correct layout params, and inflate returns the layout's own root rather than
        // the parent. bind needs that root, because it casts the root to LinearLayout.
        View root = inflater.inflate(R.layout.activity_pay_review_do, parent, false);
        // Attaching is done by hand after inflation, so the View returned above is still the
        // layout root and not the parent container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-view failure from bind surfaces from this method too, after the view may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Binds an already inflated tree, for example one built by an adapter or by other inflation
     * code. rootView must be the top of the activity_pay_review_do layout, or an equivalent tree
     * that contains every ID looked up below.
     */
    @NonNull
    public static ActivityPayReviewDoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Using a labelled block with break lets each lookup exit straight to the error path
        // without nesting sixty-odd if statements. The successful path returns from inside the
        // block, so the code after the block runs only on failure.
        missingId: {
            // Each step sets id before its lookup, so id always names the view being searched when
            // a break fires. For example, if both et_remark and tv_save are absent, the loop stops
            // here and only et_remark is reported.
            id = R.id.et_remark;
            // findViewById is generic, so the assignment casts the result to EditText. It searches
            // rootView and its descendants; if an ID occurs more than once in the tree, only the
            // one view it returns is bound.
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            // Fetched as a plain View because it is the root of a nested layout. Only its presence
            // is checked here, before it is wrapped.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Wrapping happens right after the null check, before the remaining lookups. Any
            // failure raised while binding the nested header layout therefore comes before the
            // checks of the later IDs.
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            // The cast to the sortable photo layout happens on assignment. A view of the
            // non-sortable class under item_photos would fail here with ClassCastException, not
            // with the missing-view exception.
            id = R.id.item_photos;
            BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
            if (itemPhotos == null) {
                break missingId;
            }

            id = R.id.ll_in_storage_record;
            LinearLayout llInStorageRecord = rootView.findViewById(id);
            if (llInStorageRecord == null) {
                break missingId;
            }

            id = R.id.ll_pay_account;
            LinearLayout llPayAccount = rootView.findViewById(id);
            if (llPayAccount == null) {
                break missingId;
            }

            id = R.id.ll_pay_date;
            LinearLayout llPayDate = rootView.findViewById(id);
            if (llPayDate == null) {
                break missingId;
            }

            // The two RecyclerView lookups only confirm that the views are present; no adapter
            // state is created during binding.
            id = R.id.rv_contract_pay;
            RecyclerView rvContractPay = rootView.findViewById(id);
            if (rvContractPay == null) {
                break missingId;
            }

            id = R.id.rv_shenpi_jilu;
            RecyclerView rvShenpiJilu = rootView.findViewById(id);
            if (rvShenpiJilu == null) {
                break missingId;
            }

            id = R.id.show_photos_accessory;
            BGANinePhotoLayout showPhotosAccessory = rootView.findViewById(id);
            if (showPhotosAccessory == null) {
                break missingId;
            }

            id = R.id.show_photos_bill;
            BGANinePhotoLayout showPhotosBill = rootView.findViewById(id);
            if (showPhotosBill == null) {
                break missingId;
            }

            id = R.id.show_photos_dispatch_list;
            BGANinePhotoLayout showPhotosDispatchList = rootView.findViewById(id);
            if (showPhotosDispatchList == null) {
                break missingId;
            }

            id = R.id.show_photos_in_storage;
            BGANinePhotoLayout showPhotosInStorage = rootView.findViewById(id);
            if (showPhotosInStorage == null) {
                break missingId;
            }

            // The ttv_ lookups cast to TwoTextView. A plain TextView placed under one of these IDs
            // would throw ClassCastException at this point.
            id = R.id.ttv_contact_name;
            TwoTextView ttvContactName = rootView.findViewById(id);
            if (ttvContactName == null) {
                break missingId;
            }

            id = R.id.ttv_contract_total;
            TwoTextView ttvContractTotal = rootView.findViewById(id);
            if (ttvContractTotal == null) {
                break missingId;
            }

            id = R.id.ttv_purchase_name;
            TwoTextView ttvPurchaseName = rootView.findViewById(id);
            if (ttvPurchaseName == null) {
                break missingId;
            }

            id = R.id.ttv_tax_after;
            TwoTextView ttvTaxAfter = rootView.findViewById(id);
            if (ttvTaxAfter == null) {
                break missingId;
            }

            id = R.id.ttv_tax_before;
            TwoTextView ttvTaxBefore = rootView.findViewById(id);
            if (ttvTaxBefore == null) {
                break missingId;
            }

            id = R.id.ttv_tax_total;
            TwoTextView ttvTaxTotal = rootView.findViewById(id);
            if (ttvTaxTotal == null) {
                break missingId;
            }

            // The TextView lookups run in the same alphabetical order as the fields. When several
            // views are missing, that order decides which ID appears in the exception.
            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_bank;
            TextView tvAccountBank = rootView.findViewById(id);
            if (tvAccountBank == null) {
                break missingId;
            }

            id = R.id.tv_account_holder;
            TextView tvAccountHolder = rootView.findViewById(id);
            if (tvAccountHolder == null) {
                break missingId;
            }

            id = R.id.tv_apply_date;
            TextView tvApplyDate = rootView.findViewById(id);
            if (tvApplyDate == null) {
                break missingId;
            }

            id = R.id.tv_apply_department;
            TextView tvApplyDepartment = rootView.findViewById(id);
            if (tvApplyDepartment == null) {
                break missingId;
            }

            id = R.id.tv_apply_name;
            TextView tvApplyName = rootView.findViewById(id);
            if (tvApplyName == null) {
                break missingId;
            }

            id = R.id.tv_apply_pay_date;
            TextView tvApplyPayDate = rootView.findViewById(id);
            if (tvApplyPayDate == null) {
                break missingId;
            }

            id = R.id.tv_apply_pay_stages;
            TextView tvApplyPayStages = rootView.findViewById(id);
            if (tvApplyPayStages == null) {
                break missingId;
            }

            id = R.id.tv_bank_number;
            TextView tvBankNumber = rootView.findViewById(id);
            if (tvBankNumber == null) {
                break missingId;
            }

            id = R.id.tv_benqi_pay_date;
            TextView tvBenqiPayDate = rootView.findViewById(id);
            if (tvBenqiPayDate == null) {
                break missingId;
            }

            id = R.id.tv_benqi_should_money;
            TextView tvBenqiShouldMoney = rootView.findViewById(id);
            if (tvBenqiShouldMoney == null) {
                break missingId;
            }

            id = R.id.tv_benqi_stages;
            TextView tvBenqiStages = rootView.findViewById(id);
            if (tvBenqiStages == null) {
                break missingId;
            }

            id = R.id.tv_benqi_wei_money;
            TextView tvBenqiWeiMoney = rootView.findViewById(id);
            if (tvBenqiWeiMoney == null) {
                break missingId;
            }

            id = R.id.tv_benqi_yi_money;
            TextView tvBenqiYiMoney = rootView.findViewById(id);
            if (tvBenqiYiMoney == null) {
                break missingId;
            }

            id = R.id.tv_bill_total_money;
            TextView tvBillTotalMoney = rootView.findViewById(id);
            if (tvBillTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_bill_wei_money;
            TextView tvBillWeiMoney = rootView.findViewById(id);
            if (tvBillWeiMoney == null) {
                break missingId;
            }

            id = R.id.tv_bill_yi_money;
            TextView tvBillYiMoney = rootView.findViewById(id);
            if (tvBillYiMoney == null) {
                break missingId;
            }

            id = R.id.tv_by_stage_count;
            TextView tvByStageCount = rootView.findViewById(id);
            if (tvByStageCount == null) {
                break missingId;
            }

            id = R.id.tv_by_stage_title;
            TextView tvByStageTitle = rootView.findViewById(id);
            if (tvByStageTitle == null) {
                break missingId;
            }

            id = R.id.tv_con_pay_status;
            TextView tvConPayStatus = rootView.findViewById(id);
            if (tvConPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_con_pay_way;
            TextView tvConPayWay = rootView.findViewById(id);
            if (tvConPayWay == null) {
                break missingId;
            }

            id = R.id.tv_contract_code;
            TextView tvContractCode = rootView.findViewById(id);
            if (tvContractCode == null) {
                break missingId;
            }

            id = R.id.tv_contract_status;
            TextView tvContractStatus = rootView.findViewById(id);
            if (tvContractStatus == null) {
                break missingId;
            }

            id = R.id.tv_contract_theme;
            TextView tvContractTheme = rootView.findViewById(id);
            if (tvContractTheme == null) {
                break missingId;
            }

            id = R.id.tv_contract_type;
            TextView tvContractType = rootView.findViewById(id);
            if (tvContractType == null) {
                break missingId;
            }

            id = R.id.tv_cur_should_money;
            TextView tvCurShouldMoney = rootView.findViewById(id);
            if (tvCurShouldMoney == null) {
                break missingId;
            }

            id = R.id.tv_cur_wei_money;
            TextView tvCurWeiMoney = rootView.findViewById(id);
            if (tvCurWeiMoney == null) {
                break missingId;
            }

            id = R.id.tv_cur_yi_money;
            TextView tvCurYiMoney = rootView.findViewById(id);
            if (tvCurYiMoney == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_pay_account;
            TextView tvPayAccount = rootView.findViewById(id);
            if (tvPayAccount == null) {
                break missingId;
            }

            id = R.id.tv_pay_date;
            TextView tvPayDate = rootView.findViewById(id);
            if (tvPayDate == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = rootView.findViewById(id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_relevance_supplier;
            TextView tvRelevanceSupplier = rootView.findViewById(id);
            if (tvRelevanceSupplier == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_review_code;
            TextView tvReviewCode = rootView.findViewById(id);
            if (tvReviewCode == null) {
                break missingId;
            }

            // Like every other lookup, a missing tv_save is fatal. If this is the first absent
            // view, bind throws with this ID, even though none of the data views are affected.
            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_sign_date;
            TextView tvSignDate = rootView.findViewById(id);
            if (tvSignDate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tvTax = rootView.findViewById(id);
            if (tvTax == null) {
                break missingId;
            }

            id = R.id.tv_ticket_type;
            TextView tvTicketType = rootView.findViewById(id);
            if (tvTicketType == null) {
                break missingId;
            }

            id = R.id.tv_wei_total_money;
            TextView tvWeiTotalMoney = rootView.findViewById(id);
            if (tvWeiTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_yi_total_money;
            TextView tvYiTotalMoney = rootView.findViewById(id);
            if (tvYiTotalMoney == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every ID checked in this block
            // resolved to a non-null view.
            id = R.id.tv_ying_total_money;
            TextView tvYingTotalMoney = rootView.findViewById(id);
            if (tvYingTotalMoney == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all lookups pass. The arguments repeat the
            // constructor's parameter order exactly, and that order is what maps each found view
            // to its field.
            return new ActivityPayReviewDoBinding((LinearLayout) rootView, etRemark, binding_header,
                    itemPhotos, llInStorageRecord, llPayAccount, llPayDate, rvContractPay,
                    rvShenpiJilu, showPhotosAccessory, showPhotosBill, showPhotosDispatchList,
                    showPhotosInStorage, ttvContactName, ttvContractTotal, ttvPurchaseName,
                    ttvTaxAfter, ttvTaxBefore, ttvTaxTotal, tvAccount, tvAccountBank,
                    tvAccountHolder, tvApplyDate, tvApplyDepartment, tvApplyName, tvApplyPayDate,
                    tvApplyPayStages, tvBankNumber, tvBenqiPayDate, tvBenqiShouldMoney,
                    tvBenqiStages, tvBenqiWeiMoney, tvBenqiYiMoney, tvBillTotalMoney,
                    tvBillWeiMoney, tvBillYiMoney, tvByStageCount, tvByStageTitle, tvConPayStatus,
                    tvConPayWay, tvContractCode, tvContractStatus, tvContractTheme, tvContractType,
                    tvCurShouldMoney, tvCurWeiMoney, tvCurYiMoney, tvEndDate, tvPayAccount,
                    tvPayDate, tvPayStatus, tvRelevanceSupplier, tvRemark, tvReviewCode, tvSave,
                    tvSignDate, tvStartDate, tvTax, tvTicketType, tvWeiTotalMoney, tvYiTotalMoney,
                    tvYingTotalMoney);
        }
        // Turns the numeric ID left by the failed step into its full resource name, in Android's
        // package:type/entry form. For a missing tv_save that is
        // com.lordetix.erpstaffapp:id/tv_save, which is easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never have to handle a partly bound screen.
        // The message carries the resource name of the first missing view only.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
