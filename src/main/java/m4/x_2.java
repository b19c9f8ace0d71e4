package m4;

import app.tasks.ListenerDispatcher;
import app.tasks.OnFailureListener;
import app.tasks.Task;

/**
 * Hands a failed task's exception to the dispatcher's OnFailureListener.
 */
public final class x_2 implements Runnable {

    public final ListenerDispatcher dispatcher;
    public final Task task;

    public x_2(ListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        OnFailureListener listener;
        synchronized (dispatcher.lock) {
            listener = (OnFailureListener) dispatcher.listener;
        }
        if (listener != null) {
            listener.onFailure(task.getException());
        }
    }
}
