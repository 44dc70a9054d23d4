/*
 * Lets the user record a new wage payment against one wage record, identified by the "id" and
 * "time" intent extras. On start it fetches the earlier payment records with the should-pay and
 * unpaid totals, and lists each record read-only with its accounts nested. The user fills in a
 * primary account and amount and can add further account rows. All account pickers share one bank
 * list, which is fetched lazily and reused once it is non-empty. On confirm the inputs are
 * validated and the amounts are summed with BigDecimal and checked against the unpaid total. The
 * payment is then posted as JSON, and on success a refresh event is broadcast and the screen
 * closes.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPayBean;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshWageBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWageAddPayBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddPayAccountBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddPayBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DecimalsTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.SelectBankNumberDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectCalenderDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WageAddPayActivity extends BaseActivity<ActivityWageAddPayBinding> {

    /**
     * Adapter for earlier payment records; its backing list mDataList is filled only by the load
     * in initData.
     */
    private CommonAdapter<AddPayBean.WageListBean> addPayAdapter;
    private List<AddPayBean.WageListBean> mDataList = new ArrayList<>();

    /**
     * Adapter for the extra account rows the user adds; row listeners and the bank dialog edit the
     * beans in list in place.
     */
    private CommonAdapter<AddPayBean.WageListBean.ListBean> adapter;
    private List<AddPayBean.WageListBean.ListBean> list = new ArrayList<>();
    /**
     * Bank cards from initBankList; once it holds entries, later picker opens skip the request and
     * reuse it.
     */
    private List<BankBean> bankList = new ArrayList<>();

    private SelectCalenderDialog selectCalenderDialog;
    private SelectBankNumberDialog dialog;

    /**
     * Year, month and day at indexes 0, 1 and 2, captured when the activity is created and used as
     * the calendar dialog's initial selection.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Both come from the intent extras and go into the load request and the submitted JSON; they
     * stay null when no extras are passed.
     */
    private String time, id;

    /**
     * Primary payment entry: its money follows the top amount field on every keystroke, and its
     * bank is set by showBankDialog when position is -1.
     */
    private AddPayBean.WageListBean.ListBean addBean = new AddPayBean.WageListBean.ListBean();

    /**
     * Unpaid and should-pay totals as strings from the server; if the load fails, noPay stays "0",
     * so any positive amount fails the limit check in applyInfo.
     */
    private String wage = "0", noPay = "0";

    /**
     * Sum of all entered amounts from the last applyInfo call, sent as giveWages.
     */
    private double payAll = 0;


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        // initView reads id and time from the extras before initData uses them in its request.
        initView();
        initData();

        initClick(
                bd.head.headBack,
                bd.tvAddAccount,
                bd.tvSure,
                bd.tvBankAccount,
                bd.tvTime
        );
    }


    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            time = bundle.getString("time");
            id = bundle.getString("id");
        }
        bd.head.headTitle.setText("添加付款信息");

        // Each earlier record shows its first account in the header row and any further accounts
        // in a nested, non-editable list.
        addPayAdapter = new CommonAdapter<AddPayBean.WageListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemAddPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                );
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddPayBean.WageListBean item) {
                ItemAddPayBinding vh = (ItemAddPayBinding) holder.getBinding();

                // Records are numbered from 1, so position 0 shows as record 1.
                vh.tvTitle.setText("发放记录" + (position + 1) + "：");

                // Index 0 of the record's account list fills the header row; the nested list below
                // starts at index 1.
                vh.tvBankAccount.setText(OftenUtils.getValue(item.getList().get(0).getBankName()));
                vh.tvGrant.setText(item.getGiveWages());
                vh.tvShouldTotal.setText(item.getGrossPay());
                vh.tvUnfinished.setText(OftenUtils.getValue(item.getUnpaidWages()));
                vh.tvTime.setText(OftenUtils.getValue(item.getGiveTime()));

                // A record with a single account needs no nested list.
                if (item.getList().size() <= 1) {
                    return;
                }

                // For a record with 3 accounts this view covers indexes 1 and 2.
                List<AddPayBean.WageListBean.ListBean> mList = item.getList().subList(1, item.getList().size());

                // Vertical scrolling is turned off so the nested list lays out all its rows and
                // the outer page does the scrolling.
                LinearLayoutManager layoutManager = new LinearLayoutManager(WageAddPayActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                vh.rvAccount.setLayoutManager(layoutManager);

                CommonAdapter<AddPayBean.WageListBean.ListBean> adp;
                adp = new CommonAdapter<AddPayBean.WageListBean.ListBean>(WageAddPayActivity.this, mList) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(
                                ItemAddPayAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        );
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, AddPayBean.WageListBean.ListBean item) {
                        ItemAddPayAccountBinding vh = (ItemAddPayAccountBinding) holder.getBinding();
                        vh.itemGrant.setText(item.getMoney());
                        vh.itemBankAccount.setText(OftenUtils.getValue(item.getBankName()));
                        // Historic accounts cannot be removed or changed: delete is hidden and the
                        // amount field is disabled.
                        vh.itemDelete.setVisibility(View.GONE);

                        vh.itemGrant.setEnabled(false);
                    }
                };
                vh.rvAccount.setAdapter(adp);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvAddPay.setLayoutManager(layoutManager);
        bd.rvAddPay.setAdapter(addPayAdapter);

        adapter = new CommonAdapter<AddPayBean.WageListBean.ListBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemAddPayAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                );
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddPayBean.WageListBean.ListBean item) {
                ItemAddPayAccountBinding vh = (ItemAddPayAccountBinding) holder.getBinding();

                // Reads the bean at the holder's current adapter position rather than using the
                // bound item, so edits follow the row after removals.
                AddPayBean.WageListBean.ListBean bean = list.get(holder.getAbsoluteAdapterPosition());

                // A row with no bank id yet shows the choose-a-card prompt instead of a name.
                if (TextUtils.isEmpty(bean.getBankId())) {
                    vh.itemBankAccount.setText("请选择银行卡");
                } else {
                    vh.itemBankAccount.setText(bean.getBankName());
                }

                if (!TextUtils.isEmpty(bean.getMoney())) {
                    vh.itemGrant.setText(bean.getMoney());
                } else {
                    vh.itemGrant.setText("");
                }

                // Passes the row's current position, so the chosen card is written into this row's
                // bean in showBankDialog.
                vh.itemBankAccount.setOnClickListener(view -> initBankList(vh.itemBankAccount, holder.getAbsoluteAdapterPosition()));

                // Every amount change is copied back into the row's bean, which judgeCanApply and
                // applyInfo read later.
                vh.itemGrant.addTextChangedListener(new DecimalsTextWatcher(vh.itemGrant, WageAddPayActivity.this) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        AddPayBean.WageListBean.ListBean beans = list.get(holder.getAbsoluteAdapterPosition());
                        beans.setMoney(vh.itemGrant.getText().toString());
                        list.set(holder.getAbsoluteAdapterPosition(), beans);
                    }
                });

                // Removes the row at its current position and animates the removal; the remaining
                // rows keep their entered values.
                vh.itemDelete.setOnClickListener(view -> {
                    list.remove(holder.getAbsoluteAdapterPosition());
                    adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvAccount.setLayoutManager(manager);
        bd.rvAccount.setAdapter(adapter);

        // The primary amount is copied into addBean on each change, so validation never reads the
        // field directly.
        bd.etGrant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                addBean.setMoney(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Appends an empty row and notifies only the new last index, e.g. with 2 rows the insert is at
     * index 2.
     */
    private void addItem() {
        list.add(new AddPayBean.WageListBean.ListBean());
        adapter.notifyItemInserted(list.size() - 1);
    }

    /**
     * Opens the calendar at today's date with month and day padded to two digits, e.g. month 3
     * becomes "03".
     */
    private void initSelectDialog(TextView tv) {
        String month = cDate[1] < 10 ? "0" + cDate[1] : String.valueOf(cDate[1]);
        String day = cDate[2] < 10 ? "0" + cDate[2] : String.valueOf(cDate[2]);
        selectCalenderDialog = new SelectCalenderDialog(this,
                String.valueOf(cDate[0]), month, day);
        selectCalenderDialog.setOnPublicClickListener((year, month1, day1) -> {
            selectCalenderDialog.dismiss();
            // The picked values are padded the same way, so month "7" and day "9" give "-07-09"
            // after the year.
            tv.setText(year + "-" +
                    (month1.length() < 2 ? "0" + month1 : month1) + "-" +
                    (day1.length() < 2 ? "0" + day1 : day1)
            );
        });
        selectCalenderDialog.show();
    }


    /**
     * 选择银行卡弹窗
     */
    private void showBankDialog(TextView textView, final int position) {
        // The names list is built from bankList in order, so the index the dialog returns maps
        // straight back to the card whose id is stored.
        if (textView == null) return;

        List<String> mList = new ArrayList<>();
        for (BankBean bean : bankList) {
            mList.add(bean.getName());
        }
        dialog = new SelectBankNumberDialog(this, mList);
        dialog.setOnPublicClickListener((name, index) -> {
            // An empty name leaves the label unchanged, but the bank id at that index is still
            // recorded.
            if (!TextUtils.isEmpty(name)) {
                textView.setText(name);
            }

            // A negative position means the top account field, so the choice goes into addBean;
            // otherwise it goes into that extra row.
            if (position < 0) {
                addBean.setBankId(String.valueOf(bankList.get(index).getId()));
                addBean.setBankName(name);

            } else {
                AddPayBean.WageListBean.ListBean beans = list.get(position);
                beans.setBankName(name);
                beans.setBankId(String.valueOf(bankList.get(index).getId()));

                list.set(position, beans);
            }
        });
        dialog.show();
    }

    /**
     * 获取工资发放信息
     */
    private void initData() {
        // Loads the totals and earlier records for id and time, then numbers the new record after
        // the existing ones.
        showLoading("加载中...");
        Observable<BaseResponse<AddPayBean>> observable = BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWageAddAccount(id, time);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AddPayBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AddPayBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            noPay = baseResponse.getResult().getOldPay();
                            wage = baseResponse.getResult().getMustPay();

                            List<AddPayBean.WageListBean> mList = baseResponse.getResult().getWageList();
                            if (mList != null && mList.size() > 0) {
                                mDataList.addAll(mList);
                                addPayAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs even with a null result, in which case the default "0" totals are
                        // shown.
                        bd.tvUnfinished.setText(noPay);
                        bd.tvShouldTotal.setText(wage);

                        // With 2 earlier records the new record is titled as number 3; the same
                        // count plus one is sent as giveSecond.
                        int count = mDataList.size() + 1;
                        bd.tvTitle.setText("发放记录" + count + "：");

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the lists stay empty and the totals keep their defaults.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取银行卡信息
     */
    private void initBankList(TextView textView, int position) {
        // A non-empty cached list opens the dialog at once without a request.
        if (bankList.size() > 0) {
            showBankDialog(textView, position);
            return;
        }

        showLoading("加载中...");

        Observable<BaseResponse<List<BankBean>>> ob = BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankList();

        ob.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BankBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {

                        // A null result leaves the cache empty, so the dialog opens with no
                        // choices and the next tap requests again.
                        if (baseResponse.getResult() != null) {
                            bankList.addAll(baseResponse.getResult());
                        }

                        showBankDialog(textView, position);

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On error no dialog is shown.
                        showToast(msg);
                        hideLoading();
                    }
                });
    }

    /**
     * 申请前的数据校验
     */
    private void judgeCanApply() {
        // The time label still shows its placeholder until a date is picked, which blocks
        // submission.
        if ("选择日期".equals(bd.tvTime.getText().toString())) {
            showToast("请选择发放日期");
            return;
        }
        // Checks run in order (date, primary account, primary amount, then each extra row) and
        // stop at the first failure with its own message.
        if (TextUtils.isEmpty(addBean.getBankId())) {
            showToast("请选择发放账户");
            return;
        }
        if (TextUtils.isEmpty(addBean.getMoney())) {
            showToast("请填写发放金额");
            return;
        }
        for (AddPayBean.WageListBean.ListBean bean1 : list) {
            if (TextUtils.isEmpty(bean1.getBankId())) {
                showToast("请选择发放账户");
                return;
            }
            if (TextUtils.isEmpty(bean1.getMoney())) {
                showToast("请填写发放金额");
                return;
            }
        }

        applyInfo();
    }

    /**
     * 添加付款信息
     */
    private void applyInfo() {
        showLoading("提交中...");

        // The primary entry goes first in the array, followed by the extra rows in list order.
        JSONObject json = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("bankId", addBean.getBankId());
            object.put("money", addBean.getMoney());
            array.put(object);

            // BigDecimal keeps the sum free of binary rounding, e.g. primary "100.5" plus a row
            // "50" totals 150.5.
            BigDecimal total = BigDecimal.valueOf(Double.parseDouble(addBean.getMoney()));

            for (AddPayBean.WageListBean.ListBean bean : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("bankId", bean.getBankId());
                jsonObject.put("money", bean.getMoney());
                array.put(jsonObject);

                total = total.add(BigDecimal.valueOf(Double.parseDouble(bean.getMoney())));
            }
            payAll = total.doubleValue();

            double no = Double.parseDouble(noPay);
            // Only a total strictly above the unpaid amount is rejected: with noPay "150.5" the
            // example above passes, while with "120" it is refused.
            if (total.compareTo(BigDecimal.valueOf(no)) > 0) {
                hideLoading();
                showToast("发放金额不能大于未发工资");
                return;
            }

            json.put("time", time);
            json.put("manageCountId", id);
            json.put("giveWages", OftenUtils.double2Str(payAll));
            json.put("grossPay", wage);
            json.put("unpaidWages", noPay);
            json.put("giveTime", bd.tvTime.getText().toString());
            json.put("giveSecond", mDataList.size() + 1);

            json.put("list", array);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            hideLoading();
            showToast("提交失败");
            return;
        }

        Observable<BaseResponse<String>> ob = BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyPayInfo(BaseRequest.toJson(json.toString()));

        // On success other EventBus subscribers are told to refresh, then the screen closes; on
        // error it stays open with the inputs kept.
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("添加成功");
                        EventBus.getDefault().post(new RefreshWageBean(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    /**
     * Routes the five views registered in initViews.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.head_back:

                finishThis();
                break;

            case R.id.tv_add_account:

                addItem();
                break;

            case R.id.tv_bank_account:

                // Position -1 makes the bank choice fill the primary entry rather than an extra
                // row.
                initBankList(bd.tvBankAccount, -1);
                break;

            case R.id.tv_time:

                initSelectDialog(bd.tvTime);
                break;

            case R.id.tv_sure:

                judgeCanApply();
                break;

            default:
                break;
        }
    }
}
