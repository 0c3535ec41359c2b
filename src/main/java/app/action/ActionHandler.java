package app.action;

/**
 * Receives the outcome of a user or permission prompt. Callers report it as onResult; implementers
 * write it as onAction, applyAction, handleResult or onPermissionResult; each name hands on to the
 * next, so one override serves all.
 * A granted permission is GRANTED, which the photo picker reads as ACCEPTED (DENIED likewise as
 * DECLINED), and the face scan launcher's callback as PRIMARY (DENIED as SECONDARY): one value under
 * several names, so each sees what the permission request reports.
 */
public interface ActionHandler {
    enum ActionKind {
        GRANTED,
        DENIED;

        public static final ActionKind ACCEPTED = GRANTED;
        public static final ActionKind DECLINED = DENIED;
        public static final ActionKind PRIMARY = GRANTED;
        public static final ActionKind SECONDARY = DENIED;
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
        onPermissionResult(kind);
    }

    default void onPermissionResult(ActionKind kind) {
        onResult(kind);
    }
}
