/*
 * Inflates or wraps the client info screen layout and gives callers direct, typed references to
 * its views in one object. Either inflate overload loads R.layout.activity_client_info and passes
 * the root to bind, and bind can also be called alone on a view that is already inflated. bind
 * looks up each required id under the root, stops at the first one it cannot find and throws a
 * NullPointerException naming it, so an instance exists only when every referenced view was found.
 * The header view is wrapped in its own HeadWhite2Binding, and the root must be a LinearLayout
 * because bind casts it. Instances hold no state beyond the final references set once in the
 * private constructor.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lordetix.erpstaffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClientInfoBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is the same View that was passed to bind, cast
     * to LinearLayout, so it is never a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once from bind, where its lookup succeeded, so
     * callers can use it without null checks for the life of this object. The references point at
     * the live views in the tree, so changing them changes what is on screen.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout flPicture;

    /**
     * Unlike the other fields this holds a binding, not a view. bind finds the view under
     * R.id.header and passes it to HeadWhite2Binding.bind, so views inside the header are reached
     * through that object's own fields.
     */
    @NonNull
    public final HeadWhite2Binding header;

    /**
     * Found by id like the others. This class sets no adapter or layout manager on it, so the
     * screen code must supply both before it shows any items.
     */
    @NonNull
    public final RecyclerView itemRecycle;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivZhankai;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llFujian;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Stored beside materialViewPager, but this class does not link the two, so any syncing of
     * indicator and pages is left to the caller.
     */
    @NonNull
    public final MagicIndicator materialIndicator;

    /**
     * No adapter is set here, and a ViewPager2 needs one from the caller before it shows pages.
     */
    @NonNull
    public final ViewPager2 materialViewPager;

    @NonNull
    public final RelativeLayout rlZhankai;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountBank;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvBankAddress;

    @NonNull
    public final TextView tvBankNumber;

    @NonNull
    public final TextView tvBankTel;

    @NonNull
    public final TextView tvBeRefunded;

    @NonNull
    public final TextView tvBilling;

    @NonNull
    public final TextView tvClientRegion;

    @NonNull
    public final TextView tvClientSource;

    @NonNull
    public final TextView tvClientType;

    @NonNull
    public final TextView tvClientWorth;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvConsignment;

    @NonNull
    public final TextView tvControlUser;

    @NonNull
    public final TextView tvCooperationProspect;

    @NonNull
    public final TextView tvCooperationStatus;

    @NonNull
    public final TextView tvCreditLevel;

    @NonNull
    public final TextView tvCustomerDescribe;

    @NonNull
    public final TextView tvCustomerEmail;

    @NonNull
    public final TextView tvDetailedAddr;

    @NonNull
    public final TextView tvExpressAddr;

    @NonNull
    public final TextView tvFollowUp;

    @NonNull
    public final TextView tvFujian;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvLegalPerson;

    @NonNull
    public final TextView tvMobilePhone;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final TextView tvOfferTactics;

    /**
     * Field names follow the ids with underscores turned to camel case, as bind shows:
     * R.id.tv_order_Total_price becomes tvOrderTotalPrice, while R.id.mCollapsingToolbarLayout
     * keeps its name as it stands.
     */
    @NonNull
    public final TextView tvOrderTotalPrice;

    @NonNull
    public final TextView tvOrderVolume;

    @NonNull
    public final TextView tvOrganizationCode;

    @NonNull
    public final TextView tvPaymentCollection;

    @NonNull
    public final TextView tvRegisterAddr;

    @NonNull
    public final TextView tvRegisterCapital;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvSaleName;

    @NonNull
    public final TextView tvSalePhone;

    @NonNull
    public final TextView tvShareholder;

    @NonNull
    public final TextView tvStaffNum;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTaxNumber;

    @NonNull
    public final TextView tvTaxpayerIdentifier;

    @NonNull
    public final TextView tvTotalRefund;

    @NonNull
    public final TextView tvUnifySocietyCode;

    @NonNull
    public final TextView tvWebsite;

    /**
     * Last field, and bind looks it up last as well, so a layout missing only tv_zhankai still
     * runs every earlier lookup before it throws.
     */
    @NonNull
    public final TextView tvZhankai;

    private ActivityClientInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flPicture,
            @NonNull HeadWhite2Binding header, @NonNull RecyclerView itemRecycle,
            @NonNull ImageView ivLogo, @NonNull ImageView ivZhankai, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llFujian, @NonNull LinearLayout llSubmit,
            @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
            @NonNull MagicIndicator materialIndicator, @NonNull ViewPager2 materialViewPager,
            @NonNull RelativeLayout rlZhankai, @NonNull TextView tvAccount,
            @NonNull TextView tvAccountBank, @NonNull TextView tvAccountName,
            @NonNull TextView tvBankAddress, @NonNull TextView tvBankNumber,
            @NonNull TextView tvBankTel, @NonNull TextView tvBeRefunded,
            @NonNull TextView tvBilling, @NonNull TextView tvClientRegion,
            @NonNull TextView tvClientSource, @NonNull TextView tvClientType,
            @NonNull TextView tvClientWorth, @NonNull TextView tvCompanyName,
            @NonNull TextView tvConsignment, @NonNull TextView tvControlUser,
            @NonNull TextView tvCooperationProspect, @NonNull TextView tvCooperationStatus,
            @NonNull TextView tvCreditLevel, @NonNull TextView tvCustomerDescribe,
            @NonNull TextView tvCustomerEmail, @NonNull TextView tvDetailedAddr,
            @NonNull TextView tvExpressAddr, @NonNull TextView tvFollowUp, @NonNull TextView tvFujian,
            @NonNull TextView tvIndustry, @NonNull TextView tvLegalPerson,
            @NonNull TextView tvMobilePhone, @NonNull TextView tvName, @NonNull TextView tvOffer,
            @NonNull TextView tvOfferTactics, @NonNull TextView tvOrderTotalPrice,
            @NonNull TextView tvOrderVolume, @NonNull TextView tvOrganizationCode,
            @NonNull TextView tvPaymentCollection, @NonNull TextView tvRegisterAddr,
            @NonNull TextView tvRegisterCapital, @NonNull TextView tvRemarks,
            @NonNull TextView tvSaleName, @NonNull TextView tvSalePhone,
            @NonNull TextView tvShareholder, @NonNull TextView tvStaffNum,
            @NonNull TextView tvSubmit, @NonNull TextView tvTaxNumber,
            @NonNull TextView tvTaxpayerIdentifier, @NonNull TextView tvTotalRefund,
            @NonNull TextView tvUnifySocietyCode, @NonNull TextView tvWebsite,
            @NonNull TextView tvZhankai) {
        // Plain field stores with no checks or side effects. Their order does not matter, because
        // nothing reads a field until the constructor returns.
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.flPicture = flPicture;
        this.header = header;
        this.itemRecycle = itemRecycle;
        this.ivLogo = ivLogo;
        this.ivZhankai = ivZhankai;
        this.llBottom = llBottom;
        this.llBtn = llBtn;
        this.llContent = llContent;
        this.llFujian = llFujian;
        this.llSubmit = llSubmit;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.materialIndicator = materialIndicator;
        this.materialViewPager = materialViewPager;
        this.rlZhankai = rlZhankai;
        this.tvAccount = tvAccount;
        this.tvAccountBank = tvAccountBank;
        this.tvAccountName = tvAccountName;
        this.tvBankAddress = tvBankAddress;
        this.tvBankNumber = tvBankNumber;
        this.tvBankTel = tvBankTel;
        this.tvBeRefunded = tvBeRefunded;
        this.tvBilling = tvBilling;
        this.tvClientRegion = tvClientRegion;
        this.tvClientSource = tvClientSource;
        this.tvClientType = tvClientType;
        this.tvClientWorth = tvClientWorth;
        this.tvCompanyName = tvCompanyName;
        this.tvConsignment = tvConsignment;
        this.tvControlUser = tvControlUser;
        this.tvCooperationProspect = tvCooperationProspect;
        this.tvCooperationStatus = tvCooperationStatus;
        this.tvCreditLevel = tvCreditLevel;
        this.tvCustomerDescribe = tvCustomerDescribe;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvDetailedAddr = tvDetailedAddr;
        this.tvExpressAddr = tvExpressAddr;
        this.tvFollowUp = tvFollowUp;
        this.tvFujian = tvFujian;
        this.tvIndustry = tvIndustry;
        this.tvLegalPerson = tvLegalPerson;
        this.tvMobilePhone = tvMobilePhone;
        this.tvName = tvName;
        this.tvOffer = tvOffer;
        this.tvOfferTactics = tvOfferTactics;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
        this.tvOrderVolume = tvOrderVolume;
        this.tvOrganizationCode = tvOrganizationCode;
        this.tvPaymentCollection = tvPaymentCollection;
        this.tvRegisterAddr = tvRegisterAddr;
        this.tvRegisterCapital = tvRegisterCapital;
        this.tvRemarks = tvRemarks;
        this.tvSaleName = tvSaleName;
        this.tvSalePhone = tvSalePhone;
        this.tvShareholder = tvShareholder;
        this.tvStaffNum = tvStaffNum;
        this.tvSubmit = tvSubmit;
        this.tvTaxNumber = tvTaxNumber;
        this.tvTaxpayerIdentifier = tvTaxpayerIdentifier;
        this.tvTotalRefund = tvTotalRefund;
        this.tvUnifySocietyCode = tvUnifySocietyCode;
        this.tvWebsite = tvWebsite;
        this.tvZhankai = tvZhankai;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
     * cast, for example to pass to setContentView.
     */
    @NonNull

    @Override
    public LinearLayout getRoot() {
        // Returns the stored reference rather than doing a fresh lookup, so repeated calls give
        // the same view.
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). The layout gets no parent, so the root's
     * layout_ attributes in the XML are not turned into LayoutParams, and the result is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. When attachToParent is true, parent must not be
     * null, since addView is called on it.
     */
    @NonNull
    public static ActivityClientInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, yet parent is still passed so LayoutInflater can
        // build LayoutParams for the root from it. Attaching is done by hand on the next lines, so
        // this call always returns the inflated root; if inflate attached the view itself, it
        // would return parent instead.
        View root = inflater.inflate(R.layout.activity_client_info, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent, using the LayoutParams set during
            // inflation.
            parent.addView(root);
        }
        // bind is given the inflated root, not parent, so the lookups stay within this layout's
        // own tree even when it has just been added to a larger one.
        return bind(root);
    }

    /**
     * Wraps a view that already holds this layout. The view must be a LinearLayout, or the cast
     * before the constructor call throws ClassCastException after all the lookups have already
     * succeeded. findViewById searches the view and all its descendants, so a required view may
     * sit at any depth.
     */
    @NonNull
    public static ActivityClientInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing ends the lookup.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and jump to the throw
        // at the end with a single break. id is declared outside the block so the failing id
        // survives the jump.
        missingId: {
            // id is reassigned before every lookup, so at any break it holds exactly the id that
            // came back null. Example: if ll_btn is absent, appbar through ll_bottom are found, id
            // becomes R.id.ll_btn, findViewById returns null, and the break leaves id pointing at
            // ll_btn for the message.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            // Looked up under rootView like every view here, not under appbar, so how the two are
            // nested in the XML does not affect the lookup.
            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.fl_picture;
            FrameLayout flPicture = rootView.findViewById(id);
            if (flPicture == null) {
                break missingId;
            }

            // Found as a plain View rather than a typed one, because only HeadWhite2Binding needs
            // its type. The null check comes first, so HeadWhite2Binding.bind is only handed a
            // view that exists.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Built right away, before the remaining lookups, so headerBinding is ready for the
            // constructor call at the end of the block.
            HeadWhite2Binding headerBinding = HeadWhite2Binding.bind(header);

            id = R.id.item_recycle;
            RecyclerView itemRecycle = rootView.findViewById(id);
            if (itemRecycle == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_zhankai;
            ImageView ivZhankai = rootView.findViewById(id);
            if (ivZhankai == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_fujian;
            LinearLayout llFujian = rootView.findViewById(id);
            if (llFujian == null) {
                break missingId;
            }

            id = R.id.ll_submit;
            LinearLayout llSubmit = rootView.findViewById(id);
            if (llSubmit == null) {
                break missingId;
            }

            id = R.id.mCollapsingToolbarLayout;
            CollapsingToolbarLayout mCollapsingToolbarLayout = rootView.findViewById(id);
            if (mCollapsingToolbarLayout == null) {
                break missingId;
            }

            // findViewById's generic return is inferred as the declared local type. A view with
            // this id but of some other class would therefore fail here with ClassCastException,
            // not with the missing-view message.
            id = R.id.material_indicator;
            MagicIndicator materialIndicator = rootView.findViewById(id);
            if (materialIndicator == null) {
                break missingId;
            }

            id = R.id.materialViewPager;
            ViewPager2 materialViewPager = rootView.findViewById(id);
            if (materialViewPager == null) {
                break missingId;
            }

            id = R.id.rl_zhankai;
            RelativeLayout rlZhankai = rootView.findViewById(id);
            if (rlZhankai == null) {
                break missingId;
            }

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

            id = R.id.tv_account_name;
            TextView tvAccountName = rootView.findViewById(id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_bank_address;
            TextView tvBankAddress = rootView.findViewById(id);
            if (tvBankAddress == null) {
                break missingId;
            }

            id = R.id.tv_bank_number;
            TextView tvBankNumber = rootView.findViewById(id);
            if (tvBankNumber == null) {
                break missingId;
            }

            id = R.id.tv_bank_tel;
            TextView tvBankTel = rootView.findViewById(id);
            if (tvBankTel == null) {
                break missingId;
            }

            id = R.id.tv_be_refunded;
            TextView tvBeRefunded = rootView.findViewById(id);
            if (tvBeRefunded == null) {
                break missingId;
            }

            id = R.id.tv_billing;
            TextView tvBilling = rootView.findViewById(id);
            if (tvBilling == null) {
                break missingId;
            }

            id = R.id.tv_client_region;
            TextView tvClientRegion = rootView.findViewById(id);
            if (tvClientRegion == null) {
                break missingId;
            }

            id = R.id.tv_client_source;
            TextView tvClientSource = rootView.findViewById(id);
            if (tvClientSource == null) {
                break missingId;
            }

            id = R.id.tv_client_type;
            TextView tvClientType = rootView.findViewById(id);
            if (tvClientType == null) {
                break missingId;
            }

            id = R.id.tv_client_worth;
            TextView tvClientWorth = rootView.findViewById(id);
            if (tvClientWorth == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_consignment;
            TextView tvConsignment = rootView.findViewById(id);
            if (tvConsignment == null) {
                break missingId;
            }

            id = R.id.tv_control_user;
            TextView tvControlUser = rootView.findViewById(id);
            if (tvControlUser == null) {
                break missingId;
            }

            id = R.id.tv_cooperation_prospect;
            TextView tvCooperationProspect = rootView.findViewById(id);
            if (tvCooperationProspect == null) {
                break missingId;
            }

            id = R.id.tv_cooperation_status;
            TextView tvCooperationStatus = rootView.findViewById(id);
            if (tvCooperationStatus == null) {
                break missingId;
            }

            id = R.id.tv_credit_level;
            TextView tvCreditLevel = rootView.findViewById(id);
            if (tvCreditLevel == null) {
                break missingId;
            }

            id = R.id.tv_customer_describe;
            TextView tvCustomerDescribe = rootView.findViewById(id);
            if (tvCustomerDescribe == null) {
                break missingId;
            }

            id = R.id.tv_customer_email;
            TextView tvCustomerEmail = rootView.findViewById(id);
            if (tvCustomerEmail == null) {
                break missingId;
            }

            id = R.id.tv_detailed_addr;
            TextView tvDetailedAddr = rootView.findViewById(id);
            if (tvDetailedAddr == null) {
                break missingId;
            }

            id = R.id.tv_express_addr;
            TextView tvExpressAddr = rootView.findViewById(id);
            if (tvExpressAddr == null) {
                break missingId;
            }

            id = R.id.tv_follow_up;
            TextView tvFollowUp = rootView.findViewById(id);
            if (tvFollowUp == null) {
                break missingId;
            }

            id = R.id.tv_fujian;
            TextView tvFujian = rootView.findViewById(id);
            if (tvFujian == null) {
                break missingId;
            }

            id = R.id.tv_industry;
            TextView tvIndustry = rootView.findViewById(id);
            if (tvIndustry == null) {
                break missingId;
            }

            id = R.id.tv_legal_person;
            TextView tvLegalPerson = rootView.findViewById(id);
            if (tvLegalPerson == null) {
                break missingId;
            }

            id = R.id.tv_mobile_phone;
            TextView tvMobilePhone = rootView.findViewById(id);
            if (tvMobilePhone == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_offer;
            TextView tvOffer = rootView.findViewById(id);
            if (tvOffer == null) {
                break missingId;
            }

            id = R.id.tv_offer_tactics;
            TextView tvOfferTactics = rootView.findViewById(id);
            if (tvOfferTactics == null) {
                break missingId;
            }

            // The id keeps its capital T as it stands in the resource, while the field is
            // tvOrderTotalPrice. Ids are matched exactly, so renaming the resource means changing
            // this line too.
            id = R.id.tv_order_Total_price;
            TextView tvOrderTotalPrice = rootView.findViewById(id);
            if (tvOrderTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_volume;
            TextView tvOrderVolume = rootView.findViewById(id);
            if (tvOrderVolume == null) {
                break missingId;
            }

            id = R.id.tv_organization_code;
            TextView tvOrganizationCode = rootView.findViewById(id);
            if (tvOrganizationCode == null) {
                break missingId;
            }

            id = R.id.tv_payment_collection;
            TextView tvPaymentCollection = rootView.findViewById(id);
            if (tvPaymentCollection == null) {
                break missingId;
            }

            id = R.id.tv_register_addr;
            TextView tvRegisterAddr = rootView.findViewById(id);
            if (tvRegisterAddr == null) {
                break missingId;
            }

            id = R.id.tv_register_capital;
            TextView tvRegisterCapital = rootView.findViewById(id);
            if (tvRegisterCapital == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView tvRemarks = rootView.findViewById(id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_sale_name;
            TextView tvSaleName = rootView.findViewById(id);
            if (tvSaleName == null) {
                break missingId;
            }

            id = R.id.tv_sale_phone;
            TextView tvSalePhone = rootView.findViewById(id);
            if (tvSalePhone == null) {
                break missingId;
            }

            id = R.id.tv_shareholder;
            TextView tvShareholder = rootView.findViewById(id);
            if (tvShareholder == null) {
                break missingId;
            }

            id = R.id.tv_staff_num;
            TextView tvStaffNum = rootView.findViewById(id);
            if (tvStaffNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tax_number;
            TextView tvTaxNumber = rootView.findViewById(id);
            if (tvTaxNumber == null) {
                break missingId;
            }

            id = R.id.tv_taxpayer_identifier;
            TextView tvTaxpayerIdentifier = rootView.findViewById(id);
            if (tvTaxpayerIdentifier == null) {
                break missingId;
            }

            id = R.id.tv_total_refund;
            TextView tvTotalRefund = rootView.findViewById(id);
            if (tvTotalRefund == null) {
                break missingId;
            }

            id = R.id.tv_unify_society_code;
            TextView tvUnifySocietyCode = rootView.findViewById(id);
            if (tvUnifySocietyCode == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = rootView.findViewById(id);
            if (tvWebsite == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every id in the block was found.
            id = R.id.tv_zhankai;
            TextView tvZhankai = rootView.findViewById(id);
            if (tvZhankai == null) {
                break missingId;
            }

            // This cast is the only check that the root is a LinearLayout. The arguments must stay
            // in constructor parameter order, with headerBinding in place of the raw header view.
            return new ActivityClientInfoBinding((LinearLayout) rootView, appbar, coordinator,
                    flPicture, headerBinding, itemRecycle, ivLogo, ivZhankai, llBottom, llBtn,
                    llContent, llFujian, llSubmit, mCollapsingToolbarLayout, materialIndicator,
                    materialViewPager, rlZhankai, tvAccount, tvAccountBank, tvAccountName,
                    tvBankAddress, tvBankNumber, tvBankTel, tvBeRefunded, tvBilling,
                    tvClientRegion, tvClientSource, tvClientType, tvClientWorth, tvCompanyName,
                    tvConsignment, tvControlUser, tvCooperationProspect, tvCooperationStatus,
                    tvCreditLevel, tvCustomerDescribe, tvCustomerEmail, tvDetailedAddr,
                    tvExpressAddr, tvFollowUp, tvFujian, tvIndustry, tvLegalPerson, tvMobilePhone,
                    tvName, tvOffer, tvOfferTactics, tvOrderTotalPrice, tvOrderVolume,
                    tvOrganizationCode, tvPaymentCollection, tvRegisterAddr, tvRegisterCapital,
                    tvRemarks, tvSaleName, tvSalePhone, tvShareholder, tvStaffNum, tvSubmit,
                    tvTaxNumber, tvTaxpayerIdentifier, tvTotalRefund, tvUnifySocietyCode, tvWebsite,
                    tvZhankai);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns that id into a full name of the form package:type/entry, ending in id/ll_btn for
        // the example above, so the message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind's @NonNull result holds and the failure comes
        // at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
