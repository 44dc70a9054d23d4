/*
 * Builds the first page of an add-or-edit contact form. It fills the fields from a
 * ContactsInfoBean found in the host activity's intent extras, lets the user pick a photo, client,
 * sex and birthday, and returns the typed values through getInputValue. A picked photo goes from
 * onActivityResult through Luban compression to a multipart upload, and the returned file id and
 * URL are kept for the form. Clients are fetched once into dataList, which the single-select
 * adapter and the bottom-sheet dialog both use. The birthday dialog's three scroll wheels share
 * their values and positions through fields.
 */
package com.lordetix.erpstaffapp.fragment.Sales.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddContactsBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ClientListBean;
import com.lordetix.erpstaffapp.bean.ContactsInfoBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelecteDate3Binding;
import com.lordetix.erpstaffapp.databinding.FragmentAddContactsOneBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.CustomScrollView;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加联系人（一）
 */
public class AddContactsOneFragment extends BaseFragment<FragmentAddContactsOneBinding> {

    /**
     * Client choices shown in the selection dialog, filled by getClientList and read by the
     * adapter and by getDataListSelectPosition; at most one entry is meant to be selected at a
     * time.
     */
    private List<BaseBean2> dataList = new ArrayList<>();

    /**
     * Built once in initRecycler and attached to the dialog's RecyclerView each time
     * setCommonDialog opens, so the selection survives between openings.
     */
    private CommonAdapter<BaseBean2> adapter;

    /**
     * Customer id sent by getInputValue; -1 means no client has been chosen yet, and setViewValue
     * overwrites it when editing.
     */
    private int clientId = -1;

    /**
     * Kept so onDestroyView can close it if it is still showing.
     */
    private PermissionDialog permissionDialog;
    /**
     * Paging values for the client query; the large page size asks for every client in one
     * request.
     */
    private int page = 1;
    private int pageSize = 9999;
    /**
     * Access URL of the last uploaded photo, used to display it in ivTakePhotoShow.
     */
    private String imgPath;

    /**
     * Indexes of the selected rows in the year, month and day wheels of the birthday dialog; index
     * 0 of the year wheel is the latest year offered.
     */
    private int mYearPosition = 0;
    private int mMonthPosition = 0;
    private int mDayPosition = 0;
    //年月日
    private int year, month, day;
    /**
     * Sex picked with the two toggles; getInputValue maps it to "man" or "woman".
     */
    private boolean isSexMan = true;
    /**
     * Created on the first getInputValue call and then reused, so each later call overwrites and
     * returns the same object.
     */
    private AddContactsBean addContactsBean = null;

    /**
     * Contact being edited, or null when a new contact is being added; when set, the client cannot
     * be changed.
     */
    private ContactsInfoBean bean;
    /**
     * Uploaded file id sent as the head portrait; it stays 0 until an upload succeeds, and becomes
     * -1 when an edited contact has no portrait.
     */
    private int imgPathId;

    /**
     * Stores the contact under the "ContactsInfoBean" key in the fragment's arguments; initData
     * reads that same key from the host activity's intent extras.
     */
    public static AddContactsOneFragment getInstance(ContactsInfoBean bean) {
        AddContactsOneFragment fragment = new AddContactsOneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ContactsInfoBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        // Installs the soft-keyboard helper on the host activity before the form is laid out.
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // The adapter must exist before any dialog opens, because setCommonDialog attaches it
        // without creating it.
        initRecycler();
        //设置输入限制
        bd.etName.setFilters(new InputFilter[]{OftenUtils.getInputFilter(2), new InputFilter.LengthFilter(20)});

        initData();
    }

