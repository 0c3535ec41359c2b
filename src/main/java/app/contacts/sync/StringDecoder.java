package app.contacts.sync;

/** What a report session (ReportSession) is handed on as; the app calls none of its members. */
public interface StringDecoder {
}
