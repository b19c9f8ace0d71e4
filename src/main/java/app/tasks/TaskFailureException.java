/*
 * Unchecked wrapper, so a task's failure can propagate out of getResult without a throws clause.
 */
package app.tasks;

/**
 * Thrown by Task.getResult for a failed task. The cause is the task's exception.
 */
public final class TaskFailureException extends RuntimeException {

    public TaskFailureException(Throwable cause) {
        super(cause);
    }
}
