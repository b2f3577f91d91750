package com.qd.eic.applets.shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import java.util.ArrayList;

/** What only the shop tests do as a user: tap a button in the list row that shows a text. */
final class Shop {
    private Shop() {
    }

    /** Taps the text in the list row that shows the other text. */
    static void tapInRow(View root, String row, String text) {
        AppRunner.await(root, row);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
        for (View v = found.get(0); v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                AppRunner.tap(v, text);
                return;
            }
        }
        throw new AssertionError("\"" + row + "\" is in no list row");
    }
}
