// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview 4.x): a TextView that shows HTML through
// android.text.Html, with clickable links and images supplied by an Html.ImageGetter.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows {@code html} (null shows nothing); {@code imageGetter} loads the img tags, null leaves them out. */
    @SuppressWarnings("deprecation")
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        if (html == null) {
            html = "";
        }
        // No tag handler is passed here, unlike HtmlTextView, which adds its own handler for tags
        // such as lists and code.
        CharSequence text = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                : Html.fromHtml(html, imageGetter, null);
        // Html.fromHtml leaves trailing newlines from closing block tags; drop them.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        setText(text.subSequence(0, end));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
