/*
 * Checks that Router builds and starts an Intent carrying the target class and the string, int and
 * Serializable extras put on it. A plain Robolectric Activity serves as both source and target,
 * and the started Intent is read back from the source's shadow without running it.
 */
package com.qd.eic.applets.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import cn.droidlover.xdroidmvp.router.Router;
import com.qd.eic.applets.model.SelectInfoBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The router every screen is opened through: the Intent carries the target and the extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Test
    public void theStartedIntentCarriesTargetAndExtras() {
        // setup() takes the Activity through create, start and resume, so it can start another.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SelectInfoBean bean = new SelectInfoBean(7, "UK");
        Router.newIntent(from).to(Activity.class)
                .putString("id", "look,院校快讯")
                .putInt("type", 3)
                .putSerializable("item", bean)
                .launch();
        // The Intent is only recorded, so no second Activity is created.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("look,院校快讯", started.getStringExtra("id"));
        assertEquals(3, started.getIntExtra("type", 0));
        // The Serializable extra comes back as a SelectInfoBean whose name is the constructor's
        // second argument.
        assertEquals("UK", ((SelectInfoBean) started.getSerializableExtra("item")).name);
    }
}
