/*
 * Turns a command dispatch on the main thread into a blocking call that returns a context.
 * resolveContext stores the incoming context and two step ids, and looks up a cached session for
 * sourceConfig. It then posts a CommandDispatcher to the main looper and waits on logoutSemaphore.
 * The dispatcher's handleNextStepResult callback releases the semaphore, and the context is then
 * loaded back from helper for the same sourceConfig.
 */
package app.json;

import android.os.Handler;
import android.os.Looper;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.callback8.LogLevel2;
import app.command.CommandCallback;
import app.command.CommandDispatcher;
import app.config.errors.ConfigException;
import app.config4.ConfigurationEngine;
import app.contract.ContextResolver;
import app.log.LogRouter;
import app.session2.CachedSession;

import com.dorlevan.lambda.Context;

import java.util.concurrent.Semaphore;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class BlockingContextResolver implements ContextResolver {

    /**
     * Starts with zero permits, so acquire waits until the callback releases one. A release that
     * happens before the acquire is kept, so the order in which the two threads get there does not
     * matter.
     */
    public final Semaphore logoutSemaphore = new Semaphore(0);

    public final NamedEntity sourceConfig;

    public final ContextBridge helper;

    // Stores the step ids, runs the command dispatcher on the main thread and blocks
    // until it signals completion before returning the resulting context.
    public final Context resolveContext(Context context, int logoutStepId, int onSuccessStepId) {
        ContextBridge.store(context, this.sourceConfig);
        // Both ids are saved as decimal strings under the keys 109 and 110; for example, a step id
        // of 7 is stored as "7".
        ConfigurationEngine.getInstance().storeValueByKey(String.valueOf(109), String.valueOf(logoutStepId), false, false);
        ConfigurationEngine.getInstance().storeValueByKey(String.valueOf(110), String.valueOf(onSuccessStepId), false, false);
        CachedSession session = null;
        // A session is looked up only for a non-null sourceConfig that is not enabled. When it is
        // ready, the name comes from Navigator.current instead, and a null entity passes a null
        // name.
        if (this.sourceConfig != null && !this.sourceConfig.isEnabled()) {
            NamedEntity entity = this.sourceConfig.isReady() ? Navigator.current : this.sourceConfig;
            session = CachedSession.findCached(entity != null ? entity.getName() : null);
        }
        final CachedSession cachedSession = session;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (false) {
                        throw (ConfigException) null;
                    }
                    // The only release of the semaphore is in this callback, so the waiting thread
                    // moves on only after the dispatcher reports a next-step result.
                    new CommandDispatcher(cachedSession, new CommandCallback() {
                        @Override
                        public void handleNextStepResult(Context context) {
                            BlockingContextResolver.this.logoutSemaphore.release();
                        }
                    }).dispatch();
                } catch (Exception e2) {
                    // Dispatch failures are logged at ERROR level on the main thread.
                    LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
                    int seed = AndroidDispatcherFactory$1.split();
                    AndroidDispatcherFactory$1.split(34, 4,
                            seed * 5 % seed == 0 ? ""
                            : AndroidDispatcherFactory$1.split(45, 52, ""));
                    int seed1 = AndroidDispatcherFactory$1.split();
                    AndroidDispatcherFactory$1.split(32, 2,
                            seed1 * 3 % seed1 != 0 ? HashSP800DRBG$1.equals(96, "")
                            : "");
                }
            }
        });
        // Must run off the main thread, because the posted runnable needs the main looper and
        // could not run while that thread waits here.
        try {
            logoutSemaphore.acquire();
        } catch (InterruptedException e2) {
            // An interrupt is logged and the interrupt flag restored, and the method then returns
            // without waiting any longer for the dispatcher.
            LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
            Thread.currentThread().interrupt();
        }
        // Reads the result from the helper for the same sourceConfig that was stored at the start.
        return helper.load(this.sourceConfig);
    }

    public BlockingContextResolver(NamedEntity sourceConfig, ContextBridge helper) {
        this.sourceConfig = sourceConfig;
        this.helper = helper;
    }
}
