package app.misavio.result;

import android.content.Intent;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

import app.misavio.session.ScanSession;
import app.misavio.session.SessionSettings;
import app.scan.callback.ErrorWithCause;
import app.scan.callback.ResultStatus;
import app.scan.scanner.MisaVioOverlayController;
import app.scan.scanner.Scanner;
import app.ui2.AppController;
import app.settings.ErrorInfo;
import app.settings.OverlaySettings;
import params.ScanParams;

/**
 * The settings MisaVioActivity is started with: the launching intent's extras, and the scan session
 * they build, over the scan overlay with its default texts. The intent carries no recognizers (the
 * scanning SDK's bundle is not read back from an intent here), so the session runs none.
 */
public final class MisaVioResult extends ErrorInfo implements OverlaySettings {
    public MisaVioResult(Intent intent) {
        super(intent);
    }

    @Override
    public ScanSession createOverlay(ErrorWithCause callback) {
        SessionSettings settings = new SessionSettings(new RecognizerBundle(new Recognizer[0]));
        settings.config = bundle;
        MisaVioOverlayController overlay = new MisaVioOverlayController(true, true, true, true, true,
                new Scanner.ScannerBuilder(AppController.getInstance().getContext()).build(), 0, true, true);
        return new ScanSession(settings, new ScanParams() {
            @Override
            public void onResult(app.result5.ResultStatus status) {
                switch (status) {
                    case SUCCESSFUL:
                        callback.onScanFinished(ResultStatus.ACCEPTED);
                        break;
                    case UNSUCCESSFUL:
                        callback.onScanFinished(ResultStatus.REJECTED);
                        break;
                    default:
                        callback.onScanFinished(ResultStatus.NEEDS_ADDITIONAL_SCAN);
                        break;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onScanError(throwable);
            }
        }, overlay);
    }
}
