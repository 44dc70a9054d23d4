/*
 * Collects extra details for the record whose id arrives in the launching intent: a payout
 * account, a payout date, a payout category and proof photos, plus the handler name and department
 * read from preferences, then posts them to the server. The account and category pickers share one
 * list, one adapter and one bottom-sheet dialog, and the flag field says which of the two the
 * sheet is showing, so highlighting and click handling reach the right id and label. Picked photos
 * are compressed, uploaded and passed to showPhoto, which keeps imageList (server file ids)
 * aligned index for index with the URLs shown in the photo grid. Saving goes through a confirm
 * dialog and field checks, and on success posts a ChangeFresh event and closes the screen.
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
import com.lordetix.erpstaffapp.databinding.ActivityPerfectInfoBinding;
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
 * Implements the sortable photo grid's Delegate so add, drag and delete actions on the grid come
 * back here and can update imageList in step.
 */
public class PerfectInfoActivity extends BaseActivity<ActivityPerfectInfoBinding> implements BGASortableNinePhotoLayout.Delegate {
    //照片
    private ArrayList<UploadImage> imageList = new ArrayList<>();
    //日期选择工具
    private SelectDateUtils selectDateUtils;
    /**
     * Record id from the intent extras, empty when absent, sent as the "id" field on save.
     */
    private String id = "";
    /**
     * Backing list of the shared adapter, cleared and refilled from bankList or czTypeList each
     * time a picker sheet opens.
     */
    private List<BaseBean2> selectList = new ArrayList<>();
    private CommonAdapter<BaseBean2> selectAdapter;
    /**
     * Cache of accounts; once it holds entries, later taps build the sheet from it without a
     * network call.
     */
    private List<BankBean> bankList = new ArrayList<>();
    /**
     * -1 means no account has been picked; save refuses to send while bankId is still -1.
     */
    private int bankId = -1;
    /**
     * Row index of the picked account, used only to highlight that row when the account sheet is
     * shown again.
     */
    private int bankPosition = -1;
    private List<OutAccountTypeBean> czTypeList = new ArrayList<>();
    /**
     * Category id sent as classifyId; save checks the category label text rather than this value.
     */
    private int czTypeId = -1;
    private int czTypePosition = -1;
    /**
     * 0 before any picker opens, 1 while the account sheet is in use, 2 for the category sheet;
     * both the row binding and the click listener branch on it.
     */
    private int flag = 0;
    /**
     * Set when a picker sheet builds its view; item clicks are ignored unless this dialog is
     * currently resumed.
     */
    private BaseDialogFragment mDialogFragment;

