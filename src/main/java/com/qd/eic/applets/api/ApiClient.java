package com.qd.eic.applets.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one ApiService: Retrofit over OkHttp, replies read by the app's Gson, calls
 * returned as RxJava Flowable streams. The callers know it under three names.
 */
public class ApiClient {
    /**
     * The code names no host for the relative paths (UserInfo, News, Case ...). They go to the app
     * API host, whose /api/ paths serve the same resources.
     */
    public static final String BASE_URL = "https://kpappapi.portal.example/api/";

    /**
     * The setting: a base address such as http://127.0.0.1:8080. When given, every request goes
     * there instead of the host the code names, which travels in the header ORIGINAL_HOST.
     */
    public static final String SERVER_PROPERTY = "applets.api";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    private static ApiService service;
    private static OkHttpClient client;

    /**
     * The app's one OkHttp client, which every fetch passes: the API calls, Glide's images
     * (ApiGlideModule), downloads. Under the setting it sends each request to the stand-in.
     */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
        }
        return client;
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client())
                    // Call callbacks (enqueue) come on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(e.d.b.e_2.gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getApi() {
        return getService();
    }

    public static ApiService getApiService() {
        return getService();
    }

    static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl to = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).header(ORIGINAL_HOST, request.url().host()).build();
    }
}
