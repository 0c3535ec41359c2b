package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

/**
 * The app's own class, filed under a library package: the shared clock instance (a) that the
 * token checks hold. Other roles of this name add their members.
 */
public class t0 {
    public static t0 a;

    /** The scan a session's dialog was shown for: its activity and its recognizers. */
    public FragmentActivity dialogActivity;
    public RecognizerBundle dialogBundle;

    /** Keeps the scan a dialog was shown for, until the dialog is answered. */
    public void m(FragmentActivity activity, RecognizerBundle bundle) {
        dialogActivity = activity;
        dialogBundle = bundle;
    }
}
