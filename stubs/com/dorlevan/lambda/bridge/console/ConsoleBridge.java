/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the console bridge: a script writes log lines.
 * Written from the app's callers (app/bridge/*, app/camera2/ScriptHost, app/model7/LambdaContextFactory);
 * the engine binds it into the script through the interface only.
 */
package com.dorlevan.lambda.bridge.console;

public interface ConsoleBridge {
    void log(String message);
}
