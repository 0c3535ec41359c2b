/*
 * Stand-in for the Firebase data transport's event priority (package "requests").
 */
package requests;

public enum RequestPriority {
    DEFAULT
}
