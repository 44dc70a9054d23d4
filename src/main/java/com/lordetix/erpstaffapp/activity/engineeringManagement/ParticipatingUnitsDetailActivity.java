/*
 * Shows the participating-unit information for one record, whose id arrives as the "nId" intent
 * extra. Two requests run one after the other: choose() fetches two flags and a customer name, and
 * only then does getDetail() fetch the unit bean, because rendering reads those flags. Each flag
 * decides whether its section shows the bean's unit name and contact list, or the customer name
 * with the contact block hidden. Three adapters wrap three lists that are refilled in place. The
 * fetched unit ids feed the three detail buttons handled in onClick.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean.BtContactListBean;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean.GroundContactListBean;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean.MainContactListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityParticipatingUnitsDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemParticipatingUnitsDetailsUnitBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParticipatingUnitsDetailActivity extends BaseActivity<ActivityParticipatingUnitsDetailBinding> {
    /**
     * Each adapter is built over one of the lists below. The lists are cleared and refilled in
     * place rather than reassigned, so the adapters keep seeing the current data after
     * notifyDataSetChanged.
     */
    private CommonAdapter<ParticipatingUnitsBean.BtContactListBean> contactsOneAdapter;
    private CommonAdapter<ParticipatingUnitsBean.MainContactListBean> contactsTwoAdapter;
    private CommonAdapter<ParticipatingUnitsBean.GroundContactListBean> contactsThreeAdapter;
    private List<ParticipatingUnitsBean.BtContactListBean> contactsOneList = new ArrayList<>();
    private List<ParticipatingUnitsBean.MainContactListBean> contactsTwoList = new ArrayList<>();
    private List<ParticipatingUnitsBean.GroundContactListBean> contactsThreeList = new ArrayList<>();
    /**
     * Stays empty when the extra is missing or empty, and then neither request is made.
     */
    private String nId = "";
    /**
     * Both flags default to false until choose() reads them. While false, the matching section
     * shows the customer name instead of the bean's unit name.
     */
    private boolean isMainContractorUnitName;
    private boolean isBtUnitName;
    /**
     * The three ids start as "" and are set only in getDetail(). A click before the detail arrives
     * passes "" to SelectUnitDetailActivity.
     */
    private String idOne = "";
    private String idTwo = "";
    private String idThree = "";
    /**
     * Stays null if choose() receives a JSON null result, and that null is what getDetail() then
     * hands to setValue for any section whose flag is false.
     */
    private String customer;
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("参建单位信息");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                // It is safe to start the request before initRecycler() creates the adapters.
                // Results are delivered through the main-thread scheduler, so they cannot be
                // handled until initViews() has returned.
                choose();
            }
        }
        initRecycler();
       // Registers the back button and the three detail links, so their taps reach onClick below.
       initClick(bd.header.headBack,bd.tvDefenceSupervisorUnityDetail,bd.tvDefenceDesignUnityDetail,
               bd.tvDefenceDetectionUnityDetail);
    }

    @Override
    public void onClick(View view) {
        // A new bundle is made on every click. Only the three detail cases put an "id" into it,
        // and all three open the same activity with a different id.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_defence_supervisor_unity_detail:
                // idOne holds the defence supervisor unit id, idTwo the design unit id and idThree
                // the detection unit id.
                bundle.putString("id",idOne);
                goToActivity(SelectUnitDetailActivity.class,bundle);
                break;
            case R.id.tv_defence_design_unity_detail:
                bundle.putString("id",idTwo);
                goToActivity(SelectUnitDetailActivity.class,bundle);
                break;
            case R.id.tv_defence_detection_unity_detail:
                bundle.putString("id",idThree);
                goToActivity(SelectUnitDetailActivity.class,bundle);
                break;
        }
    }
    private void initRecycler() {
        // The three adapters inflate the same item layout and bind the same three fields. They
        // differ only in the bean type and the RecyclerView they are attached to.
        contactsOneAdapter = new CommonAdapter<ParticipatingUnitsBean.BtContactListBean>(this, contactsOneList) {

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemParticipatingUnitsDetailsUnitBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder,int position, BtContactListBean item) {
                // The cast holds because setComViewHolder always builds the holder from this
                // binding type.
                ItemParticipatingUnitsDetailsUnitBinding ibd = (ItemParticipatingUnitsDetailsUnitBinding) holder.getBinding();
                ibd.tvContactName.setText(item.getContactName());
                ibd.tvContactDuty.setText(item.getContactDuty());
                ibd.tvContactTel.setText(item.getContactTel());
            }
        };
        bd.rvConstructionList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvConstructionList.setAdapter(contactsOneAdapter);

        contactsTwoAdapter = new CommonAdapter<ParticipatingUnitsBean.MainContactListBean>(this, contactsTwoList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView,int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParticipatingUnitsDetailsUnitBinding.inflate(
                        LayoutInflater.from(parent.getContext()),parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MainContactListBean item) {
                ItemParticipatingUnitsDetailsUnitBinding ibd = (ItemParticipatingUnitsDetailsUnitBinding) holder.getBinding();
                ibd.tvContactName.setText(item.getContactName());
                ibd.tvContactDuty.setText(item.getContactDuty());
                ibd.tvContactTel.setText(item.getContactTel());
            }

        };
        bd.rvTurnkeyList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvTurnkeyList.setAdapter(contactsTwoAdapter);

        contactsThreeAdapter = new CommonAdapter<ParticipatingUnitsBean.GroundContactListBean>(this, contactsThreeList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView,int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParticipatingUnitsDetailsUnitBinding.inflate(
                        LayoutInflater.from(parent.getContext()),parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,GroundContactListBean item) {
                ItemParticipatingUnitsDetailsUnitBinding ibd = (ItemParticipatingUnitsDetailsUnitBinding) holder.getBinding();
                ibd.tvContactName.setText(item.getContactName());
                ibd.tvContactDuty.setText(item.getContactDuty());
                ibd.tvContactTel.setText(item.getContactTel());
            }

        };

        bd.rvGroundList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvGroundList.setAdapter(contactsThreeAdapter);
    }

    private void choose(){
        showLoading(R.string.show_loading);
        // Gets the network work done on the io scheduler, and delivers the callbacks on the main
        // thread so they can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getParticipatingChoose(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<JsonObject>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> baseResponse) {
                        // A JSON null result leaves the flags at their defaults; getDetail() still
                        // runs and hides the loading indicator when it ends.
                        if (baseResponse.getResult().isJsonNull()){
                            getDetail();
                            return;
                        }
                        JsonObject result = baseResponse.getResult();
                        // Reading with getAsBoolean/getAsString expects all three keys to be
                        // present with JSON values. Gson's get returns null for a missing key.
                        isMainContractorUnitName = result.get("mainContractorUnitName").getAsBoolean();
                        isBtUnitName = result.get("btUnitName").getAsBoolean();
                        customer = result.get("customerName").getAsString();
                        // getDetail() is called only after the flags and customer name are stored,
                        // because its rendering branches on them.
                        getDetail();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void getDetail(){
        // Unlike choose(), this method does not call showLoading. It relies on the indicator that
        // choose() already raised, and it hides that indicator on every outcome.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getParticipatingUnitsDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ParticipatingUnitsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ParticipatingUnitsBean> BaseResponse) {
                        if (BaseResponse.getResult() != null){
                            ParticipatingUnitsBean bean = BaseResponse.getResult();
                                // For example, with isBtUnitName false the construction field
                                // shows the customer name and llConstruction is GONE. With true,
                                // it shows bean.getBtUnitName() and the contact block is visible.
                                if (!isBtUnitName){
                                    bd.ttvConstructionUnit.setValue(customer);
                                    bd.llConstruction.setVisibility(View.GONE);
                                }else {
                                    bd.llConstruction.setVisibility(View.VISIBLE);
                                    bd.ttvConstructionUnit.setValue(bean.getBtUnitName());
                                    List<BtContactListBean> btContactList = bean.getBtContactList();
                                    // A null or empty list leaves the current rows in place. A
                                    // non-empty list replaces them completely through clear,
                                    // addAll and notify.
                                    if (btContactList != null && btContactList.size() > 0){
                                            contactsOneList.clear();
                                            contactsOneList.addAll(btContactList);
                                            contactsOneAdapter.notifyDataSetChanged();
                                        }
                                    }

                                // Works the same way as the construction branch, driven by
                                // isMainContractorUnitName, the turnkey views and contactsTwoList.
                                if (!isMainContractorUnitName){
                                    bd.ttvTurnkeyUnit.setValue(customer);
                                    bd.llTurnkey.setVisibility(View.GONE);
                                }else {
                                    bd.llTurnkey.setVisibility(View.VISIBLE);
                                    bd.ttvTurnkeyUnit.setValue(bean.getMainContractorUnitName());
                                    List<MainContactListBean> mainContactList = bean.getMainContactList();
                                    if (mainContactList != null && mainContactList.size() > 0){
                                            contactsTwoList.clear();
                                            contactsTwoList.addAll(mainContactList);
                                            contactsTwoAdapter.notifyDataSetChanged();
                                        }
                                    }
                            bd.tvDefenceSupervisorUnityLevel.setText(bean.getDefenceSupervisorUnitLevel());
                            // The dash prefix sets the unit name apart from the level text shown
                            // just before it.
                            bd.tvDefenceSupervisorUnity.setText("—" + bean.getDefenceSupervisorUnitName());
                            // String.valueOf turns each id getter's result into the string that
                            // onClick passes as the "id" extra.
                            idOne = String.valueOf(bean.getDefenceSupervisorUnitId());
                            bd.tvDefenceDesignUnity.setText(bean.getDefenceDesignUnitName());
                            idTwo = String.valueOf(bean.getDefenceDesignUnitId());
                            bd.tvDefenceDetectionUnity.setText(bean.getDefenceDetectionUnitName());
                            idThree = String.valueOf(bean.getDefenceDetectionUnitId());
                            bd.tvGroundUnit.setText(bean.getGroundInvestigationUnitName());
                            List<GroundContactListBean> groundContactList = bean.getGroundContactList();
                            // The ground contact block is only ever made visible here, never
                            // hidden. When there are no ground contacts, its visibility is
                            // whatever the layout declares.
                            if (groundContactList != null && groundContactList.size() > 0){
                                bd.llGround.setVisibility(View.VISIBLE);
                                contactsThreeList.clear();
                                contactsThreeList.addAll(groundContactList);
                                contactsThreeAdapter.notifyDataSetChanged();
                            }

                        }
                        // Runs whether or not the result was null. This closes the loading
                        // indicator opened in choose(), including the JSON-null path there.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A failed detail request still dismisses the indicator, but any fields
                        // already shown keep their earlier values.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

}
