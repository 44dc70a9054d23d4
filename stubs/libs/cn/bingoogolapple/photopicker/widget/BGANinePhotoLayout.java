// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker 2.x): widget.BGANinePhotoLayout, a read-only grid
// of up to nine photos (three per row) that reports taps on a photo and on the "+N" expand cell.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;

public class BGANinePhotoLayout extends FrameLayout {
    /** Photos shown while the grid is collapsed; the last shown cell then carries "+N". */
    private static final int COLLAPSED_COUNT = 9;
    private static final int SPAN_COUNT = 3;

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private ArrayList<String> mPhotos = new ArrayList<>();
    private Delegate mDelegate;
    private boolean mIsExpand;
    private int mCurrentClickItemPosition = -1;
    private final int mSpacing;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing is fixed at 4dp here and the span count at three; unlike the library's grid,
        // which reads its spacing, span count and other bga_npl_* styling from the layout
        // attributes, this stub ignores every custom attribute in attrs.
        mSpacing = BGAPhotoUtil.dp2px(context, 4);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Shows {@code photos} (null means none); the grid is hidden while empty. */
    public void setData(List<String> photos) {
        if (photos == null) {
            mPhotos = new ArrayList<>();
        } else if (photos instanceof ArrayList) {
            mPhotos = (ArrayList<String>) photos;
        } else {
            mPhotos = new ArrayList<>(photos);
        }
        flushItems();
    }

    public ArrayList<String> getData() {
        return mPhotos;
    }

    public int getItemCount() {
        return mPhotos.size();
    }

    /** true shows every photo, false at most nine (takes effect on the next flushItems/setData). */
    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    public String getCurrentClickItem() {
        if (mCurrentClickItemPosition < 0 || mCurrentClickItemPosition >= mPhotos.size()) {
            return null;
        }
        return mPhotos.get(mCurrentClickItemPosition);
    }

    /** Rebuilds the cells from the current data. */
    public void flushItems() {
        removeAllViews();
        int total = mPhotos.size();
        setVisibility(total == 0 ? GONE : VISIBLE);
        boolean collapsed = !mIsExpand && total > COLLAPSED_COUNT;
        int shown = collapsed ? COLLAPSED_COUNT : total;
        for (int i = 0; i < shown; i++) {
            final int position = i;
            final String path = mPhotos.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BGAPhotoUtil.display(imageView, path);
            cell.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final boolean expandCell = collapsed && i == shown - 1;
            if (expandCell) {
                TextView more = new TextView(getContext());
                more.setText("+" + (total - shown + 1));
                more.setTextColor(Color.WHITE);
                more.setTextSize(20);
                more.setGravity(Gravity.CENTER);
                more.setBackgroundColor(0x88000000);
                cell.addView(more, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            cell.setOnClickListener(v -> {
                mCurrentClickItemPosition = position;
                if (mDelegate == null) {
                    return;
                }
                if (expandCell) {
                    mDelegate.onClickExpand(this, v, position, path, mPhotos);
                } else {
                    mDelegate.onClickNinePhotoItem(this, v, position, path, mPhotos);
                }
            });
            addView(cell);
        }
        requestLayout();
    }

    private int itemSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (SPAN_COUNT - 1) * mSpacing) / SPAN_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int count = getChildCount();
        int size = itemSize(width);
        // A single photo is shown larger (two cells wide).
        int cellSize = count == 1 ? size * 2 + mSpacing : size;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY));
        }
        int rows = count == 0 ? 0 : (count == 1 ? 1 : (count + SPAN_COUNT - 1) / SPAN_COUNT);
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cellSize = child.getMeasuredWidth();
            int col = i % SPAN_COUNT;
            int row = i / SPAN_COUNT;
            int l = getPaddingLeft() + col * (cellSize + mSpacing);
            int t = getPaddingTop() + row * (cellSize + mSpacing);
            child.layout(l, t, l + cellSize, t + cellSize);
        }
    }
}
