/*
 * Runnable that, when run, calls update on the JsonWriterHolder passed to its constructor.
 */
package app.ui.widget;

import app.ui.JsonWriterHolder;

public final class DelayedUpdater implements Runnable {

    public final JsonWriterHolder owner;

    public DelayedUpdater(JsonWriterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.update();
    }
}
