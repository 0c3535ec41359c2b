package app.contacts.sync;

/** What a screen state (app.session8.ScreenState) reports its synchronisation to; the app calls none of its members. */
public interface SyncTarget {
}
