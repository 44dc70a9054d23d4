/*
 * Shows a list of strings in a centred dialog, lets the user mark one, and gives the chosen string
 * and its index to OnClickListener when sure is pressed. The selection is kept in selectPosition
 * rather than on the items. The adapter compares each row's position with it when binding.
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
import com.lordetix.erpstaffapp.databinding.DialogAddBankNumberBinding;
import com.lordetix.erpstaffapp.databinding.ItemRadio1Binding;

import java.util.List;

public class SelectBankNumberDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogAddBankNumberBinding binding;

    private String selectS = "";
    private OnClickListener onClickListener;
    private List<String> listData;
    private CommonAdapter <String> adapter;
    /**
     * -1 means no row is chosen. Row taps set it to a valid index, and nothing in this class sets
     * it back.
     */
    private int selectPosition = -1;

    public SelectBankNumberDialog(Context context,  List<String> listData) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.listData = listData;
    }

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickSure(String number, int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogAddBankNumberBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initAdapter();

        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = dm.widthPixels * 8 / 10;
        // 80% of the screen width and a quarter of its height. For example, a 1080 by 2400 pixel
        // screen gives 864 by 600.
        lp.height = dm.heightPixels / 4;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<String>(context, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View childItemView, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemRadio1Binding.inflate(LayoutInflater.from(SelectBankNumberDialog.this.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String b) {
                ItemRadio1Binding itemBinding = (ItemRadio1Binding) holder.getBinding();

                itemBinding.itemName.setText(b);

                // Both branches set the state, because recycled rows keep the selected state of
                // the row they last showed.
                if (selectPosition == position) {
                    itemBinding.itemName.setSelected(true);
                } else {
                    itemBinding.itemName.setSelected(false);
                }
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

        // Stores both the index and the string at tap time, then redraws every row so the old
        // selection clears.
        adapter.setOnItemClickListener((position, view) -> {
            selectPosition = position;
            selectS = listData.get(position);

            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.sure) {
            if (onClickListener != null) {
                // With a listener set and nothing chosen, a toast is shown and the dialog stays
                // open. Otherwise the listener receives the choice and the dialog closes.
                if (selectPosition == -1) {
                    ToastUtils.show("请先选择");
                    return;
                }
                onClickListener.clickSure(selectS, selectPosition);
            }

            // Reached whether or not a listener is set, so without one, sure simply closes the
            // dialog.
            dismiss();
        }
    }
}
