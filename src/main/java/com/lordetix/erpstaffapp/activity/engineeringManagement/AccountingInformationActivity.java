/*
 * Collects and submits an accounting-entry application for one project node. The node list and
 * project id arrive as intent extras. The node is picked from a bottom-sheet list, and that choice
 * also fills the three amount summaries. Receiving accounts and pay types are fetched on first
 * use, cached, and picked in a radio dialog. Two date pickers set the entry and application dates.
 * Photos go through a permission check, the picker, Luban compression and a multipart upload; the
 * server ids are kept in imageList, matched to the URLs in the photo grid. applyBook checks every
 * field, posts JSON, broadcasts a ChangeFresh event and closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.SelectUnitListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyBooking2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请入账
 */

public class AccountingInformationActivity extends BaseActivity<ActivityApplyBooking2Binding> implements BGASortableNinePhotoLayout.Delegate {//设置监听，需要继承接口

    /**
     * Rebuilt on every setDialog call, so it always refers to the radio dialog shown most
     * recently.
     */
    private SelectProjectRadioDialog selectProjectRadioDialog;

    private SelectDateUtils selectDateUtils;

    /**
     * Caches filled by the first successful request, so later taps open the dialog without another
     * network call.
     */
    private List<ProjectRadio> listPayType = new ArrayList<>();
    private List<ProjectRadio> listProceedsAccount = new ArrayList<>();

    /**
     * Zero means nothing chosen yet; applyBook rejects the form while either id is zero.
     */
    private int payId, accountId;

    /**
     * The two dates are filled only by the picker callbacks; amount and note are read from the
     * inputs at submit time.
     */
    private String enterDate, applyDate, amount, note;

    /**
     * Server file ids paired with access URLs, one per photo shown in the grid; deletion matches
     * entries by URL, and applyBook sends only the ids.
     */
    private List<UploadImage> imageList = new ArrayList<>();

    private PermissionDialog permissionDialog;//权限弹框

    private List<BaseBean2> nodeList = new ArrayList<>();//节点列表

    /**
     * nodeId starts empty, which is what applyBook checks to detect that no node was selected.
     */
    private String nodeId = "", contractPayId;

    private CommonAdapter<BaseBean2> selectAdapter;//节点选择列表适配器

    private BaseDialogFragment mDialogFragment;//节点选择弹框

    /**
     * The adapter's backing list; it is filled from nodeList on the first node-dialog open and
     * reused afterwards.
     */
    private List<BaseBean2> selectList = new ArrayList<>();//选择列表

    /**
     * Defaults to 0, so the first row is drawn highlighted before any node is picked.
     */
    private int nodePosition;//上一个选中位置

    /**
     * fileId is built from imageList at submit; projectId stays empty when the intent carries
     * none.
     */
    private String fileId, projectId = "";//文件id

    @Override
    protected void initViews() {
        // Applies full-screen mode and a resize helper so the soft keyboard does not cover the
        // input fields.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);//输入框被遮挡问题

        bd.header.headTitle.setText("申请入账");

        // Caps the photo grid at 12; openAlbum derives the picker's limit from this cap.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);

        selectDateUtils = SelectDateUtils.getInstance();
        // Routes clicks on these views to onClick below.
        initClick(bd.header.headBack, bd.edPaymentAccount, bd.edPayType, bd.edBookedTime, bd.edApplyTime, bd.upload, bd.close, bd.apply, bd.llSelectNode);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The node list is passed as a Serializable extra under the key "BaseBean2".
            nodeList = (List<BaseBean2>) bundle.getSerializable("BaseBean2");//数据
            projectId = bundle.getString("projectId", "");
        }

        // Name and position come from values stored in shared preferences.
        bd.applyPerson.setText("申请人：" + SpUtils.getValue("userNameErp", ""));
        bd.department.setText(SpUtils.getValue("userPositionErp", ""));

