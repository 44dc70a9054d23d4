/*
 * Collects the basic-information fields for adding or editing a supplier contact and hands them
 * out as an AddSupplierContactsBean through getInputValue. When a details bean comes in through
 * getInstance, initData fills the form through setViewValue, and while that bean is present the
 * supplier row does nothing. Otherwise the supplier is picked from a bottom dialog whose list is
 * fetched from the supplier endpoint and then kept in dataList. A portrait photo goes through a
 * storage permission request, the photo picker, Luban compression and a multipart upload, and the
 * file ID returned by the upload is what getInputValue reports. The birthday is picked in a
 * year/month/day wheel dialog and written back as text, which the next opening of the dialog
 * parses again.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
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
import com.lordetix.erpstaffapp.bean.AddSupplierContactsBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.SupplierContactsDetailsBean;
import com.lordetix.erpstaffapp.bean.SupplierListBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelecteDate3Binding;
import com.lordetix.erpstaffapp.databinding.FragmentAddSupplierContactsOneBinding;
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
 * 添加供应商联系人类型：基本信息
 */

public class AddSupplierContactsOneFragment extends BaseFragment<FragmentAddSupplierContactsOneBinding> {

    /**
     * Supplier rows shown in the selection dialog. They are shared by the adapter, both selection
     * paths and getDataListSelectPosition, and only getClientList fills them, so once the list is
     * non-empty it acts as a cache.
     */
    private List<BaseBean2> dataList = new ArrayList<>();
    private CommonAdapter<BaseBean2> adapter;
    /**
     * The dialog currently showing the supplier list, captured in setCommonDialog; the adapter's
     * item click only acts while this dialog is non-null and resumed.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Stays -1 until a supplier is chosen or restored from the details bean, and is passed
     * unchanged to getInputValue.
     */
    private int supplierId = -1;
    /**
     * File ID of the last successful upload, or -1 when there is none. setViewValue sets it to -1
     * even when the details bean carries an image, so a photo that was not replaced reports -1.
     */
    private int imgPathId = -1;
    private PermissionDialog permissionDialog;
    private String imgPath;
    /**
     * Page 1 with a page size of 9999 fetches the supplier list in a single request.
     */
    private int page = 1;
    private int pageSize = 9999;
    /**
     * Wheel indexes for the birthday dialog. The year index counts back from the newest year,
     * which is index 0, and the month and day indexes are the value minus one.
     */
    private int mYearPosition = 0;
    private int mMonthPosition = 0;
    private int mDayPosition = 0;
    /**
     * Date currently shown in the birthday dialog's title; the dialog's setup and its three scroll
     * listeners write it.
     */
    private int year;
    private int month;
    private int day;
    /**
     * getInputValue maps this to sexId 1 when true and 0 when false.
     */
    private boolean isSexMan = true;
    /**
     * Created lazily and then reused, so every call to getInputValue overwrites and returns the
     * same instance.
     */
    private AddSupplierContactsBean addSupplierContactsBean = null;
    /**
     * Contact being edited, null in add mode; only while it is null does the supplier row open its
     * picker.
     */
    private SupplierContactsDetailsBean bean;

    /**
     * The key must match the one initData reads back. A fragment made here always has arguments,
     * so initData always hides the supplier selector icon for it.
     */
    public static AddSupplierContactsOneFragment getInstance(SupplierContactsDetailsBean bean) {
        AddSupplierContactsOneFragment friendOneFragment = new AddSupplierContactsOneFragment();
        Bundle args = new Bundle();
        args.putSerializable("SupplierContactsDetailsBean", bean);
        friendOneFragment.setArguments(args);
        return friendOneFragment;
    }

    @Override
    protected void initViews(View view) {
        // The name field is capped at 20 characters on top of the filter from OftenUtils.
        // initRecycler also registers the click handlers for the form.
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        bd.etName.setFilters(new InputFilter[]{OftenUtils.getInputFilter(2), new InputFilter.LengthFilter(20)});
        initRecycler();
        initData();
    }

    private void initData() {
        // When arguments are present, the selector icon is hidden and the form is filled from the
        // bean.
        Bundle args = getArguments();
        if (args != null) {
            bean = (SupplierContactsDetailsBean) getArguments().getSerializable("SupplierContactsDetailsBean");
            bd.ivSelectClient.setVisibility(View.GONE);
            setViewValue();
        }

    }


