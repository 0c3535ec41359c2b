package app.scan.callback;

/** How a scan ended, as the scan activity hands it back: accepted, needing another scan, rejected or cancelled. */
public enum ResultStatus {
    ACCEPTED,
    NEEDS_ADDITIONAL_SCAN,
    REJECTED,
    CANCELED
}
