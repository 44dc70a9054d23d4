// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker 2.x): the page adapter the stand-in preview screens
// use, one full-screen image per photo path.
package cn.bingoogolapple.photopicker.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;

class PhotoPagerAdapter extends PagerAdapter {
    private final List<String> mPhotos;
    private final View.OnClickListener mOnPhotoClick;

    PhotoPagerAdapter(List<String> photos, View.OnClickListener onPhotoClick) {
        mPhotos = photos;
        mOnPhotoClick = onPhotoClick;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        BGAPhotoUtil.display(image, mPhotos.get(position));
        image.setBackgroundColor(0xFF000000);
        if (mOnPhotoClick != null) {
            image.setOnClickListener(mOnPhotoClick);
        }
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
