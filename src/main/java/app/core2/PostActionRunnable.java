/*
 * Runnable that refreshes its FaceCaptureView when run, so the refresh can be posted to a handler
 * or another thread.
 */
package app.core2;

public final class PostActionRunnable implements Runnable {
    public final FaceCaptureView owner;

    public PostActionRunnable(FaceCaptureView faceCaptureView) {
        this.owner = faceCaptureView;
    }

    public final void run() {
        this.owner.refreshView();
    }
}
