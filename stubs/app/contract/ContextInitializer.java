/*
 * Stand-in for the vendor's lambda library: the dependency that loads the context of a service step (ContextController).
 * The library's bridges take it; its members are called from scripts only, so none is declared here.
 */
package app.contract;

public interface ContextInitializer {
}
