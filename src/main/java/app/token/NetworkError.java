package app.token;

/** An auth token with the time it was issued and its lifetime, both in seconds. */
public final class NetworkError {
    public final String token;
    public final long issuedAt;
    public final long expiresIn;

    public NetworkError(String token, long issuedAt, long expiresIn) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiresIn = expiresIn;
    }
}
