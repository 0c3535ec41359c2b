/*
 * When the observed task succeeds, cancels the task held at target.source.task; the Void result is
 * ignored.
 */
package app.tasks;

public final class SuccessTargetListener implements OnSuccessListener<Void> {

    public final SourceHolder target;

    public SuccessTargetListener(SourceHolder target) {
        super();
        this.target = target;
    }

    @Override
    public final void onSuccess(Void result) {
        target.source.task.cancel();
    }
}
