package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Splash_Activity;

import java.util.concurrent.Executor;

/**
 * One runnable with three jobs, chosen by taskId. Each constructor fixes the id: 0 opens the
 * category screen, 1 leaves the splash screen, 2 runs the pool loop.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int taskId;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Home_Activity activity = (Home_Activity) this.target;
                Intent intent = new Intent(activity.getApplicationContext(), Category_Activity.class);
                activity.startActivity(intent);
                // show is called only when an ad is stored. A null field means none loaded or the
                // last load failed.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = activity.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                }
                // The dialog is dismissed only after the next screen and the ad have been started.
                activity.progressDialog.dismiss();
                return;
            }
            case 1: {
                Activity activity = (Splash_Activity) this.target;
                activity.startActivity(new Intent(activity.getApplicationContext(), Home_Activity.class));
                // Finishing the splash keeps Back from returning to it.
                activity.finish();
                return;
            }
            default: {
                g9.RealConnectionPool pool = (g9.RealConnectionPool) this.target;
                Executor executor = g9.RealConnectionPool.executor;
                // Closes idle connections and waits until the next one is due.
                while (true) {
                    long now = System.nanoTime();
                    long waitNanos;
                    cleanup: {
                        g9.RealConnection longestIdleConnection;
                        synchronized (pool) {
                            longestIdleConnection = null;
                            // MIN_VALUE makes the first idle connection found become the longest
                            // idle one.
                            long longestIdleDuration = Long.MIN_VALUE;
                            int idleCount = 0;
                            int inUseCount = 0;
                            for (g9.RealConnection connection : pool.connections) {
                                // A positive allocation count counts the connection as in use, and it
                                // is never a candidate for eviction.
                                if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                    inUseCount++;
                                    continue;
                                }
                                idleCount++;
                                long idleDuration = now - connection.idleAtNanos;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdleConnection = connection;
                                    longestIdleDuration = idleDuration;
                                }
                            }
                            waitNanos = pool.keepAliveDurationNs;
                            // Eviction happens only when the longest idle time reaches the keep-alive duration or
                            // there are more idle connections than maxIdleConnections. Otherwise the loop
                            // waits for the time still left.
                            if (longestIdleDuration < waitNanos && idleCount <= pool.maxIdleConnections) {
                                if (idleCount > 0) {
                                    // Example: a keep-alive of 300 s and a longest idle of 120 s gives a
                                    // wait of 180 s.
                                    waitNanos -= longestIdleDuration;
                                    break cleanup;
                                }
                                if (inUseCount > 0) {
                                    break cleanup;
                                }
                                // With no connections left at all, cleanupRunning is cleared and the loop ends.
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                                break cleanup;
                            }
                            pool.connections.remove(longestIdleConnection);
                        }
                        // This call on the evicted connection runs outside the lock, so other pool
                        // users are not held up by it.
                        okhttp3.internal.Util.closeQuietly(longestIdleConnection.socket);
                        // Zero means loop again at once, because another connection may also be
                        // due.
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // wait takes whole milliseconds plus 0–999999 ns. For example, 1,500,000
                        // ns splits into 1 ms and 500,000 ns.
                        long millis = waitNanos / 1000000L;
                        long nanos = waitNanos - 1000000L * millis;
                        synchronized (pool) {
                            int nanosPart = (int) nanos;
                            try {
                                // An interrupt only ends the wait early. The loop then checks the
                                // connections again.
                                pool.wait(millis, nanosPart);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            }
        }
    }

    public TaskRunnable(Home_Activity activity) {
        this.taskId = 0;
        this.target = activity;
    }

    public TaskRunnable(Splash_Activity activity) {
        this.taskId = 1;
        this.target = activity;
    }

    public TaskRunnable(g9.RealConnectionPool pool) {
        this.taskId = 2;
        this.target = pool;
    }
}
