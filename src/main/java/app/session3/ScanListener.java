package app.session3;

/** Told when a scan event is dispatched. */
public interface ScanListener {
    void onScanEvent();
}
