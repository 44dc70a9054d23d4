package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for PdfViewPager's PDFPagerAdapter, the page renderer. There is no PDF renderer: each
 * page is a plain placeholder naming the file and the page number. The page count is read from
 * the file's uncompressed page objects (at least one page when the file exists, none when it does
 * not). A relative path is taken from the context's cache folder, where RemotePDFViewPager saves.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Context context;
    private final File file;
    private final int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath == null ? "" : pdfPath);
        if (!f.isAbsolute()) {
            f = new File(context.getCacheDir(), pdfPath == null ? "" : pdfPath);
        }
        this.file = f;
        this.pageCount = countPages(f);
    }

    private static int countPages(File f) {
        if (!f.isFile()) {
            return 0;
        }
        try (InputStream in = new FileInputStream(f)) {
            // Only the first 64 MB are scanned, and page objects inside compressed streams are not
            // seen, so the count can differ from the library's adapter, which gets it from
            // Android's PdfRenderer.
            byte[] data = new byte[(int) Math.min(f.length(), 64L * 1024 * 1024)];
            int read = 0;
            int n;
            while (read < data.length && (n = in.read(data, read, data.length - read)) > 0) {
                read += n;
            }
            Matcher m = PAGE_OBJECT.matcher(new String(data, 0, read, StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (m.find()) pages++;
            return Math.max(1, pages);
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setBackgroundColor(Color.WHITE);
        page.setTextColor(Color.DKGRAY);
        page.setGravity(Gravity.CENTER);
        page.setText(file.getName() + "\n" + (position + 1) + " / " + pageCount);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
