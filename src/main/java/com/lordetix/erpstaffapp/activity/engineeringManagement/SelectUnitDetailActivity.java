/*
 * Shows the details of one unit, fetched by the "id" extra: its level label, name, phone, credit
 * code, a list of contacts and its attachments as photos. initViews sets up the contact list and
 * the photo view first and only then starts the request, so both exist when the response fills
 * them. The response is handled on the main thread, where it appends contacts to the shared
 * contactList and passes attachment file paths to the photo view. The int "flag" extra only
 * changes how contact names are drawn.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.project.SelectUnitDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectUnitDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectUnitContactsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择的单位的详情
 */
public class SelectUnitDetailActivity extends BasePhotoShowActivity<ActivitySelectUnitDetailBinding> {

    /**
     * Bound to contactList once; the response adds to that same list and then notifies, so the
     * list must be changed in place and never replaced.
     */
    private CommonAdapter<SelectUnitDetailBean.UserListBean> contactAdapter;
    private List<SelectUnitDetailBean.UserListBean> contactList = new ArrayList<>();
    /**
     * Taken from the "id" extra; when it is null or empty no request is made and the views keep
     * their layout defaults.
     */
    private String id;
    /**
     * Bundle.getInt gives 0 when the "flag" extra is missing, and only the value 1 changes
     * rendering.
     */
    private int flag;

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("单位详情");
        // Built before getDetails runs so contactAdapter is non-null when the response notifies
        // it.
        initRecycler();
        bd.itemPhotos.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            flag = bundle.getInt("flag");
            if (!TextUtils.isEmpty(id)) {
                getDetails();
            }
        }
        bd.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * 初始化联系人列表
     */
    private void initRecycler() {
        contactAdapter = new CommonAdapter<SelectUnitDetailBean.UserListBean>(this, contactList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectUnitContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectUnitDetailBean.UserListBean data) {
                ItemSelectUnitContactsBinding mbind = (ItemSelectUnitContactsBinding) holder.getBinding();
                // With flag 1 the name is drawn with a leading dash, for example "—" followed by
                // the name; any other flag shows the name as is.
                if (flag == 1)
                    mbind.tvContactName.setText("—" + OftenUtils.getValue(data.getName()));
                else
                    mbind.tvContactName.setText(OftenUtils.getValue(data.getName()));
                // Only 0 maps to 女; every other value, including unexpected codes, shows 男.
                mbind.tvContactSex.setText(data.getSex() == 0 ? "女" : "男");
                mbind.tvContactDuty.setText(OftenUtils.getValue(data.getJob()));
                mbind.tvContactDepartment.setText(OftenUtils.getValue(data.getDepartment()));
                mbind.tvContactPhone.setText(OftenUtils.getValue(data.getPhone()));
            }
        };
        bd.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        bd.rvContacts.setAdapter(contactAdapter);
    }

    /**
     * 获取单位的详情
     */
    private void getDetails() {
        showLoading(R.string.show_loading);
        // The request runs on the IO scheduler and its callbacks come back on the main thread, so
        // the views below can be set directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getUnitDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SelectUnitDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<SelectUnitDetailBean> baseResponse) {
                        if (baseResponse != null) {
                            SelectUnitDetailBean bean = baseResponse.getResult();
                            // "1", "2" and "3" map to 甲级, 乙级 and 丙级. Any other non-empty value
                            // still makes tvLevel visible but leaves its text unchanged.
                            if (!TextUtils.isEmpty(bean.getUnitLevel())) {
                                switch (bean.getUnitLevel()) {
                                    case "1":
                                        bd.tvLevel.setText("甲级");
                                        break;
                                    case "2":
                                        bd.tvLevel.setText("乙级");
                                        break;
                                    case "3":
                                        bd.tvLevel.setText("丙级");
                                        break;
                                }
                                bd.tvLevel.setVisibility(View.VISIBLE);
                            } else {
                                bd.tvLevel.setVisibility(View.GONE);
                            }
                            bd.tvUnitName.setText(OftenUtils.getValue(bean.getName()));
                            bd.tvUnitPhone.setText(OftenUtils.getValue(bean.getUnitPhone()));
                            bd.tvCreditOde.setText(OftenUtils.getValue(bean.getCreditCode()));
                            List<SelectUnitDetailBean.UserListBean> userList = bean.getUserList();
                            // Contacts are appended to the list, not swapped in; a null or empty
                            // list leaves the recycler as it was.
                            if (userList != null && userList.size() > 0) {
                                contactList.addAll(userList);
                                contactAdapter.notifyDataSetChanged();
                            }
                            // File paths are kept in attachment order, and the photo view is only
                            // given data when there is at least one attachment.
                            ArrayList<String> photos = new ArrayList<>();
                            List<SelectUnitDetailBean.AnnexBean> annexBeans = bean.getAnnex();
                            if (annexBeans != null && annexBeans.size() > 0) {
                                for (int i = 0; i < annexBeans.size(); i++) {
                                    photos.add(annexBeans.get(i).getFilePath());
                                }
                                bd.itemPhotos.setData(photos);
                            }
                        }
                        // Runs even when the response is null, so the loading dialog is always
                        // closed on success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On error the dialog is closed and the server message shown; no views are
                        // filled.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
