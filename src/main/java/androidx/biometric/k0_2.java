package androidx.biometric;

import java.util.Collections;

import app.config2.HttpRequest;
import app.face.session.EncodedStrings;
import kotlinx.coroutines.AwaitKt$1;
import network.HttpMethod;

/**
 * The app's own helper, filed under a library package: the power operator of the Math function
 * (ExpressionEvaluator); an instance is the helper object that the lambda setup hands around; and
 * the face session's start request (RequestTask).
 */
public class k0_2 {
    public k0_2() {
    }

    public static double h(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /**
     * The request that starts a face session: the face server's address, asked without a body, with
     * the SDK key header and the content type that the session's other requests send (SessionPayload).
     */
    public static HttpRequest b() {
        String headerName = AwaitKt$1.subSequence("", 5);
        String contentType = AwaitKt$1.subSequence("", 5);
        return new HttpRequest(EncodedStrings.INSTANCE.secondaryMessage(), 60000L, HttpMethod.DEFAULT,
                Collections.singletonMap(headerName, EncodedStrings.INSTANCE.firstValue()), null, contentType);
    }
}
