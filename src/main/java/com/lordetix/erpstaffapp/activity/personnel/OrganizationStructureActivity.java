/*
 * Shows an organization tree as a drill-down screen. It loads the root section, then lists the
 * child sections and a paged staff list for whichever section is selected. A horizontal breadcrumb
 * records the visited levels. historyList is the shared navigation stack: tapping a section saves
 * the current staff and page into the top entry, pushes the new section and fetches its staff.
 * Tapping a breadcrumb or going back pops entries and restores the saved lists without a request.
 * A management mode, toggled from the header, shows add and edit actions; a successful add or edit
 * reloads the tree from the root through initData.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.OrganizationAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.personnel.OrganizationHistoryBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOrganizationStructureBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrganizationHistoryBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.view.dialog.OrganizationEditDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 组织架构
 */
public class OrganizationStructureActivity extends BaseActivity<ActivityOrganizationStructureBinding> {

    /**
     * Root section name shown in the header, restored when leaving management mode; it stays null
     * until initData receives a non-empty name.
     */
    private String title;

    /**
     * Name of the section currently displayed, prefilled into the edit dialog.
     */
    private String orgName;

    /**
     * These two lists are handed to OrganizationAdapter and changed in place, so showData only
     * needs notifyDataSetChanged rather than a new adapter.
     */
    private final List<SectionBean> sectionBeanList = new ArrayList<>();
    private final List<SelectStaffListBean.RecordsBean> staffList = new ArrayList<>();
    /**
     * Breadcrumb stack: index 0 is the root and the last entry is the level on screen, so size > 1
     * means the user is below the root.
     */
    private final List<OrganizationHistoryBean> historyList = new ArrayList<>();
    private OrganizationAdapter adapter;

    private CommonAdapter<OrganizationHistoryBean> historyAdapter;

    /**
     * One-based staff page index for the current orgId.
     */
    private int page = 1;
    /**
     * Raised once per loadStaff call so each response can tell whether a newer request has been
     * sent since.
     */
    private int requestCount = 0;
    private int pageSize = 20;
    /**
     * Stays -1 until the root is loaded; it is sent as orgId for staff, as parentId when adding
     * and as id when renaming.
     */
    private int orgId = -1;

