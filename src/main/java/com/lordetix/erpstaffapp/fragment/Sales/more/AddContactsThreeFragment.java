/*
 * Shows one page of a contact form that covers driving licence, private car, smoking, drinking and
 * tea habits, with free-text boxes beside them. The ContactsInfoBean given to getInstance is read
 * back from the arguments when the views are set up and copied into five yes/no flags and the text
 * boxes. Taps on the Yes/No labels then change those flags and their icons, and getInputValue
 * copies the flags, as 1 or 0, and the trimmed texts into an AddContactsBean that the fragment
 * keeps and reuses.
 */
package com.lordetix.erpstaffapp.fragment.Sales.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddContactsBean;
import com.lordetix.erpstaffapp.bean.ContactsInfoBean;
import com.lordetix.erpstaffapp.databinding.FragmentAddContactsThreeBinding;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

public class AddContactsThreeFragment extends BaseFragment<FragmentAddContactsThreeBinding> {

    private ContactsInfoBean bean;
    /**
     * The five flags hold the current choice of each Yes/No pair. They start true and change only
     * through setViewValue or a tap.
     */
    private boolean isDrivingLicense = true;
    private boolean isPrivateCar = true;
    private boolean isSmoke = true;
    private boolean isDrink = true;
    private boolean isTea = true;
    /**
     * Created on the first getInputValue call and returned again on later calls, so every caller
     * gets the same object with its fields refreshed.
     */
    private AddContactsBean addContactsBean = null;

