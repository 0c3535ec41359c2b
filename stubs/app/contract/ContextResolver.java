/*
 * Stand-in for the vendor's lambda library: the dependency that resolves the context of a call-API step (BlockingContextResolver).
 * The library's bridges take it; its members are called from scripts only, so none is declared here.
 */
package app.contract;

public interface ContextResolver {
}
