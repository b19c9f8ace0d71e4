/*
 * Static helpers to block on, build and combine Task objects. await returns at once for a finished
 * task. Otherwise it registers a BlockingCallback as both a success and a failure
 * ListenerDispatcher on the direct executor and waits on its latch. getResult turns failure into
 * ExecutionException. whenAll and call complete a TaskCompletionSource, from queue callbacks and
 * from an executor respectively.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utilities related to {@link Task}.
 */
public final class Tasks {

    public static <ResultT> ResultT await(Task task) throws ExecutionException, InterruptedException {

        if (task == null) {

            throw new NullPointerException("Task must not be null");
        }

        boolean completed;

        // Reads complete under the task lock. A finished task returns straight away without adding
        // callbacks.
        synchronized (task.lock) {

            completed = task.complete;
        }

        if (completed) {

            return getResult(task);
        }

        BlockingCallback callback = new BlockingCallback();
        Executor executor = TaskExecutors.directExecutor;
        // Registering both kinds lets either outcome count the latch down. With only the success
        // listener, a failed task would never release it.
        task.addOnSuccessListener(executor, callback);
        task.callbackQueue.add(new ListenerDispatcher(executor, (OnFailureListener) callback));
        // Drains the queue in case the task finished after the earlier check, so the newly added
        // failure dispatcher still fires.
        task.checkComplete();
        // Blocks with no timeout. An interrupt throws InterruptedException.
        callback.latch.await();
        return getResult(task);
    }

    public static <ResultT> ResultT getResult(Task task) throws ExecutionException {

        if (task.isSuccessful()) {

            return (ResultT) task.getResult();
        }

        // Reached for a failed task, whose exception becomes the cause. An unfinished task also
        // lands here and gives an ExecutionException with a null cause.
        synchronized (task.lock) {

            throw new ExecutionException(task.exception);
        }
    }

    /**
     * The task is already failed when returned, and listeners added later still fire through
     * checkComplete.
     */
    public static <ResultT> Task forException(Exception exception) {

        Task task = new Task();
        task.setException(exception);
        return task;
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {

        Task<ResultT> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /**
     * Completes once every task has: with null if all succeeded, else with the exception of the
     * first failed one in argument order.
     */
    public static Task<Void> whenAll(Task... tasks) {

        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Each finish decrements the counter, and only the callback that reaches zero inspects
        // results. For 3 tasks, the first two finishes return early and the third completes
        // source.
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        // With no tasks the loop adds nothing, so the returned task never completes.
        for (Task task : tasks) {
            task.callbackQueue.add(done -> {
                if (remaining.decrementAndGet() > 0) {
                    return;
                }
                // Scans in argument order, so the first failed task in the array wins even if
                // another failed sooner.
                for (Task each : tasks) {
                    if (!each.isSuccessful()) {
                        source.setException(each.getException());
                        return;
                    }
                }
                source.setResult(null);
            });
            // An input that has already finished drains at once and counts immediately.
            task.checkComplete();
        }
        return source.task;
    }

    /**
     * Runs callable on executor. The task gets its return value, or what it threw.
     */
    public static <ResultT> Task<ResultT> call(Executor executor, Callable<ResultT> callable) {

        TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
        // The callable may run on another thread or inline, depending on the executor. With an
        // inline executor, the returned task is already complete.
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                // Only Exception is caught. An Error thrown by callable propagates and leaves the
                // task incomplete.
                source.setException(e);
            }
        });
        return source.task;
    }
}
