/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the tracking bridge; it holds the app object that serves it.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.tracking;

public final class TrackingBridgeImplementation implements TrackingBridge {
    public final Object tracking;

    public TrackingBridgeImplementation(Object tracking) {
        this.tracking = tracking;
    }
}
