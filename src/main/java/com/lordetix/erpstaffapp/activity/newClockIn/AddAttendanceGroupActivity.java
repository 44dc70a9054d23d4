/*
 * Creates or edits an attendance group. The form covers a name, departments, principals, a shift
 * and staff choice per day, WIFI and/or GPS clock-in points, field and make-up clock-in options,
 * and when the change takes effect. The intent's isEdit flag picks the mode: edit mode loads the
 * group by id through initData, and create mode seeds seven blank days into the same lists.
 * Department, principal and shift options are fetched on first use and cached in fields, while
 * staff for attendance are fetched on every tap. The day buttons set weekPosition, and every
 * per-day read and write indexes listShift and listAllShiftPerson with it. Save validates, packs
 * the state into AddAttendanceGroup, posts it to the add or update endpoint, then broadcasts
 * RefreshAttendance and closes.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.engineeringManagement.SelectProjectLocationActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.clockin.AddAttendanceGroup;
import com.lordetix.erpstaffapp.bean.clockin.AttendanceInfo;
import com.lordetix.erpstaffapp.bean.clockin.SelectDepartmentTag;
import com.lordetix.erpstaffapp.bean.clockin.SelectShift;
import com.lordetix.erpstaffapp.bean.clockin.ShiftPerson;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAttendance;
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddAttendanceGroupBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddGpsBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddWifiBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectTagBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The state below is shared by the click handler, the adapters' row callbacks and the network
 * callbacks, and all of them run on the main thread, since every request here observes on
 * AndroidSchedulers.mainThread().
 */
public class AddAttendanceGroupActivity extends BaseActivity<ActivityAddAttendanceGroupBinding> {

    /**
     * Departments chosen for the group, shown as removable tags in departmentRecycle. Their ids
     * are sent on save, and they also limit which staff are fetched for per-day attendance.
     */
    private List<SelectDepartmentTag> listDepartmentTag = new ArrayList<>();
    private CommonAdapter<SelectDepartmentTag> adapterDepartment;
    private SelectDepartmentDialog selectDepartmentDialog;
    /**
     * Department tree from getSectionList, fetched on the first department tap and reused
     * afterward. It stays null if the request fails or returns no result, so the next tap tries
     * again.
     */
    private SectionBean listDepartment;

    /**
     * Full staff list behind the principal dialog, each entry carrying a select flag. Once it is
     * non-empty it is reused instead of being fetched again.
     */
    private List<SelectPerson> listPrincipal = new ArrayList<>();
    /**
     * Principals currently chosen, shown as tags. Their ids become the principal fields of the
     * saved group, and save refuses an empty list.
     */
    private List<SelectPerson> listPrincipalTag = new ArrayList<>();
    private CommonAdapter<SelectPerson> adapterPrincipal;
    private SelectPersonMultiDialog selectPersonMultiDialog;

    /**
     * Options for the single-choice shift dialog. They are filled on the first successful fetch
     * and reused afterward.
     */
    private List<ProjectRadio> selectShiftList = new ArrayList<>();
    private SelectProjectRadioDialog selectProjectRadioDialog;
    /**
     * Per-day shift entries indexed by weekPosition: seven in create mode, one per server item in
     * edit mode. Only element 0 of each entry's children is read or written. It holds the day's
     * shift id and name, the all-people flag and the chosen staff ids that save sends.
     */
    private List<AddAttendanceGroup.FreeBean> listShift = new ArrayList<>();

    /**
     * Per-day staff state parallel to listShift. Each ShiftPerson holds the day's candidate list
     * (listAll) and its current selection (listSelect). In create mode it stays empty until the
     * first staff fetch, which is why several reads check its size first.
     */
    private List<ShiftPerson> listAllShiftPerson = new ArrayList<>();
    /**
     * Candidates for the day being edited, copied from that day's listAll after each fetch or
     * dialog confirm.
     */
    private List<SelectPerson> listAttendance = new ArrayList<>();
    /**
     * Selected staff of the day being edited, shown as tags in personRecycle. It is rebuilt
     * whenever the day or that day's selection changes.
     */
    private List<SelectPerson> listAttendanceTag = new ArrayList<>();
    private CommonAdapter<SelectPerson> adapterAttendance;

    /**
     * GPS clock-in rows. Row 0 has no delete button, so one row remains while GPS is enabled. The
     * adapter edits rows in place, and onActivityResult fills a row's address and coordinates.
     */
    private List<AddAttendanceGroup.GPSBean> listGps = new ArrayList<>();
    private CommonAdapter<AddAttendanceGroup.GPSBean> adapterGps;
    /**
     * WIFI clock-in rows, each a name and a MAC typed into the row. Like the GPS rows, the first
     * row can't be deleted.
     */
    private List<AddAttendanceGroup.WIFIBean> listWifi = new ArrayList<>();
    private CommonAdapter<AddAttendanceGroup.WIFIBean> adapterWifi;


    /**
     * isField and isReissueCard mirror the two toggle buttons. isEdit comes from the intent.
     * isInstant mirrors the instant/next-day radio pair and starts false.
     */
    private boolean isField, isReissueCard, isEdit, isInstant;
    /**
     * cardState encodes the clock-in methods: 0 none, 1 WIFI only, 2 GPS only, 3 both, kept in
     * step with the two toggles in onClick. weekPosition is the day being edited, 0 to 6. legwork
     * is 0 or 1 from the no/yes pair and is sent unchanged.
     */
    private int cardState, weekPosition = 0, legwork = 0;
    /**
     * String form of id, sent as the group id in the save payload. It is assigned only in edit
     * mode and stays null when creating.
     */
    private String upId;
    private int id;
    /**
     * Request code used when a GPS row starts the location picker. onActivityResult accepts a
     * result only when it carries this code together with RESULT_CODE.
     */
    private static final int REQUEST_CODE = 0X124;
    /**
     * One above REQUEST_CODE. A result with any other code is ignored by onActivityResult.
     */
    public static final int RESULT_CODE = REQUEST_CODE + 1;

