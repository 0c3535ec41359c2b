/*
 * No-op CommandHandler: handle returns false for any screen id, getName returns null, and reset
 * does nothing.
 */
package stub;

import app.command.CommandHandler;

public final class EmptyStub implements CommandHandler {

    @Override
    public final boolean handle(String screenId) {
        return false;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final void reset() {
    }


}
