package app.model4;

/** Receives why a scan upload failed, with a message. */
public interface ErrorSink {

    /**
     * Upload failures, each reported with its own status by the receiver; the error matchers' groups
     * (registry.config) are codes too: a matched failure is reported with its matcher's group.
     */
    enum ErrorCode { DEFAULT, CONNECTION_ERROR, SSL_ERROR, MALFORMED_URL, TIMEOUT, IO_ERROR, BAD_STATUS, BASIC, EXTENDED, FALLBACK, SINGLE }

    void report(ErrorCode code, String message);
}
