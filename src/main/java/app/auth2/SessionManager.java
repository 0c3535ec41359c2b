/*
 * Tracks one session flow through public fields that the posted main-thread tasks read when they
 * run: active, awaitingLogin, userId and sessionKey. login marks the flow active, stores the
 * client id in ConfigurationEngine and posts a task that first dismisses any progress UI named by
 * sessionKey, then either reports the client id to the callback or sends a message for userId.
 * handleStatus acts only on status 0. It either reports and stores an id at once, or, when a login
 * is awaited and no user is known, posts a dialog keyed by a fresh random sessionKey.
 * resumePending may report a stored configuration value and always posts a task that dismisses
 * that progress UI. sessionKey is set when the dialog is shown and cleared each time it is
 * dismissed, so each shown dialog is dismissed at most once.
 */
package app.auth2;

import app.archive.SecureRandomSource;
import app.callback.Callback;
import app.config4.AppHost;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.session.SessionHandler;
import app.ui2.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Tracks whether a session flow is active and reports its result to the callback.
 * UI work is posted to the main thread.
 */
public final class SessionManager implements SessionHandler {
    /**
     * Boxed flag read by isActive; its value is unboxed there, so it must stay non-null.
     */
    public Boolean active = Boolean.FALSE;
    public String sessionKey;
    public String userId;
    /**
     * When true and userId is null, results go to the callback instead of being sent as a message
     * for the user.
     */
    public boolean awaitingLogin;
    public final Callback callback;

    public SessionManager(Callback callback) {
        this.callback = callback;
    }

    public final boolean isActive() {
        return active;
    }

    public final void deactivate() {
        // The helper results computed before the assignment are discarded; the only change to this
        // object is clearing active.
        int seed = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(4,
                seed * 5 % seed != 0 ? oa.c_2.i(55, 107, "") : "");
        int seed1 = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(3,
                seed1 * 2 % seed1 != 0 ? HashSP800DRBG$1.equals(3, "")
                : "");
        active = Boolean.FALSE;
    }

