package y3;

import app.tasks.ListenerDispatcher;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

/**
 * Hands a finished task to the dispatcher's OnCompleteListener.
 */
public final class g_2 implements Runnable {

    public final ListenerDispatcher dispatcher;
    public final Task task;

    public g_2(ListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        OnCompleteListener listener;
        synchronized (dispatcher.lock) {
            listener = (OnCompleteListener) dispatcher.listener;
        }
        if (listener != null) {
            listener.onComplete(task);
        }
    }
}
