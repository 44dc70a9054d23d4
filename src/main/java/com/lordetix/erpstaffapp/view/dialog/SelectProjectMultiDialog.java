/*
 * Shows a bottom-anchored sheet that lists ProjectMulti items, each of which can be toggled on or
 * off. A tap flips the item's select flag directly in the list passed to the constructor and then
 * redraws every row from those flags. The confirm button counts the selected entries and, if there
 * is at least one, hands the same list back to the listener; otherwise it shows a toast. Cancel
 * dismisses the sheet, but confirm does not.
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

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.bean.ProjectMulti;
import com.lordetix.erpstaffapp.databinding.DialogRadioBinding;
import com.lordetix.erpstaffapp.databinding.ItemRadioBinding;

import java.util.List;

public class SelectProjectMultiDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnClickListener onClickListener;
    private DialogRadioBinding binding;
    /**
     * The caller's own list, changed in place by taps, so the selection flags are still visible to
     * the caller after confirm.
     */
    private List<ProjectMulti> listData;
    private String titleS;//传递过来的模块名称
    private CommonAdapter<ProjectMulti> adapter;

    public SelectProjectMultiDialog(Context context,String title, List<ProjectMulti> listData) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.titleS = title;
        this.listData = listData;
    }
    /**
     * The listener is read only when confirm is tapped, so it can be set at any point before that;
     * while it is null, confirm does nothing at all, not even the toast.
     */
    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The binding must be inflated before the click listeners, the title and the adapter are
     * wired, because each of them reaches views through it.
     */
    private void initView() {
        binding = DialogRadioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        binding.title.setText(titleS);
        initAdapter();
        Window window = getWindow();
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The multiplication runs before the integer division, so a 2400 px tall screen gives 2400
        // * 2 / 5 = 960 px.
        params.height = metric.heightPixels * 2 / 5;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
    private void initAdapter() {
        adapter = new CommonAdapter<ProjectMulti>(context, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectMulti item) {
                // This cast holds because setComViewHolder builds every holder from an
                // ItemRadioBinding.
                ItemRadioBinding binding = (ItemRadioBinding) holder.getBinding();
                binding.itemName.setText(item.getName());
                // Both branches are needed because a recycled row keeps the selected state of
                // whichever item it showed before.
                if (item.isSelect()){
                    binding.itemName.setSelected(true);
                }else {
                    binding.itemName.setSelected(false);
                }
                // The handler reads the item at the position captured at bind time;
                // notifyDataSetChanged rebinds every row, so each captured position and selected
                // look is refreshed after a toggle.
                binding.itemName.setOnClickListener(v -> {
                    if (!listData.get(position).isSelect()){
                        listData.get(position).setSelect(true);
                    }else {
                        listData.get(position).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        };
        // Vertical scrolling stays enabled so that a list taller than the fixed-height window can
        // still be scrolled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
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
                this.dismiss();
                break;
            // The full list is passed back, not only the selected items. For example, with three
            // items where only the second is selected, num ends as 1 and the listener receives all
            // three.
            case R.id.sure:
                if (onClickListener != null) {
                    int num=0;
                    for (int i=0;i<listData.size();i++){
                        if (listData.get(i).isSelect()){
                            num+=1;
                        }
                    }
                    if (num>0){
                        onClickListener.clickSure(listData);
                    }else {
                        // This branch runs when nothing is selected; the sheet stays open so the
                        // user can pick an item.
                        ToastUtils.show("请先选择再确认");
                    }
                }
                break;
        }
    }
    public interface OnClickListener {
        void clickSure(List<ProjectMulti> list);
    }
}
