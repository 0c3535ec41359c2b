/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the callapi bridge; it holds the app objects that serve it.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.callapi;

public final class CallApiBridgeImplementation implements CallApiBridge {
    public final Object contextLogger;
    public final Object callApi;

    public CallApiBridgeImplementation(Object contextLogger, Object callApi) {
        this.contextLogger = contextLogger;
        this.callApi = callApi;
    }
}
