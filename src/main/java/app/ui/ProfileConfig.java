/*
 * Builds a profile from a JSON string in a fixed order. It first sets every field to a NONE or
 * null default, then parses the text, and returns early with those defaults if parsing fails. Next
 * it reads a placement value that sets both valueKind and loadMode. Only after that does it read
 * the two text fields, the item array and the two type descriptors, because the default texts and
 * each nested ItemConfig depend on loadMode. Each key has its own try block, so a missing key is
 * logged through LogRouter and affects only its own field.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.callback8.LogLevel2;
import app.dimension.DimensionParser;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Builds a profile configuration from JSON, including nested item configs. */
public final class ProfileConfig {
    public final Context context;

    /**
     * Written by the placement step, then read by initFirstText, initSecondText, the measure
     * methods and each ItemConfig built from the array.
     */
    public Axis loadMode;
    public Edge valueKind;
    public String firstText;
    public SymbolType firstType;
    public String firstExtra;
    public String secondText;
    public SymbolType secondType;
    public String secondExtra;
    /**
     * Raw list holding only ItemConfig instances, in the array's order. It stays empty when the
     * array is missing or the JSON fails to parse.
     */
    public ArrayList items;

    public ProfileConfig(Context context, String jsonText) {
        this.context = context;

        // These defaults are what callers see if the JSON text is invalid, since the constructor
        // returns right after the parse attempt.
        loadMode    = Axis.NONE;
        valueKind   = Edge.NONE;
        firstText   = null;
        secondText  = null;
        firstType   = SymbolType.NONE;
        firstExtra  = null;
        secondType  = SymbolType.NONE;
        secondExtra = null;
        items       = new ArrayList();

        JSONObject root = null;
        try { root = new JSONObject(jsonText); } catch (JSONException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int chars = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, chars * 4 % chars != 0 ? AwaitKt$1.subSequence("", 5) : "");
            int chars2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(5, chars2 * 5 % chars2 == 0 ? "" : HashSP800DRBG$1.equals(38, ""));
        }
        // Invalid JSON stops here: loadMode and valueKind stay NONE, the texts stay null and items
        // stays empty, with no fallback texts applied.
        if (root == null) return;