    /**
     * Adapters must exist before initView runs. Create mode calls setViewDate, which ends in
     * adapterAttendance.notifyDataSetChanged(), and edit mode's initData callback notifies the
     * department, principal, WIFI and GPS adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        // The no option starts selected to match legwork's initial 0.
        bd.tvNo.setSelected(true);
        bd.tvYes.setSelected(false);
        // The views listed here are the ones whose ids onClick switches on.
        initClick(bd.head.headBack,
                bd.selectDepartment
                , bd.selectPrincipal
                , bd.monday
                , bd.tuesday
                , bd.wednesday
                , bd.thursday
                , bd.friday
                , bd.saturday
                , bd.sunday
                , bd.selectShift
                , bd.yesAllIn
                , bd.noAllIn
                , bd.selectPerson
                , bd.gpsClock
                , bd.wifiClock
                , bd.wifiAdd
                , bd.gpsAdd
                , bd.yesField
                , bd.yesReissueCard
                , bd.tvYes
                , bd.tvNo
                , bd.instantTakeEffect
                , bd.nextDayTakeEffect
                , bd.save
        );
    }

    /**
     * Chooses the mode from the intent extras. With no extras nothing is set up: listShift stays
     * empty and no day is selected.
     */
    private void initView() {
        listDepartmentTag.clear();
        // Clearing the department tags first means the edit-mode load and the create-mode seed
        // both start from an empty department list.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit");
            if (isEdit) {
                bd.head.headTitle.setText("编辑考勤组");
                // In edit mode the id is kept both as an int for the fetch and as upId for the
                // save payload. initData then fills the form when its response arrives.
                id = bundle.getInt("id");
                upId = String.valueOf(id);
                initData();
            } else {
                bd.head.headTitle.setText("新增考勤组");
                listShift.clear();
                // Create mode seeds seven days, each with one blank child: empty shift id and
                // name, all-people true and no staff ids. Every day therefore starts as all-staff
                // with no shift.
                for (int i = 0; i < 7; i++) {
                    List<AddAttendanceGroup.FreeBean.ChildrenBean> listChild = new ArrayList<>();
                    listChild.add(new AddAttendanceGroup.FreeBean.ChildrenBean("", "", true, null, null));
                    listShift.add(new AddAttendanceGroup.FreeBean(OftenUtils.getShiftWeekName(i), listChild));
                }
                // Monday is shown first. setViewDate also refreshes the shift label and the
                // all-people radio from the seeded entry.
                setViewDate(0);
                // isInstant still holds its default false here, so next-day effect is the option
                // shown selected.
                if (isInstant) {
                    bd.instantTakeEffect.setSelected(true);
                    bd.nextDayTakeEffect.setSelected(false);
                } else {
                    bd.instantTakeEffect.setSelected(false);
                    bd.nextDayTakeEffect.setSelected(true);
                }
            }

        }
    }

    private void initAdapter() {
        adapterDepartment = new CommonAdapter<SelectDepartmentTag>(this, listDepartmentTag) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectDepartmentTag bean) {
                ItemSelectTagBinding itemBd = (ItemSelectTagBinding) holder.getBinding();
                itemBd.itemTitle.setText(bean.getName());
                // Removing a department invalidates staff picked from it. The current day's
                // selection is cleared in listAllShiftPerson and in the staff ids sent on save,
                // and the attendance tags are emptied. Other days keep their selections.
                itemBd.itemLiner.setOnClickListener(v -> {
                    // Changing the list alone doesn't notify RecyclerView, so the holder still
                    // reports the same index for the notify call that follows.
                    listDepartmentTag.remove(holder.getAbsoluteAdapterPosition());
                    adapterDepartment.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    // The size check skips the clearing in create mode before the first staff
                    // fetch, when no per-day staff state exists yet.
                    if (listAllShiftPerson != null && listAllShiftPerson.size() > 0 && listAllShiftPerson.get(weekPosition) != null) {
                        listAllShiftPerson.get(weekPosition).setListSelect(null);
                        listShift.get(weekPosition).getChildren().get(0).setStaffIds(null);
                    }
                    listAttendanceTag.clear();
                    adapterAttendance.notifyDataSetChanged();
                });
            }
        };
        // Tags flow left to right and wrap onto new lines. The manager never scrolls vertically,
        // so the list grows to fit its tags inside the page.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override//禁止滑动
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The department tags bind straight to listDepartmentTag, so any change to that list needs
        // a notify call on adapterDepartment to show.
        bd.departmentRecycle.setLayoutManager(manager);
        bd.departmentRecycle.setAdapter(adapterDepartment);

        adapterPrincipal = new CommonAdapter<SelectPerson>(this, listPrincipalTag) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson bean) {
                ItemSelectTagBinding itemBd = (ItemSelectTagBinding) holder.getBinding();
                itemBd.itemTitle.setText(bean.getName());
                // Unchecking the person in listPrincipal means the principal dialog shows them as
                // not selected when it is reopened. The tag's own entry is unchecked too before
                // the tag is removed.
                itemBd.itemLiner.setOnClickListener(v -> {
                    setSelectFalse(listPrincipalTag.get(holder.getAbsoluteAdapterPosition()).getId(), listPrincipal);
                    setSelectFalse(listPrincipalTag.get(holder.getAbsoluteAdapterPosition()).getId(), listPrincipalTag);
                    listPrincipalTag.remove(holder.getAbsoluteAdapterPosition());
                    adapterPrincipal.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }
        };
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override//禁止滑动
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.principalRecycle.setLayoutManager(manager1);
        bd.principalRecycle.setAdapter(adapterPrincipal);

        adapterAttendance = new CommonAdapter<SelectPerson>(this, listAttendanceTag) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson bean) {
                ItemSelectTagBinding itemBd = (ItemSelectTagBinding) holder.getBinding();
                itemBd.itemTitle.setText(bean.getName());
                // Same removal pattern as the principal tags. The day's candidate list and tag
                // list both lose the check, so reopening the staff dialog shows the person
                // unchecked.
                itemBd.itemLiner.setOnClickListener(v -> {
                    setSelectFalse(listAttendanceTag.get(holder.getAbsoluteAdapterPosition()).getId(), listAttendance);
                    setSelectFalse(listAttendanceTag.get(holder.getAbsoluteAdapterPosition()).getId(), listAttendanceTag);
                    listAttendanceTag.remove(holder.getAbsoluteAdapterPosition());
                    adapterAttendance.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }
        };
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override//禁止滑动
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.personRecycle.setLayoutManager(manager2);
        bd.personRecycle.setAdapter(adapterAttendance);


        adapterGps = new CommonAdapter<AddAttendanceGroup.GPSBean>(this, listGps) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddAttendanceGroup.GPSBean bean) {
                ItemAddGpsBinding itemBd = (ItemAddGpsBinding) holder.getBinding();
                // The first row can't be deleted, which keeps at least one GPS row.
                if (position == 0) {
                    itemBd.itemDelete.setVisibility(View.GONE);
                } else {
                    itemBd.itemDelete.setVisibility(View.VISIBLE);
                }
                // Rebinding a row restores its address and range from the bean, so the bean, not
                // the view, holds the row's current values.
                itemBd.itemSelectLocation.setText(bean.getAddress());
                itemBd.itemEdRange.setText(bean.getClockRange());
                // The row index travels in the request bundle together with type 1.
                // onActivityResult reads a position back from the returned extras to decide which
                // row to fill.
                itemBd.itemSelectLocation.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("position", holder.getAbsoluteAdapterPosition());
                    checkLocation(bundle);
                });
                itemBd.itemDelete.setOnClickListener(v -> {
                    listGps.remove(holder.getAbsoluteAdapterPosition());
                    adapterGps.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                // Empty text is ignored, so clearing the range field leaves the bean's previous
                // value unchanged.
                itemBd.itemEdRange.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String strSearch = s.toString();
                        if (!TextUtils.isEmpty(strSearch)) {
                            listGps.get(holder.getAbsoluteAdapterPosition()).setClockRange(strSearch);
                        }
                    }
                });
            }
        };
        // GPS rows are laid out in a single column, with scrolling turned off like the tag lists.
        LinearLayoutManager manager3 = new LinearLayoutManager(this) {
            @Override//禁止滑动
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.gpsRecycle.setLayoutManager(manager3);
        bd.gpsRecycle.setAdapter(adapterGps);

        adapterWifi = new CommonAdapter<AddAttendanceGroup.WIFIBean>(this, listWifi) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddWifiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddAttendanceGroup.WIFIBean bean) {
                ItemAddWifiBinding itemBd = (ItemAddWifiBinding) holder.getBinding();
                // As with GPS, the first WIFI row has no delete button.
                if (position == 0) {
                    itemBd.itemDelete.setVisibility(View.GONE);
                } else {
                    itemBd.itemDelete.setVisibility(View.VISIBLE);
                }
                itemBd.itemEdName.setText(bean.getName());
                // The MAC field shows the bean's wifiIp value, which is what setData checks with
                // OftenUtils.validateMac.
                itemBd.itemEdMac.setText(bean.getWifiIp());
                itemBd.itemDelete.setOnClickListener(v -> {
                    listWifi.remove(holder.getAbsoluteAdapterPosition());
                    adapterWifi.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                // The name and MAC watchers write non-empty text back to the bean at the holder's
                // current position, and setData validates and sends those beans.
                itemBd.itemEdName.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String strSearch = s.toString();
                        if (!TextUtils.isEmpty(strSearch)) {
                            listWifi.get(holder.getAbsoluteAdapterPosition()).setName(strSearch);
                        }
                    }
                });
                itemBd.itemEdMac.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String strSearch = s.toString();
                        if (!TextUtils.isEmpty(strSearch)) {
                            listWifi.get(holder.getAbsoluteAdapterPosition()).setWifiIp(strSearch);
                        }
                    }
                });
            }
        };
        LinearLayoutManager manager4 = new LinearLayoutManager(this) {
            @Override//禁止滑动
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.wifiRecycle.setLayoutManager(manager4);
        bd.wifiRecycle.setAdapter(adapterWifi);
    }

    /**
     * Unchecks the first entry whose id equals the given id and stops there. It does nothing for a
     * null or empty list or when no id matches.
     */
    private void setSelectFalse(String id, List<SelectPerson> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(id)) {
                    list.get(i).setSelect(false);
                    return;
                }
            }
        }
    }

    /**
     * Asks for both fine and coarse location before opening the location picker for a GPS row.
     */
    private void checkLocation(Bundle bundle) {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested location permission is
                        // granted.
                        if (all) {
                            goToActivity(SelectProjectLocationActivity.class, bundle, REQUEST_CODE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is set when the system will no longer prompt, so a dialog explains
                        // the need instead. An ordinary denial does nothing, and the next tap asks
                        // again.
                        if (never) {
                            new PermissionDialog(AddAttendanceGroupActivity.this, getString(R.string.per_tips, getString(R.string.location)), permissions).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The effective-date radio only updates isInstant, which setData turns into a "1" or
            // "0" flag.
            case R.id.instant_take_effect:
                isInstant = true;
                bd.instantTakeEffect.setSelected(true);
                bd.nextDayTakeEffect.setSelected(false);
                break;
            case R.id.next_day_take_effect:
                isInstant = false;
                bd.instantTakeEffect.setSelected(false);
                bd.nextDayTakeEffect.setSelected(true);
                break;
            // The no/yes pair sets legwork to 0 or 1 and keeps exactly one of the two selected.
            case R.id.tv_no:
                legwork = 0;
                bd.tvYes.setSelected(false);
                bd.tvNo.setSelected(true);
                break;
            case R.id.tv_yes:
                legwork = 1;
                bd.tvYes.setSelected(true);
                bd.tvNo.setSelected(false);
                break;
            // Day buttons map Monday to Sunday onto 0 to 6. setViewDate switches every per-day
            // control to that day.
            case R.id.monday:
                setViewDate(0);
                break;
            case R.id.tuesday:
                setViewDate(1);
                break;
            case R.id.wednesday:
                setViewDate(2);
                break;
            case R.id.thursday:
                setViewDate(3);
                break;
            case R.id.friday:
                setViewDate(4);
                break;
            case R.id.saturday:
                setViewDate(5);
                break;
            case R.id.sunday:
                setViewDate(6);
                break;
            // Opens the department picker, fetching the department tree first if it isn't cached.
            case R.id.select_department://选择部门
                showDepartmentDialog();
                break;
            // Opens the principal multi-select, fetching staff first if listPrincipal is empty.
            case R.id.select_principal://选择考勤组负责人
                showPrincipalDialog();
                break;
            // Opens the shift picker. The chosen shift applies only to the day currently shown.
            case R.id.select_shift://选择班次
                showShiftDialog();
                break;
            // The all-people pair writes into the current day's entry and drops that day's staff
            // selection.
            case R.id.yes_all_in://全员打卡选择
                setIsAllIn(true);
                break;
            case R.id.no_all_in://非全员打卡选择
                setIsAllIn(false);
                break;
            // Staff are fetched per chosen department, so without departments there is no one to
            // list.
            case R.id.select_person://打卡设置添加人员
                if (listDepartmentTag.size() == 0) {
                    showToast("请先选择部门");
                    return;
                }
                showAttendanceDialog();
                break;
            // Toggling WIFI clears its rows either way: turning it on adds one blank row, and
            // turning it off discards what was typed. cardState is recomputed from both toggles.
            // For example, with GPS already on, turning WIFI on gives 3 and turning it off again
            // gives 2.
            case R.id.wifi_clock://选择wifi打卡
                listWifi.clear();
                if (bd.wifiClock.isSelected()) {
                    bd.wifiClock.setSelected(false);
                    if (bd.gpsClock.isSelected()) {
                        cardState = 2;
                    } else {
                        cardState = 0;
                    }
                    bd.linerWifi.setVisibility(View.GONE);
                } else {
                    bd.wifiClock.setSelected(true);
                    if (bd.gpsClock.isSelected()) {
                        cardState = 3;
                    } else {
                        cardState = 1;
                    }
                    bd.linerWifi.setVisibility(View.VISIBLE);
                    listWifi.add(new AddAttendanceGroup.WIFIBean());
                }
                adapterWifi.notifyDataSetChanged();
                break;
            case R.id.wifi_add://添加wifi
                listWifi.add(new AddAttendanceGroup.WIFIBean());
                adapterWifi.notifyDataSetChanged();
                break;
            // Mirror of the WIFI case. With WIFI on, enabling GPS gives 3 and disabling it gives
            // 1; with WIFI off, the results are 2 and 0. Rows, including picked locations, are
            // dropped on every toggle.
            case R.id.gps_clock://选择Gps打卡
                listGps.clear();
                if (bd.gpsClock.isSelected()) {
                    bd.gpsClock.setSelected(false);
                    if (bd.wifiClock.isSelected()) {
                        cardState = 1;
                    } else {
                        cardState = 0;
                    }
                    bd.linerGps.setVisibility(View.GONE);
                } else {
                    bd.gpsClock.setSelected(true);
                    if (bd.wifiClock.isSelected()) {
                        cardState = 3;
                    } else {
                        cardState = 2;
                    }
                    bd.linerGps.setVisibility(View.VISIBLE);
                    listGps.add(new AddAttendanceGroup.GPSBean());
                }
                adapterGps.notifyDataSetChanged();
                break;
            case R.id.gps_add://添加gps
                listGps.add(new AddAttendanceGroup.GPSBean());
                adapterGps.notifyDataSetChanged();
                break;
            // Field clock-in flips isField and shows the approval row only while field clock-in is
            // allowed.
            case R.id.yes_field://是否允许外勤打卡
                if (isField) {
                    isField = false;
                    bd.yesField.setSelected(false);
                    bd.llNeedApproval.setVisibility(View.GONE);
                } else {
                    isField = true;
                    bd.yesField.setSelected(true);
                    bd.llNeedApproval.setVisibility(View.VISIBLE);
                }
                break;
            // Make-up clock-in flips isReissueCard and shows the count and day inputs only while
            // it is allowed. setData requires both inputs in that case.
            case R.id.yes_reissue_card://是否允许补卡
                if (isReissueCard) {
                    isReissueCard = false;
                    bd.yesReissueCard.setSelected(false);
                    bd.cardName.setVisibility(View.GONE);
                    bd.linerCard.setVisibility(View.GONE);
                } else {
                    isReissueCard = true;
                    bd.yesReissueCard.setSelected(true);
                    bd.cardName.setVisibility(View.VISIBLE);
                    bd.linerCard.setVisibility(View.VISIBLE);
                }
                break;
            // Save runs validation and, only if every check passes, posts the group.
            case R.id.save:
                setData();
                break;

        }
    }

    /**
     * 数据上传
     */
    private void setData() {
        // Checks run in a fixed order and stop at the first failure with a toast: name,
        // departments, principals, then at least one clock-in method.
        String name = bd.edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请先填写考勤组名称");
            return;
        }
        if (listDepartmentTag.size() == 0) {
            showToast("请选择参加部门");
            return;
        }
        if (listPrincipalTag.size() == 0) {
            showToast("请选择考勤组负责人");
            return;
        }
        if (cardState == 0) {
            showToast("请选择至少一种打卡方式");
            return;
        }
        // data names the methods for the server: WIFI for cardState 1, GPS for 2, and GPS,WIFI for
        // the remaining case, 3.
        String data;
        String time = null;
        String date = null;
        if (cardState == 1) {
            //校验wifi
            data = "WIFI";
            // Each WIFI row needs a name and a MAC, and stops the save when OftenUtils.validateMac
            // returns true for it. The message names the row through OftenUtils.getShiftName(i),
            // with i counted from 0.
            if (listWifi.size() > 0) {
                for (int i = 0; i < listWifi.size(); i++) {
                    if (TextUtils.isEmpty(listWifi.get(i).getName())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条的wifi名称");
                        return;
                    } else if (TextUtils.isEmpty(listWifi.get(i).getWifiIp())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条的mac地址");
                        return;
                    } else if (OftenUtils.validateMac(listWifi.get(i).getWifiIp())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条正确格式的mac地址");
                        return;
                    }
                }
            }
        } else if (cardState == 2) {
            //校验gps
            data = "GPS";
            // Each GPS row needs a picked address and a range. Coordinates aren't checked on their
            // own.
            if (listGps.size() > 0) {
                for (int i = 0; i < listGps.size(); i++) {
                    if (TextUtils.isEmpty(listGps.get(i).getAddress())) {
                        showToast("请选择gps设置的第" + OftenUtils.getShiftName(i) + "条的打卡位置");
                        return;
                    } else if (TextUtils.isEmpty(listGps.get(i).getClockRange())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条的有效范围");
                        return;
                    }
                }
            }
        } else {
            // With both methods on, WIFI rows are checked before GPS rows, using the same rules as
            // the single-method branches.
            data = "GPS,WIFI";
            //校验wifi+gps
            if (listWifi.size() > 0) {
                for (int i = 0; i < listWifi.size(); i++) {
                    if (TextUtils.isEmpty(listWifi.get(i).getName())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条的wifi名称");
                        return;
                    } else if (TextUtils.isEmpty(listWifi.get(i).getWifiIp())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条的mac地址");
                        return;
                    } else if (OftenUtils.validateMac(listWifi.get(i).getWifiIp())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条正确格式的mac地址");
                        return;
                    }
                }
            }
            if (listGps.size() > 0) {
                for (int i = 0; i < listGps.size(); i++) {
                    if (TextUtils.isEmpty(listGps.get(i).getAddress())) {
                        showToast("请选择gps设置的第" + OftenUtils.getShiftName(i) + "条的打卡位置");
                        return;
                    } else if (TextUtils.isEmpty(listGps.get(i).getClockRange())) {
                        showToast("请输入wifi设置的第" + OftenUtils.getShiftName(i) + "条的有效范围");
                        return;
                    }
                }
            }

        }

        // The make-up count and day window are read as text. When make-up is off they are sent as
        // null, whatever the fields hold.
        time = bd.cardTimes.getText().toString().trim();
        date = bd.cardDate.getText().toString().trim();
        if (isReissueCard) {
            if (TextUtils.isEmpty(time)) {
                showToast("请输入补卡次数");
                return;
            }
            if (TextUtils.isEmpty(date)) {
                showToast("请输入几天内可以申请补卡");
                return;
            }
        } else {
            time = null;
            date = null;
        }

        // Ids are stored as strings but sent as integers, so each one must parse with
        // Integer.parseInt or the save throws. The same ids are also joined by
        // OftenUtils.listToString into a single string field.
        List<Integer> listId = new ArrayList<>();
        for (int i = 0; i < listDepartmentTag.size(); i++) {
            listId.add(Integer.parseInt(listDepartmentTag.get(i).getId()));
        }
        String idStr = OftenUtils.listToString(listId);

        // Principal ids follow the same rule: a list of integers plus a joined string.
        List<Integer> listPrincipalId = new ArrayList<>();
        for (int i = 0; i < listPrincipalTag.size(); i++) {
            listPrincipalId.add(Integer.parseInt(listPrincipalTag.get(i).getId()));
        }
        String principalIdStr = OftenUtils.listToString(listPrincipalId);

        // The effective-date choice travels as a string flag: "1" for instant, "0" for next day.
        String isInstantStr;
        if (isInstant) {
            isInstantStr = "1";
        } else {
            isInstantStr = "0";
        }

        // The payload carries every per-day entry of listShift, not just the day shown, plus the
        // GPS and WIFI rows as the adapters left them. upId is null when creating.
        AddAttendanceGroup upData = new AddAttendanceGroup(upId, idStr, name, principalIdStr, data, isField, isReissueCard, time, date, isInstantStr, listId, listPrincipalId, listShift, listGps, listWifi, legwork);
        String json = JsonUtils.setJson(upData);
        // The full JSON is logged under the tag data before it is posted.
        Log.e("data", json + "");
        postData(json);
    }

    /**
     * isEdit selects updateAttendance or addAttendance. Both send the same JSON body through
     * BaseRequest.toJson and handle the reply the same way apart from the success toast.
     */
    private void postData(String json) {
        if (isEdit) {
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .updateAttendance(BaseRequest.toJson(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<String> baseObjectBean) {
                            hideLoading();
                            showToast("修改成功");
                            // RefreshAttendance is posted on EventBus before the screen closes, so
                            // any subscriber can reload its list. Error replies and failures only
                            // toast the message and leave the form open for another try.
                            EventBus.getDefault().post(new RefreshAttendance(true));
                            finishThis();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) throws Exception {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
        } else {
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .addAttendance(BaseRequest.toJson(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<String> baseObjectBean) {
                            // Same success path as the update branch: toast, refresh event, then
                            // close.
                            hideLoading();
                            showToast("保存成功");
                            EventBus.getDefault().post(new RefreshAttendance(true));
                            finishThis();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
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
    }

    /**
     * weekPosition is set before anything else because setShiftView reads it for the staff tags.
     * For 0 to 6 exactly one day button ends up selected. Any other value leaves the buttons
     * unchanged but still reaches setShiftView.
     */
    private void setViewDate(int position) {
        weekPosition = position;
        switch (position) {
            case 0:
                bd.monday.setSelected(true);
                bd.tuesday.setSelected(false);
                bd.wednesday.setSelected(false);
                bd.thursday.setSelected(false);
                bd.friday.setSelected(false);
                bd.saturday.setSelected(false);
                bd.sunday.setSelected(false);
                break;
            case 1:
                bd.monday.setSelected(false);
                bd.tuesday.setSelected(true);
                bd.wednesday.setSelected(false);
                bd.thursday.setSelected(false);
                bd.friday.setSelected(false);
                bd.saturday.setSelected(false);
                bd.sunday.setSelected(false);
                break;
            case 2:
                bd.monday.setSelected(false);
                bd.tuesday.setSelected(false);
                bd.wednesday.setSelected(true);
                bd.thursday.setSelected(false);
                bd.friday.setSelected(false);
                bd.saturday.setSelected(false);
                bd.sunday.setSelected(false);
                break;
            case 3:
                bd.monday.setSelected(false);
                bd.tuesday.setSelected(false);
                bd.wednesday.setSelected(false);
                bd.thursday.setSelected(true);
                bd.friday.setSelected(false);
                bd.saturday.setSelected(false);
                bd.sunday.setSelected(false);
                break;
            case 4:
                bd.monday.setSelected(false);
                bd.tuesday.setSelected(false);
                bd.wednesday.setSelected(false);
                bd.thursday.setSelected(false);
                bd.friday.setSelected(true);
                bd.saturday.setSelected(false);
                bd.sunday.setSelected(false);
                break;
            case 5:
                bd.monday.setSelected(false);
                bd.tuesday.setSelected(false);
                bd.wednesday.setSelected(false);
                bd.thursday.setSelected(false);
                bd.friday.setSelected(false);
                bd.saturday.setSelected(true);
                bd.sunday.setSelected(false);
                break;
            case 6:
                bd.monday.setSelected(false);
                bd.tuesday.setSelected(false);
                bd.wednesday.setSelected(false);
                bd.thursday.setSelected(false);
                bd.friday.setSelected(false);
                bd.saturday.setSelected(false);
                bd.sunday.setSelected(true);
                break;
        }
        // Refreshing the per-day controls after the buttons keeps the shift label, the all-people
        // radio and the tags in line with the highlighted day.
        setShiftView(position);
    }

    /**
     * Shows the day's shift name and all-people choice from its first child, and hides the person
     * row when all staff clock in. A day whose children list is null leaves the form unchanged.
     */
    private void setShiftView(int position) {
        if (listShift.get(position).getChildren() != null) {
            bd.selectShift.setText(listShift.get(position).getChildren().get(0).getClassesName());
            if (listShift.get(position).getChildren().get(0).isAllPeople()) {
                bd.yesAllIn.setSelected(true);
                bd.noAllIn.setSelected(false);
                bd.linerPerson.setVisibility(View.GONE);
            } else {
                bd.yesAllIn.setSelected(false);
                bd.noAllIn.setSelected(true);
                bd.linerPerson.setVisibility(View.VISIBLE);
            }
            // Tags are rebuilt from the day's saved selection. Before the first staff fetch in
            // create mode listAllShiftPerson is empty, so the tags stay empty.
            listAttendanceTag.clear();
            if (listAllShiftPerson != null && listAllShiftPerson.size() > 0 && listAllShiftPerson.get(weekPosition).getListSelect() != null && listAllShiftPerson.get(weekPosition).getListSelect().size() > 0) {
                listAttendanceTag.addAll(listAllShiftPerson.get(weekPosition).getListSelect());
            }
            adapterAttendance.notifyDataSetChanged();
        }
    }

    //选择部门
    private void showDepartmentDialog() {
        // listDepartment acts as a cache: once it is loaded, later taps open the dialog without a
        // request.
        if (listDepartment != null) {
            showSelectDialog();
        } else {
            showLoading("加载中...");
            // Despite the call order, subscribeOn still runs the request on the io scheduler, and
            // observeOn delivers results on the main thread.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getSectionList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<SectionBean>(this) {
                        @Override
                        public void onSuccess(BaseResponse<SectionBean> baseObjectBean) {
                            // A null result opens no dialog, and listDepartment stays null so the
                            // next tap fetches again.
                            if (baseObjectBean.getResult() != null) {
                                listDepartment = baseObjectBean.getResult();
                                showSelectDialog();
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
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
    }

    /**
     * A new dialog is built on each call. Picking a department already chosen shows a toast and
     * keeps the dialog open. A new pick is appended as a tag and closes the dialog, so one
     * department is added per opening.
     */
    private void showSelectDialog() {
        selectDepartmentDialog = new SelectDepartmentDialog(this, listDepartment);
        selectDepartmentDialog.setOnPublicClickListener((titleStr, id) -> {
            boolean isSelected = false;
            for (int i = 0; i < listDepartmentTag.size(); i++) {
                // The dialog's id is compared as a string because tags store their ids as strings.
                if (String.valueOf(id).equals(listDepartmentTag.get(i).getId())) {
                    isSelected = true;
                    break;
                }
            }
            if (isSelected) {
                showToast("你已经选择过该部门");
            } else {
                listDepartmentTag.add(new SelectDepartmentTag(String.valueOf(id), titleStr));
                adapterDepartment.notifyDataSetChanged();
                selectDepartmentDialog.dismiss();
            }
        });
        selectDepartmentDialog.show();
    }

    //选择考勤组负责人
    private void showPrincipalDialog() {
        // listPrincipal serves as the cache after the first non-empty load. An empty list triggers
        // a fetch.
        if (listPrincipal != null && listPrincipal.size() > 0) {
            showSelectPrincipalDialog();
        } else {
            showLoading("加载中...");
            JSONObject jsonObject1 = new JSONObject();
            JSONObject jsonObjectSelect = new JSONObject();
            try {
                // One page of up to 99999 records is requested, so the whole staff directory
                // arrives in a single reply.
                jsonObject1.put("pageIndex", 1);
                jsonObject1.put("pageSize", 99999);
                jsonObject1.put("addressBook", true);
                jsonObjectSelect.put("staffMap", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getStaffList(BaseRequest.toJson(jsonObjectSelect.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<SelectStaffListBean>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<SelectStaffListBean> baseObjectBean) {
                            // An empty record list opens no dialog and only hides the loading
                            // indicator.
                            if (baseObjectBean.getResult() != null && baseObjectBean.getResult().getRecords().size() > 0) {
                                List<SelectStaffListBean.RecordsBean> listData = baseObjectBean.getResult().getRecords();
                                listPrincipal.clear();
                                // When principals are already chosen, as after an edit-mode load,
                                // entries with matching ids are checked so the dialog opens with
                                // them selected. Example: tags with ids 5 and 9 check exactly
                                // those two of the fetched entries.
                                if (listPrincipalTag.size() > 0) {
                                    for (int i = 0; i < listData.size(); i++) {
                                        listPrincipal.add(new SelectPerson(String.valueOf(listData.get(i).getId()), listData.get(i).getFilePath(), listData.get(i).getStaffName(), listData.get(i).getRoleName(), false));
                                        for (int j = 0; j < listPrincipalTag.size(); j++) {
                                            if (listPrincipalTag.get(j).getId().equals(String.valueOf(listPrincipal.get(i).getId()))) {
                                                listPrincipal.get(i).setSelect(true);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < listData.size(); i++) {
                                        listPrincipal.add(new SelectPerson(String.valueOf(listData.get(i).getId()), listData.get(i).getFilePath(), listData.get(i).getStaffName(), listData.get(i).getRoleName(), false));
                                    }
                                }
                                showSelectPrincipalDialog();
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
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
    }

    /**
     * The confirmed list replaces listPrincipal, so its check marks carry over to the next
     * opening. The tags are rebuilt from the entries whose select flag is set, and the dialog
     * closes only after this confirm.
     */
    private void showSelectPrincipalDialog() {
        selectPersonMultiDialog = new SelectPersonMultiDialog(this, "选择考勤组负责人", listPrincipal);
        selectPersonMultiDialog.setOnPublicClickListener(listGet -> {
            List<SelectPerson> list = new ArrayList<>(listGet);
            listPrincipal.clear();
            listPrincipal.addAll(list);
            listPrincipalTag.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    listPrincipalTag.add(list.get(i));
                }
            }
            adapterPrincipal.notifyDataSetChanged();
            selectPersonMultiDialog.dismiss();
        });
        selectPersonMultiDialog.show();
    }

    //选择班次
    private void showShiftDialog() {
        // selectShiftList serves as the cache once it holds any option.
        if (selectShiftList != null && selectShiftList.size() > 0) {
            showSelectShiftDialog();
        } else {
            showLoading("加载中...");
            Map<String, Object> map = new HashMap<>();
            // All shifts are requested in a single page of 9999.
            map.put("pageIndex", 1);
            map.put("pageSize", 9999);
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getSelectShiftList(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<SelectShift>(this) {
                        @Override
                        public void onSuccess(BaseResponse<SelectShift> baseObjectBean) {
                            if (baseObjectBean.getResult() != null) {
                                if (baseObjectBean.getResult().getRecords() != null && baseObjectBean.getResult().getRecords().size() > 0) {
                                    List<SelectShift.RecordsBean> list = baseObjectBean.getResult().getRecords();
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each option is built from the shift id and its name, the
                                        // name passed twice.
                                        selectShiftList.add(new ProjectRadio(list.get(i).getId(), list.get(i).getName(), list.get(i).getName()));
                                    }
                                    showSelectShiftDialog();
                                } else {
                                    // A null result or no shifts gives a toast asking for shifts
                                    // to be added first. selectShiftList stays empty, so the next
                                    // tap fetches again.
                                    showToast("暂无班次信息，请先添加");
                                }
                            } else {
                                showToast("暂无班次信息，请先添加");
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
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
    }

    /**
     * The pick applies only to the day shown. It writes the shift id, as a string, and the name
     * into that day's first child and updates the label. Other days keep their own shift, so each
     * day is set separately, and the dialog's state argument isn't used.
     */
    private void showSelectShiftDialog() {
        selectProjectRadioDialog = new SelectProjectRadioDialog(this, selectShiftList, "选择班次");
        selectProjectRadioDialog.setOnPublicClickListener((id, name, state) -> {
            listShift.get(weekPosition).getChildren().get(0).setClassesId(String.valueOf(id));
            listShift.get(weekPosition).getChildren().get(0).setClassesName(name);
            bd.selectShift.setText(name);
            selectProjectRadioDialog.dismiss();
        });
        selectProjectRadioDialog.show();
    }

    //是否全员打卡
    private void setIsAllIn(boolean isAllIn) {
        listShift.get(weekPosition).getChildren().get(0).setAllPeople(isAllIn);
        listShift.get(weekPosition).getChildren().get(0).setStaffIds(null);
        if (isAllIn) {
            bd.yesAllIn.setSelected(true);
            bd.noAllIn.setSelected(false);
            bd.linerPerson.setVisibility(View.GONE);
        } else {
            bd.yesAllIn.setSelected(false);
            bd.noAllIn.setSelected(true);
            bd.linerPerson.setVisibility(View.VISIBLE);
        }
        listAttendanceTag.clear();
        if (listAllShiftPerson != null && listAllShiftPerson.size() > 0 && listAllShiftPerson.get(weekPosition) != null) {
            listAllShiftPerson.get(weekPosition).setListSelect(null);
        }
        adapterAttendance.notifyDataSetChanged();
    }

    //打卡设置-选择人员
    private void showAttendanceDialog() {
        showLoading("加载中...");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listDepartmentTag.size(); i++) {
            list.add(listDepartmentTag.get(i).getId());
        }
        String idStr = OftenUtils.listToString(list);

        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObjectSelect = new JSONObject();
        try {
            jsonObject1.put("pageIndex", 1);
            jsonObject1.put("pageSize", 99999);
            jsonObject1.put("addressBook", true);
            jsonObject1.put("current", true);
            jsonObject1.put("orgId", idStr);
            jsonObjectSelect.put("staffMap", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getStaffList(BaseRequest.toJson(jsonObjectSelect.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SelectStaffListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SelectStaffListBean> baseObjectBean) {
                        // listAttendance is cleared before the result is read, so a failed or
                        // empty result leaves it empty.
                        listAttendance.clear();
                        if (baseObjectBean.getResult() != null && baseObjectBean.getResult().getRecords().size() > 0) {
                            List<SelectStaffListBean.RecordsBean> listData = baseObjectBean.getResult().getRecords();
                            // Edit mode, or create mode after the first fetch, keeps the existing
                            // per-day entries and rebuilds only each day's candidate list. Staff
                            // whose ids match that day's existing selection are checked. The loop
                            // expects seven days there.
                            if (isEdit || listAllShiftPerson.size() > 0) {
                                for (int i = 0; i < 7; i++) {
                                    List<SelectPerson> listSelectPer = new ArrayList<>();
                                    for (int j = 0; j < listData.size(); j++) {
                                        listSelectPer.add(new SelectPerson(String.valueOf(listData.get(j).getId()), listData.get(j).getFilePath(), listData.get(j).getStaffName(), listData.get(j).getRoleName(), false));
                                        if (listAllShiftPerson.get(i).getListSelect() != null && listAllShiftPerson.get(i).getListSelect().size() > 0) {
                                            for (int k = 0; k < listAllShiftPerson.get(i).getListSelect().size(); k++) {
                                                if (String.valueOf(listData.get(j).getId()).equals(listAllShiftPerson.get(i).getListSelect().get(k).getId())) {
                                                    // listSelectPer and listData share the index j, so
                                                    // the entry just added is the one that gets checked.
                                                    listSelectPer.get(j).setSelect(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    listAllShiftPerson.get(i).setListAll(listSelectPer);
                                }
                            } else {
                                // The first fetch in create mode builds all seven days with nobody
                                // checked. Each day gets its own empty selection.
                                listAllShiftPerson.clear();
                                for (int i = 0; i < 7; i++) {
                                    List<SelectPerson> listSelectPer = new ArrayList<>();
                                    for (int j = 0; j < listData.size(); j++) {
                                        listSelectPer.add(new SelectPerson(String.valueOf(listData.get(j).getId()), listData.get(j).getFilePath(), listData.get(j).getStaffName(), listData.get(j).getRoleName(), false));
                                    }
                                    // Each day gets its own SelectPerson objects, so checking
                                    // someone on one day doesn't check them on another.
                                    listAllShiftPerson.add(new ShiftPerson(i, listSelectPer, new ArrayList<>()));
                                }
                            }
                            // The dialog shows only the current day's candidates. An empty list
                            // gives a toast instead of the dialog.
                            listAttendance.addAll(listAllShiftPerson.get(weekPosition).getListAll());
                            if (listAttendance.size() == 0) {
                                showToast("该部门暂无相关人员");
                            } else {
                                showSelectAttendanceDialog();
                            }
                        }
                        // This check also covers a null or empty result, which skips the block
                        // above.
                        if (listAttendance.size() == 0) {
                            showToast("该部门暂无相关人员");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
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
     * The dialog gets the day's own candidate list, so check marks are kept per day.
     */
    private void showSelectAttendanceDialog() {
        selectPersonMultiDialog = new SelectPersonMultiDialog(this, "选择考勤人员", listAllShiftPerson.get(weekPosition).getListAll());
        selectPersonMultiDialog.setOnPublicClickListener(listGet -> {
            List<SelectPerson> list = new ArrayList<>(listGet);
            listAttendance.clear();
            // On confirm, the returned list becomes the day's listAll. Checked entries become
            // listSelect and the tags, and their ids, parsed to integers, become the day's
            // staffIds in listShift, which setData sends.
            listAllShiftPerson.get(weekPosition).setListAll(list);
            listAttendance.addAll(listAllShiftPerson.get(weekPosition).getListAll());
            List<SelectPerson> listTag = new ArrayList<>();
            List<Integer> listId = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    listTag.add(list.get(i));
                    listId.add(Integer.parseInt(list.get(i).getId()));
                }
            }
            listShift.get(weekPosition).getChildren().get(0).setStaffIds(listId);
            listAllShiftPerson.get(weekPosition).setListSelect(listTag);
            listAttendanceTag.clear();
            listAttendanceTag.addAll(listAllShiftPerson.get(weekPosition).getListSelect());
            adapterAttendance.notifyDataSetChanged();
            selectPersonMultiDialog.dismiss();
        });
        selectPersonMultiDialog.show();
    }

    /**
     * Handles only the location picker: both codes must match and the intent must carry extras.
     * Missing keys fall back to position 0, an empty address and coordinates of 0.0. The row at
     * that position gets the address and coordinates and is rebound so it shows the new address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode && RESULT_CODE == resultCode) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    int position = bundle.getInt("position");
                    String GpsName = bundle.getString("address", "");
                    double longitude = bundle.getDouble("longitude", 0.0);
                    double latitude = bundle.getDouble("latitude", 0.0);
                    listGps.get(position).setAddress(GpsName);
                    listGps.get(position).setLatitude(latitude);
                    listGps.get(position).setLongitude(longitude);
                    adapterGps.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Loads the group by id and fills every part of the form. It runs once from initView in edit
     * mode, after the adapters exist.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAttendance(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AttendanceInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AttendanceInfo> baseObjectBean) {
                        if (baseObjectBean.getResult() != null) {
                            AttendanceInfo.AttendancePlanBean attBean = baseObjectBean.getResult().getAttendancePlan();
                            if (attBean != null) {
                                // Any legwork other than 1 is treated and stored as 0.
                                legwork = attBean.getLegwork();
                                if (legwork == 1) {
                                    bd.tvNo.setSelected(false);
                                    bd.tvYes.setSelected(true);
                                } else {
                                    legwork = 0;
                                    bd.tvNo.setSelected(true);
                                    bd.tvYes.setSelected(false);
                                }
                                //基本信息
                                bd.edName.setText(attBean.getName());//考勤组名称
                                // Departments and principals come back as tags. Principals are
                                // marked selected but carry no photo or role, and listPrincipal
                                // stays empty, so the principal dialog fetches staff and checks
                                // these ids.
                                listDepartmentTag.clear();
                                if (attBean.getOrgNameMap() != null && attBean.getOrgNameMap().size() > 0) {
                                    for (int i = 0; i < attBean.getOrgNameMap().size(); i++) {
                                        listDepartmentTag.add(new SelectDepartmentTag(attBean.getOrgNameMap().get(i).getId(), attBean.getOrgNameMap().get(i).getName()));
                                    }
                                }
                                adapterDepartment.notifyDataSetChanged();//参与部门
                                listPrincipalTag.clear();
                                if (attBean.getPrincipalNameMap() != null && attBean.getPrincipalNameMap().size() > 0) {
                                    for (int i = 0; i < attBean.getPrincipalNameMap().size(); i++) {
                                        listPrincipalTag.add(new SelectPerson(String.valueOf(attBean.getPrincipalNameMap().get(i).getId()), null, attBean.getPrincipalNameMap().get(i).getStaffName(), null, true));
                                    }
                                }
                                adapterPrincipal.notifyDataSetChanged();//负责人

                                //班次和打卡人员设置
                                List<AttendanceInfo.ClassesInfoBean> listClass = baseObjectBean.getResult().getClassesInfo();
                                // Per-day data is rebuilt from the server items in their order:
                                // one listShift entry and one ShiftPerson per item, with the day
                                // name taken from workDate. Only each item's first child is used.
                                // Its staffIdNames become that day's selection, and the candidate
                                // list stays null until the first staff fetch fills it.
                                listShift.clear();
                                if (listClass != null && listClass.size() > 0) {
                                    for (int i = 0; i < listClass.size(); i++) {
                                        List<AddAttendanceGroup.FreeBean.ChildrenBean> listChild = new ArrayList<>();
                                        List<SelectPerson> listShiftPerson = new ArrayList<>();

                                        if (listClass.get(i).getChildren() != null) {
                                            listChild.add(new AddAttendanceGroup.FreeBean.ChildrenBean(listClass.get(i).getChildren().get(0).getClassesId(), listClass.get(i).getChildren().get(0).getClassesName(), listClass.get(i).getChildren().get(0).isAllPeople(), listClass.get(i).getChildren().get(0).getStaffIds(), null));
                                            if (listClass.get(i).getChildren().get(0).getStaffIdNames() != null && listClass.get(i).getChildren().get(0).getStaffIdNames().size() > 0) {
                                                for (int j = 0; j < listClass.get(i).getChildren().get(0).getStaffIdNames().size(); j++) {
                                                    listShiftPerson.add(new SelectPerson(String.valueOf(listClass.get(i).getChildren().get(0).getStaffIdNames().get(j).getId()), null, listClass.get(i).getChildren().get(0).getStaffIdNames().get(j).getStaffName(), null, true));
                                                }
                                            }
                                        }
                                        //单天班次数据
                                        listShift.add(new AddAttendanceGroup.FreeBean(listClass.get(i).getWorkDate(), listChild));
                                        listAllShiftPerson.add(new ShiftPerson(i, null, listShiftPerson));
                                    }
                                }
                                // Shows the first day once listShift has been rebuilt, which
                                // refreshes the shift label, the all-people radio and the tags.
                                setViewDate(0);

                                //打卡设置
                                List<AttendanceInfo.WIFIBean> listWIFI = baseObjectBean.getResult().getWIFI();
                                List<AttendanceInfo.WIFIBean> listGPS = baseObjectBean.getResult().getGPS();
                                // An attendanceWay of WIFI or GPS selects a single method, and any
                                // other value is treated as both, giving cardState 3. Rows are
                                // appended to listWifi and listGps, and their sections are shown.
                                if (attBean.getAttendanceWay().equals("WIFI")) {
                                    //仅Wifi
                                    cardState = 1;
                                    bd.wifiClock.setSelected(true);
                                    if (listWIFI != null && listWIFI.size() > 0) {
                                        for (int i = 0; i < listWIFI.size(); i++) {
                                            listWifi.add(new AddAttendanceGroup.WIFIBean(listWIFI.get(i).getName(), listWIFI.get(i).getWifiIp()));
                                        }
                                        adapterWifi.notifyDataSetChanged();
                                    }
                                    bd.linerWifi.setVisibility(View.VISIBLE);
                                } else if (attBean.getAttendanceWay().equals("GPS")) {
                                    //仅Gps
                                    cardState = 2;
                                    bd.gpsClock.setSelected(true);
                                    if (listGPS != null && listGPS.size() > 0) {
                                        for (int i = 0; i < listGPS.size(); i++) {
                                            listGps.add(new AddAttendanceGroup.GPSBean(listGPS.get(i).getAddress(), listGPS.get(i).getLongitude(), listGPS.get(i).getLatitude(), listGPS.get(i).getClockRange()));
                                        }
                                        adapterGps.notifyDataSetChanged();
                                    }
                                    bd.linerGps.setVisibility(View.VISIBLE);
                                } else {
                                    //都有
                                    cardState = 3;
                                    bd.wifiClock.setSelected(true);
                                    bd.gpsClock.setSelected(true);
                                    if (listWIFI != null && listWIFI.size() > 0) {
                                        for (int i = 0; i < listWIFI.size(); i++) {
                                            listWifi.add(new AddAttendanceGroup.WIFIBean(listWIFI.get(i).getName(), listWIFI.get(i).getWifiIp()));
                                        }
                                        adapterWifi.notifyDataSetChanged();
                                    }
                                    bd.linerWifi.setVisibility(View.VISIBLE);
                                    if (listGPS != null && listGPS.size() > 0) {
                                        for (int i = 0; i < listGPS.size(); i++) {
                                            listGps.add(new AddAttendanceGroup.GPSBean(listGPS.get(i).getAddress(), listGPS.get(i).getLongitude(), listGPS.get(i).getLatitude(), listGPS.get(i).getClockRange()));
                                        }
                                        adapterGps.notifyDataSetChanged();
                                    }
                                    Log.e("s", listGps.toString());
                                    bd.linerGps.setVisibility(View.VISIBLE);
                                }
                                //外勤设置
                                isField = attBean.isOutAllow();
                                bd.yesField.setSelected(isField);
                                if (isField) {
                                    bd.llNeedApproval.setVisibility(View.VISIBLE);
                                } else {
                                    bd.llNeedApproval.setVisibility(View.GONE);
                                }


                                //补卡设置
                                isReissueCard = attBean.isSupplementAllow();
                                bd.yesReissueCard.setSelected(isReissueCard);
                                if (!isReissueCard) {
                                    bd.cardName.setVisibility(View.GONE);
                                    bd.linerCard.setVisibility(View.GONE);
                                } else {
                                    bd.cardName.setVisibility(View.VISIBLE);
                                    bd.linerCard.setVisibility(View.VISIBLE);
                                    bd.cardTimes.setText(attBean.getUpperLimit());
                                    bd.cardDate.setText(attBean.getSupplementDay());
                                }

                                // isInstant is taken from the field, not from the response, so the
                                // radio shows next-day unless a radio was tapped before the load
                                // finished.
                                if (isInstant) {
                                    bd.instantTakeEffect.setSelected(true);
                                    bd.nextDayTakeEffect.setSelected(false);
                                } else {
                                    bd.instantTakeEffect.setSelected(false);
                                    bd.nextDayTakeEffect.setSelected(true);
                                }
                            }
                        }
                        // Loading is hidden whether or not the result or its plan was present. In
                        // those cases the form stays as initView left it.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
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
}
