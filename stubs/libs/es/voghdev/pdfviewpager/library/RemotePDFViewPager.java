package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileOkHttpImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Stand-in for PdfViewPager's RemotePDFViewPager: a pager that downloads a PDF as soon as it is
 * made. The file goes to the context's cache folder under the name taken from the URL
 * ({@link FileUtil#extractFileNameFromURL(String)}), so a {@link
 * es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter} given that name finds it. Progress,
 * success and failure reach the listener on the main thread; the caller sets the adapter.
 */
public class RemotePDFViewPager extends ViewPager {

    private final DownloadFile.Listener listener;
    private String destinationPath;

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        init(pdfUrl);
    }

    private void init(String pdfUrl) {
        String name = FileUtil.extractFileNameFromURL(pdfUrl);
        if (name == null || name.isEmpty()) {
            name = "download.pdf";
        }
        destinationPath = new File(getContext().getCacheDir(), name).getAbsolutePath();
        new DownloadFileOkHttpImpl(new Handler(Looper.getMainLooper()), listener).download(pdfUrl, destinationPath);
    }
}
