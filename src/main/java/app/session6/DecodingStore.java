/*
 * Keeps string values in a RecordTable from ServiceLocator's preferences and filters them through
 * overridden getValue and setValue. Only SECONDARY mode sets a prefix, derived from the key; with
 * it, reads pass through o_2.g and writes through o_2.k, while PRIMARY or any other mode leaves
 * prefix null and values untouched. Given a non-empty oldKey, the constructor then rewrites each
 * existing row: it reads the raw stored text, applies o_2.g with a prefix built from the old key
 * unless the old mode was PRIMARY, and saves the result via setValue so the new prefix is applied.
 */
package app.session6;

import androidx.datastore.preferences.protobuf.o_2;

import chars.CharDecoder;

import app.crypto.CryptoUtils;
import app.database.RecordTable;
import app.config4.ServiceLocator;
import store.BaseStore;

import java.util.Vector;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DecodingStore extends BaseStore implements StoreContract {
    public static DecodingStore INSTANCE;
    public final RecordTable session;
    /**
     * Null unless the constructor ran in SECONDARY mode; while null, getValue and setValue pass
     * values through unchanged.
     */
    public String prefix;

    @Override // app.session6.StoreContract
    public boolean isDirect() {
        return false;
    }

    @Override // app.session6.StoreContract
    public void flush() {
        this.session.clear();
    }

    public DecodingStore(String name, StringBuilder key, StoreOptions.Mode mode, String oldKey, StoreOptions.Mode oldMode) {
        // A nonzero remainder needs seed times 3 to overflow int, and a zero seed makes the
        // remainder throw ArithmeticException before the table exists.
        int seed = CVCertificate$1.getChars();
        // Result is discarded; the call is made for its side effects only
        CVCertificate$1.getChars(4,
                seed * 3 % seed != 0
                ? DVCSConstructionException$1.regionMatches("", 24, 37) : "");
        // The type codes are handed to createTable as given: one key entry of 0 and one value
        // entry of 1.
        Vector keyTypes = new Vector();
        keyTypes.addElement(0);
        Vector valueTypes = new Vector();
        valueTypes.addElement(1);
        this.session = ServiceLocator.getPreferences().createTable(name, keyTypes, valueTypes);
        StoreOptions.Mode primaryMode = StoreOptions.Mode.PRIMARY;
        String empty = "";
        String oldPrefix = null;
        if (mode == primaryMode) {
            this.prefix = null;
        } else if (mode == StoreOptions.Mode.SECONDARY) {
            int check;
            this.prefix = CryptoUtils.digestToHex(2,
                    new StringBuilder(CVCertificate$1.getChars(3,
                    (check = CVCertificate$1.getChars()) * 5 % check != 0
                    ? CharDecoder.decode(20, 34, "") : "")).append((Object) key)
                    .toString());
        }
        if (oldKey == null || oldKey.isEmpty()) {
            return;
        }
        // Old modes other than PRIMARY and SECONDARY, null included, throw here, after the table
        // and the new prefix are already set.
        if (oldMode != primaryMode) {
            if (oldMode != StoreOptions.Mode.SECONDARY) {
                int check;
                throw new RuntimeException(CVCertificate$1.getChars(2,
                        (check = CVCertificate$1.getChars()) * 5 % check != 0
                        ? HashSP800DRBG$1.equals(109, "")
                        : ""));
            }
            int check;
            oldPrefix = CryptoUtils.digestToHex(2,
                    new StringBuilder(CVCertificate$1.getChars(3,
                    (check = CVCertificate$1.getChars()) * 2 % check != 0 ? CharDecoder.decode(71, 95, "") : empty))
                    .append(oldKey).toString());
        }
        // Re-encode the stored values; values written in the primary mode were stored as is
        Vector keys = (Vector) getKeys();
        // Reading through super.getValue skips this class's own o_2.g step; writing through the
        // overridden setValue applies the new prefix.
        for (int i = 0; i < keys.size(); i++) {
            Integer row = (Integer) keys.elementAt(i);
            String value = super.getValue(row.intValue());
            if (oldPrefix != null) {
                value = o_2.g(value, oldPrefix);
            }
            setValue(row.intValue(), value);
        }
    }

    @Override // store.BaseStore
    public String getValue(int i) {
        String value = super.getValue(i);
        if (value == null) {
            return null;
        }
        String currentPrefix = this.prefix;
        return currentPrefix == null ? value : o_2.g(value, currentPrefix);
    }

    @Override // store.BaseStore
    public void setValue(int i, String value) {
        String currentPrefix = this.prefix;
        super.setValue(i, currentPrefix != null ? o_2.k(value, currentPrefix) : value);
    }

    @Override // store.BaseStore
    public RecordTable getSession() {
        return this.session;
    }
}