    private void initData() {
        // When extras are present the form is in edit mode: the client picker icon is hidden and
        // the fields are filled from the bean.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            bean = (ContactsInfoBean) bundle.getSerializable("ContactsInfoBean");
            bd.ivSelectClient.setVisibility(View.GONE);
            setViewValue();
        }
        // Registers the clickable views whose ids onClick dispatches on.
        initClick(bd.tvSexMan, bd.tvSexWoman, bd.ivTakePhoto, bd.ivTakePhotoShow, bd.llClient, bd.llBirthday);
    }

    private void initRecycler() {
        adapter = new CommonAdapter<BaseBean2>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View item, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 bean) {
                ItemCommon1Binding bd = (ItemCommon1Binding) holder.getBinding();
                bd.tvTitle.setText(bean.getTitle());
                if (bean.isSelected()) {
                    bd.ivSelect.setImageResource(R.mipmap.selected2);
                } else {
                    bd.ivSelect.setImageResource(R.mipmap.noselect2);
                }
            }
        };
        // Keeps a single selection. Clicking the row that is already selected does nothing.
        // Otherwise every selected row is cleared and the clicked one is selected; for example,
        // with row 2 selected, a click on row 0 clears row 2, selects row 0 and refreshes the
        // list.
        adapter.setOnItemClickListener((position, view) -> {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelected()) {
                    if (position == i) {
                        return;
                    } else {
                        dataList.get(i).setSelected(false);
                    }
                }
            }
            dataList.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View view) {
        // Request code 100 comes from the empty take-photo button and 101 from tapping the shown
        // photo to replace it; onActivityResult tells the two apart by that code.
        switch (view.getId()) {
            case R.id.iv_take_photo:
                applyPermission(100); //拍照
                break;
            case R.id.iv_take_photo_show:
                applyPermission(101); //拍照
                break;
            case R.id.ll_client:
                // In edit mode the client stays fixed, so tapping the client row does nothing.
                if (bean == null) {
                    getClientList();
                }
                break;
            case R.id.ll_birthday:
                selectDate();
                break;
            case R.id.tv_sex_man:
                isSexMan = true;
                initSelect(bd.tvSexMan, true);
                initSelect(bd.tvSexWoman, false);
                break;
            case R.id.tv_sex_woman:
                isSexMan = false;
                initSelect(bd.tvSexMan, false);
                initSelect(bd.tvSexWoman, true);
                break;
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission(final int code) {
        // The picker opens only if every requested permission is granted. On a permanent denial a
        // dialog explains why storage access is needed; on an ordinary denial nothing happens.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) return;
                //设置拍照保存照片的位置
                File takePhotoDir = new File(getActivity().getExternalFilesDir(null), "ErpTakePhoto");
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getContext())
                        .cameraFileDir(takePhotoDir)
                        .maxChooseCount(1).selectedPhotos(null).pauseOnScroll(false).build();
                startActivityForResult(photoPickerIntent, code);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    //永久拒绝时弹出提示框
                    permissionDialog = new PermissionDialog(getActivity(), getString(R.string.per_tips, getString(R.string.storage)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results change nothing; only the first selected photo is compressed
        // and uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) { //拍照
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0) {
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                String imgPath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
                compressImage(imgPath);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0) {
                // Replacing a photo also hides the take-photo button, since the result may arrive
                // while either view is showing.
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                String imgPath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
                compressImage(imgPath);
            }
        }
    }

    private void compressImage(String imgPath) {
        // The loading dialog stays open through compression and upload, and is closed by the
        // compression error callback or by either upload callback.
        showLoading("上传中...");
        // The filter lets only non-empty, non-GIF paths through to compression; a compressed file
        // is passed straight to uploadFile.
        Luban.with(getContext()).load(imgPath).filter(s -> !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif"))).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                uploadFile(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast("上传失败");
            }
        }).launch();
    }

    /**
     * 上传文件
     *
     * @param filePath 压缩后的图片路径
     */
    private void uploadFile(String filePath) {
        File file = new File(filePath);
        // The file is sent as a multipart part named "file", carrying its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE).uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        bd.ivTakePhoto.setVisibility(View.GONE);
                        bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                        // Only the first entry of the result list is used: its access URL is shown
                        // in the photo view and its file id later becomes the head portrait in
                        // getInputValue.
                        imgPath = baseResponse.getResult().get(0).getAccessUrl();
                        imgPathId = baseResponse.getResult().get(0).getFileId();
                        GlideUtils.loadUrl(getContext(), bd.ivTakePhotoShow, null, imgPath, null, null, true, false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A failed upload puts back the take-photo button and hides the preview,
                        // but imgPath and imgPathId keep their earlier values.
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * Marks a sex toggle by placing the selected or unselected icon at the left of its text.
     */
    private void initSelect(TextView textView, boolean select) {
        if (select) {
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.selected2), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.noselect2), null, null, null);
        }
    }

    /**
     * The position argument chooses which field the confirmed row fills; only 0, the client, is
     * handled. The dialog reuses the shared adapter, so it shows the current dataList and its
     * selection.
     */
    private void setCommonDialog(final String titleStr, int position) {
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater())).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding viewBinding) {
                RecyclerView recyclerView = holder.getView(R.id.rv_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);

                TextView title = holder.getView(R.id.tv_title);
                title.setText(titleStr);
                ImageView close = holder.getView(R.id.iv_close);
                TextView cancel = holder.getView(R.id.tv_left);
                TextView confirm = holder.getView(R.id.tv_right);
                TextView sure = holder.getView(R.id.tv_sure);

                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                sure.setVisibility(View.VISIBLE);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                close.setOnClickListener(v -> dialog.dismiss());
                sure.setOnClickListener(v -> {
                    // With nothing selected, "sure" leaves the dialog open and changes nothing.
                    int selectPosition = getDataListSelectPosition();
                    if (selectPosition == -1) {
                        return;
                    }
                    BaseBean2 bean = (BaseBean2) dataList.get(selectPosition);
                    if (position == 0) {
                        // The row's id becomes clientId and its title is shown as the client name.
                        clientId = bean.getId();
                        bd.tvClient.setText(bean.getTitle());
                    }
                    dialog.dismiss();
                });
            }
        }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomDialogFragmentAnimation).setPercentSize(0, (float) 0.5).show(getFragmentManager());
    }

    private void selectDate() {
        CommonDialogFragment.newInstance().setLayout(DialogSelecteDate3Binding.inflate(getLayoutInflater())).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding viewBinding) {
                CustomScrollView csvYear = holder.getView(R.id.csv_year);
                CustomScrollView csvMonth = holder.getView(R.id.csv_month);
                CustomScrollView csvDay = holder.getView(R.id.csv_day);

                TextView cancel = holder.getView(R.id.tv_left);
                TextView confirm = holder.getView(R.id.tv_right);
                TextView titleDate = holder.getView(R.id.tv_title);

                // The year wheel offers the years from 80 to 10 years before the current one.
                int start = Calendar.getInstance().get(Calendar.YEAR) - 80;
                int end = Calendar.getInstance().get(Calendar.YEAR) - 10;
                // An existing birthday is read as a hyphen-separated year-month-day string.
                // Positions come from values: the reversed year list starts at end, so year end-24
                // sits at index 24, and month 3 sits at index 2.
                if (!TextUtils.isEmpty(bd.tvBirthday.getText().toString())) {
                    String time = bd.tvBirthday.getText().toString();
                    year = Integer.parseInt(time.split("-")[0]);
                    month = Integer.parseInt(time.split("-")[1]);
                    day = Integer.parseInt(time.split("-")[2]);
                    mYearPosition = end - year;
                    mMonthPosition = month - 1;
                    mDayPosition = day - 1;
                } else {
                    // With no birthday yet, the wheels start on January 1 of the year 24 years
                    // before end, which matches year index 24.
                    year = end - 24;
                    month = 1;
                    day = 1;
                    mYearPosition = 24;
                    mMonthPosition = 0;
                    mDayPosition = 0;
                }

                List<String> yearList = DateUtils.scrollDate.setYear(start, end);
                // Reversed so that index 0 is the latest year, which is what mYearPosition = end -
                // year assumes.
                Collections.reverse(yearList);
                csvYear.setDataList(yearList);
                csvYear.setSelected(mYearPosition);

                csvMonth.setDataList(DateUtils.scrollDate.setMonth());
                csvMonth.setSelected(mMonthPosition);

                // Day rows depend on the year and month, so the day wheel is built after both are
                // known.
                csvDay.setDataList(DateUtils.scrollDate.setDay(year, month));
                csvDay.setSelected(mDayPosition);

                titleDate.setText(year + "-" + DateUtils.scrollDate.add0(month) + "-" + DateUtils.scrollDate.add0(day));

                // Changing the year or the month rebuilds the day list for that month's length,
                // and the title then shows day 01.
                csvYear.setOnSelectListener((scrollView, value, pos) -> {
                    AddContactsOneFragment.this.year = Integer.parseInt(value);
                    mYearPosition = pos;
                    csvDay.setDataList(DateUtils.scrollDate.setDay(AddContactsOneFragment.this.year, AddContactsOneFragment.this.month));
                    titleDate.setText(AddContactsOneFragment.this.year + "-" + DateUtils.scrollDate.add0(AddContactsOneFragment.this.month) + "-" + DateUtils.scrollDate.add0(1));
                });
                csvMonth.setOnSelectListener((scrollView, value, pos) -> {
                    AddContactsOneFragment.this.month = Integer.parseInt(value);
                    mMonthPosition = pos;
                    csvDay.setDataList(DateUtils.scrollDate.setDay(AddContactsOneFragment.this.year, AddContactsOneFragment.this.month));
                    titleDate.setText(AddContactsOneFragment.this.year + "-" + DateUtils.scrollDate.add0(AddContactsOneFragment.this.month) + "-" + DateUtils.scrollDate.add0(1));
                });
                // The day wheel alone puts the chosen day into the title.
                csvDay.setOnSelectListener((scrollView, value, pos) -> {
                    AddContactsOneFragment.this.day = Integer.parseInt(value);
                    mDayPosition = pos;
                    titleDate.setText(AddContactsOneFragment.this.year + "-" + DateUtils.scrollDate.add0(AddContactsOneFragment.this.month) + "-" + DateUtils.scrollDate.add0(AddContactsOneFragment.this.day));
                });

                cancel.setOnClickListener(v -> dialog.dismiss());
                // Confirm copies the title text into the birthday field, so the title must stay in
                // the same hyphenated form that the parse above expects.
                confirm.setOnClickListener(v -> {
                    dialog.dismiss();
                    bd.tvBirthday.setText(titleDate.getText().toString());
                });
            }
        }).setAnimStyle(R.style.BottomDialogFragmentAnimation).setGravity(Gravity.BOTTOM).show(getFragmentManager());
    }

    /**
     * @return 获取选择对应的position
     */
    private int getDataListSelectPosition() {
        // Returns the index of the first selected entry, or -1 when none is selected or the list
        // is empty.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    private void getClientList() {
        // Clients are fetched only once; later taps reopen the dialog with the cached list and its
        // selection.
        if (dataList.size() > 0) {
            setCommonDialog("客户", 0);
        } else {
            showLoading(R.string.show_loading);
            Map<String, Object> map = new HashMap<>();
            map.put("type", "");
            map.put("pageSize", pageSize);
            map.put("pageIndex", page);
            BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL).queryCustomerList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ClientListBean>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<ClientListBean> baseResponse) {
                            hideLoading();
                            List<ClientListBean.RecordsBean> listBeans = new ArrayList<>();
                            // A null result only closes the loading dialog, and no dialog is
                            // shown.
                            if (baseResponse.getResult() == null) {
                                return;
                            }
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                // The list is rebuilt from the records with every row unselected,
                                // and the dialog opens only when at least one client exists.
                                dataList.clear();
                                listBeans.clear();
                                listBeans.addAll(baseResponse.getResult().getRecords());
                                for (int i = 0; i < listBeans.size(); i++) {
                                    ClientListBean.RecordsBean bean = listBeans.get(i);
                                    dataList.add(new BaseBean2(bean.getCustomerName(), bean.getId(), false));
                                }
                                setCommonDialog("客户", 0);
                            } else {
                                showToast("还没有客户，请先添加客户");
                            }
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }

    public AddContactsBean getInputValue() {
        // Returns null when the fragment is not attached to a context, so callers must check for
        // null before using the result.
        if (getContext() == null) {
            return null;
        }
        if (addContactsBean == null) {
            addContactsBean = new AddContactsBean();
        }
        // Text fields are trimmed. Empty fields are sent as empty strings, and clientId stays -1
        // when no client was picked.
        addContactsBean.setHeadPortrait(imgPathId);
        addContactsBean.setContacts(bd.etName.getText().toString().trim());
        addContactsBean.setCustomerId(clientId);
        addContactsBean.setMobilePhone(bd.etMobilePhone.getText().toString().trim());
        addContactsBean.setAge(bd.etAge.getText().toString().trim());
        // Uses the same "man"/"woman" strings that setViewValue checks when filling the form.
        addContactsBean.setSex(isSexMan ? "man" : "woman");
        addContactsBean.setDepartment(bd.etDepartment.getText().toString().trim());
        addContactsBean.setJob(bd.etJob.getText().toString().trim());
        addContactsBean.setBirthday(bd.tvBirthday.getText().toString().trim());
        addContactsBean.setTelephone(bd.etTelephone.getText().toString().trim());
        addContactsBean.setEmail(bd.etEmail.getText().toString().trim());
        addContactsBean.setWeChat(bd.etWeChat.getText().toString().trim());
        addContactsBean.setQq(bd.etQq.getText().toString().trim());

        return addContactsBean;

    }

    /**
     * Fills the form from the edited contact and sets clientId, imgPathId and isSexMan to match,
     * so getInputValue sends these values back unless the user changes them.
     */
    private void setViewValue() {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getHeadPortraitPath())) {
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                // The preview is shown before loading starts; if Glide fails, the take-photo
                // button comes back. Returning false lets Glide go on with its normal handling.
                Glide.with(getContext()).load(bean.getHeadPortraitPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(bd.ivTakePhotoShow);
            }
            // The stored portrait is a numeric string parsed into an id; an empty value becomes
            // -1.
            imgPathId = TextUtils.isEmpty(bean.getHeadPortrait())? -1 : Integer.parseInt(bean.getHeadPortrait());

            bd.etName.setText(TextUtils.isEmpty(bean.getContacts()) ? "" : bean.getContacts());
            bd.tvClient.setText(TextUtils.isEmpty(bean.getCustomerName()) ? "" : bean.getCustomerName());
            clientId = bean.getCustomerId();
            bd.etMobilePhone.setText(TextUtils.isEmpty(bean.getMobilePhone()) ? "" : bean.getMobilePhone());
            bd.etAge.setText(TextUtils.isEmpty(bean.getAge()) ? "" : bean.getAge());
            // Any value other than "woman", including null, is treated as man.
            if ("woman".equals(bean.getSex())) {
                isSexMan = false;
                initSelect(bd.tvSexMan, false);
                initSelect(bd.tvSexWoman, true);
            } else {
                isSexMan = true;
                initSelect(bd.tvSexMan, true);
                initSelect(bd.tvSexWoman, false);
            }
            bd.etDepartment.setText(TextUtils.isEmpty(bean.getDepartment()) ? "" : bean.getDepartment());
            bd.etJob.setText(TextUtils.isEmpty(bean.getJob()) ? "" : bean.getJob());
            bd.tvBirthday.setText(TextUtils.isEmpty(bean.getBirthday()) ? "" : bean.getBirthday());
            bd.etTelephone.setText(TextUtils.isEmpty(bean.getTelephone()) ? "" : bean.getTelephone());
            bd.etEmail.setText(TextUtils.isEmpty(bean.getEmail()) ? "" : bean.getEmail());
            bd.etWeChat.setText(TextUtils.isEmpty(bean.getWeChat()) ? "" : bean.getWeChat());
            bd.etQq.setText(TextUtils.isEmpty(bean.getQq()) ? "" : bean.getQq());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The permission dialog is closed and released here so that it does not outlive the
        // fragment's view.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
