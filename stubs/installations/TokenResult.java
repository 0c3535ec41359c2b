// Stand-in for Firebase Installations' auth-token answer: the token, when it expires, and its status.
package installations;

public abstract class TokenResult {

    /** Status of a token answer; the copied code names no constant. */
    public enum TokenStatus { }

    /** Builds a token answer. */
    public abstract static class TokenResultBuilder {
    }

    public abstract String getToken();

    public abstract long getExpiresAt();

    public abstract TokenStatus getStatus();
}
