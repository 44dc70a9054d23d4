/*
 * Collects the second page of a supplier contact's details: education, degree, school, origin,
 * family contact, body measurements, diet and health notes. When created through getInstance, the
 * passed SupplierContactsDetailsBean fills the fields and the education id. Tapping the education
 * row opens a bottom dialog whose list is loaded from the dictionary service and then kept. The
 * dialog shares this fragment's adapter and educationList, so the ticked item survives between
 * openings, and its confirm button copies that item's id and text into educationId and the label.
 * A host calls getInputValue to gather the current input into one reused AddSupplierContactsBean.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddSupplierContactsBean;
import com.lordetix.erpstaffapp.bean.DictionariesBean;
import com.lordetix.erpstaffapp.bean.SupplierContactsDetailsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.FragmentAddSupplierContactsTwoBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddSupplierContactsTwoFragment extends BaseFragment<FragmentAddSupplierContactsTwoBinding> {

    /**
     * Id of the chosen education; stays -1 until the user confirms a choice or setViewValue parses
     * one from the passed bean, and getInputValue sends it as text, so no choice yields "-1".
     */
    public int educationId = -1;
    /**
     * Filled by the first successful dictionary request; getEducation treats a non-empty list as
     * loaded and skips the network, and each item's selected flag marks the ticked row.
     */
    private List<DictionariesBean.EducationBean> educationList = new ArrayList<>();
    /**
     * Created in initRecycler and handed to every education dialog, so all dialogs show one list
     * and one selection state.
     */
    private CommonAdapter<DictionariesBean.EducationBean> adapter;
    //供应商联系人实体
    private AddSupplierContactsBean addSupplierContactsBean = null;
    //外部传递的实体
    private SupplierContactsDetailsBean bean;

    /**
     * Stores the details bean in the arguments under the key initData reads back; passing null
     * leaves the fields empty because setViewValue checks for it.
     */
    public static AddSupplierContactsTwoFragment getInstance(SupplierContactsDetailsBean supplierContactsDetailsBean) {
        AddSupplierContactsTwoFragment fragment = new AddSupplierContactsTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SupplierContactsDetailsBean", supplierContactsDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View v) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // The adapter is built before initData wires the click that opens the dialog, since the
        // dialog attaches this adapter.
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives null, which setViewValue ignores, leaving every field blank.
            bean = (SupplierContactsDetailsBean) bundle.getSerializable("SupplierContactsDetailsBean");
            setViewValue();
        }

        bd.llEducation.setOnClickListener(v -> getEducation());
    }

    private void initRecycler() {

        (adapter = new CommonAdapter<DictionariesBean.EducationBean>(getContext(), educationList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemCommon1Binding itemBinding = ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DictionariesBean.EducationBean responseObj) {
                // The cast matches the binding type created in setComViewHolder.
                ItemCommon1Binding itemBinding = (ItemCommon1Binding) holder.getBinding();
                itemBinding.tvTitle.setText(responseObj.getText());
                //当前为选中项
                if (responseObj.isSelected()) {
                    itemBinding.ivSelect.setImageResource(R.mipmap.selected2);
                } else {
                    itemBinding.ivSelect.setImageResource(R.mipmap.noselect2);
                }
            }
        }).setOnItemClickListener((pos, view) -> {
            // Single choice: the loop clears whichever item was ticked before. For example, with
            // item 2 ticked, tapping 4 clears 2 and ticks 4, while tapping 2 again returns at once
            // and nothing is redrawn.
            for (int i = 0; i < educationList.size(); i++) {
                //查找当前集合中已选中的item
                if (educationList.get(i).isSelected()) {
                    if (pos == i) {
                        //如果前一个item和当前选择的一样，那么直接返回
                        return;
                    } else {
                        //不一样的，则取消上一个的选中状态
                        educationList.get(i).setSelected(false);
                    }
                }
            }
            //选中新的
            educationList.get(pos).setSelected(true);
            //刷新新选中和原来选中的item的UI
            adapter.notifyDataSetChanged();
        });

    }

    private void getEducation() {
        // Once the list holds items, later taps open the dialog without another request.
        if (educationList.size() > 0) {
            setCommonDialog();
            return;
        }
        showLoading("加载中...");
        // The request body asks the dictionary service only for the education type:
        // {"typeList":["education"]}.
        JSONObject jsonParams = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("education");
            jsonParams.put("typeList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call runs on the io scheduler and delivers results on the main thread, so the
        // callbacks can touch views and the list directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDictionariesList(BaseRequest.toJson(jsonParams.toString()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DictionariesBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<DictionariesBean> o) {
                        hideLoading();
                        // If the result is null or holds no education entries, loading is hidden
                        // but no dialog opens and the list stays empty, so the next tap requests
                        // again.
                        if (o.getResult() != null) {
                            if (o.getResult().getEducation().size() > 0) {
                                educationList.addAll(o.getResult().getEducation());
                                setCommonDialog();
                            }
                        }

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code the message is shown as a toast and the list
                        // stays unloaded, so the next tap retries.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //学历选择弹窗
    private void setCommonDialog() {
        // Builds the bottom dialog around the single-choice layout; convertView2 wires its views
        // when the dialog is shown.
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(AddSupplierContactsTwoFragment.this.getContext()));
                        // Reusing the fragment's adapter keeps the previously ticked item ticked
                        // when the dialog reopens.
                        rvList.setAdapter(adapter);
                        ((TextView) holder.getView(R.id.tv_title)).setText("学历");
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvRight2 = holder.getView(R.id.tv_sure);
                        // Only the close icon and the confirm button are used here; the other two
                        // buttons are hidden.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvRight2.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });

                        tvRight2.setOnClickListener(v -> {

                            // With nothing ticked the confirm tap is ignored and the dialog stays
                            // open.
                            int pos = getDataListSelectPosition();
                            if (pos == -1) {
                                return;
                            }
                            DictionariesBean.EducationBean responseObj = educationList.get(pos);
                            // Confirming is what sets educationId; ticking a row alone changes
                            // only the list's selected flags.
                            educationId = responseObj.getId();
                            bd.tvEducation.setText(responseObj.getText());
                            dialogFragment.dismiss();
                        });
                    }
                }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getFragmentManager());
    }

    /**
     * Returns the index of the first ticked item, or -1 when none is ticked.
     */
    private int getDataListSelectPosition() {
        for (int i = 0; i < educationList.size(); i++) {
            if (educationList.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    //将输入的值赋值给实体
    public AddSupplierContactsBean getInputValue() {
        // Returns null while the fragment has no context, such as before attach or after detach,
        // so callers must check for null.
        if (getContext() == null) {
            return null;
        }
        // The same bean is reused and overwritten on every call, so a caller holding an earlier
        // result sees the new values.
        if (addSupplierContactsBean == null) {
            addSupplierContactsBean = new AddSupplierContactsBean();
        }
        // Sent as text: educationId 3 becomes "3", and an unset id becomes "-1".
        addSupplierContactsBean.setEducation(String.valueOf(educationId));
        // Text fields are trimmed; an empty field gives an empty string.
        addSupplierContactsBean.setDegree(bd.etDegree.getText().toString().trim());
        addSupplierContactsBean.setMajor(bd.etMajor.getText().toString().trim());
        addSupplierContactsBean.setSchool(bd.etGraduateSchool.getText().toString().trim());
        addSupplierContactsBean.setNativePlace(bd.etNativePlace.getText().toString().trim());
        addSupplierContactsBean.setNation(bd.etNation.getText().toString().trim());
        addSupplierContactsBean.setHomeAddress(bd.etFamilyAddr.getText().toString().trim());
        addSupplierContactsBean.setHomePhone(bd.etFamilyPhone.getText().toString().trim());
        addSupplierContactsBean.setWeight(bd.etWeight.getText().toString().trim());
        addSupplierContactsBean.setHeight(bd.etHeight.getText().toString().trim());
        addSupplierContactsBean.setShape(bd.etShape.getText().toString().trim());
        addSupplierContactsBean.setShoeSize(bd.etShoeSize.getText().toString().trim());
        addSupplierContactsBean.setDiet(bd.etDietTaboo.getText().toString().trim());
        addSupplierContactsBean.setDisease(bd.etConditionInfo.getText().toString().trim());

        return addSupplierContactsBean;
    }

    //赋值给页面和变量
    private void setViewValue() {
        if (bean != null) {
            // Null or empty values are shown as empty text, and the same rule applies to every
            // field below.
            bd.tvEducation.setText(TextUtils.isEmpty(bean.getEducationText()) ? "" : bean.getEducationText());
            try {
                // A null or non-numeric education value throws and is ignored, leaving educationId
                // at its previous value. For example "5" sets 5, while "" leaves a fresh fragment
                // at -1.
                educationId = Integer.parseInt(bean.getEducation());
            } catch (Exception e) {

            }

            bd.etDegree.setText(TextUtils.isEmpty(bean.getDegree()) ? "" : bean.getDegree());
            bd.etMajor.setText(TextUtils.isEmpty(bean.getMajor()) ? "" : bean.getMajor());
            bd.etGraduateSchool.setText(TextUtils.isEmpty(bean.getSchool()) ? "" : bean.getSchool());
            bd.etNativePlace.setText(TextUtils.isEmpty(bean.getNativePlace()) ? "" : bean.getNativePlace());
            bd.etNation.setText(TextUtils.isEmpty(bean.getNation()) ? "" : bean.getNation());
            bd.etFamilyAddr.setText(TextUtils.isEmpty(bean.getHomeAddress()) ? "" : bean.getHomeAddress());
            bd.etFamilyPhone.setText(TextUtils.isEmpty(bean.getHomePhone()) ? "" : bean.getHomePhone());
            bd.etWeight.setText(TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight());
            bd.etHeight.setText(TextUtils.isEmpty(bean.getHeight()) ? "" : bean.getHeight());
            bd.etShape.setText(TextUtils.isEmpty(bean.getShape()) ? "" : bean.getShape());
            bd.etShoeSize.setText(TextUtils.isEmpty(bean.getShoeSize()) ? "" : bean.getShoeSize());
            bd.etDietTaboo.setText(TextUtils.isEmpty(bean.getDiet()) ? "" : bean.getDiet());
            bd.etConditionInfo.setText(TextUtils.isEmpty(bean.getDisease()) ? "" : bean.getDisease());
        }
    }
}
