package c3;

import app.tasks.CompletionHandler;
import app.tasks.Task;

import java.util.ArrayDeque;

/**
 * A task's queue of completion handlers. Each handler is taken off the queue before it runs, so it
 * runs once however often the queue is drained.
 */
public final class r_2 {

    /**
     * Always 1: the task's callback queue is the only kind built.
     */
    public final int kind;
    public final Object lock = new Object();
    public final ArrayDeque<CompletionHandler> queue = new ArrayDeque<>();
    /**
     * Set while one thread drains. A drain asked for meanwhile returns at once, because the
     * draining thread also runs the handlers queued after it started.
     */
    public boolean draining;

    public r_2(int kind) {
        this.kind = kind;
    }

    public final void d(CompletionHandler handler) {
        synchronized (lock) {
            queue.add(handler);
        }
    }

    public final void e(Task task) {
        synchronized (lock) {
            if (draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            CompletionHandler handler;
            synchronized (lock) {
                handler = queue.poll();
                if (handler == null) {
                    draining = false;
                    return;
                }
            }
            handler.onComplete(task);
        }
    }
}
