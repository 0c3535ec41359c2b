package app.bootstrap;

import android.app.Application;

import app.bridge2.ActivityResultCallbacks;

import app.ui2.AppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class AppInitializer {

    public Application application;

    public Map<String, String> config;

    public List<ActivityResultCallbacks> listeners;

    public AppInitializer(Application application,
                   HashMap<String, String> config,
                   ArrayList<ActivityResultCallbacks> listeners) {
        this.application = application;
        this.config = config;

        if (listeners != null) {
            this.listeners = listeners;
        } else {
            this.listeners = new ArrayList<>();
        }
    }

    public final void initialize() {
        // Set application on AppController
        AppController.getInstance().application = application;

        // Set app callback on AppController
        AppController.getInstance().appCallback = new ApplicationProvider(application);

        // Pass the config to AppController: one looked-up entry plus all parameters
        AppController controller = AppController.getInstance();
        int seed = AwaitKt$1.subSequence();
        controller.configValue = this.config.get(AwaitKt$1.subSequence(seed * 5 % seed != 0
                ? AndroidDispatcherFactory$1.split(33, 86, "")
                : "", 4));
        AppController.parameters.putAll(this.config);

        // Set app activity callbacks on AppController
        AppController.getInstance().listeners = listeners;

        // Initialize all services
        AppController.getInstance().initServices();

        // Invoke callback's onApplicationAttached method for each registered callback
        for (ActivityResultCallbacks callback : AppController.getInstance().listeners) {
            callback.onApplicationAttached(application);
        }
    }

}
