/*
 * Holds raw style values in a key-value map and derives typed fields from them: a background
 * color, two base sizes, and four colors, four spacings and four sizes stored on its
 * BorderAttributes. Values go in through put, and every getter looks up a key and falls back to a
 * default when the key is missing. Order matters: loadBaseValues sets backgroundColor, primarySize
 * and secondarySize, which loadColors, loadSpacings and loadSizes use as their fallbacks, so it
 * has to run first. The resolve methods run the four loads under other names.
 */
package app.style;

import android.graphics.Color;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class StyleAttributes {
    /**
     * Set by loadBaseValues and used as the fallback for each of the four border colors.
     */
    public int backgroundColor;
    /**
     * Receives every value computed by loadColors, loadSpacings and loadSizes; the instance itself
     * is never replaced.
     */
    public final BorderAttributes attributes = new BorderAttributes();
    /**
     * Fallback for the four spacings. It stays 0 until loadBaseValues runs.
     */
    public float primarySize;
    /**
     * Fallback for the four border sizes. It stays 0 until loadBaseValues runs.
     */
    public float secondarySize;
    /**
     * Raw values keyed by name. Getters cast on read, so each put must store a Float, Integer or
     * String to match how that key is later read.
     */
    public final HashMap values = new HashMap();

    /**
     * Sets the four spacings, each from its own key, falling back to primarySize. If this runs
     * before loadBaseValues, that fallback is still 0.
     */
    public final void loadSpacings() {
        int nextRandom = CryptoHelper.randomInRange();
        float spacingTopAndBottom = getFloatOrDefault(CryptoHelper.decryptString(2, 2, nextRandom * 5 % nextRandom == 0 ? "" : CVCertificate$1.getChars(29, "")), primarySize);
        BorderAttributes borderAttributes = attributes;
        borderAttributes.firstSpacing = spacingTopAndBottom;
        int nextRandom2 = CryptoHelper.randomInRange();
        borderAttributes.secondSpacing = getFloatOrDefault(CryptoHelper.decryptString(73, 5, nextRandom2 * 5 % nextRandom2 != 0 ? AwaitKt$1.subSequence("", 23) : ""), primarySize);
        int nextRandom3 = CryptoHelper.randomInRange();
        borderAttributes.thirdSpacing = getFloatOrDefault(CryptoHelper.decryptString(89, 5, nextRandom3 * 3 % nextRandom3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 97, 6)), primarySize);
        int nextRandom4 = CryptoHelper.randomInRange();
        borderAttributes.fourthSpacing = getFloatOrDefault(CryptoHelper.decryptString(101, 3, nextRandom4 * 5 % nextRandom4 == 0 ? "" : HashSP800DRBG$1.equals(70, "")), primarySize);
    }

    public final void loadBaseValues() {
        int nextRandom = ResponseParser.nextRandom();
        String str = "";
        // colorKey is the lookup key for a stored background color. The fallback is a color that
        // Color.parseColor parses from a fixed string on every call, even when a stored color
        // exists.
        String colorKey = ResponseParser.decode(1, 6, nextRandom * 2 % nextRandom == 0 ? str : HashSP800DRBG$1.equals(65, str));
        int nextRandom2 = ResponseParser.nextRandom();
        backgroundColor = getIntOrDefault(Color.parseColor(ResponseParser.decode(3, 90, nextRandom2 * 3 % nextRandom2 != 0 ? CryptoHelper.decryptString(17, 116, str) : str)), colorKey);
        int nextRandom3 = ResponseParser.nextRandom();
        // Both base sizes default to 0 when their keys are absent.
        primarySize = getFloatOrDefault(ResponseParser.decode(1, 36, nextRandom3 * 5 % nextRandom3 != 0 ? MessageStrings.concat(94, 68, str) : str), 0.0f);
        int nextRandom4 = ResponseParser.nextRandom();
        secondarySize = getFloatOrDefault(ResponseParser.decode(2, 110, nextRandom4 * 3 % nextRandom4 != 0 ? AwaitKt$1.subSequence(str, 109) : str), 0.0f);
        // When no custom attribute key is present and the border style check passes, both sizes
        // are re-read from other keys with defaults 1 and 10, replacing the values above. Example:
        // a map holding only the two border-style entries ends with primarySize 1.0 and
        // secondarySize 10.0.
        if (!hasCustomAttributes() && hasBorderStyle()) {
            int nextRandom5 = ResponseParser.nextRandom();
            primarySize = getFloatOrDefault(ResponseParser.decode(5, 101, nextRandom5 * 5 % nextRandom5 == 0 ? str : CVCertificate$1.getChars(119, str)), 1.0f);
            int nextRandom6 = ResponseParser.nextRandom();
            secondarySize = getFloatOrDefault(ResponseParser.decode(5, 67, nextRandom6 * 3 % nextRandom6 == 0 ? str : DisplayUtils.decryptStringWithOffset(101, 103, str)), 10.0f);
        }
        // The icon check runs afterwards, independently of the border check. If both pass, this
        // primarySize wins, while secondarySize keeps its border-style value.
        if (!hasCustomAttributes() && hasIconStyle()) {
            int nextRandom7 = ResponseParser.nextRandom();
            primarySize = getFloatOrDefault(ResponseParser.decode(6, 116, nextRandom7 * 4 % nextRandom7 == 0 ? str : DVCSConstructionException$1.regionMatches(str, 87, 9)), 1.0f);
        }
    }

    /**
     * Sets the four border colors from four keys, each falling back to backgroundColor, so an
     * empty map yields four copies of the background color.
     */
    public final void loadColors() {
        int nextRandom = AwaitKt$1.subSequence();
        String str = "";
        String firstColorKey = AwaitKt$1.subSequence(nextRandom * 3 % nextRandom != 0 ? CryptoHelper.decryptString(50, 55, str) : str, 4);
        int intOrDefault = getIntOrDefault(backgroundColor, firstColorKey);
        BorderAttributes borderAttributes = attributes;
        borderAttributes.firstColor = intOrDefault;
        int nextRandom2 = AwaitKt$1.subSequence();
        String secondColorKey = AwaitKt$1.subSequence(nextRandom2 * 4 % nextRandom2 == 0 ? str : DVCSConstructionException$1.regionMatches(str, 71, 82), 2);
        borderAttributes.secondColor = getIntOrDefault(backgroundColor, secondColorKey);
        int nextRandom3 = AwaitKt$1.subSequence();
        String thirdColorKey = AwaitKt$1.subSequence(nextRandom3 * 2 % nextRandom3 == 0 ? str : MessageStrings.concat(122, 51, str), 5);
        borderAttributes.thirdColor = getIntOrDefault(backgroundColor, thirdColorKey);
        int nextRandom4 = AwaitKt$1.subSequence();
        if (nextRandom4 * 2 % nextRandom4 != 0) {
            str = DVCSConstructionException$1.regionMatches(str, 95, 56);
        }
        String fourthColorKey = AwaitKt$1.subSequence(str, 3);
        borderAttributes.fourthColor = getIntOrDefault(backgroundColor, fourthColorKey);
    }

    /**
     * Sets the four border sizes, each falling back to secondarySize. Example: after the
     * border-style case in loadBaseValues, every size missing from the map becomes 10.0.
     */
    public final void loadSizes() {
        int nextRandom = CVCertificate$1.getChars();
        float floatOrDefault = getFloatOrDefault(CVCertificate$1.getChars(3, nextRandom * 2 % nextRandom != 0 ? AndroidDispatcherFactory$1.split(19, 63, "") : ""), secondarySize);
        BorderAttributes borderAttributes = attributes;
        borderAttributes.firstSize = floatOrDefault;
        int nextRandom2 = CVCertificate$1.getChars();
        borderAttributes.secondSize = getFloatOrDefault(CVCertificate$1.getChars(5, nextRandom2 * 2 % nextRandom2 != 0 ? DisplayUtils.decryptStringWithOffset(69, 4, "") : ""), secondarySize);
        int nextRandom3 = CVCertificate$1.getChars();
        borderAttributes.thirdSize = getFloatOrDefault(CVCertificate$1.getChars(2, nextRandom3 * 2 % nextRandom3 != 0 ? CVCertificate$1.getChars(83, "") : ""), secondarySize);
        int nextRandom4 = CVCertificate$1.getChars();
        borderAttributes.fourthSize = getFloatOrDefault(CVCertificate$1.getChars(5, nextRandom4 * 5 % nextRandom4 == 0 ? "" : MessageStrings.concat(57, 65, "")), secondarySize);
    }

    // The four loads under the names the text field calls, in the order ComponentBase runs them
    public final void resolveColors() {
        loadBaseValues();
    }

    public final void resolveWidths() {
        loadColors();
    }

    public final void resolveRadii() {
        loadSpacings();
    }

    public final void resolvePadding() {
        loadSizes();
    }

    /**
     * Checks fourteen keys in order and returns true at the first one that maps to a non-null
     * value. An empty map, or keys that all map to null, gives false.
     */
    public final boolean hasCustomAttributes() {
        HashMap hashMap = values;
        int nextRandom = HashSP800DRBG$1.equals();
        String str = "";
        if (hashMap.get(HashSP800DRBG$1.equals(3, nextRandom * 5 % nextRandom != 0 ? HashSP800DRBG$1.equals(81, str) : str)) != null) {
            return true;
        }
        int nextRandom2 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(6, nextRandom2 * 3 % nextRandom2 == 0 ? str : AndroidDispatcherFactory$1.split(121, 101, str))) != null) {
            return true;
        }
        int nextRandom3 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(5, nextRandom3 * 4 % nextRandom3 != 0 ? DisplayUtils.decryptStringWithOffset(39, 55, str) : str)) != null) {
            return true;
        }
        int nextRandom4 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(5, nextRandom4 * 2 % nextRandom4 == 0 ? str : CryptoHelper.decryptString(56, 69, str))) != null) {
            return true;
        }
        int nextRandom5 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(2, nextRandom5 * 2 % nextRandom5 != 0 ? SignerLocation$1.copyValueOf(str, 123) : str)) != null) {
            return true;
        }
        int nextRandom6 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(2, nextRandom6 * 3 % nextRandom6 != 0 ? CryptoHelper.decryptString(75, 52, str) : str)) != null) {
            return true;
        }
        int nextRandom7 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(5, nextRandom7 * 3 % nextRandom7 == 0 ? str : CVCertificate$1.getChars(51, str))) != null) {
            return true;
        }
        int nextRandom8 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(2, nextRandom8 * 3 % nextRandom8 != 0 ? DVCSConstructionException$1.regionMatches(str, 9, 86) : str)) != null) {
            return true;
        }
        int nextRandom9 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(2, nextRandom9 * 5 % nextRandom9 == 0 ? str : SignerLocation$1.copyValueOf(str, 81))) != null) {
            return true;
        }
        int nextRandom10 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(5, nextRandom10 * 4 % nextRandom10 != 0 ? AndroidDispatcherFactory$1.split(62, 64, str) : str)) != null) {
            return true;
        }
        int nextRandom11 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(4, nextRandom11 * 3 % nextRandom11 != 0 ? DisplayUtils.decryptStringWithOffset(73, 24, str) : str)) != null) {
            return true;
        }
        int nextRandom12 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(3, nextRandom12 * 3 % nextRandom12 == 0 ? str : MessageStrings.concat(103, 114, str))) != null) {
            return true;
        }
        int nextRandom13 = HashSP800DRBG$1.equals();
        if (hashMap.get(HashSP800DRBG$1.equals(6, nextRandom13 * 2 % nextRandom13 == 0 ? str : CVCertificate$1.getChars(9, str))) != null) {
            return true;
        }
        int nextRandom14 = HashSP800DRBG$1.equals();
        return hashMap.get(HashSP800DRBG$1.equals(4, nextRandom14 * 5 % nextRandom14 == 0 ? str : DVCSConstructionException$1.regionMatches(str, 114, 14))) != null;
    }

    /**
     * A missing key, or a key mapped to null, yields the default. A stored value that isn't a
     * Float, such as an Integer put under a size key, throws ClassCastException.
     */
    public final float getFloatOrDefault(String key, float defaultValue) {
        Float value = (Float) values.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Takes its parameters in the opposite order from getFloatOrDefault: default first, key
     * second. Missing or null values give the default, and a stored non-Integer throws
     * ClassCastException.
     */
    public final int getIntOrDefault(int defaultValue, String key) {
        Integer value = (Integer) values.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * True only when the String under one key equals a fixed style name, ignoring case, and an
     * Integer is stored under a second key. A missing string gives false because
     * equalsIgnoreCase(null) returns false.
     */
    public final boolean hasBorderStyle() {
        HashMap hashMap = values;
        int nextRandom = ResponseParser.nextRandom();
        String str = (String) values.get(ResponseParser.decode(1, 17, nextRandom * 4 % nextRandom != 0 ? DVCSConstructionException$1.regionMatches("", 24, 60) : ""));
        int nextRandom2 = ResponseParser.nextRandom();
        Integer num = (Integer) hashMap.get(ResponseParser.decode(3, 117, nextRandom2 * 5 % nextRandom2 != 0 ? MessageStrings.concat(4, 52, "") : ""));
        int nextRandom3 = ResponseParser.nextRandom();
        return ResponseParser.decode(3, 123, nextRandom3 * 2 % nextRandom3 == 0 ? "" : AwaitKt$1.subSequence("", 123)).equalsIgnoreCase(str) && num != null;
    }

    /**
     * Runs the same two-part test as hasBorderStyle, with a different name and different keys.
     */
    public final boolean hasIconStyle() {
        HashMap hashMap = values;
        int nextRandom = CryptoHelper.randomInRange();
        String str = (String) values.get(CryptoHelper.decryptString(81, 2, nextRandom * 4 % nextRandom != 0 ? AndroidDispatcherFactory$1.split(52, 61, "") : ""));
        int nextRandom2 = CryptoHelper.randomInRange();
        Integer num = (Integer) hashMap.get(CryptoHelper.decryptString(47, 2, nextRandom2 * 4 % nextRandom2 == 0 ? "" : AwaitKt$1.subSequence("", 36)));
        int nextRandom3 = CryptoHelper.randomInRange();
        return CryptoHelper.decryptString(122, 2, nextRandom3 * 3 % nextRandom3 == 0 ? "" : MessageStrings.concat(46, 77, "")).equalsIgnoreCase(str) && num != null;
    }

    /**
     * Takes the value first and the key second, the reverse of HashMap.put. A later put for the
     * same key overwrites the earlier value, and the derived fields change only on the next load
     * call.
     */
    public final void put(Object value, String key) {
        values.put(key, value);
    }
}
