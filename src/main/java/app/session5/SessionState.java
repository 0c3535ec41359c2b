package app.session5;

/** The states a state provider reports that its callers tell apart: a session replaced, and its replacement. */
public enum SessionState {
    REPLACED,
    REPLACEMENT
}
