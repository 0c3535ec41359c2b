package app.model4;

/** Receives why a scan upload failed, with a message. */
public interface ErrorSink {

    /** Upload failures, each reported with its own status by the receiver. */
    enum ErrorCode { DEFAULT, CONNECTION_ERROR, SSL_ERROR, MALFORMED_URL, TIMEOUT, IO_ERROR, BAD_STATUS }

    /** Groups of error matchers. */
    enum Category { DEFAULT, BASIC, EXTENDED, FALLBACK, SINGLE }

    void report(ErrorCode code, String message);
}
