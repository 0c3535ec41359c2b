/*
 * Persists the last sign-in in SharedPreferences. One entry holds a value that is read back as
 * accountId; two more entries, keyed by a prefix joined to that accountId, hold the account string
 * and the options string. Readers fetch accountId first and return null when it is empty.
 * saveSignInData writes all three entries, and removeSignInData deletes the accountId entry and
 * then the keyed ones. Every preference access runs under the instance lock, and getInstance
 * builds the single instance under a static lock.
 */
package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.locks.ReentrantLock;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;
import app.text.CryptoHelper;
import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.json.JSONException;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

@KeepForSdk
public final class SignInStorage {

    public static SignInStorage instance;

    public final SharedPreferences preferences;

    /**
     * Guards each read and write of preferences on this instance.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Static lock that makes the check-then-create in getInstance atomic.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();

    @VisibleForTesting
    public SignInStorage(Context context) {
        int seed = DVCSConstructionException$1.regionMatches();
        // Mode 0 opens the preferences file as private to the app.
        preferences = context.getSharedPreferences(DVCSConstructionException$1.regionMatches(seed * 2 % seed
                != 0 ? SignerLocation$1.copyValueOf("", 102) : "",
                3, 1), 0);
    }

    @KeepForSdk
    public final void clear2() {
        lock.lock();
        try {
            // Removes every key in this preferences file. apply clears the in-memory copy at once,
            // so later reads see the empty state while the disk write finishes asynchronously.
            preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The capacity counts both parts plus one. String.valueOf lets a null value be measured as the
     * text null, and append also writes null for it.
     */
    public static final String joinKey(String prefix, String value) {
        int length = String.valueOf(value).length();
        StringBuilder builder = new StringBuilder(prefix.length() + 1 + length);
        builder.append(prefix);
        builder.append("");
        builder.append(value);
        return builder.toString();
    }

    @KeepForSdk
    public final GoogleSignInAccount getLastSignedInAccount() {
        int seed = SignerLocation$1.copyValueOf();
        String accountId = getValue(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
                : AndroidDispatcherFactory$1.split(123, 53, ""), 1));
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        int seed2 = SignerLocation$1.copyValueOf();
        String json = getValue(joinKey(SignerLocation$1.copyValueOf(seed2 * 3 % seed2 != 0
                ? AndroidDispatcherFactory$1.split(92, 43, "")
                : "", 2), accountId));
        if (json != null) {
            try {
                return GoogleSignInAccount.o(json);
            } catch (JSONException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getValue(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    @KeepForSdk
    public final GoogleSignInOptions getLastSignedInOptions() {
        int seed = CVCertificate$1.getChars();
        String accountId = getValue(CVCertificate$1.getChars(5,
                seed * 4 % seed == 0 ? ""
                : AndroidDispatcherFactory$1.split(86, 84, "")));
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        int seed2 = CVCertificate$1.getChars();
        String json = getValue(joinKey(CVCertificate$1.getChars(5,
                seed2 * 2 % seed2 != 0 ? DisplayUtils.decryptStringWithOffset(32, 105, "")
                : ""), accountId));
        if (json != null) {
            try {
                return GoogleSignInOptions.m(json);
            } catch (JSONException ignored) {
                return null;
            }
        }
        return null;
    }

    @KeepForSdk
    public final void saveSignInData(GoogleSignInAccount account, GoogleSignInOptions options) {
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        int seed = HashSP800DRBG$1.equals();
        putValue(HashSP800DRBG$1.equals(3,
                seed * 2 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(23, 104, "")),
                account.i);
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        int seed2 = HashSP800DRBG$1.equals();
        String accountPrefix = HashSP800DRBG$1.equals(5,
                seed2 * 4 % seed2 == 0 ? "" : AwaitKt$1.subSequence("", 71));
        String accountId = account.i;
        putValue(joinKey(accountPrefix, accountId), account.x0());
        int seed3 = HashSP800DRBG$1.equals();
        putValue(joinKey(HashSP800DRBG$1.equals(2,
                seed3 * 2 % seed3 != 0 ? DisplayUtils.decryptStringWithOffset(115, 26, "") : ""), accountId),
                options.x0());
    }

    @KeepForSdk
    public static SignInStorage getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Removes one key under the instance lock; removing an absent key changes nothing.
     */
    public final void removeValue(String key) {
        lock.lock();
        try {
            preferences.edit().remove(key).apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * accountId is read before its entry is removed, because the keyed entries are found through
     * it. If no accountId was stored, only the top-level entry is removed.
     */
    public final void removeSignInData() {
        int seed = ResponseParser.nextSeed();
        String accountId = getValue(ResponseParser.decode(2, 73,
                seed * 5 % seed == 0 ? ""
                : ResponseParser.decode(45, 32, "")));
        int seed2 = ResponseParser.nextSeed();
        removeValue(ResponseParser.decode(3, 63,
                seed2 * 5 % seed2 == 0 ? ""
                : CVCertificate$1.getChars(66, "")));
        if (TextUtils.isEmpty(accountId)) {
            return;
        }
        int seed3 = ResponseParser.nextSeed();
        removeValue(joinKey(ResponseParser.decode(2, 82,
                seed3 * 2 % seed3 == 0 ? ""
                : CryptoHelper.decryptString(126, 89, "")), accountId));
        int seed4 = ResponseParser.nextSeed();
        removeValue(joinKey(ResponseParser.decode(6, 89,
                seed4 * 3 % seed4 != 0 ? CVCertificate$1.getChars(13, "") : ""), accountId));
    }

    /**
     * Stores one string under the instance lock; apply persists it asynchronously.
     */
    public final void putValue(String key, String value) {
        lock.lock();
        try {
            preferences.edit().putString(key, value).apply();
        } finally {
            lock.unlock();
        }
    }
}
