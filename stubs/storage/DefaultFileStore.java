/*
 * Stand-in for Crashlytics' disabled breadcrumb source (package "storage"): the source used while no
 * analytics connector is available; it gives no breadcrumbs.
 */
package storage;

public final class DefaultFileStore implements FileStore {
}
