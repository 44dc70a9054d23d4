// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker 2.x): widget.BGAImageView, an image view of the
// picker's layouts (plain AppCompatImageView here).
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The attrs only reach AppCompatImageView, so BGAImageView's own circle, corner-radius and border
 * attributes have no effect in this stub.
 */
public class BGAImageView extends AppCompatImageView {
    public BGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
