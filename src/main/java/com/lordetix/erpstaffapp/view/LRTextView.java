/*
 * A compound view that shows a left and a right TextView from the lr_view layout, set up from lr_
 * XML attributes. The three-argument constructor first reads every attribute into fields, then
 * inflates the layout and applies those fields to both TextViews. initView depends on that order
 * because setLeftView and setRightView read the fields. The public setters later update a field
 * and its TextView together, so the stored values match what is shown.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lordetix.erpstaffapp.R;

public class LRTextView extends LinearLayout {

    private TextView leftTextView;
    private TextView rightTextView;

    //相关属性
    private String leftText;
    private String rightText;
    private String rightHintText;
    private int leftTextSize;
    private int rightTextSize;
    private int leftTextColor;
    private int rightTextColor;
    private int rightHintTextColor;
    private boolean leftTextIsBold;
    private boolean rightTextIsBold;
    /**
     * Pixel gap used as the right view's left margin, applied only when greater than zero.
     */
    private float betweenMargins;
    /**
     * Gravity flags for the right text; defaults to CENTER_VERTICAL.
     */
    private int rightGravity;

    /**
     * Drawable resource ids; -1 means the attribute was absent and no drawable is set.
     */
    private int leftDrawableId;
    private int rightDrawableId;
    /**
     * Pixel padding between each drawable and its text.
     */
    private float leftDrawablePadding;
    private float rightDrawablePadding;

    /**
     * Both shorter constructors chain to the three-argument one with null attrs or style 0, so
     * init and initView always run; with null attrs every attribute takes its default.
     */
    public LRTextView(Context context) {
        this(context, null);
    }

    public LRTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LRTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context,attrs);
        this.initView(context);
    }

    private void init(Context context, AttributeSet attrs){
        // Text sizes are read as plain integers and later passed to setTextSize, which treats them
        // as sp. getDimension returns pixels, so the drawable padding default of 2 means 2 pixels.
        TypedArray array =  context.obtainStyledAttributes(attrs, R.styleable.LRTextView);
        leftText =  array.getString(R.styleable.LRTextView_lr_leftText);
        rightText = array.getString(R.styleable.LRTextView_lr_rightText);
        leftTextSize = array.getInteger(R.styleable.LRTextView_lr_leftTextSize,13);
        rightTextSize = array.getInteger(R.styleable.LRTextView_lr_rightTextSize,13);
        leftTextColor = array.getColor(R.styleable.LRTextView_lr_leftTextColor,0x00000000);
        rightTextColor = array.getColor(R.styleable.LRTextView_lr_rightTextColor,0x00000000);
        leftTextIsBold = array.getBoolean(R.styleable.LRTextView_lr_leftTextIsBold, false);
        rightTextIsBold =array.getBoolean(R.styleable.LRTextView_lr_rightTextIsBold, false);
        betweenMargins = array.getDimension(R.styleable.LRTextView_lr_betweenMargins,0);
        leftDrawableId = array.getResourceId(R.styleable.LRTextView_lr_leftDrawable,-1);
        rightDrawableId = array.getResourceId(R.styleable.LRTextView_lr_rightDrawable,-1);
        leftDrawablePadding = array.getDimension(R.styleable.LRTextView_lr_leftDrawablePadding,2);
        rightDrawablePadding = array.getDimension(R.styleable.LRTextView_lr_rightDrawablePadding,2);
        rightHintTextColor = array.getColor(R.styleable.LRTextView_lr_rightHintTextColor,0xff999999);
        rightHintText = array.getString(R.styleable.LRTextView_lr_rightHintText);
        rightGravity = array.getInteger(R.styleable.LRTextView_lr_rightTextGravity,Gravity.CENTER_VERTICAL);
        // The TypedArray goes back to the pool here and must not be read afterwards.
        array.recycle();
    }

    private void initView(Context context){
        // With attachToRoot true the layout's views are added to this LinearLayout and the
        // returned view is this layout, so findViewById searches the children just added.
        View view = LayoutInflater.from(context).inflate(R.layout.lr_view,this, true);
        leftTextView =  view.findViewById(R.id.tv_lr_left);
        rightTextView =  view.findViewById(R.id.tv_lr_right);
        this.setLeftView();
        this.setRightView();
    }

    private void setLeftView(){
        leftTextView.setText(leftText);
        leftTextView.setTextColor(leftTextColor);
        leftTextView.setTextSize(leftTextSize);
        if(leftDrawableId != -1){
            Drawable leftDrawable = ResourcesCompat.getDrawable(getResources(),leftDrawableId,null);
            if(leftDrawable != null){
                // setCompoundDrawables draws only within a drawable's bounds, so the bounds are
                // set to its minimum size first; with the default empty bounds nothing would show.
                leftDrawable.setBounds(0,0,leftDrawable.getMinimumWidth(),leftDrawable.getMinimumHeight());
                leftTextView.setCompoundDrawables(leftDrawable,null,null,null);
                // The float padding is truncated to whole pixels.
                leftTextView.setCompoundDrawablePadding((int) leftDrawablePadding);
            }
        }
        if(leftTextIsBold){
            TextPaint tp = leftTextView.getPaint();
            // Fake bold thickens strokes through the paint instead of changing typeface, and
            // nothing in this class turns it off again.
            tp.setFakeBoldText(true);
        }
    }

    private void setRightView(){
        rightTextView.setText(rightText);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(rightTextSize);
        // This gravity positions the hint as well as the text.
        rightTextView.setGravity(rightGravity);
        rightTextView.setHintTextColor(rightHintTextColor);
        rightTextView.setHint(rightHintText);
        if(betweenMargins > 0){
            // The right view's inflated params are replaced only when a gap is set: match_parent
            // width, wrap_content height, and the gap as the left margin. Otherwise the params
            // from lr_view are kept.
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int)betweenMargins,0,0,0);
            rightTextView.setLayoutParams(layoutParams);
        }
        if(rightDrawableId != -1){
            Drawable rightDrawable = ResourcesCompat.getDrawable(getResources(),rightDrawableId,null);
            if(rightDrawable != null){
                rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                // On the right view the drawable goes at the end side, after the text.
                rightTextView.setCompoundDrawables(null,null,rightDrawable,null);
                rightTextView.setCompoundDrawablePadding((int) rightDrawablePadding);
            }
        }
        if(rightTextIsBold){
            TextPaint tp = rightTextView.getPaint();
            tp.setFakeBoldText(true);
        }
    }

    public void setLeftText(String text){
        this.leftText = text;
        leftTextView.setText(text);
    }

    public void setRightText(String text){
        this.rightText = text;
        rightTextView.setText(text);
    }

    public void setLeftTextColor(int color){
        this.leftTextColor = color;
        leftTextView.setTextColor(color);
    }
    public void setRightTextColor(int color){
        this.rightTextColor = color;
        rightTextView.setTextColor(color);
    }

    public void setRightHintTextColor(int color){
        this.rightHintTextColor = color;
        rightTextView.setHintTextColor(color);
    }

    public void setRightHintText(String text){
        this.rightHintText = text;
        rightTextView.setHint(text);
    }

    /**
     * Sets both texts through the single setters, left first, so fields and views stay in step.
     */
    public void setTextValue(String leftText, String rightText){
        this.setLeftText(leftText);
        this.setRightText(rightText);
    }

}