    @Override
    protected void initViews() {
        SoftHideKeyBoardUtil.assistActivity(this);
        fullScreen(this);
        bd.header.headTitle.setText("完善信息");
        selectDateUtils = SelectDateUtils.getInstance();
        // The grid accepts at most 12 photos.
        bd.itemPhotos.setMaxItemCount(12);
        //照片选择回调
        bd.itemPhotos.setDelegate(this);
        initRecycler();
        // Extras may be missing, in which case id keeps its empty default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        // Shown read-only and later sent as handler and handlerOrg.
        bd.tvName.setText(SpUtils.getValue("userNameErp", ""));
        bd.tvDepartment.setText(SpUtils.getValue("userPositionErp", ""));
        initClick(bd.header.headBack, bd.llCzDate, bd.tvSave, bd.llAccount, bd.llCzType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_cz_date:
                // The picked parts are joined with hyphens exactly as the callback delivers them;
                // this code adds no zero padding, and the time parts are dropped.
                selectDateUtils.selectDate(this, (year, month, day, hour, minute) -> bd.tvCzDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.ll_account:
                // flag is set before loading so that the sheet opened by getPayAccount highlights
                // and stores against the account fields.
                flag = 1;
                getPayAccount();
                break;
            case R.id.ll_cz_type:
                flag = 2;
                getAccountType();
                break;
            case R.id.tv_save:
                // Saving happens only after the user confirms in this dialog.
                comDialog("确定保存吗?");
                break;
            default:
                break;
        }
    }

    private void initRecycler() {
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 info) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(info.getTitle());
                // The check icon is always hidden; the picked row is marked by text and background
                // colour instead.
                binding.ivSelect.setVisibility(View.GONE);
                // A row is highlighted only when the open sheet matches the stored choice, so the
                // account position never highlights a row in the category sheet.
                if (
                        (flag == 1 && bankPosition == position)
                                ||
                                (flag == 2 && czTypePosition == position)
                ) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };
        // Taps are acted on only while the sheet is resumed; the sheet is dismissed first, then
        // the tapped entry is stored.
        selectAdapter.setOnItemClickListener((position, view) -> {
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();
                // For example, with flag 2 and a tap on row 3, czTypeId takes that entry's id,
                // czTypePosition becomes 3 and the label shows its title, so row 3 is highlighted
                // the next time the category sheet opens.
                BaseBean2 bean = selectList.get(position);
                switch (flag) {
                    case 1:
                        bankId = bean.getId();
                        bankPosition = position;
                        bd.tvAccount.setText(bean.getTitle());
                        break;
                    case 2:
                        czTypeId = bean.getId();
                        czTypePosition = position;
                        bd.tvCzType.setText(bean.getTitle());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Uses cached accounts when present; otherwise fetches them, caches them, and opens the sheet
     * once the response arrives.
     */
    private void getPayAccount() {
        if (bankList != null && bankList.size() > 0) {
            selectList.clear();
            for (int i = 0; i < bankList.size(); i++) {
                selectList.add(new BaseBean2(bankList.get(i).getName(), bankList.get(i).getId()));
            }
            setCommonDialog("出账账户");
        } else {
            showLoading(R.string.show_loading);
            // Work runs on the IO scheduler and results are observed on the main thread, so the
            // callbacks can touch views and open dialogs.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getBankList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BankBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                            // On an empty or null result no sheet opens and nothing is cached, so
                            // the next tap fetches again.
                            if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                                bankList.addAll(baseResponse.getResult());
                                selectList.clear();
                                for (int i = 0; i < bankList.size(); i++) {
                                    selectList.add(new BaseBean2(bankList.get(i).getName(), bankList.get(i).getId()));
                                }
                                setCommonDialog("出账账户");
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
     * Same cache-or-fetch path as getPayAccount, but for payout categories, with each entry's
     * classify name as the title.
     */
    private void getAccountType() {
        if (czTypeList != null && czTypeList.size() > 0) {
            selectList.clear();
            for (int i = 0; i < czTypeList.size(); i++) {
                selectList.add(new BaseBean2(czTypeList.get(i).getClassifyName(), czTypeList.get(i).getId()));
            }
            setCommonDialog("出账分类");
        } else {
            showLoading(R.string.show_loading);
            // The category list is requested with the argument "0" as given.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getOutAccountTypeList("0")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<OutAccountTypeBean>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<OutAccountTypeBean>> baseResponse) {
                            if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                                czTypeList.addAll(baseResponse.getResult());
                                selectList.clear();
                                for (int i = 0; i < czTypeList.size(); i++) {
                                    selectList.add(new BaseBean2(czTypeList.get(i).getClassifyName(), czTypeList.get(i).getId()));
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
     * Checks account, date, category and photos in that order; the first one missing shows a toast
     * and returns before any request is sent.
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The account needs both a visible label and a picked id.
            if (TextUtils.isEmpty(bd.tvAccount.getText()) || bankId == -1) {
                showToast("还没有选择出账账户");
                return;
            } else {
                jsonObject.put("outAccount", bd.tvAccount.getText().toString());
                jsonObject.put("accountId", bankId);
            }
            if (TextUtils.isEmpty(bd.tvCzDate.getText())) {
                showToast("还没有选择出账日期");
                return;
            } else {
                jsonObject.put("outDate", bd.tvCzDate.getText().toString());
            }
            if (TextUtils.isEmpty(bd.tvCzType.getText())) {
                showToast("还没有选择出账分类");
                return;
            } else {
                jsonObject.put("classifyId", czTypeId);
                jsonObject.put("classifyName", bd.tvCzType.getText().toString());
            }
            if (imageList.size() <= 0) {
                showToast("还没有选择图片");
                return;
            } else {
                // Joins the file ids with commas and no trailing comma; for example, ids 7, 9 and
                // 12 give "7,9,12".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    buffer.append(imageList.get(i).getId());
                    if (i < imageList.size() - 1) {
                        buffer.append(",");
                    }
                }
                jsonObject.put("checkImages", buffer.toString());
            }
            jsonObject.put("handler", bd.tvName.getText().toString());
            jsonObject.put("handlerOrg", bd.tvDepartment.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is converted with BaseRequest.toJson before it is handed to savePerfectInfo.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .savePerfectInfo(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // The ChangeFresh(true) event lets EventBus subscribers refresh before
                        // this screen closes.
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

    //选择照片结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result that carries data is treated as a photo-picker result; requestCode is
        // passed through the upload unchanged and comes back to showPhoto.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            showLoading("上传中...");
            ArrayList<String> images = new ArrayList<>();
            images.clear();
            images.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            //压缩图片并上传
            SelectPhotos.compressImage(this, images, compressedList -> SelectPhotos.uploadFile(PerfectInfoActivity.this, compressedList, requestCode, new SelectPhotos.AA() {
                @Override
                public void getValue(List<UploadFile> baseResponse, int requestCode) {
                    showPhoto(baseResponse, requestCode);
                }
            }));
        }
    }

    /**
     * Puts the newly uploaded photos before the existing ones in both the URL list and imageList,
     * so the two stay aligned; for example, a grid of A,B plus upload C becomes C,A,B in both. A
     * null or empty response just rebuilds the lists from what is already there.
     */
    public void showPhoto(List<UploadFile> baseResponse, int requestCode) {
        ArrayList<String> resList = new ArrayList<>();
        List<UploadImage> resList1 = new ArrayList<>();
        if (baseResponse != null && baseResponse.size() > 0) {
            for (int i = 0; i < baseResponse.size(); i++) {
                resList.add(baseResponse.get(i).getAccessUrl());
                resList1.add(new UploadImage(baseResponse.get(i).getFileId(), baseResponse.get(i).getAccessUrl()));
            }
        }
        if (bd.itemPhotos.getData() != null && bd.itemPhotos.getData().size() > 0) {
            resList.addAll(bd.itemPhotos.getData());
        }
        if (imageList.size() > 0) {
            resList1.addAll(imageList);
        }
        // imageList is replaced in place rather than reassigned, because other code holds no copy
        // and reads this field directly.
        imageList.clear();
        imageList.addAll(resList1);
        bd.itemPhotos.setData(resList);
    }

    //照片拖动交换位置事件
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the grid's move on imageList; for example, [A,B,C] moved from 0 to 2 becomes
        // [B,C] after the remove and [B,C,A] after the insert.
        imageList.add(toPosition, imageList.remove(fromPosition));
    }

    //照片点击事件
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    //照片添加点击事件
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Permission checks and opening the picker are handled by SelectPhotos, and the result
        // returns through onActivityResult.
        SelectPhotos.checkPermission(this, sortableNinePhotoLayout);
    }

    //照片删除点击事件
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The same index is removed from the grid and from imageList, keeping ids matched to the
        // URLs shown.
        sortableNinePhotoLayout.removeItem(position);
        imageList.remove(position);
    }

    /**
     * Centered confirm dialog: the left button only dismisses, and the right button dismisses and
     * then calls save.
     */
    private void comDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            save();
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.9f, 0.0f)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds the bottom picker sheet around the shared adapter, so it shows whatever selectList
     * holds when it is called; the title tells the user which list it is.
     */
    private void setCommonDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        // Storing the fragment here is what lets the adapter's click listener
                        // accept taps and dismiss this sheet.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvList.setLayoutManager(layoutManager);
                        rvList.setAdapter(selectAdapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);
                        // Only the close icon is kept; the left, right and confirm buttons are
                        // hidden because a single row tap makes the choice.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);
                        // Rebinds the rows so the refilled selectList and the current flag's
                        // highlight are shown.
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        ivClose.setOnClickListener(v -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0.0f, 0.5f)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDateUtils != null) {
            selectDateUtils = null;
        }
        bd.itemPhotos.setData(null);
    }
}
