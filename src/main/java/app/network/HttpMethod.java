package app.network;

/**
 * The HTTP method of an {@code app.config2.HttpRequest}.
 */
public enum HttpMethod {
    POST
}
