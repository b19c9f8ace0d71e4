package m4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that posts each runnable to the main looper, so listeners may touch views, make a
 * Handler or show a Toast.
 */
public final class m_2 implements Executor {

    /**
     * Always 2: the main-looper executor is the only kind built.
     */
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
