/*
 * Opens the departure guide and waits for its three countries, then opens the first country's
 * details. There it checks currency conversion in both directions at the loaded rate. It then
 * switches the second currency through the picker and checks the new pair's rate and a conversion.
 */
package com.qd.eic.applets.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.LJActivity;
import com.qd.eic.applets.ui.activity.LJDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The departure guide's countries, and an amount converted between two currencies. */
@RunWith(RobolectricTestRunner.class)
public class DepartureGuideTest {
    /**
     * Created in start and stopped in stop, one per test.
     */
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void aCountrysGuideConvertsAnAmountAtEachPairsRate() throws Exception {
        LJActivity guide = AppRunner.open(LJActivity.class, new Intent());
        RecyclerView countries = guide.findViewById(R.id.recycler_view);
        // Waits until the three countries from the server are laid out as rows.
        assertTrue(AppRunner.idleUntil(() -> countries.getChildCount() == 3, 10000));
        countries.getChildAt(0).performClick();
        LJDetailsActivity details = AppRunner.next(guide, LJDetailsActivity.class);
        EditText from = details.findViewById(R.id.et_coin_1);
        EditText to = details.findViewById(R.id.et_coin_2);
        // the rate's answer puts 1 in the first field, converted into the second
        assertTrue(AppRunner.idleUntil(() -> to.getText().toString().equals("9.10"), 10000));
        AppRunner.await(details, "英镑 GBP");
        // Typing in the first field converts into the second at the loaded rate: 100 × 9.10 =
        // 910.00.
        from.setText("100");
        assertEquals("910.00", to.getText().toString());
        // The conversion also runs backwards: 455 ÷ 9.10 = 50.00, with two decimals either way.
        to.setText("455");
        assertEquals("50.00", from.getText().toString());

        // the second currency from the picker: 美元, whose rate from 英镑 the stand-in answers
        details.findViewById(R.id.ll_exchange_rate1).performClick();
        // Picks from the open currency picker; the await below confirms the second currency became
        // 美元.
        Screens.pick(2);
        AppRunner.await(details, "美元 USD");
        // The new pair's rate is requested afresh, and the field shows it rounded to two decimals.
        assertTrue(AppRunner.idleUntil(() -> to.getText().toString().equals("1.26"), 10000));
        from.setText("100");
        // 100 gives 126.39, not 126.00, so the conversion uses the rate unrounded rather than the
        // 1.26 displayed.
        assertEquals("126.39", to.getText().toString());
    }
}
