package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for PdfViewPager's DownloadFile (es.voghdev.pdfviewpager:library): the type of a file
 * downloader, and the {@link Listener} it reports to.
 */
public interface DownloadFile {

    /**
     * Unlike the library's DownloadFile, this interface declares no download(url,
     * destinationPath); DownloadFileOkHttpImpl adds its own.
     */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
