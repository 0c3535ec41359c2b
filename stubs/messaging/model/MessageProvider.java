/*
 * Stand-in for the Firebase Sessions component (filed here under messaging.model), which no registry
 * serves; the Crashlytics component factory asks the container for it.
 */
package messaging.model;

public interface MessageProvider {
}
