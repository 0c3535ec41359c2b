package app.push2;

import android.app.Activity;

import app.ui2.AppController;

/** The system bars of the app's current activity: the screen renderer colours the status bar with it. */
public final class SystemBars {
    private static final SystemBars instance = new SystemBars();

    private SystemBars() {
    }

    public static SystemBars getInstance() {
        return instance;
    }

    public void setColor(int color) {
        Activity activity = AppController.getInstance().getActivity();
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
