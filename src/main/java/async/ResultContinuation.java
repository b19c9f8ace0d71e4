/*
 * Callback for chaining: it maps a success result to the next task to wait on.
 */
package async;

import app.tasks.Task;

/**
 * Continuation handed the result of a successful task. It returns the task that the chain waits for
 * next.
 */
public interface ResultContinuation {

    Task then(Object result) throws Exception;
}
