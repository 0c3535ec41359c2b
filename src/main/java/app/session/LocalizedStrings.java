/*
 * Keeps 29 numbered text slots (0 to 28) from a ResourceSource in a Hashtable keyed by Integer.
 * The constructor runs load, which writes defaults on first use and then copies every slot into
 * the table. After that, reads come only from the table, while setString writes changes through to
 * both the source and the table. clear rewrites the defaults and reloads, and the five alias
 * methods at the end forward to getString and setString.
 */
package app.session;

import app.errors.MissingValueException;
import app.session6.ResourceSource;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Hashtable;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class LocalizedStrings {

    public final ResourceSource source;
    /**
     * Once a load completes, it holds one key for each slot 0-28, so a missing key means the index
     * is out of range.
     */
    public final Hashtable strings = new Hashtable();

    public LocalizedStrings(ResourceSource resourceSource) {
        this.source = resourceSource;
        load();
    }

    /**
     * Gives the default text for a slot. Slots 7 and 8 get a single space, and slots 10, 11, 22
     * and 23 get text built by MessageStrings.concat from fixed arguments. Every other index,
     * including those outside 0-28, gets an empty string.
     */
    public static String defaultString(int i) {
        if (i != 22 && i != 23) {
            switch (i) {
                case 7:
                case 8:
                    return " ";
                case 9:
                    return "";
                case 10:
                    int nextRandom = MessageStrings.concat();
                    return MessageStrings.concat(51, 6, nextRandom * 3 % nextRandom == 0 ? "" : HashSP800DRBG$1.equals(94, ""));
                case 11:
                    int nextRandom2 = MessageStrings.concat();
                    return MessageStrings.concat(17, 4, nextRandom2 * 5 % nextRandom2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 38, 53));
                default:
                    return "";
            }
        }
        int nextRandom3 = MessageStrings.concat();
        return MessageStrings.concat(33, 5, nextRandom3 * 2 % nextRandom3 == 0 ? "" : AwaitKt$1.subSequence("", 68));
    }

    public final void load() {
        // Slot 9 missing means the defaults have never been written.
        if (this.source.read(9) == null) {
            // Seeding writes all 29 slots, replacing any value a slot already had.
            for (int i = 0; i < 29; i++) {
                this.source.write(i, defaultString(i));
            }
        }
        // The table is emptied before refilling so that a reload, such as the one after clear,
        // keeps no stale values.
        this.strings.clear();
        for (int slot = 0; slot < 29; slot++) {
            String value = this.source.read(slot);
            if (value == null) {
                // Slots 0-14 must already be in the source, and a missing one aborts the load with
                // MissingValueException. Slots 15-28 are optional: a missing one is repaired by
                // writing its default back to the source.
                if (slot <= 14) {
                    throw new MissingValueException();
                }
                value = defaultString(slot);
                this.source.write(slot, value);
            }
            this.strings.put(new Integer(slot), value);
        }
    }

    /** Puts every slot back to its default text. */
    public final void clear() {
        // The defaults go straight to the source, and load then rebuilds the table from what the
        // source returns.
        for (int i = 0; i < 29; i++) {
            this.source.write(i, defaultString(i));
        }
        load();
    }

    /**
     * The slot must already be in the table, otherwise MissingValueException is thrown and nothing
     * is written. An equal value writes nothing, so the source sees only real changes. str must be
     * non-null because Hashtable rejects null values.
     */
    public final void setString(int i, String str) {
        // Decoy string decoding; the results are discarded.
        int regionMatches = DVCSConstructionException$1.regionMatches();
        DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches != 0 ? DVCSConstructionException$1.regionMatches("", 70, 125) : "", 2, 95);
        int regionMatches2 = DVCSConstructionException$1.regionMatches();
        new StringBuilder(DVCSConstructionException$1.regionMatches(regionMatches2 * 5 % regionMatches2 == 0 ? "" : SignerLocation$1.copyValueOf("", 30), 5, 116));
        String current = (String) this.strings.get(new Integer(i));
        if (current != null) {
            if (!current.equals(str)) {
                this.source.write(i, str);
                this.strings.put(new Integer(i), str);
                return;
            }
            return;
        }
        throw new MissingValueException();
    }

    /**
     * Served from the table only, so a change made directly in the source is not seen until load
     * or clear runs. An index with no entry, such as 29 or -1, throws MissingValueException.
     */
    public final String getString(int i) {
        // Decoy string decoding; the results are discarded.
        int nextRandom = ResponseParser.nextRandom();
        ResponseParser.decode(3, 29, nextRandom * 4 % nextRandom == 0 ? "" : DVCSConstructionException$1.regionMatches("", 37, 88));
        int nextRandom2 = ResponseParser.nextRandom();
        new StringBuilder(ResponseParser.decode(1, 83, nextRandom2 * 2 % nextRandom2 == 0 ? "" : SignerLocation$1.copyValueOf("", 47)));
        String str = (String) this.strings.get(new Integer(i));
        if (str != null) {
            int nextRandom3 = ResponseParser.nextRandom();
            ResponseParser.decode(2, 124, nextRandom3 * 3 % nextRandom3 == 0 ? "" : SignerLocation$1.copyValueOf("", 20));
            int nextRandom4 = ResponseParser.nextRandom();
            new StringBuilder(ResponseParser.decode(3, 47, nextRandom4 * 3 % nextRandom4 != 0 ? HashSP800DRBG$1.equals(62, "") : ""));
            int nextRandom5 = ResponseParser.nextRandom();
            ResponseParser.decode(4, 29, nextRandom5 * 2 % nextRandom5 != 0 ? SignerLocation$1.copyValueOf("", 33) : "");
            return str;
        }
        throw new MissingValueException();
    }

    // The names the engine uses (CoreManager.sessionStore)
    public final String get(int i) {
        return getString(i);
    }

    public final void put(int i, String str) {
        setString(i, str);
    }

    // The names the update steps use (CoreManager.values)
    public final String getValue(int i) {
        return getString(i);
    }

    public final void setValue(int i, String str) {
        setString(i, str);
    }

    // The name ContractSession uses (CoreManager.labels)
    public final String valueAt(int i) {
        return getString(i);
    }
}
