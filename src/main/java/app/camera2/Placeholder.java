package app.camera2;

import app.callback3.ResultListener;

/** The listener that does nothing (ResultListener.NO_OP). */
public final class Placeholder implements ResultListener {
    @Override
    public void onClosed() {
    }

    @Override
    public void onReady() {
    }
}
