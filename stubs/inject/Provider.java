/*
 * Stand-in for Firebase's inject.Provider (obfuscated into the package "inject"), which no registry
 * serves here: a component handed on lazily, given on get().
 */
package inject;

public interface Provider<T> {
    T get();
}
