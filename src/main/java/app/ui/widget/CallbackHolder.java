package app.ui.widget;

/** Holds what runs once a view's layout is ready. */
public final class CallbackHolder {
    private CallbackHolder() {
    }

    public interface Callback {
        void onLayoutReady();
    }
}
