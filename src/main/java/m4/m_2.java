package m4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that posts each runnable to the main looper, so listeners may touch views, make a
 * Handler or show a Toast.
 */
public final class m_2 implements Executor {

    // TaskExecutors passes 2, the only kind there is.
    public m_2(int kind) {
    }

    @Override
    public final void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