    /**
     * An empty string is stored as null, so every later null check treats an empty id and a
     * missing id alike; the argument itself must not be null, or equals throws
     * NullPointerException.
     */
    public final void setUserId(String userId) {
        if (userId.equals("")) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    public final void login(String clientId) {
        int seed = ak.b_2.i();
        ak.b_2.j(110, 4,
                seed * 2 % seed == 0 ? ""
                : MessageStrings.concat(47, 102, ""));
        int seed1;
        new StringBuilder(ak.b_2.j(118, 2,
                (seed1 = ak.b_2.i()) * 3 % seed1 != 0
                ? AwaitKt$1.subSequence("", 107)
                : ""));
        // Set before the task is posted, so isActive reports true while the main-thread work is
        // still pending.
        active = Boolean.TRUE;
        int seed2;
        // Persists clientId in ConfigurationEngine under a key returned by a helper call.
        ConfigurationEngine.getInstance().putValue(ak.b_2.j(104, 6,
                (seed2 = ak.b_2.i()) * 5 % seed2 == 0 ? ""
                : oa.c_2.i(47, 82, "")), clientId);
        AppHost appRegistry = ServiceLocator.getAppRegistry();
        // The task reads this object's fields when it runs, not when it is posted, so changes made
        // in between are seen.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (SessionManager.this.sessionKey != null) {
                    AppHost appRegistry2 = ServiceLocator.getAppRegistry();
                    SessionManager sessionManager = SessionManager.this;
                    ((AppController) appRegistry2).dismissProgress(sessionManager.sessionKey);
                    // Cleared so a later dismiss task does not dismiss the same progress UI again.
                    SessionManager.this.sessionKey = null;
                }
                // An awaited login with no known user takes priority and reports clientId;
                // otherwise a known userId is sent as a message; with neither, nothing happens.
                if (SessionManager.this.awaitingLogin && SessionManager.this.userId == null) {
                    SessionManager.this.callback.onResult(clientId);
                } else if (SessionManager.this.userId != null) {
                    ((AppController) ServiceLocator.getAppRegistry()).sendMessage(SessionManager.this.userId, null);
                }
            }
        };
        ((AppController) appRegistry).runOnMainThread(task);
    }

    @Override
    public final void handleStatus(int msgText) {
        int seed = oa.c_2.h();
        oa.c_2.i(58, 2,
                seed * 5 % seed != 0 ? MessageStrings.concat(39, 114, "")
                : "");
        int seed1;
        new StringBuilder(oa.c_2.i(68, 5,
                (seed1 = oa.c_2.h()) * 5 % seed1 == 0 ? "" : oa.c_2.i(81, 124, "")));

        // Any status other than 0 is ignored apart from the helper calls above.
        if (msgText == 0) {
            if (awaitingLogin) {
                // With a known user the id is stored and reported at once on the calling thread,
                // without touching the UI.
                if (userId != null) {
                    int seed2 = oa.c_2.h();
                    String id = oa.c_2.i(29, 2,
                            seed2 * 4 % seed2 != 0 ? HashSP800DRBG$1.equals(8, "")
                            : "");
                    int seed3;
                    ConfigurationEngine.getInstance().putValue(oa.c_2.i(121, 2,
                            (seed3 = oa.c_2.h()) * 2 % seed3 == 0 ? "" : oa.c_2.i(6, 55, "")), id);
                    callback.onResult(id);
                    return;
                }
                // No user yet: the dialog must be built on the main thread, so the work is posted
                // and the method returns.
                AppHost appRegistry = ServiceLocator.getAppRegistry();
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        int seed4;
                        String strip = ConfigurationEngine.getInstance().getStringOrEmpty(oa.c_2.i(108, 1,
                                (seed4 = oa.c_2.h()) * 3 % seed4 == 0 ? "" : AwaitKt$1.subSequence("", 42)));
                        int seed5;
                        String id = ServiceLocator.getConfigRepository().readPreference(oa.c_2.i(114, 1,
                                (seed5 = oa.c_2.h()) * 4 % seed5 == 0 ? "" : HashSP800DRBG$1.equals(22, "")));
                        int seed6;
                        // An empty configuration value falls back to a stored preference; any
                        // non-empty value is used as it is.
                        String string = strip.equals("")
                                ? ServiceLocator.getConfigRepository().readPreference(oa.c_2.i(68, 3,
                                        (seed6 = oa.c_2.h()) * 4 % seed6 == 0 ? ""
                                        : DVCSConstructionException$1.regionMatches("", 26, 116)))
                                : strip;

                        // Random key naming this dialog, later passed to dismissProgress; for
                        // example nextInt returning -42 gives "-42".
                        SessionManager.this.sessionKey = String.valueOf(SecureRandomSource.getInstance().nextInt());
                        AppHost appRegistry2 = ServiceLocator.getAppRegistry();
                        SessionManager sessionManager = SessionManager.this;
                        ((AppController) appRegistry2).showDialog(sessionManager.sessionKey, string, id);
                    }
                };
                ((AppController) appRegistry).runOnMainThread(task);
                return;
            }

            // Not waiting for a login: an id from a helper call is stored and reported directly on
            // the calling thread.
            int seed2 = oa.c_2.h();
            String id = oa.c_2.i(95, 2,
                    seed2 * 4 % seed2 != 0 ? ak.b_2.j(54, 117, "") : "");

            int seed3;
            ConfigurationEngine.getInstance().putValue(oa.c_2.i(94, 5,
                    (seed3 = oa.c_2.h()) * 4 % seed3 == 0 ? ""
                    : AndroidDispatcherFactory$1.split(13, 79, "")), id);
            callback.onResult(id);
        }
    }

    @Override
    public final void resumePending() {
        int seed = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(seed * 2 % seed == 0
                ? "" : CVCertificate$1.getChars(9, ""), 4, 53);
        int seed1 = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 == 0 ? ""
                : CVCertificate$1.getChars(3, ""), 4, 54);
        // Same condition as in login: an awaited login with no user reports the stored
        // configuration string through the callback on the main thread.
        if (awaitingLogin && userId == null) {
            AppHost appRegistry = ServiceLocator.getAppRegistry();
            ((AppController) appRegistry).runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            int seed2;
                            callback.onResult(ConfigurationEngine.getInstance().getStringOrEmpty(HashSP800DRBG$1.equals(3,
                                    (seed2 = HashSP800DRBG$1.equals()) * 3 % seed2 == 0 ? "" : oa.c_2.i(94, 54, ""))));}
                    });
        }

        // Posted whether or not the branch above ran, so a pending dialog is always dismissed.
        AppHost appRegistry = ServiceLocator.getAppRegistry();
        ((AppController) appRegistry).runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sessionKey != null) {
                            ((AppController) ServiceLocator.getAppRegistry()).dismissProgress(sessionKey);
                            sessionKey = null;
                        }}
                });
    }
}
