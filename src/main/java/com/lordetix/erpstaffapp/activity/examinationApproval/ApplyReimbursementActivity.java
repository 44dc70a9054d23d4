/*
 * Collects a reimbursement application: the applicant's name and department from saved
 * preferences, an amount, a paying account, a return date, a drawn signature, up to twelve photos
 * and a remark, then posts it as JSON. Accounts are fetched once into bankList and chosen from a
 * bottom sheet whose adapter shares bankList and bankPosition with the item click handler. Photos
 * are compressed and uploaded before display, and imageList holds their server ids in the same
 * order as the nine-photo grid, so every add, delete and drag must change both together. The
 * signature arrives as a SaveBitmap event and is kept as Base64 for submission. Submitting goes
 * through a confirm dialog, and save() stops at the first empty required field.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.SaveBitmap;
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
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyReimbursementBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description:申请费用返还
 */
public class ApplyReimbursementActivity extends BaseActivity<ActivityApplyReimbursementBinding> implements
        BGASortableNinePhotoLayout.Delegate{
    /**
     * Kept so onDestroy can drop the reference to the shared date picker helper.
     */
    private SelectDateUtils selectDateUtils; //时间选择
    private CommonAdapter<BankBean> selectAdapter;
    /**
     * Set each time the account sheet is built, so the item click handler can check and close the
     * sheet that is currently showing.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Base64 form of the latest drawn signature; null or empty makes save() refuse to submit.
     */
    private String base64Bitmap;//签名的图片
    /**
     * Uploaded photo ids, kept index for index with the grid's URL list; save() joins their ids in
     * this order.
     */
    private ArrayList<UploadImage> imageList = new ArrayList<>();//上传图片的数组
    /**
     * Cached account list; once filled, getPayAccount() skips the network call.
     */
    private List<BankBean> bankList = new ArrayList<>();//银行列表
    /**
     * Both stay -1 until an account is tapped; bankPosition drives the highlighted row and bankId
     * is sent as accountId.
     */
    private int bankId = -1,bankPosition = -1;//银行id



    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("申请费用返还");


        selectDateUtils = SelectDateUtils.getInstance();

        // An empty default leaves the field blank, which later blocks save() with the matching
        // toast.
        bd.tvName.setText(SpUtils.getValue("userNameErp",""));
        bd.tvDepartment.setText(SpUtils.getValue("userOrgNameErp",""));
        //设置最多十二张图片
        bd.itemPhotos.setMaxItemCount(12);
        // Routes the grid's add, click, delete and drag callbacks to this activity so imageList
        // can follow them.
        bd.itemPhotos.setDelegate(this);
        initRecycler();//账户选择列表
        initClick(bd.header.headBack,bd.llAccount,bd.llDate,bd.tvAddSign,bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_account://付款账户
                getPayAccount();
                break;
            case R.id.ll_date://返还时间
                // The picked parts are joined as given with dashes, and the text is sent unchanged
                // as returnDate.
                selectDateUtils.selectDate(this, (year, month, day, hour, minute) -> {
                    bd.tvDate.setText(year + "-" + month + "-" + day);
                });
                break;
            case R.id.tvAddSign://添加电子签名
                // Options for the signature pad; the drawn bitmap is handled in onRefresh, not in
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("crop", true);
                bundle.putString("format", "PNG");
                bundle.putInt("background",Color.WHITE);
                goToActivity(PaintActivity.class, bundle);
                break;
            case R.id.tv_save://保存并提交
                // Nothing is validated here; checks run only after the user confirms.
                comDialog("确认保存吗？");
                break;
        }
    }

    private void initRecycler(){
        // The adapter wraps bankList itself, so entries added by getPayAccount() show up once the
        // sheet calls notifyDataSetChanged().
        selectAdapter = new CommonAdapter<BankBean>(this, bankList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BankBean bankBean) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(bankBean.getName());
                binding.ivSelect.setVisibility(View.GONE);
                // Only the row matching the stored selection gets the highlight colours.
                if(bankPosition == position){
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        // The selection is recorded only while the sheet is resumed, so a tap while it is closing
        // is ignored.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                // The position indexes straight into bankList, which is the list the adapter
                // shows.
                BankBean item = bankList.get(position);
                bankId = item.getId();
                bankPosition = position;
                bd.tvAccount.setText(item.getName());
            }
        });
    }

    //保存并提交
    private void save(){
        // Fields are checked in screen order and the first gap shows a toast and returns before
        // any request is sent.
        JSONObject ob = new JSONObject();
        try {
            if(TextUtils.isEmpty(bd.tvName.getText())){
                showToast("还没有返还人");
                return;
            }
            ob.put("returnName",bd.tvName.getText().toString());//返还人
            if(TextUtils.isEmpty(bd.tvDepartment.getText())){
                showToast("还没有返还人部门");
                return;
            }
            ob.put("returnOrg",bd.tvDepartment.getText().toString());//返还人部门
            // The amount is checked before the signature but written after it; only emptiness is
            // tested, not the number's format.
            if(TextUtils.isEmpty(bd.etMoney.getText())){
                showToast("还没有填写付返还金额");
                return;
            }
            if(TextUtils.isEmpty(base64Bitmap)){
                showToast("请书写电子签名");
                return;
            }
            ob.put("signature",base64Bitmap);
            ob.put("money",bd.etMoney.getText().toString().trim());//金额
            if(TextUtils.isEmpty(bd.tvAccount.getText())){
                showToast("还没有选择收款账户");
                return;
            }
            // The account text can only be set by the item click handler, which also sets bankId,
            // so a filled account field comes with a real id.
            ob.put("accountId",bankId);//账户id
            ob.put("returnAccount",bd.tvAccount.getText().toString());
            if(TextUtils.isEmpty(bd.tvDate.getText())){
                showToast("还没有选择返还日期");
                return;
            }
            ob.put("returnDate",bd.tvDate.getText().toString());//返还时间
            // Joins photo ids with commas: ids 5 and 9 give "5,9", one id gives "5", and no photos
            // give an empty string.
            StringBuffer buffer = new StringBuffer();
            for(int i = 0;i<imageList.size();i++){
                buffer.append(imageList.get(i).getId());
                if(i<imageList.size()-1){
                    buffer.append(",");
                }
            }
            ob.put("images",buffer.toString());//照片列表
            ob.put("remark",bd.etRemark.getText().toString().trim());//备注
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the request goes out with whatever fields were added to ob.
        showLoading(R.string.show_loading);
        // The work runs on the io scheduler and the callbacks run on the main thread, so views can
        // be changed in them.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).applyReimbursement(
                BaseRequest.toJson(ob.toString()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("添加成功");
                        // Closes the form only after the server accepts it; on error the user
                        // stays here with the input intact.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    //获取付款账户数据
    private void getPayAccount(){
        //账户数据存储避免重复获取
        if(bankList != null && bankList.size() > 0){
            // Reuses the cached accounts and reopens the sheet at once.
            setCommonDialog("付款账户");//弹框
            return;
        }

        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBankList()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                        // An empty or null result leaves bankList empty, so no sheet opens and the
                        // next tap asks the server again.
                        if(baseResponse.getResult() != null && baseResponse.getResult().size() > 0){
                            bankList.addAll(baseResponse.getResult());
                            setCommonDialog("付款账户");//弹框
                        }
                        hideLoading();


                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result with data is treated as a photo picker result; the request code is passed
        // through the upload and back to showPhoto.
        if (resultCode == RESULT_OK && data != null) { //选择图片返回
            showLoading("上传中...");
            //压缩
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            list.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Compression must finish before upload, and upload before showPhoto, because the grid
            // shows the server URLs, not local paths.
            SelectPhotos.compressImage(this, list, uris ->
                    SelectPhotos.uploadFile(this, uris, requestCode, new SelectPhotos.AA() {
                        @Override
                        public void getValue(List<UploadFile> results, int requestCode) {
                            showPhoto(results, requestCode);
                        }
                    }));
        }
    }

    //显示图片
    public void showPhoto(List<UploadFile> result, int requestCode) {
        ArrayList<String> models = new ArrayList<>();
        List<UploadImage> list = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                models.add(result.get(i).getAccessUrl());
                list.add(new UploadImage(result.get(i).getFileId(), result.get(i).getAccessUrl()));
            }
        }

        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            models.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size() > 0) {
            list.addAll(imageList);
        }
        // imageList is replaced by the merged list rather than appended to, which keeps it in the
        // same order as models.
        imageList.clear();
        imageList.addAll(list);
        bd.itemPhotos.setData(models);
    }

    //九宫格图片组件
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Repeats the grid's move on the id list: with [A, B, C], moving from 0 to 2 removes A to
        // get [B, C], then inserts it at 2 to get [B, C, A].
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Starts the permission check and photo picker; the chosen photos come back through
        // onActivityResult.
        SelectPhotos.checkPermission(this, sortableNinePhotoLayout, 0);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from the grid and from the id list so later uploads and drags
        // stay paired.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    private void setCommonDialog(String title) {
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding2) {
                        // Stored for the item click handler, which dismisses this sheet after a
                        // selection.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        // The same adapter instance is reused every time the sheet opens, so the
                        // highlighted row stays the same across openings.
                        rvList.setAdapter(selectAdapter);
                        TextView tv_title = holder.getView(R.id.tv_title);
                        tv_title.setText(title);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);
                        // A single-choice list needs no confirm buttons: a tap selects and closes,
                        // and the close icon dismisses without a choice.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);

                        // Refreshes rows for any accounts added since the adapter was created, and
                        // for the current highlight.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, 0.5f)
                .show(getSupportFragmentManager());
    }


    private void comDialog(String title) {
        CommonDialogFragment.newInstance().setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding2) {
                        TextView tv_title = holder.getView(R.id.tv_title);
                        tv_title.setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        // Dismisses first, then runs save(), which may still stop at a validation
                        // toast.
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            save();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f,0)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the activity's reference is dropped; the helper comes from getInstance().
        if(selectDateUtils != null){
            selectDateUtils = null;
        }
    }

    //eventBus签名图片传输
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap data) {
        // Unsuccessful events change nothing, so the earlier signature and its Base64 are kept.
        if (data.isSuccess()) {
            Bitmap bitmap = data.getBitmap();
            if (bitmap != null) {
                // The Base64 text is what save() sends as signature; the bitmap is shown as a
                // preview and the button text changes to say the signature can be replaced.
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                // A successful event with no bitmap clears the signature, so save() will ask for
                // one again.
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }
}
