/*
 * Stand-in for the Firebase Installations API (filed here under app.auth), which no registry serves;
 * the Crashlytics component factory asks the container for it.
 */
package app.auth;

public interface IdentityProvider {
}
