/*
 * Drives a screen for creating or editing an attendance shift: a name, a count of one to three
 * clock-in/out pairs, and for each pair a set of times entered in a list. Picking a count rebuilds
 * dataList with that many blank ShiftTimes rows. In edit mode the rows are instead loaded from the
 * server by id. Each row's pickers and text watchers write straight into the matching ShiftTimes
 * entry, keeping "sign" and "lateSign" flags that mark the closing and latest-punch times as
 * falling on the next day. On save, every row is checked for its required fields, then serialized
 * to JSON and posted to either the add or the edit endpoint.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.clockin.AddShiftTimes;
import com.lordetix.erpstaffapp.bean.clockin.ShiftTimes;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshAttendance;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddShiftBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddShiftBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.ShiftTimeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddShiftActivity extends BaseActivity<ActivityAddShiftBinding> {
    private CommonAdapter<ShiftTimes> adapter;
    private SelectProjectRadioDialog selectProjectRadioDialog;
    private ShiftTimeDialog shiftTimeDialog;

    /**
     * Number of clock-in/out pairs chosen; 0 means none picked yet, which saveData rejects. It
     * also sets how many blank rows setData creates.
     */
    private int shiftTimesS = 0;
    /**
     * Stays null for a new shift and is set only in edit mode. A non-empty id is what makes
     * postData call the edit endpoint instead of the add endpoint.
     */
    private String id;

    /**
     * Choices for the pair-count dialog, with codes 1 to 3; a picked code is stored directly in
     * shiftTimesS.
     */
    private List<ProjectRadio> selectShiftList = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so setData and initData change its contents
     * in place and then notify, rather than assigning a new list.
     */
    private List<ShiftTimes> dataList = new ArrayList<>();
    /**
     * Holds the watcher currently attached to each recycled EditText, so a rebind can detach it
     * before writing that row's values.
     */
    private final Map<TextView, MTextWatcher> watchers = new HashMap<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The adapter is built before initView, because initView may start the load whose response
        // fills dataList and notifies this adapter.
        initAdapter();
        initView();
        initClick(bd.head.headBack, bd.shiftTimes, bd.save);
    }

    private void initView() {
        // The title, the edit load and the pair-count choices are all set up only when the
        // launching intent carries extras.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            if (bundle.getBoolean("isEdit")) {
                bd.head.headTitle.setText("编辑班次");
                // The id arrives as an int extra and is kept as a string, because both the load
                // request and the saved payload use it that way.
                id = String.valueOf(bundle.getInt("id"));
                initData(id);
            } else {
                bd.head.headTitle.setText("新增班次");
            }
            // Builds entries with codes 1, 2 and 3, where index i is labelled with
            // OftenUtils.getShiftName(i). For example, i = 1 gives code 2 with the second label.
            for (int i = 0; i < 3; i++) {
                selectShiftList.add(new ProjectRadio(i + 1, OftenUtils.getShiftName(i) + "次", String.valueOf(i + 1)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.save) {
            saveData();
        } else if (viewId == R.id.shift_times) {
            // A new dialog is built on every tap, and the field keeps the latest one so onDestroy
            // can dismiss it.
            selectProjectRadioDialog = new SelectProjectRadioDialog(this, selectShiftList, "上下班次数");
            selectProjectRadioDialog.setOnPublicClickListener((code, name, obj) -> {
                shiftTimesS = code;
                bd.shiftTimes.setText(name);
                // Choosing a count, even the same one again, calls setData, which discards every
                // time already entered and starts over with blank rows.
                setData();
                selectProjectRadioDialog.dismiss();
            });
            selectProjectRadioDialog.show();
        }
    }

    /**
     * Checks run in order and stop at the first gap, which is reported with a toast. The checks
     * are: name, pair count, then six required times for each row, from top to bottom. Elasticity
     * time is not among them.
     */
    private void saveData() {
        String shiftName = bd.shiftName.getText().toString();
        if (TextUtils.isEmpty(shiftName)) {
            showToast("请输入班次名称");
            return;
        }
        if (shiftTimesS == 0) {
            showToast("请选择上下班次数");
            return;
        }
        // The check uses row index i for the label, the same way onBindItem titles row position.
        // This makes a toast name the row the user sees.
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.isEmpty(dataList.get(i).getWorkTime())) {
                showToast("请填写第" + OftenUtils.getShiftName(i) + "次上班的上班时间");
                return;
            }
            if (TextUtils.isEmpty(dataList.get(i).getLateTime())) {
                showToast("请填写第" + OftenUtils.getShiftName(i) + "次上班的晚到超过时间");
                return;
            }
            if (TextUtils.isEmpty(dataList.get(i).getEarliestWorkTime())) {
                showToast("请填写第" + OftenUtils.getShiftName(i) + "次上班的最早打卡时间");
                return;
            }
            if (TextUtils.isEmpty(dataList.get(i).getClosingTime())) {
                showToast("请填写第" + OftenUtils.getShiftName(i) + "次下班的下班时间");
                return;
            }
            if (TextUtils.isEmpty(dataList.get(i).getLeaveEarly())) {
                showToast("请填写第" + OftenUtils.getShiftName(i) + "次下班的最早超过时间");
                return;
            }
            if (TextUtils.isEmpty(dataList.get(i).getLateClosingTime())) {
                showToast("请填写第" + OftenUtils.getShiftName(i) + "次下班的最晚打卡时间");
                return;
            }
        }
        // AddShiftTimes bundles the name, count, id (null when adding) and the live row list;
        // JsonUtils turns this into the request body.
        String data = JsonUtils.setJson(new AddShiftTimes(shiftName, shiftTimesS, id, dataList));
        Log.e("data", data + "");
        postData(data, !TextUtils.isEmpty(id));
    }

    /**
     * Both branches show a loading indicator, hide it on success, code error or failure, and show
     * the server message on error. The only difference is the endpoint, and that the add path also
     * posts an event.
     */
    private void postData(String dataJson, boolean isEdit) {
        showLoading("保存中...");
        if (isEdit) {
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).editShift((BaseRequest.toJson(dataJson)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
                @Override
                public void onSuccess(BaseResponse<String> baseResponse) {
                    hideLoading();
                    showToast("保存成功");
                    finishThis();
                }

                @Override
                public void onCodeError(int code, String msg) {
                    hideLoading();
                    showToast(msg);
                }

                @Override
                public void onFailure(Throwable e, String msg) throws Exception {
                    hideLoading();
                    showToast(msg);
                }
            });
        } else {
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addShift((BaseRequest.toJson(dataJson)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
                @Override
                public void onSuccess(BaseResponse<String> baseResponse) {
                    hideLoading();
                    showToast("保存成功");
                    // Only a newly added shift posts RefreshAttendance before closing; the edit
                    // path closes without posting it.
                    EventBus.getDefault().post(new RefreshAttendance(true));
                    finishThis();
                }

                @Override
                public void onCodeError(int code, String msg) {
                    hideLoading();
                    showToast(msg);
                }

                @Override
                public void onFailure(Throwable e, String msg) throws Exception {
                    hideLoading();
                    showToast(msg);
                }
            });
        }
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ShiftTimes>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddShiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShiftTimes data) {
                // Watchers are removed before any setText below and added again at the end.
                // Otherwise, filling a recycled view with this row's values would fire the
                // previous row's watcher and write into the wrong ShiftTimes.
                ItemAddShiftBinding item = (ItemAddShiftBinding) holder.getBinding();
                removeWatcher(item.itemEdLaterTime);
                removeWatcher(item.itemEdElasticTime);
                removeWatcher(item.itemEdEarlyTime);
                // The row title comes from the adapter position, so row 0 shows the first label
                // from OftenUtils.getShiftName.
                item.itemTitle.setText("第" + OftenUtils.getShiftName(position) + "次上班");
                OftenUtils.setValueT(data.getWorkTime(), item.itemGoWorkTime);
                OftenUtils.setValue(data.getLateTime(), item.itemEdLaterTime);
                OftenUtils.setValueT(data.getEarliestWorkTime(), item.itemArlyTime);
                // An empty sign or "1" shows the closing time as-is. Any other sign value, as "2"
                // is set by the pickers, appends the next-day suffix, and an empty closing time is
                // shown blank.
                if (TextUtils.isEmpty(data.getSign())) {
                    OftenUtils.setValueT(data.getClosingTime(), item.itemAfterWorkTime);
                } else if (data.getSign().equals("1")) {
                    OftenUtils.setValueT(data.getClosingTime(), item.itemAfterWorkTime);
                } else {
                    if (TextUtils.isEmpty(data.getClosingTime())) {
                        item.itemAfterWorkTime.setText("");
                    } else {
                        item.itemAfterWorkTime.setText(data.getClosingTime() + "（次日）");
                    }
                }
                // The same display rule as sign, applied to the latest punch time through
                // lateSign.
                if (TextUtils.isEmpty(data.getLateSign())) {
                    OftenUtils.setValueT(data.getLateClosingTime(), item.itemLaterTime);
                } else if (data.getLateSign().equals("1")) {
                    OftenUtils.setValueT(data.getLateClosingTime(), item.itemLaterTime);
                } else {
                    if (TextUtils.isEmpty(data.getLateClosingTime())) {
                        item.itemLaterTime.setText("");
                    } else {
                        item.itemLaterTime.setText(data.getLateClosingTime() + "（次日）");
                    }
                }
                OftenUtils.setValue(data.getElasticityTime(), item.itemEdElasticTime);
                OftenUtils.setValue(data.getLeaveEarly(), item.itemEdEarlyTime);
                OftenUtils.setValueT(data.getManHour(), item.itemWorkingHours);

                // Start-time picker. It opens at the current system hour and minute, or at the
                // stored start time if there is one.
                item.itemGoWorkTime.setOnClickListener(v -> {
                    String hh = DateUtils.getSystemTime(DateUtils.dateString11);
                    String mm = DateUtils.getSystemTime(DateUtils.dateString12);
                    // Reads the hour and minute by character position, so the stored value must be
                    // two-digit hour, colon, two-digit minute. For example, "08:30" gives "08" and
                    // "30".
                    if (!TextUtils.isEmpty(dataList.get(position).getWorkTime())) {
                        hh = dataList.get(position).getWorkTime().substring(0, 2);
                        mm = dataList.get(position).getWorkTime().substring(3, 5);
                    }
                    shiftTimeDialog = new ShiftTimeDialog(mContext, hh, mm);
                    shiftTimeDialog.setOnPublicClickListener((hour, minute) -> {
                        String time = hour + ":" + minute;
                        // The code treats a result of 3 as the first time being earlier than the
                        // second, which matches the earliest-punch picker. So a new start earlier
                        // than the stored earliest punch clears that earliest punch, and it must
                        // be picked again.
                        if (!TextUtils.isEmpty(dataList.get(position).getEarliestWorkTime())) {
                            int i = DateUtils.getTimeCompareSize(time, dataList.get(position).getEarliestWorkTime(), DateUtils.dateString9);
                            if (i == 3) {
                                dataList.get(position).setEarliestWorkTime("");
                                item.itemArlyTime.setText("");
                            }
                        }
                        if (!TextUtils.isEmpty(dataList.get(position).getClosingTime())) {
                            // Compares the new start against the closing time. A result of 1 means
                            // the start is later, so the shift crosses midnight: sign becomes "2"
                            // and the closing time is shown with the next-day suffix. Any stored
                            // latest punch is then forced to the next day as well.
                            int s = DateUtils.getTimeCompareSize(time, dataList.get(position).getClosingTime(), DateUtils.dateString9);
                            if (s == 1) {
                                dataList.get(position).setSign("2");
                                dataList.get(position).setWorkTime(time);

                                OftenUtils.setValueT(time, item.itemGoWorkTime);
                                item.itemAfterWorkTime.setText(dataList.get(position).getClosingTime() + "（次日）");
                                if (!TextUtils.isEmpty(dataList.get(position).getLateClosingTime())) {
                                    dataList.get(position).setLateSign("2");
                                    item.itemLaterTime.setText(dataList.get(position).getLateClosingTime() + "(次日)");
                                }
                                shiftTimeDialog.dismiss();
                            } else if (s == 2) {
                                showToast("不能选择上下班相同时间");
                            } else {
                                // Start earlier than end puts both on the same day, so sign is "1"
                                // and a late-closing time not earlier than the end goes back to
                                // same-day display.
                                dataList.get(position).setSign("1");
                                dataList.get(position).setWorkTime(time);
                                OftenUtils.setValueT(time, item.itemGoWorkTime);
                                OftenUtils.setValueT(dataList.get(position).getClosingTime(), item.itemAfterWorkTime);
                                if (!TextUtils.isEmpty(dataList.get(position).getLateClosingTime())) {
                                    if (DateUtils.getTimeCompareSize(dataList.get(position).getClosingTime(), dataList.get(position).getLateClosingTime(), DateUtils.dateString9) == 1) {
                                        dataList.get(position).setLateSign("2");
                                        item.itemLaterTime.setText(dataList.get(position).getLateClosingTime() + "（次日）");
                                    } else {
                                        dataList.get(position).setLateSign("1");
                                        OftenUtils.setValueT(dataList.get(position).getLateClosingTime(), item.itemLaterTime);
                                    }
                                }
                                shiftTimeDialog.dismiss();
                            }
                        } else {
                            dataList.get(position).setSign("1");
                            dataList.get(position).setWorkTime(time);
                            OftenUtils.setValueT(time, item.itemGoWorkTime);
                            OftenUtils.setValueT(dataList.get(position).getClosingTime(), item.itemAfterWorkTime);
                            shiftTimeDialog.dismiss();
                        }
                        // Hours worked are recomputed by DateUtils.calculateTime only once both
                        // start and closing exist. A rejected equal pick still reaches here and
                        // recomputes using the unchanged stored values.
                        if (!TextUtils.isEmpty(dataList.get(position).getWorkTime()) && !TextUtils.isEmpty(dataList.get(position).getClosingTime())) {
                            String workHours = DateUtils.calculateTime(dataList.get(position).getWorkTime(), dataList.get(position).getClosingTime());
                            dataList.get(position).setManHour(workHours);
                            OftenUtils.setValueT(workHours, item.itemWorkingHours);
                        }
                    });
                    shiftTimeDialog.show();
                });
                // Text watchers copy typed values into the row on each change. Empty text is
                // skipped, so clearing a field keeps the last non-empty value in the model.
                addWatcher(item.itemEdLaterTime, new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String time = s.toString();
                        if (!TextUtils.isEmpty(time)) {
                            dataList.get(position).setLateTime(time);
                        }
                    }
                });
                // The earliest-punch picker needs a start time first, because each pick is checked
                // against it.
                item.itemArlyTime.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(dataList.get(position).getWorkTime())) {
                        String hh = DateUtils.getSystemTime(DateUtils.dateString11);
                        String mm = DateUtils.getSystemTime(DateUtils.dateString12);
                        if (!TextUtils.isEmpty(dataList.get(position).getEarliestWorkTime())) {
                            hh = dataList.get(position).getEarliestWorkTime().substring(0, 2);
                            mm = dataList.get(position).getEarliestWorkTime().substring(3, 5);
                        }
                        shiftTimeDialog = new ShiftTimeDialog(mContext, hh, mm);
                        shiftTimeDialog.setOnPublicClickListener((hour, minute) -> {
                            String time = hour + ":" + minute;
                            // Rejects an earliest punch later than the start. Equal or earlier
                            // values are stored and the dialog closes.
                            int s = DateUtils.getTimeCompareSize(dataList.get(position).getWorkTime(), time, DateUtils.dateString9);
                            if (s == 3) {
                                showToast("最早打卡时间必须小于等于上班时间");
                            } else {
                                dataList.get(position).setEarliestWorkTime(time);
                                OftenUtils.setValueT(time, item.itemArlyTime);
                                shiftTimeDialog.dismiss();
                            }
                        });
                        shiftTimeDialog.show();
                    } else {
                        showToast("请先选择上班时间");
                    }
                });
                // Closing-time picker. It opens at the stored closing time, or at the current
                // system time if none is stored.
                item.itemAfterWorkTime.setOnClickListener(v -> {
                    String hh = DateUtils.getSystemTime(DateUtils.dateString11);
                    String mm = DateUtils.getSystemTime(DateUtils.dateString12);
                    if (!TextUtils.isEmpty(dataList.get(position).getClosingTime())) {
                        hh = dataList.get(position).getClosingTime().substring(0, 2);
                        mm = dataList.get(position).getClosingTime().substring(3, 5);
                    }
                    shiftTimeDialog = new ShiftTimeDialog(mContext, hh, mm);
                    shiftTimeDialog.setOnPublicClickListener((hour, minute) -> {
                        String time = hour + ":" + minute;
                        // With a start present, a closing time earlier than the start (a result of
                        // 1 from comparing start to closing) is stored as next-day with sign "2".
                        // Equal times are rejected, and later times are same-day.
                        if (!TextUtils.isEmpty(dataList.get(position).getWorkTime())) {
                            int s = DateUtils.getTimeCompareSize(dataList.get(position).getWorkTime(), time, DateUtils.dateString9);
                            if (s == 1) {
                                dataList.get(position).setSign("2");
                                dataList.get(position).setClosingTime(time);
                                item.itemAfterWorkTime.setText(time + "（次日）");
                                shiftTimeDialog.dismiss();
                            } else if (s == 2) {
                                showToast("不能选择上下班相同时间");
                            } else {
                                dataList.get(position).setSign("1");
                                dataList.get(position).setClosingTime(time);
                                OftenUtils.setValueT(time, item.itemAfterWorkTime);
                                shiftTimeDialog.dismiss();
                            }
                        } else {
                            dataList.get(position).setSign("1");
                            dataList.get(position).setClosingTime(time);
                            OftenUtils.setValueT(time, item.itemAfterWorkTime);
                            shiftTimeDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(dataList.get(position).getWorkTime()) && !TextUtils.isEmpty(dataList.get(position).getClosingTime())) {
                            String workHours = DateUtils.calculateTime(dataList.get(position).getWorkTime(), dataList.get(position).getClosingTime());
                            dataList.get(position).setManHour(workHours);
                            OftenUtils.setValueT(workHours, item.itemWorkingHours);
                        }
                        // Every closing pick, even a rejected equal one, clears the latest punch
                        // time. Its day flag depends on the closing time, so it must be picked
                        // again against the new value.
                        item.itemLaterTime.setText("");
                        dataList.get(position).setLateClosingTime("");
                    });
                    shiftTimeDialog.show();
                });
                addWatcher(item.itemEdElasticTime, new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String time = s.toString();
                        if (!TextUtils.isEmpty(time)) {
                            dataList.get(position).setElasticityTime(time);
                        }
                    }
                });

                addWatcher(item.itemEdEarlyTime, new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String time = s.toString();
                        if (!TextUtils.isEmpty(time)) {
                            dataList.get(position).setLeaveEarly(time);
                        }
                    }
                });
                // The latest-punch picker needs a closing time first, because each pick is
                // compared against it.
                item.itemLaterTime.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(dataList.get(position).getClosingTime())) {
                        String hh = DateUtils.getSystemTime(DateUtils.dateString11);
                        String mm = DateUtils.getSystemTime(DateUtils.dateString12);
                        if (!TextUtils.isEmpty(dataList.get(position).getLateClosingTime())) {
                            hh = dataList.get(position).getLateClosingTime().substring(0, 2);
                            mm = dataList.get(position).getLateClosingTime().substring(3, 5);
                        }
                        shiftTimeDialog = new ShiftTimeDialog(mContext, hh, mm);
                        shiftTimeDialog.setOnPublicClickListener((hour, minute) -> {
                            String time = hour + ":" + minute;
                            // A result of 1 (the latest punch earlier than the closing time) is
                            // rejected if the closing time is already next-day. Otherwise it is
                            // accepted as a next-day latest punch. For example, closing 18:00
                            // same-day and a pick of 01:00 gives 01:00 with the next-day suffix.
                            int s = DateUtils.getTimeCompareSize(dataList.get(position).getClosingTime(), time, DateUtils.dateString9);
                            if (s == 1) {
                                if (dataList.get(position).getSign().equals("2")) {
                                    showToast("最晚打卡时间必须大于等于下班时间");
                                } else {
                                    dataList.get(position).setLateSign("2");
                                    item.itemLaterTime.setText(time + "（次日）");
                                    dataList.get(position).setLateClosingTime(time);
                                    shiftTimeDialog.dismiss();
                                }
                            } else {
                                // An equal or later pick follows the closing time's day. It stays
                                // same-day when sign is "1" and becomes next-day otherwise.
                                dataList.get(position).setLateClosingTime(time);
                                if (dataList.get(position).getSign().equals("1")) {
                                    dataList.get(position).setLateSign("1");
                                    OftenUtils.setValueT(time, item.itemLaterTime);
                                } else {
                                    dataList.get(position).setLateSign("2");
                                    item.itemLaterTime.setText(time + "（次日）");
                                }
                                shiftTimeDialog.dismiss();
                            }
                        });
                        shiftTimeDialog.show();
                    } else {
                        showToast("请先选择下班时间");
                    }
                });
            }
        };
        // Turns off vertical scrolling on the list itself, so the rows never scroll inside it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.setLayoutManager(layoutManager);
        bd.recycle.setAdapter(adapter);
    }

    /**
     * Replaces every row with a blank ShiftTimes, one per chosen pair. For example, shiftTimesS =
     * 2 gives two empty rows, and any earlier input is lost.
     */
    private void setData() {
        dataList.clear();
        for (int i = 0; i < shiftTimesS; i++) {
            dataList.add(new ShiftTimes());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Detaches and forgets the watcher stored for this view, if any. It does nothing for a view
     * that has none yet, which is the case on its first bind.
     */
    private void removeWatcher(TextView view) {
        MTextWatcher old = watchers.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
    }

    /**
     * Records the watcher before attaching it, so the next rebind of the same view can find and
     * remove it.
     */
    private void addWatcher(TextView view, MTextWatcher watcher) {
        watchers.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    /**
     * Loads an existing shift. Its results are handled on the main thread, while the request
     * itself runs on the IO scheduler.
     */
    private void initData(String id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getShiftTimes(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<AddShiftTimes>(this) {
            @Override
            public void onSuccess(BaseResponse<AddShiftTimes> baseResponse) {
                if (null != baseResponse.getResult()) {
                    AddShiftTimes res = baseResponse.getResult();
                    bd.shiftName.setText(res.getName());
                    // Setting shiftTimesS from the response lets saveData pass its count check
                    // without the user picking a count again.
                    shiftTimesS = res.getTimes();
                    // The picker uses zero-based label indexes, so the count is reduced by one
                    // first. For example, times = 2 gives getShiftName(1), the same label as the
                    // picker's code-2 entry.
                    bd.shiftTimes.setText(OftenUtils.getShiftName(res.getTimes() - 1) + "次");
                    dataList.clear();
                    // The server rows keep their own sign and lateSign values, which onBindItem
                    // uses to decide which times get the next-day suffix.
                    dataList.addAll(res.getList());
                    adapter.notifyDataSetChanged();
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String msg) throws Exception {
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the pair-count dialog when the screen is destroyed, if one was ever
        // created.
        if (selectProjectRadioDialog != null) {
            selectProjectRadioDialog.dismiss();
            selectProjectRadioDialog.cancel();
            selectProjectRadioDialog = null;
        }
    }
}
