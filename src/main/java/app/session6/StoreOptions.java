package app.session6;

/** Options of the prefix-encrypted stores. */
public final class StoreOptions {

    /** How a store derives its value prefix from its base key: PRIMARY and SECONDARY hash it with different digests. */
    public enum Mode {
        PRIMARY,
        SECONDARY
    }

    private StoreOptions() {
    }
}
