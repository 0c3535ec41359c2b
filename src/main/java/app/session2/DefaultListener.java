/*
 * Listener that only passes each message on to its base.
 */
package app.session2;

import app.model.Entry;

public final class DefaultListener extends CachedSession.BaseListener {
    @Override
    public final void onMessage(Entry event) {
        super.onMessage(event);
    }
}
