package holder;

import app.scan.barcode.ScanResult;

public final class SharedHolder {

    public static final SharedHolder instance = new SharedHolder();

    public ScanResult listener;
}
