/*
 * Pages the product list to its end by scrolling to the last row repeatedly. It then checks
 * through the adapter that 22 rows with 22 distinct ids arrived, so no page was loaded twice or
 * skipped. Finally it opens one product and checks its detail page. Each test gets its own server
 * from start, which stop shuts down afterwards.
 */
package com.qd.eic.applets.content;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.ProductListActivity;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** The product list paged to its end without repeats, and a product opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class ProductTest {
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
    public void theListPagesWithoutRepeatsAndAProductOpens() throws Exception {
        ProductListActivity products = AppRunner.open(ProductListActivity.class);
        RecyclerView list = products.findViewById(R.id.recycler_view);
        // page 1 holds 10 of the 22 products; each time the list's end shows, the next page loads
        AppRunner.idleUntil(() -> list.getAdapter().getItemCount() >= 10, 10000);
        // Three scrolls at 1.5 seconds each: with 10 per page, 22 products fill pages of 10, 10
        // and 2. The third scroll then checks that nothing more loads past the end.
        for (int page = 2; page <= 4; page++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRunner.idleUntil(() -> false, 1500);
        }
        List<ResultBean.ItemsBean> rows = products.adapter.getDataSource();
        Set<String> ids = new HashSet<>();
        for (ResultBean.ItemsBean row : rows) ids.add(row.id);
        assertEquals(22, rows.size());
        assertEquals(22, ids.size());

        list.scrollToPosition(0);
        AppRunner.await(products, "英国硕士名校申请");
        AppRunner.tap(products, "英国硕士名校申请");
        ProductDetailsActivity details = AppRunner.next(products, ProductDetailsActivity.class);
        AppRunner.await(details, "产品详情", "英国硕士名校申请", "意向国家/地区： 英国", "项目名称",
                "服务内容", "选校定位、文书写作、网申递交、签证指导");
    }
}
