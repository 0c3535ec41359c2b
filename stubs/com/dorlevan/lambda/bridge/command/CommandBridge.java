/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the command bridge: a script names the next step.
 * Written from the app's callers (app/bridge/*, app/camera2/ScriptHost, app/model7/LambdaContextFactory);
 * the engine binds it into the script through the interface only.
 */
package com.dorlevan.lambda.bridge.command;

public interface CommandBridge {
    void setNext(String next);
}
