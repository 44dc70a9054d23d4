/*
 * Shows another page of the contact form, with fourteen free-text boxes for education, family
 * details, body measurements, diet taboos and condition notes. The ContactsInfoBean given to
 * getInstance is read back from the arguments when the views are set up and copied into the boxes.
 * getInputValue later copies the trimmed box texts into an AddContactsBean that the fragment keeps
 * and reuses. This page has no yes/no choices and no onClick override.
 */
package com.lordetix.erpstaffapp.fragment.Sales.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddContactsBean;
import com.lordetix.erpstaffapp.bean.ContactsInfoBean;
import com.lordetix.erpstaffapp.databinding.FragmentAddContactsTwoBinding;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

public class AddContactsTwoFragment extends BaseFragment<FragmentAddContactsTwoBinding> {

    private ContactsInfoBean bean;
    /**
     * Created on the first getInputValue call and reused after that, so each call returns the same
     * object with refreshed fields.
     */
    private AddContactsBean addContactsBean = null;

    /**
     * Stores the bean under the key "ContactsInfoBean", which initData reads back; a null bean
     * leaves every box as the layout has it.
     */
    public static AddContactsTwoFragment getInstance(ContactsInfoBean bean) {
        AddContactsTwoFragment fragment = new AddContactsTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ContactsInfoBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, bean stays null and no box is filled.
        if (bundle != null) {
            this.bean = (ContactsInfoBean) bundle.getSerializable("ContactsInfoBean");
            setViewValue();
        }
    }

    /**
     * Returns null while the fragment has no context. Otherwise every box is read as trimmed text,
     * with no parsing or checks, so a weight typed as " 70 " is stored as the string "70" and a
     * box of spaces becomes "". Fields that only the other page sets stay as they were.
     */
    public AddContactsBean getInputValue() {
        if (getContext()==null) return null;
        if(addContactsBean==null)
            addContactsBean = new AddContactsBean();
        addContactsBean.setEducation(bd.etEducation.getText().toString().trim());
        addContactsBean.setDegree(bd.etDegree.getText().toString().trim());
        addContactsBean.setMajor(bd.etMajor.getText().toString().trim());
        addContactsBean.setGraduateSchool(bd.etGraduateSchool.getText().toString().trim());
        addContactsBean.setNativePlace(bd.etNativePlace.getText().toString().trim());
        addContactsBean.setNation(bd.etNation.getText().toString().trim());
        addContactsBean.setFamilyAddr(bd.etFamilyAddr.getText().toString().trim());
        addContactsBean.setFamilyPhone(bd.etFamilyPhone.getText().toString().trim());
        addContactsBean.setWeight(bd.etWeight.getText().toString().trim());
        addContactsBean.setHeight(bd.etHeight.getText().toString().trim());
        addContactsBean.setShape(bd.etShape.getText().toString().trim());
        addContactsBean.setShoeSize(bd.etShoeSize.getText().toString().trim());
        addContactsBean.setDietTaboo(bd.etDietTaboo.getText().toString().trim());
        addContactsBean.setConditionInfo(bd.etConditionInfo.getText().toString().trim());
        return addContactsBean;
    }

    /**
     * Does nothing for a null bean. A null or empty value from the bean becomes empty text in its
     * box, so a box never keeps stale text from the layout once a bean is given.
     */
    private void setViewValue() {
        if(bean!=null){
            bd.etEducation.setText(TextUtils.isEmpty(bean.getEducation())?"":bean.getEducation());
            bd.etDegree.setText(TextUtils.isEmpty(bean.getDegree())?"":bean.getDegree());
            bd.etMajor.setText(TextUtils.isEmpty(bean.getMajor())?"":bean.getMajor());
            bd.etGraduateSchool.setText(TextUtils.isEmpty(bean.getGraduateSchool())?"":bean.getGraduateSchool());
            bd.etNativePlace.setText(TextUtils.isEmpty(bean.getNativePlace())?"":bean.getNativePlace());
            bd.etNation.setText(TextUtils.isEmpty(bean.getNation())?"":bean.getNation());
            bd.etFamilyAddr.setText(TextUtils.isEmpty(bean.getFamilyAddr())?"":bean.getFamilyAddr());
            bd.etFamilyPhone.setText(TextUtils.isEmpty(bean.getFamilyPhone())?"":bean.getFamilyPhone());
            bd.etWeight.setText(TextUtils.isEmpty(bean.getWeight())?"":bean.getWeight());
            bd.etHeight.setText(TextUtils.isEmpty(bean.getHeight())?"":bean.getHeight());
            bd.etShape.setText(TextUtils.isEmpty(bean.getShape())?"":bean.getShape());
            bd.etShoeSize.setText(TextUtils.isEmpty(bean.getShoeSize())?"":bean.getShoeSize());
            bd.etDietTaboo.setText(TextUtils.isEmpty(bean.getDietTaboo())?"":bean.getDietTaboo());
            bd.etConditionInfo.setText(TextUtils.isEmpty(bean.getConditionInfo())?"":bean.getConditionInfo());
        }
    }

}
