// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker 2.x): widget.BGAHackyViewPager, a ViewPager for
// photo previews that swallows the multi-touch IllegalArgumentException of ViewPager.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BGAHackyViewPager extends ViewPager {
    public BGAHackyViewPager(Context context) {
        super(context);
    }

    public BGAHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // "pointerIndex out of range" on pinch gestures: ignore the event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
