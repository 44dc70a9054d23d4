/*
 * Static factories that build PopupWindows holding a RecyclerView list of the given strings and
 * report the tapped row's index through OnClickListener. Each factory sets the window width from a
 * dp value converted by OftenUtils.dpToPx, uses wrap_content height, a transparent background and
 * focus, and fills a CommonAdapter over Arrays.asList of the array. The variants differ in row
 * layout, scrolling, single-selection highlighting and a per-row image. None of them shows the
 * window, and their click lambdas do not dismiss it, so the caller does both.
 */
package com.lordetix.erpstaffapp.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.databinding.DialogFilter2Binding;
import com.lordetix.erpstaffapp.databinding.DialogFilter3Binding;
import com.lordetix.erpstaffapp.databinding.ItemPopup2Binding;
import com.lordetix.erpstaffapp.databinding.ItemPopupBinding;
import com.lordetix.erpstaffapp.databinding.ItemPopupSelectBinding;
import com.lordetix.erpstaffapp.databinding.PopupSelectBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.Arrays;
import java.util.List;

public class PopupWindowCommon {

    /**
     * 不可滑动的列表弹窗，最后一项隐藏分隔线
     *
     * @param context
     * @param listener
     * @param temp
     * @return
     */
    public static PopupWindow initPopupWindow(Activity context,
                                              PopupWindowCommon.OnClickListener listener, String[] temp) {
        PopupWindow mPopupWindow = new PopupWindow(context);
        // This variant has a fixed width of 110 dp.
        mPopupWindow.setWidth(OftenUtils.dpToPx(context, 110));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final DialogFilter2Binding binding = DialogFilter2Binding.inflate(context.getLayoutInflater());
        mPopupWindow.setContentView(binding.getRoot());
        //设置点击外部关闭弹窗
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);

