package app.tasks;

/**
 * Listener which is notified when the {@link Task} is complete.
 */
public interface OnCompleteListener<ResultT> {

    /**
     * Dispatched for every completion, whether the task succeeded or failed.
     */
    void onComplete(Task task);
}
