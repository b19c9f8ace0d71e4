/*
 * Launches the app under Robolectric from the package's launcher intent and walks through the
 * screens it opens in turn, printing each one's class and visible texts. Screens.serve starts the
 * local API server first, and the test prints its base URL from the api.base.url property.
 */
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.smart.application.collection.sadvideostatus_sadstatus.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would: the stand-in server, then the launcher activity that the manifest
 * names, with MyApplication, and the main looper run through splash to home. It prints each screen
 * reached with its visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Screens.serve();
        System.out.println("stand-in server: " + System.getProperty("api.base.url"));
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Activity screen = Screens.open(launch);
        while (screen != null) {
            // A condition that never holds lets the screen settle for 300 ms before its texts are
            // read.
            Screens.runUntil(() -> false, 300);
            System.out.println("screen " + screen.getClass().getSimpleName() + ": "
                    + Screens.texts(screen.getWindow().getDecorView()));
            // The walk ends when no new activity starts within 10 s.
            Intent next = Screens.waitForStart(10000);
            screen = next == null ? null : Screens.open(next);
        }
    }
}
