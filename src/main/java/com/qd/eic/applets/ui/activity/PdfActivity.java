/*
 * Shows a PDF whose URL and title come from the intent, caching the file in the app cache
 * directory under the title. loadPdf first checks that the resolved file stays inside the cache
 * directory, then shows the cached file or downloads it with OkHttp. The download runs on a
 * background thread, writes the body to the file and posts the display back to the main thread; a
 * failed write deletes the partial file, and a failed request shows a toast.
 */
package com.qd.eic.applets.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qd.eic.applets.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Okio;

import java.io.File;
import java.io.IOException;

public class PdfActivity extends BaseActivity {

    @BindView(R.id.pdfView)
    PDFView pdfView;


    String pdfUrl;
    private String pageTitle;
    /**
     * Created lazily on the first successful download and used to post the display back to the
     * main thread.
     */
    private Handler mainHandler;

    public void loadPdf(String url) {
        // The PDF is cached under its title
        File cacheDir = getCacheDir();
        File file = new File(cacheDir.getAbsolutePath(), pageTitle);
        try {
            // Canonical paths resolve ".." and links, so a title such as "../x" that points
            // outside the cache directory makes the method return without loading.
            if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // A file left by an earlier download is shown without any network request.
        if (file.exists()) {
            showPdf(file);
        } else {
            OkHttpClient client = com.qd.eic.applets.api.ApiClient.client();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp runs this callback off the main thread, so the toast is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(PdfActivity.this, "加载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {


                    okio.BufferedSink openedSink = null;
                    try {
                        // Turns a non-success status into an exception, e.g. "HTTP 404", so the
                        // catch block deletes the file.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        if (!file.exists()) {
                            file.createNewFile();
                        }

                        okio.BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
                        // Remembered so the finally block can close the sink if writeAll throws.
                        openedSink = bufferedSink;
                        bufferedSink.writeAll(response.body().source());
                        // Closing flushes the buffered bytes to the file before it is displayed.
                        bufferedSink.close();

                        if (mainHandler == null) {
                            mainHandler = new Handler(Looper.getMainLooper());
                        }

                        // The PDF view is touched only on the main thread.
                        mainHandler.post(() -> {
                            showFile(file);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Removes a partial file so it is not taken as a cache hit next time.
                        file.delete();
                    } finally {
                        if (openedSink != null) {
                            openedSink.close();
                        }

                    }
                }

                private void showFile(File file) {
                    showPdf(file);
                }
            });
        }
    }

    public void showPdf(File file) {
        pdfView.fromFile(file)
                .f();
    }

    @Override
    public void initData() {
        // The title must be read before loadPdf, since it names the cache file.
        pageTitle = getIntent().getStringExtra("title");
        pdfUrl = getIntent().getStringExtra("url");
        loadPdf(pdfUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
