package network;

/**
 * The request method of an {@code app.network.request.RequestSpec}; its ordinal picks the
 * request builder's method (0: no body, 1: post, 2: put). Also named
 * {@code app.network.AppContext} and {@code app.network.CachePolicy} by its callers.
 */
public enum HttpMethod {
    DEFAULT,
    PRIMARY,
    SECONDARY
}