        // The adapter must exist before the node dialog can be opened, since selectDialog attaches
        // this adapter.
        initRecycler();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on view id; back and close both end the screen without saving.
        switch (v.getId()) {
            case R.id.head_back:
            case R.id.close:
                finishThis();
                break;
            case R.id.ed_payment_account://收款账户
                getPayAccount();
                break;
            case R.id.ed_pay_type://支付方式
                getPay();
                break;
            case R.id.ed_booked_time://入账日期
                // Mode 3 returns date plus hour and minute, stored as "year-month-day
                // hour:minute", the format sent as enterDate.
                selectDateUtils.selectDate(3, this, new SelectDateUtils.GetDateStringListener() {
                    @Override
                    public void getDate(String year, String month, String day, String hour, String minute) {
                        enterDate = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        bd.edBookedTime.setText(enterDate);

                    }
                });
                break;
            case R.id.ed_apply_time://申请日期
                // Mode 1 is used for the application date, and only year, month and day are kept.
                selectDateUtils.selectDate(1, this, new SelectDateUtils.GetDateStringListener() {
                    @Override
                    public void getDate(String year, String month, String day, String hour, String minute) {
                        applyDate = year + "-" + month + "-" + day;
                        bd.edApplyTime.setText(applyDate);

                    }
                });
                break;
            case R.id.upload://上传图片
                // Photo upload always starts with the storage permission check.
                CheckPermission();
                break;
            case R.id.apply:
                applyBook();
                break;
            case R.id.ll_select_node:

                // Copies the intent's node list into the adapter's list only once, so later opens
                // reuse the same rows.
                if (selectList.size() <= 0) {
                    selectList.addAll(nodeList);
                }
                selectDialog("节点选择");
                break;
            default:
                break;
        }
    }

    private void initRecycler() {
        // Rows show the node title; the row at nodePosition gets the highlight text and background
        // colours.
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);
                if (nodePosition == i) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(AccountingInformationActivity.this.mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(AccountingInformationActivity.this.mContext,R.color._f8f9ff));
                }
            }
        };

        // Acts only while the dialog is resumed, so taps arriving after dismissal are ignored. The
        // tapped bean supplies contractPayId (its id) and nodeId (its position field), and its
        // OneBean fills the should-book, already-booked and not-booked labels in that order.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 bean = this.selectList.get(position);
                String id = String.valueOf(bean.getId());//付款申请id
                nodePosition = position;
                contractPayId = id;
                nodeId = String.valueOf(bean.getPosition());
                bd.tvSelectNode.setText(bean.getTitle());
                BaseBean2.OneBean oneBean = bean.getOneBean();
                bd.shouldBooked.setText(oneBean.getOne());
                bd.alreadyBooked.setText(oneBean.getTwo());
                bd.notBooked.setText(oneBean.getThree());
            }
        });
    }

    /**
     * 申请入账
     */
    private void applyBook() {

        // Checks run in a fixed order and stop at the first failure with a toast: amount, node,
        // account, pay type, entry date, application date, then at least one uploaded image.
        amount = bd.edBooked.getText().toString().trim();//收款金额

        note = bd.edNote.getText().toString().trim();

        if (TextUtils.isEmpty(amount)) {
            showToast("请输入本次入账金额");
            return;
        }
        if (TextUtils.isEmpty(nodeId)) {
            showToast("请选择节点");
            return;
        }

        if (accountId == 0) {
            showToast("请选择收款账户");
            return;
        }
        if (payId == 0) {
            showToast("请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(enterDate)) {
            showToast("请选择入账日期");
            return;
        }
        if (TextUtils.isEmpty(applyDate)) {
            showToast("请选择申请日期");
            return;
        }

        if (imageList.size() == 0) {
            showToast("请上传至少一张图片");
            return;
        }

        //文件处理
        List<Integer> ids = new ArrayList<>();
        // Only server ids are collected; local paths are never sent.
        for (int i = 0; i < imageList.size(); i++) {
            ids.add(imageList.get(i).getId());
        }
        //拼接图片id
        fileId = OftenUtils.listToString(ids);

        //将请求参数放入JSONObject 对象中
        JSONObject jsonObject = new JSONObject();
        // put only throws here for non-finite numbers, so in practice every field is written;
        // payId and accountId go out as numbers, the rest as strings.
        try {
            jsonObject.put("contractPayId", contractPayId);
            jsonObject.put("projectNodeId", nodeId);
            jsonObject.put("projectId", projectId);
            jsonObject.put("amount", amount);
            jsonObject.put("payId", payId);
            jsonObject.put("accountId", accountId);
            jsonObject.put("enterDate", enterDate);
            jsonObject.put("applyDate", applyDate);
            jsonObject.put("note", note);
            jsonObject.put("fileId", fileId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonStr = jsonObject.toString();

        showLoading(R.string.show_loading);
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .savePayment(BaseRequest.toJson(jsonStr))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("申请成功");
                        // Posts ChangeFresh(true) so screens subscribed to it can reload before
                        // this one closes.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);

                    }
                });
    }

    private void getPay() {
        // Uses the cached list when it is non-empty; otherwise it fetches once and opens the
        // dialog from the response.
        if (listPayType.size() > 0) {
            setDialog(listPayType, "支付方式选择");
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .queryPayList("2")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<SelectUnitListBean>>(mContext) {

                        @Override
                        public void onSuccess(BaseResponse<List<SelectUnitListBean>> baseResponse) {
                            hideLoading();
                            // A null result hides the loader and opens no dialog; an empty result
                            // opens an empty dialog.
                            if (baseResponse.getResult() != null) {
                                // Clearing first keeps a repeated fetch from duplicating entries.
                                listPayType.clear();
                                List<SelectUnitListBean> list = baseResponse.getResult();
                                for (int i = 0; i < list.size(); i++) {
                                    // Each server item becomes a radio entry carrying its id and
                                    // name, with an empty key.
                                    listPayType.add(new ProjectRadio(list.get(i).getId(), list.get(i).getName(), ""));
                                }
                                setDialog(listPayType, "支付方式选择");

                            }
                        }

                        @Override
                        public void onCodeError(int errCode, String errMsg) {
                            hideLoading();
                            showToast(errMsg);

                        }
                    });
        }

    }

    /**
     * 查询银行列表
     */
    private void getPayAccount() {
        // Same cache-or-fetch pattern as getPay, using the bank list as receiving accounts.
        if (listProceedsAccount.size() > 0) {
            setDialog(listProceedsAccount, "收款账户选择");
        } else {
            showLoading(R.string.show_loading);
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getBankList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BankBean>>(mContext) {

                        @Override
                        public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                listProceedsAccount.clear();
                                List<BankBean> list = baseResponse.getResult();
                                for (int i = 0; i < list.size(); i++) {
                                    listProceedsAccount.add(new ProjectRadio(list.get(i).getId(), list.get(i).getName(), ""));
                                }
                                setDialog(listProceedsAccount, "收款账户选择");

                            }
                            // The loader is hidden after the dialog is built, whether or not the
                            // result was null.
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int errCode, String errMsg) {
                            hideLoading();
                            showToast(errMsg);

                        }
                    });
        }

    }

    /**
     * One dialog serves both pickers; the title passed in decides which field is set.
     */
    private void setDialog(List<ProjectRadio> list, String title) {
        selectProjectRadioDialog = new SelectProjectRadioDialog(this, list, title);
        selectProjectRadioDialog.setOnPublicClickListener((id, name, key) -> {
            // The titles compared here must match exactly the strings passed by getPay and
            // getPayAccount, or a selection would update nothing.
            if (title.equals("支付方式选择")) {
                payId = id;
                bd.edPayType.setText(name);
            } else if (title.equals("收款账户选择")) {
                accountId = id;
                bd.edPaymentAccount.setText(name);
            }
            // Dismisses after the chosen id and name are stored, so one tap both picks and closes.
            selectProjectRadioDialog.dismiss();

        });
        selectProjectRadioDialog.show();

    }

    /**
     * 选择弹框
     *
     * @param title 标题
     */
    private void selectDialog(String title) {
        // Builds a bottom sheet at half the screen height that shows the shared node adapter.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        DialogSelectSingleCommonBinding bindSelect = (DialogSelectSingleCommonBinding) binding;
                        // Kept so the item-click listener can check isResumed and dismiss this
                        // sheet.
                        mDialogFragment = dialogFragment;

                        bindSelect.rvList.setLayoutManager(new LinearLayoutManager(AccountingInformationActivity.this.mContext));
                        bindSelect.rvList.setAdapter(selectAdapter);
                        holder.setText(R.id.tv_title, title);

                        // Only the title, close icon and list are shown; there is no confirm
                        // button, so tapping a row commits the choice.
                        bindSelect.tvLeft.setVisibility(View.GONE);
                        bindSelect.tvRight.setVisibility(View.GONE);
                        bindSelect.ivClose.setVisibility(View.VISIBLE);
                        bindSelect.tvSure.setVisibility(View.GONE);
                        bindSelect.viewContent.setVisibility(View.VISIBLE);

                        if (selectAdapter != null) {
                            // Refreshes the rows so the highlight matches the current
                            // nodePosition.
                            selectAdapter.notifyDataSetChanged();
                        }
                        bindSelect.ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }


                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getSupportFragmentManager());
    }

    /**
     * 检查权限
     */
    private void CheckPermission() {
        // The album opens only when every requested permission is granted.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A plain denial does nothing; only a permanent denial shows the dialog
                        // explaining the storage permission.
                        if (never) {
                            permissionDialog = new PermissionDialog(mActivity, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 选择图片
     */
    private void openAlbum() {
        // 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");

        // The limit is the remaining capacity: with 5 photos already in a grid of 12, the picker
        // allows 7 more.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();

        // Request code 1 is what onActivityResult checks.
        startActivityForResult(photoPickerIntent, 1);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful return for request code 1; other results are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 在相册里面选择好相片后返回
        if (resultCode == RESULT_OK && requestCode == 1) {
            //选择完成
            showLoading("上传中...");
            ArrayList<String> photoList = new ArrayList<>();
            photoList.clear();
            photoList.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The loader shown above stays until the upload callback or a compression error hides
            // it.
            compressImage(photoList, list -> uploadFile(list));
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(List<String> list, final OnLubanFinishListener listener) {
        // Shared by all compression callbacks; it grows as each file finishes.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        // Starts one Luban job per path; jobs finish independently, so completion is detected by
        // count, not by loop order.
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this)
                    .load(list.get(i))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs fail the filter, so they are not compressed.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));

                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    listFile.add(file);
                    // The listener fires once, when the number of finished files equals the number
                    // of inputs; with 3 inputs it fires on the third success.
                    if (list.size() == listFile.size()) {
                        listener.finish(listFile);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On an error the loader is hidden, and the upload does not run unless every
                    // file later succeeds.
                    hideLoading();
                }
            }).launch();
        }

    }

    /**
     * 上传文件
     *
     * @param list 压缩后图片
     */
    private void uploadFile(List<File> list) {
        // Every compressed file is packed as a multipart part named "file" and sent in one
        // request.
        List<MultipartBody.Part> partList = FileUtils.imagesToMultipartBodyParts("file", list);
        BaseRequest.getInstance().getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<UploadFile>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                hideLoading();
                // New uploads go first and existing entries after, in both the URL list and
                // imageList, so both keep the same order.
                ArrayList<String> listImage = new ArrayList<>();
                List<UploadImage> listUpload = new ArrayList<>();
                listImage.clear();
                listUpload.clear();
                if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {

                    for (int i = 0; i < baseResponse.getResult().size(); i++) {
                        listImage.add(baseResponse.getResult().get(i).getAccessUrl());
                        listUpload.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                    }
                }
                // Existing grid URLs are appended after the new ones before the grid is reset.
                if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                    listImage.addAll(bd.addPhotos.getData());
                }
                if (imageList.size() > 0) {
                    // Previously uploaded entries are kept, so repeated uploads add up instead of
                    // replacing.
                    listUpload.addAll(imageList);//原来图片
                }
                imageList.clear();
                imageList.addAll(listUpload);
                // Replaces the grid contents with the merged list, new photos first.
                bd.addPhotos.setData(listImage);

            }

            @Override
            public void onCodeError(int errCode, String errMsg) {
                hideLoading();
                showToast(errMsg);

            }
        });
    }

    //BGASortableNinePhotoLayout代理方法

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add tile follows the same permission-then-picker path as the upload button.
        CheckPermission();//上传文件
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        //图片删除 列表中显示去掉
        bd.addPhotos.removeItem(position);

        //删除url
        for (int i = 0; i < imageList.size(); i++) {
            // Only the first entry with that URL is removed; the loop stops there.
            if (model.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }

        }
    }

    /**
     * 点击可选堆其中一个Item的事件
     *
     * @param sortableNinePhotoLayout 当前九宫格控件
     * @param view                    当前点击的 item 视图
     * @param position                item 的索引
     * @param model                   item 对应的 model
     * @param models                  当前 BGANinePhotoLayout 中已添加的图片的路径集合
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        //图片点击预览
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.addPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the permission dialog so its window does not outlive the activity.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }


}
