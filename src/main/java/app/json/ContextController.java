/*
 * Loads a profile record and turns it into a SessionInfo that carries a context and an optional
 * error code and message. initialize parses the record's category into extras and its description
 * into tags, stores the context, posts a SnapshotProvider, and submits a ProfileTask built from
 * buildRequest. For inactive profiles the task is started on the main thread with this controller
 * as listener. initialize then blocks on the shared semaphore until onTaskFinished releases it,
 * while setResult stores any error the task reports. config must be set by initialize before
 * buildRequest or onCompleted run.
 */
package app.json;

import android.os.Handler;
import android.os.Looper;

import androidx.biometric.t0;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.callback8.LogLevel2;
import app.config4.AppHost;
import app.config4.ProcessExecutor;
import app.config4.ServiceLocator;
import app.contract.ContextInitializer;
import app.database.DelayedSubmitTask;
import app.log.LogRouter;
import app.recognizer.ResultSink;
import app.profile.ProfileListener;
import app.profile.ProfileRequest;
import app.profile.ProfileTask;
import app.request.ProfileRecord;
import app.request.SessionInfo;
import app.service.ServiceException;
import app.session2.CachedSession;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui2.AppController;

import com.dorlevan.lambda.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ContextController implements ContextInitializer, ProfileListener {
    /**
     * Static, so every controller shares one pool of permits: a release from any instance's
     * onTaskFinished can wake any waiting initialize call. Starts with zero permits.
     */
    public static final Semaphore semaphore = new Semaphore(0);

    public ProfileRecord config;

    /**
     * Set only through setResult and never cleared here. initialize reads it after the task step
     * to fill in the code and message.
     */
    public ServiceException result;

    /**
     * Keeps its empty default, or the value from an earlier call, when the category is empty or
     * fails to parse.
     */
    public Map<String, String> extras = new HashMap<>();

    public List<String> tags = new ArrayList<>();

    public final NamedEntity source;

    public final ContextBridge helper;

    public final JsonUtils factory;

    // Once the profile is active and processing has finished, takes the lock and
    // applies the profile's locale on the main thread.
    @Override
    public final void onCompleted() {
        // Needs both the active flag and the executor's idle state, or nothing happens.
        // ConfigBranchRunnable sets idle after it releases the execution lock.
        if (this.config.active && ProcessExecutor.getInstance().idle) {
            ProcessExecutor.acquireLock();
            String locale = this.config.locale;
            // The lock is taken even when the locale is null or empty and no locale change is
            // scheduled.
            if (locale != null && !locale.equals("")) {
                AppHost host = ServiceLocator.getAppRegistry();
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        // The locale and session are read again when the task runs, so they
                        // reflect config at that moment rather than when the task was scheduled.
                        AppHost appHost = ServiceLocator.getAppRegistry();
                        ContextController controller = ContextController.this;
                        CachedSession context = controller.getContext();
                        String profileLocale = controller.config.locale;
                        ((AppController) appHost).applyLocale(profileLocale, context);
                    }
                };
                ((AppController) host).runOnMainThread(task);
            }
        }
    }

    @Override
    public final ProfileRequest buildRequest() {
        ProfileRecord profileRecord = this.config;
        // Uses the current extras and tags, so inside initialize it sees the values parsed just
        // before.
        return new ProfileRequest(profileRecord.title, profileRecord.active, profileRecord.path, profileRecord.locale, this.extras, this.tags);
    }

    // Loads the profile; for an inactive profile the task runs on the main thread and
    // this call blocks until the task reports back.
    public final SessionInfo initialize(Context context, ProfileRecord config) {
        this.config = config;
        this.factory.getClass();
        String category = config.category;
        // The ternary yields 1 for a null or empty category and 0 otherwise, so only a non-empty
        // category is parsed; for example, "" gives 1 and is skipped.
        if (((category == null || category.length() == 0) ? 1 : 0) == 0) {
            try {
                this.extras = JsonUtils.parseMap(category);
            } catch (Exception unused) {
            }
        }
        this.helper.getClass();
        ContextBridge.store(context, this.source);
        try {
            // Parsed on every call; a failure leaves tags unchanged.
            this.tags = JsonUtils.parseList(config.description);
        } catch (Exception unused2) {
        }
        ResultSink.getInstance().post(new SnapshotProvider(config));
        // Inactive profiles get the three-argument task with this controller as listener and are
        // waited for. Active ones get the task without a listener and are not waited for, so
        // result holds whatever was stored by the time the method returns.
        if (!config.active) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    t0 biometric = ServiceLocator.getBiometricHelper();
                    ProfileTask task = new ProfileTask(getContext(), buildRequest(), ContextController.this);
                    biometric.getClass();
                    new DelayedSubmitTask(task).execute(new Void[0]);
                }
            });
            try {
                // Must not be called on the main thread, because the posted runnable that starts
                // the task needs that thread.
                semaphore.acquire();
            } catch (InterruptedException e) {
                // On interrupt, the wait goes on uninterruptibly so the task still completes
                // before the method returns, and the interrupt flag is restored afterwards.
                LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
                int seed = HashSP800DRBG$1.equals();
                HashSP800DRBG$1.equals(3,
                        seed * 2 % seed == 0 ? "" : DisplayUtils.resolveText(120, 80, ""));
                int seed1 = HashSP800DRBG$1.equals();
                HashSP800DRBG$1.equals(2,
                        seed1 * 5 % seed1 != 0 ? CryptoHelper.decryptString(94, 19, "") : "");
                semaphore.acquireUninterruptibly();
                Thread.currentThread().interrupt();
            }
        } else {
            t0 biometric = ServiceLocator.getBiometricHelper();
            ProfileTask task = new ProfileTask(getContext(), buildRequest());
            biometric.getClass();
            new DelayedSubmitTask(task).execute(new Void[0]);
        }
        Context parsedContext = this.helper.load(this.source);
        ServiceException serviceException = result;
        // Code and message are null when no error was stored.
        return new SessionInfo(parsedContext, serviceException != null ? serviceException.code : null, serviceException != null ? serviceException.message : null);
    }

    @Override
    public final CachedSession getContext() {
        NamedEntity entity = this.source;
        CachedSession findCached = null;
        // Returns null when source is null or enabled. A ready source is swapped for
        // Navigator.current, and if that is null a null name is looked up.
        if (entity != null && !entity.isEnabled()) {
            if (entity.isReady()) {
                entity = Navigator.current;
            }
            findCached = CachedSession.findCached(entity != null ? entity.getName() : null);
        }
        return findCached;
    }

    public ContextController(NamedEntity snapshot, ContextBridge helper, JsonUtils factory) {
        this.source = snapshot;
        this.helper = helper;
        this.factory = factory;
    }

    @Override
    public final void onTaskFinished() {
        Semaphore semaphore = ContextController.semaphore;
        if (semaphore != null) {
            semaphore.release();
        }
    }

    @Override
    public final void setResult(ServiceException serviceException) {
        this.result = serviceException;
    }
}
