/*
 * Shows one 交底记录 as a read-only page. The record id comes from the launching intent and drives a
 * single network request. The response fills the text fields, two non-scrolling contact lists and
 * a photo strip. initViews builds both adapters over the field lists before any request is sent.
 * The request runs on an IO thread, and its callback runs on the main thread, where it refills
 * those same list objects in place and notifies the adapters. Besides back navigation, the only
 * interaction is through the photo widget, whose delegate is this activity.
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
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.ClarificaitonRecordBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClarificaitonRecordDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemClarificationRecordContactBinding;
import com.lordetix.erpstaffapp.databinding.ItemClarificationRecordFixedContactBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交底记录 详情页
 */
public class ClarificaitonRecordDetailActivity extends BasePhotoShowActivity<ActivityClarificaitonRecordDetailBinding> {

    /**
     * Filled in getDetails with one entry per file whose id parses as an int, pairing that id with
     * the file's path.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    /**
     * Binds the project-contact rows from contactList; its binder hides each row's delete control,
     * so the list is display only.
     */
    private CommonAdapter<ClarificaitonRecordBean.ExplanationBean.DetailBean> contactAdapter;
    private List<ClarificaitonRecordBean.ExplanationBean.DetailBean> contactList = new ArrayList<>();//项目联系人list
    /**
     * Binds the fixed-contact rows from fixedContactList; it is created in initRecycler and
     * notified by getDetails.
     */
    private CommonAdapter<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean> fixedContactAdapter;
    private List<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean> fixedContactList = new ArrayList<>();//固定联系人
    /**
     * Record id read from the intent extra "nId"; getDetails sends it as the only request
     * parameter.
     */
    private String nId;

