/*
 * Stand-in for the Firebase data transport's payload transformer (package "requests"): an event's
 * payload turned into the bytes sent.
 */
package requests;

public interface BodySerializer {
    byte[] apply(Object input);
}
