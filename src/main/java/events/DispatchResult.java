package events;

/**
 * What the check handlers answered for one dispatch: whether a handler ran ({@link #active}),
 * whether one produced a result ({@link #valid}), its kind, the handlers' summary and the token.
 */
public final class DispatchResult {

    public enum ResultType { DEFAULT, BLOCK, DETAIL }

    public final boolean active;
    public final boolean valid;
    public final ResultType type;
    public final String message;
    public final String detail;

    public DispatchResult(boolean active, boolean valid, ResultType type, String message, String detail) {
        this.active = active;
        this.valid = valid;
        this.type = type;
        this.message = message;
        this.detail = detail;
    }
}
