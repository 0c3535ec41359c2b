/*
 * Clears and reads entries in the activity's own SharedPreferences, whose keys are computed at run
 * time. clearSavedValues removes three keys through one editor and commits them together. readFlag
 * reads a single boolean that defaults to false. isReady and execute only delegate to these two.
 */
package app.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.ui.DisplayUtils;

public final class SavedValuesCleaner {
    public final Activity activity;

    public SavedValuesCleaner(Activity activity) {
        this.activity = activity;
    }

    public void clearSavedValues() {
        // Mode 0 is Context.MODE_PRIVATE, and getPreferences uses a file specific to this
        // activity.
        SharedPreferences prefs = this.activity.getPreferences(0);
        SharedPreferences.Editor editor = prefs.edit();

        // the preference keys are computed at run time
        int n = HashSP800DRBG$1.equals();
        String key = HashSP800DRBG$1.equals(3, n * 4 % n != 0 ? DisplayUtils.decryptStringWithOffset(112, 45, "") : "");
        editor.remove(key);

        int m = HashSP800DRBG$1.equals();
        String key1 = HashSP800DRBG$1.equals(4, m * 2 % m != 0 ? AwaitKt$1.subSequence("", 30) : "");
        editor.remove(key1);

        int k = HashSP800DRBG$1.equals();
        String key2 = HashSP800DRBG$1.equals(1, k * 2 % k != 0 ? MessageStrings.concat(121, 32, "") : "");
        editor.remove(key2);

        // commit writes synchronously and applies all three removals at once; its boolean result
        // is ignored.
        editor.commit();
    }

    public boolean readFlag() {
        SharedPreferences prefs = this.activity.getPreferences(0);
        int n = DisplayUtils.nextRandomDelay();
        String key = DisplayUtils.decryptStringWithOffset(25, 2, n * 4 % n == 0 ? "" : HashSP800DRBG$1.equals(96, ""));
        boolean defaultValue = false;
        // A missing key reads as false.
        return prefs.getBoolean(key, defaultValue);
    }

    // The names the status resolver checks and runs the cleaner by
    public boolean isReady() {
        return readFlag();
    }

    public void execute() {
        clearSavedValues();
    }
}