    /**
     * Stores the bean in the arguments under the key "ContactsInfoBean", which initData reads
     * back, so the key must match in both places. A null bean leaves the form unfilled.
     */
    public static AddContactsThreeFragment getInstance(ContactsInfoBean bean) {
        AddContactsThreeFragment fragment = new AddContactsThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ContactsInfoBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        initData();
        // Passes the ten Yes/No labels, two for each flag, to initClick; onClick below switches on
        // exactly these ids.
        initClick(bd.tvDrivingLicenseYes, bd.tvDrivingLicenseNo, bd.tvSmokeNo, bd.tvSmokeYes, bd.tvDrinkYes, bd.tvDrinkNo, bd.tvTeaYes, bd.tvTeaNo, bd.tvPrivateCarNo, bd.tvPrivateCarYes);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, bean stays null, the flags keep their true defaults and the text
        // boxes keep what the layout gives them.
        if (bundle != null) {
            this.bean = (ContactsInfoBean) bundle.getSerializable("ContactsInfoBean");
            setViewValue();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case sets one flag, then marks the tapped label selected and its partner
        // unselected, so a pair's icons match its flag. For example, tapping tv_smoke_no sets
        // isSmoke false, gives tvSmokeYes the noselect2 icon and gives tvSmokeNo the selected2
        // icon. Other ids change nothing.
        switch (view.getId()) {
            case R.id.tv_drink_no:
                isDrink = false;
                initSelect(bd.tvDrinkYes, false);
                initSelect(bd.tvDrinkNo, true);
                break;
            case R.id.tv_drink_yes:
                isDrink = true;
                initSelect(bd.tvDrinkYes, true);
                initSelect(bd.tvDrinkNo, false);
                break;
            case R.id.tv_driving_license_no:
                isDrivingLicense = false;
                initSelect(bd.tvDrivingLicenseYes, false);
                initSelect(bd.tvDrivingLicenseNo, true);
                break;
            case R.id.tv_driving_license_yes:
                isDrivingLicense = true;
                initSelect(bd.tvDrivingLicenseYes, true);
                initSelect(bd.tvDrivingLicenseNo, false);
                break;
            case R.id.tv_private_car_no:
                isPrivateCar = false;
                initSelect(bd.tvPrivateCarYes, false);
                initSelect(bd.tvPrivateCarNo, true);
                break;
            case R.id.tv_private_car_yes:
                isPrivateCar = true;
                initSelect(bd.tvPrivateCarYes, true);
                initSelect(bd.tvPrivateCarNo, false);
                break;
            case R.id.tv_smoke_no:
                isSmoke = false;
                initSelect(bd.tvSmokeYes, false);
                initSelect(bd.tvSmokeNo, true);
                break;
            case R.id.tv_smoke_yes:
                isSmoke = true;
                initSelect(bd.tvSmokeYes, true);
                initSelect(bd.tvSmokeNo, false);
                break;
            case R.id.tv_tea_no:
                isTea = false;
                initSelect(bd.tvTeaYes, false);
                initSelect(bd.tvTeaNo, true);
                break;
            case R.id.tv_tea_yes:
                isTea = true;
                initSelect(bd.tvTeaYes, true);
                initSelect(bd.tvTeaNo, false);
                break;
            default:
                break;
        }
    }

    /**
     * Puts selected2 or noselect2 on the label's left at the drawable's own size; the three nulls
     * clear any top, right or bottom drawable.
     */
    private void initSelect(TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.selected2), null, null, null);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.noselect2), null, null, null);
        }
    }

    /**
     * Returns null while the fragment has no context, so callers must check for null. Otherwise
     * each call overwrites the fields it sets: a true flag becomes 1 and a false one 0, and text
     * is trimmed, so "  Red " is stored as "Red". Fields this page does not set keep their earlier
     * values.
     */
    public AddContactsBean getInputValue() {
        if (getContext() == null) return null;
        if (addContactsBean == null)
            addContactsBean = new AddContactsBean();
        addContactsBean.setDrivingLicense(isDrivingLicense ? 1 : 0);
        addContactsBean.setPrivateCar(isPrivateCar ? 1 : 0);
        addContactsBean.setCarModel(bd.etCarModel.getText().toString().trim());
        addContactsBean.setCarColour(bd.etCarColour.getText().toString().trim());
        addContactsBean.setCarPlate(bd.etCarPlate.getText().toString().trim());
        addContactsBean.setIsSmoke(isSmoke ? 1 : 0);
        addContactsBean.setSmokeType(bd.etSmokeType.getText().toString().trim());
        addContactsBean.setIsDrink(isDrink ? 1 : 0);
        addContactsBean.setDrinkType(bd.etDrinkType.getText().toString().trim());
        addContactsBean.setDrinkAmount(bd.etDrinkAmount.getText().toString().trim());
        addContactsBean.setTea(isTea ? 1 : 0);
        addContactsBean.setTeaType(bd.etTeaType.getText().toString().trim());
        addContactsBean.setIdiosyncrasy(bd.etIdiosyncrasy.getText().toString().trim());
        return addContactsBean;
    }

    /**
     * Does nothing for a null bean. Each flag is set from whether the bean's matching int equals
     * 0; the Yes label then shows selected when the flag is true and the No label when it is
     * false. Null or empty strings go into the boxes as empty text.
     */
    private void setViewValue() {
        if (bean != null) {
            isDrivingLicense = bean.getDrivingLicense() == 0;
            initSelect(bd.tvDrivingLicenseYes, isDrivingLicense);
            initSelect(bd.tvDrivingLicenseNo, !isDrivingLicense);
            isPrivateCar = bean.getPrivateCar() == 0;
            initSelect(bd.tvPrivateCarYes, isPrivateCar);
            initSelect(bd.tvPrivateCarNo, !isPrivateCar);
            bd.etCarModel.setText(TextUtils.isEmpty(bean.getCarModel()) ? "" : bean.getCarModel());
            bd.etCarColour.setText(TextUtils.isEmpty(bean.getCarColour()) ? "" : bean.getCarColour());
            bd.etCarPlate.setText(TextUtils.isEmpty(bean.getCarPlate()) ? "" : bean.getCarPlate());
            isSmoke = bean.getIsSmoke() == 0;
            initSelect(bd.tvSmokeYes, isSmoke);
            initSelect(bd.tvSmokeNo, !isSmoke);
            bd.etSmokeType.setText(TextUtils.isEmpty(bean.getSmokeType()) ? "" : bean.getSmokeType());
            isDrink = bean.getIsDrink() == 0;
            initSelect(bd.tvDrinkYes, isDrink);
            initSelect(bd.tvDrinkNo, !isDrink);
            bd.etDrinkType.setText(TextUtils.isEmpty(bean.getDrinkType()) ? "" : bean.getDrinkType());
            bd.etDrinkAmount.setText(TextUtils.isEmpty(bean.getDrinkAmount()) ? "" : bean.getDrinkAmount());
            isTea = bean.getIsTea() == 0;
            initSelect(bd.tvTeaYes, isTea);
            initSelect(bd.tvTeaNo, !isTea);
            bd.etTeaType.setText(TextUtils.isEmpty(bean.getTeaType()) ? "" : bean.getTeaType());
            bd.etIdiosyncrasy.setText(TextUtils.isEmpty(bean.getIdiosyncrasy()) ? "" : bean.getIdiosyncrasy());
        }
    }
}
