/*
 * Shows a titled single-choice list in a centred dialog and passes the chosen option's content to
 * OnClickListener when sure is pressed. The selection lives in each candidate's own select flag,
 * on the list handed to the constructor. Taps change those objects in place, and the adapter
 * redraws from them. The view is built in onCreate. A listener must be set before sure is pressed
 * for anything to be reported.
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
import com.lordetix.erpstaffapp.bean.DiyFunction;
import com.lordetix.erpstaffapp.databinding.DialogRadioBinding;
import com.lordetix.erpstaffapp.databinding.ItemRadioBinding;

import java.util.List;

public class RadioDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogRadioBinding binding;

    private String titleS;
    /**
     * Holds the last reported content. It starts empty and changes only when a selected item is
     * found, so with nothing selected clickSure receives the previous value or an empty string.
     */
    private String selectS = "";
    private OnClickListener onClickListener;
    /**
     * Kept by reference, so the select flags set here are visible to whoever passed the list in.
     */
    private List<DiyFunction.ElementListBean.CandidateListBean> listData;
    private CommonAdapter <DiyFunction.ElementListBean.CandidateListBean> adapter;

    public RadioDialog(Context context, String titleS, List<DiyFunction.ElementListBean.CandidateListBean> listData) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.titleS = titleS;
        this.listData = listData;
    }

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickSure(String content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogRadioBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        binding.title.setText(titleS);

        initAdapter();

        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Sizes the window from the screen. For example, a 1080 by 2400 pixel display gives 864
        // pixels wide (integer 8/10) and 800 high (a third), centred.
        lp.width = dm.widthPixels * 8 / 10;
        lp.height = dm.heightPixels / 3;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    private void initAdapter() {
        adapter = new CommonAdapter<DiyFunction.ElementListBean.CandidateListBean>(context, listData) {


            @Override
            protected SingleViewHolder setComViewHolder(View childItemView, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DiyFunction.ElementListBean.CandidateListBean item) {
                ItemRadioBinding itemBinding = (ItemRadioBinding) holder.getBinding();

                itemBinding.itemName.setText(item.getContent());

                // Both branches set the selected state, because a recycled row view keeps the
                // state of the row it last showed.
                if (item.isSelect()) {
                    itemBinding.itemName.setSelected(true);
                } else {
                    itemBinding.itemName.setSelected(false);
                }


                // Tapping an unselected row clears every flag and sets only this one, so at most
                // one item is ever selected. Tapping the row that is already selected leaves it
                // selected, so a choice cannot be cleared by tapping.
                itemBinding.itemName.setOnClickListener(v -> {
                    if (!listData.get(position).isSelect()) {
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setSelect(false);
                        }
                        listData.get(position).setSelect(true);
                    }

                    // A full refresh is needed because the previously selected row, anywhere in
                    // the list, must redraw as unselected.
                    adapter.notifyDataSetChanged();
                });
            }

        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        binding.recycle.setLayoutManager(layoutManager);
        binding.recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.sure) {
            // Without a listener, sure does nothing. This branch does not dismiss the dialog
            // either way.
            if (onClickListener != null) {
                // Scans from the top and takes the first item whose flag is set. The tap handler
                // keeps at most one flag set.
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect()) {
                        selectS = listData.get(i).getContent();
                        break;
                    }
                }

                onClickListener.clickSure(selectS);
            }
        }
    }
}
