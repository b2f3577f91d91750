package com.qd.eic.applets.study;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.GoodNewsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The exhibition's tickets, all of them, then those of a year and a country picked in its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    /** Taps the filter tab, then the option in the drop-down it opens. */
    private static void filter(GoodNewsActivity exhibition, String tab, String option) {
        AppRunner.tap(exhibition, tab);
        AppRunner.tap(AppRunner.popup(), option);
    }

    @Test
    public void ticketsAreFilteredByYearAndCountry() {
        // PushListAdapter, which would open it, has no host: started as its extras imply (none)
        GoodNewsActivity exhibition = AppRunner.open(GoodNewsActivity.class, new Intent());
        RecyclerView tickets = exhibition.findViewById(R.id.recycler_view);
        assertTrue(AppRunner.idleUntil(() -> tickets.getAdapter().getItemCount() == 6, 10000));
        AppRunner.await(exhibition, "录取年份");
        AppRunner.idleUntil(() -> false, 500);   // the year and level dictionaries the tabs map to ids

        filter(exhibition, "录取年份", "2025");
        assertTrue(AppRunner.idleUntil(() -> tickets.getAdapter().getItemCount() == 2, 10000));
        AppRunner.await(exhibition, "2025");
        filter(exhibition, "国家/地区", "美国");
        assertTrue(AppRunner.idleUntil(() -> tickets.getAdapter().getItemCount() == 1, 10000));
    }
}
