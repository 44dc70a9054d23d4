/*
 * Runs the first page of a form for adding or editing a sales client: text fields, a logo picture
 * and six single-choice fields (industry, follow-up progress, client source, credit grade, value
 * rating, client type). When created by getInstance with a ClientInfoBean, initData reads it back
 * from the arguments and setViewValue fills the text, titles and ids from it. Each choice row
 * loads its options from the server on first use and caches them in its own list. It then copies
 * them into the shared dataList and opens a bottom sheet that reuses one adapter, where confirming
 * stores the chosen id, index and title. A logo goes from the photo picker through Luban
 * compression to a multipart upload, and getInputValue gathers everything into an AddClientBean
 * for the caller.
 */
package com.lordetix.erpstaffapp.fragment.Sales.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddClientBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.BusinessBean;
import com.lordetix.erpstaffapp.bean.ClientInfoBean;
import com.lordetix.erpstaffapp.bean.ClientSourceBean;
import com.lordetix.erpstaffapp.bean.ClientTypeBean;
import com.lordetix.erpstaffapp.bean.ClientWorthBean;
import com.lordetix.erpstaffapp.bean.CreditLevelBean;
import com.lordetix.erpstaffapp.bean.ProgressBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.FragmentAddClientOneBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddClientOneFragment extends BaseFragment<FragmentAddClientOneBinding> {

    //选择对话框
    private CommonAdapter<BaseBean2> adapter;
    /**
     * Rows shown by whichever picker sheet is open; every getXxx method clears and refills it
     * before opening the sheet, so it only ever holds one category at a time.
     */
    private List<BaseBean2> dataList=new ArrayList<>();

    /**
     * Server id of the chosen industry, -1 while nothing is chosen; setViewValue may preset it and
     * getInputValue sends it as the industry type.
     */
    public int businessId = -1;
    /**
     * Index into businessList of the last confirmed choice; starting at 0, it makes the first row
     * pre-selected when the cached list is reopened even if nothing was confirmed yet.
     */
    private int businessPosition=0;
    /**
     * Options fetched once from the server; while it is non-empty getBusiness skips the network
     * call and rebuilds dataList from it.
     */
    private  List<BusinessBean> businessList = new ArrayList<>();

    /**
     * Same id / index / cache triple as the industry fields, here for the follow-up progress
     * picker (dialog code 1).
     */
    public int progressId = -1;
    private int progressPosition=0;
    private  List<ProgressBean> progressList = new ArrayList<>();

    /**
     * Same triple for the client source picker (dialog code 2).
     */
    public int clientSourceId = -1;
    private int clientSourcePosition=0;
    private  List<ClientSourceBean> clientSourceList = new ArrayList<>();

    /**
     * Same triple for the credit grade picker (dialog code 3).
     */
    public int creditLevelId = -1;
    private int creditLevelPosition=0;
    private  List<CreditLevelBean> creditLevelList = new ArrayList<>();

    /**
     * Same triple for the value rating picker (dialog code 4).
     */
    public int clientWorthId = -1;
    private int clientWorthPosition=0;
    private  List<ClientWorthBean> clientWorthList = new ArrayList<>();

    /**
     * Same triple for the client type picker (dialog code 5).
     */
    public int clientTypeId = -1;
    private int clientTypePosition=0;
    private  List<ClientTypeBean> clientTypeList = new ArrayList<>();

    /**
     * Access URL returned by the last successful upload, used only to show the picture in
     * ivTakePhotoShow.
     */
    private String imgPath;
    /**
     * File id of the logo, -1 when there is none; set by an upload or from the edited client's
     * logo id, and sent as the logo by getInputValue.
     */
    private int imgPathId = -1;

    /**
     * Created lazily and then reused, so each call to getInputValue overwrites and returns the
     * same object.
     */
    private AddClientBean addClientBean = null;

    /**
     * Kept as a field so onDestroyView can close it if it is still up.
     */
    private PermissionDialog permissionDialog;
    /**
     * Client being edited, or null when the form starts empty.
     */
    private ClientInfoBean bean;

    /**
     * Stores the client under the key "ClientInfoBean", the same key initData reads; passing null
     * gives an empty form because setViewValue skips a null bean.
     */
    public static AddClientOneFragment getInstance(ClientInfoBean clientInfoBean){
        AddClientOneFragment fragment=new AddClientOneFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("ClientInfoBean",clientInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wires the form once the binding bd exists: input limits on the name and price-strategy
     * fields, the shared picker adapter, prefill from the arguments, then click handling for the
     * photo views and the six choice rows.
     */
    @Override
    protected void initViews(View view) {
        //解决输入法遮挡问题
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // The name field gets the project's type-2 filter plus a hard cap of 30 characters.
        bd.etName.setFilters(new InputFilter[]{OftenUtils.getInputFilter(2),
                new InputFilter.LengthFilter(30)});
        initXiaoshu(bd.etOfferStrategy);
        initRecycler();
        initData();
        // These are exactly the views whose ids onClick switches on; a row left out here would not
        // react to taps.
        initClick(bd.llHangye,bd.llGenjinJindu,bd.ivTakePhoto,bd.ivTakePhotoShow,bd.llClientType,
                bd.llClientSource,bd.llCreditLevel,bd.llClientWorth);
    }

    /**
     * Prefill happens only when arguments were set, which is the case whenever the fragment comes
     * from getInstance.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle!=null){
           bean = (ClientInfoBean) bundle.getSerializable("ClientInfoBean");
           setViewValue();
        }
    }

    /**
     * Limits an EditText to a non-negative decimal with at most two places and a minimum of 0.01
     * when it is written as 0.xx. Each correction calls setText, which runs this watcher again on
     * the new text; the corrected text passes every check, so the re-entry stops there.
     */
    private void initXiaoshu(final EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field is allowed and needs no correction.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // A lone "." becomes "0." with the cursor after the dot, so typing can continue as
                // a fraction.
                if (s.length()==1&&(s.toString().startsWith("."))){
                    editText.setText("0.");
                    editText.setSelection(2);
                }else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // s is reassigned to the truncated text, so the leading-zero checks below look
                    // at what the field now shows.
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
                // A leading zero with more characters after it must be followed by a dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // For "05" the second character is not ".", so the text is reset to "0" and
                    // the rest of the input is dropped.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }else if (s.toString().length()==4){
                        // "0.00" parses to 0.0, which is below 0.01, so the field is forced to
                        // "0.01" with a toast; "0.05" passes unchanged.
                        if (Double.valueOf(s.toString())<0.01) {
                            showToast("最小为0.01");
                            editText.setText("0.01");
                            editText.setSelection(editText.getText().toString().trim().length());
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the single adapter that every picker sheet shares, bound to dataList, and makes its
     * rows act as a single choice.
     */
    private void  initRecycler() {
        (adapter = new CommonAdapter<BaseBean2>(getContext(),dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewLayout, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                // The holder carries the ItemCommon1Binding created in setComViewHolder, so the
                // cast matches what that method inflates.
                ItemCommon1Binding itemBinding = (ItemCommon1Binding) holder.getBinding();
                itemBinding.tvTitle.setText(item.getTitle());
                // The icon reflects the selected flag in BaseBean2, which the click listener below
                // and the getXxx methods set.
                if (item.isSelected()){
                    itemBinding.ivSelect.setImageResource(R.mipmap.selected2);
                }else {
                    itemBinding.ivSelect.setImageResource(R.mipmap.noselect2);
                }
            }
        }).setOnItemClickListener((i, view) -> {
            // Keeps at most one row selected: with row 2 selected, tapping row 0 clears row 2 and
            // then marks row 0. Tapping the row that is already selected returns early, so a
            // choice cannot be toggled off.
            for (int m = 0; m < dataList.size(); m++) {
                if (dataList.get(m).isSelected()){
                    if (i == m){
                        return;
                    }else {
                        dataList.get(m).setSelected(false);
                    }
                }
            }
            dataList.get(i).setSelected(true);
            // Redraws every row, because both the old and the new selection changed.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
       // Codes 100 and 101 both go to the photo picker; onActivityResult uses them to tell a first
       // pick from a replacement of the shown picture.
       switch (v.getId()){
           case R.id.iv_take_photo:
               applyPermission(100);
               break;
           case R.id.iv_take_photo_show:
               applyPermission(101);
               break;
           case R.id.ll_hangye:
               getBusiness();
               break;
           case R.id.ll_client_type:
               getClientType();
               break;
           case R.id.ll_client_worth:
               getClientWorth();
               break;
           case R.id.ll_client_source:
               getClientSource();
               break;
           case R.id.ll_credit_level:
               getCreditLevel();
               break;
           case R.id.ll_genjin_jindu:
               getProgress();
               break;
       }
    }

    /**
     * Asks for external storage write access and, when granted, opens the photo picker with the
     * request code passed in, so onActivityResult receives the same code.
     */
    private void applyPermission(final int requestCode){
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted;
                        // then the picker is not opened.
                        if (all) {
                            // Photos taken with the camera are saved under the app's external
                            // files directory in "ErpTakePhoto".
                            File takePhotoDir = new File(getActivity().getExternalFilesDir(null), "ErpTakePhoto");
                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getContext())
                                    .cameraFileDir(takePhotoDir) // 保存图片的目录
                                    .maxChooseCount(1) // 图片选择张数的最大值
                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                    .build();
                            startActivityForResult(photoPickerIntent, requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the explanation dialog, since the system
                        // will no longer ask; an ordinary denial does nothing and the user can tap
                        // again.
                        if (never) {
                           permissionDialog=new PermissionDialog(getActivity(),getString(R.string.per_tips,getString(R.string.storage)),permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        if (res == Activity.RESULT_OK && req == 100) {
            // maxChooseCount(1) means at most one path comes back; the first one is compressed and
            // uploaded.
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0 ) {
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                compressImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            }
        }else if (res == Activity.RESULT_OK && req == 101) {
            if (BGAPhotoPickerActivity.getSelectedPhotos(data).size() > 0 ) {
                // Code 101 came from tapping the shown picture, so the placeholder stays hidden
                // while the replacement uploads.
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                compressImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            }
        }
    }

    /**
     * Compresses the picked image with Luban and hands the result to uploadFile. The loading
     * indicator shown here stays up through the upload and is hidden in uploadFile's callbacks or
     * in onError below.
     */
    private void compressImage(final String path) {
        showLoading("上传中...");
        Luban.with(getContext())
                .load(path)
                .filter(s -> !TextUtils.isEmpty(s) &&
                        !s.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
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
                })
                .launch();
    }

    /**
     * Sends the compressed file as a multipart part named "file" to the upload endpoint, on the io
     * scheduler with callbacks on the main thread.
     */
    private void uploadFile(String fileUrl) {
        File file = new File(fileUrl);

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        // On success the upload result replaces the placeholder with the picture
                        // and records its URL and file id.
                        hideLoading();
                        bd.ivTakePhoto.setVisibility(View.GONE);
                        bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                        // Only the first element of the result list is used, which matches the
                        // single file sent.
                        imgPath = baseResponse.getResult().get(0).getAccessUrl();
                        // This id, not the URL, is what getInputValue sends as the logo.
                        imgPathId = baseResponse.getResult().get(0).getFileId();
                        GlideUtils.loadUrl(getContext(), bd.ivTakePhotoShow, null,
                                imgPath, null, null, true, false);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On a server error code the picture view is hidden and the placeholder
                        // comes back; imgPathId keeps its previous value.
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        hideLoading();
                        showToast("上传失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     *
     * @param title 对话框标题
     * @param position 0行业 1跟进进度 2客户来源 3信用等级 4价值评估 5客户类型
     */
    private void setCommonDialog(final String title, final int position){
        // Opens a bottom sheet at half the screen height that lists the shared adapter. dataList
        // must already hold the rows for the category named by position, because the confirm
        // button reads the selected row from it.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                        // The same adapter instance is reused by every sheet, so the rows shown
                        // are whatever dataList holds at this moment.
                        rvList.setAdapter(adapter);
                        TextView textView = holder.getView(R.id.tv_title);
                        textView.setText(title);
                        ImageView imageView = holder.getView(R.id.iv_close);
                        TextView textView2 = holder.getView(R.id.tv_left);
                        TextView textView3 = holder.getView(R.id.tv_right);
                        TextView textView4 = holder.getView(R.id.tv_sure);
                        // This sheet uses only the close icon and the confirm button; the left and
                        // right text buttons are hidden.
                        textView2.setVisibility(View.GONE);
                        textView3.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        textView4.setVisibility(View.VISIBLE);
                        // Refreshes the rows, since dataList was refilled after the adapter last
                        // drew.
                        if (adapter!=null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Closing with the icon keeps the earlier choice, because nothing is
                        // written back.
                        imageView.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                        textView4.setOnClickListener(v -> {
                            // With no row selected, which is the case right after a first network
                            // load, confirm does nothing and the sheet stays open.
                            int selectPosition = getDataListSelectPosition();
                            if (selectPosition==-1){
                                return;
                            }
                            // The row's id goes to the form, its index to the matching position
                            // field for pre-selection on reopen, and its title to the row's text.
                            BaseBean2 baseBean2 = dataList.get(selectPosition);
                            switch (position){
                                case 0:
                                    businessPosition=selectPosition;
                                    businessId=baseBean2.getId();
                                    bd.tvHangye.setText(baseBean2.getTitle());
                                    break;
                                case 1:
                                    progressPosition=selectPosition;
                                    progressId=baseBean2.getId();
                                    bd.tvGenjinJindu.setText(baseBean2.getTitle());
                                    break;
                                case 2://客户来源
                                    clientSourcePosition=selectPosition;
                                    clientSourceId=baseBean2.getId();
                                    bd.tvClientSource.setText(baseBean2.getTitle());
                                    break;
                                case 3://信用等级
                                    creditLevelPosition=selectPosition;
                                    creditLevelId=baseBean2.getId();
                                    bd.tvCreditLevel.setText(baseBean2.getTitle());
                                    break;
                                case 4://客户价值评估
                                    clientWorthPosition=selectPosition;
                                    clientWorthId=baseBean2.getId();
                                    bd.tvClientWorth.setText(baseBean2.getTitle());
                                    break;
                                case 5://客户类型
                                    clientTypePosition=selectPosition;
                                    clientTypeId=baseBean2.getId();
                                    bd.tvClientType.setText(baseBean2.getTitle());
                                    break;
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
     * Returns the index of the first selected row in dataList, or -1 if none is; the item click
     * listener keeps at most one selected.
     */
    private int  getDataListSelectPosition(){
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
               return i;
            }
        }
        return -1;
    }


    //获取行业
    private void getBusiness(){

        // With cached options, rebuilds dataList from the cache, marks the row at businessPosition
        // as selected and opens the sheet without a network call.
        if (businessList.size()>0){
            dataList.clear();
            for (int i = 0; i < businessList.size(); i++) {
                BusinessBean bean = businessList.get(i);
                if (businessPosition==i){
                    dataList.add(new BaseBean2(bean.getIndustryName(),bean.getId(),true));
                }else {
                    dataList.add(new BaseBean2(bean.getIndustryName(),bean.getId(),false));
                }
            }
           setCommonDialog("行业",0);
           return;
        }

        // First use: loads the options, caches them and opens the sheet with no row selected; the
        // other five getXxx methods follow the same two paths.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCustomerIndustryAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BusinessBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<BusinessBean>> baseResponse) {
                        hideLoading();
                        // A null result shows no sheet and caches nothing, so the next tap tries
                        // the network again.
                        if (baseResponse.getResult() != null){
                            // The cache is empty here, otherwise the early return above would have
                            // run, so addAll fills it without duplicates.
                            businessList.addAll(baseResponse.getResult());
                            dataList.clear();
                            for (int i = 0; i < businessList.size(); i++) {
                               BusinessBean bean = businessList.get(i);
                               dataList.add(new BaseBean2(bean.getIndustryName(),bean.getId(),false));
                            }
                           setCommonDialog("行业",0);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    //获取跟进进度
    private void getProgress(){

        // Cached path for the follow-up progress options, pre-selecting progressPosition.
        if (progressList.size()>0){
            dataList.clear();
            for (int i = 0; i < progressList.size(); i++) {
                ProgressBean bean = progressList.get(i);
                if (progressPosition==i){
                    dataList.add(new BaseBean2(bean.getName(),bean.getId(),true));
                }else {
                    dataList.add(new BaseBean2(bean.getName(),bean.getId(),false));
                }
            }
            setCommonDialog("跟进进度",1);
            return;
        }

        showLoading("加载中...");
        // The progress options come from a query for the "progress" type; rows show the bean's
        // name.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProgress("progress")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ProgressBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProgressBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null){
                            progressList.addAll(baseResponse.getResult());
                            dataList.clear();
                            for (int i = 0; i < progressList.size(); i++) {
                                ProgressBean bean = progressList.get(i);
                                dataList.add(new BaseBean2(bean.getName(),bean.getId(),false));
                            }
                            setCommonDialog("跟进进度",1);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    //获取客户来源
    private void getClientSource(){

        // Cached path for client sources, pre-selecting clientSourcePosition; rows show the source
        // name.
        if (clientSourceList.size()>0){
            dataList.clear();
            for (int i = 0; i < clientSourceList.size(); i++) {
                ClientSourceBean bean = clientSourceList.get(i);
                if (clientSourcePosition==i){
                    dataList.add(new BaseBean2(bean.getSourceName(),bean.getId(),true));
                }else {
                    dataList.add(new BaseBean2(bean.getSourceName(),bean.getId(),false));
                }
            }
            setCommonDialog("客户来源",2);
            return;
        }

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCustomerSourceAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ClientSourceBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ClientSourceBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null){
                            clientSourceList.addAll(baseResponse.getResult());
                            dataList.clear();
                            for (int i = 0; i < clientSourceList.size(); i++) {
                                ClientSourceBean bean = clientSourceList.get(i);
                                dataList.add(new BaseBean2(bean.getSourceName(),bean.getId(),false));
                            }
                            setCommonDialog("客户来源",2);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    //获取信用等级
    private void getCreditLevel(){

        // Cached path for credit grades, pre-selecting creditLevelPosition; rows show the grade
        // name.
        if (creditLevelList.size()>0){
            dataList.clear();
            for (int i = 0; i < creditLevelList.size(); i++) {
                CreditLevelBean bean = creditLevelList.get(i);
                if (creditLevelPosition==i){
                    dataList.add(new BaseBean2(bean.getGradeName(),bean.getId(),true));
                }else {
                    dataList.add(new BaseBean2(bean.getGradeName(),bean.getId(),false));
                }
            }
            setCommonDialog("信用等级",3);
            return;
        }

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCustomerCreditAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<CreditLevelBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<CreditLevelBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null){
                            creditLevelList.addAll(baseResponse.getResult());
                            dataList.clear();
                            for (int i = 0; i < creditLevelList.size(); i++) {
                                CreditLevelBean bean = creditLevelList.get(i);
                                dataList.add(new BaseBean2(bean.getGradeName(),bean.getId(),false));
                            }
                            setCommonDialog("信用等级",3);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    //获取客户价值评估
    private void getClientWorth(){

        // Cached path for value ratings, pre-selecting clientWorthPosition; rows show the
        // valuation name.
        if (clientWorthList.size()>0){
            dataList.clear();
            for (int i = 0; i < clientWorthList.size(); i++) {
                ClientWorthBean bean = clientWorthList.get(i);
                if (clientWorthPosition==i){
                    dataList.add(new BaseBean2(bean.getValuationName(),bean.getId(),true));
                }else {
                    dataList.add(new BaseBean2(bean.getValuationName(),bean.getId(),false));
                }
            }
            setCommonDialog("价值评估",4);
            return;
        }

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCustomerValuationAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ClientWorthBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ClientWorthBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null){
                            clientWorthList.addAll(baseResponse.getResult());
                            dataList.clear();
                            for (int i = 0; i < clientWorthList.size(); i++) {
                                ClientWorthBean bean = clientWorthList.get(i);
                                dataList.add(new BaseBean2(bean.getValuationName(),bean.getId(),false));
                            }
                            setCommonDialog("价值评估",4);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });

    }

    //获取客户类型
    private void getClientType(){

        // Cached path for client types, pre-selecting clientTypePosition; rows show the type name.
        if (clientTypeList.size()>0){
            dataList.clear();
            for (int i = 0; i < clientTypeList.size(); i++) {
                ClientTypeBean bean = clientTypeList.get(i);
                if (clientTypePosition==i){
                    dataList.add(new BaseBean2(bean.getTypeName(),bean.getId(),true));
                }else {
                    dataList.add(new BaseBean2(bean.getTypeName(),bean.getId(),false));
                }
            }
            setCommonDialog("客户分类",5);
            return;
        }

        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getCustomerTypeAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ClientTypeBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ClientTypeBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null){
                            clientTypeList.addAll(baseResponse.getResult());
                            dataList.clear();
                            for (int i = 0; i < clientTypeList.size(); i++) {
                                ClientTypeBean bean = clientTypeList.get(i);
                                dataList.add(new BaseBean2(bean.getTypeName(),bean.getId(),false));
                            }
                            setCommonDialog("客户分类",5);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Reads the current form into an AddClientBean for the caller. It returns null when the
     * fragment is not attached, since the views cannot be read then, and returns the same reused
     * object on every call.
     */
    public AddClientBean getInputValue(){
        if (getContext() == null) return null;

        if (addClientBean == null)
            addClientBean = new AddClientBean();

      // -1 here and in the six ids below means that no picture or option was chosen.
      addClientBean.setLogo(imgPathId);
      addClientBean.setCustomerName(bd.etName.getText().toString().trim());
      addClientBean.setConnectPhone(bd.etMobile.getText().toString().trim());
      addClientBean.setOfferTactics(bd.etOfferStrategy.getText().toString().trim());
      // The pinyin code is derived from the trimmed name at the moment of the call, so it always
      // matches the name that is sent.
      addClientBean.setPinyinCode(OftenUtils.getPinYinHead(bd.etName.getText().toString().trim()));
      addClientBean.setDetailedAddr(bd.etClientAddress.getText().toString().trim());
      addClientBean.setIndustryType(businessId);
      addClientBean.setProcess(progressId);
      addClientBean.setCustomerSource(clientSourceId);
      addClientBean.setCreditGrade(creditLevelId);
      addClientBean.setValuationType(clientWorthId);
      addClientBean.setCustomerType(clientTypeId);
      addClientBean.setCode(bd.etCode.getText().toString().trim());
      addClientBean.setCompanyName(bd.etCompanyName.getText().toString().trim());

     return addClientBean;
    }

    /**
     * Fills the form from the client being edited. The id strings must be numeric when present,
     * since Integer.parseInt throws otherwise, and empty ones become -1.
     */
    private void setViewValue(){
        if (bean!=null){
            // Shows the existing logo straight from its URL; if loading fails, the placeholder is
            // shown again.
            if (!TextUtils.isEmpty(bean.getLogo())){
                bd.ivTakePhoto.setVisibility(View.GONE);
                bd.ivTakePhotoShow.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(bean.getLogo()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        bd.ivTakePhoto.setVisibility(View.VISIBLE);
                        bd.ivTakePhotoShow.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide carry on with its normal
                        // handling of the result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(bd.ivTakePhotoShow);
            }
            imgPathId = TextUtils.isEmpty(bean.getLogoId())?-1:Integer.parseInt(bean.getLogoId());
            bd.etName.setText(TextUtils.isEmpty(bean.getCustomerName())?"":bean.getCustomerName());
            bd.etMobile.setText(TextUtils.isEmpty(bean.getConnectPhone())?"":bean.getConnectPhone());
            bd.etClientAddress.setText(TextUtils.isEmpty(bean.getDetailedAddr())?"":bean.getDetailedAddr());
            bd.tvHangye.setText(TextUtils.isEmpty(bean.getIndustryType())?"":bean.getIndustryType());
            // Only the ids are restored, not the position fields, so reopening a picker
            // pre-selects its first row rather than the stored option.
            businessId = TextUtils.isEmpty(bean.getIndustryTypeId())?-1:Integer.parseInt(bean.getIndustryTypeId());
            bd.tvGenjinJindu.setText(TextUtils.isEmpty(bean.getProcess())?"":bean.getProcess());
            progressId = TextUtils.isEmpty(bean.getProcessId())?-1:Integer.parseInt(bean.getProcessId());
            bd.tvClientSource.setText(TextUtils.isEmpty(bean.getCustomerSource())?"":bean.getCustomerSource());
            clientSourceId = TextUtils.isEmpty(bean.getCustomerSourceId())?-1:Integer.parseInt(bean.getCustomerSourceId());
            bd.tvCreditLevel.setText(TextUtils.isEmpty(bean.getCreditGrade())?"":bean.getCreditGrade());
            creditLevelId = TextUtils.isEmpty(bean.getCreditGradeId())?-1:Integer.parseInt(bean.getCreditGradeId());
            bd.tvClientWorth.setText(TextUtils.isEmpty(bean.getValuationType())?"":bean.getValuationType());
            clientWorthId = TextUtils.isEmpty(bean.getValuationTypeId())?-1:Integer.parseInt(bean.getValuationTypeId());
            bd.tvClientType.setText(TextUtils.isEmpty(bean.getCustomerType())?"":bean.getCustomerType());
            clientTypeId = TextUtils.isEmpty(bean.getCustomerTypeId())?-1:Integer.parseInt(bean.getCustomerTypeId());
            bd.etOfferStrategy.setText(!TextUtils.isEmpty(bean.getOfferTactics())?bean.getOfferTactics():"");
            bd.etCompanyName.setText(OftenUtils.getValue(bean.getCompanyName()));
            bd.etCode.setText(OftenUtils.getValue(bean.getCode()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (permissionDialog!=null){
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog=null;
        }
    }
}
