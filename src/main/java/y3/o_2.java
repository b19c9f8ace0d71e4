package y3;

import app.tasks.ListenerDispatcher;
import app.tasks.OnSuccessListener;
import app.tasks.Task;

/**
 * Hands a successful task's result to the dispatcher's OnSuccessListener.
 */
public final class o_2 implements Runnable {

    public final ListenerDispatcher dispatcher;
    public final Task task;

    public o_2(ListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        OnSuccessListener listener;
        synchronized (dispatcher.lock) {
            listener = (OnSuccessListener) dispatcher.listener;
        }
        if (listener != null) {
            listener.onSuccess(task.getResult());
        }
    }
}
