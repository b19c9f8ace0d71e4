package app.tasks;

import c3.r_2;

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

    public final r_2 callbackQueue = new r_2(1);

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

            if (!!complete) {

                throw new IllegalStateException("Task is already complete");
            }

            complete = true;
            this.exception = exception;
        }

        callbackQueue.e(this);
    }

    public final void setResult(ResultT result) {

        synchronized (lock) {

            if (!!complete) {

                throw new IllegalStateException("Task is already complete");
            }

            complete = true;
            this.result = result;
        }

        callbackQueue.e(this);
    }

    /**
     * Listeners run on the shared background executor. checkComplete runs the queue at once for a
     * finished task, so late listeners still fire.
     */
    public final Task addOnCompleteListener(OnCompleteListener<ResultT> listener) {

        Executor executor = TaskExecutors.backgroundExecutor;
        callbackQueue.d(new ListenerDispatcher(executor, listener));
        checkComplete();
        return this;
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {

        callbackQueue.d(new ListenerDispatcher(executor, listener));
        checkComplete();
        return this;
    }

    public final boolean isSuccessful() {

        synchronized (lock) {

            return complete && exception == null;
        }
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

        callbackQueue.e(this);
    }
}
