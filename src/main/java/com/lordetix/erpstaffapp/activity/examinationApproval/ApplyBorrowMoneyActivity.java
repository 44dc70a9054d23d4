/*
 * Screen for filling in and submitting a loan application. initViews fills the borrower's name and
 * department from stored values and routes five clickable views to onClick. The loan-type list is
 * fetched from the server once and shown in a bottom sheet; its adapter, selectList, jkPosition
 * and mDialogFragment are shared between initRecycler, getBorrowList and selectDialog. A drawn
 * signature comes back as a SaveBitmap event to onRefresh and is kept as base64. Save first opens
 * a confirm dialog, and only its confirm button calls save(), which validates the fields and posts
 * them as JSON.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.FinanceSettingBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyBorrowMoneyBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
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
 * 申请借款
 */
public class ApplyBorrowMoneyActivity extends BaseActivity<ActivityApplyBorrowMoneyBinding> {

    /**
     * Shared helper from getInstance, used only by the expected-return-date row.
     */
    private SelectDateUtils selectDateUtils;
    /**
     * Set each time the type sheet builds its view; the item click acts only while this dialog is
     * resumed.
     */
    private BaseDialogFragment mDialogFragment;
    private CommonAdapter<FinanceSettingBean> selectAdapter;
    /**
     * Backing list of the type adapter; once it is non-empty, getBorrowList reuses it instead of
     * calling the server again.
     */
    private List<FinanceSettingBean> selectList = new ArrayList<>();
    /**
     * Row index of the chosen loan type; -1 means none is chosen, so no row is highlighted.
     */
    private int jkPosition = -1;
    /**
     * Empty until a type is picked; save sends it as lendType.
     */
    private String jkId = "";//借款id
    /**
     * Null until a signature arrives in onRefresh; save refuses to submit while it is empty.
     */
    private String base64Bitmap;//签名

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("申请借款");
        selectDateUtils = SelectDateUtils.getInstance();
        // Both fields default to an empty string when nothing is stored, and then save stops at
        // its first check.
        bd.tvName.setText(SpUtils.getValue("userNameErp",""));
        bd.tvDepartment.setText(SpUtils.getValue("userOrgNameErp",""));

        initRecycler();

