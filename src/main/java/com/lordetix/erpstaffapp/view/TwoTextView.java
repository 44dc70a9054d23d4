/*
 * Shows two pieces of text in one TextView: a top text, a line break, then a bottom text. Each
 * part has its own colour, size and optional bold style. init reads the texts and styles from XML,
 * passes the sizes through OftenUtils.dpToPx, and renders once with the XML top text kept. Every
 * setValue overload ends in the two-argument form. That form updates the stored texts, shortens
 * the bottom text if a character limit is set, and rebuilds the styled text.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class TwoTextView extends AppCompatTextView {
    private int topTextSize, bottomTextSize;
    private String topText, bottomText;
    private boolean topStyle, bottomStyle;//是否加粗
    private int topColor, bottomColor;
    /**
     * 1000 is used as a "no limit" marker for the bottom text length, and setValue only shortens
     * text when maxEms differs from it.
     */
    private int maxLine = 100, maxEms = 1000;//最大行和最大字数

    public TwoTextView(Context context) {
        super(context);
        init(context, null);
    }

    public TwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TwoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoTextView);

        topText = mTypedArray.getString(R.styleable.TwoTextView_ttv_topText);
        bottomText = mTypedArray.getString(R.styleable.TwoTextView_ttv_bottomText);

        topTextSize = mTypedArray.getInteger(R.styleable.TwoTextView_ttv_topTextSize, 12);
        bottomTextSize = mTypedArray.getInteger(R.styleable.TwoTextView_ttv_bottomTextSize, 12);

        // When the colour attribute is missing, the default 0 is passed straight to
        // ForegroundColorSpan.
        topColor = mTypedArray.getColor(R.styleable.TwoTextView_ttv_topColor, 0);
        bottomColor = mTypedArray.getColor(R.styleable.TwoTextView_ttv_bottomColor, 0);

        maxLine = mTypedArray.getInteger(R.styleable.TwoTextView_ttv_maxLine, 100);
        maxEms = mTypedArray.getInteger(R.styleable.TwoTextView_ttv_wordMaxEms, 1000);

        topStyle = mTypedArray.getBoolean(R.styleable.TwoTextView_ttv_topStyle, false);
        bottomStyle = mTypedArray.getBoolean(R.styleable.TwoTextView_ttv_bottomStyle, false);

        mTypedArray.recycle();

        // AbsoluteSizeSpan(int) treats its size as pixels, which is why the sizes are converted
        // here once, not on each render.
        topTextSize = OftenUtils.dpToPx(context, topTextSize);
        bottomTextSize = OftenUtils.dpToPx(context, bottomTextSize);

        // Passing null keeps the top text from XML, or makes it empty if there was none.
        setValue(null, bottomText);
    }

    public void setValue(int num) {
        // The empty top text keeps whatever top text is already stored, so only the bottom line
        // changes.
        setValue("", String.valueOf(num));
    }

    public void setValue(double money) {
        // The value is shown as Java prints a double, for example 12.5 as "12.5" and 3 as "3.0".
        setValue("", String.valueOf(money));
    }

    public void setValue(String bottomText) {
        setValue("", bottomText);
    }

    public void setValue(String topText, String bottomText) {
        // An empty or null top text keeps the previous one. The bottom text, by contrast, is
        // always replaced, and becomes "" when it is empty.
        if (!TextUtils.isEmpty(topText)) {
            this.topText = topText;
        } else if (this.topText == null) {
            this.topText = "";
        }
        if (!TextUtils.isEmpty(bottomText)) {
            this.bottomText = bottomText;
        } else {
            this.bottomText = "";
        }

        // Example: with maxEms 5, "123456789" becomes "12345...", so the shown text can be up to
        // three characters longer than maxEms.
        if (maxEms != 1000 && maxEms < this.bottomText.length()) {
            this.bottomText = this.bottomText.substring(0, maxEms) + "...";
        }

        // The newline is appended but left outside the spans, so the bottom text always starts on
        // a new line. With an empty top text, an empty first line still remains.
        SpannableString topSpannableString = new SpannableString(this.topText + "\n");
        SpannableString bottomSpannableString = new SpannableString(this.bottomText);

        ForegroundColorSpan topForegroundColorSpan = new ForegroundColorSpan(topColor);
        topSpannableString.setSpan(topForegroundColorSpan, 0, this.topText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan topAbsoluteSizeSpan = new AbsoluteSizeSpan(topTextSize);
        topSpannableString.setSpan(topAbsoluteSizeSpan, 0, this.topText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (topStyle) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            topSpannableString.setSpan(styleSpan, 0, this.topText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        ForegroundColorSpan bottomForegroundColor = new ForegroundColorSpan(bottomColor);
        bottomSpannableString.setSpan(bottomForegroundColor, 0, this.bottomText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomSpannableString.setSpan(new AbsoluteSizeSpan(bottomTextSize), 0, this.bottomText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bottomStyle) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            bottomSpannableString.setSpan(styleSpan, 0, this.bottomText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // The extra line makes room for the top text above maxLine lines of bottom text. Anything
        // past that is cut off with an ellipsis at the end.
        setMaxLines(maxLine + 1);
        setEllipsize(TextUtils.TruncateAt.END);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(topSpannableString);
        spannableStringBuilder.append(bottomSpannableString);
        setText(spannableStringBuilder);
    }
}
