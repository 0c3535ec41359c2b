/*
 * Step that resets the connection's stored values. Slot 1 gets the store status as text, slot 8
 * copies slot 7, and eight other slots become "0". It then moves the state to 15 and returns true.
 */
package app.session5;

import net.renvatec.UpdateManager;

public final class InitStep extends Step {
    @Override
    public final boolean execute(UpdateManager oLConnection) {
        // Concatenating with "" turns the int status into its decimal text, so a status of 7 is
        // stored as "7".
        oLConnection.store.values.setValue(1, "" + oLConnection.store.getStatus());
        oLConnection.store.values.setValue(8, oLConnection.store.values.getValue(7));
        oLConnection.store.values.setValue(2, "0");
        oLConnection.store.values.setValue(3, "0");
        oLConnection.store.values.setValue(4, "0");
        oLConnection.store.values.setValue(5, "0");
        oLConnection.store.values.setValue(6, "0");
        oLConnection.store.values.setValue(13, "0");
        oLConnection.store.values.setValue(14, "0");
        oLConnection.store.values.setValue(12, "0");
        oLConnection.state = 15;
        return true;
    }
}
