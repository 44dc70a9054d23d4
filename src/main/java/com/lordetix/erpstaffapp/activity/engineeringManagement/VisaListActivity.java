/*
 * Shows the economic visa records of one contract in a list, and keeps a grid of attachment photos
 * for that contract in step with the server. initViews reads the contract id and project name from
 * the launching intent, builds the list adapter and fetches the records. Photos picked from the
 * grid come back through onActivityResult. They are compressed with Luban, uploaded as multipart
 * parts, then merged into both the grid and imageList, after which saveImg posts the full id list.
 * imageList and the grid's URL data are kept in the same order, so the reorder and delete
 * callbacks change both by the same position.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.VisaListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityVisaListBinding;
import com.lordetix.erpstaffapp.databinding.ItemVisaListBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VisaListActivity extends BaseActivity<ActivityVisaListBinding> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Holds the id and URL pairs of uploaded attachments in grid order; grid callbacks apply their
     * positions directly to this list, so the two must stay aligned.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    private CommonAdapter<VisaListBean.RecordsBean> visaAdapter;
    /**
     * Backing list handed to the adapter; it is refilled in place with clear and addAll so the
     * adapter keeps seeing the same instance.
     */
    private List<VisaListBean.RecordsBean> visaList = new ArrayList<>();
    /**
     * Page 1 with a size of 9999 asks for the records in a single request, and no further pages
     * are ever requested.
     */
    private int page = 1, pageSize = 9999;
    /**
     * Contract id from the intent, sent as contractId both when fetching records and when saving
     * image ids.
     */
    private String id;
    private String projectName;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("经济签证");
        // This activity receives the grid's add, delete and reorder callbacks, and the grid
        // accepts at most 12 photos.
        bd.itemPhotos.setDelegate(this);
        bd.itemPhotos.setMaxItemCount(12);
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            projectName = bundle.getString("projectName", "");
            bd.tvTitle.setText(projectName);
            // With no extras or an empty id, no request is made and the list stays empty.
            if (!TextUtils.isEmpty(id)) {
                getVisaList(id);
            }
        }
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initRecycler() {
        // The adapter reads visaList directly, so changes to it appear after a notify call.
        visaAdapter = new CommonAdapter<VisaListBean.RecordsBean>(VisaListActivity.this, visaList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemVisaListBinding itemVisaListBinding = ItemVisaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(itemVisaListBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, VisaListBean.RecordsBean itemBean) {
                ItemVisaListBinding binding = (ItemVisaListBinding) holder.getBinding();
                binding.tvCode.setText(OftenUtils.getValue(itemBean.getVisaNumber()));
                binding.tvMoney.setText(OftenUtils.doubleToString(Double.valueOf(itemBean.getTotalAmount())));
                binding.tvName.setText(OftenUtils.getValue(itemBean.getHandledName()));
                binding.tvDate.setText(OftenUtils.getValue(itemBean.getVisaDate()));
                // A missing status name hides both the status text and the colored dot.
                if (TextUtils.isEmpty(itemBean.getContractStatusName())) {
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ccvPoint.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setText(itemBean.getContractStatusName());
                    // The three known status names pick blue, green or red for the flag, dot and
                    // text; any other name shows its text with no color change.
                    switch (itemBean.getContractStatusName()) {
                        case "审核中":
                            binding.viewFlag.setBackgroundResource(R.drawable.shape_4574ed_4_10_4_10);
                            binding.ccvPoint.changeColor(VisaListActivity.this, R.color._4574ed);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(VisaListActivity.this, R.color._4574ed));
                            break;
                        case "审核通过":
                            binding.viewFlag.setBackgroundResource(R.drawable.shape_59d281_4_10_4_10);
                            binding.ccvPoint.changeColor(VisaListActivity.this, R.color._59d281);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(VisaListActivity.this, R.color._59d281));
                            break;
                        case "审核不通过":
                            binding.viewFlag.setBackgroundResource(R.drawable.shape_fb5c5c_4_10_4_10);
                            binding.ccvPoint.changeColor(VisaListActivity.this, R.color._fb5c5c);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(VisaListActivity.this, R.color._fb5c5c));
                            break;
                    }
                }
            }
        };
        // Opens the detail screen with the record's visaId as an int and its status name, looked
        // up by the clicked position.
        visaAdapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", visaList.get(position).getVisaId());
            bundle.putString("statusName", visaList.get(position).getContractStatusName());
            goToActivity(VisaDetailActivity.class, bundle);
        });
        bd.rvVisaList.setLayoutManager(new LinearLayoutManager(VisaListActivity.this));
        bd.rvVisaList.setHasFixedSize(true);
        bd.rvVisaList.setAdapter(visaAdapter);
    }

    private void getVisaList(String id) {
        // The loading indicator shown here is hidden in both the success and the error callback.
        showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", id);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // adapter and views can be touched in the callbacks.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getVisaList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VisaListBean>(VisaListActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<VisaListBean> baseResponse) {
                        hideLoading();
                        // A missing or empty records list leaves whatever the list already shows
                        // unchanged instead of clearing it.
                        if (baseResponse.getResult() != null &&
                                baseResponse.getResult().getRecords() != null &&
                                baseResponse.getResult().getRecords().size() > 0) {
                            visaList.clear();
                            visaList.addAll(baseResponse.getResult().getRecords());
                            visaAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 1 and non-null data is handled; the selected
        // photo paths are copied into a fresh list.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            showLoading("上传中...");
            List<String> strings = new ArrayList<>();
            strings.clear();
            strings.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The upload starts only after compression has reported every selected file.
            compressImage(strings, list -> uploadFile(list));
        }
    }

    /**
     * Launches one Luban job per path; the jobs finish asynchronously and add their output to the
     * shared files list, and the listener fires once that list reaches the input size. For
     * example, with 3 picked photos it fires on the third onSuccess. If any job reports an error,
     * the count never reaches the size, so the listener is not called and only the loading
     * indicator is hidden.
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        final List files = new ArrayList<File>();
        files.clear();
        for (int i = 0; i < list.size(); i++) {
            Luban.with(VisaListActivity.this)
                    .load(list.get(i))
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.add(file);
                            if (list.size() == files.size()) {
                                listener.finish(files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression error the loading indicator is hidden and no upload
                            // is attempted.
                            hideLoading();
                        }
                    }).launch();
        }
    }

    private void uploadFile(List<File> list) {
        // Every file goes into one request as a part under the field name "file".
        List<MultipartBody.Part> parts = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(VisaListActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // The URL list and the id list are built from the same response loop, so
                        // their positions match.
                        ArrayList<String> images = new ArrayList<>();
                        List<UploadImage> imageList = new ArrayList<>();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                images.add(baseResponse.getResult().get(i).getAccessUrl());
                                imageList.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }
                        // New uploads come first, followed by the images already shown
                        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
                            images.addAll(bd.itemPhotos.getData());
                        }
                        // Previous entries are appended after the new ones, matching the URL order
                        // built above. With 2 existing photos and 3 new ones, the new photos take
                        // positions 0 to 2 and the old ones 3 to 4.
                        if (VisaListActivity.this.imageList.size() > 0) {
                            imageList.addAll(VisaListActivity.this.imageList);
                        }
                        // The field is refilled in place rather than reassigned, which keeps the
                        // grid callbacks working on the same list.
                        VisaListActivity.this.imageList.clear();
                        VisaListActivity.this.imageList.addAll(imageList);
                        bd.itemPhotos.setData(images);
                        // The full id list is saved after every upload, not just the new ids.
                        saveImg();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the grid's move: the item is removed at fromPosition and inserted at toPosition.
        // For example, [a,b,c] moved from 0 to 2 becomes [b,c,a].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // SelectPhotos does the permission check and picker launch, given the grid so it can work
        // with it.
        SelectPhotos.checkPermission(mActivity, sortableNinePhotoLayout);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing at the same position from imageList and from the grid keeps them aligned, and
        // saveImg then pushes the shortened id list.
        imageList.remove(position);
        sortableNinePhotoLayout.removeItem(position);
        saveImg();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    // Saves the current image file ids as a comma-separated list for the contract
    private void saveImg() {
        // Joins the ids with commas and no trailing comma, so ids 5, 8 and 13 become "5,8,13".
        JSONObject jsonObject = new JSONObject();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < imageList.size(); i++) {
            stringBuilder.append(imageList.get(i).getId());
            if (i < imageList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        try {
            jsonObject.put("contractId", id);
            jsonObject.put("fileId", stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Putting observeOn before subscribeOn still runs the request on io, because subscribeOn
        // applies to the source wherever it appears in the chain.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .saveVisaImg(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    // A successful save changes nothing on screen.
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {

                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // A failed save only hides the loading indicator and shows no message.
                        hideLoading();
                    }
                });
    }
}
