/*
 * Shows a centered multi-select list. Tapping a row toggles the select flag on that
 * CandidateListBean, and the sure button passes the contents of every selected item, in list order
 * and joined by OftenUtils.listToString, to the listener. Flags live on the objects in the
 * caller's own list, so items already flagged appear selected when the dialog opens, and changes
 * remain on those objects after it closes.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.annotation.SuppressLint;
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
import com.lordetix.erpstaffapp.bean.DiyFunction;
import com.lordetix.erpstaffapp.databinding.DialogRadioBinding;
import com.lordetix.erpstaffapp.databinding.ItemRadioBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选框
 */
public class MultiDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String titleS;
    private OnClickListener onClickListener;
    private DialogRadioBinding binding;
    /**
     * The same list reference the caller passed in; the rows, the toggles and the sure button all
     * read and write it directly.
     */
    private List<DiyFunction.ElementListBean.CandidateListBean> listData;
    private CommonAdapter<DiyFunction.ElementListBean.CandidateListBean> adapter;

    public MultiDialog(Context context, String title, List<DiyFunction.ElementListBean.CandidateListBean> listData) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.titleS = title;
        this.listData = listData;
    }

    /**
     * 获取回调对象
     */
    public void setOnPublicClickListener(OnClickListener onPublicClickListener) {
        this.onClickListener = onPublicClickListener;
    }

    public interface OnClickListener {
        void clickSure(String name);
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
        setCanceledOnTouchOutside(true);//点击外部可dismiss

        binding.title.setText(titleS);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        initAdapter();

        Window window = this.getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams wl = window.getAttributes();
        // The size is a fraction of the screen: on a 1080x2340 display the window becomes 864 px
        // wide and 780 px tall.
        wl.width = (int) (d.widthPixels * 0.8); // 宽度占屏幕的0.8
        wl.height = d.heightPixels / 3; //高度占屏幕的1/3
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }


    private void initAdapter() {
        adapter = new CommonAdapter<DiyFunction.ElementListBean.CandidateListBean>(context, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemRadioBinding binding = ItemRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, DiyFunction.ElementListBean.CandidateListBean item) {
                ItemRadioBinding binding = ((ItemRadioBinding) holder.getBinding());

                binding.itemName.setText(item.getContent());
                // The row's selected state mirrors the bean's flag, so a rebind always redraws it
                // from the data.
                if (item.isSelect()) {
                    binding.itemName.setSelected(true);
                } else {
                    binding.itemName.setSelected(false);
                }
                binding.itemName.setOnClickListener(v -> {
                    // position is captured at bind time; notifyDataSetChanged then rebinds every
                    // row, so the toggled row redraws and each listener is re-captured.
                    if (!MultiDialog.this.listData.get(position).isSelect()) {
                        MultiDialog.this.listData.get(position).setSelect(true);
                    } else {
                        MultiDialog.this.listData.get(position).setSelect(false);
                    }
                    MultiDialog.this.adapter.notifyDataSetChanged();
                });
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling inside the fixed-height window.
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
                // Without a listener, sure does nothing; with one, the dialog stays open after the
                // callback.
                if (onClickListener != null) {
                    List<String> newList = new ArrayList<>();
                    newList.clear();
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).isSelect()) {
                            newList.add(listData.get(i).getContent());
                        }
                    }
                    // When no item is selected the listener receives an empty string, and
                    // listToString is never called.
                    if (newList.size() > 0) {
                        String dataS = OftenUtils.listToString(newList);
                        onClickListener.clickSure(dataS);
                    } else {
                        onClickListener.clickSure("");
                    }
                }
                break;
        }
    }
}
