/*
 * Shows today's piece-rate wage rows, fetched with getPaySlip and filtered by the search text and
 * the chosen department id. A change to the search box or a department pick from the dialog calls
 * initData again, and the shared requestSeq counter lets only the newest request's callbacks touch
 * the screen. The department tree is fetched on the first tap of the filter button and cached in
 * departmentBean. The one SelectDepartmentDialog built from it is reused and is torn down in
 * onDestroy.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.board.Finance.PaySlip;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPieceRateWageListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPieceRateWageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PieceRateWageActivity extends BaseActivity<ActivityPieceRateWageListBinding> {

    private String searchContent = "";  //搜索文本内容
    private CommonAdapter<PaySlip.ListBean> adapter;  //适配器
    private final List<PaySlip.ListBean> listData = new ArrayList<>();  //数据集合
    private SelectDepartmentDialog departmentDialog;  //选择部门弹窗
    private SectionBean departmentBean;  //部门bean类
    /**
     * Stays empty until a department is picked; every initData call sends it as "orgId".
     */
    private String departmentId = "";  //部门Id
    /**
     * Each initData call raises this and keeps its own copy; a callback whose copy no longer
     * matches returns at once, so if typing "ab" fires requests 1 and 2 and request 1 answers
     * last, its rows are ignored.
     */
    private int requestSeq = 0;  //最新请求序号

    @Override
    protected void initViews() {
        fullScreen(this);  //设置全屏模式
        // initAdapter must run before initData, because the success callback calls
        // adapter.notifyDataSetChanged and would hit a null adapter otherwise.
        initView();  //初始化视图
        initAdapter(); //适配器
        initData();  //初始化数据
    }

    //初始化视图
    private void initView() {
        bd.header.headTitle.setText("今日计件工资明细");
        bd.edSearch.setHint("客户名称/主题");
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a new request at once, with no delay; requestSeq keeps
                // the replies from overwriting each other out of order.
                searchContent = s.toString().trim();  //搜索内容
                initData();  //刷新数据
            }
        });
        bd.header.headBack.setOnClickListener(view -> finishThis());  //退出页面
        // After a pick, this button's text is replaced by the chosen department name in
        // showDepartmentDialog.
        bd.screen.setOnClickListener(view -> loadDepartmentList());  //选择部门
    }

    //适配器
    private void initAdapter() {
        adapter = new CommonAdapter<PaySlip.ListBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {

                // Inflated against the parent but not attached, since RecyclerView attaches item
                // views itself.
                return new SingleViewHolder(ItemPieceRateWageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PaySlip.ListBean itemData) {
                ItemPieceRateWageBinding binding = (ItemPieceRateWageBinding) holder.getBinding();
                binding.itemName.setText(itemData.getStaffName());
                // Only the staff number gets a label prefix; the other fields, the salary
                // included, are set as the bean returns them.
                binding.itemNum.setText("工号：" + itemData.getNumber());
                binding.itemDepartment.setText(itemData.getName());
                binding.itemPost.setText(itemData.getRoleName());
                binding.itemWages.setText(itemData.getSalary());
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);  //全局适配器的设置
    }

    //初始化数据
    private void initData() {
        // The loading indicator is hidden only by the callback of the newest request, because
        // stale callbacks return before hideLoading.
        showLoading(R.string.show_loading);
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("search", searchContent);
        map.put("orgId", departmentId);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPaySlip(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PaySlip>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PaySlip> baseResponse) {
                        // Checked before anything else so a superseded reply neither hides the
                        // indicator nor changes the list.
                        if (seq != requestSeq) return;
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            // The rows are replaced only by a non-empty list; an empty or missing
                            // list shows the empty placeholder and leaves listData as it was.
                            if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().size() > 0) {
                                listData.clear();
                                listData.addAll(baseResponse.getResult().getList());
                                if (listData.size() > 0) {
                                    adapter.notifyDataSetChanged();
                                    bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
                                    bd.recycle.noLiner.setVisibility(View.GONE);

                                } else {
                                    bd.recycle.baseRecycle.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bd.recycle.baseRecycle.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        if (seq != requestSeq) return;
                        hideLoading();
                        showToast(info);
                        // On error the placeholder appears only if nothing has loaded yet;
                        // otherwise the earlier rows stay on screen.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        if (seq != requestSeq) return;
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //获取部门列表
    private void loadDepartmentList() {
        // The department tree is requested only while departmentBean is still null; later taps
        // reuse the cached tree.
        if (departmentBean != null) {
            showDepartmentDialog();  //显示部门弹窗
        } else {
            showLoading("加载中...");
            // Callbacks run on the main thread through observeOn, and the call itself goes to the
            // io scheduler whatever the order of the two operators.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSectionList().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<SectionBean>(this) {
                @Override
                public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                    if (baseResponse.getResult() != null) {
                        departmentBean = baseResponse.getResult();  //赋值全局部门参数
                        showDepartmentDialog();  //显示部门弹窗
                    } else {
                        showToast("获取数据为空");
                    }
                    // Runs after the dialog is shown, in both branches, so the indicator closes
                    // whether or not data came back.
                    hideLoading();  //关闭等待进度
                }

                @Override
                public void onCodeError(int state, String info) {
                    hideLoading();
                    showToast(info);
                }
            });
        }
    }

    //显示部门弹窗
    private void showDepartmentDialog() {
        // Built once with the departmentBean of that moment and reused by later taps.
        if (departmentDialog == null) {
            departmentDialog = new SelectDepartmentDialog(this, departmentBean);  //选择部门弹窗
            departmentDialog.setOnPublicClickListener((depName, depId) -> {
                // The dialog gives depId in a form that is converted with String.valueOf so it
                // fits the String field sent as "orgId".
                departmentId = String.valueOf(depId);  //部门Id
                bd.screen.setText(depName);  //赋值部门名称
                departmentDialog.dismiss();
                initData();  //刷新数据
            });
        }
        departmentDialog.show();  //显示弹窗
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed and its reference dropped so it does not outlive the activity's
        // window.
        if (departmentDialog != null) {
            departmentDialog.dismiss();
            departmentDialog.cancel();
            departmentDialog = null;
        }
    }
}
