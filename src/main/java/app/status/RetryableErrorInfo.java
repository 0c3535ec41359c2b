/*
 * An ErrorInfo that also reports a retry count.
 */
package app.status;

public interface RetryableErrorInfo extends ErrorInfo {
    int getRetryCount();
}
