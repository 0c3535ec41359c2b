package app.action;

/**
 * Receives the outcome of a user or permission prompt. Callers report it as onResult; implementers
 * write it as onAction or applyAction; each name hands on to the next, so one override serves all.
 */
public interface ActionHandler {
    enum ActionKind {
        GRANTED,
        DENIED,
        ACCEPTED,
        DECLINED,
        PRIMARY,
        SECONDARY
    }

    default void onResult(ActionKind kind) {
        onAction(kind);
    }

    default void onAction(ActionKind kind) {
        applyAction(kind);
    }

    default void applyAction(ActionKind kind) {
        onResult(kind);
    }
}
