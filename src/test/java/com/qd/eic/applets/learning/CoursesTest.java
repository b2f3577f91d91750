/*
 * Drives two learning screens end to end against a local content server that is started before
 * each test, logged into with a phone number, and stopped after. One test waits for the IELTS9
 * tool's banner to fill and taps the page in view. On the live-session screen it opens, it books
 * and then cancels, checking that the button's text and selected state flip each time. The other
 * test taps a course in the Jian17 list, checks its catalogue and tags, then taps a lesson and
 * checks the address the player got.
 */
package com.qd.eic.applets.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.IELTS9Activity;
import com.qd.eic.applets.ui.activity.tools.Jian17Activity;
import com.youth.banner.Banner;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** Live sessions booked from a banner, courses' catalogues and their videos. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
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

    @Test
    public void aLiveSessionFromTheBannerIsBookedAndCancelled() throws Exception {
        IELTS9Activity tool = AppRunner.open(IELTS9Activity.class);
        Banner<?, ?> banner = tool.findViewById(R.id.banner);
        // Waits up to 10 s for the banner to hold at least one page, since a tap any earlier would
        // find no page in view.
        AppRunner.idleUntil(() -> banner.getRealCount() > 0, 10000);
        currentPage(banner).performClick();
        LiveDetailsActivity live = AppRunner.next(tool, LiveDetailsActivity.class, 5000);
        // The banner page tapped carries the live session with id 2, which the details screen
        // keeps in contentId.
        assertEquals("2", live.contentId);
        // the live time, given in seconds, is shown as its date
        List<String> texts = AppRunner.await(live, "2025-01-19至2025-01-19");
        assertTrue(texts.toString(), texts.contains("23人已预约"));

        TextView appoint = live.findViewById(R.id.tv_appoint);
        // The test starts from the unbooked state, where the button reads 立即预约 and is not
        // selected; the booking step below relies on this.
        AppRunner.idleUntil(() -> "立即预约".contentEquals(appoint.getText()) && !appoint.isSelected(), 5000);
        appoint.performClick();
        // Once the booking has answered, the button reads 取消预约 and must also be selected.
        AppRunner.idleUntil(() -> "取消预约".contentEquals(appoint.getText()), 10000);
        assertTrue(appoint.isSelected());
        // A condition that never holds makes this wait run its full 1100 ms, so the second tap
        // comes at least that long after the first.
        AppRunner.idleUntil(() -> false, 1100);
        appoint.performClick();
        // Cancelling brings the button back to the unbooked text.
        AppRunner.idleUntil(() -> "立即预约".contentEquals(appoint.getText()), 10000);
        assertEquals("立即预约", appoint.getText().toString());
    }

    @Test
    public void aCourseShowsItsTagsAndCatalogueAndPlaysALesson() throws Exception {
        Jian17Activity tool = AppRunner.open(Jian17Activity.class);
        AppRunner.tap(tool.findViewById(R.id.recycler_view), "剑雅19逐题精讲·听力");
        ClassDetailsActivity course = AppRunner.next(tool, ClassDetailsActivity.class, 5000);
        // Awaiting the second lesson's title gives the catalogue heading and the first lesson time
        // to show before the check below.
        List<String> texts = AppRunner.await(course, "Test 1 Part 2");
        assertTrue(texts.toString(), texts.contains("目录") && texts.contains("Test 1 Part 1"));
        RecyclerView tags = course.findViewById(R.id.rv_tag);
        assertTrue(tags.isShown());
        assertTrue(AppRunner.texts(tags).toString(), AppRunner.texts(tags).contains("剑雅19"));

        // Tapping a catalogue entry makes it the current lesson: the title switches to it and the
        // player is given its video.
        AppRunner.tap(course.findViewById(R.id.rv_catalogue), "Test 1 Part 2");
        TextView title = course.findViewById(R.id.tv_title);
        AppRunner.idleUntil(() -> "Test 1 Part 2".contentEquals(title.getText()), 10000);
        View player = course.findViewById(R.id.videoPlayer);
        assertTrue(player.isShown());
        VideoView video = AppRunner.find(player, VideoView.class);
        // Only the end of the path is compared, so the check does not depend on the host part of
        // the address.
        assertTrue(shadowOf(video).getVideoURIString(), shadowOf(video).getVideoURIString().endsWith("/media/course-1218.mp4"));
    }

    /** The banner page in sight. */
    private static View currentPage(Banner<?, ?> banner) {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; the page in sight
        // is the child whose left edge is at 0, and the first child is returned when none is.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Waits up to 5 s for the pager to lay out at least one page, because an empty list would
        // have no child to return.
        AppRunner.idleUntil(() -> pages.getChildCount() > 0, 5000);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
        return pages.getChildAt(0);
    }
}