    /**
     * Runs full-screen mode, the title and initRecycler before the detail request, so both
     * adapters exist before any response is applied. When the extras are missing, or "nId" is
     * absent or empty, no request is made and the fields keep their layout contents.
     */
    @Override
    protected void initViews() {

        /**设置全屏*/
        fullScreen(this);
        bd.header.headTitle.setText("交底记录");
        initRecycler();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The two-argument getString returns "" instead of null when the key is missing, so
            // the isEmpty check below covers both an absent id and a blank one.
            nId = extras.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                getDetails();
            }
        }

        // Hands photo-widget events to this activity, which extends BasePhotoShowActivity.
        bd.itemPhotos.setDelegate(this);
        bd.header.headBack.setOnClickListener(v -> {
            finishThis();
        });
    }

    /**
     * Creates both adapters over the field lists and attaches each to its RecyclerView with a
     * vertical LinearLayoutManager. Both binders write name, duty and phone into the row through
     * OftenUtils.getValue.
     */
    private void initRecycler() {
        /**
         * 固定联系人适配器
         */
        fixedContactAdapter = new CommonAdapter<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean>(this,
                fixedContactList) {
            @Override
            protected SingleViewHolder<ItemClarificationRecordFixedContactBinding> setComViewHolder(View convertView,
                                                                                                    int viewType,
                                                                                                    ViewGroup parent) {
                return new SingleViewHolder<>(
                        ItemClarificationRecordFixedContactBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder rawHolder, int position,
                                   ClarificaitonRecordBean.GatherInfoBean.ContactsListBean item) {
                SingleViewHolder<ItemClarificationRecordFixedContactBinding> holder = rawHolder;
                ItemClarificationRecordFixedContactBinding binding = holder.getBinding();
                String projectContacts = item.getProjectContacts();//联系人
                binding.tvName.setText(OftenUtils.getValue(projectContacts));
                String contactsDuty = item.getContactsDuty();//岗位
                binding.tvJob.setText(OftenUtils.getValue(contactsDuty));
                String contactsTel = item.getContactsTel();//电话
                binding.tvPhone.setText(OftenUtils.getValue(contactsTel));
            }
        };

        // Returning false from canScrollVertically stops this list from scrolling on its own, so
        // it does not take vertical drags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClarificaitonRecordDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvFixedContacts.setLayoutManager(linearLayoutManager);
        bd.rvFixedContacts.setAdapter(fixedContactAdapter);

        /**
         * 项目联系人适配器
         */
        contactAdapter = new CommonAdapter<ClarificaitonRecordBean.ExplanationBean.DetailBean>(this,
                contactList) {
            @Override
            protected SingleViewHolder<ItemClarificationRecordContactBinding> setComViewHolder(View convertView,
                                                                                               int viewType,
                                                                                               ViewGroup parent) {
                return new SingleViewHolder<>(
                        ItemClarificationRecordContactBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder rawHolder, int position,
                                   ClarificaitonRecordBean.ExplanationBean.DetailBean item) {
                SingleViewHolder<ItemClarificationRecordContactBinding> holder = rawHolder;
                ItemClarificationRecordContactBinding binding = holder.getBinding();
                String projectContacts = item.getProjectContacts();//联系人
                binding.tvName.setText(OftenUtils.getValue(projectContacts));
                String contactsDuty = item.getContactsDuty();//岗位
                binding.tvJob.setText(OftenUtils.getValue(contactsDuty));
                String contactsTel = item.getContactsTel();//电话
                binding.tvPhone.setText(OftenUtils.getValue(contactsTel));

                // The project-contact row layout includes a delete control; hiding it keeps this
                // detail page read-only.
                binding.tvDelete.setVisibility(View.GONE);
            }
        };

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(ClarificaitonRecordDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvContacts.setLayoutManager(linearLayoutManager1);
        bd.rvContacts.setAdapter(contactAdapter);
    }

    /**
     * 获取详情
     */
    private void getDetails() {
        // Fetches the record by nId and fills the page. The loading indicator shown here is hidden
        // at the end of onSuccess or in onCodeError.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getProjectClarificationDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ClarificaitonRecordBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ClarificaitonRecordBean> baseResponse) {
                        // A null result leaves every field untouched, but the loading indicator is
                        // still hidden below.
                        if (baseResponse.getResult() != null) {
                            ClarificaitonRecordBean result = baseResponse.getResult();

                            ClarificaitonRecordBean.GatherInfoBean gatherInfo = result.getGatherInfo();
                            if (gatherInfo != null) {
                                bd.tvProjectName.setText(OftenUtils.getValue(gatherInfo.getProjectName()));
                                bd.tvClientName.setText(OftenUtils.getValue(gatherInfo.getCustomerName()));
                                bd.tvClientAttribute.setText(OftenUtils.getValue(gatherInfo.getCustomerAttributeName()));
                                List<ClarificaitonRecordBean.GatherInfoBean.ContactsListBean> contactsList = gatherInfo.getContactsList();
                                // Only a non-empty list replaces the rows; a null or empty
                                // contactsList keeps what fixedContactList already holds. The
                                // clear followed by addAll reuses the same list object that was
                                // handed to the adapter.
                                if (contactsList != null && contactsList.size() > 0) {
                                    fixedContactList.clear();
                                    fixedContactList.addAll(contactsList);
                                    fixedContactAdapter.notifyDataSetChanged();
                                }

                            }

                            ClarificaitonRecordBean.ExplanationBean explanation = result.getExplanation();//交底详情

                            if (explanation != null) {
                                List<ClarificaitonRecordBean.ExplanationBean.DetailBean> detail = explanation.getDetail();
                                // Uses the same in-place replacement as the fixed contacts, so a
                                // null or empty detail list leaves contactList unchanged.
                                if (detail != null && detail.size() > 0) {
                                    contactList.clear();
                                    contactList.addAll(detail);
                                    contactAdapter.notifyDataSetChanged();
                                }

                                List<ClarificaitonRecordBean.ExplanationBean.FileListBean> fileList = explanation.getFileList();
                                if (fileList != null && fileList.size() > 0) {
                                    ArrayList<String> list = new ArrayList<>();
                                    // Each fileId goes through Integer.parseInt before either add,
                                    // so a non-numeric or null id throws first and that file is
                                    // skipped in both imageList and the path list, keeping them in
                                    // step. Example: ids "12", "ab", "7" give two images, with the
                                    // paths of the first and third files.
                                    for (int i = 0; i < fileList.size(); i++) {
                                        try {
                                            imageList.add(new UploadImage(Integer.parseInt(fileList.get(i).getFileId()), fileList.get(i).getFilePath()));
                                            list.add(fileList.get(i).getFilePath());
                                        } catch (Exception e) {

                                        }
                                    }

                                    // The photo section is shown whenever fileList is non-empty,
                                    // even if every entry was skipped and the widget receives an
                                    // empty list.
                                    bd.llShowPhoto.setVisibility(View.VISIBLE);
                                    bd.itemPhotos.setData(list);
                                }
                            }


                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Hides the loading indicator and shows the returned message as a toast.
                        hideLoading();
                        showToast(info);
                    }

                });
    }


}
