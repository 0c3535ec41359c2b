package app.errors;

import app.bridge2.ServiceRegistry;

import app.callback8.LogLevel2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ErrorReporter extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public ErrorReporter(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int seed = CVCertificate$1.getChars();
        ServiceRegistry.instance.storage.onError(
                new Throwable(CVCertificate$1.getChars(3,
                        seed * 3 % seed == 0
                        ? ""
                        : AwaitKt$1.subSequence("?%229 6.uceiv", 19)) + exception.getMessage()),
                LogLevel2.ERROR);
    }
}
