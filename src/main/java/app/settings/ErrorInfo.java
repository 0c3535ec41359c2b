package app.settings;

import android.content.Intent;
import android.os.Bundle;

/**
 * The settings a scan activity is started with (ScanActivity): the launching intent's extras, read
 * under the keys below.
 */
public abstract class ErrorInfo {
    /** The activity's theme (a style resource; 0 keeps the app's). */
    public static final String KEY_THEME = "app.settings.ErrorInfo.THEME";
    /** Whether the activity's window is secure (no screenshots). */
    public static final String KEY_SECURE_WINDOW = "app.settings.ErrorInfo.SECURE_WINDOW";
    /** Whether touches are dropped while another window covers the activity. */
    public static final String KEY_FILTER_TOUCHES = "app.settings.ErrorInfo.FILTER_TOUCHES";

    public final Bundle bundle;

    protected ErrorInfo(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        this.bundle = extras != null ? extras : new Bundle();
    }
}
