/*
 * On start, reads a saved value from a shared-preferences file and continues only when that value
 * is non-empty. It then reads a second stored value, storing a default first if that value is
 * empty, and asks SessionManager to fetch it. A listener added to SessionManager calls
 * register(self) when an index arrives, or when a returned name differs from the first saved
 * value. The pending field ties these steps together: it is set just before the fetch and cleared
 * by whichever callback runs, so an onName arriving after it is cleared registers nothing.
 */
package net.dorlevan.android.implementation.push_wrapper.services;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import callbacks.ValueListener;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.push.SessionManager;

public class VTApplicationReplacedService extends IntentService {

    /**
     * True from just before the fetch until the first listener callback clears it; onName
     * registers only while it is true.
     */
    public boolean pending = false;

    /**
     * Builds the name handed to IntentService. The branch swaps in a different decode argument
     * only when seed*3 is not a multiple of seed, and a zero seed makes the modulo throw
     * ArithmeticException.
     */
    private static String decodeServiceName() {
        int seed = ResponseParser.nextRandom();
        String nameArg = "";
        if (seed * 3 % seed != 0) {
            nameArg = CryptoHelper.decryptString(82, 112, "");
        }

        return ResponseParser.decode(2, 39, nameArg);
    }

    public VTApplicationReplacedService() {
        // IntentService requires a name in its constructor and uses it for its worker thread.
        super(decodeServiceName());
    }

    /**
     * Runs on IntentService's worker thread, one intent at a time; the intent's contents are never
     * read.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        int prefsSeed = CVCertificate$1.getChars();
        String prefsNameArg = "";
        if (prefsSeed * 3 % prefsSeed != 0) {
            prefsNameArg = MessageStrings.concat(11, 21, "");
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = getSharedPreferences(CVCertificate$1.getChars(3, prefsNameArg), 0);
        // Check if there is a value stored.
        int keySeed = MessageStrings.concat();
        String keyArg = "";
        if (keySeed * 4 % keySeed != 0) {
            keyArg = CryptoHelper.decryptString(55, 5, keyArg);
        }
        // A missing key returns the "" default, so an absent value and an empty value both skip
        // the block below.
        String savedValue = prefs.getString(
                MessageStrings.concat(3, 2, keyArg), ""
        );
        // If it exists and is not empty, check it again through the session manager.
        if (savedValue != null && !savedValue.equals("")) {
            // Get the second stored value.
            int prefsSeed1 = CVCertificate$1.getChars();
            String prefsNameArg1 = "";
            if (prefsSeed1 * 3 % prefsSeed1 != 0) {
                prefsNameArg1 = MessageStrings.concat(11, 21, "");
            }
            SharedPreferences prefs1 = getSharedPreferences(CVCertificate$1.getChars(3, prefsNameArg1), 0);
            int valueSeed = MessageStrings.concat();
            String storedValue = prefs1.getString(MessageStrings.concat(108, 5, valueSeed * 2 % valueSeed != 0 ? HashSP800DRBG$1.equals(90, "") : ""), "");
            if (storedValue.equals("")) {
                // Fall back to a default value and store it.
                int defaultSeed = MessageStrings.concat();
                String defaultArg = "";
                if (defaultSeed * 3 % defaultSeed != 0) {
                    defaultArg = DisplayUtils.decryptStringWithOffset(116, 92, defaultArg);
                }
                storedValue = MessageStrings.concat(53, 3, defaultArg);
                int prefsSeed2 = CVCertificate$1.getChars();
                String prefsNameArg2 = "";
                if (prefsSeed2 * 3 % prefsSeed2 != 0) {
                    prefsNameArg2 = MessageStrings.concat(11, 21, "");
                }
                SharedPreferences prefs2 = this.getSharedPreferences(
                        CVCertificate$1.getChars(3, prefsNameArg2),
                        0);
                int deltaSeed = MessageStrings.concat();
                String deltaArg = "";
                if (deltaSeed * 3 % deltaSeed != 0) {
                    deltaArg = CryptoHelper.decryptString(10, 30, deltaArg);
                }
                String saveDelta = MessageStrings.concat(20, 3, deltaArg);
                // commit writes synchronously, which blocks only this worker thread, not the main
                // thread.
                SharedPreferences.Editor editor = prefs2.edit();
                editor.putString(saveDelta, storedValue);
                editor.commit();
            }

            // Set before the listener is added and fetch is called, so a callback arriving at any
            // point after the fetch sees it as true.
            pending = true;

            // The anonymous listener needs this captured copy because inside the listener, this
            // refers to the listener itself.
            final VTApplicationReplacedService self = this;
            // Each handled intent adds one more listener to SessionManager's shared list, and this
            // code never removes it.
            SessionManager.getInstance().listeners.add((new ValueListener() {
                @Override
                public void onIndex(int value) {
                    // An index result registers regardless of pending.
                    SessionManager.getInstance().register(self);
                    pending = false;
                }

                @Override
                public void onName(String data) {
                    if (pending) {
                        // Registers only when the returned name differs from the value read at the
                        // start: with saved "a", data "b" registers and data "a" does not.
                        if (!data.equals(savedValue)) {
                            SessionManager.getInstance().register(self);
                        }
                    }
                    // Cleared on both paths, so only the first onName after a fetch can register.
                    pending = false;
                }
            }));
            // Fetches the second value, which may be the default just stored; savedValue is used
            // only for the comparison in onName.
            SessionManager.getInstance().fetch(storedValue);
        }

    }
}
