/*
 * Stand-in for the Crashlytics engine's set-up (the crash reporter), which no registry serves and this
 * build does not rebuild: build gives an inert component, so no crash is recorded or sent.
 */
package crashlytics;

public final class CrashlyticsBuilder {
    private CrashlyticsBuilder() {
    }

    public static Object build(Object app, Object installations, Object sessions, Object nativeComponent,
            Object analytics) {
        return new Object();
    }
}
