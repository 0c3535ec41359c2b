package app.errors;

/** Thrown when a local store cannot be opened, read or written, or no longer matches its key. */
public final class StorageException extends RuntimeException {
    public StorageException() {
        super();
    }

    public StorageException(String message) {
        super(message);
    }
}
