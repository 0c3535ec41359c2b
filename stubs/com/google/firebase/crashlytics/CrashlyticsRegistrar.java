/*
 * Stand-in for the Firebase Crashlytics registrar, which no registry serves here: it registers the
 * Crashlytics component; a is the library's registration constant its component factory reads.
 */
package com.google.firebase.crashlytics;

public final class CrashlyticsRegistrar {
    public static int a;
}
