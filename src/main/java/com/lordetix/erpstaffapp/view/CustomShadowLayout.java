/*
 * Gives a FrameLayout a soft shadow and a rounded background. When the view gets a nonzero size,
 * onSizeChanged renders a bitmap and makes it the view background. The bitmap holds a transparent
 * rounded rectangle inset by mShadowLimit that carries a blurred shadow layer, then any background
 * drawable from XML fitted inside the per-side shadow widths. With no background drawable, init
 * instead pads the content by the shadow widths, and onDraw fills the padded area with the
 * background color as a rounded rectangle. Widths and radius are read as dp and converted to
 * pixels in init before anything uses them.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class CustomShadowLayout extends FrameLayout {
    /**
     * 绘制阴影的画笔
     */
    private Paint shadowPaint;
    /**
     * Fills the area inside the padding with mBackgroundColor in onDraw.
     */
    private Paint bgPaint;
    /**
     * 阴影的颜色
     */
    private int mShadowColor;
    /**
     * 背景的颜色
     */
    private int mBackgroundColor;
    /**
     * 背景图片
     */
    private Drawable mBackgroundDrawable;
    /**
     * 阴影四边的阴影宽度
     */
    private int mShadowLeftWidth;
    /**
     * Per-side widths, in pixels after init; they set the inset of the background drawable and,
     * when the matching flag is on, the padding.
     */
    private int mShadowRightWidth;
    private int mShadowTopWidth;
    private int mShadowBottomWidth;
    /**
     * 背景圆角的半径
     */
    private float mCornerRadius;
    /**
     * 控件旁边预留位置，取其最大作为最大阴影的宽度
     */
    private int mShadowLimit;
    /**
     * 四边padding是否均衡
     */
    private boolean isAllPadding;
    /**
     * Per-side switches for whether that side's shadow width becomes padding; all are true when
     * isAllPadding is.
     */
    private boolean isPaddingLeft;
    private boolean isPaddingRight;
    private boolean isPaddingTop;
    private boolean isPaddingBottom;
    /**
     * Padding applied by setPad, kept so onDraw insets its rectangle the same way; all stay 0 when
     * a background drawable is set.
     */
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    /**
     * Reused as the destination rectangle in createBitmap and as the filled rectangle in onDraw,
     * so no rectangle is allocated per draw.
     */
    private RectF backgroundRectF = new RectF();
    /**
     * Source rectangle for drawing the scaled background bitmap.
     */
    private Rect backgroundRectF2 = new Rect();
    /**
     * When false, onDraw draws no background-color rectangle.
     */
    private boolean isWidgetBorder;

    public CustomShadowLayout(Context context) {
        this(context, null);
    }

    public CustomShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomShadowLayout);
        // With is_padding_all left at its default of true, the four per-side padding attributes
        // are ignored.
        isAllPadding = typedArray.getBoolean(R.styleable.CustomShadowLayout_is_padding_all, true);
        if (!isAllPadding) {
            isPaddingLeft = typedArray.getBoolean(R.styleable.CustomShadowLayout_is_padding_left, false);
            isPaddingTop = typedArray.getBoolean(R.styleable.CustomShadowLayout_is_padding_top, false);
            isPaddingRight = typedArray.getBoolean(R.styleable.CustomShadowLayout_is_padding_right, false);
            isPaddingBottom = typedArray.getBoolean(R.styleable.CustomShadowLayout_is_padding_bottom, false);
        } else {
            isPaddingLeft = true;
            isPaddingTop = true;
            isPaddingRight = true;
            isPaddingBottom = true;
        }
        // 获取xml属性
        mShadowColor = typedArray.getColor(R.styleable.CustomShadowLayout_view_shadowColor, getResources().getColor(R.color.shadow_color));
        mBackgroundColor = typedArray.getColor(R.styleable.CustomShadowLayout_view_bgColor, getResources().getColor(R.color.bg_color));
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.CustomShadowLayout_view_bgDrawable);

        if (isAllPadding) {
            // One limit, default 4 dp, serves as the width of every side.
            mShadowLimit = typedArray.getInt(R.styleable.CustomShadowLayout_view_shadowLimit, 4);
            mShadowLeftWidth = mShadowLimit;
            mShadowRightWidth = mShadowLimit;
            mShadowTopWidth = mShadowLimit;
            mShadowBottomWidth = mShadowLimit;
        } else {
            mShadowLeftWidth = typedArray.getInt(R.styleable.CustomShadowLayout_view_shadowLeftWidth, 0);
            mShadowRightWidth = typedArray.getInt(R.styleable.CustomShadowLayout_view_shadowRightWidth, 0);
            mShadowTopWidth = typedArray.getInt(R.styleable.CustomShadowLayout_view_shadowTopWidth, 0);
            mShadowBottomWidth = typedArray.getInt(R.styleable.CustomShadowLayout_view_shadowBottomWidth, 0);
            // The limit is the widest side: left 2, right 6, top 0, bottom 4 gives 6. It sets both
            // the shadow blur and the inset of the shadow rectangle.
            mShadowLimit = Math.max(Math.max(mShadowLeftWidth,mShadowRightWidth),Math.max(mShadowTopWidth,mShadowBottomWidth));
        }
        // The radius is read as a whole number of dp, default 0, which gives square corners.
        mCornerRadius = typedArray.getInt(R.styleable.CustomShadowLayout_view_cornerRadius, 0);
        isWidgetBorder = typedArray.getBoolean(R.styleable.CustomShadowLayout_view_isWidgetBorder, true);
        typedArray.recycle();

        // The limit, the corner radius and the per-side widths are converted from dp to pixels.
        mShadowLimit = OftenUtils.dpToPx(context, mShadowLimit);
        mCornerRadius = OftenUtils.dpToPx(context, mCornerRadius);
        mShadowLeftWidth = OftenUtils.dpToPx(context, mShadowLeftWidth);
        mShadowRightWidth = OftenUtils.dpToPx(context, mShadowRightWidth);
        mShadowTopWidth = OftenUtils.dpToPx(context, mShadowTopWidth);
        mShadowBottomWidth = OftenUtils.dpToPx(context, mShadowBottomWidth);
        // 初始化画笔
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(mBackgroundColor);
        // Padding is applied only when there is no background drawable. With a drawable, the
        // padding fields stay 0 and onDraw does not draw the bgColor rectangle.
        if (mBackgroundDrawable == null)
            setPad();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so no background is built until the
        // view has a real size.
        if (w > 0 && h > 0) {
            setBackgroundCompat(w, h);
        }
    }

    private void setBackgroundCompat(int total_width, int total_height) {
        Bitmap bitmap = createBitmap(total_width, total_height);
        // A new bitmap is made on each size change and replaces the previous background.
        Drawable drawable = new BitmapDrawable(bitmap);
        setBackground(drawable);
    }


    private Bitmap createBitmap(int total_width, int total_height) {
        Bitmap bitmap = Bitmap.createBitmap(total_width, total_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 矩形四边向内缩进阴影距离，给阴影留出绘制空间
        RectF rectF = new RectF(mShadowLimit, mShadowLimit, total_width - mShadowLimit, total_height - mShadowLimit);
        // Fill color 0 is fully transparent, so the rectangle adds no color of its own; only its
        // shadow layer is meant to show.
        shadowPaint.setColor(0);
        // In the layout editor preview the shadow layer is skipped, so only the background
        // drawable is drawn there.
        if (!isInEditMode())
            shadowPaint.setShadowLayer(mShadowLimit, 0, 0, mShadowColor);
        // The blur radius equals the inset mShadowLimit and the offset is 0, so the shadow spreads
        // equally into the margin left on all four sides of rectF.
        canvas.drawRoundRect(rectF, mCornerRadius, mCornerRadius, shadowPaint);
        if (mBackgroundDrawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) mBackgroundDrawable;
            Bitmap mBitmap = bd.getBitmap();
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            // Scale factors stretch the bitmap to the view size without keeping its aspect ratio:
            // a 100x50 image in a 300x200 view gives 3.0 and 4.0.
            float scaleWidth = getWidth() * 1.0f / width;
            float scaleHeight = getHeight() * 1.0f / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                    mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            backgroundRectF2.left = 0;
            backgroundRectF2.top = 0;
            // The source is the whole view-sized area, so the scaled image is drawn shrunk into
            // the rectangle inset by each side's shadow width.
            backgroundRectF2.right = total_width;
            backgroundRectF2.bottom = total_height;
            backgroundRectF.left = mShadowLeftWidth;
            backgroundRectF.top = mShadowTopWidth;
            backgroundRectF.right = total_width - mShadowRightWidth;
            backgroundRectF.bottom = total_height - mShadowBottomWidth;
            canvas.drawBitmap(mBitmap, backgroundRectF2, backgroundRectF, null);
        } else if (mBackgroundDrawable != null) {
            // Other drawables, such as colors or shapes, get the same per-side inset and draw
            // straight onto the bitmap canvas.
            mBackgroundDrawable.setBounds(mShadowLeftWidth, mShadowTopWidth,
                    total_width - mShadowRightWidth, total_height - mShadowBottomWidth);
            mBackgroundDrawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Each side's padding is its shadow width when its flag is set, else 0; only the top set, with
     * a top width of 8 px, gives padding (0, 8, 0, 0).
     */
    private void setPad() {
        if (isPaddingLeft) {
            paddingLeft = mShadowLeftWidth;
        } else {
            paddingLeft = 0;
        }
        if (isPaddingTop) {
            paddingTop = mShadowTopWidth;
        } else {
            paddingTop = 0;
        }
        if (isPaddingRight) {
            paddingRight = mShadowRightWidth;
        } else {
            paddingRight = 0;
        }
        if (isPaddingBottom) {
            paddingBottom = mShadowBottomWidth;
        } else {
            paddingBottom = 0;
        }
        // This replaces any padding given to the view in XML.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background set in onSizeChanged is drawn before onDraw, so this rectangle is painted
        // over the shadow bitmap.
        if (isWidgetBorder && mBackgroundDrawable == null) {
            backgroundRectF.left = paddingLeft;
            backgroundRectF.top = paddingTop;
            backgroundRectF.right = getWidth() - paddingRight;
            backgroundRectF.bottom = getHeight() - paddingBottom;
            // Height of the padded area, truncated to int. A height of 41 gives a half of 20 by
            // integer division, and that half caps the corner radius below.
            int height_width1 = (int) (backgroundRectF.bottom - backgroundRectF.top);
            // 若圆角半径大于高度一半,则矩形会显示异常,所以判断一下
            if (mCornerRadius > height_width1 / 2)
                canvas.drawRoundRect(backgroundRectF, height_width1 / 2, height_width1 / 2, bgPaint);
            else
                canvas.drawRoundRect(backgroundRectF, mCornerRadius, mCornerRadius, bgPaint);
        }
    }
}
