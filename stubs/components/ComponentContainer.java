/*
 * Stand-in for Firebase's component container (obfuscated into the package "components"), which no
 * registry serves here: a component factory asks it for the components it depends on.
 */
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