    private void initRecycler() {
        // Colours are set only for selected rows; the title comes from the item and the check icon
        // is always hidden.
        adapter = new CommonAdapter<BaseBean2>(getContext(), dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding bind = (ItemCommon1Binding) holder.getBinding();
                bind.tvTitle.setText(item.getTitle());
                bind.ivSelect.setVisibility(View.GONE);
                if (item.isSelected()) {
                    bind.tvTitle.setTextColor(ContextCompat.getColor(AddSupplierContactsOneFragment.this.getContext(), R.color._6283ec));
                    bind.llBg.setBackgroundColor(ContextCompat.getColor(AddSupplierContactsOneFragment.this.getContext(), R.color._f8f9ff));
                }
            }
        };
        // Tapping a row picks that supplier at once: it closes the dialog, stores the ID and
        // title, and marks only that row so the confirm button and the next opening agree. For
        // example, tapping position 2 in a list of 5 sets index 2 and clears indexes 0, 1, 3 and
        // 4.
        adapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null) {
                if (mDialogFragment.isResumed()) {
                    mDialogFragment.dismiss();
                    BaseBean2 datas = dataList.get(position);
                    supplierId = datas.getId();
                    bd.tvSupplier.setText(datas.getTitle());
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i == position) {
                            dataList.get(position).setSelected(true);
                        } else {
                            dataList.get(i).setSelected(false);
                        }
                    }
                }
            }

        });
        // Taps on these six views are routed to onClick.
        initClick(bd.tvSexMan, bd.tvSexWoman, bd.ivTakePhoto, bd.ivTakePhotoShow, bd.llSupplier, bd.llBirthday);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 100 comes from the empty photo button and 101 from tapping the shown
            // photo to replace it. onActivityResult treats both codes the same, apart from which
            // views it toggles.
            case R.id.iv_take_photo:
                applyPermission(100);
                break;
            case R.id.iv_take_photo_show:
                applyPermission(101);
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
            // In edit mode the supplier row ignores taps.
            case R.id.ll_supplier:
                if (bean == null) {
                    getClientList();//供应商列表
                }
                break;
            case R.id.ll_birthday:
                selectDate();
                break;
        }

    }

    private void applyPermission(int flag) {
        // Only external storage write access is requested. The picker opens only when every
        // requested permission is granted, and it allows a single photo.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // Camera shots are saved in an app-specific folder under the external files
                    // directory.
                    File takePhotoDir = new File(getActivity().getExternalFilesDir(null), "ErpTakePhoto");//相机返回图片地址
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getContext())
                            .cameraFileDir(takePhotoDir)  // 拍照后照片的存放目录
                            .maxChooseCount(1)// 图片选择张数的最大值
                            .selectedPhotos(null)// 当前已选中的图片路径集合
                            .pauseOnScroll(false)// 滚动列表时是否暂停加载图片
                            .build();
                    startActivityForResult(photoPickerIntent, flag);
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    permissionDialog = new PermissionDialog(getActivity(), getString(R.string.per_tips, getString(R.string.storage)), permissions);
                    permissionDialog.show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK and at least one picked photo, and only the first photo
        // is used. A cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0) {
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                compressImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0) {
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                compressImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            }
        }
    }

    private void compressImage(String path) {
        // The loading dialog stays up across both compression and upload. It is hidden by the
        // upload callbacks, or by a compression error.
        showLoading("上传中...");
        Luban.with(getContext())
                .load(path)                                   // 传人要压缩的图片路径
                .filter(filePath -> {
                    return !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif"));
                })
                .setCompressListener(new OnCompressListener() {            //设置回调
                    @Override
                    public void onStart() {
                        // 开始压缩前被调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload starts from Luban's callback, using the compressed file's
                        // path.
                        uploadFile(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        hideLoading();
                        showToast("上传失败");
                    }
                }).launch();

    }

    /**
     * 上传文件
     */
    private void uploadFile(String path) {
        // Sends the image as a multipart form part named "file". The result is observed on the
        // main thread, so the callbacks can update views directly.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg/jpg"), file);
        //创建MultipartBody.Part,用于添加到表单
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFile(body2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        bd.ivTakePhoto.setVisibility(View.GONE);
                        bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                        // Only the first entry of the result list is used: its URL feeds the
                        // preview, and its file ID is what getInputValue submits.
                        imgPath = baseResponse.getResult().get(0).getAccessUrl();
                        imgPathId = baseResponse.getResult().get(0).getFileId();
                        GlideUtils.loadUrl(getContext(), bd.ivTakePhotoShow, null,
                                imgPath, null, null,
                                true, false);
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        // On failure the add button comes back and the preview is hidden, while
                        // imgPath and imgPathId keep whatever they held before.
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }


    //是否性别选择。
    private void initSelect(TextView view, boolean select) {
        // The selected state is shown only through the left compound drawable; the text itself is
        // not changed.
        if (select) {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.mipmap.selected2), null, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.mipmap.noselect2), null, null, null);
        }
    }

    /**
     * flag chooses what the confirm button updates; 0 means the supplier and is the only value
     * used here. The dialog reuses the fragment's single adapter and dataList, so the selection
     * marks carry over between openings.
     */
    private void setCommonDialog(String title, int flag) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        mDialogFragment = dialogFragment;
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(adapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.VISIBLE);
                        // The refresh makes the highlight match the current selection marks in
                        // dataList.
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                        ivClose.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        // Confirm takes the first marked row. With no row marked it returns early
                        // and the dialog stays open.
                        tvSure.setOnClickListener(v -> {
                            int position = getDataListSelectPosition();
                            if (position == -1)
                                return;
                            BaseBean2 datas = dataList.get(position);
                            if (flag == 0) {
                                supplierId = datas.getId();
                                bd.tvSupplier.setText(datas.getTitle());
                            }
                            dialogFragment.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getFragmentManager());
    }

    /**
     * 选择日期
     */
    private void selectDate() {
        // Birthday years run from 80 down to 10 years before the current year and are listed
        // newest first.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelecteDate3Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        CustomScrollView svYear = holder.getView(R.id.csv_year);
                        CustomScrollView svMonth = holder.getView(R.id.csv_month);
                        CustomScrollView svDay = holder.getView(R.id.csv_day);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        int minYear = Calendar.getInstance().get(Calendar.YEAR) - 80;
                        int maxYear = Calendar.getInstance().get(Calendar.YEAR) - 10;

                        // The existing text must be year, month and day separated by "-". For
                        // example, with maxYear M and a stored value of year M - 5, month 3 and
                        // day 9, the wheels start at indexes 5, 2 and 8.
                        if (!TextUtils.isEmpty(bd.tvBirthday.getText().toString())) {
                            String date = bd.tvBirthday.getText().toString();
                            year = Integer.parseInt(date.split("-")[0]);
                            month = Integer.parseInt(date.split("-")[1]);
                            day = Integer.parseInt(date.split("-")[2]);
                            mYearPosition = maxYear - year;
                            mMonthPosition = month - 1;
                            mDayPosition = day - 1;
                        } else {
                            // Without a stored birthday the wheels start 24 years below maxYear,
                            // that is 34 years before the current year, on the first of January,
                            // at indexes 24, 0 and 0.
                            year = maxYear - 24;
                            month = 1;
                            day = 1;
                            mYearPosition = 24;
                            mMonthPosition = 0;
                            mDayPosition = 0;
                        }

                        // 年份列表从最大年份开始倒序排列
                        List<String> yearList = DateUtils.scrollDate.setYear(minYear, maxYear);
                        Collections.reverse(yearList);
                        svYear.setDataList(yearList);
                        svYear.setSelected(mYearPosition);
                        svMonth.setDataList(DateUtils.scrollDate.setMonth());
                        svMonth.setSelected(mMonthPosition);
                        // The day list is built from both year and month, so its length follows
                        // the chosen month.
                        svDay.setDataList(DateUtils.scrollDate.setDay(year, month));
                        svDay.setSelected(mDayPosition);
                        tvTitle.setText(year + "-" + DateUtils.scrollDate.add0(month) + "-" + DateUtils.scrollDate.add0(day));
                        // A year or month change rebuilds the day list and shows day 01 in the
                        // title. The day field keeps its earlier value until the day wheel reports
                        // a new selection.
                        svYear.setOnSelectListener((view2, selected, position) -> {
                            //滚动选择回调
                            year = Integer.parseInt(selected);
                            mYearPosition = position;
                            svDay.setDataList(DateUtils.scrollDate.setDay(year, month));
                            tvTitle.setText(year + "-" + DateUtils.scrollDate.add0(month) + "-" + DateUtils.scrollDate.add0(1));
                        });
                        svMonth.setOnSelectListener((view3, selected, position) -> {
                            //滚动选择回调 
                            month = Integer.parseInt(selected);
                            mMonthPosition = position;
                            svDay.setDataList(DateUtils.scrollDate.setDay(year, month));
                            tvTitle.setText(year + "-" + DateUtils.scrollDate.add0(month) + "-" + DateUtils.scrollDate.add0(1));
                        });
                        svDay.setOnSelectListener((view4, selected, position) -> {
                            //滚动选择回调 
                            day = Integer.parseInt(selected);
                            mDayPosition = position;
                            tvTitle.setText(year + "-" + DateUtils.scrollDate.add0(month) + "-" + DateUtils.scrollDate.add0(day));
                        });
                        // Cancel closes the dialog without touching the form. Confirm copies the
                        // title text, so the form receives exactly what the title last showed.
                        tvLeft.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            bd.tvBirthday.setText(tvTitle.getText().toString());
                        });

                    }
                })
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setGravity(Gravity.BOTTOM)
                .show(getFragmentManager());
    }

    /**
     * Returns the first selected index, or -1 when no row is marked. The item click handler keeps
     * at most one row marked.
     */
    private int getDataListSelectPosition() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取供应商列表
     */
    private void getClientList() {
        // A non-empty list means the suppliers are already loaded, so the dialog reopens without a
        // new request.
        if (dataList.size() > 0) {
            setCommonDialog("供应商", 0);
            return;
        }
        showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.SUPPLIER_URL)
                .querySupplierList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierListBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<SupplierListBean> baseResponse) {
                        hideLoading();
                        List<SupplierListBean.RecordsBean> tmp = new ArrayList<>();
                        // A null result leaves the cached list as it was and shows nothing. An
                        // empty record list shows a hint instead of the dialog. Otherwise the new
                        // rows replace the cache and all start unselected.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                dataList.clear();
                                tmp.clear();
                                tmp.addAll(baseResponse.getResult().getRecords());
                                for (int i = 0; i < tmp.size(); i++) {
                                    SupplierListBean.RecordsBean recordsBean = tmp.get(i);
                                    dataList.add(new BaseBean2(recordsBean.getName(), recordsBean.getId(), false));
                                }
                                setCommonDialog("供应商", 0);
                            } else {
                                showToast("还没有供应商，请先添加供应商");
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }


    /**
     * Returns null while the fragment is detached. Text fields are trimmed, so an untouched field
     * gives an empty string, and supplierId and imgPathId stay -1 when nothing was chosen or
     * uploaded.
     */
    public AddSupplierContactsBean getInputValue() {
        if (getContext() == null)
            return null;
        if (addSupplierContactsBean == null)
            addSupplierContactsBean = new AddSupplierContactsBean();

        addSupplierContactsBean.setFileId(imgPathId);
        addSupplierContactsBean.setContacts(bd.etName.getText().toString().trim());
        addSupplierContactsBean.setSupplierId(supplierId);
        addSupplierContactsBean.setPhone(bd.etMobilePhone.getText().toString().trim());
        addSupplierContactsBean.setAge(bd.etAge.getText().toString().trim());
        addSupplierContactsBean.setSexId(isSexMan ? 1 : 0);
        addSupplierContactsBean.setDepartment(bd.etDepartment.getText().toString().trim());
        addSupplierContactsBean.setPost(bd.etJob.getText().toString().trim());
        addSupplierContactsBean.setBirthday(bd.tvBirthday.getText().toString().trim());
        addSupplierContactsBean.setTelephone(bd.etTelephone.getText().toString().trim());
        addSupplierContactsBean.setEmail(bd.etEmail.getText().toString().trim());
        addSupplierContactsBean.setWechat(bd.etWeChat.getText().toString().trim());
        addSupplierContactsBean.setQq(bd.etQq.getText().toString().trim());
        return addSupplierContactsBean;
    }

    /**
     * 回显数据
     */
    private void setViewValue() {
        // The bean's file ID is passed to Glide as the load source. If loading fails, the add
        // button is shown again and the preview is hidden. Both listener methods return false, so
        // Glide still handles the result itself.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getFileId())) {
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(bean.getFileId()).listener(new RequestListener<Drawable>() {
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
            imgPathId = -1;
            // Empty bean fields become empty text, and an age of 0 leaves the age field blank.
            bd.etName.setText(TextUtils.isEmpty(bean.getContacts()) ? "" : bean.getContacts());
            bd.tvSupplier.setText(TextUtils.isEmpty(bean.getSupplierName()) ? "" : bean.getSupplierName());
            supplierId = bean.getSupplierId();
            bd.etMobilePhone.setText(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone());
            if (bean.getAge() != 0)
                bd.etAge.setText(String.valueOf(bean.getAge()));
            // sexId 0 means female; any other value is treated as male.
            if (bean.getSexId() == 0) {
                //女
                isSexMan = false;
                initSelect(bd.tvSexMan, false);
                initSelect(bd.tvSexWoman, true);
            } else {
                //男
                isSexMan = true;
                initSelect(bd.tvSexMan, true);
                initSelect(bd.tvSexWoman, false);
            }
            bd.etDepartment.setText(TextUtils.isEmpty(bean.getDepartment()) ? "" : bean.getDepartment());
            bd.etJob.setText(TextUtils.isEmpty(bean.getPost()) ? "" : bean.getPost());
            bd.tvBirthday.setText(TextUtils.isEmpty(bean.getBirthday()) ? "" : bean.getBirthday());
            bd.etTelephone.setText(TextUtils.isEmpty(bean.getTelephone()) ? "" : bean.getTelephone());
            bd.etEmail.setText(TextUtils.isEmpty(bean.getEmail()) ? "" : bean.getEmail());
            bd.etWeChat.setText(TextUtils.isEmpty(bean.getWechat()) ? "" : bean.getWechat());
            bd.etQq.setText(TextUtils.isEmpty(bean.getQq()) ? "" : bean.getQq());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A permission dialog that is still open is closed and dropped here, so it does not stay
        // attached to the activity after the view is gone.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
