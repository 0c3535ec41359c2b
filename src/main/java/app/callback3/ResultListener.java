package app.callback3;

import app.camera2.Placeholder;

public interface ResultListener {
    /**
     * One Placeholder instance shared by every use of NO_OP.
     */
    public static final Placeholder NO_OP = new Placeholder();

    void onClosed();

    void onReady();
}
