package app.storage;

public final class StorageBase extends HttpServer.Response {
    protected StorageBase() {
        super(null, null, null, 0L);
    }
}
