/*
 * Builds a TextView background from up to two XML drawables: one for the normal state and one for
 * the pressed state. When both are colours, fill turns them into rounded ShapeDrawables inside a
 * StateListDrawable keyed on the pressed state. When both are bitmaps, it puts them in a state
 * list unchanged. Mixed or single drawables are used alone, and a single colour can be rounded
 * when stv_is_shape is true. The public setters replace the background with one rounded shape in a
 * single colour. These setters share the radius fields and the shape field with setRadius(), which
 * must run before a ShapeDrawable is built from shape.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {
    Context context;
    Drawable normal_background;
    Drawable pressed_background;
    private float radius;
    private float lt_radius;
    private float rt_radius;
    private float lb_radius;
    private float rb_radius;
    /**
     * Eight values, an x and y radius pair for each corner, in the order RoundRectShape expects:
     * top-left, top-right, bottom-right, bottom-left.
     */
    float[] allRadius;
    float[] exquisiteRadius;
    /**
     * Used only by the public setters. It starts as colorPrimary and is assigned after fill, so it
     * plays no part in the background built from XML.
     */
    int color;
    private int state_pressed = android.R.attr.state_pressed;
    /**
     * Only the first entry is set in init, and the rest stay 0. In states it is the pressed state,
     * and in _states the same value negated, meaning "not pressed".
     */
    private int states[] = new int[10];
    private int _states[] = new int[10];
    private boolean isShape;
    private StateListDrawable stateListDrawable;
    private RoundRectShape shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        normal_background = null;
        pressed_background = null;
        isShape = false;
        shape = null;
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);

        normal_background = mTypedArray.getDrawable(R.styleable.ShapeTextView_stv_normal_background);
        pressed_background = mTypedArray.getDrawable(R.styleable.ShapeTextView_stv_pressed_background);

        // Radii are read as plain integers in dp. setRadius converts them when it builds the
        // shape.
        radius = mTypedArray.getInteger(R.styleable.ShapeTextView_stv_radius, 0);
        lt_radius = mTypedArray.getInteger(R.styleable.ShapeTextView_stv_lt_radius, 0);
        rt_radius = mTypedArray.getInteger(R.styleable.ShapeTextView_stv_rt_radius, 0);
        lb_radius = mTypedArray.getInteger(R.styleable.ShapeTextView_stv_lb_radius, 0);
        rb_radius = mTypedArray.getInteger(R.styleable.ShapeTextView_stv_rb_radius, 0);

        isShape = mTypedArray.getBoolean(R.styleable.ShapeTextView_stv_is_shape, false);
        mTypedArray.recycle();

        // Setting a click listener makes the view clickable, which lets it enter the pressed
        // state. Without that, the state list would never switch to the pressed drawable.
        this.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

            }
        });
        this.states[0] = state_pressed;
        this._states[0] = -state_pressed;

        // fill runs after the state arrays are set, because setSelectedShapeColor passes them to
        // the state list.
        fill();

        color = ContextCompat.getColor(context, R.color.colorPrimary);

    }

    /**
     * 为背景填充颜色
     */
    private void fill() {
        //两种背景都是颜色
        if (normal_background instanceof ColorDrawable && pressed_background instanceof ColorDrawable) {
            //构建图形选择器
            stateListDrawable = new StateListDrawable();
            // The shape must exist before setSelectedShapeColor wraps it in ShapeDrawables. Both
            // states then share the same corner radii.
            setRadius();
            // The pressed entry is added first. StateListDrawable shows the first entry whose
            // states match, and the second entry explicitly requires "not pressed".
            setSelectedShapeColor((ColorDrawable) pressed_background, states);
            setSelectedShapeColor((ColorDrawable) normal_background, _states);
            this.setBackground(stateListDrawable);
        }
        //两种背景都是位图
        else if ((normal_background instanceof BitmapDrawable && pressed_background instanceof BitmapDrawable)) {
            //构建图形选择器
            stateListDrawable = new StateListDrawable();
            // Bitmaps go into the state list as they are, without rounded corners.
            setSelectedShapeColor((BitmapDrawable) pressed_background, states);
            setSelectedShapeColor((BitmapDrawable) normal_background, _states);
            this.setBackground(stateListDrawable);
        }
        //默认背景为颜色,点击背景为图,则不做处理
        else if (normal_background instanceof ColorDrawable && pressed_background instanceof BitmapDrawable) {
            this.setBackground(pressed_background);
        }
        //默认背景为图,点击背景为颜色,则不做处理
        else if (normal_background instanceof BitmapDrawable && pressed_background instanceof ColorDrawable) {
            this.setBackground(normal_background);
        }
        //默认背景为颜色,点击背景为null,isShape=true,则设置Shape
        else if (normal_background != null && normal_background instanceof ColorDrawable && pressed_background == null) {
            if (isShape) {
                setShapeDrawable((ColorDrawable) normal_background);
            } else {
                this.setBackground(normal_background);
            }
        }
        //默认背景为图片,点击背景为null,则直接添加默认背景
        else if (normal_background != null && normal_background instanceof BitmapDrawable && pressed_background == null) {
            this.setBackground(normal_background);
        }

        //默认背景为null,点击背景为颜色,isShape=true,则设置Shape
        else if (normal_background == null && pressed_background != null && pressed_background instanceof ColorDrawable) {
            if (isShape) {
                setShapeDrawable((ColorDrawable) pressed_background);
            } else {
                this.setBackground(pressed_background);
            }
        } else if (normal_background == null && pressed_background != null && pressed_background instanceof BitmapDrawable) {
            this.setBackground(pressed_background);
        } else {
            // When neither drawable is given, any default background is cleared.
            this.setBackground(null);
        }
    }

    /**
     * A non-zero uniform radius takes priority over the per-corner values. If all values are 0,
     * the corners are square. The per-corner fields are converted from dp to px in place, so they
     * hold pixels after this call.
     */
    private void setRadius() {
        // 给shape设置圆角半径
        if (radius != 0) {
            float px = OftenUtils.dpToPx(context, radius);
            // Only this local value is converted, so radius keeps its dp value and each call
            // converts it again from dp.
            allRadius = new float[]{px, px, px, px, px, px, px, px};
            shape = new RoundRectShape(allRadius, null, null);
        } else if (lt_radius == 0 && rt_radius == 0 && rb_radius == 0 && lb_radius == 0) {
            // Null outer radii give a plain rectangle with square corners.
            shape = new RoundRectShape(null, null, null);
        } else {
            lt_radius = OftenUtils.dpToPx(context, lt_radius);
            rt_radius = OftenUtils.dpToPx(context, rt_radius);
            lb_radius = OftenUtils.dpToPx(context, lb_radius);
            rb_radius = OftenUtils.dpToPx(context, rb_radius);
            // Left-bottom comes after right-bottom here, to match the corner order RoundRectShape
            // uses.
            exquisiteRadius = new float[]{lt_radius, lt_radius, rt_radius, rt_radius, rb_radius, rb_radius, lb_radius, lb_radius};
            shape = new RoundRectShape(exquisiteRadius, null, null);
        }
    }

    private void setSelectedShapeColor(ColorDrawable colorDrawable, int... selectedState) {
        // Each call creates its own ShapeDrawable, so the two states can have different paint
        // colours on the same shape.
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(colorDrawable.getColor());
        stateListDrawable.addState(selectedState, drawable);
    }

    private void setSelectedShapeColor(BitmapDrawable bitmapDrawable, int... selectedState) {
        stateListDrawable.addState(selectedState, bitmapDrawable);
    }

    private void setShapeDrawable(ColorDrawable colorDrawable) {
        setRadius();
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(colorDrawable.getColor());
        // Replaces the background directly, with no state list, so there is no pressed colour.
        setBackground(drawable);
    }

    /**
     * 设置背景颜色(如果原先不是color背景,则会被更改为color背景)
     */
    public void setBgColor(int color) {
        this.color = color;
        // shape is whatever setRadius last built. It is null if setRadius never ran, and
        // ShapeDrawable then fills its bounds as a plain rectangle.
        setShapeBackground();
    }

    /**
     * 同时改变圆角和圆角的颜色
     */
    public void setBgColorRadius(int color, float radius) {
        this.color = color;
        setRadius(radius);
    }


    /**
     * 同时改变圆角和圆角的颜色
     */
    public void setBgColorRadius(int color, float radius_lt, float radius_rt, float radius_lb, float radius_rb) {
        this.color = color;
        setRadius(radius_lt, radius_rt, radius_lb, radius_rb);
    }

    /**
     * 只有圆角(统一值)
     */
    public void setRadius(float radius) {
        this.radius = radius;
        // A radius of 0 makes setRadius fall back to the per-corner values.
        setRadius();
        setShapeBackground();
    }

    /**
     * 只有圆角(单个值)
     */
    public void setRadius(float lt, float rt, float lb, float rb) {
        this.lt_radius = lt;
        this.rt_radius = rt;
        this.lb_radius = lb;
        this.rb_radius = rb;
        // If a non-zero uniform radius is stored, setRadius still uses it, and these four corners
        // have no effect until the uniform radius is 0.
        setRadius();
        setShapeBackground();
    }

    /**
     * 设置shape背景主要颜色
     */
    private void setShapeBackground() {
        // Any state list built from XML is replaced, so the view keeps one colour whether pressed
        // or not.
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(color);
        setBackground(drawable);
    }

    /**
     * 设置需要点击或非点击状态时View需要改变成的颜色
     * colors = {@link ColorStateList#ColorStateList(int[][], int[])}
     * 修改状态的顺序与states数组顺序一致
     *
     * @param pressedColor 点击状态的颜色
     * @param normalColor  非点击状态的颜色
     * @param pressedState 点击状态
     * @param normalState  非点击状态
     */
    private void setSelectedColor(ColorDrawable pressedColor, ColorDrawable normalColor, int[] pressedState, int[] normalState) {
        // Each state array lines up with the colour at the same position, and ColorStateList uses
        // the first state set that matches.
        int[][] states = new int[][]{pressedState, normalState};
        int[] colors = new int[]{pressedColor.getColor(), normalColor.getColor()};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // This tints the existing background instead of replacing it.
        setBackgroundTintList(colorStateList);
    }
}
