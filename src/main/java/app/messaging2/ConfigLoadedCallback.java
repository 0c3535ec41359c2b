/*
 * Listener that takes the messenger delivered by the source and stores it in a
 * DelegatingMessenger, so that object's later lookups and checks go to the loaded instance.
 */
package app.messaging2;

import android.util.Log;

import observable.Observable;
import observable.Provider;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ConfigLoadedCallback implements Observable.Listener {
    public final DelegatingMessenger target;
    public ConfigLoadedCallback(DelegatingMessenger target) {
        this.target = target;
    }
    @Override
    public final void onResult(Provider messengerProvider) {
        // Throws a NullPointerException at once if the target is null.
        target.getClass();
        int n = CVCertificate$1.getChars();
        CVCertificate$1.getChars(3, n * 4 % n == 0 ? "" : CVCertificate$1.getChars(79, ""));
        // Below INFO this only queries whether the tag is loggable; nothing is written.
        MessageLogger.DEFAULT.logIfLoggable(Log.DEBUG);
        Messenger loaded = (Messenger) messengerProvider.get();
        // Replaces any delegate set earlier, so the most recent delivery wins.
        target.delegate.set(loaded);
    }
}
