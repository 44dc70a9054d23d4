/*
 * Lets a screen give the sortable nine-photo grid an anonymous subclass that overrides only the
 * events it handles. Add-click, delete-click, item-click and drag-exchange all do nothing here, so
 * an event that isn't overridden is silently ignored.
 */
package com.lordetix.erpstaffapp.utils;

import android.view.View;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * BGASortableNinePhotoLayout.Delegate with empty callbacks, so a screen overrides only the ones it
 * needs.
 */
public class MDelegate implements BGASortableNinePhotoLayout.Delegate {
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    /**
     * Called after a drag reorders the grid; fromPosition and toPosition index into models.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }
}
