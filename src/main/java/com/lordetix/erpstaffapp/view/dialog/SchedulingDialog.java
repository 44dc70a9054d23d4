/*
 * Lets the user split a scheduling task among colleagues. It loads the staff address book, shows
 * each person with an editable amount, validates the totals and posts one dispatch entry for each
 * person with an amount above zero. The mode depends on whether schedulingInfo has an org id. With
 * one, amounts are percentages and entries are sent as group. Without one, amounts are unit counts
 * limited by the total count and sent as single. Each amount is stored in its record's num field,
 * which the row binding, the NumDialog editor and check all read or write.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.SchedulingInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDataBoardInfoBinding;
import com.lordetix.erpstaffapp.databinding.DialogSchedulingBinding;
import com.lordetix.erpstaffapp.databinding.ItemSchedulingBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingDialog extends Dialog {
    private BaseActivity<ActivityDataBoardInfoBinding> context;
    private DialogSchedulingBinding binding;
    private SchedulingInfo schedulingInfo;

    /**
     * Filled by initData. The adapter holds this same list, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<AddressBook.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter <AddressBook.RecordsBean> adapter;
    private NumDialog numDialog;

    public SchedulingDialog(BaseActivity<ActivityDataBoardInfoBinding> context, SchedulingInfo schedulingInfo) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.schedulingInfo = schedulingInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogSchedulingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.ensure.setOnClickListener(v -> {
            check();
        });

        binding.desc.setText("可调度数量：" + schedulingInfo.getTotalCount() + "（不包含已完成数量）");
        binding.name.setText(schedulingInfo.getNameS());
        binding.sum.setText(schedulingInfo.getTotalCount() + "");

        // The adapter must exist before initData starts, since the response callback notifies it.
        initAdapter();
        initData();

        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and three fifths of the screen height (a 2000 pixel tall screen gives 1200),
        // anchored to the bottom.
        lp.height = dm.heightPixels * 3 / 5;

        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
    }


    private void initAdapter() {
        adapter = new CommonAdapter<AddressBook.RecordsBean>(context, dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View childItemView, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemSchedulingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int p, AddressBook.RecordsBean item) {
                ItemSchedulingBinding b = (ItemSchedulingBinding) holder.getBinding();

                b.itemName.setText("工号" + item.getNumber() + "   " + item.getStaffName());
                // A non-null org id makes the row show num as a percentage; otherwise it is shown
                // as a count.
                if (schedulingInfo.getOrgId() != null) {
                    b.itemDesc.setText("已调度 " + item.getNum() + "%");
                } else {
                    b.itemDesc.setText("已调度 " + item.getNum() + "个");
                }

                b.itemProcess.setText(schedulingInfo.getProcess());
            }

        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        binding.baseLayout.baseRecycle.setLayoutManager(layoutManager);
        binding.baseLayout.baseRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener((position, view) -> {
            // A zero amount opens the editor empty rather than showing 0.
            String numStr = String.valueOf(dataList.get(position).getNum());
            if (numStr.equals("0")) {
                numStr = "";
            }

            numDialog = new NumDialog(context, numStr);

            numDialog.setOnPublicClickListener(content -> {
                // Clearing the field resets this person's amount to zero and closes the editor.
                if (TextUtils.isEmpty(content)) {
                    dataList.get(position).setNum(0);

                    adapter.notifyDataSetChanged();
                    numDialog.dismiss();
                    return;
                }

                if (!content.equals("")) {
                    // Rejects leading zeros such as 05 but accepts a single 0. The editor stays
                    // open so the value can be corrected.
                    if (content.startsWith("0") && content.length() != 1) {
                        context.showToast("输入格式有误");
                    } else {
                        if (schedulingInfo.getOrgId() != null) {
                            int str = Integer.parseInt(content);
                            // In percentage mode each entry must be from 0 to 100. For example,
                            // 150 shows a toast, keeps the editor open and leaves the stored
                            // amount unchanged.
                            if (str > 100 || str < 0) {
                                context.showToast("请输入正常百分比");
                                return;
                            }

                            dataList.get(position).setNum(Integer.parseInt(content));
                            adapter.notifyDataSetChanged();
                            numDialog.dismiss();
                        } else {
                            dataList.get(position).setNum(Integer.parseInt(content));
                            adapter.notifyDataSetChanged();
                            numDialog.dismiss();
                        }
                    }
                } else {
                    dataList.get(position).setNum(0);
                    adapter.notifyDataSetChanged();
                    numDialog.dismiss();
                }
            });

            numDialog.show();
        });
    }

    /**
     * Requests the address book as one page of up to 99999 records, nested under staffMap in the
     * request body.
     */
    private void initData() {
        context.showLoading("加载中...");

        JSONObject jb = new JSONObject();
        JSONObject dataJb = new JSONObject();
        try {
            jb.put("pageIndex", 1);
            jb.put("pageSize", 99999);
            jb.put("addressBook", "addressBook");

            dataJb.put("staffMap", jb);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAddressBook(BaseRequest.toJson(dataJb.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressBook>(context) {
                    @Override
                    public void onSuccess(BaseResponse<AddressBook> response) {
                        // A null result and an empty record list both hide the list and show the
                        // empty view instead.
                        if (response.getResult() != null) {
                            if (response.getResult().getRecords().size() > 0) {
                                dataList.clear();
                                dataList.addAll(response.getResult().getRecords());

                                //去除自己
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getStaffName().equals(SpUtils.getValue("userNameErp", ""))) {
                                        dataList.remove(i);
                                        break;
                                    }
                                }

                                adapter.notifyDataSetChanged();
                            } else {
                                binding.baseLayout.baseRecycle.setVisibility(View.GONE);
                                binding.baseLayout.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.baseLayout.baseRecycle.setVisibility(View.GONE);
                            binding.baseLayout.noLiner.setVisibility(View.VISIBLE);
                        }


                        // Hidden on every success path, after the list or the empty view has been
                        // set.
                        context.hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        context.hideLoading();
                        context.showToast(msg);

                        // On a server error code or a transport failure, the empty view replaces
                        // the list, so nobody can be assigned.
                        binding.baseLayout.baseRecycle.setVisibility(View.GONE);
                        binding.baseLayout.noLiner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        context.hideLoading();
                        context.showToast(msg);

                        binding.baseLayout.baseRecycle.setVisibility(View.GONE);
                        binding.baseLayout.noLiner.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Validates and submits in order: first the total, then that at least one person has an amount
     * above zero, and only then builds and sends the payload.
     */
    private void check() {
        boolean isData = false;
        int s = 0;

        for (int i = 0; i < dataList.size(); i++) {
            s = s + dataList.get(i).getNum();
        }

        // Example: percentages 40, 50 and 20 sum to 110 and are rejected. In count mode with a
        // total count of 10, amounts 4 and 7 sum to 11 and are rejected, while 4 and 6 pass.
        if (schedulingInfo.getOrgId() != null) {
            if (s > 100) {
                context.showToast("总百分比有误，请重新填写");
                return;
            }
        } else {
            if (s > schedulingInfo.getTotalCount()) {
                context.showToast("调度数量不得大于剩余数量");
                return;
            }
        }

        // If no person has an amount above zero, a prompt is shown and nothing is sent.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getNum() > 0) {
                isData = true;
                break;
            }
        }

        if (!isData) {
            context.showToast("请分配人后再进行调度");
            return;
        }

        JSONObject mJsonObject = new JSONObject();

        JSONArray jsonArray = new JSONArray();

        // Only people with an amount above zero become entries. Group entries carry the percentage
        // as text with a % sign and the org id as personnelId. Single entries carry the count and
        // schedulingInfo's personnel id.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getNum() > 0) {
                JSONObject jb = new JSONObject();

                try {
                    if (schedulingInfo.getOrgId() != null) {
                        jb.put("proportion", dataList.get(i).getNum() + "%");
                        jb.put("personnelId", schedulingInfo.getOrgId());
                        jb.put("type", "group");
                    } else {
                        jb.put("dispatchCount", dataList.get(i).getNum());
                        jb.put("personnelId", schedulingInfo.getPersonnelId());
                        jb.put("type", "single");
                    }

                    // Every entry also carries the task id, its start time, and the chosen
                    // person's record id as staffId.
                    jb.put("id", schedulingInfo.getId());
                    jb.put("startTime", schedulingInfo.getStartTime());
                    jb.put("staffId", dataList.get(i).getId());
                    jsonArray.put(jb);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // All entries are sent together as the list field of one object.
            mJsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        start(mJsonObject.toString());
        Log.e("data", mJsonObject.toString());
    }

    /**
     * Posts the payload to the manage service. Only success dismisses the dialog, so after an
     * error the entered amounts remain for another try.
     */
    private void start(String data) {
        context.showLoading("加载中...");

        BaseRequest.getInstance().getApiService(HttpUrl.MANAGE_URL)
                .startScheduling(BaseRequest.toJson(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        context.hideLoading();
                        context.showToast("调度" + response.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        context.hideLoading();
                        context.showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) throws Exception {
                        context.hideLoading();
                        context.showToast(msg);
                    }
                });
    }
}
