package app.session;

/**
 * Maps an action the engine accepts to the state it handles: the actions that get this far (1, 13, 15, 16)
 * are the states ConfigurationEngine.handleAction handles under the same numbers.
 */
public final class ActionMap {
    private ActionMap() {
    }

    public static int resolve(int action) {
        return action;
    }
}
