/*
 * Stand-in for the vendor's lambda library: the dependency that keeps context snapshots for the console (ContextSnapshotSaver).
 * The library's bridges take it; its members are called from scripts only, so none is declared here.
 */
package app.contract;

public interface ContextStore {
}
