/*
 * Runs the app under Robolectric from Kamal, the launcher, through each home action: the banner
 * and the maker's-app grids, the option menu and Back, the boards behind an interstitial, privacy,
 * rating, more apps and the rewarded video. A local HTTP server serves the sample feed on the port
 * of the app's feed address, so Sandra.load reads real JSON. start idles the main looper until
 * Kamal's load callback has put Jack in RL_MAIN; the helpers then tap views, idle again and check
 * which activity each tap asked to start.
 */
package com.brivano.billpaymentonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivano.billpaymentonline.Culkin.Bill;
import com.brivano.billpaymentonline.Culkin.Jack;
import com.brivano.billpaymentonline.Culkin.Nicholson;
import com.brivano.billpaymentonline.Galifianakis.Macaulay;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import feed.FeedServer;

/** The jobs, driven from Kamal as a user runs them, with the sample app-list feed served. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Static so one server lasts across the tests of this class: serveFeed starts it only while it
     * is null, and stopFeed stops it and resets it to null.
     */
    private static HttpServer feed;
    private Kamal home;
    /**
     * Kept by start so a test can recreate the same activity, as a rotation does.
     */
    private static ActivityController<Kamal> controller;

    @Before
    public void serveFeed() throws Exception {
        if (feed == null) {
            Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_list_feed));
            // The port comes from the app's feed address resource, so the server listens where
            // Sandra.load will read.
            feed = FeedServer.start(new File("stubs/feed"), address.getPort());
        }
    }

    @AfterClass
    public static void stopFeed() {
        feed.stop(0);
        feed = null;
    }

    /** Starts Kamal and lets the main thread run until home shows, for at most ten seconds. */
    static Kamal start() throws InterruptedException {
        // Counter is static and outlives activities, so a 1 left by an earlier test would make
        // Back close a menu that is not open.
        Jack.Counter = 0;
        controller = Robolectric.buildActivity(Kamal.class).setup();
        Kamal kamal = controller.get();
        // The feed is read on a background thread that posts back to the main looper, so each
        // round sleeps to let that thread finish and idles to run what it posted; 1000 rounds of
        // 10 ms is the ten-second cap.
        for (int i = 0; !(fragment(kamal) instanceof Jack); i++) {
            assertTrue("home did not show", i < 1000);
            Thread.sleep(10);
            idle();
        }
        // One more idle runs whatever was posted while home came up.
        idle();
        return kamal;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment fragment(Kamal kamal) {
        return kamal.getSupportFragmentManager().findFragmentById(R.id.RL_MAIN);
    }

    static void tap(Kamal kamal, int id) {
        kamal.findViewById(id).performClick();
        idle();
    }

    static RecyclerView list(Kamal kamal, int id, int items, int columns) {
        RecyclerView list = kamal.findViewById(id);
        assertEquals(items, list.getAdapter().getItemCount());
        assertEquals(columns, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        return list;
    }

    /** Taps the row at position, checks its label, and returns the link that it asked to view. */
    String tapRow(RecyclerView list, int position, String label) {
        // Scrolling, then a fixed 480 by 800 measure and layout, makes the list bind a holder for
        // the position; otherwise findViewHolderForAdapterPosition returns null for a row that was
        // never laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(label, ((TextView) row.findViewById(R.id.label)).getText().toString());
        row.performClick();
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each started
        // intent is read once.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    void assertBanner() {
        assertTrue(((ViewGroup) home.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView);
    }

    void assertBackReturnsHome() {
        home.onBackPressed();
        idle();
        assertTrue(fragment(home) instanceof Jack);
    }

    @Test
    public void startShowsHomeWithBannerAndTheMakersApps() throws Exception {
        home = start();
        assertBanner();
        list(home, R.id.sixAdd, 3, 3);
        RecyclerView moreAdd = list(home, R.id.more_add, 4, 5);
        // Position 3 is the last of the four entries in the five-column grid.
        assertEquals("market://details?id=com.example.tax", tapRow(moreAdd, 3, "Tax Calculator"));
        System.out.println("Home screen is up with its banner and the maker's apps");
    }

    @Test
    public void moreOpensTheOptionMenuAndBackClosesItThenLeaves() throws Exception {
        home = start();
        tap(home, R.id.more);
        // Counter 1 marks the menu as open, which Kamal's Back checks.
        assertEquals(1, Jack.Counter);
        assertTrue(Jack.RL_OptionMenu.isShown());
        // The first Back only hides the menu and resets Counter; the second finds no menu open and
        // finishes home.
        home.onBackPressed();
        assertEquals(0, Jack.Counter);
        assertFalse(Jack.RL_OptionMenu.isShown());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void startShowsTheBoardsAfterAnInterstitialAndBackReturnsHome() throws Exception {
        home = start();
        tap(home, R.id.start);
        // A further idle lets any work posted while the tap ran, such as the interstitial's load,
        // run as well.
        idle();
        assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment(home) instanceof Bill);
        assertBanner();
        // 59 boards in one column; the taps below check the first, at 0, and the last, at 58.
        RecyclerView boards = list(home, R.id.items_recycle, 59, 1);
        assertEquals("https://www.apeasternpower.com/EPDCL_Home.portal?_nfpb=true&_pageLabel=EPDCL_Home_portal_page_1027",
                tapRow(boards, 0, "Andhra Pradesh - Andhra Pradesh Eastern Power Distribution Company Ltd - APEPDCL"));
        assertEquals("https://www.wbsedcl.in/webdynpro/dispatcher/local/QUARTERLYONLINEPAYMENT/OnlineBillPay",
                tapRow(boards, 58, "West Bengal - West Bengal State Electricity Distribution Company Ltd - WBSEDCL"));
        // A rotation keeps the boards, also once the feed has reloaded.
        home = controller.recreate().get();
        // The recreated Kamal starts another feed load in onCreate; the sleep and idle let its
        // callback run, and that callback must leave the restored Bill in place.
        Thread.sleep(500);
        idle();
        assertTrue(fragment(home) instanceof Bill);
        list(home, R.id.items_recycle, 59, 1);
        assertBackReturnsHome();
    }

    @Test
    public void privacyFromTheMenuShowsThePolicyAndBackReturnsHome() throws Exception {
        home = start();
        tap(home, R.id.more);
        tap(home, R.id.privacy);
        assertTrue(fragment(home) instanceof Nicholson);
        assertBackReturnsHome();
    }

    @Test
    public void rateUsOpensTheStorePageOrCloses() throws Exception {
        home = start();
        tap(home, R.id.rateus);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.brivano.billpaymentonline", shadowOf(home).getNextStartedActivity().getDataString());
        tap(home, R.id.rateus);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button only dismisses, so no activity is started.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Home has finished and Macaulay shows the maker's apps; its Back starts home again. */
    void assertMacaulayOpens() {
        // Taking this intent also checks that home asked to start Macaulay.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertTrue(home.isFinishing());
        // Built from that same intent, so the extra Macaulay's Back checks is present.
        Macaulay macaulay = Robolectric.buildActivity(Macaulay.class, intent).setup().get();
        // Each grid has the two entries of its list in the sample feed.
        assertEquals(2, ((RecyclerView) macaulay.findViewById(R.id.withBanners)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) macaulay.findViewById(R.id.withoutBanners)).getAdapter().getItemCount());
        macaulay.onBackPressed();
        assertTrue(macaulay.isFinishing());
        assertEquals(Kamal.class.getName(), shadowOf(macaulay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheMakersApps() throws Exception {
        home = start();
        tap(home, R.id.moreapp);
        assertMacaulayOpens();
    }

    @Test
    public void giftShowsTheLoadedVideoThenFallsBackToTheMakersApps() throws Exception {
        home = start();
        tap(home, R.id.gift);
        // The first tap shows the rewarded video loaded at start; showing uses it up, so the
        // second tap falls back to the maker's apps.
        assertEquals("Rewarded video ad", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        tap(home, R.id.gift);
        assertMacaulayOpens();
    }
}
