/*
 * Turns any task outcome into the release of a one-shot CountDownLatch. Success, cancellation and
 * failure each count it down, so a thread blocked in await on it wakes whatever the result.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class LatchListener<T> implements OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch;

    public LatchListener() {
        super();
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }
}
