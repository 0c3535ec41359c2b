/*
 * Closes the dialog whose tag ReportSender stored in the shared ReportSession, if one is recorded.
 * It then shows an error for the session's context and sessionId through the device service.
 */
package app.contacts.sync;

import app.bridge2.ServiceRegistry;
import app.bridge4.FragmentRegistry;
import app.bridge4.MessageResourceProvider;

public final class PendingFlushTask implements Runnable {
    public final ReportSession state;

    public PendingFlushTask(ReportSession state) {
        this.state = state;
    }

    @Override
    public void run() {
        String tag = state.pendingId;
        if (tag != null) {
            ((FragmentRegistry) ServiceRegistry.instance.networkService)
                    .dismissDialog(tag);
            // Clearing the tag makes a second run skip the dismiss step and only show the error
            // again.
            state.pendingId = null;
        }
        ((MessageResourceProvider) ServiceRegistry.instance.deviceService)
                .showError(state.context, state.sessionId);
    }
}
