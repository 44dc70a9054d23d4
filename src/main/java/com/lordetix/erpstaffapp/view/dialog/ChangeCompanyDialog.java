/*
 * Shows a centred single-choice list of CompanyId entries under a caller-given title. Selection is
 * stored in each entry's isSelect flag on the caller's own list objects. Tapping a row clears
 * every flag, sets that row's flag, and rebinds all rows. Sure reports the first selected entry's
 * company id as a string to the listener, and cancel dismisses the dialog.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.bean.CompanyId;
import com.lordetix.erpstaffapp.databinding.DialogRadioBinding;
import com.lordetix.erpstaffapp.databinding.ItemRadioBinding;

import java.util.List;

/**
 * 选择公司
 */
public class ChangeCompanyDialog extends Dialog implements View.OnClickListener {
    private DialogRadioBinding binding;
    private Context context;
    private ChangeCompanyDialog.OnClickListener onClickListener;
    /**
     * selectS starts as "" and keeps its last value between sure clicks. If nothing is selected,
     * sure reports "" the first time, and after that it reports the previously reported id.
     */
    private String selectS = "", titleS;
    private CommonAdapter<CompanyId> adapter;
    private List<CompanyId> listData;


    public void setOnPublicClickListener(ChangeCompanyDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickSure(String id);
    }

    public ChangeCompanyDialog(Context context, String title, List<CompanyId> listData) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.titleS = title;
        // The list is kept by reference; the setSelect calls below change the caller's objects, so
        // the selection survives after the dialog closes.
        this.listData = listData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        binding = DialogRadioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.sure.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.title.setText(titleS);
        initAdapter();


        Window dialogWindow = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 设置宽度
        layoutParams.width = dm.widthPixels * 8 / 10;
        layoutParams.height = dm.heightPixels / 3;
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<CompanyId>(context, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }


            @Override
            public void onBindItem(SingleViewHolder holder, int position, CompanyId data) {
                ItemRadioBinding itemBinding = (ItemRadioBinding) holder.getBinding();
                itemBinding.itemName.setText(data.getCompanyName());
                // The row's selected state drives any state-based styling of itemName and follows
                // isSelect on every bind.
                if (data.isSelect()) {
                    itemBinding.itemName.setSelected(true);
                } else {
                    itemBinding.itemName.setSelected(false);
                }
                itemBinding.itemName.setOnClickListener(v -> {
                    // Tapping a row that is already selected changes nothing, so a selection can
                    // never be cleared. After any tap on an unselected row, exactly one entry is
                    // selected.
                    if (!listData.get(position).isSelect()) {
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setSelect(false);
                        }
                        listData.get(position).setSelect(true);
                    }
                    // A full refresh is needed so the row that lost its selection is rebound too
                    // and drops its selected state.
                    adapter.notifyDataSetChanged();
                });


            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // Always returns true, so the list scrolls vertically whenever its content exceeds
                // the fixed one-third-screen height.
                return true;
            }
        };
        binding.recycle.setLayoutManager(linearLayoutManager);
        binding.recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                if (onClickListener != null) {
                    // Only the first selected entry in list order is used; the loop stops there.
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).isSelect()) {
                            selectS = String.valueOf(listData.get(i).getCompanyId());
                            break;
                        }
                    }
                    // The dialog is not dismissed after sure, so closing it is left to the
                    // listener.
                    onClickListener.clickSure(selectS);
                }
                break;
        }
    }
}
