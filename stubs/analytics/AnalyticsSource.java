/*
 * Stand-in for Firebase Analytics' connector (obfuscated into the package "analytics"), which no
 * registry serves here; Crashlytics waits for it as a deferred component. It offers nothing here.
 */
package analytics;

public interface AnalyticsSource {
}
