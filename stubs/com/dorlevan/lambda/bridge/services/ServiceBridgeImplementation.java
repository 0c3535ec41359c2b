/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the services bridge; it holds the app objects that serve it.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.services;

public final class ServiceBridgeImplementation implements ServicesBridge {
    public final Object contextLogger;
    public final Object service;

    public ServiceBridgeImplementation(Object contextLogger, Object service) {
        this.contextLogger = contextLogger;
        this.service = service;
    }
}
