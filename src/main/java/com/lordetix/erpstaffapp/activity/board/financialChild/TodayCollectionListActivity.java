/*
 * Shows a paged list of collection records for a date range that starts and ends on the day the
 * activity was created, filtered by search text, a billing classification and a billing account.
 * Pull-to-refresh and filter changes reset page to 1, load-more raises it, and a first-page reply
 * replaces the list while a later page is appended. requestSeq and the page captured at send time
 * mark replies as stale, and isStale closes a load-more footer whose request was superseded. The
 * classification and account lists are fetched once and offered in SelectProjectRadioDialog, and a
 * pick sets the filter id and reloads from page 1. Tapping a row opens OutAccountActivity with
 * that row's id and account.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.os.Bundle;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.databinding.ActivityTodayPaymentListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TodayCollectionListActivity extends BaseActivity<ActivityTodayPaymentListBinding> {

    /**
     * Holds every loaded page in order and is shared with the adapter; it is cleared only when a
     * non-empty first page arrives.
     */
    private final List<CollectionDetails.PageListBean.RecordsBean> ListCollectionDetails = new ArrayList<>();  //收款明细集合
    private CommonAdapter<CollectionDetails.PageListBean.RecordsBean> collectionDetailsAdapter;  //收款明细适配器
    /**
     * Starts at 1 and is sent as "pageIndex"; onCodeError lowers it again after a failed
     * load-more.
     */
    private int page = 1;  //页码
    /**
     * Raised by each initData call; isStale compares it with the copy each request kept.
     */
    private int requestSeq = 0;  //最新请求序号
    /**
     * -1 means no classification filter, and the "classifyId" key is then left out of the request.
     */
    private int classifyId = -1;  //分类id
    /**
     * -1 means no account filter, and the "accountId" key is then left out of the request.
     */
    private int accountId = -1;  //账户id
    private String starTime = "";  //开始时间
    private String endTime = "";  //结束时间
    private String searchContent = "";  //搜索内容
    private final List<ProjectRadio> listType = new ArrayList<>();  //分类集合
    private final List<ProjectRadio> listAccount = new ArrayList<>();  //账户集合
    /**
     * Read once when the activity is created; initView joins its first three entries into the
     * default start and end date.
     */
    private final int[] cDate = CalendarUtil.getCurrentDate();  //得到当前日期
    private SelectProjectRadioDialog selectAccountDialog;  //选择账户弹窗
    private SelectProjectRadioDialog selectTypeDialog;  //选择分类弹窗


    @Override
    protected void initViews() {
        fullScreen(this);  //设置全屏模式
        initView();  //初始化视图
        initAdapter();  //适配器设置
        initData(true);  //初始化数据
        // initClick routes taps on these three views to onClick.
        initClick(bd.header.headBack, bd.screenOne, bd.screenTwo);  //退出页面 ,按钮操作
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen_one:
                getBillingType();  //分类列表
                break;
            case R.id.screen_two:
                getBillingAccount();  //获取收/出账账户
                break;
        }
    }

    //得到视图
    private void initView() {
        bd.header.headTitle.setText("今日收款明细表");
        // The parts are joined with "-" and no zero padding, so a single-digit part stays one
        // character long.
        starTime = cDate[0] + "-" + cDate[1] + "-" + cDate[2];  //默认开始时间
        endTime = starTime;   //默认结束时间
        //刷新设置
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 without the loading dialog, because the refresh
            // header shows its own progress.
            page = 1;
            initData(false);  //刷新数据
        });
        //加载更多
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request is sent; onCodeError lowers it again if the
            // request fails.
            page++;
            initData(false);  //刷新数据
        });
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString().trim();  //搜索内容
                // A new search starts again at page 1, so the reply replaces the list.
                page = 1;
                initData(false);
            }
        });
    }

    //收款明细适配器
    private void initAdapter() {
        collectionDetailsAdapter = new CommonAdapter<CollectionDetails.PageListBean.RecordsBean>(this, ListCollectionDetails) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPaymentDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, CollectionDetails.PageListBean.RecordsBean itemData) {
                ItemPaymentDetailsBinding binding = (ItemPaymentDetailsBinding) holder.getBinding();
                binding.itemName.setText(itemData.getAccount());  //收款账户名称
                binding.itemPerson.setText(itemData.getStaff());  //员工
                binding.itemMoney.setText(itemData.getMoney());  //金额
                binding.itemType.setText(itemData.getEnterClassify());  //进账分类
                binding.itemAbstract.setText(itemData.getAbstractX());  //摘要
                binding.itemDate.setText(itemData.getEnterDate());  //进账日期
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(collectionDetailsAdapter);  //全局适配器的设置
        //item点击事件
        collectionDetailsAdapter.setOnItemClickListener((pos, view) -> {
            //跳转账目详情
            Bundle bundle = new Bundle();
            // pos indexes the same list the adapter shows; both values are passed on as strings.
            bundle.putString("id", String.valueOf(ListCollectionDetails.get(pos).getId()));
            bundle.putString("account", String.valueOf(ListCollectionDetails.get(pos).getAccount()));
            goToActivity(OutAccountActivity.class, bundle);
        });
    }

    //初始化数据
    private void initData(boolean isLoading) {
        //是否需要等待进度
        if (isLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        // Eight records are asked for per page.
        map.put("pageSize", 8);  //每页显示的条数
        map.put("pageIndex", page);
        //分类筛选参数
        if (classifyId != -1) {
            map.put("classifyId", classifyId);
        }
        //账户筛选参数
        if (accountId != -1) {
            map.put("accountId", accountId);
        }
        map.put("starTime", starTime);
        map.put("endTime", endTime);
        map.put("abstractOrName", searchContent);
        // Keeps the page this request asked for, because page may change before the reply arrives.
        final int requestPage = page;
        final int seq = ++requestSeq;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getCollectionDetails(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<CollectionDetails>(mContext) {
            @Override
            public void onSuccess(BaseResponse<CollectionDetails> t) {
                if (isStale(seq, requestPage)) return;
                if (t.getResult() != null) {
                    if (t.getResult().getPageList() != null && t.getResult().getPageList().getRecords() != null && t.getResult().getPageList().getRecords().size() > 0) {
                        // Whether the reply replaces or extends the list depends on the current
                        // page field at reply time.
                        if (page == 1) {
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
                    } else {
                        // An empty first page shows the placeholder; an empty later page only ends
                        // load-more and keeps the loaded rows.
                        if (page == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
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
                // Every reply that is not stale reaches this call, whichever branch it took.
                hideLoading();
            }

            @Override
            public void onCodeError(int state, String msg) {
                if (isStale(seq, requestPage)) return;
                hideLoading();
                showToast(msg);
                if (page == 1) {
                    bd.recycle.baseRefresh.finishRefresh(false);
                } else {
                    // Undoes the increment made by load-more: if loading page 3 fails, page goes
                    // back to 2, so the next load-more asks for page 3 again.
                    page--;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Returns false for the newest request. For an older one it returns true, and if that request
     * was a load-more it ends the load-more with failure so the footer stops spinning; a
     * superseded page-1 request leaves the refresh state to the newer request.
     */
    private boolean isStale(int seq, int requestPage) {
        if (seq == requestSeq) return false;
        if (requestPage > 1) bd.recycle.baseRefresh.finishLoadMore(false);
        return true;
    }

    //获取出账账户
    private void getBillingAccount() {
        // The account list is fetched only while it is still empty; later taps reuse it.
        if (listAccount.size() > 0) {
            showBillingAccountDialog();  //显示出账账户弹窗
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBillingAccount()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingAccount>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingAccount>> t) {
                            if (t.getResult() != null) {
                                // Cleared before refilling so repeated fetches do not add
                                // duplicate entries.
                                listAccount.clear();
                                List<BillingAccount> lt = t.getResult();
                                //判断列表是否有数据
                                if (lt.size() > 0) {
                                    for (int i = 0; i < lt.size(); i++) {
                                        // The third value is the bank account, and the dialog
                                        // passes it back as bankAccount.
                                        listAccount.add(new ProjectRadio(lt.get(i).getId(), lt.get(i).getName(), lt.get(i).getBankAccount()));
                                    }
                                    showBillingAccountDialog();  //显示出账账户弹窗
                                } else {
                                    showToast("暂无相关数据");
                                }
                            }
                            // A null result only hides the indicator, with no toast and no dialog.
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int state, String info) {
                            hideLoading();  //关闭等待进度
                            showToast(info);
                        }
                    });
        }
    }

    //显示出账账户弹窗
    private void showBillingAccountDialog() {
        // A new dialog is made on each call and replaces the field, so onDestroy only closes the
        // latest one.
        selectAccountDialog = new SelectProjectRadioDialog(this, listAccount, "选择出账账户");
        selectAccountDialog.setOnPublicClickListener((id, text, bankAccount) -> {
            // The picked id becomes the account filter and page resets, so the reload replaces the
            // list.
            accountId = id;
            page = 1;
            bd.screenTwo.setText(text);
            initData(true);
            selectAccountDialog.dismiss();
        });
        selectAccountDialog.show();
    }

    //获取出账分类
    private void getBillingType() {
        // The classification list is fetched only while it is still empty; later taps reuse it.
        if (listType.size() > 0) {
            showBillingTypeDialog();  //显示分类弹窗
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBillingType("1")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingType>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingType>> t) {
                            if (t.getResult() != null) {
                                listType.clear();
                                List<BillingType> lt = t.getResult();
                                //判断列表是否有数据
                                if (lt.size() > 0) {
                                    for (int i = 0; i < lt.size(); i++) {
                                        // The third value is the classification type, which the
                                        // dialog passes back as classifyType.
                                        listType.add(new ProjectRadio(lt.get(i).getId(), lt.get(i).getClassifyName(), lt.get(i).getClassifyType()));
                                    }
                                    showBillingTypeDialog();  //显示分类弹窗
                                } else {
                                    showToast("暂无相关数据");
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int state, String info) {
                            hideLoading();  //关闭等待进度
                            showToast(info);
                        }
                    });
        }
    }

    //显示分类弹窗
    private void showBillingTypeDialog() {
        // As with the account dialog, each call builds a new dialog and overwrites the field.
        selectTypeDialog = new SelectProjectRadioDialog(this, listType, "选择出账分类");
        selectTypeDialog.setOnPublicClickListener((id, text, classifyType) -> {
            // The picked id becomes the classification filter and page resets, so the reload
            // replaces the list.
            classifyId = id;
            page = 1;
            bd.screenOne.setText(text);
            initData(true);
            selectTypeDialog.dismiss();
        });
        selectTypeDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed and their references dropped so they do not outlive the
        // activity's window.
        if (selectAccountDialog != null) {
            selectAccountDialog.dismiss();
            selectAccountDialog.cancel();
            selectAccountDialog = null;
        }
        if (selectTypeDialog != null) {
            selectTypeDialog.dismiss();
            selectTypeDialog.cancel();
            selectTypeDialog = null;
        }
    }
}
