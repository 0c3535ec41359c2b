/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the cache bridge; it holds the app objects that serve it.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.cache;

public final class CacheBridgeImplementation implements CacheBridge {
    public final Object contextLogger;
    public final Object cache;

    public CacheBridgeImplementation(Object contextLogger, Object cache) {
        this.contextLogger = contextLogger;
        this.cache = cache;
    }
}
