/*
 * Test helpers used by the screen tests. serve starts StubServer once per JVM and publishes its
 * address in the api.base.url system property. seedAdUnits prepares preferences and
 * storeAppMissing prepares the package manager. runUntil, advance and waitForStart drive the main
 * looper, and nextStarted, open and texts read what the app shows. runUntil mixes real sleeps with
 * looper idling, because fetches run on background threads that post their results to the main
 * looper, while advance moves only the looper's clock. waitForStart uses both, so starts that are
 * delayed or depend on background work can become due.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.StubServer;

/** Test support: the stand-in server, bounded main-looper runs, the next started screen and its texts. */
public final class Screens {
    /**
     * The server is static, so it survives across tests in the same JVM and serve starts it only
     * once.
     */
    static HttpServer server;

    /** Starts the stand-in server once and points the app's base-URL setting at it. */
    public static void serve() {
        if (server != null) return;
        try {
            // The URL below uses the port read back from the bound address, so it matches whatever
            // port the server got.
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("api.base.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /**
     * Stores ad-unit ids as the splash does, for tests that open a screen directly: with no ids the
     * ad fallbacks retry an empty id for ever.
     */
    public static void seedAdUnits() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"app_open", "first_a_interstitial", "first_a_native", "second_a_interstitial",
                "second_a_native", "third_a_interstitial", "third_a_native", "third_a_banner"}) {
            // Each value is "test-" plus its key, which is how HomeTest recognizes the native ad's
            // headline "test-first_a_native".
            utils.PrefStore.put(context, key, "test-" + key);
        }
    }

    /** A device with no store app: only a browser opens the web store page; other unresolved starts throw. */
    public static void storeAppMissing() {
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(WEB_STORE));
        // Only this exact web intent resolves, and it resolves to the browser entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting an intent that nothing resolves throws, so the market
        // URI fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    public static final String WEB_STORE = "https://play.google.com/store/apps/details?id=com.smart.application.collection.sadvideostatus_sadstatus";

    /** Idles the main looper, waiting for background work, until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier done, long maxMillis) {
        // The deadline uses wall-clock time, not the looper clock, so the loop bounds real
        // waiting.
        long end = System.currentTimeMillis() + maxMillis;
        do {
            // idle runs only tasks that are already due and never moves the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                // The short sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Advances the main looper's clock. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper, letting time pass, until a screen is started; null when none is within the time. */
    public static Intent waitForStart(long maxMillis) {
        // The one-element array lets the lambda hand the found intent back.
        Intent[] next = new Intent[1];
        runUntil(() -> {
            advance(50);
            // Each round takes one intent off the queue, and the first non-null intent ends the
            // wait.
            return (next[0] = nextStarted()) != null;
        }, maxMillis);
        return next[0];
    }

    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next start
        // and no intent is read twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views, in layout order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        // trim removes only whitespace, so texts "Exit" and "Rate" give "Exit | Rate |".
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so they add no separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
