package app.bootstrap;

import android.app.Application;

import app.ui2.AppController;

public final class ApplicationProvider implements AppController.AppCallback {

    public final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

}
