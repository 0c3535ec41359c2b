/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): writes a script's log lines to the Android log when debugging is on.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.console;

import android.util.Log;

public final class ConsoleBridgeImplementation implements ConsoleBridge {
    /** The app's console sink and context model, held for the host that created the bridge. */
    public final Object console;
    public final boolean debug;
    public final Object contextModel;

    public ConsoleBridgeImplementation(Object console, boolean debug, Object contextModel) {
        this.console = console;
        this.debug = debug;
        this.contextModel = contextModel;
    }

    @Override
    public void log(String message) {
        if (debug) {
            Log.d("lambda", String.valueOf(message));
        }
    }
}
