/*
 * Passes a task's result to whatever listener the dispatcher holds when this runs, not when it was
 * queued.
 */
package app.tasks;

/**
 * Hands a successful task's result to the dispatcher's OnSuccessListener.
 */
public final class SuccessListenerRunnable implements Runnable {

    public final ListenerDispatcher dispatcher;
    public final Task task;

    public SuccessListenerRunnable(ListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        OnSuccessListener listener;
        // The listener is read under the dispatcher's lock but called outside it, so a listener
        // cleared in the meantime is skipped and onSuccess never runs while the lock is held.
        synchronized (dispatcher.lock) {
            listener = (OnSuccessListener) dispatcher.listener;
        }
        if (listener != null) {
            listener.onSuccess(task.getResult());
        }
    }
}
