package es.voghdev.pdfviewpager.library.util;

/**
 * Stand-in for PdfViewPager's FileUtil: file-name helpers.
 */
public class FileUtil {

    /** The last path segment of url, without query or fragment ("a/b/c.pdf?x=1" -> "c.pdf"). */
    public static String extractFileNameFromURL(String url) {
        if (url == null) {
            return null;
        }
        String s = url;
        int cut = s.indexOf('#');
        if (cut >= 0) s = s.substring(0, cut);
        cut = s.indexOf('?');
        if (cut >= 0) s = s.substring(0, cut);
        return s.substring(s.lastIndexOf('/') + 1);
    }
}
