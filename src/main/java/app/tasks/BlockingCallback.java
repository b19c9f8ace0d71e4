/*
 * Lets a thread wait on a task. Both the success and the failure callback release one latch, which
 * Tasks.await blocks on.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * A simple callback which only supports awaiting.
 */
public final class BlockingCallback implements OnSuccessListener, OnFailureListener {

    /**
     * With a count of one, the first callback of either kind frees the waiter. Later calls leave
     * the count at zero.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception e) {

        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {

        latch.countDown();
    }
}
