/*
 * Reports results to a Callback on the main thread after first recording them in the
 * ConfigurationEngine singleton. Each send method writes one or two values into that engine. It
 * then posts a Runnable through the AppController obtained from ServiceLocator, so onResult runs
 * on the main thread rather than on the caller's thread.
 */
package app.commands2;

import app.ui2.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;

import callback.Callback;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.text.CryptoHelper;

public final class MainThreadNotifier implements NetworkError {
    /**
     * Each posted Runnable reads this field when it runs, not when it is posted, so reassigning it
     * in between redirects pending results.
     */
    public Callback listener;

    public MainThreadNotifier(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void sendMessage(final String message) {

        // these decoded values are computed but not used further
        final int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 3 % seed != 0 ? CVCertificate$1.getChars(110, "") : "", 1);
        final int seed2 = AwaitKt$1.subSequence();
        new StringBuilder(AwaitKt$1.subSequence(seed2 * 5 % seed2 == 0 ? "" : HashSP800DRBG$1.equals(86, ""), 4));

        final int seed3 = AwaitKt$1.subSequence();
        // This is the value handed to the listener; it comes from subSequence, not from the
        // message argument.
        final String responseMessage = AwaitKt$1.subSequence(seed3 * 5 % seed3 != 0 ? CVCertificate$1.getChars(97, "") : "", 2);

        final ConfigurationEngine engine = ConfigurationEngine.getInstance();
        final int seed4 = AwaitKt$1.subSequence();
        engine.putValue(AwaitKt$1.subSequence(seed4 * 5 % seed4 == 0 ? "" : CryptoHelper.decryptString(34, 53, ""), 3), responseMessage);
        final ConfigurationEngine engine2 = ConfigurationEngine.getInstance();
        final int seed5 = AwaitKt$1.subSequence();
        // The caller's message is only stored here under a second key; the listener never receives
        // it.
        engine2.putValue(AwaitKt$1.subSequence(seed5 * 5 % seed5 == 0 ? "" : AwaitKt$1.subSequence("", 119), 5), message);
        ((AppController) ServiceLocator.getAppRegistry()).runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(responseMessage);
            }
        });
    }

    @Override
    public void sendIndex(final int index) {

        // Decimal form, so index -7 becomes "-7"; this same string is both stored in the engine
        // and delivered to the listener.
        final String responseMessage = String.valueOf(index);

        final ConfigurationEngine engine = ConfigurationEngine.getInstance();
        final int seed = MessageStrings.concat();
        engine.putValue(MessageStrings.concat(98, 3, seed * 5 % seed != 0 ? CVCertificate$1.getChars(96, "") : ""), responseMessage);
        ((AppController) ServiceLocator.getAppRegistry()).runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(responseMessage);
            }
        });
    }
}
