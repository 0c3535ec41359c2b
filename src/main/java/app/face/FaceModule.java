/*
 * CardInfo for the face feature that also assembles the feature's parts. The constructor creates a
 * FaceController and two flow objects. It then registers three status objects as counters through
 * subscribeCount, and three sources as collectors through subscribeEvent: a CallbackRegistrar
 * backed by an EncryptedStore, the FaceFlowController and the SigningFlowPresenter. As a CardInfo
 * it reports title "2", a null subtitle and a no-op reset.
 */
package app.face;

import android.app.Activity;

import java.util.ArrayList;

import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;
import app.callback.CallbackRegistrar;
import app.cards.CardInfo;
import app.dispatch.FaceFlowController;
import app.events.EventBus;
import app.loader.SigningFlowPresenter;
import app.prefs.EncryptedStore;
import status.resolver.StatusRefresher;
import status.resolver.StatusResolver;
import status.resolver.StatusTracker;

public final class FaceModule implements CardInfo {
    
    public final Activity activity;
    public final FaceController faceController;
    public SigningFlowPresenter cameraMonitor;
    public FaceFlowController sessionMonitor;

    @Override
    public final String getSubtitle() {
        // The null subtitle becomes the name FaceCallbackAdapter.getName reports for this module.
        return null;
    }

    @Override
    public final String getTitle() {
        // NameProviderAdapter returns this title as the module's cell name in PageRegistry.
        return "2";
    }

    @Override
    public final void reset() {
    }
    
    public FaceModule(Activity activity) {
        new ArrayList<>();

        this.activity = activity;

        FaceController controller = new FaceController(activity);

        this.faceController = controller;

        FaceFlowController faceFlowController = new FaceFlowController(this, activity);

        this.sessionMonitor = faceFlowController;

        SigningFlowPresenter jalvoLiaMgr = new SigningFlowPresenter(this, activity);

        this.cameraMonitor = jalvoLiaMgr;

        // Each registration reads the bus from ServiceRegistry again, and every cast requires it
        // to be an EventDispatcher.
        EventBus eventBus = ServiceRegistry.instance.eventBus;
        StatusRefresher statusRefreshTask = new StatusRefresher(this, activity);
        ((EventDispatcher) eventBus).subscribeCount(statusRefreshTask);

        EventBus eventBus2 = ServiceRegistry.instance.eventBus;
        StatusResolver statusFetchTask = new StatusResolver(this);
        ((EventDispatcher) eventBus2).subscribeCount(statusFetchTask);

        EventBus eventBus3 = ServiceRegistry.instance.eventBus;
        StatusTracker statusMonitorTask = new StatusTracker(this);
        ((EventDispatcher) eventBus3).subscribeCount(statusMonitorTask);

        EventBus eventBus4 = ServiceRegistry.instance.eventBus;
        // The EncryptedStore is built on the application context rather than on the activity
        // itself.
        CallbackRegistrar faceRegistrationTask = new CallbackRegistrar(this, new EncryptedStore(activity.getApplicationContext()), activity);
        ((EventDispatcher) eventBus4).subscribeEvent(faceRegistrationTask);

        EventBus eventBus5 = ServiceRegistry.instance.eventBus;
        ((EventDispatcher) eventBus5).subscribeEvent(this.sessionMonitor);

        EventBus eventBus6 = ServiceRegistry.instance.eventBus;
        ((EventDispatcher) eventBus6).subscribeEvent(this.cameraMonitor);
    }
}
