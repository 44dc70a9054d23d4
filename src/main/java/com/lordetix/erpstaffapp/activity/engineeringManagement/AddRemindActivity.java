/*
 * Collects a reminder's start date, remind time, repeat period and the staff to notify, then hands
 * the result to whoever listens on EventBus; it makes no server call to save. On start it loads
 * the whole staff directory once into listPerson. The multi-select dialog marks people as
 * selected, and the chosen ones are copied into listSelectPerson for the five-column grid and into
 * the parallel nameS and idS lists used at save. The type extra decides how the repeat key is
 * encoded. The pos extra is passed back untouched so the receiver can tell which item the reminder
 * belongs to.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.project.AddNegotiation;
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddRemindBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：添加提醒
 */
public class AddRemindActivity extends BaseActivity<ActivityAddRemindBinding> {
    /**
     * Repeat period value sent on save; it stays null until a period is picked, and saving is
     * refused until then.
     */
    private String repetitionKey;
    /**
     * Only tested for emptiness: when missing or empty the dialog key is kept as is, otherwise it
     * is mapped to everyDay, weekly or monthly.
     */
    private String type;
    private CommonAdapter<SelectPerson> adapterPerson;
    private SelectPersonMultiDialog selectPersonMultiDialog;
    /**
     * Full staff directory with each person's select flag; it is passed to the selection dialog so
     * earlier choices appear again.
     */
    private List<SelectPerson> listPerson = new ArrayList<>();
    /**
     * Backs the grid adapter and holds only the people whose select flag is set.
     */
    private List<SelectPerson> listSelectPerson = new ArrayList<>();
    private SelectDateUtils selectDateUtils;
    private SelectProjectRadioDialog selectDialog;
    /**
     * Read from the launching intent and echoed in the posted event; it stays 0 when no extras are
     * given.
     */
    private int pos;
    private List<ProjectRadio> list = new ArrayList<>();
    /**
     * Kept index-aligned with idS: both are rebuilt in the same loop, so the nth name belongs to
     * the nth id.
     */
    private List<String> nameS = new ArrayList<>();
    private List<String> idS = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        // Order matters: initView fills the period options and reads extras, initAdapter binds the
        // grid to listSelectPerson before any selection, and getPersonList starts the async staff
        // load.
        initView();
        initAdapter();
        getPersonList();
        initClick(bd.header.headBack, bd.startTime, bd.remindTime, bd.repetitionPeriod, bd.informStaff, bd.save);
    }

    private void initView() {
        bd.header.headTitle.setText("添加提醒");
        list.clear();
        // Each option carries a label and a key, and the key is what reaches repetitionKey; for
        // example, picking 每周 yields "Week", or "weekly" when type is set.
        list.add(new ProjectRadio(1, "每天", "Day"));
        list.add(new ProjectRadio(1, "每周", "Week"));
        list.add(new ProjectRadio(1, "每月", "Month"));
        selectDateUtils = SelectDateUtils.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            type = bundle.getString("type");
            pos = bundle.getInt("pos");
        }
    }

    private void initAdapter() {
        // The adapter holds a reference to listSelectPerson, so the selection callback must change
        // that same list and call notifyDataSetChanged rather than assign a new one.
        adapterPerson = new CommonAdapter<SelectPerson>(this, listSelectPerson) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson selectPerson) {
                ItemReadPersonBinding bdSub = (ItemReadPersonBinding) holder.getBinding();
                bdSub.itemName.setText(selectPerson.getName());
                // A null path falls back to the default head image; otherwise that image serves as
                // the load placeholder, with corner radius 4 in both branches.
                if (selectPerson.getPath() != null) {
                    GlideUtils.intoRadius(AddRemindActivity.this, selectPerson.getPath(), bdSub.itemHead, R.mipmap.default_f_head, 4);
                } else {
                    GlideUtils.intoRadius(AddRemindActivity.this, R.mipmap.default_f_head, bdSub.itemHead, 4);
                }

            }

        };

        // Shows five avatars per row, with vertical scrolling turned off for the grid itself.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setReverseLayout(false);
        bd.recycle.setLayoutManager(layoutManager2);
        bd.recycle.setAdapter(adapterPerson);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.start_time:
                // The picked date is written to the start field as year, month and day joined with
                // hyphens; addRemind later reads it back from this text view.
                selectDateUtils.selectDate(this, (year, month, day,h,m) -> {
                    bd.startTime.setText(year + "-" + month + "-" + day);
                });
                break;
            case R.id.remind_time:
                // Mode 2 is passed to the picker, and only the hour and minute of the result are
                // shown, as h:m.
                selectDateUtils.selectDate(2,this, (year, month, day,h,m) -> {
                    bd.remindTime.setText(h + ":" + m);
                });
                break;
            case R.id.repetition_period://重复周期
                selectDialog = new SelectProjectRadioDialog(this, list, "重复周期");
                selectDialog.setOnPublicClickListener((index, label, key) -> {
                    if (TextUtils.isEmpty(type)) {
                        repetitionKey = key;
                    } else {
                        // A key other than Day, Week or Month leaves repetitionKey unchanged.
                        switch (key) {
                            case "Day":
                                repetitionKey = "everyDay";
                                break;
                            case "Week":
                                repetitionKey = "weekly";
                                break;
                            case "Month":
                                repetitionKey = "monthly";
                                break;
                        }
                    }
                    bd.repetitionPeriod.setText(label);
                    selectDialog.dismiss();
                });
                selectDialog.show();
                break;
            case R.id.inform_staff:
                selectPersonMultiDialog = new SelectPersonMultiDialog(this, "选择参会人员", listPerson);
                selectPersonMultiDialog.setOnPublicClickListener(list -> {
                    // The copy is taken first so that clearing listPerson cannot empty the
                    // callback's list if both refer to the same object.
                    List<SelectPerson> listPerson2 = new ArrayList<>(list);
                    listPerson.clear();
                    nameS.clear();
                    idS.clear();
                    listPerson.addAll(listPerson2);
                    listSelectPerson.clear();
                    // Rebuilds listSelectPerson, nameS and idS from scratch from the select flags,
                    // so people who were deselected drop out.
                    for (int i = 0; i < listPerson.size(); i++) {
                        if (listPerson.get(i).isSelect()) {
                            listSelectPerson.add(listPerson.get(i));
                            //添加姓名和工程师id
                            nameS.add(listPerson.get(i).getName());
                            idS.add(listPerson.get(i).getId());
                        }
                    }
                    bd.recycle.setVisibility(View.VISIBLE);
                    adapterPerson.notifyDataSetChanged();
                    // Shows the count; for example, three selected people give 已选3人.
                    bd.informStaff.setText("已选" + listSelectPerson.size() + "人");
                    selectPersonMultiDialog.dismiss();
                });
                selectPersonMultiDialog.show();
                break;
            case R.id.save:
                addRemind();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first missing value with a toast, so only one
     * problem is reported per tap.
     */
    private void addRemind() {//添加提醒
        String startTime = bd.startTime.getText().toString();
        String remindTime = bd.remindTime.getText().toString();
        // Names and ids are joined by the same helper from index-aligned lists, so their order in
        // the two strings matches.
        String staffName = OftenUtils.listToString(nameS);
        String engineerId = OftenUtils.listToString(idS);
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(remindTime)) {
            showToast("请选择提醒时间");
            return;
        }
        if (TextUtils.isEmpty(repetitionKey)) {
            showToast("请选择重复周期");
            return;
        }
        if (TextUtils.isEmpty(staffName)) {
            showToast("请选择通知人员");
            return;
        }

        // The reminder is not stored here: the event carries the collected values plus pos, and
        // the screen closes right after posting.
        EventBus.getDefault().post(new AddNegotiation.RemindListBean(startTime, remindTime, repetitionKey, engineerId, staffName, false, true, pos));
        finishThis();

    }

    private void getPersonList() {
        showLoading("加载中...");
        JSONObject staffMap = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            staffMap.put("pageIndex", 1);
            // Page 1 with a page size of 99999 asks for the whole directory in one request.
            staffMap.put("pageSize", 99999);
            jsonObject.put("staffMap", staffMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // list and the loading dialog are touched only on the UI thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAddressBook(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressBook>(this) {

                    @Override
                    public void onSuccess(BaseResponse<AddressBook> baseResponse) {
                        // listPerson is replaced only when records are present; an empty or
                        // missing result keeps the previous list, which is empty at first load.
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                            listPerson.clear();
                            for (int i = 0; i < baseResponse.getResult().getRecords().size(); i++) {
                                // Each record becomes an unselected SelectPerson, with its numeric
                                // id turned into a string.
                                listPerson.add(new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()), baseResponse.getResult().getRecords().get(i).getFilePath(), baseResponse.getResult().getRecords().get(i).getStaffName(), baseResponse.getResult().getRecords().get(i).getRoleName(), false));
                            }
                        }
                        // Each of the three callback paths hides the loading dialog shown at the
                        // start.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        showToast(info);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        showToast(info);
                        hideLoading();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the repeat-period dialog if one was created, so it is not left attached to the
        // finished activity.
        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog.cancel();
            selectDialog = null;
        }
    }

}
