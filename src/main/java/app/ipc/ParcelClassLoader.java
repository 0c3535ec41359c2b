/*
 * Class loader set on reply intents so that one specific class name in the parcelled extras
 * resolves to MessengerHolder, while every other name goes through the default ClassLoader lookup.
 */
package app.ipc;

import android.os.Build;
import android.util.Log;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ParcelClassLoader extends ClassLoader {
    public ParcelClassLoader() {
    }

    @Override // java.lang.ClassLoader
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        int iNextRandom = ResponseParser.nextRandom();
        // For the matching name every path returns MessengerHolder.class; the Log.isLoggable and
        // SDK_INT checks only choose which calls run before that return, so the result never
        // depends on log settings or the Android release.
        if (ResponseParser.decode(1, 106, iNextRandom * 4 % iNextRandom != 0 ? CryptoHelper.decryptString(71, 119, "") : "").equals(name)) {
            int iNextRandom2 = ResponseParser.nextRandom();
            if (!Log.isLoggable(ResponseParser.decode(6, 109, iNextRandom2 * 2 % iNextRandom2 != 0 ? HashSP800DRBG$1.equals(93, "") : ""), Log.DEBUG)) {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                    return MessengerHolder.class;
                }
                int iNextRandom3 = ResponseParser.nextRandom();
                String strDecode = ResponseParser.decode(2, 45, iNextRandom3 * 2 % iNextRandom3 != 0 ? DisplayUtils.decryptStringWithOffset(72, 58, "") : "");
                if (!Log.isLoggable(strDecode, Log.DEBUG)) {
                    return MessengerHolder.class;
                }
            }
            int iNextRandom4 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 57, iNextRandom4 * 3 % iNextRandom4 == 0 ? "" : ResponseParser.decode(50, 80, ""));
            int iNextRandom5 = ResponseParser.nextRandom();
            ResponseParser.decode(2, 82, iNextRandom5 * 2 % iNextRandom5 != 0 ? AwaitKt$1.subSequence("", 34) : "");
            return MessengerHolder.class;
        }
        // Any other name uses the default lookup, which throws ClassNotFoundException when the
        // class cannot be found.
        return super.loadClass(name, resolve);
    }
}
