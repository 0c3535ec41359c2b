/*
 * Implements ErrorSink by disconnecting the UpdateManager and clearing its session, then failing
 * it with a numeric status picked from the error code. The CachedSession and UpdateManager given
 * to the constructor are each kept in two fields. A static Charset is resolved once when the class
 * loads.
 */
package net.renvatec;

import app.model4.ErrorSink;
import app.session2.CachedSession;
import app.util2.ResponseParser;

import java.nio.charset.Charset;

public final class ErrorReporter implements ErrorSink {

    public static final Charset charset;
    public final UpdateManager writer;
    public final CachedSession configProvider;
    // The same two under the names the HTTP client hands a response on by
    public final UpdateManager handler;
    public final CachedSession requestTag;

    @Override
    public void report(ErrorSink.ErrorCode code, String middleware) {

        UpdateManager updateManager = this.writer;
        updateManager.disconnect();
        UpdateManager.clearSession();

        // IO_ERROR and BAD_STATUS share one status, and every code not listed gets the default.
        int status = switch (code) {
            case CONNECTION_ERROR -> 233;
            case SSL_ERROR -> 577;
            case MALFORMED_URL -> 571;
            case TIMEOUT -> 211;
            case IO_ERROR -> 269;
            case BAD_STATUS -> 269;
            default -> 227;
        };

        updateManager.fail(status, middleware);

    }



    public ErrorReporter(CachedSession cachedSession, UpdateManager updateManager) {

        this.configProvider = cachedSession;
        this.writer = updateManager;
        this.handler = updateManager;
        this.requestTag = cachedSession;

    }


    static {

        int seed = ResponseParser.seed();
        // Charset.forName throws for an unsupported name, which would make class initialization
        // fail.
        charset = Charset.forName(ResponseParser.decode(4, 76,
                seed * 3 % seed == 0 ? "" : ResponseParser.decode(47, 124, "")));

    }
}
