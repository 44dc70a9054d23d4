/*
 * Lets a user fill in the outgoing-payment details for the record whose id arrives in the
 * launching intent: paying account, date, category and at least one check image, then submits
 * them. The account and category pickers share one adapter, one backing list and one bottom
 * dialog, and the `flag` field tells them which field is being chosen. Each list is fetched from
 * the server on first use and reused after that. Picked photos are compressed and uploaded, and
 * their ids are kept in `imageList`, in the same order as the photo grid. Saving asks for
 * confirmation, checks each field, posts the JSON, then broadcasts a refresh event and closes.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.OutAccountTypeBean;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPerfectInfo3Binding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SelectPhotos;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description 完善信息
 */
public class PerfectInfo3Activity extends BaseActivity<ActivityPerfectInfo3Binding> implements BGASortableNinePhotoLayout.Delegate{

    /**
     * Shared date-picker helper from `getInstance`, used by the date row and cleared in
     * `onDestroy`.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Uploaded images in the same order as the photo grid's entries, so a grid position indexes
     * the matching id. Their ids are joined with commas when saving.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();

    /**
     * Id of the record being completed, sent as "id" on save. It stays empty if the intent carries
     * no extras.
     */
    private String id = "";

    /*************common**********/
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Backing list of the single shared selection adapter. The account and category loaders clear
     * and refill it before each dialog is shown.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    /**
     * Selection dialog captured in `setCommonDialog`. The item click handler only acts while it is
     * resumed, and dismisses it.
     */
    private BaseDialogFragment mDialogFragment;
    /************bank************/
    private List<BankBean> bankList = new ArrayList<>();
    /**
     * Id of the chosen paying account. -1 means nothing is chosen yet, and `save` rejects that.
     */
    private int bankId = -1;
    /**
     * Row index of the chosen account in the picker. It stays valid because the cached `bankList`
     * rebuilds `selectList` in the same order every time.
     */
    private int bankPosition = -1;
    /************出账分类************/
    private List<OutAccountTypeBean> czTypeList = new ArrayList<>();
    /**
     * Id of the chosen category, sent as "classifyId". It stays -1 until a row is clicked.
     */
    private int czTypeId = -1;
    /**
     * Row index of the chosen category, used only to highlight it when the category picker opens
     * again.
     */
    private int czTypePosition = -1;


    /**
     * Which picker is open: 1 for account, 2 for category, 0 before either. It decides both the
     * highlighted row and which field a row click fills.
     */
    private int flag = 0;


    @Override
    protected void initViews() {
        // Makes the screen full-screen and adjusts the layout so the soft keyboard does not cover
        // input fields.
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd. header.headTitle.setText("完善信息");
        selectDateUtils = SelectDateUtils.getInstance();

        //set photos
        bd.itemPhotos.setMaxItemCount(12);
        // Routes add, delete and reorder events from the photo grid to this activity, which keeps
        // `imageList` in step with the grid.
        bd.itemPhotos.setDelegate(this);
        //init recycler
        initRecycler();

        //take the id from the intent
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, `id` keeps its empty default.
        if(bundle != null){
            id = bundle.getString("id","");
        }

        // Handler name and department come from stored preferences, default to empty, and are sent
        // as "handler" and "handlerOrg" on save.
        bd.tvName.setText(SpUtils.getValue("userNameErp",""));
        bd.tvDepartment.setText(SpUtils.getValue("userPositionErp",""));

        //add click listener
        initClick(bd.header.headBack,bd.llCzDate,bd.tvSave,bd.llAccount,bd.llCzType);

    }

