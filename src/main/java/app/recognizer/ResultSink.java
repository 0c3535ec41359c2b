package app.recognizer;

import app.results.ResultListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** The app-wide sink that hands each posted event to the registered listeners. */
public final class ResultSink {
    private static final ResultSink instance = new ResultSink();

    private final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();

    public static ResultSink getInstance() {
        return instance;
    }

    public void register(ResultListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void post(Object event) {
        for (ResultListener listener : listeners) {
            listener.onResult(event);
        }
    }

    public void emit(Object event) {
        post(event);
    }
}
