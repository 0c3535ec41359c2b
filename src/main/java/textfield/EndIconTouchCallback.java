package textfield;

import accessibility3.TouchExplorationCallback;

/** The touch-exploration callback of a text field's end icon: it belongs to the field's EndIconLayout. */
public final class EndIconTouchCallback implements TouchExplorationCallback {
    public final EndIconLayout owner;

    public EndIconTouchCallback(EndIconLayout owner) {
        this.owner = owner;
    }
}
