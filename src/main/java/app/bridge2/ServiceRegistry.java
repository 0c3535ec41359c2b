/*
 * Holds the app's shared services in one object reachable through two static fields. The
 * constructor stores each service under its main name and again under alias fields, so readers of
 * either name get the same object. register publishes an instance and getDeviceService reads from
 * it, so register must run before that call.
 */
package app.bridge2;

import app.callback8.ExtendedReporter;
import app.crypto3.CipherProvider;
import app.options.ListenerSource;
import app.logging.LogTarget;
import app.contract.ActionListener;
import lifecycle.Resettable;
import app.services.Dispatcher;
import app.events.EventBus;
import app.contract.ResourceProvider;
import app.bridge4.MessageResourceProvider;

public final class ServiceRegistry {
    /**
     * Set together with current by register; null until register is called.
     */
    public static ServiceRegistry instance;
    public LogTarget logService;
    public CipherProvider analyticsService;
    public EventBus authService;
    public Resettable networkService;
    public ActionListener cacheService;
    public Dispatcher sessionService;
    public ExtendedReporter storage;
    public ResourceProvider deviceService;
    public ListenerSource configService;

    // The same services under the other names callers read; the constructor sets each pair alike
    public static ServiceRegistry current;
    // The provider the commands read, as the app registers it (MessageResourceProvider); null for another kind
    public MessageResourceProvider resourceProvider;
    public ResourceProvider resources;
    public ResourceProvider messageSource;
    public EventBus eventBus;
    public EventBus events;
    public ExtendedReporter errorReporter;
    public ExtendedReporter logger;
    public CipherProvider provider;
    public ActionListener appService;

    public ServiceRegistry(ResourceProvider deviceService, EventBus authService, ExtendedReporter storage,
                           CipherProvider analyticsService, ActionListener cacheService, LogTarget logService,
                           Resettable networkService, Dispatcher sessionService, ListenerSource configService) {
        // Chained assignment, so all three fields refer to the same provider; the lines below
        // follow the same pattern for the event bus, the reporter, the cipher provider and the
        // listener.
        this.deviceService = this.resources = this.messageSource = deviceService;
        // When deviceService is null, instanceof is false, so this field is null as well.
        this.resourceProvider = deviceService instanceof MessageResourceProvider ? (MessageResourceProvider) deviceService : null;
        this.authService = this.eventBus = this.events = authService;
        this.storage = this.errorReporter = this.logger = storage;
        this.analyticsService = this.provider = analyticsService;
        this.cacheService = this.appService = cacheService;
        // These four services have no alias and are stored under one name only.
        this.logService = logService;
        this.networkService = networkService;
        this.sessionService = sessionService;
        this.configService = configService;
    }

    /** Makes the registry the one every caller reads, under both of its names. */
    public static void register(ServiceRegistry registry) {
        instance = current = registry;
    }

    /**
     * Throws NullPointerException if register has not been called yet, because instance is still
     * null.
     */
    public static ResourceProvider getDeviceService() {
        return instance.deviceService;
    }


}
