/*
 * Lets the user pick one FollowUpCustomer from a list in a bottom dialog that is two fifths of the
 * screen tall and starts scrolled to the index pos. Row taps move a single selection by rewriting
 * the select flag on the caller's own list objects. The confirm button scans that list for the
 * first flagged entry and reports its id, name and index to the listener. Cancel dismisses the
 * dialog, while confirm leaves it open.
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
import com.lordetix.erpstaffapp.bean.FollowUpCustomer;
import com.lordetix.erpstaffapp.databinding.DialogSelectCustomerBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectCustomerBinding;

import java.util.List;

public class SelectCustomerDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * These three fields hold the result of the last confirm scan and are not reset between
     * presses. If no entry is flagged, the listener receives what the previous confirm found, or
     * "", "" and 0 before any confirm.
     */
    private String id = "";
    private String name ="";   //选择的客户id（String）客户名(String)
    private int position; //选择的客户在listData中的位置
    private CommonAdapter<FollowUpCustomer> adapter;
    private List<FollowUpCustomer> listData;
    private DialogSelectCustomerBinding binding;
    private String title;
    private int pos;

    public SelectCustomerDialog(Context context, int pos,List<FollowUpCustomer> listData, String title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.pos = pos;
        this.listData = listData;
        this.title = title;
    }

    private OnClickListener onClickListener;
    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding=DialogSelectCustomerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);//启动布局
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        binding.tvTitle.setText(title);

        initAdapter();
        // This runs after initAdapter, so the RecyclerView already has its layout manager and
        // adapter. pos needs to be a valid index in listData for the jump to land on a row.
        binding.recycle.scrollToPosition(pos);
        //获取屏幕高度
        Window dialogWindow = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = dm.heightPixels * 2 / 5;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }
    private void initAdapter() {
        adapter=new CommonAdapter<FollowUpCustomer>(context,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSelectCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FollowUpCustomer item) {
                ItemSelectCustomerBinding binding = (ItemSelectCustomerBinding) holder.getBinding();
                binding.itemName.setText(item.getName());
                // The highlight comes only from the item's flag, so entries flagged before the
                // dialog opens appear chosen from the start.
                if (item.isSelect()){
                    binding.itemName.setSelected(true);
                }else {
                    binding.itemName.setSelected(false);
                }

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
        adapter.setOnItemClickListener((position, view) -> {
            // Tapping an unselected row clears every flag and then sets this one, while tapping
            // the row that is already selected changes nothing. A choice can therefore be switched
            // but never cleared. For example, flags [false,true,false] with a tap at 2 become
            // [false,false,true].
            if (!listData.get(position).isSelect()){
                for (int i=0;i<listData.size();i++){
                    listData.get(i).setSelect(false);
                }
                listData.get(position).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                if (onClickListener!=null){
                    // The first flagged entry wins, which matters if the caller's list arrives
                    // with more than one flag set. Its numeric id is converted with String.valueOf
                    // before it is passed on.
                    for (int i=0;i<listData.size();i++){
                        if (listData.get(i).isSelect()){
                            id = String.valueOf(listData.get(i).getId());
                            name = listData.get(i).getName();
                            position = i;
                            break;
                        }
                    }
                    onClickListener.clickSure( id,name,position);
                }
                break;
        }
    }

    //点击确定按钮点击事件回调
    public interface OnClickListener {
        void clickSure( String id ,String name, int position );
    }
}
