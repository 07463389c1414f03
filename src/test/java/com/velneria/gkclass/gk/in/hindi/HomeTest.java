/*
 * Runs the home screen and its quiz entries under Robolectric through Screens, which waits for
 * spinners and images before it reads or taps. launch() opens whatever the package manager reports
 * as the app's launcher intent, so the tests follow the manifest rather than naming an activity.
 * None of these tests starts the local API server.
 */
package com.velneria.gkclass.gk.in.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.velneria.gkclass.gk.in.hindi.activity.PlayQuizActivity;
import com.velneria.gkclass.gk.in.hindi.activity.TricksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final Application app = RuntimeEnvironment.getApplication();

    Activity launch() throws Exception {
        return Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void launcherShowsTheFiveHomeEntriesAndTheBanner() throws Exception {
        // Screens.lines gives each row's image id before its title, so the five rows make
        // alternating pairs, and the banner comes last.
        assertEquals(Arrays.asList("[rowImage]", "Oneliner", "[rowImage]", "Mock Test", "[rowImage]", "Play Quiz",
                "[rowImage]", "Tips&Tricks", "[rowImage]", "More App", "[banner]"), Screens.lines(launch()));
    }

    @Test
    public void quizEntryOpensPlayQuizInItsMode() throws Exception {
        Activity home = launch();
        Screens.tap(home, "Mock Test");

        // The tap must set OptionClick before the next activity opens, because PlayQuizActivity
        // reads the mode from that field.
        assertEquals(2, Constant.OptionClick);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayQuizActivity.class.getName(), next.getComponent().getClassName());
        // The heading comes from Home.values()[2 - 1].tag, so it matches the tapped entry.
        assertEquals(Arrays.asList("[back]", "Mock Test"), Screens.lines(Screens.open(next)));
    }

    @Test
    public void tricksShowsItsHeadingAndBackClosesIt() throws Exception {
        Activity tricks = Screens.open(new Intent(app, TricksActivity.class));
        assertEquals(Arrays.asList("[back]", "Tricks"), Screens.lines(tricks));

        tricks.findViewById(R.id.back).performClick();
        // A finishing activity shows that the back image reached onBackPressed.
        assertTrue(tricks.isFinishing());
    }
}
