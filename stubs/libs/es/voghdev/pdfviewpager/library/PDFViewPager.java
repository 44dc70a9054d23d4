package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for PdfViewPager's PDFViewPager: a pager showing the pages of a local PDF through an
 * adapter (see {@link es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter}).
 */
public class PDFViewPager extends ViewPager {

    /**
     * Only the layout constructor exists and no adapter is set, unlike the library's PDFViewPager,
     * which can also take a PDF path and build its own adapter.
     */
    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
