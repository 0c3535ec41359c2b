package service;

/** Posted to the ResultSink when a process step starts a service call. */
public final class CallEvent {
    public final ServiceCall call;

    public CallEvent(ServiceCall call) {
        this.call = call;
    }
}
