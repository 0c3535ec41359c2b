package app.callback;

/** A command's result callback under the name the session flows take (callback.Callback, results as messages). */
public interface Callback extends callback.Callback {
}
