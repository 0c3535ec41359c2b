/*
 * Builds the crash-reporting object for a component container. create reads the e_2 instance,
 * IdentityProvider and MessageProvider directly, fetches CrashComponent and AnalyticsSource as
 * deferred handles, and passes all five to CrashlyticsBuilder.build, whose result it returns.
 */
package crashlytics;

import analytics.AnalyticsSource;

import app.auth.IdentityProvider;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import c6.e_2;

import observable.Observable;

import messaging.model.MessageProvider;

import plugins.CrashComponent;

public final class CrashlyticsComponentFactory implements ComponentFactory {
    public final CrashlyticsRegistrar registrar;

    public CrashlyticsComponentFactory(CrashlyticsRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int registrarValue = CrashlyticsRegistrar.a;
        e_2 app = container.get(e_2.class);
        // These two come from getDeferred, so the builder receives Observable handles rather than
        // resolved instances, and create does not need those components in hand to finish.
        Observable crashComponent = container.getDeferred(CrashComponent.class);
        Observable analyticsSource = container.getDeferred(AnalyticsSource.class);
        return CrashlyticsBuilder.build(app, container.get(IdentityProvider.class),
                container.get(MessageProvider.class), crashComponent, analyticsSource);
    }

}
