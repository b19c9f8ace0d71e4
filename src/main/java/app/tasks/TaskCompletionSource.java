/*
 * Owns a Task and completes it at most once. Unlike Task.setResult and setException, a second
 * attempt returns false instead of throwing. That lets racing producers, such as the whenAll and
 * continuation callbacks, call it without checking first.
 */
package app.tasks;

/**
 * Completes its {@link Task} once, with either a result or an exception.
 */
public final class TaskCompletionSource<ResultT> {

    public final Task<ResultT> task = new Task<>();

    public final boolean setException(Exception exception) {

        Task<ResultT> task = this.task;
        // Uses the task's own lock so that the complete check and the writes are atomic with
        // respect to Task's readers.
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Callbacks drain outside the lock, on the calling thread, so listeners can take the lock
        // again without deadlock.
        task.callbackQueue.drain(task);
        return true;
    }

    public final boolean setResult(ResultT result) {

        Task<ResultT> task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
        }
        task.callbackQueue.drain(task);
        return true;
    }
}
