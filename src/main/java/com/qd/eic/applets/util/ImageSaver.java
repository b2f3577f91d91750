package com.qd.eic.applets.util;

import android.os.Environment;
import android.util.Base64;

import com.qd.eic.applets.App;
import com.qd.eic.applets.api.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a picture from a page (an http(s) address or a base64 data: address) into the app's
 * pictures folder, through the app's OkHttp client. The work runs on its own thread, and so does the callback, which gets the
 * path of the saved file; a failed download gives no callback.
 */
public class ImageSaver {

    public interface SaveCallback {
        void onSaved(String path);
    }

    public static void save(String url, SaveCallback callback) {
        if (url == null) {
            return;
        }
        new Thread(() -> {
            File dir = App.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = App.getAppContext().getFilesDir();
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (url.startsWith("data:")) {
                    out.write(Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT));
                } else {
                    try (Response response = ApiClient.client().newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        InputStream in = response.body().byteStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                file.delete();
                return;
            }
            callback.onSaved(file.getAbsolutePath());
        }).start();
    }
}
