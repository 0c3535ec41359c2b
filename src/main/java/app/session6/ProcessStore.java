package app.session6;

/** The store of the running processes' state, as CoreManager looks it up in the store registry. */
public interface ProcessStore extends StoreContract {
}