        // mode holds the placement index chosen below, with -1 marking an unrecognized value.
        int mode = 0; String val = null;
        try {
            int chars = CVCertificate$1.getChars();
            val = root.getString(CVCertificate$1.getChars(1, chars * 4 % chars != 0 ? SignerLocation$1.copyValueOf("", 117) : ""));
        } catch (JSONException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int chars = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, chars * 2 % chars != 0 ? SignerLocation$1.copyValueOf("", 43) : "");
            int chars2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, chars2 * 2 % chars2 == 0 ? "" : CryptoHelper.decryptString(76, 105, ""));
        } finally {
            // This runs in finally, so a missing key (val still null) and an empty value both give
            // the TOP and VERTICAL default, whereas a present but unknown value gives NONE.
            if (val == null || val.isEmpty()) {
                valueKind = Edge.TOP;
                loadMode  = Axis.VERTICAL;
            } else {
                // The hashCode switch narrows the candidates and equals confirms the match, so a
                // different string that happens to share a hash code still lands on -1.
                switch (val.hashCode()) {
                    case 115029: {
                        int chars = CVCertificate$1.getChars();
                        if (val.equals(CVCertificate$1.getChars(2, chars * 5 % chars != 0 ? DVCSConstructionException$1.regionMatches("", 69, 60) : ""))) { mode = 0; } else { mode = -1; } break;
                    }
                    case 3317767: {
                        int chars = CVCertificate$1.getChars();
                        if (val.equals(CVCertificate$1.getChars(2, chars * 5 % chars == 0 ? "" : CVCertificate$1.getChars(32, "")))) { mode = 2; } else { mode = -1; } break;
                    }
                    case 108511772: {
                        int chars = CVCertificate$1.getChars();
                        if (val.equals(CVCertificate$1.getChars(3, chars * 5 % chars != 0 ? DisplayUtils.decryptStringWithOffset(49, 83, "") : ""))) { mode = 3; } else { mode = -1; } break;
                    }
                    case -1383228885: {
                        int chars = CVCertificate$1.getChars();
                        if (val.equals(CVCertificate$1.getChars(2, chars * 5 % chars != 0 ? MessageStrings.concat(48, 94, "") : ""))) { mode = 1; } else { mode = -1; } break;
                    }
                    default: mode = -1;
                }
                Edge edge; Axis axis;
                // Index to placement: 0 and 1 pair TOP and BOTTOM with VERTICAL, 2 and 3 pair LEFT
                // and RIGHT with HORIZONTAL, and -1 gives NONE for both.
                switch (mode) {
                    case 0: edge = Edge.TOP; axis = Axis.VERTICAL; break;
                    case 1: edge = Edge.BOTTOM;   axis = Axis.VERTICAL; break;
                    case 2: edge = Edge.LEFT;   axis = Axis.HORIZONTAL; break;
                    case 3: edge = Edge.RIGHT;     axis = Axis.HORIZONTAL; break;
                    default: edge = Edge.NONE;           axis = Axis.NONE;
                }
                valueKind = edge; loadMode = axis;
            }
        }

        // An empty or missing first text is replaced by initFirstText, which needs loadMode to be
        // set above. Any non-empty string is kept as is.
        try { int chars = CVCertificate$1.getChars(); String t = root.getString(CVCertificate$1.getChars(1, chars * 4 % chars != 0 ? HashSP800DRBG$1.equals(6, "") : "")); if (t.isEmpty()) initFirstText(); else firstText = t; }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); initFirstText(); }

        // Same rule as the first text, using initSecondText.
        try { int seed = CryptoHelper.nextSeed(); String t = root.getString(CryptoHelper.decryptString(1, 4, seed * 5 % seed == 0 ? "" : CryptoHelper.decryptString(73, 33, ""))); if (t.isEmpty()) initSecondText(); else secondText = t; }
        catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); initSecondText(); }

        // Parse item array
        JSONArray arr = null;
        // The item array is optional; if it is missing, the error is logged and items stays empty.
        try {
            int key = SignerLocation$1.copyValueOf();
            arr = root.getJSONArray(SignerLocation$1.copyValueOf(key * 2 % key == 0 ? "" : CVCertificate$1.getChars(60, ""), 5));
        } catch (JSONException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int key = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(key * 3 % key != 0 ? AndroidDispatcherFactory$1.split(105, 47, "") : "", 4);
            int key2 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(key2 * 3 % key2 == 0 ? "" : MessageStrings.concat(96, 118, ""), 3);
        }
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = null;
                // An element that cannot be read is logged and skipped, so items may hold fewer
                // entries than the array.
                try { obj = (JSONObject) arr.get(i); }
                catch (JSONException e) { LogRouter.INSTANCE.onError(e, LogLevel2.ERROR); int key1 = SignerLocation$1.copyValueOf(); SignerLocation$1.copyValueOf(key1 * 4 % key1 == 0 ? "" : ResponseParser.decode(96, 54, ""), 4); int key2 = SignerLocation$1.copyValueOf(); SignerLocation$1.copyValueOf(key2 * 4 % key2 == 0 ? "" : CryptoHelper.decryptString(104, 93, ""), 3); }
                // Each item receives this profile's loadMode and context, so an item's
                // measureTitle uses the same axis as the profile.
                if (obj != null) items.add(new ItemConfig(obj, loadMode, context));
            }
        }

        try {
            int key = DVCSConstructionException$1.regionMatches();
            String f = root.getString(DVCSConstructionException$1.regionMatches(key * 4 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 107, 93), 5, 45));
            // A non-empty descriptor is split on a separator pattern. The first part goes through
            // parseType with NONE as fallback, the second becomes firstExtra, and any further
            // parts are dropped. For example, a descriptor with only one part sets firstType and
            // leaves firstExtra null.
            if (!f.isEmpty()) { int key2 = DVCSConstructionException$1.regionMatches(); String[] p = f.split(DVCSConstructionException$1.regionMatches(key2 * 5 % key2 != 0 ? AwaitKt$1.subSequence("", 39) : "", 4, 25)); if (p.length >= 1) firstType = parseType(p[0], SymbolType.NONE); if (p.length >= 2) firstExtra = p[1]; }
        } catch (JSONException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int key = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(key * 2 % key == 0 ? "" : CryptoHelper.decryptString(8, 70, ""), 5, 104);
            int key2 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(key2 * 4 % key2 != 0 ? DisplayUtils.decryptStringWithOffset(40, 102, "") : "", 4, 103);
        }

        try {
            int key = ResponseParser.nextRandom();
            String f = root.getString(ResponseParser.decode(4, 36, key * 3 % key == 0 ? "" : AndroidDispatcherFactory$1.split(49, 28, "")));
            // Mirrors the first descriptor for secondType and secondExtra, with its own key and
            // separator.
            if (!f.isEmpty()) { int key2 = ResponseParser.nextRandom(); String[] p = f.split(ResponseParser.decode(1, 34, key2 * 3 % key2 != 0 ? MessageStrings.concat(116, 45, "") : "")); if (p.length >= 1) secondType = parseType(p[0], SymbolType.NONE); if (p.length >= 2) secondExtra = p[1]; }
        } catch (JSONException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int key = ResponseParser.nextRandom();
            ResponseParser.decode(2, 76, key * 4 % key != 0 ? MessageStrings.concat(80, 121, "") : "");
            int key2 = ResponseParser.nextRandom();
            ResponseParser.decode(4, 114, key2 * 4 % key2 != 0 ? DVCSConstructionException$1.regionMatches("", 103, 74) : "");
        }
    }

    /**
     * Recognizes only four names (BASIC, COMPACT, STANDARD and EXTENDED) by exact equals; anything
     * else, including null or empty, returns fallback. The constructor calls this version, not
     * ItemConfig.parseType.
     */
    public static SymbolType parseType(String raw, SymbolType fallback) {
        if (raw == null || raw.isEmpty()) return fallback;
        int key = AndroidDispatcherFactory$1.split();
        if (raw.equals(AndroidDispatcherFactory$1.split(103, 4, key * 2 % key == 0 ? "" : HashSP800DRBG$1.equals(97, "")))) return SymbolType.BASIC;
        int key1 = AndroidDispatcherFactory$1.split();
        if (raw.equals(AndroidDispatcherFactory$1.split(15, 3, key1 * 3 % key1 != 0 ? DVCSConstructionException$1.regionMatches("", 60, 27) : ""))) return SymbolType.COMPACT;
        int key2 = AndroidDispatcherFactory$1.split();
        if (raw.equals(AndroidDispatcherFactory$1.split(18, 4, key2 * 4 % key2 != 0 ? CryptoHelper.decryptString(28, 96, "") : ""))) return SymbolType.STANDARD;
        int key3 = AndroidDispatcherFactory$1.split();
        if (raw.equals(AndroidDispatcherFactory$1.split(78, 3, key3 * 5 % key3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 24, 59)))) return SymbolType.EXTENDED;
        return fallback;
    }

    /**
     * Both measure methods pass the current text and whether loadMode is HORIZONTAL. After invalid
     * JSON, the text is null and the flag is false.
     */
    public float measureFirst() { return DimensionParser.parse(context, firstText, loadMode == Axis.HORIZONTAL); }
    public float measureSecond() { return DimensionParser.parse(context, secondText, loadMode == Axis.HORIZONTAL); }

    /**
     * Picks a default first text by axis. With loadMode NONE, as after an unknown placement value,
     * it becomes the empty string.
     */
    public void initFirstText() {
        if (loadMode == Axis.HORIZONTAL) { int key = DVCSConstructionException$1.regionMatches(); firstText = DVCSConstructionException$1.regionMatches(key * 3 % key != 0 ? AwaitKt$1.subSequence("", 36) : "", 5, 67); }
        else if (loadMode == Axis.VERTICAL) { int key = DVCSConstructionException$1.regionMatches(); firstText = DVCSConstructionException$1.regionMatches(key * 3 % key != 0 ? CVCertificate$1.getChars(72, "") : "", 4, 111); }
        else firstText = "";
    }

    /**
     * Same axis-based choice for the second text, falling back to an empty string when loadMode is
     * NONE.
     */
    public void initSecondText() {
        if (loadMode == Axis.HORIZONTAL) { int key = SignerLocation$1.copyValueOf(); secondText = SignerLocation$1.copyValueOf(key * 4 % key != 0 ? DVCSConstructionException$1.regionMatches("", 68, 34) : "", 4); }
        else if (loadMode == Axis.VERTICAL) { int key = SignerLocation$1.copyValueOf(); secondText = SignerLocation$1.copyValueOf(key * 2 % key == 0 ? "" : CVCertificate$1.getChars(40, ""), 6); }
        else secondText = "";
    }
}
