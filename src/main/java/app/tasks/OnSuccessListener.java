package app.tasks;

/**
 * Listener which is notified when the {@link Task} succeeds.
 */
public interface OnSuccessListener<ResultT> {

    /**
     * Dispatched only when the task completed with no exception.
     */
    void onSuccess(ResultT result);
}
