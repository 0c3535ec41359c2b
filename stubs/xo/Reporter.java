/*
 * Stand-in for the vendor SDK's analytics reporter interface (obfuscated into the package "xo"),
 * which no registry serves: the SDK hands its events and errors to the app's implementation.
 */
package xo;

import java.util.concurrent.ConcurrentHashMap;

public interface Reporter {
    void reportEvent(String name, ConcurrentHashMap<String, Object> parameters, EventType type);

    void reportError(Exception error, ErrorType type);
}
