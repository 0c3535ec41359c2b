package app.action;

/**
 * Receives the outcome of a user or permission prompt. Callers report it as onResult; implementers
 * write it as onAction, applyAction or handleResult; each name hands on to the next, so one override serves all.
 * A granted permission is GRANTED, which the photo picker reads as ACCEPTED (DENIED likewise as
 * DECLINED): one value under two names, so the picker sees what the permission request reports.
 */
public interface ActionHandler {
    enum ActionKind {
        GRANTED,
        DENIED,
        PRIMARY,
        SECONDARY;

        public static final ActionKind ACCEPTED = GRANTED;
        public static final ActionKind DECLINED = DENIED;
    }

    default void onResult(ActionKind kind) {
        onAction(kind);
    }

    default void onAction(ActionKind kind) {
        applyAction(kind);
    }

    default void applyAction(ActionKind kind) {
        handleResult(kind);
    }

    default void handleResult(ActionKind kind) {
        onResult(kind);
    }
}
