/*
 * Reads one item entry from a JSON object into public fields. Each key is looked up in its own try
 * block, so a missing or mistyped key resets only that field and logs the error through LogRouter.
 * Type strings go through parseType, which maps a fixed set of names to SymbolType values and
 * falls back to a per-field default. The Axis passed in by the caller, such as ProfileConfig, is
 * kept so that measureTitle can tell DimensionParser whether the item lies along a horizontal
 * axis.
 */
package app.ui;

import android.content.Context;

import app.callback8.LogLevel2;
import app.dimension.DimensionParser;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Parses a single item configuration from its JSON descriptor. */
public final class ItemConfig {
    /**
     * Set once by the constructor. Only its equality with Axis.HORIZONTAL is used, as the boolean
     * passed to DimensionParser.parse.
     */
    public final Axis loadMode;
    public final Context context;

    public String title;
    public SymbolType type;
    public String firstText;
    public SymbolType secondType;
    public String secondText;

    /**
     * Field order does not matter here because no read depends on another, so a failure in one
     * block leaves the others untouched.
     */
    public ItemConfig(JSONObject root, Axis loadMode, Context context) {
        this.loadMode = loadMode;
        this.context  = context;

        try { int key = DisplayUtils.nextRandomDelay(); String t; t = root.getString(DisplayUtils.decryptStringWithOffset(103, 2, key * 4 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 83))); title = t; }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); title = null; }

        // A missing key yields STANDARD, and so does an empty or unrecognized value, since
        // parseType gets the same fallback.
        SymbolType typeFallback = SymbolType.STANDARD;
        try { int key = MessageStrings.concat(); String f; f = root.getString(MessageStrings.concat(63, 4, key * 5 % key == 0 ? "" : HashSP800DRBG$1.equals(29, ""))); type = parseType(f, typeFallback); }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); type = typeFallback; }

        // The second type defaults to INHERIT rather than STANDARD, both when the key is absent
        // and when its value is empty or unrecognized.
        SymbolType secondFallback = SymbolType.INHERIT;
        try { int key = DVCSConstructionException$1.regionMatches(); String f; f = root.getString(DVCSConstructionException$1.regionMatches(key * 4 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 28, 99), 5, 29)); secondType = parseType(f, secondFallback); }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); secondType = secondFallback; }

        // Text fields stay null on a missing key, unlike in ProfileConfig, which substitutes
        // axis-based defaults.
        try { int key = ResponseParser.nextRandom(); String t; t = root.getString(ResponseParser.decode(4, 120, key * 4 % key != 0 ? MessageStrings.concat(25, 3, "") : "")); firstText = t; }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); firstText = null; }

        try { int key = CryptoHelper.nextSeed(); String t; t = root.getString(CryptoHelper.decryptString(22, 4, key * 2 % key == 0 ? "" : HashSP800DRBG$1.equals(87, ""))); secondText = t; }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); secondText = null; }
    }

    /**
     * Passes title as read, which may be null, together with true only for Axis.HORIZONTAL;
     * VERTICAL and NONE both pass false.
     */
    public float measureTitle() { return DimensionParser.parse(context, title, loadMode == Axis.HORIZONTAL); }

    /**
     * Compares raw against six names in turn using exact, case-sensitive equals and returns the
     * first match. Each name comes from a separate helper call.
     */
    public static SymbolType parseType(String raw, SymbolType fallback) {
        // Null and empty input skip all comparisons, so parseType("", INHERIT), for example,
        // returns INHERIT.
        if (raw == null || raw.isEmpty()) return fallback;
        int key = CryptoHelper.nextSeed();
        if (raw.equals(CryptoHelper.decryptString(94, 6, key * 2 % key == 0 ? "" : ResponseParser.decode(6, 3, "")))) return SymbolType.BASIC;
        int key1 = CryptoHelper.nextSeed();
        if (raw.equals(CryptoHelper.decryptString(44, 4, key1 * 3 % key1 == 0 ? "" : DisplayUtils.decryptStringWithOffset(30, 8, "")))) return SymbolType.COMPACT;
        int key2 = CryptoHelper.nextSeed();
        if (raw.equals(CryptoHelper.decryptString(14, 3, key2 * 2 % key2 != 0 ? HashSP800DRBG$1.equals(50, "") : ""))) return SymbolType.STANDARD;
        int key3 = CryptoHelper.nextSeed();
        if (raw.equals(CryptoHelper.decryptString(55, 5, key3 * 5 % key3 == 0 ? "" : DisplayUtils.decryptStringWithOffset(61, 89, "")))) return SymbolType.EXTENDED;
        int key4 = CryptoHelper.nextSeed();
        if (raw.equals(CryptoHelper.decryptString(14, 2, key4 * 2 % key4 == 0 ? "" : DisplayUtils.decryptStringWithOffset(84, 116, "")))) return SymbolType.ALTERNATE;
        int key5 = CryptoHelper.nextSeed();
        if (raw.equals(CryptoHelper.decryptString(57, 1, key5 * 2 % key5 == 0 ? "" : MessageStrings.concat(88, 23, "")))) return SymbolType.CUSTOM;
        return fallback;
    }
}
