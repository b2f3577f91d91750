package com.qd.eic.applets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.ContentServer;

/**
 * The start command (README): the app from its launcher, against the content servers' stand-in,
 * through WelcomeActivity to MainActivity and each of its tabs. For every screen it prints the
 * visible texts and writes a screenshot under target/screens/. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private static final File SCREENS = new File("target/screens");

    @Test
    public void run() throws Exception {
        ContentServer server = AppRunner.startServer();
        try {
            Activity welcome = AppRunner.launch();
            show(welcome, "01_welcome");
            AppRunner.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000);
            Activity main = AppRunner.follow(welcome);
            int[] tabs = {R.id.tab_main, R.id.tab_look, R.id.tab_video, R.id.tab_serve, R.id.tab_mine};
            String[] names = {"02_tab_main", "03_tab_look", "04_tab_video", "05_tab_serve", "06_tab_mine"};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                AppRunner.idleUntil(() -> false, 2000);
                show(main, names[i]);
            }
        } finally {
            AppRunner.stopServer(server);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        File png = new File(SCREENS, name + ".png");
        AppRunner.screenshot(activity, png);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") -> " + png);
        for (String text : AppRunner.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
