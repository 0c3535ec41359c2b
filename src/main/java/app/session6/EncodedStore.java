/*
 * Keeps string values in a preferences RecordTable and always passes them through o_2 with a
 * key-derived prefix: getValue applies o_2.g, setValue applies o_2.k. PRIMARY mode builds the
 * prefix with digestToHex selector 0, SECONDARY with selector 2; any other mode leaves it null,
 * yet it is still handed to o_2. The constructor also records the key text and mode so decodeBase
 * can later run digestToHex on the bare key. With a non-empty oldKey it rewrites each row by
 * applying o_2.g with the old-mode prefix to the raw value and saving it through setValue.
 */
package app.session6;

import androidx.datastore.preferences.protobuf.o_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.crypto.CryptoUtils;
import app.database.RecordTable;
import app.config4.ServiceLocator;
import store.BaseStore;
import strings.StringDecoder;

import java.util.Vector;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class EncodedStore extends BaseStore implements StoreContract {
    public static EncodedStore INSTANCE;
    public final RecordTable session;
    /**
     * Snapshot of key.toString() taken at construction; later edits to the StringBuilder do not
     * change it.
     */
    public final String baseValue;
    public final StoreOptions.Mode mode;
    public String prefix;

    @Override // app.session6.StoreContract
    public boolean isDirect() {
        return true;
    }

    @Override // app.session6.StoreContract
    public void flush() {
        this.session.clear();
    }

    public EncodedStore(String name, StringBuilder key, StoreOptions.Mode mode, String oldKey, StoreOptions.Mode oldMode) {
        int seed = CVCertificate$1.getChars();
        // Nonzero only if seed times 2 overflows int; a zero seed throws ArithmeticException here.
        int remainder = seed * 2 % seed;
        String empty = "";
        // Result is discarded; the call is made for its side effects only
        CVCertificate$1.getChars(3, remainder == 0 ? "" : StringDecoder.decode(21, 95, ""));
        Vector keyTypes = new Vector();
        keyTypes.addElement(0);
        Vector valueTypes = new Vector();
        valueTypes.addElement(1);
        this.session = ServiceLocator.getPreferences().createTable(name, keyTypes, valueTypes);
        this.baseValue = key.toString();
        this.mode = mode;
        StoreOptions.Mode primaryMode = StoreOptions.Mode.PRIMARY;
        if (mode == primaryMode) {
            int check;
            // Both prefix branches put getChars' output in front of the key before digestToHex;
            // only the selector differs, 0 here and 2 for SECONDARY.
            this.prefix = CryptoUtils.digestToHex(0,
                    new StringBuilder(CVCertificate$1.getChars(4,
                    (check = CVCertificate$1.getChars()) * 2 % check != 0
                    ? AndroidDispatcherFactory$1.split(45, 104, "") : "")).append((Object) key)
                    .toString());
        } else if (mode == StoreOptions.Mode.SECONDARY) {
            int check;
            this.prefix = CryptoUtils.digestToHex(2,
                    new StringBuilder(CVCertificate$1.getChars(5,
                    (check = CVCertificate$1.getChars()) * 2 % check != 0
                    ? HashSP800DRBG$1.equals(14, "") : ""))
                    .append((Object) key).toString());
        }
        if (oldKey == null || oldKey.isEmpty()) {
            return;
        }
        String oldPrefix;
        if (oldMode == primaryMode) {
            int check;
            oldPrefix = CryptoUtils.digestToHex(0,
                    new StringBuilder(CVCertificate$1.getChars(2,
                    (check = CVCertificate$1.getChars()) * 3 % check == 0 ? ""
                    : AndroidDispatcherFactory$1.split(90, 16, ""))).append(oldKey).toString());
        } else {
            // Unlike DecodingStore, a PRIMARY old mode also gets a prefix, so every migrated row
            // passes through o_2.g; any other non-SECONDARY old mode, null included, throws.
            if (oldMode != StoreOptions.Mode.SECONDARY) {
                int check;
                throw new RuntimeException(CVCertificate$1.getChars(5,
                        (check = CVCertificate$1.getChars()) * 2 % check == 0
                        ? ""
                        : HashSP800DRBG$1.equals(43, "")));
            }
            int check;
            oldPrefix = CryptoUtils.digestToHex(2,
                    new StringBuilder(CVCertificate$1.getChars(3,
                    (check = CVCertificate$1.getChars()) * 2 % check != 0
                    ? MessageStrings.concat(95, 5, "") : empty)).append(oldKey).toString());
        }
        // Re-encode the stored values that were written under the old key
        Vector keys = (Vector) getKeys();
        for (int i = 0; i < keys.size(); i++) {
            Integer row = (Integer) keys.elementAt(i);
            // super.getValue returns the raw stored text, so o_2.g runs only with the old prefix
            // before setValue applies the new one.
            setValue(row.intValue(), o_2.g(super.getValue(row.intValue()), oldPrefix));
        }
    }

    /**
     * Unlike prefix, the digest input is the stored key text alone, with no getChars output in
     * front; modes other than PRIMARY and SECONDARY yield an empty string.
     */
    public String decodeBase() {
        StoreOptions.Mode primaryMode = StoreOptions.Mode.PRIMARY;
        String value = this.baseValue;
        StoreOptions.Mode currentMode = this.mode;
        if (currentMode == primaryMode) {
            return CryptoUtils.digestToHex(0, value);
        }
        return currentMode == StoreOptions.Mode.SECONDARY ? CryptoUtils.digestToHex(2, value) : "";
    }

    @Override // store.BaseStore
    public String getValue(int i) {
        String value = super.getValue(i);
        if (value == null) {
            return null;
        }
        return o_2.g(value, this.prefix);
    }

    @Override // store.BaseStore
    public void setValue(int i, String value) {
        super.setValue(i, o_2.k(value, this.prefix));
    }

    @Override // store.BaseStore
    public RecordTable getSession() {
        return this.session;
    }
}
