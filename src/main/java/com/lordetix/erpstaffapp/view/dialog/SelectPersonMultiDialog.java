/*
 * Lets the user tick any number of SelectPerson entries, each row showing an avatar, name and
 * position, in a bottom dialog three fifths of the screen tall under a title the caller supplies.
 * Tapping a row flips that entry's select flag on the caller's list objects. The confirm button
 * counts the flags; when at least one is set it hands the whole list back to the listener, which
 * must filter by isSelect itself, and when none is set it shows a toast instead. Cancel dismisses
 * the dialog, while confirm leaves it open.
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
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.databinding.DialogRadioBinding;
import com.lordetix.erpstaffapp.databinding.ItemCcPersonBinding;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.List;

//选择抄送人
public class SelectPersonMultiDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogRadioBinding binding;
    private CommonAdapter<SelectPerson> adapter;
    private List<SelectPerson> listData;
    private String titleS;

    public SelectPersonMultiDialog(Context context,String title, List<SelectPerson> listData) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.titleS=title;
        this.listData = listData;
    }

    /**
     * This is optional. With no listener set, the confirm button does nothing at all, not even the
     * empty-selection toast.
     */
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
        binding=DialogRadioBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);//启动布局
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        binding.title.setText(titleS);
        initAdapter();
        //获取屏幕高度
        Window dialogWindow = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: a 2400 px screen gives 7200 / 5 =
        // 1440 px.
        params.height = (dm.heightPixels * 3) / 5;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    private void initAdapter() {
        adapter=new CommonAdapter<SelectPerson>(context,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCcPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson item) {
                ItemCcPersonBinding binding = (ItemCcPersonBinding) holder.getBinding();
                // The state marker mirrors the select flag, so entries already flagged when the
                // list is passed in show as ticked when the dialog opens.
                if (item.isSelect()){
                    binding.itemState.setSelected(true);
                }else {
                    binding.itemState.setSelected(false);
                }

                // A row with no picture path loads the default head resource directly. A row with
                // a path also passes that resource to GlideUtils.intoRadius alongside the path.
                // Both calls pass 8 as the last argument.
                if (item.getPath()!=null) {
                    GlideUtils.intoRadius(SelectPersonMultiDialog.this.context,item.getPath(),
                            binding.itemHead, R.mipmap.default_f_head,8);
                }else {
                    GlideUtils.intoRadius(SelectPersonMultiDialog.this.context,R.mipmap.default_f_head,binding.itemHead,8);
                }
                binding.itemName.setText(item.getName());
                binding.itemPosition.setText(item.getPosition());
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
        // Each tap flips only the tapped entry, so [true,false] tapped at 1 becomes [true,true].
        // The full rebind then refreshes every row's marker.
        adapter.setOnItemClickListener((position, view) -> {
            if (listData.get(position).isSelect()){
                listData.get(position).setSelect(false);
            }else {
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
                    // b counts the flagged entries, and only whether it is zero matters.
                    int b=0;
                    for (int i=0;i< listData.size();i++){
                        if (listData.get(i).isSelect()){
                            b++;
                        }
                    }
                    if (b>0){
                        // The list passed on is listData itself, unselected entries included.
                        onClickListener.clickSure(listData);
                    }else {
                        ToastUtils.show("请先选择再确认");
                    }
                }
                break;
        }
    }

    //点击确定按钮点击事件回调
    public interface OnClickListener {
        void clickSure(List<SelectPerson> selectPersonList);
    }
}
