/*
 * Step that sets the connection's state to 2 and returns false without doing any other work.
 */
package app.session5;

import net.renvatec.UpdateManager;

public final class AbortStep extends Step {
    @Override
    public final boolean execute(UpdateManager oLConnection) {
        oLConnection.state = 2;
        return false;
    }
}
