/*
 * Implements both handler interfaces with no effect: getName returns null, handle returns false
 * for every string, and the remaining callbacks do nothing.
 */
package session2;

import app.command.CommandHandler;
import app.session.SessionHandler;

public final class NoOpSessionHandler implements SessionHandler, CommandHandler {

    public static NoOpSessionHandler instance;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean handle(String s) {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void handleStatus(int status) {
    }

    @Override
    public void resumePending() {
    }
}
