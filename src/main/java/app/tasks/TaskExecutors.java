package app.tasks;

import java.util.concurrent.Executor;

/**
 * Executors shared by task listeners.
 */
public final class TaskExecutors {

    /**
     * Executor used while blocking on a task.
     */
    public static final Executor directExecutor = new DirectExecutor();

    /**
     * Default executor for completion listeners.
     */
    public static final Executor mainThreadExecutor = new MainThreadExecutor();
}
