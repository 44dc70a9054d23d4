/*
 * Collects the second page of a supplier's details: purchaser info, four pick-list choices
 * (follow-up progress, supplier type, worth, credit level), free-text and bank fields, and a list
 * of uploaded attachments. When it is opened with an existing SupplierInfoBean, its values
 * pre-fill the form. The four pickers share one adapter and one row list, dataList, inside a
 * bottom dialog. Each picker fetches its options from the server once, keeps them in its own list,
 * and rebuilds dataList from that list on later opens. A caller reads the result through
 * getInputValue, which copies the current field values into a SupplierBean.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ProgressBean;
import com.lordetix.erpstaffapp.bean.SupplierBean;
import com.lordetix.erpstaffapp.bean.SupplierCreditLevelBean;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.bean.SupplierTypeBean;
import com.lordetix.erpstaffapp.bean.SupplierWorthBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.FragmentAddSupplierTwoBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemFileBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileSizeUtil;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: 新增供应商
 */
public class AddSupplierTwoFragment extends BaseFragment<FragmentAddSupplierTwoBinding> {
    /**
     * Shared by all four pickers, so it always shows whichever option set was last loaded into
     * dataList.
     */
    private CommonAdapter<BaseBean2> adapter;
    /**
     * Lists fileBeans, the attachments that were already on the supplier plus any uploaded in this
     * session.
     */
    private CommonAdapter<SupplierInfoBean.FileReosurceBean> adapterFiles;
    /**
     * The existing supplier passed through getInstance. It stays null when the fragment is opened
     * without arguments, which is the case for a new supplier.
     */
    private SupplierInfoBean bean;
    /**
     * Held so that onDestroyView can dismiss the dialog if the fragment's view goes away while it
     * is showing.
     */
    private PermissionDialog permissionDialog;

    /**
     * Option rows for the picker that is currently open. Each picker clears and refills this list
     * before it shows the dialog.
     */
    private List<BaseBean2> dataList = new ArrayList<>();
    /**
     * The chosen option's id, or -1 when nothing is chosen. It is set by setViewValue or by
     * confirming in the dialog, and getInputValue reads it.
     */
    public int progressId = -1;
    /**
     * Index of the last option confirmed in the dialog. Reopening from the cached list marks this
     * row selected; it is 0 until a choice is confirmed.
     */
    private int progressPosition = 0;
    /**
     * Cache of progress options, filled on the first successful fetch. Once it is non-empty, no
     * further request is made.
     */
    private List<ProgressBean> progressList = new ArrayList<>();

    /**
     * The confirmed credit level id, or -1 if none is set.
     */
    public int creditLevelId = -1;
    private int creditLevelPosition = 0;
    private List<SupplierCreditLevelBean> creditLevelList = new ArrayList<>();

    /**
     * The confirmed worth id, or -1 if none is set. getInputValue sends it as the supplier level
     * id.
     */
    public int supplierWorthId = -1;
    private int supplierWorthPosition = 0;
    private List<SupplierWorthBean> supplierWorthList = new ArrayList<>();

    /**
     * The confirmed supplier type id, or -1 if none is set.
     */
    public int supplierTypeId = -1;
    private int supplierTypePosition = 0;
    private List<SupplierTypeBean> supplierTypeList = new ArrayList<>();

    /**
     * Attachments shown in the list. Each entry's fileId becomes part of the comma-joined string
     * in getInputValue.
     */
    private List<SupplierInfoBean.FileReosurceBean> fileBeans = new ArrayList<>();
    /**
     * Created lazily and reused, so repeated getInputValue calls update and return the same
     * object.
     */
    private SupplierBean supplierBean = null;

    /**
     * Stores the bean under the "SupplierInfoBean" key. initData reads the argument back under
     * that same key.
     */
    public static AddSupplierTwoFragment getInstance(SupplierInfoBean bean) {
        AddSupplierTwoFragment customeInformationFragment = new AddSupplierTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SupplierInfoBean", bean);
        customeInformationFragment.setArguments(bundle);
        return customeInformationFragment;
    }

