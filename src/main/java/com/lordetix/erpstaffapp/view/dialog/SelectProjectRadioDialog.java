/*
 * Shows a bottom-anchored sheet that lists the names of ProjectRadio items with a title above
 * them. Tapping a row reads that row's fields from the list and passes them to whichever listeners
 * are set. OnClickListener receives the id, name and key, and OnClickListener1 also receives the
 * relevance name. If both listeners are set, both fire, the first one first. The sheet is not
 * dismissed by a tap, so closing it is left to the listener or to a cancel.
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
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.databinding.DialogSelectVersionDateBinding;
import com.lordetix.erpstaffapp.databinding.ItemTextBinding;

import java.util.List;

public class SelectProjectRadioDialog extends Dialog {
    private Context context;
    private OnClickListener onClickListener;
    /**
     * This second listener is independent of onClickListener; it exists to deliver the extra
     * relevance name.
     */
    private OnClickListener1 onClickListener1;
    private DialogSelectVersionDateBinding binding;
    private List<ProjectRadio> list;
    private String title;
    public SelectProjectRadioDialog(Context context, List<ProjectRadio> list,String title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.list = list;
        this.title =title;
    }
    /**
     * This replaces any OnClickListener1 set earlier; passing null stops that callback.
     */
    public void setOnPublicClickListener1(OnClickListener1 onClickListener) {
        this.onClickListener1 = onClickListener;
    }
    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * This runs from onCreate, so the title and the list are read when the dialog is first shown,
     * not when it is constructed.
     */
    private void initView() {
        binding = DialogSelectVersionDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.tvTitle.setText(title);
        initAdapter();
        Window window = getWindow();
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window takes two fifths of the screen height, so 1920 px becomes 1920 * 2 / 5 = 768
        // px, spanning the full width and anchored to the bottom edge.
        params.height = metric.heightPixels * 2 / 5;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initAdapter() {
        CommonAdapter<ProjectRadio> adapter = new CommonAdapter<ProjectRadio>(context, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectRadio item) {
               // This cast holds because setComViewHolder builds every holder from an
               // ItemTextBinding.
               ItemTextBinding binding = (ItemTextBinding) holder.getBinding();
               binding.itemName.setText(item.getName());
            }
        };
        // Vertical scrolling is kept on so that lists longer than the fixed window height remain
        // reachable.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.recycle.setLayoutManager(linearLayoutManager);
        binding.recycle.setAdapter(adapter);
        // Each getter is called on list.get(position) with the tapped position, so the list must
        // not shrink while the sheet is open. If neither listener is set, a tap has no effect.
        adapter.setOnItemClickListener((position, v) -> {
            if (onClickListener != null) onClickListener.clickSure(list.get(position).getId(),list.get(position).getName(),list.get(position).getKey());
            if (onClickListener1 != null) onClickListener1.clickSure(list.get(position).getId(),list.get(position).getName(),list.get(position).getKey(),list.get(position).getRelevanceName());
        });
    }

    /**
     * The callback for a single-choice pick; titleName carries the tapped item's name.
     */
    public interface OnClickListener {
        void clickSure(int id, String titleName,String key);
    }
    /**
     * Like OnClickListener, with the item's relevance name added as a fourth value.
     */
    public interface OnClickListener1 {
        void clickSure(int id, String titleName,String key,String relevanceName);
    }
}
