/*
 * Wraps a listener of one of three kinds so that a task's callback queue can call them all the
 * same way. Each constructor fixes kind: 0 for complete, 1 for failure, 2 for success. onComplete
 * filters by the task's outcome and hands the work to a runnable on the executor. Tasks.await uses
 * kinds 1 and 2 with the direct executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Dispatches a task's completion to a single listener on its executor.
 */
public final class ListenerDispatcher<ResultT> implements CompletionHandler<ResultT> {

    public final Executor executor;
    /**
     * Held as Object because it may be any of the three listener types.
     */
    public final Object listener;
    /**
     * Each instance has its own lock, held only while listener is checked for null.
     */
    public final Object lock;
    public final int kind;

    public ListenerDispatcher(Executor executor, OnCompleteListener listener) {

        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // For a failed task, kinds 0 and 1 dispatch and kind 2 returns. For a successful task,
        // kinds 0 and 2 dispatch and kind 1 returns.
        switch (kind) {
            case 0: {
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                // The lock is released before execute, so the listener never runs while it is
                // held.
                executor.execute(new CompleteListenerRunnable(this, task));
                return;
            }
            case 1: {
                if (task.isSuccessful()) {
                    return;
                }
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                this.executor.execute(new FailureListenerRunnable(this, task));
                return;
            }
            default: {
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new SuccessListenerRunnable(this, task));
                }
                return;
            }
        }
    }

    public ListenerDispatcher(Executor executor, OnFailureListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
