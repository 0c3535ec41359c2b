package app.bridge2;

import app.callback8.ExtendedReporter;
import app.crypto3.CipherProvider;
import app.options.ListenerSource;
import app.logging.LogTarget;
import app.services.ActionListener;
import app.services.ConfigFile;
import app.services.Dispatcher;
import app.services.EventBus;
import app.services.ResourceProvider;

public final class ServiceRegistry {
    public static ServiceRegistry instance;
    public LogTarget logService;
    public CipherProvider analyticsService;
    public EventBus authService;
    public ConfigFile networkService;
    public ActionListener cacheService;
    public Dispatcher sessionService;
    public ExtendedReporter storage;
    public ResourceProvider deviceService;
    public ListenerSource configService;

    public static ResourceProvider getDeviceService() {
        return instance.deviceService;
    }


}
