/*
 * Shows a collected project's details as a read-only page. The project name and the id "nId" come
 * from the intent extras, and one request fetches everything else. The result fills the customer
 * fields, a source section whose rows are shown or hidden by source type, and two non-scrolling
 * lists of project contacts and sales staff. initViews must call initView before initData, since
 * initData sends the nId read there, and initAdapter before initData so the adapters exist when
 * the response is applied. The callbacks run on the main thread, convert the response into
 * AddProjectOrSale rows that refill listProject and listSale in place, and always hide the loading
 * indicator, whatever the outcome.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddProjectOrSale;
import com.lordetix.erpstaffapp.bean.project.CollectInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCollectInformationInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddProjectContactInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddSalesStaffInfoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectInformationInfoActivity extends BaseActivity<ActivityCollectInformationInfoBinding> {
    /**
     * Binds the project-contact rows from listProject onto the project contact RecyclerView.
     */
    private CommonAdapter<AddProjectOrSale> adapterProject;
    /**
     * Binds the sales-staff rows from listSale; its binder turns the known sell-type codes into
     * Chinese labels.
     */
    private CommonAdapter<AddProjectOrSale> adapterSale;
    /**
     * Refilled in place by initData, using the same list object that was given to adapterProject.
     */
    private List<AddProjectOrSale> listProject = new ArrayList<>();
    private List<AddProjectOrSale> listSale = new ArrayList<>();
    /**
     * Record id set in initView from the "nId" extra and sent by initData. It stays null when
     * there are no extras or no such key.
     */
    private String nId;

    /**
     * Order matters: initView must set nId before initData sends it, and initAdapter must create
     * the adapters before the response is applied.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        initData();
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    /**
     * Sets the title and reads the extras. projectName is shown directly, without the request, so
     * the name is visible before the details arrive.
     */
    private void initView() {
        bd.header.headTitle.setText("收集项目信息详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String projectName = extras.getString("projectName");
            bd.projectName.setText(projectName);
            nId = extras.getString("nId");

        }
    }

    /**
     * Builds both adapters and attaches each with a LinearLayoutManager whose canScrollVertically
     * returns false, so neither list scrolls by itself.
     */
    private void initAdapter() {
        adapterProject = new CommonAdapter<AddProjectOrSale>(CollectInformationInfoActivity.this, listProject) {
            @Override
            protected SingleViewHolder<ItemAddProjectContactInfoBinding> setComViewHolder(View convertView,
                                                                                          int viewType,
                                                                                          ViewGroup parent) {
                return new SingleViewHolder<>(
                        ItemAddProjectContactInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent,
                                false));
            }

            @Override
            public void onBindItem(SingleViewHolder rawHolder, final int position,
                                   AddProjectOrSale item) {
                SingleViewHolder<ItemAddProjectContactInfoBinding> holder = rawHolder;
                ItemAddProjectContactInfoBinding binding = holder.getBinding();
                // Each field is written in both branches, with "" when the value is empty or null,
                // so a reused row view never keeps the previous row's text.
                if (!TextUtils.isEmpty(item.getName())) {
                    binding.itemName.setText(item.getName());
                } else {
                    binding.itemName.setText("");
                }
                if (!TextUtils.isEmpty(item.getPositionOrProperty())) {
                    binding.itemPosition.setText(item.getPositionOrProperty());
                } else {
                    binding.itemPosition.setText("");
                }
                if (!TextUtils.isEmpty(item.getPhone())) {
                    binding.itemPhone.setText(item.getPhone());
                } else {
                    binding.itemPhone.setText("");
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CollectInformationInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleProjectContact.setLayoutManager(linearLayoutManager);
        bd.recycleProjectContact.setAdapter(adapterProject);

        // The sales binder maps the type code stored as positionOrProperty to a label, instead of
        // showing the raw code as the contact binder does.
        adapterSale = new CommonAdapter<AddProjectOrSale>(CollectInformationInfoActivity.this, listSale) {
            @Override
            protected SingleViewHolder<ItemAddSalesStaffInfoBinding> setComViewHolder(View convertView, int viewType,
                                                                                      ViewGroup parent) {
                return new SingleViewHolder<>(ItemAddSalesStaffInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder rawHolder, int position,
                                   AddProjectOrSale item) {
                SingleViewHolder<ItemAddSalesStaffInfoBinding> holder = rawHolder;
                ItemAddSalesStaffInfoBinding binding = holder.getBinding();
                if (!TextUtils.isEmpty(item.getName())) {
                    binding.itemName.setText(item.getName());
                } else {
                    binding.itemName.setText("");
                }
                if (!TextUtils.isEmpty(item.getPhone())) {
                    binding.itemPhone.setText(item.getPhone());
                } else {
                    binding.itemPhone.setText("");
                }
                if (!TextUtils.isEmpty(item.getPositionOrProperty())) {
                    String positionOrProperty = item.getPositionOrProperty();
                    // "mainSell" becomes 主要销售人员 and "assistSell" becomes 辅助销售人员. Any other
                    // non-empty code falls to default and leaves itemProperty's current text
                    // unchanged, while an empty or null code clears it.
                    switch (positionOrProperty) {
                        case "mainSell":
                            binding.itemProperty.setText("主要销售人员");
                            break;
                        case "assistSell":
                            binding.itemProperty.setText("辅助销售人员");
                            break;
                        default:
                            break;
                    }
                } else {
                    binding.itemProperty.setText("");
                }
            }
        };
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CollectInformationInfoActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleSalesStaff.setLayoutManager(linearLayoutManager1);
        bd.recycleSalesStaff.setAdapter(adapterSale);
    }


    /**
     * Fetches the collected info for nId and applies it to the page. The loading indicator shown
     * here is hidden in each of the three callbacks.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getCollectInfo(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new BaseObserver<CollectInfo>(CollectInformationInfoActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<CollectInfo> baseResponse) {
                        // A null result skips every update but still reaches hideLoading below.
                        if (baseResponse.getResult() != null) {
                            CollectInfo result = baseResponse.getResult();
                            bd.customerProperty.setText(result.getCustomerAttributeName());//客户属性
                            bd.customerName.setText(OftenUtils.getValue(result.getProjectCustomerName()));//客户名称
                            String projectDatasource = result.getProjectDatasource();
                            // A switch on a null String throws NullPointerException, so null is
                            // mapped to "". That value falls to default and leaves the source text
                            // and section visibility as they were.
                            switch (projectDatasource != null ? projectDatasource : "") {
                                // CustomerIntroduce shows the customer and project selectors and
                                // hides the agent row. AgentIntroduce does the reverse, and None
                                // hides all three.
                                case "CustomerIntroduce"://客户介绍
                                    bd.projectSource.setText("客户介绍");
                                    bd.linerCustomer.setVisibility(View.VISIBLE);
                                    bd.linerProject.setVisibility(View.VISIBLE);
                                    bd.linerMediation.setVisibility(View.GONE);
                                    break;
                                case "AgentIntroduce"://中介介绍
                                    bd.projectSource.setText("中介介绍");
                                    bd.linerCustomer.setVisibility(View.GONE);
                                    bd.linerProject.setVisibility(View.GONE);
                                    bd.linerMediation.setVisibility(View.VISIBLE);
                                    break;
                                case "None":
                                    bd.projectSource.setText("无");
                                    bd.linerCustomer.setVisibility(View.GONE);
                                    bd.linerProject.setVisibility(View.GONE);
                                    bd.linerMediation.setVisibility(View.GONE);
                                    break;
                                default:
                                    break;
                            }

                            // All three fields are filled whatever the source; the visibility set
                            // above decides which of them the user sees.
                            OftenUtils.setValue(result.getIntroduceCustomerName(), bd.selectCustomer);//选择客户
                            OftenUtils.setValue(result.getCustomerProjectName(), bd.selectProject);//选择项目
                            OftenUtils.setValue(result.getIntroduceCustomerName(), bd.edIntroduce);//中介介绍无客户
                            //项目联系人
                            listProject.clear();
                            // listProject is cleared before this check, so a null or empty contact
                            // list leaves the project list with no rows.
                            if (result.getProjectContactsList() != null
                                    && result.getProjectContactsList().size() > 0) {
                                // Each contact becomes an AddProjectOrSale built from name, phone
                                // and duty. The last argument is false for index 0 and true for
                                // every later entry; for example, three contacts give false, true,
                                // true.
                                for (int i = 0; i < result.getProjectContactsList().size(); i++) {
                                    if (i == 0) {
                                        listProject.add(new AddProjectOrSale(result.getProjectContactsList().get(i).getProjectContacts(),//联系人
                                                result.getProjectContactsList().get(i).getContactsTel(),//电话
                                                result.getProjectContactsList().get(i).getContactsDuty(),//职务
                                                false
                                        ));
                                    } else {
                                        listProject.add(new AddProjectOrSale(result.getProjectContactsList().get(i).getProjectContacts(),//联系人
                                                result.getProjectContactsList().get(i).getContactsTel(),//电话
                                                result.getProjectContactsList().get(i).getContactsDuty(),//职务
                                                true
                                        ));
                                    }
                                }

                            }
                            // Notified even when nothing was added, so the cleared rows disappear
                            // from the screen.
                            adapterProject.notifyDataSetChanged();
                            //销售人员
                            listSale.clear();
                            // listSale is also cleared first. Each seller is converted from id,
                            // name, phone and sell type, and the flag is again false only for the
                            // first entry.
                            if (result.getSellList() != null && result.getSellList().size() > 0) {
                                for (int i = 0; i < result.getSellList().size(); i++) {
                                    if (i == 0) {
                                        listSale.add(new AddProjectOrSale(result.getSellList().get(i).getSellStaffId(),
                                                result.getSellList().get(i).getSellStaffName(),
                                                result.getSellList().get(i).getSellStaffPhone(),
                                                result.getSellList().get(i).getSellType(),
                                                false
                                        ));
                                    } else {
                                        listSale.add(new AddProjectOrSale(result.getSellList().get(i).getSellStaffId(),
                                                result.getSellList().get(i).getSellStaffName(),
                                                result.getSellList().get(i).getSellStaffPhone(),
                                                result.getSellList().get(i).getSellType(),
                                                true
                                        ));
                                    }
                                }
                            }
                            // Notified unconditionally, as with the project list, so an empty sell
                            // list clears the sales rows.
                            adapterSale.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    // onCodeError and onFailure both hide the loading indicator and show info as a
                    // toast, leaving the fields as they were.
                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }


}