        // Registers this activity as the click handler for these views; onClick dispatches on the
        // view id.
        initClick(bd.header.headBack, bd.llBorrowType, bd.llYjghDate, bd.tvAddSign, bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back://返回键
                finishThis();
                break;
            case R.id.ll_yjgh_date://预计归还日期
                // The listener also receives hour and minute but uses only year, month and day,
                // joined with "-" with no padding added here.
                selectDateUtils.selectDate(this, (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) ->
                        bd.tvYjghDate.setText(year + "-" + month + "-" + day));
                break;
            case R.id.ll_borrow_type://借款类型
                getBorrowList();
                break;
            case R.id.tvAddSign://手写签名
                // PaintActivity gets crop, PNG format and a white background; the finished drawing
                // comes back through onRefresh, not an activity result.
                Bundle bundle = new Bundle();
                bundle.putBoolean("crop", true);
                bundle.putString("format", "PNG");
                bundle.putInt("background", Color.WHITE);
                goToActivity(PaintActivity.class,bundle);
                break;
            case R.id.tv_save://保存
                // Submitting goes through a confirmation dialog; save() runs only from its confirm
                // button.
                comDialog("确认保存吗？");
                break;
        }
    }

    /**
     * 下拉选择的Recycler
     */
    private void initRecycler() {
        // Rows bind to selectList by position, so position matches the index used by the click
        // listener and jkPosition.
        selectAdapter = new CommonAdapter<FinanceSettingBean>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FinanceSettingBean item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getName());
                binding.ivSelect.setVisibility(View.GONE);

                //选中设置
                if (position == jkPosition){
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color._f8f9ff));
                }
            }
        };
        selectAdapter.setOnItemClickListener((position, view) -> {
            // Ignores clicks unless the sheet that captured mDialogFragment is still showing, then
            // records index, id (as text) and name together.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();

                FinanceSettingBean setting = selectList.get(position);
                String id = String.valueOf(setting.getId());
                String name = setting.getName();

                jkPosition = position;
                jkId = id;//借款id
                bd.tvBorrowType.setText(name);
            }
        });
    }

    /**
     * 申请借款
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Checks run in field order; the first missing value shows its toast and returns
            // before any request is made.
            if (TextUtils.isEmpty(bd.tvName.getText())) {
                showToast("还没有借款人");
                return;
            }
            jsonObject.put("lendName", bd.tvName.getText().toString());

            if (TextUtils.isEmpty(bd.tvDepartment.getText())) {
                showToast("还没有借款人部门");
                return;
            }
            jsonObject.put("lendOrg", bd.tvDepartment.getText().toString());

            if (TextUtils.isEmpty(bd.etMoney.getText())) {
                showToast("还没有填写付借款金额");
                return;
            }
            // The signature is checked before money and signature are written, so neither is put
            // unless both are present.
            if (TextUtils.isEmpty(base64Bitmap)) {
                showToast("请书写电子签名");
                return;
            }
            jsonObject.put("signature", base64Bitmap);
            // Money is sent as trimmed text; no number parsing or range check happens here.
            jsonObject.put("money", bd.etMoney.getText().toString().trim());

            // Validates the displayed type text rather than jkId; the text is set only together
            // with jkId in the item click.
            if (TextUtils.isEmpty(bd.tvBorrowType.getText())) {
                showToast("还没有选择借款类型");
                return;
            }
            jsonObject.put("lendType",jkId);

            // Not validated; if no date was picked, an empty string is sent.
            jsonObject.put("predictReturnDate", bd.tvYjghDate.getText().toString());

            if (TextUtils.isEmpty(bd.etReason.getText())) {
                showToast("还没有填写借款原因");
                return;
            }
            jsonObject.put("cause", bd.etReason.getText().toString().trim());
        } catch (JSONException e) {
            // On a JSON error the trace is printed and execution still falls through to the
            // request with whatever was already put.
            e.printStackTrace();
        }

        showLoading(R.string.show_loading);
        // The call runs on the io scheduler and is observed on the main thread, so the callbacks
        // can touch views and dialogs.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).
                applyBorrowMoney(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("添加成功");
                        // Success closes the screen; the server's result string is not read.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 获取借款类型接口
     */
    private void getBorrowList() {
        // A non-empty cached list opens the sheet at once, so the server is asked only until it
        // returns a non-empty list.
        if (selectList != null && selectList.size() > 0) {
            selectDialog("借款类型");
            return;
        }
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getFinanceSetting("0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<FinanceSettingBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<FinanceSettingBean>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            List<FinanceSettingBean> result = baseResponse.getResult();
                            // A null or empty result leaves selectList unchanged, and the sheet
                            // still opens, empty in that case.
                            if (result != null && result.size() > 0) {
                                selectList.clear();
                                selectList.addAll(result);
                            }
                        }
                        selectDialog("借款类型");
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 下拉选择列表
     */
    private void selectDialog(String title) {
        // Builds a bottom sheet around the shared selectAdapter, so the highlighted row stays the
        // same across openings.
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment,
                                            ViewBinding binding) {
                        // Stored for the item-click check in initRecycler.
                        mDialogFragment = dialogFragment;
                        RecyclerView rvList = holder.getView(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        rvList.setAdapter(selectAdapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        final ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        View viewContent = holder.getView(R.id.view_content);
                        // Hides the footer buttons, so a sheet closes only through a row click or
                        // the close icon.
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        viewContent.setVisibility(View.VISIBLE);
                        if (selectAdapter != null) {
                            // Rebinds rows so newly loaded items and the current highlight appear.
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

    /**
     * 公用双按钮弹窗
     */
    private void comDialog(String text) {
        // Centred two-button dialog; the left button only dismisses.
        CommonDialogFragment.newInstance()
                .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, final BaseDialogFragment dialogFragment,
                                            ViewBinding binding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(text);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> dialogFragment.dismiss());
                        tvRight.setOnClickListener(v -> {
                            // Dismisses before save(), so validation toasts and the loading
                            // indicator appear after the dialog has closed.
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
     * Runs on the main thread because it updates views; it receives SaveBitmap events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SaveBitmap saveBitmap) {
        // Failed saves are ignored, so a previous signature stays in place.
        if (saveBitmap.isSuccess()) {
            Bitmap bitmap = saveBitmap.getBitmap();
            if (bitmap != null) {
                // The base64 text is what save sends as signature; the bitmap itself is only shown
                // in imageSign.
                base64Bitmap = OftenUtils.bitmapToBase64(bitmap);
                bd.imageSign.setImageBitmap(bitmap);
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.tvAddSign.setText("修改签名");
            } else {
                // A successful event without a bitmap clears the signature, so save will ask for
                // one again.
                base64Bitmap = null;
                bd.imageSign.setVisibility(View.GONE);
                bd.tvAddSign.setText("添加签名");
            }
        }
    }

}