    /**
     * Routes the clicks registered in `initViews`: back, date row, save, account row and category
     * row.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_cz_date:
                // Joins the picked values with dashes and no zero padding, so a single-digit month
                // or day stays one digit.
                selectDateUtils.selectDate(PerfectInfo3Activity.this, (year, month, day, hour, minute) -> bd.tvCzDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.tv_save:
                // Saving waits for confirmation in the dialog, which then calls `save`.
                comDialog("确定保存吗?");
                break;
            case R.id.ll_account:
                // `flag` is set before loading so that highlighting and the item click handler
                // apply to the account field.
                flag = 1;
                getPayAccount();
                break;
            case R.id.ll_cz_type:
                // Same as above, but 2 routes the picker to the category field.
                flag = 2;
                getAccountType();
                break;
            default:
                break;
        }
    }


    /**********************************************下拉选择common***********************************************/
    /**
     * 初始化 common adapter
     */
    private void initRecycler() {
        // One adapter serves both pickers. Only `flag` and the stored positions tell it which
        // selection to highlight.
        selectAdapter = new CommonAdapter<BaseBean2>(PerfectInfo3Activity.this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                // The item view is hidden for every row, so only text colour and background mark
                // the current choice.
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());
                binding.ivSelect.setVisibility(View.GONE);
                // `&&` binds tighter than `||`: a row is highlighted when the account picker is
                // open and it is the chosen account, or the category picker is open and it is the
                // chosen category.
                if(flag == 1 && bankPosition == position || flag == 2 && czTypePosition == position){
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color._f8f9ff));
                }
            }
        };
        selectAdapter.setOnItemClickListener((position, view) -> {
            // A click counts only while the dialog is resumed. The dialog is dismissed, then the
            // row's id, position and title are stored for the field that `flag` names.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                BaseBean2 model = selectList.get(position);
                switch (flag){
                    case 1:
                        //出账账户
                        bankId = model.getId();
                        bankPosition = position;
                        bd.tvAccount.setText(model.getTitle());
                        break;
                    case 2:
                        czTypeId = model.getId();
                        czTypePosition = position;
                        bd.tvCzType.setText(model.getTitle());
                        break;
                }
            }
        });

    }

    /**
     * load the bank accounts and show them for selection
     */
    private void getPayAccount() {
        // After the first successful load, the cached `bankList` is reused and only mapped into
        // `selectList` as title/id pairs. No request is made.
        if(bankList != null && bankList.size() > 0){
            selectList.clear();
            for (int i = 0;i < bankList.size();i++){
                selectList.add(new BaseBean2(bankList.get(i).getName(),bankList.get(i).getId()));
            }
            setCommonDialog("出账账户");
        }else {
            // A loading indicator covers the request. Both callbacks below hide it.
            showLoading(R.string.show_loading);
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getBankList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                            // A null or empty result shows no dialog and caches nothing, so the
                            // next tap requests again.
                            if(baseResponse.getResult() != null && baseResponse.getResult().size() > 0){
                                // `addAll` appends, and this branch only runs while `bankList` is
                                // empty, so the cache holds exactly one copy of the result.
                                bankList.addAll(baseResponse.getResult());
                                selectList.clear();
                                for (int i = 0;i < bankList.size();i++){
                                    selectList.add(new BaseBean2(bankList.get(i).getName(),bankList.get(i).getId()));
                                }

                                setCommonDialog("出账账户");
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            // On a server error code the message is shown and no dialog opens.
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }


    /**
     * load the out account types and show them for selection
     */
    private void getAccountType() {
        // Same caching scheme as the account picker, with categories mapped by classify name and
        // id.
        if(czTypeList != null && czTypeList.size() > 0){
            selectList.clear();
            for (int i = 0;i < czTypeList.size();i++){
                selectList.add(new BaseBean2(czTypeList.get(i).getClassifyName(),czTypeList.get(i).getId()));
            }
            setCommonDialog("出账分类");
        }else {
            showLoading(R.string.show_loading);
            // Categories are requested with the fixed argument "0".
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getOutAccountTypeList("0")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<OutAccountTypeBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<OutAccountTypeBean>> baseResponse) {
                            // A null or empty result shows no dialog and leaves the cache empty
                            // for a retry.
                            if(baseResponse.getResult() != null && baseResponse.getResult().size() > 0){
                                czTypeList.addAll(baseResponse.getResult());
                                selectList.clear();
                                for (int i = 0;i < czTypeList.size();i++){
                                    selectList.add(new BaseBean2(czTypeList.get(i).getClassifyName(),czTypeList.get(i).getId()));
                                }
                                setCommonDialog("出账分类");
                            }
                            hideLoading();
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
     * 完善信息3
     */
    private void save(){
        // Builds the request body while checking fields in order: account, date, category, images.
        // The first missing one shows a toast and returns before any request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            // Needs both the displayed account text and a stored id, so text alone without a
            // picked row is rejected.
            if(TextUtils.isEmpty(bd.tvAccount.getText()) || bankId == -1){
                showToast("还没有选择出账账户");
                return;
            }
            jsonObject.put("outAccount",bd.tvAccount.getText().toString());
            jsonObject.put("accountId",bankId);

            if(TextUtils.isEmpty(bd.tvCzDate.getText())){
                showToast("还没有选择出账日期");
                return;
            }
            jsonObject.put("outDate",bd.tvCzDate.getText().toString());

            // Only the category text is checked. `czTypeId` is sent as it stands.
            if(TextUtils.isEmpty(bd.tvCzType.getText())){
                showToast("还没有选择出账分类");
                return;
            }
            jsonObject.put("classifyId",czTypeId);
            jsonObject.put("classifyName",bd.tvCzType.getText().toString());

            // At least one uploaded image is required.
            if(imageList.size() <= 0){
                showToast("还没有选择图片");
                return;
            }
            // Joins image ids with commas and no trailing separator. For example, ids 11, 12 and
            // 13 give "11,12,13".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0;i < imageList.size();i++){
                stringBuffer.append(imageList.get(i).getId());
                if(i < imageList.size() - 1){
                    stringBuffer.append(",");
                }
            }
            jsonObject.put("checkImages",stringBuffer.toString());

            jsonObject.put("handler",bd.tvName.getText().toString());
            jsonObject.put("handlerOrg",bd.tvDepartment.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is sent only after every check has passed.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .savePerfectInfo3(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Posts `ChangeFresh(true)` so subscribers can refresh, then closes this
                        // screen.
                        EventBus.getDefault().post(new ChangeFresh(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled. Cancelled picks change nothing.
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            ArrayList<String> photos = new ArrayList<>();
            photos.clear();
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));

            // Compresses the picked photos, uploads them, and passes the uploaded files plus the
            // request code to `showPhoto`.
            SelectPhotos.compressImage(this, photos, mList -> SelectPhotos.uploadFile(PerfectInfo3Activity.this, mList, requestCode, new SelectPhotos.AA() {
                @Override
                public void getValue(List<UploadFile> baseResponse, int requestCode) {
                    showPhoto(baseResponse,requestCode);
                }
            }));
        }
    }


    /**
     *set photos to the sort picture
     * @param baseResponse
     */
    public void showPhoto(List<UploadFile> baseResponse,int requestCode){
        // New uploads go ahead of existing entries in both the URL list and the image list, so the
        // two stay aligned. For example, existing A,B plus new C gives C,A,B in both.
        ArrayList<String> photo = new ArrayList<>();
        List<UploadImage> imageList1 = new ArrayList<>();
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                photo.add(baseResponse.get(i).getAccessUrl());
                imageList1.add(new UploadImage(baseResponse.get(i).getFileId(), baseResponse.get(i).getAccessUrl()));
            }
        }
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            photo.addAll(bd.itemPhotos.getData());
        }

        if(imageList.size() > 0){
            imageList1.addAll(imageList);
        }
        // `imageList` is replaced with the merged list, new images first.
        imageList.clear();
        imageList.addAll(imageList1);

        // The grid is reset with the merged URLs in the same order as `imageList`.
        bd.itemPhotos.setData(photo);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Runs the permission check for picking photos. The pick result comes back through
        // `onActivityResult`.
        SelectPhotos.checkPermission(this, sortableNinePhotoLayout);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.removeItem(position);
        // Removing by the same position as the layout only matches the right entry while imageList
        // keeps the layout's order, as built in showPhoto and kept in onNinePhotoItemExchanged.
        imageList.remove(position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the same entry the grid moved. For example, moving from 0 to 2 in A,B,C removes A
        // to give B,C, then inserts it at 2 to give B,C,A.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    /**********************************************弹窗***********************************************/
    /**
     * 显示取消和确定的弹窗
     * @param title
     */
    private void comDialog(String title) {
        // Centered confirm dialog. Cancel only dismisses, and confirm dismisses and then runs
        // `save`.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        ((TextView) holder.getView(R.id.tv_title)).setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(view -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(view -> {
                            dialogFragment.dismiss();
                            save();
                        });
                    }
                }).setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * 自由的选择单列表,并点击选择
     * @param title
     */
    private void setCommonDialog(String title) {
        // Bottom sheet at half the screen height that shows the shared `selectAdapter`. Callers
        // must fill `selectList` and set `flag` first.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                        // Stores the dialog so the adapter's click handler can check that it is
                        // resumed and dismiss it.
                        mDialogFragment = dialogFragment;

                        //set the recycler
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        rvList.setAdapter(selectAdapter);

                        ((TextView) holder.getView(R.id.tv_title)).setText(title);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View view_content = holder.getView(R.id.view_content);

                        // Hides the two footer buttons and the confirm button, because picking a
                        // row already completes the choice. Only the close icon remains.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        view_content.setVisibility(View.VISIBLE);

                        // Refreshes the adapter because `selectList` was just refilled for this
                        // picker.
                        if(selectAdapter != null){
                            selectAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getSupportFragmentManager());
    }
    /**********************************************销毁***********************************************/
    @Override
    protected void onDestroy() {
        // Drops the date helper reference and clears the photo grid's data when the screen is
        // destroyed.
        super.onDestroy();
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
        bd.itemPhotos.setData(null);

    }
}
