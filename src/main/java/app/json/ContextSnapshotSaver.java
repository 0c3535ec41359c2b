/*
 * Offers two ways to keep a context under a key, and the two methods share no state. storeContext
 * finds the cached session for the context's id and passes the key and session to
 * ProcessFunctionSender.sendAction, along with an action string it builds. saveSnapshot turns the
 * context into text through the dialog host and writes it with the debug context snapshot writer.
 */
package app.json;

import app.config4.ServiceLocator;
import app.contract.ContextStore;
import app.core2.ObjectStringifier;
import app.holder2.ProcessFunctionSender;
import app.session2.CachedSession;

import com.dorlevan.debug_interfaces.VTDebugManager;
import com.dorlevan.lambda.Context;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ContextSnapshotSaver implements ContextStore {

    // Sends the key together with the cached session for the context's id.
    public final void storeContext(String contextKey, Context callbackContext) {
        int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(25, "")
                : "", 3);
        CachedSession cachedSession = CachedSession.findCached(callbackContext.getId());
        ProcessFunctionSender sender = ProcessFunctionSender.getInstance();
        int seed1 = AwaitKt$1.subSequence();
        String action = AwaitKt$1.subSequence(seed1 * 3 % seed1 == 0
                ? ""
                : AndroidDispatcherFactory$1.split(65, 8, ""), 3);
        // getClass throws NullPointerException if getInstance returned null, although sendAction
        // itself is called statically.
        sender.getClass();
        ProcessFunctionSender.sendAction(action, contextKey, cachedSession);
    }

    // Serializes the context and saves it as a debug snapshot under the given key.
    public final void saveSnapshot(String contextKey, Context callbackContext) {
        // The dialog host is cast to ObjectStringifier, so a host of any other type fails here
        // with ClassCastException.
        String businessContextResponse = ((ObjectStringifier) ServiceLocator.getDialogHost()).convert(callbackContext);
        VTDebugManager.INSTANCE.getDebugContextManager().getContextSnapshotWriter().saveContextSnapshot(contextKey, businessContextResponse);
    }
}
