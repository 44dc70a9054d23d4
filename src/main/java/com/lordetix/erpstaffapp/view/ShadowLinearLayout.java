/*
 * Draws a LinearLayout with a soft shadow around it and, optionally, a filled rounded border
 * inside that shadow. init reads the XML attributes, passes the side widths and corner radius
 * through OftenUtils.dpToPx, and pads the content by the shadow widths when there is no background
 * drawable. Each time the view gets a positive size, onSizeChanged renders the shadow, and any
 * background drawable, into a bitmap of that size and sets it as the view's background. onDraw
 * then paints the border rectangle inside the padding. The padding fields set by setPad are read
 * again in onDraw, so the two must agree.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class ShadowLinearLayout extends LinearLayout {

    private Paint shadowPaint;//阴影画笔
    private Paint bgPaint;//边框画笔

    private Drawable mBackgroundDrawable;//背景

    /**
     * Largest of the four side widths. createBitmap uses it both as the inset of the shadow
     * rectangle and as the shadow blur radius.
     */
    private int mShadowLimit;//阴影距离四边的最大距离

    private int mShadowLeftWidth;//阴影距离左边距离
    private int mShadowRightWidth;//阴影距离右边距离
    private int mShadowTopWidth;//阴影距离上边距离
    private int mShadowBottomWidth;//阴影距离下边距离
    private float mCornerRadius;//边框 圆角角度

    private int paddingLeft;//左padding
    private int paddingTop;//上padding
    private int paddingRight;//右padding
    private int paddingBottom;//下padding

    private int mShadowColor;//阴影颜色
    private int mBackgroundColor;//边框颜色

    /**
     * Shared by createBitmap, as the target rectangle for the background bitmap, and by onDraw, as
     * the border rectangle. Each use sets all four edges before it draws.
     */
    private RectF backgroundRectF = new RectF();//背景画图
    /**
     * Source rectangle for the background bitmap, spanning the full view size.
     */
    private Rect backgroundRectF2 = new Rect();//背景画图

    //是否补padding
    private boolean isPaddingLeft;
    private boolean isPaddingTop;
    private boolean isPaddingRight;
    private boolean isPaddingBottom;

    /**
     * Defaults to true, but onDraw only draws the border when no background drawable is set.
     */
    private boolean isWidgetBorder;//是否画背景边框
    private boolean isAllPadding;//是否全局都补padding


    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLinearLayout);
        // Defaults to true, so with no per-side attributes all four sides get padding and the same
        // shadow width.
        isAllPadding = typedArray.getBoolean(R.styleable.ShadowLinearLayout_sl_allPadding, true);

        if (!isAllPadding) {
            isPaddingLeft = typedArray.getBoolean(R.styleable.ShadowLinearLayout_sl_paddingLeft, false);
            isPaddingTop = typedArray.getBoolean(R.styleable.ShadowLinearLayout_sl_paddingTop, false);
            isPaddingRight = typedArray.getBoolean(R.styleable.ShadowLinearLayout_sl_paddingRight, false);
            isPaddingBottom = typedArray.getBoolean(R.styleable.ShadowLinearLayout_sl_paddingBottom, false);
        } else {
            isPaddingLeft = true;
            isPaddingTop = true;
            isPaddingRight = true;
            isPaddingBottom = true;
        }

        mShadowColor = typedArray.getColor(R.styleable.ShadowLinearLayout_sl_shadowColor, getResources().getColor(R.color.shadow_color));
        mBackgroundColor = typedArray.getColor(R.styleable.ShadowLinearLayout_sl_bgColor, getResources().getColor(R.color.bg_color));
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.ShadowLinearLayout_sl_bgDrawable);

        if (isAllPadding) {
            // The default of 4 is read before the dp conversion further down.
            mShadowLimit = typedArray.getInt(R.styleable.ShadowLinearLayout_sl_shadowWidthLimit, 4);
            mShadowLeftWidth = mShadowLimit;
            mShadowRightWidth = mShadowLimit;
            mShadowTopWidth = mShadowLimit;
            mShadowBottomWidth = mShadowLimit;
        } else {
            mShadowLeftWidth = typedArray.getInt(R.styleable.ShadowLinearLayout_sl_shadowLeftWidth, 0);
            mShadowRightWidth = typedArray.getInt(R.styleable.ShadowLinearLayout_sl_shadowRightWidth, 0);
            mShadowTopWidth = typedArray.getInt(R.styleable.ShadowLinearLayout_sl_shadowTopWidth, 0);
            mShadowBottomWidth = typedArray.getInt(R.styleable.ShadowLinearLayout_sl_shadowBottomWidth, 0);
            // With per-side values the limit is the widest side. For example, left 2, right 6, top
            // 0 and bottom 4 give a limit of 6.
            mShadowLimit = Math.max(Math.max(mShadowLeftWidth, mShadowRightWidth), Math.max(mShadowTopWidth, mShadowBottomWidth));
        }
        // Read as an integer and converted further down in the same way as the widths.
        mCornerRadius = typedArray.getInt(R.styleable.ShadowLinearLayout_sl_cornerRadius, 0);
        isWidgetBorder = typedArray.getBoolean(R.styleable.ShadowLinearLayout_sl_widgetBorder, true);
        // Every attribute is read by this point, so the array can be recycled before the
        // conversions, which only touch fields.
        typedArray.recycle();

        // From here on, every width, the limit and the radius hold values returned by dpToPx, and
        // all drawing uses these values.
        mShadowLimit = OftenUtils.dpToPx(context, mShadowLimit);
        mShadowLeftWidth = OftenUtils.dpToPx(context, mShadowLeftWidth);
        mShadowRightWidth = OftenUtils.dpToPx(context, mShadowRightWidth);
        mShadowTopWidth = OftenUtils.dpToPx(context, mShadowTopWidth);
        mShadowBottomWidth = OftenUtils.dpToPx(context, mShadowBottomWidth);
        mCornerRadius = OftenUtils.dpToPx(context, mCornerRadius);

        // Its colour and shadow layer are set in createBitmap, each time a bitmap is built.
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        // Fills the border rectangle in onDraw.
        bgPaint.setColor(mBackgroundColor);

        // Padding is applied only without a background drawable. With a drawable, all padding
        // fields stay 0 and onDraw does not draw the border.
        if (mBackgroundDrawable == null) {
            setPad();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would make Bitmap.createBitmap throw, so the background is only
        // rebuilt for real sizes.
        if (w > 0 && h > 0) {
            setBackgroundCompat(w, h);
        }
    }

    //设置背景
    private void setBackgroundCompat(int w, int h) {
        // A new bitmap is made on every size change and replaces whatever background was set
        // before, including one from XML.
        Bitmap bitmap = createBitmap(w, h);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        setBackground(drawable);
    }

    //创建阴影
    private Bitmap createBitmap(int w, int h) {
        // The bitmap matches the view size, so the shadow fills the whole background area.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The rectangle is inset by the largest shadow width on every side, which leaves room for
        // the blur to spread outward without being cut off.
        RectF rectF = new RectF(
                mShadowLimit,
                mShadowLimit,
                w - mShadowLimit,
                h - mShadowLimit
        );

        // The fill is transparent, so only the shadow layer cast by the rounded rectangle shows
        // up.
        shadowPaint.setColor(Color.TRANSPARENT);
        // The shadow layer is skipped in the layout editor preview, where only the transparent
        // shape is drawn.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(mShadowLimit, 0, 0, mShadowColor);
        }
        canvas.drawRoundRect(rectF, mCornerRadius, mCornerRadius, shadowPaint);

        // A bitmap background is scaled and drawn inside the per-side shadow widths. Any other
        // drawable is drawn directly into the same inset bounds.
        if (mBackgroundDrawable instanceof BitmapDrawable) {
            Bitmap bm = ((BitmapDrawable) mBackgroundDrawable).getBitmap();
            int bitmapWidth = bm.getWidth();//获取bitmap的宽和高
            int bitmapHeight = bm.getHeight();
            float scaleWidth = getWidth() * 1.0f / (bitmapWidth * 1.0f);//计算缩放比例
            float scaleHeight = getHeight() * 1.0f / (bitmapHeight * 1.0f);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight); //长和宽放大缩小的比例
            backgroundRectF2.left = 0;
            backgroundRectF2.top = 0;
            backgroundRectF2.right = w;
            backgroundRectF2.bottom = h;
            // Unlike the shadow, which uses the single limit, this uses each side's own width, so
            // uneven shadows leave uneven gaps.
            backgroundRectF.left = mShadowLeftWidth;
            backgroundRectF.top = mShadowTopWidth;
            backgroundRectF.right = w - mShadowRightWidth;
            backgroundRectF.bottom = h - mShadowBottomWidth;

            Bitmap xx = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

            canvas.drawBitmap(xx, backgroundRectF2, backgroundRectF, null);


        } else if (mBackgroundDrawable != null) {
            // setBounds must come before draw, because the drawable paints into its bounds and
            // would otherwise use whatever bounds it already had.
            mBackgroundDrawable.setBounds(mShadowLeftWidth, mShadowTopWidth,
                    w - mShadowRightWidth, h - mShadowBottomWidth);
            mBackgroundDrawable.draw(canvas);
        }
        return bitmap;
    }


    /**
     * A side whose flag is off gets 0 padding. The padding is stored in fields so that onDraw uses
     * exactly the same insets.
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
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background bitmap is drawn before onDraw and the children after it, so the border
        // sits on top of the shadow and under the content.
        super.onDraw(canvas);

        // With a background drawable the padding fields stay 0, so this border would cover the
        // whole view. The drawable check avoids that.
        if (isWidgetBorder && mBackgroundDrawable == null) {
            backgroundRectF.left = paddingLeft;
            backgroundRectF.top = paddingTop;
            backgroundRectF.right = getWidth() - paddingRight;
            backgroundRectF.bottom = getHeight() - paddingBottom;

            // Example: a height of 100 with padding of 8 at top and bottom gives a true height of
            // 84 and a half height of 42.
            int trueHeight = (int) (backgroundRectF.bottom - backgroundRectF.top);
            int halfHeight = trueHeight / 2;
            // Continuing the example, a radius of 60 is larger than 42, so the corners use 42 and
            // the ends become full semicircles. A radius of 20 would be used as it is.
            if (mCornerRadius > halfHeight) {
                canvas.drawRoundRect(backgroundRectF, halfHeight, halfHeight, bgPaint);
            } else {
                canvas.drawRoundRect(backgroundRectF, mCornerRadius, mCornerRadius, bgPaint);
            }
        }

    }
}
