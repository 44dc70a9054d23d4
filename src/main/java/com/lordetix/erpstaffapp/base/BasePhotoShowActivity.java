/*
 * Handles taps on a nine-photo grid in an activity. Tapping an item opens the library's preview
 * screen: the clicked photo alone when the grid holds one, or the whole list at the tapped index
 * when it holds more. Tapping the expand cell switches the grid to show all items and redraws it.
 */
package com.lordetix.erpstaffapp.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import java.util.List;

public abstract class BasePhotoShowActivity<VB extends ViewBinding> extends BaseActivity<VB> implements BGANinePhotoLayout.Delegate {

    //图片预览
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        if (ninePhotoLayout == null) {
            return;
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);
        // 单独处理图片只有一张的情况
        if (ninePhotoLayout.getItemCount() == 1) {
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    //设置显示图片所有
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // setIsExpand only changes the flag; flushItems redraws so the hidden items appear.
        ninePhotoLayout.setIsExpand(true);
        ninePhotoLayout.flushItems();
    }

}
