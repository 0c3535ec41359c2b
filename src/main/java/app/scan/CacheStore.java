package app.scan;

import app.log.Logger2;

/** A database-backed cache: operations run against its database, with the clock it reads the current time from. */
public final class CacheStore {
    /** One operation run against the store's database. */
    public interface CacheOperation {
        Object apply(Object database);
    }

    /** Where the store reads the current time. */
    public interface ValueSource {
        long currentValue();
    }

    public static final Logger2 defaultLogger = new Logger2();

    public final ValueSource valueSource;

    public CacheStore(ValueSource valueSource) {
        this.valueSource = valueSource;
    }
}
