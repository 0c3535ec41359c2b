package app.scan2;

import android.app.Activity;

/** AppUtils's second list command: the tree tells nothing that sets it apart from {@link PrimaryScanner}. */
public final class SecondaryScanner extends PrimaryScanner {
    public SecondaryScanner(Activity activity) {
        super(activity);
    }
}
