/*
 * Coroutine exception handler that reports an uncaught exception at ERROR level through the
 * reporter's config, then calls onError with the stored scope. The key given to the constructor is
 * passed to the context element base class, which uses it to find this element in a
 * CoroutineContext.
 */
package errors3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.callback8.LogLevel2;
import app.notification.NotificationBuilder;
import app.push.NotificationPoster;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final NotificationImageController reporter;
    public final Function1 onError;
    public final NotificationBuilder scope;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, NotificationImageController reporter, NotificationPoster onError, NotificationBuilder scope) {
        super(key);
        this.reporter = reporter;
        this.onError = onError;
        this.scope = scope;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Reporting comes first, so the exception is recorded even if onError throws.
        reporter.config.report(exception, LogLevel2.ERROR);
        onError.invoke(scope);
    }

}
