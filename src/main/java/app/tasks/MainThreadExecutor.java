/*
 * Posts each runnable to the main looper through a new Handler, so execute returns at once and the
 * runnable runs later on the main thread.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that posts each runnable to the main looper, so listeners may touch views, make a
 * Handler or show a Toast.
 */
public final class MainThreadExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
