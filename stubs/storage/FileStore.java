/*
 * Stand-in for Crashlytics' breadcrumb source (obfuscated into the package "storage"), which no
 * registry serves here: where Crashlytics takes its breadcrumbs from.
 */
package storage;

public interface FileStore {
}
