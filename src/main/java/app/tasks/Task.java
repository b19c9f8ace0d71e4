package app.tasks;

import async.ResultContinuation;
import async.TaskContinuation;

import java.util.concurrent.Executor;

/**
 * A handle to an asynchronous operation which can be attached to listeners which can be used to
 * retrieve the result of the operation at a later point in time.
 */
public final class Task<ResultT> {

    /**
     * Guards complete, result and exception. Every read and write of them in this class holds it.
     */
    public final Object lock = new Object();

    public final CompletionQueue callbackQueue = new CompletionQueue();

    /**
     * Only ever set to true, and at most once. Result and exception are meaningful only once it is
     * set.
     */
    public boolean complete;

    public ResultT result;

    public Exception exception;

    /**
     * Throws IllegalStateException before completion, and TaskFailureException wrapping the
     * exception after a failure.
     */
    public final ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new TaskFailureException(exception);
            }
            return result;
        }
    }

    /**
     * Completing twice throws IllegalStateException. TaskCompletionSource returns false instead.
     */
    public final void setException(Exception exception) {

        synchronized (lock) {

            if (complete) {

                throw new IllegalStateException("Task is already complete");
            }

            complete = true;
            this.exception = exception;
        }

        callbackQueue.drain(this);
    }

    public final void setResult(ResultT result) {

        synchronized (lock) {

            if (complete) {

                throw new IllegalStateException("Task is already complete");
            }

            complete = true;
            this.result = result;
        }

        callbackQueue.drain(this);
    }

    /**
     * Listeners run on the shared main-thread executor. checkComplete runs the queue at once for a
     * finished task, so late listeners still fire.
     */
    public final Task addOnCompleteListener(OnCompleteListener<ResultT> listener) {

        Executor executor = TaskExecutors.mainThreadExecutor;
        callbackQueue.add(new ListenerDispatcher(executor, listener));
        checkComplete();
        return this;
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {

        callbackQueue.add(new ListenerDispatcher(executor, listener));
        checkComplete();
        return this;
    }

    public final boolean isSuccessful() {

        synchronized (lock) {

            return complete && exception == null;
        }
    }

    public final Exception getException() {

        synchronized (lock) {

            return exception;
        }
    }

    /**
     * Once this task is done, success or failure, the continuation gets it on executor and
     * returns a task. The returned task completes as that one does, or fails with what the
     * continuation threw.
     */
    public final <R> Task<R> continueWithTask(Executor executor, TaskContinuation continuation) {

        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        callbackQueue.add(task -> executor.execute(() -> {
            try {
                completeFrom((Task) continuation.onConfigActivated(task), source);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        checkComplete();
        return source.task;
    }

    /**
     * Like continueWithTask, but what the continuation returns is the result itself.
     */
    public final <R> Task<R> continueWith(Executor executor, TaskContinuation continuation) {

        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        callbackQueue.add(task -> executor.execute(() -> {
            try {
                source.setResult((R) continuation.onConfigActivated(task));
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        checkComplete();
        return source.task;
    }

    /**
     * The continuation runs on the main looper, as listeners given no executor do.
     */
    public final <R> Task<R> onSuccessTask(ResultContinuation continuation) {

        return onSuccessTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    /**
     * The continuation gets the result only if this task succeeded. A failure skips it and is
     * passed on to the returned task.
     */
    public final <R> Task<R> onSuccessTask(Executor executor, ResultContinuation continuation) {

        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        callbackQueue.add(task -> executor.execute(() -> {
            if (!task.isSuccessful()) {
                source.setException(task.getException());
                return;
            }
            try {
                completeFrom(continuation.then(task.getResult()), source);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        checkComplete();
        return source.task;
    }

    /**
     * Completes source the way task completes, on the thread that completes task.
     */
    static void completeFrom(Task task, TaskCompletionSource source) {

        task.callbackQueue.add(done -> {
            if (done.isSuccessful()) {
                source.setResult(done.getResult());
            } else {
                source.setException(done.getException());
            }
        });
        task.checkComplete();
    }

    /**
     * Does nothing while the task is incomplete. Once complete, it runs the callback queue against
     * this task.
     */
    public final void checkComplete() {

        synchronized (lock) {

            if (!complete) {

                return;
            }
        }

        callbackQueue.drain(this);
    }
}
