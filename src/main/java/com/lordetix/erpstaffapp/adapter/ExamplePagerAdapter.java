/*
 * Pager of image pages built from a list of image URLs. Each page is an OvalImageView loaded
 * through GlideUtils, tagged with its URL, and opens a full-screen preview on tap. The URL tag
 * lets getItemPosition find where a page now belongs after the list changes.
 */
package com.lordetix.erpstaffapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.view.OvalImageView;

import java.util.ArrayList;

public class ExamplePagerAdapter extends PagerAdapter {
    private ArrayList<String> mDataList;
    private Context context;

    public ExamplePagerAdapter(Context context, ArrayList<String> dataList) {
        mDataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private float[] rids = {25, 25, 25, 25, 0, 0, 0, 0};

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OvalImageView view = new OvalImageView(container.getContext(), rids);
        GlideUtils.intoRadiusNormal(context, mDataList.get(position), view, R.mipmap.defauult_img,0);
        // The URL stored as the content description is what getItemPosition looks up later.
        view.setContentDescription(mDataList.get(position));
        container.addView(view);
        view.setOnClickListener(v -> {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
            // One image opens a single-photo preview; several open the whole set, starting at the
            // tapped page.
            if(mDataList.size()==1){
                photoPreviewIntentBuilder.previewPhoto(mDataList.get(position)); // 当前预览的图片路径
            }else if(mDataList.size()>1){
                photoPreviewIntentBuilder.previewPhotos(mDataList) // 所有图片的路径集合
                        .currentPosition(position); // 当前预览图片的索引
            }
            context.startActivity(photoPreviewIntentBuilder.build());
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        String tag = String.valueOf(((View) object).getContentDescription());
        // indexOf returns the first match, so with duplicate URLs a page reports the first one's
        // position. A URL no longer in the list yields POSITION_NONE, which makes the ViewPager
        // destroy and recreate that page.
        int index = mDataList.indexOf(tag);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