    /**
     * Management mode flag that decides whether showData touches the edit controls.
     */
    private boolean isRedact = false;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        initRefresh();
        initData(true);
        initClick(bd.head.headBack, bd.head.headSure, bd.tvAddOrganization, bd.tvEditOrganization,
                bd.tvAddBaseOrganization);
    }

    private void initView() {
        bd.head.headTitle.setText("组织架构");
        bd.head.headSure.setText("管理");
        bd.head.headSure.setVisibility(View.VISIBLE);
    }

    private void initRefresh() {
        // At the root no staff list is fetched, so pull-to-refresh reloads the whole tree; below
        // the root it reloads staff from page 1.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            /*下拉刷新*/
            if (historyList.size() > 1) {
                // Page 1 makes the success handler replace staffList instead of appending to it.
                page = 1;
                loadStaff(false);
            } else {
                initData(false);
            }
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            /*上拉加载*/
            if (historyList.size() > 1) {
                // The page is advanced before the request; onCodeError steps it back if this load
                // fails.
                page += 1;
                loadStaff(false);
            } else {
                // At the root there are no staff pages to fetch, so the load-more spinner is just
                // stopped.
                bd.baseRefresh.finishLoadMore(true);
            }
        });
    }

    private void initAdapter() {
        historyAdapter = new CommonAdapter<OrganizationHistoryBean>(this, historyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View inflate, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOrganizationHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OrganizationHistoryBean data) {
                ItemOrganizationHistoryBinding item = (ItemOrganizationHistoryBinding) holder.getBinding();
                item.tvName.setText(data.getName());
                // Every crumb before the last is grey with an arrow; the last one is the current
                // level and is highlighted without an arrow.
                if (position < historyList.size() - 1) {
                    item.tvName.setTextColor(getResources().getColor(R.color.color666));
                    //字体变色
                    item.ivNext.setVisibility(View.VISIBLE);
                } else {
                    item.tvName.setTextColor(getResources().getColor(R.color.blue_3566FB));
                    item.ivNext.setVisibility(View.GONE);
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bd.recHistory.setLayoutManager(manager);
        bd.recHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((position, view) -> {
            // Tapping the crumb of the level already shown does nothing.
            if (position == historyList.size() - 1) return;
            historyChange(position);
        });


        adapter = new OrganizationAdapter(this, sectionBeanList, staffList);
        bd.recOrganization.setLayoutManager(new LinearLayoutManager(this));
        bd.recOrganization.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrganizationAdapter.onItemClickListener() {
            @Override
            public void onSectionItemClick(SectionBean bean, int position) {
                //更新原来的员工列表
                ArrayList<SelectStaffListBean.RecordsBean> list = new ArrayList<>(staffList);

                OrganizationHistoryBean historyBean = historyList.get(historyList.size() - 1);
                // The current level's page and staff are saved into the top history entry so
                // historyChange can restore them later without a request.
                historyBean.setPage(page);
                historyBean.setStaffBeanList(list);

                //更新组织架构集合
                historyList.add(new OrganizationHistoryBean(bean.getId(), bean.getName(), bean));
                List<SectionBean> children = bean.getChildren();
                // The old staff stay in staffList until the response arrives; because page is
                // reset to 1, the success handler clears them then.
                sectionBeanList.clear();
                if (children != null && children.size() > 0) {
                    sectionBeanList.addAll(children);
                }

                orgId = bean.getId();
                orgName = bean.getName();
                page = 1;
                loadStaff(true);
            }

            @Override
            public void onStaffItemClick(SelectStaffListBean.RecordsBean bean, int position) {
                Bundle bundle = new Bundle();
                // The staff id is passed under the key "id" for the detail screen.
                bundle.putInt("id", bean.getId());
                goToActivity(StaffInfoActivity.class, bundle);
            }
        });
    }

    /**
     * Jumps back to the history entry at position, which is always below the current top, by
     * restoring its saved children, staff and page. For example, with history [root, A, B],
     * tapping root restores the root's children and the staff saved when A was opened, trims
     * history to one entry and hides the breadcrumb.
     */
    private void historyChange(int position) {
        staffList.clear();
        sectionBeanList.clear();
        //取出要返回的层级
        OrganizationHistoryBean bean = historyList.get(position);

        if (bean.getSectionBean() != null && bean.getSectionBean().getChildren() != null) {
            sectionBeanList.addAll(bean.getSectionBean().getChildren());
        }
        if (bean.getStaffBeanList() != null && bean.getStaffBeanList().size() > 0) {
            staffList.addAll(bean.getStaffBeanList());
        }

        // Removes every entry after position so the chosen level becomes the top again.
        while (historyList.size() > position + 1) {
            historyList.remove(historyList.size() - 1);
        }

        // Restores the page counter so the next load-more continues from where this level stopped.
        page = bean.getPage();
        orgId = bean.getOrgId();
        orgName = bean.getName();
        showData();
    }

    /**
     * Switches between the list and the empty view, shows the breadcrumb only below the root, and
     * in management mode shows the edit bar below the root or the add-base button at the root.
     */
    private void showData() {
        if ((sectionBeanList.size() + staffList.size()) > 0) {
            bd.recOrganization.setVisibility(View.VISIBLE);
            bd.noData.noLiner.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            bd.recOrganization.setVisibility(View.GONE);
            bd.noData.noLiner.setVisibility(View.VISIBLE);
        }

        if (historyList.size() > 1) {
            bd.recHistory.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
            // Keeps the newest crumb visible when the path is wider than the screen.
            bd.recHistory.scrollToPosition(historyList.size() - 1);
        } else {
            bd.recHistory.setVisibility(View.GONE);
        }

        if (isRedact) {
            if (historyList.size() > 1) {
                bd.llEdit.setVisibility(View.VISIBLE);
                bd.tvAddBaseOrganization.setVisibility(View.GONE);
            } else {
                bd.llEdit.setVisibility(View.GONE);
                bd.tvAddBaseOrganization.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the section tree and resets navigation to a single root entry whose children fill
     * the list.
     */
    private void initData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        sectionBeanList.clear();
                        // Clearing the history sends the view back to the root, including after an
                        // add or rename.
                        historyList.clear();
                        // With a null result both lists stay empty and showData shows the empty
                        // view.
                        if (baseResponse.getResult() != null) {
                            SectionBean sectionBean = baseResponse.getResult();
                            String mainTitle = sectionBean.getName();
                            if (!TextUtils.isEmpty(mainTitle)) {
                                title = mainTitle;
                                bd.head.headTitle.setText(title);
                            }
                            orgId = sectionBean.getId();
                            orgName = sectionBean.getName();
                            historyList.add(new OrganizationHistoryBean(sectionBean.getId(), sectionBean.getName(), sectionBean));
                            if (sectionBean.getChildren() != null) {
                                sectionBeanList.addAll(sectionBean.getChildren());
                            }
                        }
                        showData();
                        hideLoading();
                        bd.baseRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the lists are left untouched and only the refresh indicator
                        // reports the error.
                        showData();
                        hideLoading();
                        showToast(msg);
                        bd.baseRefresh.finishRefresh(false);
                    }
                });
    }

    private void loadStaff(boolean isShowLoading) {
        // The request body nests the paging and filter fields under "staffMap" inside an outer
        // object.
        JSONObject staffMap = new JSONObject();
        JSONObject basic = new JSONObject();
        try {
            staffMap.put("pageIndex", page);
            staffMap.put("pageSize", pageSize);
            staffMap.put("orgId", orgId);
            staffMap.put("addressBook", true);
            staffMap.put("staff_status", "0");
            staffMap.put("downFlag", false);
            basic.put("staffMap", staffMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isShowLoading) {
            showLoading("加载中...");
        }
        // Both values are captured when the request is sent, because page and requestCount may
        // change before the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getStaffList(BaseRequest.toJson(basic.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SelectStaffListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SelectStaffListBean> baseResponse) {
                        // A response that is not from the latest request is dropped. For example,
                        // if section A is opened (request 3) and then section B (request 4), A's
                        // late reply carries 3 ≠ 4 and cannot overwrite B's staff. If the dropped
                        // request was a load-more, its spinner is still stopped.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it.
                        if (page == 1) {
                            staffList.clear();
                        }
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null) {
                            staffList.addAll(baseResponse.getResult().getRecords());
                        }
                        hideLoading();
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                        showData();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The page is rolled back only for the latest load-more. For example, if
                        // page goes from 2 to 3 and that request fails, page returns to 2 so the
                        // next pull asks for page 3 again.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * Toggles management mode. Leaving it restores the root title and hides both edit controls.
     * Entering it shows the edit bar below the root or the add-base button at the root, matching
     * the rule in showData.
     */
    private void changeRedact() {
        if (isRedact) {
            isRedact = false;
            //管理
            bd.head.headSure.setVisibility(View.VISIBLE);
            bd.head.headTitle.setText(title);
            bd.llEdit.setVisibility(View.GONE);
            bd.tvAddBaseOrganization.setVisibility(View.GONE);
        } else {
            isRedact = true;
            //添加，编辑
            if (historyList.size() > 1) {
                bd.llEdit.setVisibility(View.VISIBLE);
            } else {
                bd.tvAddBaseOrganization.setVisibility(View.VISIBLE);
            }
            bd.head.headSure.setVisibility(View.GONE);
            bd.head.headTitle.setText("管理组织架构");

        }
    }

    /**
     * Goes up one level by restoring the second-to-last history entry, or closes the screen once
     * at the root.
     */
    private void needBack() {
        if (historyList.size() > 1) {
            historyChange(historyList.size() - 2);
        } else {
            finishThis();
        }
    }

    /**
     * Back first leaves management mode, then walks up the hierarchy, and closes the screen only
     * from the root.
     */
    private void backEvent() {
        if (isRedact) {
            changeRedact();
        } else {
            needBack();
        }
    }

    /**
     * Adding starts with an empty name; editing prefills the current section's name. The confirmed
     * text is sent to add or update after the dialog is dismissed.
     */
    private void showDialog(boolean isAdd) {
        String name = orgName;
        String mTitle;
        if (isAdd) {
            mTitle = "新增组织";
            name = "";
        } else {
            mTitle = "编辑组织";
        }
        OrganizationEditDialog dialog = new OrganizationEditDialog(this, mTitle, name);
        dialog.setOnPublicClickListener(edit -> {
            dialog.dismiss();
            if (isAdd) {
                addOrganization(edit);
            } else {
                updateOrganization(edit);
            }
        });
        dialog.show();
    }

    /**
     * Creates a child under the section currently shown (orgId as parentId); on success the tree
     * is reloaded and the view returns to the root.
     */
    private void addOrganization(String name) {
        JSONObject basic = new JSONObject();
        try {
            basic.put("parentId", orgId);
            basic.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addOrganization(BaseRequest.toJson(basic.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(OrganizationStructureActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        showToast("添加成功");
                        hideLoading();
                        initData(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Renames the section currently shown; on success the tree is reloaded from the root, so the
     * new name appears in it.
     */
    private void updateOrganization(String name) {
        JSONObject basic = new JSONObject();
        try {
            basic.put("id", orgId);
            basic.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .updateOrganization(BaseRequest.toJson(basic.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(OrganizationStructureActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        showToast("修改成功");
                        hideLoading();
                        initData(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                backEvent();
                break;
            case R.id.head_sure:
                /*管理并切换模式*/
                changeRedact();
                break;
            case R.id.tv_edit_organization:
                /*编辑*/
                showDialog(false);
                break;
            case R.id.tv_add_organization:
            // Both buttons open the same add dialog; the new organization's parent is always the
            // current orgId.
            case R.id.tv_add_base_organization:
                /*添加下级，添加基础组织*/
                showDialog(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
        }
        return true;
    }
}
