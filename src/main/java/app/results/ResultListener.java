package app.results;

/** Receives what is posted to the ResultSink: analytics events, process state updates and service calls. */
public interface ResultListener {
    void onResult(Object result);
}
