/*
 * Stand-in for the vendor SDK's error kinds (package "xo"); the app matches them to its own error
 * levels by name.
 */
package xo;

public enum ErrorType {
    DEFAULT, DEBUG, INFO, WARNING, ERROR, CRITICAL
}