    /**
     * Both adapters are set up before initData because setViewValue calls
     * adapterFiles.notifyDataSetChanged, which would fail if adapterFiles were still null.
     */
    @Override
    protected void initViews(View view) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // Purchaser name and phone come from stored preferences. Each falls back to an empty
        // string when nothing is stored.
        bd.tvPurchaseName.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvPurchasePhone.setText(SpUtils.getValue("userPhoneErp", ""));
        initRecycler();
        initData();
    }

    /**
     * Only fills the form when arguments exist, so a fragment created without getInstance starts
     * blank.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (SupplierInfoBean) bundle.getSerializable("SupplierInfoBean");
            setViewValue();
        }
    }

    private void initRecycler() {
        // Picker rows show a title plus a selected or unselected icon, driven by each BaseBean2's
        // selected flag.
        adapter = new CommonAdapter<BaseBean2>(getContext(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemCommon1Binding binding =
                        ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 data) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(data.getTitle());
                if (data.isSelected()) {
                    binding.ivSelect.setImageResource(R.mipmap.selected2);
                } else {
                    binding.ivSelect.setImageResource(R.mipmap.noselect2);
                }
            }
        };
        // Keeps single selection: it clears whichever row is selected and marks the tapped one.
        // Tapping the row that is already selected returns early with no redraw.
        adapter.setOnItemClickListener((position, view) -> {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelected()) {
                    if (position == i) {//选中状态就不用改变了
                        return;
                    }
                    dataList.get(i).setSelected(false);
                }
            }
            dataList.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
        });

        // Rows for attachments. Tapping a row's delete icon removes the entry at the bound
        // position and redraws the list.
        adapterFiles = new CommonAdapter<SupplierInfoBean.FileReosurceBean>(getContext(), fileBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemFileBinding binding =
                        ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierInfoBean.FileReosurceBean data) {
                ItemFileBinding binding = (ItemFileBinding) holder.getBinding();
                binding.itemName.setText(data.getFileName());
                // The size string is shown as stored, with "kb" appended. For example, "35"
                // displays as "35kb".
                binding.itemDesc.setText(data.getFileSize() + "kb");
                binding.itemDelete.setOnClickListener(view -> {
                    fileBeans.remove(position);
                    adapterFiles.notifyDataSetChanged();
                });
            }
        };

        // Vertical scrolling is turned off so the attachment list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            /**
             * 禁止列表自身纵向滚动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.itemRecycle.setLayoutManager(layoutManager);
        bd.itemRecycle.setAdapter(adapterFiles);

        // Registers the add-file row and the four picker rows. onClick tells them apart by view
        // id.
        initClick(bd.itemAddFile, bd.llGenjinJindu, bd.llSupplierType, bd.llSupplierWorth, bd.llCreditLevel);
    }


    /**
     * Each picker row loads its option set and opens the shared dialog. The add-file row goes
     * through the permission check before the file chooser opens.
     */
    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.item_add_file:
                CheckPermission();
                break;
            case R.id.ll_credit_level:// 信用等级
                getCreditLevel();
                break;
            case R.id.ll_genjin_jindu:// 跟进进度
                getProgress();
                break;
            case R.id.ll_supplier_type:// 供应商类型
                getSupplierType();
                break;
            case R.id.ll_supplier_worth:// 供应商价值
                getSupplierWorth();
                break;
            default:
                break;
        }
    }

    /**
     * 判断读写权限
     */
    private void CheckPermission() {
        String permType;
        // On Android 11 (API R) and above the request is for all-files access; older versions ask
        // for write access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permType = Permission.MANAGE_EXTERNAL_STORAGE;
        } else {
            permType = Permission.WRITE_EXTERNAL_STORAGE;
        }
        XXPermissions.with(this)
                .permission(permType)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The chooser opens only when every requested permission was granted.
                        if (all) {
                            openFolder();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The settings-prompt dialog appears only when the denial is permanent. An
                        // ordinary denial does nothing further.
                        if (never) {
                            permissionDialog = new PermissionDialog(requireActivity(),
                                    getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    private void openFolder() {
        // Asks for content from any app that handles GET_CONTENT, limited to the type and MIME
        // list in Constants, and grants read access to the returned URI.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(Constants.FILE_TYPE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_MapTable);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Request code 133 is what onActivityResult checks to recognise this chooser's result.
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 133);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            // Reached when no app can handle the chooser intent.
            showToast("请安装文件管理器");
        }
    }

    //接受用户在手机上选择完毕的文件
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of data are checked; resultCode is not used.
        if (requestCode == 133 && data != null) {
            Uri uri = data.getData();
            //将uri转换为文件路径
            String path = FileUtils.getFilePathByUri(getContext(), uri);
            if (path == null) {
                showToast("获取文件失败");
            } else {
                Log.e("path", path);
                String fileSize = FileSizeUtil.getFileOrFilesSize(path);
                Log.e("size", fileSize + "");
                Log.e("name", FileUtils.getFileName(path) + "");
                // An image is detected by substring anywhere in the path, so ".jpeg", ".jpg" or
                // ".png" appearing in any part of the path takes this branch.
                if (path.contains(".jpeg") || path.contains(".jpg") || path.contains(".png")) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(path);
                    // Images are compressed first. Each compressed file is uploaded with its own
                    // size, not the original size, and no loading indicator is shown for this
                    // branch.
                    SelectPhotos.compressImage(this, imgList, fileList -> {
                        for (File f : fileList) {
                            uploadFile(f.getPath(), FileSizeUtil.getFileOrFilesSize(f.getPath()));
                        }
                    });
                } else {
                    // Non-image files whose getSize is above 2048 are refused with the under-2M
                    // message; the rest upload behind a loading indicator.
                    if (FileSizeUtil.getSize(path) > 2048) {
                        showToast("请选择小于2M的文件上传");
                    } else {
                        showLoading("上传中...");
                        uploadFile(path, fileSize);
                    }
                }
            }
        }
    }

    //上传文件
    private void uploadFile(String path, String fileSize) {
        // Sends the file as the multipart form part "file", using its own name and a generic
        // binary content type.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> o) {
                        hideLoading();
                        // Only the first returned entry is used. Its server fileId and fileName
                        // are kept, together with the size string computed locally before the
                        // upload.
                        if (o.getResult() != null && o.getResult().size() > 0) {
                            fileBeans.add(
                                    new SupplierInfoBean.FileReosurceBean(
                                            String.valueOf(o.getResult().get(0).getFileId()),
                                            o.getResult().get(0).getFileName(),
                                            fileSize
                                    )
                            );
                        }
                        // The list is redrawn even when the result is empty, in which case nothing
                        // was added.
                        adapterFiles.notifyDataSetChanged();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // hideLoading runs on both success and code error, so a loading indicator
                        // started in onActivityResult is cleared either way.
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * 展示选择链表信息框
     */
    private void setCommonDialog(String title, int type) {
        // Opens a bottom dialog that lists dataList through the shared adapter. The type code says
        // which field the confirmed row fills: 1 is progress, 3 credit level, 4 worth and 5
        // supplier type.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        RecyclerView recyclerView = holder.getView(R.id.rv_list);
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(manager);
                        // The dialog reuses the fragment's adapter, so rows tapped inside the
                        // dialog change dataList directly.
                        recyclerView.setAdapter(adapter);

                        holder.<TextView>getView(R.id.tv_title).setText(title);
                        final ImageView ivClose = holder.getView(R.id.iv_close);
                        final TextView leftView = holder.getView(R.id.tv_left);
                        final TextView rightView = holder.getView(R.id.tv_right);
                        final TextView sureView = holder.getView(R.id.tv_sure);
                        // Only the close icon and the confirm button are shown. The left and right
                        // buttons are hidden.
                        leftView.setVisibility(View.GONE);
                        rightView.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        sureView.setVisibility(View.VISIBLE);

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                        // Confirm reads the selected row. With no row selected it returns and the
                        // dialog stays open.
                        sureView.setOnClickListener(v -> {
                            int position = getDataListSelectPosition();
                            if (position == -1) {//没有选择数据，自动返回
                                return;
                            }
                            BaseBean2 baseBean2 = dataList.get(position);
                            // Stores the row's index, its id and its label for the matching field.
                            // For example, type 3 with row 2 sets creditLevelPosition to 2,
                            // creditLevelId to that row's id, and the credit level text to its
                            // title.
                            switch (type) {
                                case 1:// 跟进进度
                                    progressPosition = position;
                                    progressId = baseBean2.getId();
                                    bd.tvGenjinJindu.setText(baseBean2.getTitle());
                                    break;
                                case 3:
                                    creditLevelPosition = position;
                                    creditLevelId = baseBean2.getId();
                                    bd.tvCreditLevel.setText(baseBean2.getTitle());
                                    break;
                                case 4:
                                    supplierWorthPosition = position;
                                    supplierWorthId = baseBean2.getId();
                                    bd.tvSupplierWorth.setText(baseBean2.getTitle());
                                    break;
                                case 5:
                                    supplierTypePosition = position;
                                    supplierTypeId = baseBean2.getId();
                                    bd.tvSupplierType.setText(baseBean2.getTitle());
                                    break;
                            }
                            // The dialog closes only after a valid selection has been stored.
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
     * Returns the index of the first selected row, or -1 when dataList is empty or no row is
     * selected.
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
     * Uses the cached options when they exist. Otherwise it fetches them, caches them, and opens
     * the dialog from the success callback.
     */
    private void getProgress() {
        if (progressList.size() > 0) {
            dataList.clear();
            for (int i = 0; i < progressList.size(); i++) {
                ProgressBean negotiationBean = progressList.get(i);
                // On reopen, the row at the last confirmed index starts out selected, so
                // confirming straight away keeps the previous choice.
                if (progressPosition == i) {
                    dataList.add(new BaseBean2(negotiationBean.getName(), negotiationBean.getId(), true));
                } else {
                    dataList.add(new BaseBean2(negotiationBean.getName(), negotiationBean.getId(), false));
                }
            }
            setCommonDialog("跟进进度", 1);
        } else {
            // The loading indicator hides on success, on a code error and on a failure.
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.SUPPLIER_URL)
                    .queryNegotiation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<ProgressBean>>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<List<ProgressBean>> o) {
                            hideLoading();
                            // With a null result the list stays empty and no dialog appears, so
                            // the next tap requests the options again.
                            if (o.getResult() != null) {
                                progressList.addAll(o.getResult());
                                dataList.clear();
                                for (int i = 0; i < progressList.size(); i++) {
                                    ProgressBean negotiationBean = progressList.get(i);
                                    // Freshly fetched rows all start unselected, so the user has
                                    // to tap a row before confirming.
                                    dataList.add(new BaseBean2(negotiationBean.getName(), negotiationBean.getId(), false));
                                }
                                setCommonDialog("跟进进度", 1);
                            }
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) throws Exception {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
        }
    }

    /**
     * 供应商类型
     */
    private void getSupplierType() {
        // Follows the same cache-or-fetch pattern as getProgress, using dialog type 5. A failure
        // other than a code error is not handled here.
        if (supplierTypeList.size() > 0) {
            dataList.clear();
            for (int i = 0; i < supplierTypeList.size(); i++) {
                SupplierTypeBean supplierTypeBean = supplierTypeList.get(i);
                if (supplierTypePosition == i) {
                    dataList.add(new BaseBean2(supplierTypeBean.getSupplierTypeName(), supplierTypeBean.getId(), true));
                } else {
                    dataList.add(new BaseBean2(supplierTypeBean.getSupplierTypeName(), supplierTypeBean.getId(), false));
                }
            }
            setCommonDialog("供应商分类", 5);
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getSupplierTypeAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<SupplierTypeBean>>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<List<SupplierTypeBean>> o) {
                            hideLoading();
                            // A null result leaves the cache empty and shows no dialog.
                            if (o.getResult() != null) {
                                supplierTypeList.addAll(o.getResult());
                                dataList.clear();
                                for (int i = 0; i < supplierTypeList.size(); i++) {
                                    SupplierTypeBean supplierTypeBean = supplierTypeList.get(i);
                                    dataList.add(new BaseBean2(supplierTypeBean.getSupplierTypeName(), supplierTypeBean.getId(), false));
                                }
                                setCommonDialog("供应商分类", 5);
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

    /**
     * 信用等级
     */
    private void getCreditLevel() {
        // Follows the same cache-or-fetch pattern, using dialog type 3. Each row is labelled with
        // getSupplierCredit.
        if (creditLevelList.size() > 0) {
            dataList.clear();
            for (int i = 0; i < creditLevelList.size(); i++) {
                SupplierCreditLevelBean supplierCreditLevelBean = creditLevelList.get(i);
                if (creditLevelPosition == i) {
                    dataList.add(new BaseBean2(supplierCreditLevelBean.getSupplierCredit(), supplierCreditLevelBean.getId(), true));
                } else {
                    dataList.add(new BaseBean2(supplierCreditLevelBean.getSupplierCredit(), supplierCreditLevelBean.getId(), false));
                }
            }
            setCommonDialog("信用等级", 3);
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getSupplierCreditAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<SupplierCreditLevelBean>>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<List<SupplierCreditLevelBean>> o) {
                            hideLoading();
                            // Options are appended only once, because a fetch happens only while
                            // the cache is empty.
                            if (o.getResult() != null) {
                                creditLevelList.addAll(o.getResult());
                                dataList.clear();
                                for (int i = 0; i < creditLevelList.size(); i++) {
                                    SupplierCreditLevelBean supplierCreditLevelBean = creditLevelList.get(i);
                                    dataList.add(new BaseBean2(supplierCreditLevelBean.getSupplierCredit(), supplierCreditLevelBean.getId(), false));
                                }
                                setCommonDialog("信用等级", 3);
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

    /**
     * 价值评估
     */
    private void getSupplierWorth() {
        // Follows the same cache-or-fetch pattern, using dialog type 4. Each row is labelled with
        // getSupplierWorth.
        if (supplierWorthList.size() > 0) {
            dataList.clear();
            for (int i = 0; i < supplierWorthList.size(); i++) {
                SupplierWorthBean supplierWorthBean = supplierWorthList.get(i);
                if (supplierWorthPosition == i) {
                    dataList.add(new BaseBean2(supplierWorthBean.getSupplierWorth(), supplierWorthBean.getId(), true));
                } else {
                    dataList.add(new BaseBean2(supplierWorthBean.getSupplierWorth(), supplierWorthBean.getId(), false));
                }
            }
            setCommonDialog("价值评估", 4);
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getSupplierWorthAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<SupplierWorthBean>>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<List<SupplierWorthBean>> o) {
                            hideLoading();
                            // A null result leaves the cache empty, so the next tap requests the
                            // options again.
                            if (o.getResult() != null) {
                                supplierWorthList.addAll(o.getResult());
                                dataList.clear();
                                for (int i = 0; i < supplierWorthList.size(); i++) {
                                    SupplierWorthBean supplierWorthBean = supplierWorthList.get(i);
                                    dataList.add(new BaseBean2(supplierWorthBean.getSupplierWorth(), supplierWorthBean.getId(), false));
                                }
                                setCommonDialog("价值评估", 4);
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

    /**
     * Returns null when the fragment is not attached to a context. Otherwise it copies the current
     * ids and text fields into the reused supplierBean.
     */
    public SupplierBean getInputValue() {
        if (getContext() == null) {
            return null;
        }
        if (supplierBean == null) {
            supplierBean = new SupplierBean();
        }
        supplierBean.setProgressId(progressId);
        supplierBean.setSupplierTypeId(supplierTypeId);
        // The worth picker's id is stored as the supplier level id, matching how setViewValue
        // reads getSupplierLevelId into supplierWorthId.
        supplierBean.setSupplierLevelId(supplierWorthId);
        supplierBean.setSupplierCreditId(creditLevelId);
        // The account field's trimmed text is sent as the user id. setViewValue fills that field
        // with the first listed user's name.
        supplierBean.setUserId(bd.etAccount.getText().toString().trim());
        supplierBean.setSupplierProfile(bd.etSupplierProfile.getText().toString().trim());
        supplierBean.setCooperationSituation(bd.etCooperationStatus.getText().toString().trim());
        supplierBean.setCooperationProspect(bd.etCooperationProspect.getText().toString().trim());
        supplierBean.setFollowStrategy(bd.etFollowUp.getText().toString().trim());
        supplierBean.setRemarks(bd.etRemarks.getText().toString().trim());
        // The creation time is carried over only when an existing supplier was passed in.
        if (bean != null) {
            supplierBean.setCreateTime(bean.getCreateTime());
        }
        supplierBean.setAccountBank(bd.etAccountBank.getText().toString().trim());
        supplierBean.setAccountName(bd.etAccountName.getText().toString().trim());
        supplierBean.setBankNumber(bd.etBankNumber.getText().toString().trim());
        supplierBean.setAccount(bd.etBankAccount.getText().toString().trim());
        supplierBean.setTaxNumber(bd.etTaxNumber.getText().toString().trim());
        supplierBean.setBankAddress(bd.etBankAddress.getText().toString().trim());
        supplierBean.setBankTel(bd.etBankTel.getText().toString().trim());

        // Joins the attachment ids with commas and no trailing comma. For example, ids "12" and
        // "15" give "12,15", and no attachments give an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < fileBeans.size(); i++) {
            builder.append(fileBeans.get(i).getFileId());
            if (i != fileBeans.size() - 1) {
                builder.append(",");
            }
        }
        supplierBean.setFileId(builder.toString());
        // The detailed file list is rebuilt only for an existing supplier. Any list left from an
        // earlier call is cleared and then replaced.
        if (bean != null) {
            if (supplierBean.getFileReosurce() != null && supplierBean.getFileReosurce().size() > 0) {
                supplierBean.getFileReosurce().clear();
            }
            List<SupplierBean.FileReosurceBean> fileReosurceBeanList = new ArrayList<>();
            for (int i = 0; i < fileBeans.size(); i++) {
                fileReosurceBeanList.add(
                        new SupplierBean.FileReosurceBean(
                                fileBeans.get(i).getFileId(),
                                fileBeans.get(i).getFileName(),
                                fileBeans.get(i).getFileSize()));
            }
            supplierBean.setFileReosurce(fileReosurceBeanList);
        }
        return supplierBean;
    }

    /**
     * Copies the passed-in supplier into the fields. The ids go into the picker id fields, but the
     * picker positions are left unchanged.
     */
    private void setViewValue() {
        if (bean != null) {
            progressId = bean.getProgressId();
            supplierTypeId = bean.getSupplierTypeId();
            supplierWorthId = bean.getSupplierLevelId();
            creditLevelId = bean.getSupplierCreditId();

            // Each text field falls back to an empty string when the bean's value is null or
            // empty.
            bd.tvGenjinJindu.setText(TextUtils.isEmpty(bean.getProgress()) ? "" : bean.getProgress());
            bd.tvSupplierType.setText(TextUtils.isEmpty(bean.getSupplierType()) ? "" : bean.getSupplierType());
            bd.tvSupplierWorth.setText(TextUtils.isEmpty(bean.getSupplierLevel()) ? "" : bean.getSupplierLevel());
            bd.tvCreditLevel.setText(TextUtils.isEmpty(bean.getSupplierCredit()) ? "" : bean.getSupplierCredit());

            // Only the first user in the list fills the account field. A null or empty list leaves
            // the field as it is.
            List<SupplierInfoBean.UserListBean> userListBeans = bean.getUserList();
            if (userListBeans != null && userListBeans.size() > 0) {
                bd.etAccount.setText(TextUtils.isEmpty(userListBeans.get(0).getUserName()) ? "" : userListBeans.get(0).getUserName());
            }
            bd.etSupplierProfile.setText(TextUtils.isEmpty(bean.getSupplierProfile()) ? "" : bean.getSupplierProfile());
            bd.etCooperationStatus.setText(TextUtils.isEmpty(bean.getCooperationSituation()) ? "" : bean.getCooperationSituation());
            bd.etCooperationProspect.setText(TextUtils.isEmpty(bean.getCooperationProspect()) ? "" : bean.getCooperationProspect());
            bd.etFollowUp.setText(TextUtils.isEmpty(bean.getFollowStrategy()) ? "" : bean.getFollowStrategy());
            bd.etRemarks.setText(TextUtils.isEmpty(bean.getRemarks()) ? "" : bean.getRemarks());
            bd.etAccountBank.setText(TextUtils.isEmpty(bean.getAccountBank()) ? "" : bean.getAccountBank());
            bd.etAccountName.setText(TextUtils.isEmpty(bean.getAccountName()) ? "" : bean.getAccountName());
            bd.etBankNumber.setText(TextUtils.isEmpty(bean.getBankNumber()) ? "" : bean.getBankNumber());
            bd.etBankAccount.setText(TextUtils.isEmpty(bean.getAccount()) ? "" : bean.getAccount());
            bd.etTaxNumber.setText(TextUtils.isEmpty(bean.getTaxNumber()) ? "" : bean.getTaxNumber());
            bd.etBankAddress.setText(TextUtils.isEmpty(bean.getBankAddress()) ? "" : bean.getBankAddress());
            bd.etBankTel.setText(TextUtils.isEmpty(bean.getBankTel()) ? "" : bean.getBankTel());

            // Existing attachments are added to fileBeans, so they appear in the list and are
            // included in getInputValue's file ids.
            if (bean.getFileReosurce() != null && bean.getFileReosurce().size() > 0) {
                fileBeans.addAll(bean.getFileReosurce());
                adapterFiles.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses and releases the permission dialog so it does not outlive the fragment's view.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
