/*
 * Reads the dispatcher's listener under its lock, then calls it outside the lock with the task's
 * exception; with no listener set, nothing happens.
 */
package app.tasks;

/**
 * Hands a failed task's exception to the dispatcher's OnFailureListener.
 */
public final class FailureListenerRunnable implements Runnable {

    public final ListenerDispatcher dispatcher;
    public final Task task;

    public FailureListenerRunnable(ListenerDispatcher dispatcher, Task task) {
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
