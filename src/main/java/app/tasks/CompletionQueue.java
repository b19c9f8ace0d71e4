/*
 * Collects completion handlers from any thread and runs them in the order added, on whichever
 * thread calls drain.
 */
package app.tasks;

import java.util.ArrayDeque;

/**
 * A task's queue of completion handlers. Each handler is taken off the queue before it runs, so it
 * runs once however often the queue is drained.
 */
public final class CompletionQueue {

    public final Object lock = new Object();
    public final ArrayDeque<CompletionHandler> queue = new ArrayDeque<>();
    /**
     * Set while one thread drains. A drain asked for meanwhile returns at once, because the
     * draining thread also runs the handlers queued after it started.
     */
    public boolean draining;

    public final void add(CompletionHandler handler) {
        synchronized (lock) {
            queue.add(handler);
        }
    }

    public final void drain(Task task) {
        synchronized (lock) {
            if (draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            CompletionHandler handler;
            synchronized (lock) {
                // Each handler is taken under the lock but run outside it, so other threads can
                // add while it runs; this same loop picks up their handlers.
                handler = queue.poll();
                if (handler == null) {
                    // Cleared in the same locked step that finds the queue empty, so a handler
                    // added just after is run by the next drain call.
                    draining = false;
                    return;
                }
            }
            handler.onComplete(task);
        }
    }
}
