/*
 * Builds an OkHttp request from the URL and enqueues it on one OkHttpClient shared by all
 * instances, so a malformed URL is reported as a failure instead of thrown. A non-2xx status also
 * counts as a failure. The body goes to a ".part" file that replaces any existing destination only
 * after the whole stream is written. Each progress, success and failure callback is posted through
 * the handler, and a null listener makes them no-ops.
 */
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Part of the PdfViewPager stand-in: a {@link DownloadFile} that really downloads with OkHttp on
 * a background thread and reports progress, success and failure to its listener on the main
 * thread. The file is written next to its destination first and moved there when complete.
 */
public class DownloadFileOkHttpImpl implements DownloadFile {

    private static OkHttpClient sharedClient;

    private final Handler uiHandler;
    private final Listener listener;
    private final OkHttpClient client;

    public DownloadFileOkHttpImpl(Handler uiHandler, Listener listener) {
        this.uiHandler = uiHandler != null ? uiHandler : new Handler(Looper.getMainLooper());
        this.listener = listener;
        this.client = client();
    }

    private static synchronized OkHttpClient client() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient();
        }
        return sharedClient;
    }

    public void download(final String url, final String destinationPath) {
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            fail(new IllegalArgumentException("Bad PDF url: " + url, e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    save(r.body(), destinationPath);
                    uiHandler.post(() -> {
                        if (listener != null) listener.onSuccess(url, destinationPath);
                    });
                } catch (Exception e) {
                    fail(e);
                }
            }
        });
    }

    private void save(ResponseBody body, String destinationPath) throws IOException {
        if (body == null) {
            throw new IOException("Empty response");
        }
        File dest = new File(destinationPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File part = new File(destinationPath + ".part");
        final int total = (int) Math.min(Integer.MAX_VALUE, body.contentLength());
        int done = 0;
        int lastReported = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                // Report at most about 100 times per download.
                int step = total > 0 ? Math.max(1, total / 100) : 64 * 1024;
                if (done - lastReported >= step || lastReported < 0) {
                    lastReported = done;
                    progress(done, total);
                }
            }
        }
        progress(done, total > 0 ? total : done);
        if (dest.exists() && !dest.delete()) {
            throw new IOException("Cannot replace " + dest);
        }
        if (!part.renameTo(dest)) {
            throw new IOException("Cannot move download to " + dest);
        }
    }

    private void progress(final int progress, final int total) {
        uiHandler.post(() -> {
            if (listener != null) listener.onProgressUpdate(progress, total);
        });
    }

    private void fail(final Exception e) {
        uiHandler.post(() -> {
            if (listener != null) listener.onFailure(e);
        });
    }
}
