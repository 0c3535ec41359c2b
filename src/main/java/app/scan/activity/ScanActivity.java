/*
 * Hosts a scanner fragment in a themed, optionally secured window and turns the scan outcome into
 * an activity result. Subclasses parse the settings from the launching intent and decide how the
 * result is delivered. onCreate builds the overlay from those settings with an inner callback,
 * then picks the theme, and only then calls super.onCreate. The callback pauses scanning, sets the
 * result code, passes the intent to deliverResult and finishes. A reported error is only stored,
 * and it is attached to the cancel result when the user presses back.
 */
package app.scan.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.appcompat.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import host.FragmentHost;
import app.misavio.session.ScanSession;
import app.scan.callback.ResultStatus;
import app.scan.callback.ErrorWithCause;
import app.settings.ErrorInfo;
import app.settings.OverlaySettings;
import app.ui.styles.ScannerView;
import capture.ScannerFragment;

public abstract class ScanActivity<UiSettingsType extends ErrorInfo, ScanOverlayType extends ScannerView> extends FragmentHost implements ScannerFragment.Listener {
    public ScannerFragment recognizerFragment;
    public ErrorInfo settings;
    public ScanSession scanner;
    public Throwable pendingError;

    public abstract void deliverResult(Intent intent);

    public abstract ErrorInfo readSettings(Intent intent);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        settings = readSettings(getIntent());
        ScanCallback callback = new ScanCallback();
        // The cast requires readSettings to return OverlaySettings; any other ErrorInfo throws
        // ClassCastException here.
        scanner = ((OverlaySettings) settings).createOverlay(callback);

        int styleRes = settings.bundle.getInt(ErrorInfo.KEY_THEME, 0);
        // The theme is applied before super.onCreate so that the host and the layout inflate with
        // it.
        if (styleRes != 0) {
            setTheme(styleRes);
        }
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        // When the resolved colorPrimary is 0, the active theme gives no usable primary color, so
        // the library theme replaces it.
        if (typedValue.data == 0) {
            setTheme(net.dorlevan.smart.R.style.MB_theme);
        }

        super.onCreate(savedInstanceState);

        setContentView(net.dorlevan.smart.R.layout.mb_misavio_activity_scan);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (settings.bundle.getBoolean(ErrorInfo.KEY_SECURE_WINDOW, false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Touches are dropped while another window covers the view, but only when the settings ask
        // for it.
        findViewById(android.R.id.content).getRootView().setFilterTouchesWhenObscured(settings.bundle.getBoolean(ErrorInfo.KEY_FILTER_TOUCHES, false));

        // On a fresh start the fragment is created and added. After recreation the fragment
        // manager has already restored it, so only the reference is looked up again.
        if (savedInstanceState == null) {
            recognizerFragment = new ScannerFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.add(net.dorlevan.smart.R.id.recognizer_runner_view_container, recognizerFragment, null);
            fragmentTransaction.commit();
        } else {
            recognizerFragment = (ScannerFragment) getSupportFragmentManager().findFragmentById(net.dorlevan.smart.R.id.recognizer_runner_view_container);
        }
    }

    @Override
    public final ScannerView getScannerView() {
        return scanner;
    }

    @Override
    public final void onBackPressed() {
        // A stored error travels with the cancel result under this extra, so the caller can tell a
        // failed scan from a plain cancel.
        if (pendingError != null) {
            Intent intent = new Intent();
            intent.putExtra("com.microblink.blinkid.scanexception", pendingError);
            setResult(RESULT_CANCELED, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    public final class ScanCallback implements ErrorWithCause {
        @Override
        public final void onScanFinished(ResultStatus state) {
            recognizerFragment.recognizerView.pauseScanning();
            Intent resultIntent = new Intent();
            // REJECTED, NEEDS_ADDITIONAL_SCAN and ACCEPTED all report RESULT_OK. CANCELED reports
            // RESULT_CANCELED without the intent, though deliverResult still receives it, and any
            // other state sets no result.
            switch (state) {
                case REJECTED:
                case NEEDS_ADDITIONAL_SCAN:
                case ACCEPTED:
                    setResult(RESULT_OK, resultIntent);
                    break;
                case CANCELED:
                    setResult(RESULT_CANCELED);
                    break;
                default:
                    break;
            }
            deliverResult(resultIntent);
            finish();
        }

        @Override
        public final void onScanError(Throwable throwable) {
            // The error is only recorded and nothing finishes the activity here, so it reaches the
            // caller through onBackPressed.
            pendingError = throwable;
        }
    }
}
