/*
 * Edits the collected sales information for one engineering project, keyed by the nId extra. The
 * information covers the customer attribute, the project source with its introducing customer and
 * project or agent text, and editable lists of project contacts and sales staff. On start the
 * screen loads the project list, the staff list and the drop-down options in the background.
 * initData loads the saved record; it is called directly and again after the options arrive, and
 * each load clears and rebuilds both row lists. Dialog picks, the client picker result and typed
 * row text land in shared fields and lists, which setJson validates into one UploadCollectInfo.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddProjectOrSale;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.project.CollectInfo;
import com.lordetix.erpstaffapp.bean.project.DropDownCollect;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.bean.project.TaskProjectList;
import com.lordetix.erpstaffapp.bean.project.UploadCollectInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCollectInformationBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddProjectContactBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddSalesStaffBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen state is kept in the fields and row lists below rather than read back from the views, so
 * setJson uploads those values; the agent text is the one value it reads straight from a view.
 */
public class CollectInformationActivity extends BaseActivity<ActivityCollectInformationBinding> {

    /**
     * One dialog reference is reused by every picker: each click replaces it with a new dialog,
     * and onDestroy dismisses whichever one was created last.
     */
    private SelectProjectRadioDialog selectProjectRadioDialog;
    /**
     * Project id from the launching intent; it is the argument of getCollectInfo and the first
     * field of the upload, and stays null if the intent carried no extras.
     */
    private String nId;
    /**
     * Options for the sales-role dialog, filled from the ProjectSellType group of the drop-down
     * response; each entry's third field is the role key, such as mainSell.
     */
    private List<ProjectRadio> salesTypeList = new ArrayList<>();
    /**
     * Project-source options from the ProjectDatasource group; their keys decide which of the
     * customer, project and agent rows are shown.
     */
    private List<ProjectRadio> projectSourceList = new ArrayList<>();
    /**
     * Customer-attribute options from the ProjectCustomerAttribute group; the picked entry's key
     * is stored in customerKey.
     */
    private List<ProjectRadio> customerSourceList = new ArrayList<>();
    /**
     * Projects offered when the source is a customer introduction; these entries carry a null key,
     * so the picked entry's id is what gets stored.
     */
    private List<ProjectRadio> projectList = new ArrayList<>();
    /**
     * Every staff member from the address book, offered when picking a sales person.
     */
    private List<ProjectRadio> salesList = new ArrayList<>();
    private CommonAdapter<AddProjectOrSale> adapterProject;
    /**
     * Backing rows of the contact list; the adapter's text watchers write edits straight into
     * these objects, so setJson validates and uploads them rather than the views.
     */
    private List<AddProjectOrSale> listProject = new ArrayList<>();
    private CommonAdapter<AddProjectOrSale> adapterSale;
    /**
     * Backing rows of the sales list; each row holds the staff id as a string and the role key in
     * its position-or-property field.
     */
    private List<AddProjectOrSale> listSale = new ArrayList<>();
    /**
     * Key of the chosen customer attribute; empty means nothing chosen yet, and setJson refuses to
     * continue.
     */
    private String customerKey = "";
    /**
     * Key of the chosen project source; None, CustomerIntroduce and AgentIntroduce are the values
     * handled here, and an empty key stops setJson.
     */
    private String projectKey = "";
    /**
     * Id of the introducing customer's project, kept as a string and sent as its own upload field;
     * it is validated only when the source is CustomerIntroduce.
     */
    private String projectKeyS = "";
    /**
     * Id of the introducing customer, from the client picker or the saved record; -1 means none
     * picked and fails validation for a customer introduction.
     */
    private int customerId = -1;
    /**
     * Introducer value for the upload; setJson recomputes it from the source on every save or
     * submit, so the value initData stores here is overwritten before it is sent.
     */
    private String IntroduceCustomer = "";

