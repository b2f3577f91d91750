package com.qd.eic.applets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TokenBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.util.UserManager;
import h.e0;
import h.y;
import io.reactivex.Flowable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import standin.ContentServer;

/** Runs the app as its launcher starts it, against the content servers' stand-in. */
public final class AppRunner {
    private AppRunner() {
    }

    /** Starts the stand-in and points ApiClient at it; the session starts logged out. */
    public static ContentServer startServer() throws IOException {
        ContentServer server = ContentServer.start(0);
        System.setProperty(ApiClient.SERVER_PROPERTY, server.url());
        // the session outlives a test in Robolectric's class loader: read this test's empty prefs
        UserManager.getInstance().init();
        return server;
    }

    /**
     * Logs in with the phone as LoginActivity does: the SMS code the stand-in sent to it, then
     * loginByMobile; UserManager keeps the token and the profile.
     */
    public static UserInfo login(ContentServer server, String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", "86");
        Flowable.fromPublisher(ApiClient.getApi().sendVerifyCode(json(params))).blockingFirst();
        params.put("mobileCode", server.smsCode(mobile));
        OKDataResponse<TokenBean> reply =
                Flowable.fromPublisher(ApiClient.getApi().loginByMobile(json(params))).blockingFirst();
        UserManager.getInstance().setToken(reply.data.Authorization.access_token);
        UserManager.getInstance().setUserInfo(reply.data.UserInfo);
        return reply.data.UserInfo;
    }

    private static e0 json(Map<String, Object> params) {
        return e0.d(y.f("application/json;charset=UTF-8"), new e.d.b.e_2().t(params));
    }

    public static void stopServer(ContentServer server) {
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        server.stop();
    }

    /** The activity the manifest names as launcher, created and resumed. */
    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(main, 0);
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    /** The next activity the given one started, created and resumed. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The texts a person sees under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays the window out and writes what it draws as a PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
