/*
 * Stand-in for Firebase's component container (obfuscated into the package "components"), which no
 * registry serves here: a component factory asks it for the components it depends on, given now (get)
 * or once they become available (getDeferred).
 */
package components;

import observable.Observable;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Observable<T> getDeferred(Class<T> type);
}
