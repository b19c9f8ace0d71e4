/*
 * Callback run once a task has settled; it may read success, result or failure from the task it is
 * given.
 */
package async;

import app.tasks.Task;

/**
 * Continuation handed the finished task, whether it succeeded or failed. Task.continueWithTask
 * expects a Task back, Task.continueWith any result.
 */
public interface TaskContinuation {

    Object onConfigActivated(Task task) throws Exception;
}
