/*
 * Second page of an add or edit client form: it shows the salesperson's name and phone, fills the
 * company detail fields from a ClientInfoBean passed in the arguments, and lets the user pick a
 * province, city and district from a three-wheel bottom dialog. The region tree is fetched from
 * the server once into cityList and reused. Each wheel change rebuilds parallel name and id lists
 * from that tree and stores the chosen indices in the position fields. The public getInputValue
 * gathers the trimmed inputs and the region ids into one reused AddClientBean. Those ids come from
 * the bean's saved id string, or from the current wheel positions when ardList is empty.
 */
package com.lordetix.erpstaffapp.fragment.Sales.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddClientBean;
import com.lordetix.erpstaffapp.bean.CityListBean;
import com.lordetix.erpstaffapp.bean.ClientInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectAddressThreeBinding;
import com.lordetix.erpstaffapp.databinding.FragmentAddClientTwoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.CustomScrollView;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddClientTwoFragment extends BaseFragment<FragmentAddClientTwoBinding> {
    /**
     * Each level keeps a name list and an id list in parallel, so index i of provinceList names
     * the province whose id sits at index i of provinceIDList. The municipality and district pairs
     * work the same way and must always be cleared and filled together.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<Integer> provinceIDList = new ArrayList<>();
    private List<String> municipalityList = new ArrayList<>();
    private List<Integer> municipalityIDList = new ArrayList<>();
    private List<String> districtList = new ArrayList<>();
    private List<Integer> districtIDList = new ArrayList<>();
    /**
     * Names shown on the three wheels; the confirm button joins them into the region label.
     */
    private String mProvinceString, mMunicipalityString, mDistrictString;
    /**
     * Indices into the current province, municipality and district lists. Each one is reset to 0
     * whenever the list below it is rebuilt, so it never points past a shorter new list.
     */
    private int mProvincePosition = 0;
    private int mMunicipalityPosition = 0;
    private int mDistrictPosition = 0;
    /**
     * Cached province tree from the server. A non-empty list means the network call has already
     * succeeded, so later clicks open the dialog straight away.
     */
    private List<CityListBean> cityList = new ArrayList<>();
    /**
     * Created on the first getInputValue call and then reused, so every call returns the same
     * object with its fields overwritten.
     */
    private AddClientBean addClientBean = null;
    private ClientInfoBean bean;
    /**
     * Region ids in province, city, district order. When filled from the bean it holds however
     * many ids the saved string had; when built from the wheels it holds up to three.
     */
    ArrayList<Integer> ardList = new ArrayList<>();

    /**
     * Stores the bean under the key "ClientInfoBean", which initData reads back to prefill the
     * form.
     */
    public static AddClientTwoFragment getInstance(ClientInfoBean bean) {
        AddClientTwoFragment fragment = new AddClientTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ClientInfoBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // 输入框弹出时候监听类-调整布局
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // Both fall back to an empty string when nothing is stored under the key.
        bd.tvSaleName.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvSalePhone.setText(SpUtils.getValue("userPhoneErp", ""));
        initData();
        // Opening the picker may first trigger a network load; see getAddressList.
        bd.llClientRegion.setOnClickListener(v -> {
            getAddressList();
        });
    }


    private void initData() {
        // Without arguments no fields are prefilled and ardList stays empty, so the region ids
        // will later come from the wheels.
        if (getArguments() == null) {
            return;
        }
        bean = (ClientInfoBean) getArguments().getSerializable("ClientInfoBean");
        setViewValue();
    }


    private void getAddressList() {
        // A non-empty cache skips the request and reuses the tree fetched earlier.
        if (cityList.size() > 0) {
            selectAddress();
        } else {
            // 加载数据
            showLoading("加载中...");
            // The request runs on an IO thread and its callbacks are delivered on the main thread,
            // so they can update views and the loading indicator.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).cityList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<List<CityListBean>>>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<List<List<CityListBean>>> response) {
                            hideLoading();
                            // On a null or empty result only the loading indicator is hidden: no
                            // dialog opens and the cache stays empty, so the next click tries
                            // again.
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                // initAddress only appends, so every list is emptied first to
                                // avoid duplicate entries.
                                cityList.clear();
                                provinceList.clear();
                                provinceIDList.clear();
                                municipalityList.clear();
                                municipalityIDList.clear();
                                districtList.clear();
                                districtIDList.clear();
                                // Only the first element of the outer list is used as the province
                                // tree.
                                cityList.addAll(response.getResult().get(0));
                                initAddress();
                                selectAddress();
                            }
                        }

                        @Override
                        public void onCodeError(int responseCode, String msg) {
                            // The cache stays empty after an error, so the next click on the
                            // region row repeats the request.
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * 初始化
     */
    private void initAddress() {
        // Every province goes into the province lists. Municipalities come only from the first
        // province, and districts only from that province's first municipality, which matches the
        // wheels' initial selection of index 0 at every level. The lists are appended to, so
        // callers must clear them before calling this.
        for (int i = 0; i < cityList.size(); i++) {
            provinceList.add(cityList.get(i).getName());
            provinceIDList.add(cityList.get(i).getId());
            if (i == 0) {
                List<CityListBean.ChildrenBeanX> municipalityListTemp = cityList.get(i).getChildren();
                for (int j = 0; j < municipalityListTemp.size(); j++) {
                    municipalityList.add(municipalityListTemp.get(j).getName());
                    municipalityIDList.add(municipalityListTemp.get(j).getId());
                    if (j == 0) {
                        List<CityListBean.ChildrenBeanX.ChildrenBean> districtListTemp = municipalityListTemp.get(j).getChildren();
                        for (CityListBean.ChildrenBeanX.ChildrenBean childrenBean : districtListTemp) {
                            districtList.add(childrenBean.getName());
                            districtIDList.add(childrenBean.getId());
                        }
                    }
                }
            }
        }
    }

    private void selectAddress() {
        // Each time the dialog opens its view is rebuilt from cityList, so a previous pick is not
        // kept on the wheels.
        CommonDialogFragment.newInstance().setLayout(DialogSelectAddressThreeBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        CustomScrollView mProvince = holder.getView(R.id.csv_province),
                                mMunicipality = holder.getView(R.id.csv_municipality),
                                mDistrict = holder.getView(R.id.csv_district);
                        // The lists may still hold a deeper selection from the last time the
                        // dialog was open, so they are reset to the first province and its first
                        // municipality.
                        provinceList.clear();
                        provinceIDList.clear();
                        municipalityList.clear();
                        municipalityIDList.clear();
                        districtList.clear();
                        districtIDList.clear();
                        initAddress();
                        mProvince.setDataList(provinceList);
                        mProvince.setSelected(0);
                        // The first entry of each list is read directly, so each level of the tree
                        // needs at least one entry at this point.
                        mProvinceString = provinceList.get(0);
                        mProvincePosition = 0;
                        mMunicipality.setDataList(municipalityList);
                        mMunicipality.setSelected(0);
                        mMunicipalityString = municipalityList.get(0);
                        mMunicipalityPosition = 0;
                        mDistrict.setDataList(districtList);
                        mDistrict.setSelected(0);
                        mDistrictString = districtList.get(0);
                        mDistrictPosition = 0;
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        TextView tv_sure = holder.getView(R.id.tv_sure),
                                tv_left = holder.getView(R.id.tv_left),
                                tv_right = holder.getView(R.id.tv_right);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        iv_close.setVisibility(View.VISIBLE);
                        tv_sure.setVisibility(View.VISIBLE);
                        // Closing only dismisses the dialog. ardList and the region label stay as
                        // they were.
                        iv_close.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        tv_sure.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            Log.d("abcd", "convertView: " + provinceIDList.get(mProvincePosition) + "-" + municipalityIDList.get(mMunicipalityPosition) + "-" + districtIDList.get(mDistrictPosition));
                            // Clearing ardList makes getInputValue rebuild the ids from the
                            // confirmed positions. For example, positions 2, 0 and 1 give the ids
                            // at provinceIDList[2], municipalityIDList[0] and districtIDList[1],
                            // which replace any ids parsed from the bean.
                            ardList.clear();
                            bd.tvClientRegion.setText(mProvinceString + "-" + mMunicipalityString + "-" + mDistrictString);
                        });
                        // A new province rebuilds the municipality lists from that province's
                        // children and the district lists from its first municipality, then resets
                        // both lower wheels and their positions to 0.
                        mProvince.setOnSelectListener((view, selected, position) -> {
                            municipalityList.clear();
                            municipalityIDList.clear();
                            districtList.clear();
                            districtIDList.clear();
                            mProvincePosition = position;
                            mProvinceString = selected;
                            List<CityListBean.ChildrenBeanX> municipalityListTemp = cityList.get(position).getChildren();
                            for (int j = 0; j < municipalityListTemp.size(); j++) {
                                municipalityList.add(municipalityListTemp.get(j).getName());
                                municipalityIDList.add(municipalityListTemp.get(j).getId());
                                if (j == 0) {
                                    List<CityListBean.ChildrenBeanX.ChildrenBean> districtListTemp = municipalityListTemp.get(j).getChildren();
                                    for (CityListBean.ChildrenBeanX.ChildrenBean childrenBean : districtListTemp) {
                                        districtList.add(childrenBean.getName());
                                        districtIDList.add(childrenBean.getId());
                                    }
                                }
                            }
                            mMunicipality.setDataList(municipalityList);
                            mMunicipality.setSelected(0);
                            mDistrict.setDataList(districtList);
                            mDistrict.setSelected(0);
                            mMunicipalityString = municipalityList.get(0);
                            mMunicipalityPosition = 0;
                            mDistrictString = districtList.get(0);
                            mDistrictPosition = 0;
                        });
                        mMunicipality.setOnSelectListener((view, selected, position) -> {
                            districtList.clear();
                            districtIDList.clear();
                            mMunicipalityString = selected;
                            mMunicipalityPosition = position;
                            // Uses the stored province position to find the tree node, so it
                            // relies on the province listener having updated mProvincePosition
                            // first.
                            List<CityListBean.ChildrenBeanX.ChildrenBean> districtListTemp = cityList.get(mProvincePosition).getChildren().get(position).getChildren();
                            for (CityListBean.ChildrenBeanX.ChildrenBean childrenBean : districtListTemp) {
                                districtList.add(childrenBean.getName());
                                districtIDList.add(childrenBean.getId());
                            }
                            mDistrict.setDataList(districtList);
                            mDistrict.setSelected(0);
                            mDistrictString = districtList.get(0);
                            mDistrictPosition = 0;
                        });
                        // Choosing a district changes nothing else; it only records the name and
                        // index.
                        mDistrict.setOnSelectListener((view, selected, position) -> {
                            mDistrictString = selected;
                            mDistrictPosition = position;
                        });
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0.0f, 0.5f)
                .show(getFragmentManager());
    }

    // 拿到输入框内容
    public AddClientBean getInputValue() {
        // Returns null while the fragment has no context, before its views are read.
        if (getContext() == null) {
            return null;
        }
        if (addClientBean == null) {
            addClientBean = new AddClientBean();
        }
        addClientBean.setLegalPerson(bd.etLegalPerson.getText().toString().trim());
        addClientBean.setRegisterCapital(bd.etRegisteredAssets.getText().toString().trim());
        addClientBean.setShareholder(bd.etShareholder.getText().toString().trim());
        addClientBean.setControlUser(bd.etControlPerson.getText().toString().trim());
        addClientBean.setWebsite(bd.etClientWebsite.getText().toString().trim());
        addClientBean.setCustomerEmail(bd.etCustomerEmail.getText().toString().trim());
        addClientBean.setStaffNum(bd.etStaffNum.getText().toString().trim());
        addClientBean.setRegisterAddr(bd.etRegisterAddr.getText().toString().trim());
        addClientBean.setExpressAddr(bd.etExpressAddr.getText().toString().trim());
        addClientBean.setUnifySocietyCode(bd.etUnifySocietyCode.getText().toString().trim());
        addClientBean.setOrganizationCode(bd.etOrganizationCode.getText().toString().trim());
        addClientBean.setTaxpayerIdentifier(bd.etTaxpayerIdentifier.getText().toString().trim());
        // A non-empty ardList, whether parsed from the bean or built by an earlier call, is kept
        // unchanged. Otherwise ids are taken from the current positions, and a level is skipped
        // when its id list is empty; before the tree is loaded all three are empty and ardList
        // stays empty.
        if (ardList.size() == 0) {
            if (provinceIDList.size() != 0){
                ardList.add(provinceIDList.get(mProvincePosition));
            }
            if (municipalityIDList.size() != 0){
                ardList.add(municipalityIDList.get(mMunicipalityPosition));
            }
            if (districtIDList.size() != 0){
                ardList.add(districtIDList.get(mDistrictPosition));
            }
        }
        // The field's own list object is handed over, not a new list.
        addClientBean.setAdrIdList(ardList);
        return addClientBean;
    }

    private void setViewValue() {
        if (bean != null) {
            // Null or empty bean values are written as an empty string.
            bd.etLegalPerson.setText(TextUtils.isEmpty(bean.getLegalPerson()) ? "" : bean.getLegalPerson());
            bd.etRegisteredAssets.setText(TextUtils.isEmpty(bean.getRegisterCapital()) ? "" : bean.getRegisterCapital());
            bd.etShareholder.setText(TextUtils.isEmpty(bean.getShareholder()) ? "" : bean.getShareholder());
            bd.etControlPerson.setText(TextUtils.isEmpty(bean.getControlUser()) ? "" : bean.getControlUser());
            bd.etClientWebsite.setText(TextUtils.isEmpty(bean.getWebsite()) ? "" : bean.getWebsite());
            bd.etCustomerEmail.setText(TextUtils.isEmpty(bean.getCustomerEmail()) ? "" : bean.getCustomerEmail());
            bd.etStaffNum.setText(TextUtils.isEmpty(bean.getStaffNum()) ? "" : bean.getStaffNum());
            bd.etRegisterAddr.setText(TextUtils.isEmpty(bean.getRegisterAddr()) ? "" : bean.getRegisterAddr());
            bd.etExpressAddr.setText(TextUtils.isEmpty(bean.getExpressAddr()) ? "" : bean.getExpressAddr());
            bd.etUnifySocietyCode.setText(TextUtils.isEmpty(bean.getUnifySocietyCode()) ? "" : bean.getUnifySocietyCode());
            bd.etOrganizationCode.setText(TextUtils.isEmpty(bean.getOrganizationCode()) ? "" : bean.getOrganizationCode());
            bd.etTaxpayerIdentifier.setText(TextUtils.isEmpty(bean.getTaxpayerIdentifier()) ? "" : bean.getTaxpayerIdentifier());
            ardList.clear();
            // The saved address text is shown only when an id string exists. Spaces are removed
            // before splitting on commas, so "11, 1101, 110105" becomes 11, 1101 and 110105. Any
            // piece that is not a whole number makes Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(bean.getAdrIdListId())) {
                bd.tvClientRegion.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress());
                String[] mLists = bean.getAdrIdListId().replace(" ", "").split(",");
                for (int i = 0; i < mLists.length; i++) {
                    ardList.add(Integer.parseInt(mLists[i]));
                }
            }
        }
    }
}
