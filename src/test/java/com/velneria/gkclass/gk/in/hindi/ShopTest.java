/*
 * Robolectric tests that open each shop and more-app screen against a local ApiServer, then check
 * the lines shown and the intent a tapped row starts. Each test gets its own server, and
 * Constant.BASE_URL is pointed at it before any screen opens, because the Api classes read that
 * static field when they ask. The last three tests cover the failure cases: no network, an id with
 * no rows, a stopped server and a reply that is not JSON. They check the toast and that the
 * progress bar ends up hidden.
 */
package com.velneria.gkclass.gk.in.hindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.velneria.gkclass.gk.in.hindi.activity.MoreAppActivity;
import com.velneria.gkclass.gk.in.hindi.activity.ShopCategoryActivity;
import com.velneria.gkclass.gk.in.hindi.activity.ShopDetailActivity;
import com.velneria.gkclass.gk.in.hindi.activity.ShopSubCategoryActivity;
import com.velneria.gkclass.gk.in.hindi.activity.ShoppingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.ApiServer;

/**
 * The Tips&Tricks and More App lists, through the real activities, adapters and Api classes
 * against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Serves as the context for every intent and for the connectivity service.
     */
    final Application app = RuntimeEnvironment.getApplication();
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The server binds a free loopback port, so the base URL differs from run to run and is
        // read back from the server.
        server = new ApiServer();
        Constant.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        // In the last test the first server is already stopped and replaced, so this stops the
        // replacement.
        server.stop();
    }

    /** Taps the row that reads the text and returns the intent that the tap starts. */
    static Intent tap(Activity screen, String text) {
        Screens.tap(screen, text);
        // Robolectric records activities started by the screen; this takes the one the tap
        // produced from that queue.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void categoriesListAndOpenTheirSubCategories() throws Exception {
        // The categories endpoint has no filter field, so every category row is listed.
        Activity screen = Screens.open(new Intent(app, ShopCategoryActivity.class));
        assertEquals(Arrays.asList("[back]", "More Option", "[rowImage]", "History", "[rowImage]", "Geography",
                "[banner]"), Screens.lines(screen));

        Intent next = tap(screen, "Geography");
        assertEquals(ShopSubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Geography", next.getStringExtra("category"));
        // The id comes from the tapped row and is passed on; the next screen posts it so the
        // server can filter on category_id.
        assertEquals("2", next.getStringExtra("categoty_id"));
    }

    @Test
    public void subCategoriesAreThoseOfTheCategoryAndOpenTheirProducts() throws Exception {
        // The server keeps only sub category rows whose category_id equals the posted "1".
        Intent intent = new Intent(app, ShopSubCategoryActivity.class)
                .putExtra("category", "History").putExtra("categoty_id", "1");
        Activity screen = Screens.open(intent);
        assertEquals(Arrays.asList("[back]", "History", "[rowImage]", "Ancient India", "[rowImage]",
                "Freedom Struggle", "[banner]"), Screens.lines(screen));

        Intent next = tap(screen, "Freedom Struggle");
        assertEquals(ShoppingActivity.class.getName(), next.getComponent().getClassName());
        // This id goes on to the products screen, which filters on sub_category_id.
        assertEquals("12", next.getStringExtra("sub_category_id"));
    }

    @Test
    public void productsAreThoseOfTheSubCategoryAndOpenTheirDetail() throws Exception {
        // Only products with sub_category_id "11" come back.
        Activity screen = Screens.open(new Intent(app, ShoppingActivity.class).putExtra("sub_category_id", "11"));
        assertEquals(Arrays.asList("[back]", "Products", "[rowImage]", "Indus Valley Tricks", "[rowImage]",
                "Vedic Age Tricks", "[banner]"), Screens.lines(screen));

        Intent next = tap(screen, "Vedic Age Tricks");
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Vedic Age Tricks", next.getStringExtra("product_name"));
        // The server replaces {host} in its data with its own address, so the expected image URL
        // is built from server.host.
        assertEquals(server.host + "/images/green.png",
                next.getStringExtra("product_image"));
        // The description is handed on as raw HTML; the detail screen turns it into text.
        assertEquals("<p>Four <b>Vedas</b>: Rig, Sama, Yajur, Atharva.</p>", next.getStringExtra("product_description"));
    }

    @Test
    public void detailShowsNameImageAndDescriptionAsText() throws Exception {
        Intent intent = new Intent(app, ShopDetailActivity.class)
                .putExtra("product_image", server.host + "/images/red.png")
                .putExtra("product_name", "Ganga Basin")
                .putExtra("product_description", "<p>The <b>Ganga</b> rises at Gangotri.</p>");
        // The name shows twice, and the description's tags are gone from the displayed text.
        assertEquals(Arrays.asList("[back]", "Ganga Basin", "[imageView]", "Ganga Basin",
                "The Ganga rises at Gangotri.", "[banner]"), Screens.lines(Screens.open(intent)));
    }

    @Test
    public void moreAppsListAndOpenTheAppPage() throws Exception {
        Activity screen = Screens.open(new Intent(app, MoreAppActivity.class));
        assertEquals(Arrays.asList("[back]", "More App", "[rowImage]", "Maths Quiz", "[rowImage]", "English Quiz",
                "[banner]"), Screens.lines(screen));

        Intent next = tap(screen, "English Quiz");
        // More-app rows open a view intent on the app's page instead of another screen.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://apps.example/english-quiz", next.getDataString());
    }

    @Test
    public void offlineShowsNoInternetAndListsNothing() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen warns and lists no rows, so only back, title and
        // banner remain.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity screen = Screens.open(new Intent(app, ShopCategoryActivity.class));

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("[back]", "More Option", "[banner]"), Screens.lines(screen));
    }

    @Test
    public void idWithNoRowsShowsTheServersMessage() throws Exception {
        Activity screen = Screens.open(new Intent(app, ShopSubCategoryActivity.class)
                .putExtra("category", "Science").putExtra("categoty_id", "99"));

        // No row has category_id 99, so the server replies ResultCode 0 and the message "No " plus
        // "sub_categories" with '_' turned into ' '.
        assertEquals("No sub categories found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void unreachableServerOrBadAnswerShowsNoInternetAndStopsTheSpinner() throws Exception {
        // With the port closed, every request fails to connect.
        server.stop();
        // Each list screen asks through its own Api class.
        for (Intent intent : new Intent[]{new Intent(app, ShopCategoryActivity.class),
                new Intent(app, ShopSubCategoryActivity.class).putExtra("category", "History").putExtra("categoty_id", "1"),
                new Intent(app, ShoppingActivity.class).putExtra("sub_category_id", "11"),
                new Intent(app, MoreAppActivity.class)}) {
            // Cleared so that each screen's toast is checked on its own, not one left from the
            // screen before.
            ShadowToast.reset();
            Activity screen = Screens.open(intent);
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        }

        // A live server whose answer is no JSON: the images path has no API in it.
        server = new ApiServer();
        // Requests under /images/ that do not name an image file get a 404 with an empty body,
        // which is not JSON.
        Constant.BASE_URL = server.host + "/images/";
        ShadowToast.reset();
        Activity screen = Screens.open(new Intent(app, ShopCategoryActivity.class));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // A bad answer ends the same way as a failed connection.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