    /**
     * Call order matters: initView must set nId before initData passes it to getCollectInfo, and
     * initAdapter must create both adapters that the load callbacks later notify.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The project and staff loads run in the background; until they return, the project and
        // sales-staff dialogs open with empty lists.
        getProjectList();
        getSaleList();
        initView();
        initAdapter();
        // getDropDownCollect shows the loading indicator and, on success, calls initData again, so
        // two record loads can be in flight; each overwrites the screen state, and the one that
        // finishes last wins.
        getDropDownCollect();
        initData();
        // Clicks on these views are handled by the view-id switch in onClick.
        initClick(bd.header.headBack, bd.customerProperty, bd.projectSource, bd.selectCustomer, bd.selectProject,
                bd.addProjectContact, bd.addSalesStaff, bd.save, bd.submit);
    }

    /**
     * Reads the extras from the launching screen; without extras nId stays null and the project
     * and customer name views keep their layout text.
     */
    private void initView() {
        bd.header.headTitle.setText("收集项目信息");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //项目信息
            String projectName = bundle.getString("projectName");
            bd.projectName.setText(projectName);
            // Kept for both the record load and the upload payload.
            nId = bundle.getString("nId");

            //客户信息
            String customerName = bundle.getString("customerName");
            bd.customerName.setText(OftenUtils.getValue(customerName));
        }
    }

    /**
     * Both adapters wrap the shared lists directly, so a change to listProject or listSale appears
     * on screen only after the matching notify call.
     */
    private void initAdapter() {
        //项目联系人
        adapterProject = new CommonAdapter<AddProjectOrSale>(this, listProject) {
            // Each contact row inflates its own binding, and onBindItem casts holder.getBinding()
            // back to this same type, so the two must stay in step.
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddProjectContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddProjectOrSale item) {
                ItemAddProjectContactBinding binding = (ItemAddProjectContactBinding) holder.getBinding();

                // isDelete is false for the first row loaded from the server or the blank default
                // row, and true for later and newly added rows, so the first row shows no delete
                // control.
                if (item.isDelete()) {
                    binding.itemLinerDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.itemLinerDelete.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    binding.itemName.setText(item.getName());
                } else {
                    binding.itemName.setText("");
                }

                if (!TextUtils.isEmpty(item.getName())) {
                    binding.itemPosition.setText(item.getPositionOrProperty());
                } else {
                    binding.itemPosition.setText("");
                }

                if (!TextUtils.isEmpty(item.getName())) {
                    binding.itemPhone.setText(item.getPhone());
                } else {
                    binding.itemPhone.setText("");
                }

                // The watchers look up the row by the holder's position at the moment the text
                // changes, not the bind-time position, so edits reach the right row even after
                // rows above it are removed.
                binding.itemName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listProject.get(holder.getAbsoluteAdapterPosition()).setName(s.toString());
                    }
                });

                binding.itemPosition.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listProject.get(holder.getAbsoluteAdapterPosition()).setPositionOrProperty(s.toString());
                    }
                });

                binding.itemPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listProject.get(holder.getAbsoluteAdapterPosition()).setPhone(s.toString());
                    }
                });

                // Removes the row from the backing list and then tells the adapter, so the rows
                // below shift up by one.
                binding.itemDelete.setOnClickListener(view -> {
                    listProject.remove(holder.getAbsoluteAdapterPosition());
                    adapterProject.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }
        };

        // Vertical scrolling is turned off so the list does not scroll by itself and leaves scroll
        // gestures to the layout that contains it.
        LinearLayoutManager managerBannerProject = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleProjectContact.setLayoutManager(managerBannerProject);
        bd.recycleProjectContact.setAdapter(adapterProject);

        //销售人员
        adapterSale = new CommonAdapter<AddProjectOrSale>(this, listSale) {
            // Sales rows use a separate binding, where the name and role are picked from dialogs
            // instead of typed.
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddSalesStaffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddProjectOrSale item) {
                ItemAddSalesStaffBinding binding = (ItemAddSalesStaffBinding) holder.getBinding();

                if (item.isDelete()) {
                    binding.itemLinerDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.itemLinerDelete.setVisibility(View.GONE);
                }

                // The phone line is shown only once the row has a staff name, so a blank new row
                // shows just the name and role pickers.
                if (!TextUtils.isEmpty(item.getName())) {
                    binding.itemName.setText(item.getName());
                    binding.itemLinerPhone.setVisibility(View.VISIBLE);
                } else {
                    binding.itemName.setText("");
                    binding.itemLinerPhone.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getPhone())) {
                    binding.itemPhone.setText(item.getPhone());
                } else {
                    binding.itemPhone.setText("");
                }

                binding.itemName.setOnClickListener(view -> {

                });

                // Maps the stored role key to its label; a key other than mainSell or assistSell
                // leaves the itemProperty text as it was.
                if (!TextUtils.isEmpty(item.getPositionOrProperty())) {
                    switch (item.getPositionOrProperty()) {
                        case "mainSell":
                            binding.itemProperty.setText("主要销售人员");
                            break;
                        case "assistSell":
                            binding.itemProperty.setText("辅助销售人员");
                            break;
                    }
                } else {
                    binding.itemProperty.setText("");
                }

                binding.itemName.setOnClickListener(view -> {
                    // The third field of a salesList entry is the staff phone, which comes back
                    // here as phone. Only the staff id is stored on the row, because setJson needs
                    // just the id and the type key. The name and phone go to the views only.
                    selectProjectRadioDialog = new SelectProjectRadioDialog(CollectInformationActivity.this, salesList, "销售人员列表");
                    // Example: picking a staff entry with id 7 stores "7" on the row, which
                    // setJson later turns back into the int 7 with Integer.parseInt.
                    selectProjectRadioDialog.setOnPublicClickListener((id, value, phone) -> {
                        listSale.get(holder.getAbsoluteAdapterPosition()).setSellStaffId(String.valueOf(id));
                        binding.itemName.setText(value);
                        binding.itemLinerPhone.setVisibility(View.VISIBLE);
                        binding.itemPhone.setText(phone);
                        selectProjectRadioDialog.dismiss();
                    });
                    selectProjectRadioDialog.show();
                });

                binding.itemProperty.setOnClickListener(view -> {
                    selectProjectRadioDialog = new SelectProjectRadioDialog(CollectInformationActivity.this, salesTypeList, "销售人员类型");
                    // The role dialog hands back the option's key as its third argument; the key
                    // is stored on the row and the label is set to match.
                    selectProjectRadioDialog.setOnPublicClickListener((id, value, key) -> {
                        listSale.get(holder.getAbsoluteAdapterPosition()).setPositionOrProperty(key);
                        switch (key) {
                            case "mainSell":
                                binding.itemProperty.setText("主要销售人员");
                                break;
                            case "assistSell":
                                binding.itemProperty.setText("辅助销售人员");
                                break;
                        }
                        selectProjectRadioDialog.dismiss();
                    });
                    selectProjectRadioDialog.show();
                });

                binding.itemDelete.setOnClickListener(view -> {
                    listSale.remove(holder.getAbsoluteAdapterPosition());
                    adapterSale.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }
        };

        LinearLayoutManager managerBannerSales = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleSalesStaff.setLayoutManager(managerBannerSales);
        bd.recycleSalesStaff.setAdapter(adapterSale);
    }

    /**
     * Handles the header back button, the customer-attribute, project-source, client and project
     * pickers, the two add-row buttons, save and submit, all by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.customer_property:
                // Only the option's key is kept for the upload; the view shows the option's label.
                selectProjectRadioDialog = new SelectProjectRadioDialog(this, customerSourceList, "客户属性");
                selectProjectRadioDialog.setOnPublicClickListener((id, value, key) -> {
                    customerKey = key;
                    bd.customerProperty.setText(value);
                    selectProjectRadioDialog.dismiss();
                });
                selectProjectRadioDialog.show();
                break;
            case R.id.project_source:
                // Picking a source clears the three visible introducer fields, then shows only the
                // rows that source needs: None hides all three, CustomerIntroduce shows the
                // customer and project rows, and AgentIntroduce shows the agent text.
                selectProjectRadioDialog = new SelectProjectRadioDialog(this, projectSourceList, "项目来源");
                selectProjectRadioDialog.setOnPublicClickListener((id, value, key) -> {
                    bd.selectCustomer.setText("");
                    bd.selectProject.setText("");
                    bd.edIntroduce.setText("");
                    projectKey = key;
                    switch (key) {
                        case "None":
                            bd.linerCustomer.setVisibility(View.GONE);
                            bd.linerProject.setVisibility(View.GONE);
                            bd.linerMediation.setVisibility(View.GONE);
                            break;
                        case "CustomerIntroduce":
                            bd.linerCustomer.setVisibility(View.VISIBLE);
                            bd.linerProject.setVisibility(View.VISIBLE);
                            bd.linerMediation.setVisibility(View.GONE);
                            break;
                        case "AgentIntroduce":
                            bd.linerCustomer.setVisibility(View.GONE);
                            bd.linerProject.setVisibility(View.GONE);
                            bd.linerMediation.setVisibility(View.VISIBLE);
                            break;
                    }
                    bd.projectSource.setText(value);
                    selectProjectRadioDialog.dismiss();
                });
                selectProjectRadioDialog.show();
                break;
            case R.id.select_customer:
                // The current customerId goes to the client list; the reply comes back to
                // onActivityResult under request code 99.
                Bundle bundle = new Bundle();
                bundle.putInt("id", customerId);
                goToActivity(SelectClientListActivity.class, bundle, 99);
                break;
            case R.id.select_project:
                selectProjectRadioDialog = new SelectProjectRadioDialog(this, projectList, "项目列表");
                // Project entries have a null key, so the entry's numeric id is stored instead;
                // for example, id 35 becomes "35".
                selectProjectRadioDialog.setOnPublicClickListener((id, value, key) -> {
                    projectKeyS = String.valueOf(id);
                    bd.selectProject.setText(value);
                    selectProjectRadioDialog.dismiss();
                });
                selectProjectRadioDialog.show();
                break;
            case R.id.add_project_contact:
                addProjectContact();
                break;
            case R.id.add_sales_staff:
                addSalesStaff();
                break;
            // Save and submit build the same payload through setJson; the flag only picks which
            // endpoint receives it.
            case R.id.save:
                setJson(false);
                break;
            case R.id.submit:
                setJson(true);
                break;
        }
    }

    /**
     * Validates in stages and returns at the first stage that fails: the two keys, then the
     * source-specific fields, then each contact row, then each sales row. Only when every stage
     * passes is the payload built and sent.
     */
    private void setJson(boolean submit) {
        boolean bl = false;
        if (TextUtils.isEmpty(customerKey)) {
            showToast("请选择客户属性");
            return;
        }
        if (TextUtils.isEmpty(projectKey)) {
            showToast("请选择项目来源");
            return;
        }
        // Within this stage both a missing customer and a missing project are reported before
        // returning, so two toasts can appear at once.
        if (projectKey.equals("CustomerIntroduce")) {
            if (customerId == -1) {
                bl = true;
                showToast("请选择客户");
            }
            if (TextUtils.isEmpty(projectKeyS)) {
                bl = true;
                showToast("请选择项目");
            }
        } else if (projectKey.equals("AgentIntroduce")) {
            if (TextUtils.isEmpty(bd.edIntroduce.getText().toString().trim())) {
                bl = true;
                showToast("请填写中介介绍");
            }
        }
        if (bl) {
            return;
        }

        // Contacts are checked row by row in order, and the loop stops at the first empty name,
        // position or phone; an empty contact list passes and sends no contacts.
        List<UploadCollectInfo.ProjectContactsListBean> listContacts = new ArrayList<>();
        for (int i = 0; i < listProject.size(); i++) {
            if (TextUtils.isEmpty(listProject.get(i).getName())) {
                bl = true;
                showToast("请填写项目联系人名称");
                break;
            }
            if (TextUtils.isEmpty(listProject.get(i).getPositionOrProperty())) {
                bl = true;
                showToast("请填写项目联系人职务");
                break;
            }
            if (TextUtils.isEmpty(listProject.get(i).getPhone())) {
                bl = true;
                showToast("请填写项目联系人电话");
                break;
            }
            listContacts.add(new UploadCollectInfo.ProjectContactsListBean(listProject.get(i).getName(), listProject.get(i).getPositionOrProperty(),
                    listProject.get(i).getPhone()));
        }

        if (bl) {
            return;
        }
        List<UploadCollectInfo.SellListBean> listSales = new ArrayList<>();
        // A sales row needs a staff id and a role key. The id string is parsed to an int for the
        // upload; ids set through the staff dialog come from String.valueOf(id), so they parse
        // back cleanly.
        for (int i = 0; i < listSale.size(); i++) {
            if (TextUtils.isEmpty(listSale.get(i).getSellStaffId())) {
                bl = true;
                showToast("请选择销售人员");
                break;
            }
            if (TextUtils.isEmpty(listSale.get(i).getPositionOrProperty())) {
                bl = true;
                showToast("请选择销售属性");
                break;
            }
            listSales.add(new UploadCollectInfo.SellListBean(Integer.parseInt(listSale.get(i).getSellStaffId()), listSale.get(i).getPositionOrProperty()));
        }

        if (bl) {
            return;
        }
        // The introducer value depends on the source: with CustomerIntroduce and customerId 12 it
        // is "12", with AgentIntroduce it is the trimmed agent text, and otherwise it is empty.
        // projectKeyS is sent whatever the source.
        if (projectKey.equals("CustomerIntroduce")) {
            IntroduceCustomer = String.valueOf(customerId);
        } else if (projectKey.equals("AgentIntroduce")) {
            IntroduceCustomer = bd.edIntroduce.getText().toString().trim();
        } else {
            IntroduceCustomer = "";
        }
        UploadCollectInfo info = new UploadCollectInfo(nId, customerKey, projectKey, IntroduceCustomer, projectKeyS, listContacts, listSales);
        // JsonUtils.setJson serialises the bean into the JSON string handed to the chosen
        // endpoint.
        String data = JsonUtils.setJson(info);
        Log.e("data", "" + data);
        if (submit) {
            submitCollectInfo(data);
        } else {
            addCollectInfo(data);
        }
    }

    /**
     * Sends the payload to the save endpoint and hides the loading indicator on every outcome;
     * success closes the screen without posting any event.
     */
    private void addCollectInfo(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addCollectInfo(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("保存成功");
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Sends the payload to the submit endpoint; on success it posts RefreshProject(true) on the
     * default EventBus before closing, so subscribers to that event are told to refresh.
     */
    private void submitCollectInfo(String json) {
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).submitCollectInfo(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Appends a blank, deletable row and notifies only that position; with two rows already
     * present, the new one is inserted at index 2.
     */
    private void addProjectContact() {
        listProject.add(new AddProjectOrSale(null, null, null, true));
        adapterProject.notifyItemInserted(listProject.size() - 1);
    }

    /**
     * Works like addProjectContact for the sales list; the new row has no staff id or role until
     * both are picked, and setJson rejects it until then.
     */
    private void addSalesStaff() {
        listSale.add(new AddProjectOrSale(null, null, null, true));
        adapterSale.notifyItemInserted(listSale.size() - 1);
    }


    /**
     * Only the client picker's reply is accepted, with request 99, result 100 and extras present.
     * A missing id defaults to -1, which setJson treats as no customer chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            if (resultCode == 100) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        customerId = bundle.getInt("id", -1);
                        String clientName = bundle.getString("customerName", "");
                        bd.selectCustomer.setText(clientName);
                    }
                }
            }
        }
    }

    /**
     * 获取项目列表
     */
    private void getProjectList() {
        // Errors are ignored here, and the list is replaced only when the response has records, so
        // an empty result keeps whatever was loaded before.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getTaskProjectList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TaskProjectList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TaskProjectList> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            TaskProjectList info = baseResponse.getResult();
                            if (info.getRecords() != null && info.getRecords().size() > 0) {
                                projectList.clear();
                                for (int i = 0; i < info.getRecords().size(); i++) {
                                    projectList.add(new ProjectRadio(info.getRecords().get(i).getId(), info.getRecords().get(i).getProjectName(), null));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {

                    }
                });
    }

    /**
     * 获取所有销售人员
     */
    private void getSaleList() {
        // The request body is {"staffMap":{"pageIndex":1,"pageSize":99999}}, asking for the staff
        // in a single page.
        JSONObject jo = new JSONObject();
        JSONObject jo1 = new JSONObject();
        try {
            jo.put("pageIndex", 1);
            jo.put("pageSize", 99999);
            jo1.put("staffMap", jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAddressBook(BaseRequest.toJson(jo1.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressBook>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AddressBook> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            AddressBook info = baseResponse.getResult();
                            // Each staff record becomes an option holding its id, name and phone;
                            // an empty result leaves the existing list untouched.
                            if (info.getRecords() != null && info.getRecords().size() > 0) {
                                salesList.clear();
                                for (int i = 0; i < baseResponse.getResult().getRecords().size(); i++) {
                                    salesList.add(new ProjectRadio(info.getRecords().get(i).getId(), info.getRecords().get(i).getStaffName(), info.getRecords().get(i).getStaffPhone()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Shows the loading indicator that initData's callback later hides. A successful response
     * clears all three option lists, refills each from its group, then calls initData; the error
     * paths hide the indicator themselves.
     */
    private void getDropDownCollect() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDropDownCollect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DropDownCollect>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DropDownCollect> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            salesTypeList.clear();
                            projectSourceList.clear();
                            customerSourceList.clear();
                            DropDownCollect info = baseResponse.getResult();
                            // Each option keeps the id, display text and key value; the key is
                            // what the dialogs return as their third argument.
                            if (info.getProjectCustomerAttribute().size() > 0) {
                                for (int i = 0; i < info.getProjectCustomerAttribute().size(); i++) {
                                    customerSourceList.add(new ProjectRadio(info.getProjectCustomerAttribute().get(i).getId(),
                                            info.getProjectCustomerAttribute().get(i).getText(), info.getProjectCustomerAttribute().get(i).getValue()));
                                }
                            }
                            if (info.getProjectDatasource().size() > 0) {
                                for (int i = 0; i < info.getProjectDatasource().size(); i++) {
                                    projectSourceList.add(new ProjectRadio(info.getProjectDatasource().get(i).getId(),
                                            info.getProjectDatasource().get(i).getText(), info.getProjectDatasource().get(i).getValue()));
                                }
                            }
                            if (info.getProjectSellType().size() > 0) {
                                for (int i = 0; i < info.getProjectSellType().size(); i++) {
                                    salesTypeList.add(new ProjectRadio(info.getProjectSellType().get(i).getId(),
                                            info.getProjectSellType().get(i).getText(), info.getProjectSellType().get(i).getValue()));
                                }
                            }
                            initData();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Loads the saved record for nId and copies it into the shared fields, the views and both row
     * lists; the lists are cleared before refilling, so calling this twice does not duplicate
     * rows.
     */
    private void initData() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getCollectInfo(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CollectInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<CollectInfo> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            CollectInfo info = baseResponse.getResult();
                            customerKey = info.getCustomerAttribute();
                            bd.customerProperty.setText(info.getCustomerAttributeName());
                            bd.customerName.setText(OftenUtils.getValue(info.getProjectCustomerName()));

                            projectKey = info.getProjectDatasource();
                            // A null source is switched on as the empty string, which matches no
                            // case and leaves the source label and introducer rows unchanged.
                            switch (info.getProjectDatasource() != null ? info.getProjectDatasource() : "") {
                                case "None":
                                    bd.projectSource.setText("无");
                                    bd.linerCustomer.setVisibility(View.GONE);
                                    bd.linerProject.setVisibility(View.GONE);
                                    bd.linerMediation.setVisibility(View.GONE);
                                    break;
                                case "CustomerIntroduce":
                                    bd.projectSource.setText("客户介绍");
                                    bd.linerCustomer.setVisibility(View.VISIBLE);
                                    bd.linerProject.setVisibility(View.VISIBLE);
                                    bd.linerMediation.setVisibility(View.GONE);
                                    // The introducing customer id arrives as a string and is
                                    // parsed here, so for a customer introduction it must be
                                    // numeric.
                                    customerId = Integer.parseInt(info.getIntroduceCustomer());
                                    projectKeyS = info.getCustomerProjectId();
                                    break;
                                case "AgentIntroduce":
                                    bd.projectSource.setText("中介介绍");
                                    bd.linerCustomer.setVisibility(View.GONE);
                                    bd.linerProject.setVisibility(View.GONE);
                                    bd.linerMediation.setVisibility(View.VISIBLE);
                                    IntroduceCustomer = info.getIntroduceCustomer();
                                    break;
                            }

                            // The same introducer name fills both the client picker text and the
                            // agent text field; the source decides which of those rows is visible.
                            OftenUtils.setValue(info.getIntroduceCustomerName(), bd.selectCustomer);

                            OftenUtils.setValue(info.getCustomerProjectName(), bd.selectProject);

                            OftenUtils.setValue(info.getIntroduceCustomerName(), bd.edIntroduce);

                            // Saved contacts become rows, with only the first one non-deletable.
                            // If none are saved, one blank non-deletable row is added so the form
                            // starts with a contact row.
                            listProject.clear();
                            if (info.getProjectContactsList() != null && info.getProjectContactsList().size() > 0) {
                                for (int i = 0; i < info.getProjectContactsList().size(); i++) {
                                    if (i == 0) {
                                        listProject.add(new AddProjectOrSale(info.getProjectContactsList().get(i).getProjectContacts(),
                                                info.getProjectContactsList().get(i).getContactsTel(),
                                                info.getProjectContactsList().get(i).getContactsDuty(), false));
                                    } else {
                                        listProject.add(new AddProjectOrSale(info.getProjectContactsList().get(i).getProjectContacts(),
                                                info.getProjectContactsList().get(i).getContactsTel(),
                                                info.getProjectContactsList().get(i).getContactsDuty(), true));
                                    }
                                }
                            } else {
                                listProject.add(new AddProjectOrSale(null, null, null, false));
                            }
                            adapterProject.notifyDataSetChanged();

                            // Sales rows are rebuilt the same way, using the constructor that also
                            // carries the staff id and role key, which setJson needs for the
                            // upload.
                            listSale.clear();
                            if (info.getSellList() != null && info.getSellList().size() > 0) {
                                for (int i = 0; i < info.getSellList().size(); i++) {
                                    if (i == 0) {
                                        listSale.add(new AddProjectOrSale(info.getSellList().get(i).getSellStaffId(),
                                                info.getSellList().get(i).getSellStaffName(),
                                                info.getSellList().get(i).getSellStaffPhone(),
                                                info.getSellList().get(i).getSellType(), false));
                                    } else {
                                        listSale.add(new AddProjectOrSale(info.getSellList().get(i).getSellStaffId(),
                                                info.getSellList().get(i).getSellStaffName(),
                                                info.getSellList().get(i).getSellStaffPhone(),
                                                info.getSellList().get(i).getSellType(), true));
                                    }
                                }
                            } else {
                                listSale.add(new AddProjectOrSale(null, null, null, null, false));
                            }
                            adapterSale.notifyDataSetChanged();
                        }
                        // Hides the indicator shown by getDropDownCollect, also when the response
                        // carried no result.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Dismisses the last created dialog so it does not outlive the activity's window, then drops
     * the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectProjectRadioDialog != null) {
            selectProjectRadioDialog.dismiss();
            selectProjectRadioDialog.cancel();
            selectProjectRadioDialog = null;
        }
    }
}
