package com.qd.eic.applets.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * Gson, but where a reply declares a JsonObject a JSON null reads as null (Gson alone takes
     * that null as an error and fails the reply): such a null is left out before Gson reads the
     * object that holds it.
     */
    private static Gson gson() {
        return new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                List<String> names = objectFields(type.getType());
                if (names.isEmpty()) return null;
                TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
                return new TypeAdapter<T>() {
                    @Override
                    public void write(JsonWriter out, T value) throws IOException {
                        delegate.write(out, value);
                    }

                    @Override
                    public T read(JsonReader in) throws IOException {
                        JsonElement tree = JsonParser.parseReader(in);
                        if (tree.isJsonObject()) {
                            for (String name : names) {
                                if (tree.getAsJsonObject().get(name) instanceof JsonNull) tree.getAsJsonObject().remove(name);
                            }
                        }
                        return delegate.fromJsonTree(tree);
                    }
                };
            }
        }).create();
    }

    /** The JSON names (with their alternates) of the fields that a type declares as JsonObject. */
    private static List<String> objectFields(Type type) {
        List<String> names = new ArrayList<>();
        Class<?> raw = TypeToken.get(type).getRawType();
        if (JsonElement.class.isAssignableFrom(raw) || raw.isInterface() || raw.getName().startsWith("java")) return names;
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Type t = f.getGenericType();
                int i = Arrays.asList(raw.getTypeParameters()).indexOf(t);
                if (i >= 0 && c == raw && type instanceof ParameterizedType) t = ((ParameterizedType) type).getActualTypeArguments()[i];
                if (t != JsonObject.class || Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                SerializedName name = f.getAnnotation(SerializedName.class);
                names.add(name != null ? name.value() : f.getName());
                if (name != null) names.addAll(Arrays.asList(name.alternate()));
            }
        }
        return names;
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
