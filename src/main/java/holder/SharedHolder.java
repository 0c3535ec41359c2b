/*
 * One eagerly created shared instance holds a single mutable ScanResult listener, which is null
 * until setListener is called and has no synchronization.
 */
package holder;

import app.scan.barcode.ScanResult;

public final class SharedHolder {

    public static final SharedHolder instance = new SharedHolder();

    public ScanResult listener;

    public static SharedHolder getInstance() {
        return instance;
    }

    public ScanResult getListener() {
        return listener;
    }

    public void setListener(ScanResult listener) {
        this.listener = listener;
    }
}
