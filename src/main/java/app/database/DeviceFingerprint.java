package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.text.CryptoHelper;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class DeviceFingerprint {
    public static String getDeviceFingerprint(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        
        int seed = CVCertificate$1.getChars();
        String storedFingerprint = prefs.getString(CVCertificate$1.getChars(2, seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 106) : ""), null);
        
        if (storedFingerprint != null) {
            return storedFingerprint;
        }
        
        int seed1 = CVCertificate$1.getChars();
        String markerKey = CVCertificate$1.getChars(4, seed1 * 2 % seed1 == 0 ? "" : CVCertificate$1.getChars(79, ""));
        
        // Collect device characteristics
        String fingerprint = markerKey;
        try { fingerprint += Build.BOARD + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, seed2 * 4 % seed2 != 0 ? MessageStrings.concat(73, 76, "") : "");
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, seed3 * 2 % seed3 != 0 ? SignerLocation$1.copyValueOf("", 54) : "");
        }
        try { fingerprint += Build.BRAND + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, seed2 * 4 % seed2 == 0 ? "" : MessageStrings.concat(124, 84, ""));
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed3 * 5 % seed3 == 0 ? "" : AwaitKt$1.subSequence("", 11));
        }
        try { fingerprint += Build.DEVICE + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, seed2 * 4 % seed2 != 0 ? CryptoHelper.decryptString(109, 81, "") : "");
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed3 * 2 % seed3 == 0 ? "" : AwaitKt$1.subSequence("", 102));
        }
        try { fingerprint += Build.MANUFACTURER + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(5, seed2 * 3 % seed2 != 0 ? AwaitKt$1.subSequence("", 78) : "");
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(6, seed3 * 5 % seed3 == 0 ? "" : SignerLocation$1.copyValueOf("", 34));
        }
        try { fingerprint += Build.MODEL + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed2 * 5 % seed2 != 0 ? ResponseParser.decode(37, 3, "") : "");
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed3 * 2 % seed3 == 0 ? "" : AndroidDispatcherFactory$1.split(107, 77, ""));
        }
        try { fingerprint += Build.PRODUCT + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(1, seed2 * 4 % seed2 != 0 ? AndroidDispatcherFactory$1.split(105, 67, "") : "");
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(6, seed3 * 2 % seed3 != 0 ? MessageStrings.concat(118, 108, "") : "");
        }
        try { fingerprint += Build.CPU_ABI + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed2 * 2 % seed2 == 0 ? "" : SignerLocation$1.copyValueOf("", 106));
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed3 * 4 % seed3 != 0 ? MessageStrings.concat(22, 103, "") : "");
        }
        try { fingerprint += Build.TAGS + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed2 * 2 % seed2 != 0 ? ResponseParser.decode(82, 51, "") : "");
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, seed3 * 5 % seed3 != 0 ? CryptoHelper.decryptString(92, 11, "") : "");
        }
        try { fingerprint += Build.TYPE + ""; } catch (Exception e) { 
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(4, seed2 * 4 % seed2 == 0 ? "" : HashSP800DRBG$1.equals(99, ""));
            int seed3 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, seed3 * 3 % seed3 != 0 ? CryptoHelper.decryptString(32, 18, "") : "");
        }
        
        SharedPreferences.Editor editor = prefs.edit();
        int seed2 = CVCertificate$1.getChars();
        editor.putString(CVCertificate$1.getChars(1, seed2 * 4 % seed2 != 0 ? CryptoHelper.decryptString(69, 26, "") : ""), fingerprint).commit();
        return fingerprint;
    }
}
