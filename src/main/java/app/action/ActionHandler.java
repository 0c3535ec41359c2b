package app.action;

/** Told how a permission request or a two-button choice ended. */
public interface ActionHandler {

    enum ActionKind {
        GRANTED,
        DENIED,
        PRIMARY,
        SECONDARY;

        /** A granted permission, as the photo picker names it. */
        public static final ActionKind ACCEPTED = GRANTED;
        /** A denied permission, as the photo picker names it. */
        public static final ActionKind DECLINED = DENIED;
    }

    void onResult(ActionKind kind);
}
