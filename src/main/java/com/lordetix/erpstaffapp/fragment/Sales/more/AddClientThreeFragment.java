/*
 * Third step of a customer add-or-edit form, holding bank, tax and description fields plus a list
 * of uploaded attachments. getInstance passes an existing ClientInfoBean for editing, and initData
 * fills the fields and the attachment list from it. To add a file, a click runs the storage
 * permission check, opens a system chooser with request code 133, and onActivityResult resolves
 * the chosen path. Images are compressed, while other files are size-checked first, and each
 * upload appends the returned file id to fileBeans. getInputValue then collects the trimmed field
 * text and all attachment ids into one reused AddClientBean.
 */
package com.lordetix.erpstaffapp.fragment.Sales.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddClientBean;
import com.lordetix.erpstaffapp.bean.ClientInfoBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.FragmentAddClientThreeBinding;
import com.lordetix.erpstaffapp.databinding.ItemFileBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileSizeUtil;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddClientThreeFragment extends BaseFragment<FragmentAddClientThreeBinding> {
    private CommonAdapter<ClientInfoBean.FileListBean> adapterFiles;
    /**
     * Shared with adapterFiles and holding both prefilled and newly uploaded attachments.
     * getInputValue turns these entries into the file id list.
     */
    private List<ClientInfoBean.FileListBean> fileBeans = new ArrayList<>();

    private ClientInfoBean bean;

    /**
     * Created on the first getInputValue call and reused after that, so every call returns the
     * same object with its fields overwritten.
     */
    private AddClientBean addClientBean = null;
    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing.
     */
    private PermissionDialog permissionDialog;


    /**
     * 修改客户时传入客户信息
     */
    public static AddClientThreeFragment getInstance(ClientInfoBean bean) {
        AddClientThreeFragment fragment = new AddClientThreeFragment();
        Bundle args = new Bundle();
        args.putSerializable("ClientInfoBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View viewRoot) {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // Must come before initData, because setViewValue calls notifyDataSetChanged on
        // adapterFiles, which would still be null.
        initRecycler();
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Null when no ClientInfoBean was passed, which is the add case; setViewValue then
            // leaves every field empty.
            bean = (ClientInfoBean) arguments.getSerializable("ClientInfoBean");
            setViewValue();
        }

        bd.itemAddFile.setOnClickListener(v -> CheckPermission());
    }


    /**
     * 附件
     */
    private void initRecycler() {
        adapterFiles = new CommonAdapter<ClientInfoBean.FileListBean>(getContext(), fileBeans) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemFileBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClientInfoBean.FileListBean bean) {
                ItemFileBinding itemFileBinding = (ItemFileBinding) holder.getBinding();
                itemFileBinding.itemName.setText(bean.getFileName());
                itemFileBinding.itemDesc.setText(bean.getSize());
                // The removed position is the one captured at bind time. The full
                // notifyDataSetChanged rebinds every row, so the remaining rows get fresh
                // positions after each delete.
                itemFileBinding.itemDelete.setOnClickListener(v -> {
                    fileBeans.remove(position);
                    adapterFiles.notifyDataSetChanged();
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.itemRecycle.setLayoutManager(layoutManager);
        bd.itemRecycle.setAdapter(adapterFiles);
    }

    /**
     * 访问存储权限申请 文件
     */
    private void CheckPermission() {
        String permissionStr;
        // On API 30 (R) and above it asks for MANAGE_EXTERNAL_STORAGE, and on older versions for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionStr = Permission.MANAGE_EXTERNAL_STORAGE;
        } else {
            permissionStr = Permission.WRITE_EXTERNAL_STORAGE;
        }
        XXPermissions.with(this)
                .permission(permissionStr)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The chooser opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            openFolder();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The explanatory dialog appears only when the library reports a permanent
                        // denial. An ordinary denial is silent, and the user can tap again.
                        if (never) {
                            permissionDialog = new PermissionDialog(requireActivity(), getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }

                });
    }

    /**
     * 打开选择文件
     */
    private void openFolder() {
        //选择其他类型文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(Constants.FILE_TYPE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_MapTable);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Request code 133 must match the check in onActivityResult, or the chosen file is
            // ignored.
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 133);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            showToast("请安装文件管理器");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 133 with non-null data is handled; resultCode is not checked.
        if (requestCode == 133 && data != null) {
            Uri uri = data.getData();
            String filePathByUri = FileUtils.getFilePathByUri(getContext(), uri);
            if (filePathByUri == null) {
                showToast("获取文件失败");
            } else {
                Log.e("path", filePathByUri);
                String fileSize = FileSizeUtil.getFileOrFilesSize(filePathByUri);
                Log.e("size", "" + fileSize);
                String fileName = FileUtils.getFileName(filePathByUri);
                Log.e("name", "" + fileName);
                // The image test is a substring match on the whole path, so a path with ".jpg"
                // anywhere in it is treated as an image. Each compressed file is uploaded with its
                // own measured size and skips the 2048 size limit.
                if (filePathByUri.contains(".jpeg") || filePathByUri.contains(".jpg") || filePathByUri.contains(".png")) {
                    List<String> list = new ArrayList<>();
                    list.add(filePathByUri);
                    SelectPhotos.compressImage(this, list, thumbFiles -> {
                        for (File itemFile : thumbFiles) {
                            uploadFile(itemFile.getPath(), FileSizeUtil.getFileOrFilesSize(itemFile.getPath()));
                        }
                    });
                } else {
                    // Non-image files whose getSize result exceeds 2048 are rejected with the 2M
                    // message. Smaller ones show the loading view and upload with the size
                    // measured before.
                    if (FileSizeUtil.getSize(filePathByUri) > 2048) {
                        showToast("请选择小于2M的文件上传");
                    } else {
                        showLoading("上传中...");
                        uploadFile(filePathByUri, fileSize);
                    }

                }
            }
        }
    }

    /**
     * 调用上传文件
     */
    private void uploadFile(String path, String fileSize) {
        File file = new File(path);
        // Every file is sent as application/octet-stream in a multipart part named "file",
        // carrying the local file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "file", file.getName(), requestBody);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                //上传文件
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // Only the first returned entry is used: its id and server file name are
                        // paired with the locally measured size. The adapter is refreshed even
                        // when nothing was added.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            fileBeans.add(new ClientInfoBean.FileListBean(baseResponse.getResult().get(0).getFileId(), baseResponse.getResult().get(0).getFileName(), fileSize));
                        }
                        adapterFiles.notifyDataSetChanged();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        // A failed upload only shows a toast, and the attachment list stays
                        // unchanged.
                        showToast("上传失败");
                    }
                });
    }

    /**
     * Returns null when the fragment has no context, so callers must handle null. Otherwise every
     * call reads the current view text again.
     */
    public AddClientBean getInputValue() {
        if (getContext() == null) {
            return null;
        }
        if (addClientBean == null) {
            addClientBean = new AddClientBean();
        }
        addClientBean.setAccountBank(bd.etAccountBank.getText().toString().trim());
        addClientBean.setCustomerDescribe(bd.etCustomerDescribe.getText().toString().trim());
        addClientBean.setCooperationStatus(bd.etCooperationStatus.getText().toString().trim());
        addClientBean.setCooperationProspect(bd.etCooperationProspect.getText().toString().trim());
        addClientBean.setFollowUp(bd.etFollowUp.getText().toString().trim());
        addClientBean.setRemarks(bd.etRemarks.getText().toString().trim());
        addClientBean.setAccountName(bd.etAccountName.getText().toString().trim());
        addClientBean.setBankNumber(bd.etBankNumber.getText().toString().trim());
        addClientBean.setAccount(bd.etAccount.getText().toString().trim());
        addClientBean.setTaxNumber(bd.etTaxNumber.getText().toString().trim());
        addClientBean.setBankAddress(bd.etBankAddress.getText().toString().trim());
        addClientBean.setBankTel(bd.etBankTel.getText().toString().trim());
        // The id list is rebuilt from fileBeans on each call, so attachments deleted in the list
        // are dropped from the result.
        ArrayList<Integer> objects = new ArrayList<>();
        for (int i = 0; i < fileBeans.size(); i++) {
            objects.add(fileBeans.get(i).getId());
        }
        addClientBean.setFileIdList(objects);
        return addClientBean;
    }

    /**
     * 修改客户用的数据显示
     */
    private void setViewValue() {
        if (bean != null) {
            // Null or empty values from the bean become an empty string in each field.
            bd.etAccountBank.setText(TextUtils.isEmpty(bean.getAccountBank()) ? "" : bean.getAccountBank());
            bd.etCustomerDescribe.setText(TextUtils.isEmpty(bean.getCustomerDescribe()) ? "" : bean.getCustomerDescribe());
            bd.etCooperationStatus.setText(TextUtils.isEmpty(bean.getCooperationStatus()) ? "" : bean.getCooperationStatus());
            bd.etCooperationProspect.setText(TextUtils.isEmpty(bean.getCooperationProspect()) ? "" : bean.getCooperationProspect());
            bd.etFollowUp.setText(TextUtils.isEmpty(bean.getFollowUp()) ? "" : bean.getFollowUp());
            bd.etRemarks.setText(TextUtils.isEmpty(bean.getRemarks()) ? "" : bean.getRemarks());
            bd.etAccountName.setText(TextUtils.isEmpty(bean.getAccountName()) ? "" : bean.getAccountName());
            bd.etBankNumber.setText(TextUtils.isEmpty(bean.getBankNumber()) ? "" : bean.getBankNumber());
            bd.etAccount.setText(TextUtils.isEmpty(bean.getAccount()) ? "" : bean.getAccount());
            bd.etTaxNumber.setText(TextUtils.isEmpty(bean.getTaxNumber()) ? "" : bean.getTaxNumber());
            bd.etBankAddress.setText(TextUtils.isEmpty(bean.getBankAddress()) ? "" : bean.getBankAddress());
            bd.etBankTel.setText(!TextUtils.isEmpty(bean.getBankTel()) ? bean.getBankTel() : "");
            // Prefilled attachments are appended to fileBeans, so their ids are returned by
            // getInputValue unless the user deletes them.
            if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                fileBeans.addAll(bean.getFileList());
                adapterFiles.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed and the reference dropped when the view is destroyed, so it does
        // not outlive the view it was shown for.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }
}
