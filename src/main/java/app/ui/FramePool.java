/*
 * Implements an action handler that holds a writer and four strings, and passes the four strings
 * to the writer's apply method, in the order they were given to the constructor, whenever it
 * receives a PRIMARY action.
 */
package app.ui;

import app.action.ActionHandler;

public final class FramePool implements ActionHandler {
    public final JsonWriterHolder writer;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    @Override
    public final void onAction(ActionHandler.ActionKind actionKind) {
        JsonWriterHolder target = this.writer;
        // Any other action kind is ignored, so a non-primary action changes no state and calls
        // nothing.
        if (actionKind == ActionHandler.ActionKind.PRIMARY) {
            target.apply(first, second, third, fourth);
        }
    }

    public FramePool(JsonWriterHolder writer, String first, String second, String third, String fourth) {
        this.writer = writer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
