/*
 * Shows a paged, filterable list of collection records for the current month or the current year,
 * loaded from the backend. initViews reads the intent's "type" extra to set the default date
 * range, wires the refresh, load-more and search listeners, builds the adapter, then makes the
 * first request. Every filter change (category, account, start date, end date, search text) sets
 * page back to 1 and calls initData, which sends a page of 8 rows with all current filters. Each
 * request carries a sequence number, and only the reply to the newest request touches the list or
 * the refresh views. Category and account options are fetched on first use and cached, and tapping
 * a row opens OutAccountActivity with that row's id and account.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.board.Finance.BillingAccount;
import com.lordetix.erpstaffapp.bean.board.Finance.BillingType;
import com.lordetix.erpstaffapp.bean.board.Finance.CollectionDetails;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPaymentDetailsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.SpecificDateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionDetailsListActivity extends BaseActivity<ActivityPaymentDetailsListBinding> {

    /**
     * Displays ListCollectionDetails directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private CommonAdapter<CollectionDetails.PageListBean.RecordsBean> collectionDetailsAdapter;
    /**
     * Replaced when page 1 arrives and appended to for later pages; row positions from item clicks
     * index into this list.
     */
    private final List<CollectionDetails.PageListBean.RecordsBean> ListCollectionDetails = new ArrayList<>();
    /**
     * 1-based value sent as pageIndex. Load-more increments it before the request, any filter
     * change or refresh resets it to 1, and a load-more that fails with a code error decrements it
     * again.
     */
    private int page=1;
    /**
     * Pre-incremented by each initData call; a callback whose captured number no longer matches is
     * treated as stale.
     */
    private int requestSeq=0;//最新请求序号
    private SelectProjectRadioDialog selectTypeDialog;//选择账单类型弹窗
    private SelectProjectRadioDialog selectAccountDialog;//选择账户弹窗
    private boolean isMonth;//是否是本月收款，否为今年收款
    /**
     * -1 means no category filter, and the key is then left out of the request.
     */
    private int classifyId=-1;//账单分类id
    /**
     * -1 means no account filter, and the key is then left out of the request.
     */
    private int accountId=-1;//账单账户id
    /**
     * Dash-separated dates sent as starTime and endTime; empty strings are sent when no range has
     * been set.
     */
    private String starTime="",endTime="";//输入筛选的开始及结束时间
    /**
     * Dot-separated copies of the same range, shown on the buttons and handed to the date dialog.
     */
    private String starTimeD="",endTimeD="";//输入展示筛选的开始及结束时间
    private String searchContent="";//输入的搜索内容
    private SpecificDateDialog specificDateDialog;
    private final List<ProjectRadio> listType = new ArrayList<>();
    private final List<ProjectRadio> listAccount = new ArrayList<>();
    /**
     * Index 0 is used as the year, 1 as the month and 2 as the day throughout the date helpers and
     * dialogs.
     */
    private final int[] cDate = CalendarUtil.getCurrentDate();//获取当天日期


    /**
     * initView must run before initData because it fills starTime and endTime for the first
     * request. initAdapter must run before any reply arrives, because the success callback
     * notifies the adapter.
     */
    @Override
    protected void initViews() {
        fullScreen(this);//沉浸式配置
        initView();
        initAdapter();
        initData(true);//加载数据
        //注册监听
        initClick(bd.header.headBack,
                bd.screenOne,
                bd.screenTwo,
                bd.selectTimeStart,
                bd.selectTimeEnd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            // The two filter buttons open the category and account pickers; each picker first
            // loads its options if they are not cached.
            case R.id.screen_one:
                getBillingType();
                break;
            case R.id.screen_two:
                getBillingAccount();
                break;

            // Both date buttons open the same dialog with the current range, today's date and
            // isMonth. A pick changes only the start or only the end, then reloads from page 1
            // with the loading dialog shown.
            case R.id.select_time_start:
                //打开选择时间弹窗
                specificDateDialog = new SpecificDateDialog(this, starTimeD, endTimeD, String.valueOf(cDate[0]), String.valueOf(cDate[1]), String.valueOf(cDate[2]), isMonth);
                specificDateDialog.setOnPublicClickListener((year, month, day) -> {
                    starTimeD = year + "." + month + "." + day;
                    starTime = year + "-" + month + "-" + day;
                    bd.selectTimeStart.setText(year + "." + month + "." + day);
                    page=1;
                    initData(true);
                    specificDateDialog.dismiss();
                });
                specificDateDialog.show();
                break;
            case R.id.select_time_end:
                //打开选择时间弹窗
                specificDateDialog = new SpecificDateDialog(this, starTimeD, endTimeD, String.valueOf(cDate[0]), String.valueOf(cDate[1]), String.valueOf(cDate[2]), isMonth);
                specificDateDialog.setOnPublicClickListener((year, month, day) -> {
                    endTimeD = year + "." + month + "." + day;
                    endTime = year + "-" + month + "-" + day;
                    bd.selectTimeEnd.setText(year + "." + month + "." + day);
                    page=1;
                    initData(true);
                    specificDateDialog.dismiss();
                });
                specificDateDialog.show();
                break;
        }
    }

    /**
     * An absent or unknown "type" leaves isMonth false and both dates empty, so the first request
     * is sent without a date range.
     */
    private void initView() {
        //初始化布局
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            if (type != null) {
                switch (type) {
                    case "thisMonthCollection"://本月收款账单明细
                        isMonth = true;
                        bd.header.headTitle.setText("本月收款明细表");
                        //获取当月的第一天和当天
                        getMonthEnd();
                        break;
                    case "thisYearCollection"://本年收款账单明细
                        isMonth = false;
                        bd.header.headTitle.setText("本年收款明细表");
                        //获取此年的第一天和结束日期
                        getYearEnd();
                        break;
                }
            }
        }
        //刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh and load-more pass false because the refresh layout already shows its own
            // progress indicator.
            page=1;
            initData(false);
        });
        //加载
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; if the server answers with a code error,
            // onCodeError lowers it again so the next pull asks for the same page.
            page++;
            initData(false);
        });
        //搜索内容监听
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke starts a new request, so fast typing sends several; requestSeq
                // ensures that only the last one is shown.
                searchContent = s.toString().trim();
                page=1;
                initData(false);
            }
        });
    }

    private void initAdapter() {
        //初始化适配器
        collectionDetailsAdapter = new CommonAdapter<CollectionDetails.PageListBean.RecordsBean>(this, ListCollectionDetails) {


            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPaymentDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, final CollectionDetails.PageListBean.RecordsBean item) {
                ItemPaymentDetailsBinding itemBinding = (ItemPaymentDetailsBinding) holder.getBinding();
                itemBinding.itemName.setText(item.getAccount());
                itemBinding.itemPerson.setText(item.getStaff());
                itemBinding.itemMoney.setText(item.getMoney());
                itemBinding.itemType.setText(item.getEnterClassify());
                itemBinding.itemAbstract.setText(item.getAbstractX());
                itemBinding.itemDate.setText(item.getEnterDate());


            }

        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(collectionDetailsAdapter);
        //设置点击监听
        collectionDetailsAdapter.setOnItemClickListener((position, view) -> {
            Bundle bundle=new Bundle();
            bundle.putString("id",String.valueOf(ListCollectionDetails.get(position).getId()));
            bundle.putString("account",String.valueOf(ListCollectionDetails.get(position).getAccount()));
            goToActivity(OutAccountActivity.class,bundle);
        });

    }

    /**
     * showData true opens the blocking loading dialog; it is used for the first load and for
     * picker or date selections. The date and search keys are always present, even when their
     * values are empty.
     */
    private void initData(boolean showData) {
        //获取账单明细数据
        if (showData) {
            showLoading("加载中...");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 8);
        params.put("pageIndex", page);
        if (classifyId!=-1){
            params.put("classifyId", classifyId);
        }
        if (accountId!=-1){
            params.put("accountId", accountId);
        }
        params.put("starTime", starTime);
        params.put("endTime", endTime);
        params.put("abstractOrName", searchContent);

        // Captures the page this request asked for, since the page field can change before the
        // reply arrives.
        final int requestPage=page;
        final int seq=++requestSeq;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getCollectionDetails(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CollectionDetails>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<CollectionDetails> t) {
                        // A stale reply returns before hideLoading, so closing the loading dialog
                        // is left to the newest request's callback.
                        if (isStale(seq, requestPage)) return;
                        if (t.getResult()!=null) {
                            if(t.getResult().getPageList()!=null && t.getResult().getPageList().getRecords()!=null && t.getResult().getPageList().getRecords().size()>0) {
                                // Every change to page is followed by a new initData call, so in a
                                // reply that is not stale page still equals requestPage.
                                if (page==1) {
                                    ListCollectionDetails.clear();
                                    ListCollectionDetails.addAll(t.getResult().getPageList().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    ListCollectionDetails.addAll(t.getResult().getPageList().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                collectionDetailsAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            }else {
                                if (page==1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);//刷新数据成功
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);//加载数据成功
                                }
                            }
                        }else{
                            // A null result ends refresh or load-more and keeps the rows already loaded.
                            if (ListCollectionDetails.size() <= 0) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                            if (requestPage == 1) {
                                bd.recycle.baseRefresh.finishRefresh(false);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                        }

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isStale(seq, requestPage)) return;
                        // A failed page 1 keeps whatever rows are already shown. A failed later
                        // page steps page back, so if page 3 fails the field returns to 2 and the
                        // next pull retries 3.
                        if (page==1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            page--;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * For a superseded load-more request this ends the footer indicator as failed, so it does not
     * keep spinning; a superseded page-1 request leaves its indicator to the newer request.
     */
    private boolean isStale(int seq, int requestPage) {
        if (seq==requestSeq) return false;
        if (requestPage>1) bd.recycle.baseRefresh.finishLoadMore(false);
        return true;
    }

    /**
     * The account list is fetched once and reused. A null or empty reply leaves the cache empty,
     * so the next tap asks the server again; a null reply closes the loading dialog without any
     * message.
     */
    private void getBillingAccount() {
        if (listAccount.size()>0){
            //如果有请求过数据，就不用再调接口了
            showBillingAccountDialog();//账户弹窗
        }else {
            //获取账单账户
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getBillingAccount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingAccount>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingAccount>> t) {
                            if (t.getResult()!=null){
                                listAccount.clear();
                                List<BillingAccount> list = t.getResult();
                                if (list.size()>0){
                                    for (int i = 0; i < list.size(); i++) {
                                        // ProjectRadio holds id, name and bank account. The dialog
                                        // passes id and name back.
                                        listAccount.add(new ProjectRadio(list.get(i).getId(), list.get(i).getName(), list.get(i).getBankAccount()));
                                    }
                                    showBillingAccountDialog();//账户弹窗
                                }else {
                                    showToast("暂无相关数据");
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }

    private void showBillingAccountDialog() {
        // id becomes accountId and name labels the button. The reload restarts at page
        // 1 with the loading dialog.
        selectAccountDialog = new SelectProjectRadioDialog(this, listAccount, "选择出账账户");
        selectAccountDialog.setOnPublicClickListener((id, name, code) -> {
            accountId=id;
            bd.screenTwo.setText(name);
            page=1;
            initData(true);
            selectAccountDialog.dismiss();
        });
        selectAccountDialog.show();
    }

    /**
     * Uses the same caching as the account picker, requesting the categories with the argument
     * "1".
     */
    private void getBillingType() {
        if (listType.size()>0){
            //如果有请求过数据，就不用再调接口了
            showBillingTypeDialog();//分类弹窗
        }else {
            //获取账单类型
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getBillingType("1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingType>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingType>> t) {
                            if (t.getResult()!=null){
                                listType.clear();
                                List<BillingType> list = t.getResult();
                                if (list.size()>0){
                                    for (int i = 0; i < list.size(); i++) {
                                        // The third ProjectRadio value here is the category's
                                        // classify type, where the account picker puts the bank
                                        // account.
                                        listType.add(new ProjectRadio(list.get(i).getId(), list.get(i).getClassifyName(), list.get(i).getClassifyType()));
                                    }
                                    showBillingTypeDialog();//分类弹窗
                                }else {
                                    showToast("暂无相关数据");
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }

    private void showBillingTypeDialog() {
        // id becomes classifyId and name labels the button. The reload restarts at page
        // 1.
        selectTypeDialog =new SelectProjectRadioDialog(
                this,
                listType,//账单分类项
                "选择出账分类"
        );
        selectTypeDialog.setOnPublicClickListener((id, name, code) -> {
            classifyId=id;
            bd.screenOne.setText(name);
            page=1;
            initData(true);
            selectTypeDialog.dismiss();
        });
        selectTypeDialog.show();
    }

    /**
     * The range runs from January 1 of the current year to today, zero-padded in both formats. For
     * example, with month 3 and day 7 the end becomes "Y.03.07" and "Y-03-07". Only in month 12 is
     * the day replaced by what DateUtils.getDayOfMonth returns for the first of that month.
     */
    private void getYearEnd(){
        String mouth = String.valueOf(cDate[1]);
        if (Integer.parseInt(mouth)<10){
            mouth = "0"+mouth;
        }
        starTimeD =cDate[0]+".01.01";
        starTime =cDate[0]+"-01-01";
        String X = cDate[0]+"-"+mouth+"-01";
        int dayM = cDate[2];
        if (mouth.equals("12")){
            dayM =DateUtils.getDayOfMonth(X);
        }
        String day;
        if (dayM<10){
            day="0"+dayM;
        }else {
            day= String.valueOf(dayM);
        }
        endTimeD =cDate[0]+"."+mouth+ "."+day;
        endTime =cDate[0]+"-"+mouth+"-"+day;
    }

    /**
     * The range runs from the first of the current month to today. For example, day 5 is padded to
     * "05", so the end reads "Y-MM-05".
     */
    private void getMonthEnd(){
        String mouth = String.valueOf(cDate[1]);
        if (Integer.parseInt(mouth)<10){
            mouth = "0"+mouth;
        }
        starTimeD =cDate[0]+"."+mouth+".01";
        starTime =cDate[0]+"-"+mouth+"-01";
        String day;
        if (cDate[2]<10){
            day="0"+cDate[2];
        }else {
            day= String.valueOf(cDate[2]);
        }
        endTimeD =cDate[0]+"."+mouth+ "."+day;
        endTime =cDate[0]+"-"+mouth+"-"+day;

        Log.e("test",starTime+"-"+endTime);
    }

    /**
     * Releases the two picker dialogs that are kept in fields; the date dialog is not handled
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //消除弹窗
        if (selectAccountDialog!=null){
            selectAccountDialog.dismiss();
            selectAccountDialog.cancel();
            selectAccountDialog=null;
        }
        if (selectTypeDialog!=null) {
            selectTypeDialog.dismiss();
            selectTypeDialog.cancel();
            selectTypeDialog=null;
        }
    }
}
