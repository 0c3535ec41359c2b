/*
 * Wraps the activity's initViews call in a Runnable so it can be posted and run later.
 */
package app.ui2;

public final class CallbackRunnable implements Runnable {

    public final SystemBarsActivity context;

    public CallbackRunnable(SystemBarsActivity context) {
        this.context = context;
    }

    @Override
    public final void run() {
        this.context.initViews();
    }
}
