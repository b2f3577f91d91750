package com.qd.eic.applets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TokenBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.util.UserManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** Runs the app as its launcher starts it, against the content servers' stand-in. */
public final class AppRunner {
    /** How long a step waits for what it looks for, unless told otherwise. */
    private static final long WAIT = 10000;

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
        ApiClient.getApi().sendVerifyCode(AppUtils.toJsonRequestBody(params)).blockingFirst();
        params.put("mobileCode", server.smsCode(mobile));
        OKDataResponse<TokenBean> reply =
                ApiClient.getApi().loginByMobile(AppUtils.toJsonRequestBody(params)).blockingFirst();
        UserManager.getInstance().setToken(reply.data.Authorization.access_token);
        UserManager.getInstance().setUserInfo(reply.data.UserInfo);
        return reply.data.UserInfo;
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

    /** The screen started with the intent its caller builds (extras, flags), created and resumed. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(ApplicationProvider.getApplicationContext(), screen))
                .setup().get();
    }

    /** The screen started with the extras its caller puts (name, value, ...), created and resumed. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    /** The next activity the given one started, created and resumed. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * The next activity the given one started, of the expected class, created and resumed; waits
     * for the start (a tap may start it once a request answers) and fails naming what started.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws ClassNotFoundException {
        return next(from, screen, WAIT);
    }

    /** The next activity as above, waiting at most the milliseconds given for the start. */
    public static <T extends Activity> T next(Activity from, Class<T> screen, long millis)
            throws ClassNotFoundException {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, millis);
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next + ", not " + screen.getSimpleName());
        }
        return screen.cast(follow(from));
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

    /** The texts a person sees in the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Whether the view shows every text now (it does not wait). */
    public static boolean shows(View view, String... texts) {
        return texts(view).containsAll(Arrays.asList(texts));
    }

    /** Whether the activity's window shows every text now (it does not wait). */
    public static boolean shows(Activity activity, String... texts) {
        return shows(activity.getWindow().getDecorView(), texts);
    }

    /** Waits until the view shows every text; returns the texts it shows, or fails with them when one never comes. */
    public static List<String> await(View view, String... texts) {
        return await(view, WAIT, texts);
    }

    /** Waits until the activity's window shows every text, as above. */
    public static List<String> await(Activity activity, String... texts) {
        return await(activity.getWindow().getDecorView(), WAIT, texts);
    }

    /** Waits until the activity's window shows every text, as above, at most the milliseconds given. */
    public static List<String> await(Activity activity, long millis, String... texts) {
        return await(activity.getWindow().getDecorView(), millis, texts);
    }

    private static List<String> await(View view, long millis, String... texts) {
        idleUntil(() -> shows(view, texts), millis);
        List<String> shown = texts(view);
        if (!shown.containsAll(Arrays.asList(texts))) {
            throw new AssertionError("no " + Arrays.toString(texts) + " in " + shown);
        }
        return shown;
    }

    /** The shown text view under the root that reads the text (as texts() gives it), or null. */
    public static TextView find(View root, String text) {
        List<TextView> found = showing(root, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown text view in the activity's window that reads the text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first view of the type under the view, depth first, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<TextView> showing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        List<TextView> out = new ArrayList<>();
        for (View view : found) {
            if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
                out.add((TextView) view);
            }
        }
        return out;
    }

    /**
     * Taps the text as a person does: waits until the root shows it, then taps the view showing it
     * when that takes taps, else the list row or the nearest parent that does; fails with the texts
     * shown when nothing that shows it takes the tap.
     */
    public static void tap(View root, String text) {
        idleUntil(() -> tapped(root, text) != null, WAIT);
        View target = tapped(root, text);
        if (target == null) {
            throw new AssertionError("nothing to tap shows " + text + " in " + texts(root));
        }
        tap(target);
    }

    /** Taps the text in the activity's window, as above. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view and runs the main looper a moment for what the tap started. */
    public static void tap(View view) {
        view.performClick();
        idleUntil(() -> false, 300);
    }

    /** The view a tap on the text reaches (a title beside a button of the same text takes none), or null. */
    private static View tapped(View root, String text) {
        for (View view : showing(root, text)) {
            for (View target = view; ; target = (View) target.getParent()) {
                if (target.hasOnClickListeners() || target.getParent() instanceof RecyclerView) {
                    return target;
                }
                if (target == root || !(target.getParent() instanceof View)) {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * The window of the showing dialog that shows the text, the last shown when more do (loading
     * dialogs come and go beside it); waits for it and fails with what the showing dialogs show.
     */
    public static View dialog(String text) {
        idleUntil(() -> showingDialog(text) != null, WAIT);
        View window = showingDialog(text);
        if (window == null) {
            List<List<String>> shown = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    shown.add(texts(dialog.getWindow().getDecorView()));
                }
            }
            throw new AssertionError("no dialog shows " + text + " in " + shown);
        }
        return window;
    }

    private static View showingDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View window = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && texts(window).contains(text)) {
                return window;
            }
        }
        return null;
    }

    /** The content of the popup window shown last (a drop-down, a filter's choices); waits until it shows. */
    public static View popup() {
        idleUntil(() -> latestPopup() != null && latestPopup().isShowing(), WAIT);
        PopupWindow window = latestPopup();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no popup window shows");
        }
        return window.getContentView();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
