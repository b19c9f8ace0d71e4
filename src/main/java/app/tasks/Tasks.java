package app.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Utilities related to {@link Task}.
 */
public final class Tasks {

    /**
     * Returns at once if the task is already complete. Otherwise it blocks until completion, then
     * returns the result or throws ExecutionException wrapping the task's exception.
     */
    public static <ResultT> ResultT await(Task task) throws ExecutionException, InterruptedException {

        if (task == null) {

            throw new NullPointerException("Task must not be null");
        }

        boolean completed;

        synchronized (task.lock) {

            completed = task.complete;
        }

        if (completed) {

            return getResult(task);
        }

        BlockingCallback callback = new BlockingCallback();
        Executor executor = TaskExecutors.directExecutor;
        task.addOnSuccessListener(executor, callback);
        // The same callback is registered for failure, so the latch opens on either outcome.
        // checkComplete covers a task that finished before registration.
        task.callbackQueue.d(new ListenerDispatcher(executor, (OnFailureListener) callback));
        task.checkComplete();
        callback.latch.await();
        return getResult(task);
    }

    public static <ResultT> ResultT getResult(Task task) throws ExecutionException {

        if (task.isSuccessful()) {

            return (ResultT) task.getResult();
        }

        synchronized (task.lock) {

            throw new ExecutionException(task.exception);
        }
    }

    public static <ResultT> Task forException(Exception exception) {

        Task task = new Task();
        task.setException(exception);
        return task;
    }
}
