package app.context;

import android.app.Application;

/** Keeps the Application whose base context has just been attached (called from attachBaseContext). */
public final class BaseContextHelper {
    public static Application application;

    private BaseContextHelper() {
    }

    public static void attach(Application app) {
        application = app;
    }
}
