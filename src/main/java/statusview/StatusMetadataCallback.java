package statusview;

/** Shows the recognizer's status messages in the status text view. */
public final class StatusMetadataCallback implements app.session.SessionManager {
    public final StatusViewHolder holder;

    public StatusMetadataCallback(StatusViewHolder holder) {
        this.holder = holder;
    }
}
