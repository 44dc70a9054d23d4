/*
 * Shows the transaction history of one account chosen on the financial board. The account id and
 * balance arrive as intent extras. initView shows the balance and calls getAccountDetails, which
 * runs the request off the main thread and delivers the results back on it. Rows live in dataList,
 * the same list the CommonAdapter from initAdapter reads, so a response only has to refill that
 * list and notify the adapter.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.AccountDetails;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccountDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemAccountDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDetailsActivity extends BaseActivity<ActivityAccountDetailsBinding> {
    /**
     * Shared with the adapter and changed in place rather than reassigned, so the adapter always
     * reads the current rows.
     */
    private List<AccountDetails.ListBean> dataList = new ArrayList<>();

    private CommonAdapter<AccountDetails.ListBean> adapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        // The adapter is built before initView starts the request, so the adapter field is already
        // set when onSuccess notifies it.
        initAdapter();
        initView();
    }

    private void initView() {
        bd.header.headTitle.setText("账户明细");
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the totals keep whatever the layout shows. If the
        // bundle exists but lacks id, getInt returns 0 and that id is requested.
        if (bundle != null) {
            int id = bundle.getInt("id");
            String money = bundle.getString("money");
            bd.totalBalance.setText("¥ " + money);
            getAccountDetails(id);
        }
        bd.header.headBack.setOnClickListener(view -> {
            finishThis();
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AccountDetails.ListBean>(this, dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemAccountDetailsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

            }


            @Override
            public void onBindItem(SingleViewHolder holder, int i, AccountDetails.ListBean o) {
                ItemAccountDetailsBinding binding = (ItemAccountDetailsBinding) holder.getBinding();
                // detailsClassify picks the sign. "0" shows the income title with enterMoney
                // prefixed by +, and "1" shows the expense title with outMoney prefixed by -; for
                // example, outMoney 50 gives "- 50". Any other value sets neither title nor amount
                // here.
                switch (o.getDetailsClassify()){
                    case "0":
                        binding.itemTitle.setText("入账");
                        binding.itemMoney.setText("+ "+o.getEnterMoney());
                        break;
                    case "1":
                        binding.itemTitle.setText("出账");
                        binding.itemMoney.setText("- "+o.getOutMoney());
                        break;
                }
                binding.itemPerson.setText("经手人：" + o.getStaff());
                binding.time.setText(o.getDate());
            }
        };

        bd.recycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.setAdapter(adapter);
    }


    private void getAccountDetails(int id) {
        showLoading("加载中...");
        // subscribeOn runs the call on the io scheduler, and observeOn delivers every callback on
        // the main thread, where the views below are updated.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAccountDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AccountDetails>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<AccountDetails> BaseResponse) {
                        if (BaseResponse.getResult() != null) {
                            AccountDetails accountDetails = BaseResponse.getResult();
                            bd.totalIncome.setText("¥ " + accountDetails.getEnterCount());
                            bd.totalSpending.setText("¥ " + accountDetails.getOutCount());
                            // Only a non-empty list replaces the rows. A missing or empty list
                            // keeps the rows already shown while the totals above are still
                            // updated.
                            if (accountDetails.getList() != null && accountDetails.getList().size() > 0) {
                                dataList.clear();
                                dataList.addAll(accountDetails.getList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Hidden on success even when the result is null, and in both error
                        // callbacks, so the loading dialog closes in every outcome.
                        hideLoading();
                    }


                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }
}
