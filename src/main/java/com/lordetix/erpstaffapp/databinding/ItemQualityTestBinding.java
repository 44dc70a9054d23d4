/*
 * Binds the item_quality_test layout, whose root is a ConstraintLayout, to twenty-three child
 * views held in public final fields: two LinearLayouts, four RelativeLayouts, three ShapeTextViews
 * from the app's own view package and fourteen TextViews. Callers either inflate the layout or
 * pass an existing root to bind. Both routes end in bind, which resolves each ID in a fixed order
 * and then either builds the binding through the private constructor or throws. Holders of a
 * binding reach each view directly through its field, and getRoot returns the ConstraintLayout to
 * be placed in a container.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ShapeTextView;

public final class ItemQualityTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llJiancha;

    @NonNull
    public final RelativeLayout rlFour;

    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RelativeLayout rlThree;

    @NonNull
    public final RelativeLayout rlTwo;

    /**
     * The element under stv_go, like those under stv_go_look and stv_status, must be a
     * ShapeTextView or a subclass. findViewById's generic result is cast to the field type on
     * assignment, so a plain TextView there makes bind throw ClassCastException rather than the
     * missing-ID NullPointerException.
     */
    @NonNull
    public final ShapeTextView stvGo;

    @NonNull
    public final ShapeTextView stvGoLook;

    @NonNull
    public final ShapeTextView stvStatus;

    @NonNull
    public final TextView tvChanpingshuliang;

    @NonNull
    public final TextView tvChoujian;

    @NonNull
    public final TextView tvGoAgain;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvProductNumber;

    @NonNull
    public final TextView tvQuanjian;

    @NonNull
    public final TextView tvShoujian;

    @NonNull
    public final TextView tvSingleLook;

    @NonNull
    public final TextView tvSubmitTime;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvTjsj;

    @NonNull
    public final TextView tvXunjian;

    @NonNull
    public final TextView tvZhijianbianhao;

    @NonNull
    public final TextView tvZhijianzhuti;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument against null. The parameters follow the same order in which bind looks the
     * views up, and swapping two arguments of the same type would silently bind the wrong views.
     */
    private ItemQualityTestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llJiancha, @NonNull RelativeLayout rlFour,
            @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
            @NonNull RelativeLayout rlTwo, @NonNull ShapeTextView stvGo,
            @NonNull ShapeTextView stvGoLook, @NonNull ShapeTextView stvStatus,
            @NonNull TextView tvChanpingshuliang, @NonNull TextView tvChoujian,
            @NonNull TextView tvGoAgain, @NonNull TextView tvNumber,
            @NonNull TextView tvProductNumber, @NonNull TextView tvQuanjian,
            @NonNull TextView tvShoujian, @NonNull TextView tvSingleLook,
            @NonNull TextView tvSubmitTime, @NonNull TextView tvTheme, @NonNull TextView tvTjsj,
            @NonNull TextView tvXunjian, @NonNull TextView tvZhijianbianhao,
            @NonNull TextView tvZhijianzhuti) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.llJiancha = llJiancha;
        this.rlFour = rlFour;
        this.rlOne = rlOne;
        this.rlThree = rlThree;
        this.rlTwo = rlTwo;
        this.stvGo = stvGo;
        this.stvGoLook = stvGoLook;
        this.stvStatus = stvStatus;
        this.tvChanpingshuliang = tvChanpingshuliang;
        this.tvChoujian = tvChoujian;
        this.tvGoAgain = tvGoAgain;
        this.tvNumber = tvNumber;
        this.tvProductNumber = tvProductNumber;
        this.tvQuanjian = tvQuanjian;
        this.tvShoujian = tvShoujian;
        this.tvSingleLook = tvSingleLook;
        this.tvSubmitTime = tvSubmitTime;
        this.tvTheme = tvTheme;
        this.tvTjsj = tvTjsj;
        this.tvXunjian = tvXunjian;
        this.tvZhijianbianhao = tvZhijianbianhao;
        this.tvZhijianzhuti = tvZhijianzhuti;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so the
        // receiving container's defaults apply when the caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent lets the ConstraintLayout root get LayoutParams of the
        // parent's type. attachToRoot stays false, so the view is not added twice when
        // attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_quality_test, parent, false);
        // Only the parent reference is dereferenced here, so attachToParent set to true with a
        // null parent throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityTestBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break leaves id on the first
        // absent view. For example, with ll_btn present and ll_jiancha absent, the second check
        // breaks with id equal to R.id.ll_jiancha, and the remaining twenty-one lookups never run.
        missingId: {
            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_jiancha;
            LinearLayout llJiancha = rootView.findViewById(id);
            if (llJiancha == null) {
                break missingId;
            }

            // rl_four is checked before rl_one because the checks follow the alphabetical order of
            // the field names, not the numbers in the IDs. This order decides which ID is named
            // when several views are missing at once.
            id = R.id.rl_four;
            RelativeLayout rlFour = rootView.findViewById(id);
            if (rlFour == null) {
                break missingId;
            }

            id = R.id.rl_one;
            RelativeLayout rlOne = rootView.findViewById(id);
            if (rlOne == null) {
                break missingId;
            }

            id = R.id.rl_three;
            RelativeLayout rlThree = rootView.findViewById(id);
            if (rlThree == null) {
                break missingId;
            }

            id = R.id.rl_two;
            RelativeLayout rlTwo = rootView.findViewById(id);
            if (rlTwo == null) {
                break missingId;
            }

            id = R.id.stv_go;
            ShapeTextView stvGo = rootView.findViewById(id);
            if (stvGo == null) {
                break missingId;
            }

            id = R.id.stv_go_look;
            ShapeTextView stvGoLook = rootView.findViewById(id);
            if (stvGoLook == null) {
                break missingId;
            }

            id = R.id.stv_status;
            ShapeTextView stvStatus = rootView.findViewById(id);
            if (stvStatus == null) {
                break missingId;
            }

            id = R.id.tv_chanpingshuliang;
            TextView tvChanpingshuliang = rootView.findViewById(id);
            if (tvChanpingshuliang == null) {
                break missingId;
            }

            id = R.id.tv_choujian;
            TextView tvChoujian = rootView.findViewById(id);
            if (tvChoujian == null) {
                break missingId;
            }

            id = R.id.tv_go_again;
            TextView tvGoAgain = rootView.findViewById(id);
            if (tvGoAgain == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_product_number;
            TextView tvProductNumber = rootView.findViewById(id);
            if (tvProductNumber == null) {
                break missingId;
            }

            id = R.id.tv_quanjian;
            TextView tvQuanjian = rootView.findViewById(id);
            if (tvQuanjian == null) {
                break missingId;
            }

            id = R.id.tv_shoujian;
            TextView tvShoujian = rootView.findViewById(id);
            if (tvShoujian == null) {
                break missingId;
            }

            id = R.id.tv_single_look;
            TextView tvSingleLook = rootView.findViewById(id);
            if (tvSingleLook == null) {
                break missingId;
            }

            id = R.id.tv_submit_time;
            TextView tvSubmitTime = rootView.findViewById(id);
            if (tvSubmitTime == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = rootView.findViewById(id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tv_tjsj;
            TextView tvTjsj = rootView.findViewById(id);
            if (tvTjsj == null) {
                break missingId;
            }

            id = R.id.tv_xunjian;
            TextView tvXunjian = rootView.findViewById(id);
            if (tvXunjian == null) {
                break missingId;
            }

            id = R.id.tv_zhijianbianhao;
            TextView tvZhijianbianhao = rootView.findViewById(id);
            if (tvZhijianbianhao == null) {
                break missingId;
            }

            id = R.id.tv_zhijianzhuti;
            TextView tvZhijianzhuti = rootView.findViewById(id);
            if (tvZhijianzhuti == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException, even if all twenty-three views were found.
            return new ItemQualityTestBinding((ConstraintLayout) rootView, llBtn, llJiancha, rlFour,
                    rlOne, rlThree, rlTwo, stvGo, stvGoLook, stvStatus, tvChanpingshuliang,
                    tvChoujian, tvGoAgain, tvNumber, tvProductNumber, tvQuanjian, tvShoujian,
                    tvSingleLook, tvSubmitTime, tvTheme, tvTjsj, tvXunjian, tvZhijianbianhao,
                    tvZhijianzhuti);
        }
        // This line is reached only through a break. getResourceName expands id into
        // package:type/name text, so the message points at the exact layout ID to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