        // Arrays.asList wraps the array without copying and is fixed-size, so the adapter reads
        // later writes to temp, but rows cannot be added or removed.
        List<String> listData = Arrays.asList(temp);
        CommonAdapter adapter = new CommonAdapter<String>(
                context, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                ItemPopupBinding binding = ItemPopupBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String s) {
                ItemPopupBinding bind = (ItemPopupBinding) holder.getBinding();
                // Hides the binding's itemView only on the last row: with 3 items, position 2
                // gives 3 - 2 = 1.
                if(listData.size() - position == 1){bind.itemView.setVisibility(View.GONE);}
                bind.itemTitle.setText(s);
            }
        };

        // The anonymous subclass refuses vertical scrolling, so the list cannot be dragged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        binding.popRecycle.setLayoutManager(layoutManager);
        binding.popRecycle.setAdapter(adapter);
        // The position passed on indexes into temp; with no listener the tap is ignored.
        adapter.setOnItemClickListener((position, view) -> {
            if (listener != null) listener.clickSure(position);
        });
        return mPopupWindow;
    }


    /**
     * Same as the fixed-width form, but the dp width is chosen by the caller and
     * canScrollVertically returns the captured canScroll flag, which cannot change after creation.
     */
    public static PopupWindow initPopupWindow(Activity context,
                                              PopupWindowCommon.OnClickListener listener, String[] temp, int dpW, boolean canScroll) {
        PopupWindow mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(OftenUtils.dpToPx(context, dpW));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final DialogFilter2Binding binding = DialogFilter2Binding.inflate(context.getLayoutInflater());
        mPopupWindow.setContentView(binding.getRoot());
        //设置点击外部关闭弹窗
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);

        List<String> listData = Arrays.asList(temp);
        CommonAdapter adapter = new CommonAdapter<String>(
                context, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                ItemPopupBinding binding = ItemPopupBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String s) {
                ItemPopupBinding bind = (ItemPopupBinding) holder.getBinding();
                // The same last-row rule as the fixed-width variant.
                if(listData.size() - position == 1){bind.itemView.setVisibility(View.GONE);}
                bind.itemTitle.setText(s);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //是否允许滑动
                return canScroll;
            }
        };

        binding.popRecycle.setLayoutManager(layoutManager);
        binding.popRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            if (listener != null) listener.clickSure(position);
        });
        return mPopupWindow;
    }


    /**
     * 设置为单选模式
     *
     * @param context
     * @param listener
     * @param temp
     * @param dpW
     * @return
     */
    public static PopupWindow initSelectPopupWindow(Activity context,
                                                    PopupWindowCommon.OnClickListener listener, String[] temp, int dpW) {
        PopupWindow mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(OftenUtils.dpToPx(context, dpW));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupSelectBinding binding = PopupSelectBinding.inflate(context.getLayoutInflater());
        mPopupWindow.setContentView(binding.getRoot());
        //设置点击外部关闭弹窗
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);

        List<String> listData = Arrays.asList(temp);

        // A one-element array lets the anonymous adapter and the click lambda share and change the
        // selected index, since Java lets them capture only effectively final locals. -1 matches
        // no position, so no row is highlighted at first.
        final int[] selectPosition = {-1};
        CommonAdapter adapter = new CommonAdapter<String>(
                context, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                ItemPopupSelectBinding binding = ItemPopupSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
                // Keeps the title's original ColorStateList from the item layout in its tag, so
                // rows can get that color back after a reused holder showed the selected color.
                binding.itemTitle.setTag(binding.itemTitle.getTextColors());
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String s) {
                ItemPopupSelectBinding bind = (ItemPopupSelectBinding) holder.getBinding();
                bind.itemTitle.setText(s);
                // The selected row gets a fixed color and every other row is reset from the tag;
                // the reset matters because holders are reused.
                if(position == selectPosition[0]){
                    bind.itemTitle.setTextColor(Color.parseColor("#333333"));
                } else {
                    bind.itemTitle.setTextColor((ColorStateList) bind.itemTitle.getTag());
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.popRecycle.setLayoutManager(layoutManager);
        binding.popRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            // The new index is stored first, then notifyDataSetChanged rebinds every row, clearing
            // the old highlight and drawing the new one. Only after that is the listener told.
            selectPosition[0] = position;
            adapter.notifyDataSetChanged();
            if (listener != null) listener.clickSure(position);
        });
        return mPopupWindow;
    }


    /**
     * 标题前带图片
     *
     * @param context
     * @param listener
     * @param temp
     * @param images   标题前图片资源
     * @return
     */
    public static PopupWindow initPopupWindow2(Activity context, PopupWindowCommon.OnClickListener listener, String[] temp, int[] images) {
        // Rows show an image beside the title, and the default LinearLayoutManager lets the list
        // scroll. images must have at least as many entries as temp, or binding a row past its end
        // throws ArrayIndexOutOfBoundsException.
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(OftenUtils.dpToPx(context, 110));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogFilter3Binding layout = DialogFilter3Binding.inflate(context.getLayoutInflater());
        popupWindow.setContentView(layout.getRoot());
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        List<String> list = Arrays.asList(temp);
        CommonAdapter commonAdapter = new CommonAdapter<String>(context, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                ItemPopup2Binding binding = ItemPopup2Binding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String s) {
                ItemPopup2Binding bind = (ItemPopup2Binding) holder.getBinding();
                // The resource is set as the image view's background, not its image source.
                bind.ivLabel.setBackgroundResource(images[position]);
                bind.itemTitle.setText(s);
            }
        };
        layout.popRecycle.setLayoutManager(new LinearLayoutManager(context));
        layout.popRecycle.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener((i, view) -> {
            if (listener != null){
                listener.clickSure(i);
            }
        });
        return popupWindow;
    }

    /**
     * Callback for a tapped row; position is the zero-based index into the array passed to the
     * factory.
     */
    public interface OnClickListener {
        void clickSure(int position);
    }
}
