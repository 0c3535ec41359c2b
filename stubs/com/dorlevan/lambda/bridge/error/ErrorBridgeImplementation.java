/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): keeps the exception message that a script reports (null when none).
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.error;

public final class ErrorBridgeImplementation implements ErrorBridge {
    /** The app's error handler, held for the host that created the bridge. */
    public final Object errorHandler;
    private String exception;

    public ErrorBridgeImplementation(Object errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void setException(String exception) {
        this.exception = exception;
    }

    public String getException() {
        return exception;
    }
}
