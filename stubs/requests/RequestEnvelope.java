/*
 * Stand-in for the Firebase data transport's event (package "requests"): a payload and its priority.
 */
package requests;

public final class RequestEnvelope {
    public final Object payload;
    public final RequestPriority priority;

    public RequestEnvelope(Object payload, RequestPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
