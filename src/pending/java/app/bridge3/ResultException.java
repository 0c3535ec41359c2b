package app.bridge3;

public final class ResultException extends Exception {
    public final app.result.Error result;

    public ResultException(app.result.Error error) {
        this.result = error;
    }
}
