/*
 * Reads the dispatcher's listener under its lock, then calls it with the task outside the lock, so
 * a slow listener does not hold the lock.
 */
package app.tasks;

/**
 * Hands a finished task to the dispatcher's OnCompleteListener.
 */
public final class CompleteListenerRunnable implements Runnable {

    public final ListenerDispatcher dispatcher;
    public final Task task;

    public CompleteListenerRunnable(ListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        OnCompleteListener listener;
        synchronized (dispatcher.lock) {
            listener = (OnCompleteListener) dispatcher.listener;
        }
        // Null means no listener is set, and then nothing runs.
        if (listener != null) {
            listener.onComplete(task);
        }
    }
}
