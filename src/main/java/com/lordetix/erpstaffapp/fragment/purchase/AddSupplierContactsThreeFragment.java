/*
 * Third page of the add-supplier-contact form, covering driving licence, private car, smoking,
 * drinking and tea habits plus free-text details. getInstance packs an optional existing
 * SupplierContactsDetailsBean into the arguments; initViews reads it back, and when it is present
 * setViewValue copies its flags and texts into the views. onViewClicked flips one flag and its
 * pair of option drawables per tap. getInputValue reads the flags and text fields into an
 * AddSupplierContactsBean for the caller.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddSupplierContactsBean;
import com.lordetix.erpstaffapp.bean.SupplierContactsDetailsBean;
import com.lordetix.erpstaffapp.databinding.FragmentAddSupplierContactsThreeBinding;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

/**
 * 新增供应商联系人，第三页
 */

public class AddSupplierContactsThreeFragment extends BaseFragment<FragmentAddSupplierContactsThreeBinding> {
    /**
     * All five flags default to true and are changed only by setViewValue or by onViewClicked.
     */
    private boolean isDrivingLicense = true;//"是否有驾驶证 0否1是",
    private boolean isPrivateCar = true;//"是否有私家车 0否1是",
    private boolean isSmoke = true;//"是否抽烟  0否1是",
    private boolean isDrink = true;//    "是否喝酒  0否1是",
    private boolean isTea = true;//"是否爱喝茶 0否1是",
    /**
     * Created lazily on the first getInputValue call and then reused, so every call returns and
     * updates the same object.
     */
    private AddSupplierContactsBean addSupplierContactsBean = null;

    /**
     * Passing null stores null, which setViewValue then skips, leaving the default flags and empty
     * fields.
     */
    public static AddSupplierContactsThreeFragment getInstance(SupplierContactsDetailsBean supplierContactsDetailsBean) {
        AddSupplierContactsThreeFragment addSupplierContactsOneFragment = new AddSupplierContactsThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SupplierContactsDetailsBean", supplierContactsDetailsBean);
        addSupplierContactsOneFragment.setArguments(bundle);
        return addSupplierContactsOneFragment;
    }

    private SupplierContactsDetailsBean bean;

