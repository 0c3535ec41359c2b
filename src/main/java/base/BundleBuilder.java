package base;

import android.os.Bundle;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

import app.result5.ResultStatus;

/**
 * The recognizers a scan session runs: the bundle for each stage (one bundle serves both sides) and
 * the scan's status read from the recognizers' results (3 = valid).
 */
public final class BundleBuilder {
    public RecognizerBundle bundle;
    public Bundle config;

    public RecognizerBundle build(int stage) {
        return bundle;
    }

    public Recognizer resolve(Recognizer recognizer) {
        return recognizer;
    }

    public ResultStatus currentStatus() {
        for (Recognizer recognizer : bundle.f) {
            if (((Recognizer.Result) recognizer.b).l() == 3) {
                return ResultStatus.SUCCESSFUL;
            }
        }
        return ResultStatus.UNSUCCESSFUL;
    }
}
