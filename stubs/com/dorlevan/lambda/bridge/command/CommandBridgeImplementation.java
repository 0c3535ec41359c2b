/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): keeps the next step that a script names.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.command;

public final class CommandBridgeImplementation implements CommandBridge {
    private String next = "";

    @Override
    public void setNext(String next) {
        this.next = next == null ? "" : next;
    }

    public String getNext() {
        return next;
    }
}
