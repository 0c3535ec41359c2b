/*
 * Process-wide singleton that holds the shared SignInStorage; callers lock on this instance while
 * they clear that storage.
 */
package auth.signin;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

public final class SignInManager {

    public static SignInManager instance;

    @VisibleForTesting
    public final SignInStorage storage;

    public SignInManager(Context context) {
        storage = SignInStorage.getInstance(context);
        storage.getLastSignedInAccount();
        storage.getLastSignedInOptions();
    }

    /**
     * Always passes the application context, so the singleton keeps no shorter-lived context.
     */
    public static synchronized SignInManager getInstance(Context context) {
        return getOrCreateInstance(context.getApplicationContext());
    }

    /**
     * The method is static synchronized, so at most one instance is created. The first context
     * passed wins, and later contexts are ignored.
     */
    public static synchronized SignInManager getOrCreateInstance(Context applicationContext) {
        if (instance == null) {
            instance = new SignInManager(applicationContext);
        }
        return instance;
    }
}
