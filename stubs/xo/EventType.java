/*
 * Stand-in for the vendor SDK's event categories (package "xo"); the app matches them to its own
 * log categories by name.
 */
package xo;

public enum EventType {
    DEFAULT, VERBOSE, INFO, GENERAL, EVENT, ACTION, RESULT, CONTRACT, CERTIFICATE, PERMISSION, WARNING, ERROR
}
