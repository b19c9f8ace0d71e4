package app.tasks;

/**
 * Listener which is notified when the {@link Task} is complete.
 */
public interface CompletionHandler<ResultT> {

    /**
     * Implemented by ListenerDispatcher, which is queued on a task and handed that task on
     * completion.
     */
    void onComplete(Task task);
}