    @Override
    protected void initViews(View view) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // The arguments are null only when the fragment was created without getInstance; then no
        // values are preset.
        if (bundle != null) {
            bean = (SupplierContactsDetailsBean) bundle.getSerializable("SupplierContactsDetailsBean");
            setViewValue();
        }
        initClick(bd.tvDrivingLicenseYes,
                bd.tvDrivingLicenseNo,
                bd.tvSmokeNo,
                bd.tvSmokeYes,
                bd.tvDrinkYes,
                bd.tvDrinkNo,
                bd.tvTeaNo,
                bd.tvTeaYes,
                bd.tvPrivateCarNo,
                bd.tvPrivateCarYes);
    }


    /**
     * Each case sets its flag and then redraws both options of the pair, so exactly one of them
     * shows the selected drawable; ids not listed leave everything unchanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_driving_license_yes: //有
                isDrivingLicense = true;
                initSelect(bd.tvDrivingLicenseYes, true);
                initSelect(bd.tvDrivingLicenseNo, false);
                break;
            case R.id.tv_driving_license_no: //没有
                isDrivingLicense = false;
                initSelect(bd.tvDrivingLicenseYes, false);
                initSelect(bd.tvDrivingLicenseNo, true);
                break;
            case R.id.tv_private_car_yes: //有
                isPrivateCar = true;
                initSelect(bd.tvPrivateCarYes, true);
                initSelect(bd.tvPrivateCarNo, false);
                break;
            case R.id.tv_private_car_no: //没有
                isPrivateCar = false;
                initSelect(bd.tvPrivateCarYes, false);
                initSelect(bd.tvPrivateCarNo, true);
                break;
            case R.id.tv_smoke_yes:
                isSmoke = true;
                initSelect(bd.tvSmokeYes, true);
                initSelect(bd.tvSmokeNo, false);
                break;
            case R.id.tv_smoke_no:
                isSmoke = false;
                initSelect(bd.tvSmokeYes, false);
                initSelect(bd.tvSmokeNo, true);
                break;
            case R.id.tv_drink_yes:
                isDrink = true;
                initSelect(bd.tvDrinkYes, true);
                initSelect(bd.tvDrinkNo, false);
                break;
            case R.id.tv_drink_no:
                isDrink = false;
                initSelect(bd.tvDrinkYes, false);
                initSelect(bd.tvDrinkNo, true);
                break;
            case R.id.tv_tea_yes:
                isTea = true;
                initSelect(bd.tvTeaYes, true);
                initSelect(bd.tvTeaNo, false);
                break;
            case R.id.tv_tea_no:
                isTea = false;
                initSelect(bd.tvTeaYes, false);
                initSelect(bd.tvTeaNo, true);
                break;
        }
    }

    /**
     * Swaps the left compound drawable between the selected and unselected images. It needs an
     * attached context, because getContext supplies the drawables.
     */
    private void initSelect(TextView textView, boolean isTrue) {
        if (isTrue)
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.selected2), null, null, null);
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.noselect2), null, null, null);
    }


    public AddSupplierContactsBean getInputValue() {
        // Returns null when the fragment is not attached, so callers must handle a null result
        // before reading it.
        if (getContext() == null) {
            return null;
        }
        if (addSupplierContactsBean == null) {
            addSupplierContactsBean = new AddSupplierContactsBean();
        }
        // Booleans become 1 or 0; for example, a tap on the no option for driving licence leads to
        // setDrive(0).
        addSupplierContactsBean.setDrive(isDrivingLicense ? 1 : 0);
        addSupplierContactsBean.setCar(isPrivateCar ? 1 : 0);
        // Text fields are trimmed, so input made only of spaces is sent as an empty string.
        addSupplierContactsBean.setCarModel(bd.etCarModel.getText().toString().trim());
        addSupplierContactsBean.setCarColor(bd.etCarColour.getText().toString().trim());
        addSupplierContactsBean.setCarLicense(bd.etCarPlate.getText().toString().trim());
        addSupplierContactsBean.setSmoke(isSmoke ? 1 : 0);
        addSupplierContactsBean.setCigarettes(bd.etSmokeType.getText().toString().trim());
        addSupplierContactsBean.setWine(isDrink ? 1 : 0);
        addSupplierContactsBean.setWines(bd.etDrinkType.getText().toString().trim());
        // The drink amount field is taken as plain text with no number check.
        addSupplierContactsBean.setCapacityLiquor(bd.etDrinkAmount.getText().toString().trim());
        addSupplierContactsBean.setTea(isTea ? 1 : 0);
        addSupplierContactsBean.setTeas(bd.etTeaType.getText().toString().trim());
        addSupplierContactsBean.setHobby(bd.etIdiosyncrasy.getText().toString().trim());
        return addSupplierContactsBean;
    }

    private void setViewValue() {
        // Each flag is set first and then drives both option drawables, keeping the field and the
        // display in step.
        if (bean != null) {
            isDrivingLicense = bean.isDrive();
            initSelect(bd.tvDrivingLicenseYes, isDrivingLicense);
            initSelect(bd.tvDrivingLicenseNo, !isDrivingLicense);

            isPrivateCar = bean.isCar();
            initSelect(bd.tvPrivateCarYes, isPrivateCar);
            initSelect(bd.tvPrivateCarNo, !isPrivateCar);

            // TextUtils.isEmpty also covers null, so a missing value clears the field to an empty
            // string.
            bd.etCarModel.setText(TextUtils.isEmpty(bean.getCarModel()) ? "" : bean.getCarModel());
            bd.etCarColour.setText(TextUtils.isEmpty(bean.getCarColor()) ? "" : bean.getCarColor());
            bd.etCarPlate.setText(TextUtils.isEmpty(bean.getCarLicense()) ? "" : bean.getCarLicense());

            isSmoke = bean.isSmoke();
            initSelect(bd.tvSmokeYes, isSmoke);
            initSelect(bd.tvSmokeNo, !isSmoke);
            bd.etSmokeType.setText(TextUtils.isEmpty(bean.getCigarettes()) ? "" : bean.getCigarettes());

            isDrink = bean.isWine();
            initSelect(bd.tvDrinkYes, isDrink);
            initSelect(bd.tvDrinkNo, !isDrink);
            bd.etDrinkType.setText(TextUtils.isEmpty(bean.getWines()) ? "" : bean.getWines());
            // The drink amount goes back out unchanged apart from the trimming in getInputValue.
            bd.etDrinkAmount.setText(TextUtils.isEmpty(bean.getCapacityLiquor()) ? "" : bean.getCapacityLiquor());

            isTea = bean.isTea();
            initSelect(bd.tvTeaYes, isTea);
            initSelect(bd.tvTeaNo, !isTea);
            bd.etTeaType.setText(TextUtils.isEmpty(bean.getTeas()) ? "" : bean.getTeas());

            // Hobby text is shown in the idiosyncrasy field, which getInputValue reads back into
            // setHobby.
            bd.etIdiosyncrasy.setText(TextUtils.isEmpty(bean.getHobby()) ? "" : bean.getHobby());
        }
    }

}
