package app.tasks;

/**
 * Listener which is notified when the {@link Task} fails.
 */
public interface OnFailureListener {

    /**
     * Dispatched only when the task completed without success.
     */
    void onFailure(Exception exception);
}
