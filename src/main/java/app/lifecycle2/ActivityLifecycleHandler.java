/*
 * Hooks app-wide activity lifecycle events. When an activity is ready, it wires a ClickAction for
 * that activity into the push EventManager and into two subscribers on the registry's event
 * dispatcher. When an activity is created or receives a new intent, it hands that intent to a
 * single IntentHandler. All other callbacks have empty bodies.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge4.EventDispatcher;
import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.listing2.ListRequester;
import push.EventManager;
import app.recognizer.BranchProcessor;
import app.share.IntentHandler;
import app.jobs.JobRunner;

public final class ActivityLifecycleHandler implements ActivityResultCallbacks {

    /**
     * Created once per handler and reused for every activity, so the launch intent and later
     * intents both go through the same IntentHandler.
     */
    public final IntentHandler deepLinkHandler;

    public ActivityLifecycleHandler() {
        this.deepLinkHandler = new IntentHandler();
    }

    @Override
    public void onActivityReady(Activity activity) {
        // One ClickAction is shared by the EventManager listener, the BranchProcessor inside
        // ListRequester and the JobRunner. Each call adds fresh registrations, and this class
        // never removes them.
        final ClickAction clickAction = new ClickAction(activity);

        EventManager eventManager = EventManager.getInstance();
        eventManager.listeners.add(clickAction);

        ((EventDispatcher) ServiceRegistry.instance.events).subscribeEvent(
                new ListRequester(activity.getApplicationContext(), new BranchProcessor(clickAction))
        );

        ((EventDispatcher) ServiceRegistry.instance.events)
                .subscribeEvent(new JobRunner(clickAction));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Covers the launch intent; intents delivered later arrive through onNewIntent instead.
        Intent intent = activity.getIntent();

        deepLinkHandler.handleIntent(activity, intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        deepLinkHandler.handleIntent(activity, intent);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onApplicationAttached(Application application) {
    }
}
