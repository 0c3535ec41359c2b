/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the error bridge: a script reports an exception message.
 * Written from the app's callers (app/bridge/*, app/camera2/ScriptHost, app/model7/LambdaContextFactory);
 * the engine binds it into the script through the interface only.
 */
package com.dorlevan.lambda.bridge.error;

public interface ErrorBridge {
    void setException(String exception);
}
