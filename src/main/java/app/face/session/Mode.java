package app.face.session;

/** How a face session is started: STANDARD (also read as AUTO) makes a new session id when none is given. */
public enum Mode {
    STANDARD,
    ALTERNATE;

    public static final Mode AUTO = STANDARD;
}
