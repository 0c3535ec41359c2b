package app.result;

/** Receives the results of a scan overlay's recognition. */
public interface ResultHandler {
}
