/*
 * Stand-in for the Firebase app (FirebaseApp, obfuscated as c6.e_2), which no registry serves here.
 * Only the members the app calls: e() gives the default app, a() checks that it is usable, b is the
 * app's name and c its options. As with the real one, asking for the default app before it was set up
 * fails with IllegalStateException; nothing in this build sets one up (no google-services settings).
 * Under the names the app's share handlers use (registry.ClickAction): lock and instances are the
 * apps by name, checkState() is a(), config the options, getSessionName() the name.
 */
package c6;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public static final Object lock = new Object();
    public static final Map<String, e_2> instances = new HashMap<>();

    private static e_2 defaultApp;

    public final String b;
    public final Options c;
    private boolean deleted;

    private e_2(String name, Options options) {
        this.b = name;
        this.c = options;
    }

    public static e_2 e() {
        synchronized (e_2.class) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return defaultApp;
        }
    }

    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void checkState() {
        a();
    }

    public Options getConfig() {
        return c;
    }

    public String getSessionName() {
        return b;
    }

    /** The app's options: e and g are the identifiers the push-token handler stores. */
    public static final class Options {
        public final String e;
        public final String g;

        public Options(String e, String g) {
            this.e = e;
            this.g = g;
        }

        /** The API key (e). */
        public String getKey() {
            return e;
        }
    }
}
