/*
 * Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager.library), which no
 * registry serves. It really downloads the PDF: on a background thread, into the app's cache dir
 * under the name FileUtil.extractFileNameFromURL gives, and reports progress, success (the URL and
 * the saved file's path) or failure to the listener on the main thread. Showing the pages is up to
 * the adapter the app sets afterwards, which is plain.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DownloadFile.Listener listener;

    public RemotePDFViewPager(Context context, final String url, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        final File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, destination);
            }
        }, "RemotePDFViewPager-download").start();
    }

    private void download(final String url, final File destination) {
        HttpURLConnection connection = null;
        try {
            if (destination.getName().isEmpty()) {
                throw new IOException("No file name in " + url);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final int total = connection.getContentLength();
            File tmp = new File(destination.getPath() + ".part");
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                int done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final int progress = done;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(progress, total);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            // An earlier download of the same name is replaced.
            if (destination.exists() && !destination.delete()) {
                throw new IOException("Cannot replace " + destination);
            }
            if (!tmp.renameTo(destination)) {
                throw new IOException("Cannot save " + destination);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(url, destination.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
