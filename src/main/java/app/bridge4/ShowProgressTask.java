/*
 * Posts a ProgressDialogRunnable to the UI thread only while the renderer's activity is not
 * finishing, loading has not completed and no progress dialog exists yet.
 */
package app.bridge4;

public final class ShowProgressTask implements Runnable {
    public final ScreenRenderer screen;

    public final void run() {
        ScreenRenderer renderer = this.screen;

        // These checks run on the calling thread, so ProgressDialogRunnable checks loading again
        // once it runs.
        if (!renderer.activity.isFinishing() && !renderer.loading && renderer.progressDialog == null) {
            renderer.activity.runOnUiThread(new ProgressDialogRunnable(this));
        }
    }

    public ShowProgressTask(ScreenRenderer screen) {
        this.screen = screen;
    }
}
