/*
 * Shows a cancellable dialog pinned to the bottom of the screen that lists DoorsNum entries, with
 * each row showing its product code and certificate code under a title the caller supplies. The
 * caller builds the dialog with the list, registers an OnClickListener and then shows it. onCreate
 * inflates the layout, binds the list through a CommonAdapter and sizes the window. Tapping a row
 * reports that entry's product code, certificate code and task-details id to the listener, and the
 * dialog itself stays open.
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
import com.lordetix.erpstaffapp.bean.project.DoorsNum;
import com.lordetix.erpstaffapp.databinding.DialogSelectVersionDateBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorsNumBinding;

import java.util.List;

public class SelectCodingDialog extends Dialog {
    private Context context;
    private List<DoorsNum>list;
    private DialogSelectVersionDateBinding binding;
    private String title;

    public SelectCodingDialog(Context context, List<DoorsNum> list,String title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.list=list;
        this.title=title;
    }

    /**
     * This is optional, and when it is null row taps are ignored. The tap handler reads this field
     * at tap time, so setting it after the dialog is shown still takes effect.
     */
    private OnClickListener onClickListener;
    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * This runs from onCreate because it needs setContentView and getWindow, which only work once
     * the dialog has its window.
     */
    private void initView() {
        binding=DialogSelectVersionDateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);//启动布局
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        binding.tvTitle.setText(title);
        initAdapter();
        //获取屏幕高度
        Window dialogWindow = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog is full width. Height is 2/5 of the screen, multiplied
        // first to keep integer precision: 2400 px gives 4800 / 5 = 960 px.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = dm.heightPixels * 2 / 5;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }
    private void initAdapter() {
        // setComViewHolder inflates an ItemDoorsNumBinding for each row, and onBindItem casts the
        // holder's binding back to that type, so both methods must use the same binding class.
        CommonAdapter<DoorsNum>adapter=new CommonAdapter<DoorsNum>(context,list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDoorsNumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DoorsNum item) {
                ItemDoorsNumBinding binding = (ItemDoorsNumBinding) holder.getBinding();
                binding.itemCoding.setText("产品编码："+item.getProductCode());
                binding.itemCertificate.setText("证书编码："+item.getCertificateCode());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;//允许竖直滑动
            }
        };
        binding.recycle.setLayoutManager(manager);
        binding.recycle.setAdapter(adapter);
        // The three values are passed by position: the product code fills factoryId, the
        // certificate code fills coding, and the task-details id fills id.
        adapter.setOnItemClickListener((position, view) -> {
           if (onClickListener!=null)
           onClickListener.clickSure(list.get(position).getProductCode(),list.get(position).getCertificateCode(),list.get(position).getTaskDetailsId());
        });
    }


    //点击条目回调
    public interface OnClickListener {
        void clickSure( String factoryId,String coding,String id );
    }
}
