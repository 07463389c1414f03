/*
 * Runs the app under Robolectric as a JUnit test and prints each screen for a person to follow. A
 * stack of activities mirrors the back stack: an activity started by a tap is pushed, a screen
 * that finishes is popped, and the top is printed after every tap. Constant.BASE_URL is pointed at
 * the local ApiServer before the launcher opens, so every request the screens make goes to that
 * server.
 */
package com.velneria.gkclass.gk.in.hindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import stub.ApiServer;

/**
 * The start command: the host's part. It starts the API stand-in, launches the launcher activity,
 * prints each screen, and taps the comma-separated texts of -Dtaps (or "back") as a user would,
 * following the screens that they open.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer();
        Constant.BASE_URL = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        Deque<Activity> screens = new ArrayDeque<>();
        // show returns the screen it prints, so the launcher is printed and pushed in one step.
        screens.push(show(Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))));
        // With no -Dtaps, split returns one empty token, which is skipped, so only the launcher is
        // printed. For example, -Dtaps="More App,back" taps More App and then goes back.
        for (String typed : System.getProperty("taps", "").split(",")) {
            String tap = typed.trim();
            if (tap.isEmpty()) {
                continue;
            }
            Activity screen = screens.peek();
            // The count is taken before the tap, so only toasts raised by this tap get printed.
            int toasts = ShadowToast.shownToastCount();
            System.out.println("> tap " + tap);
            if (tap.equals("back")) {
                // The screen's own back image where it has one, else the device's back key.
                if (screen.findViewById(R.id.back) != null) {
                    screen.findViewById(R.id.back).performClick();
                } else {
                    screen.onBackPressed();
                }
            } else {
                Screens.tap(screen, tap);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // ACTION_VIEW intents, such as an app page from MoreAppListAdapter, are printed with
            // their URI instead of opened. They name no activity class for Screens.open to build.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                System.out.println("opens " + next.getData());
            } else if (next != null) {
                screens.push(Screens.open(next));
            } else if (screen.isFinishing()) {
                // The screen closed without starting another one, so the one below it becomes
                // current.
                screens.pop();
            }
            // Closing the launcher empties the stack, which ends the run before any further taps.
            if (screens.isEmpty()) {
                System.out.println("the app is closed");
                break;
            }
            // The screen now on top may still be waiting for a reply or images, so it settles
            // before it is printed.
            Screens.settle(screens.peek());
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            show(screens.peek());
        }
        // Stops the local server after the last tap or once the app has closed.
        server.stop();
    }

    static Activity show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String line : Screens.lines(screen)) {
            System.out.println("   " + line);
        }
        return screen;
    }
}
