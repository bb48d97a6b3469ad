/*
 * Runs Kamal without starting a feed server, so Sandra's read fails, its lists are cleared and
 * stay empty, and home must still show.
 */
package com.brivano.billpaymentonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the app-list feed down, home still shows, and the maker's lists stay empty. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void withTheFeedDownHomeShowsEmptyGridsAndMoreAppsOpensTheStore() throws Exception {
        Kamal home = AppTest.start();
        AppTest.list(home, R.id.sixAdd, 0, 3);
        AppTest.list(home, R.id.more_add, 0, 5);
        AppTest.tap(home, R.id.moreapp);
        // With no maker's apps loaded, More apps opens the store's search page instead of
        // Macaulay, and home stays open.
        assertEquals("market://search?q=pub:Brivano", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());
    }
}
