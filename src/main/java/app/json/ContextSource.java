/*
 * Captures the cached session for a named entity once, at construction, and keeps it in context;
 * ConfigBranchRunnable uses it to route errors.
 */
package app.json;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.contract.ContextHolder;
import app.session2.CachedSession;

public final class ContextSource implements ContextHolder {

    public final CachedSession context;

    public ContextSource(NamedEntity snapshot) {
        CachedSession session = null;
        // A null or enabled entity yields a null context. A ready one is replaced by
        // Navigator.current before the lookup by name.
        if (snapshot != null && !snapshot.isEnabled()) {
            if (snapshot.isReady()) {
                snapshot = Navigator.current;
            }
            session = CachedSession.findCached(snapshot != null ? snapshot.getName() : null);
        }
        this.context = session;
    }
}
