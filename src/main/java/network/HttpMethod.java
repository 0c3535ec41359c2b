package network;

/**
 * The request method of an {@code app.network.request.RequestSpec}; its ordinal picks the
 * request builder's method (0: no body, 1: post, 2: put). Also named
 * {@code app.network.HttpMethod} by its callers.
 */
public enum HttpMethod {
    DEFAULT,
    POST,
    SECONDARY
}
