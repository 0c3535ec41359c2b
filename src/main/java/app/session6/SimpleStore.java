/*
 * Keeps string values in a preferences RecordTable through BaseStore's getValue and setValue,
 * which it does not override, so handleEvent and the constructor apply o_2 themselves. The prefix
 * comes from digestToHex, selector 0 in PRIMARY mode and 2 in SECONDARY, over text from
 * DVCSConstructionException$1.regionMatches followed by the key; other modes leave it null.
 * handleEvent stores an event's value after o_2.k with that prefix. A non-empty oldKey makes the
 * constructor rewrite each row: o_2.g with the old-mode prefix, then o_2.k with the new prefix.
 */
package app.session6;

import androidx.datastore.preferences.protobuf.o_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.crypto.CryptoUtils;
import app.database.RecordTable;
import events.Event;
import app.config4.ServiceLocator;
import store.BaseStore;

import java.util.Vector;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SimpleStore extends BaseStore implements StoreContract, EventHandler {
    public final RecordTable session;
    /**
     * Null for modes other than PRIMARY and SECONDARY, yet still handed to o_2.k in handleEvent.
     */
    public String prefix;

    @Override // app.session6.StoreContract
    public boolean isDirect() {
        return false;
    }

    /**
     * Leaves the table as is, unlike PlainStore's flush, which clears it.
     */
    @Override // app.session6.StoreContract
    public void flush() {
    }

    @Override // app.session6.EventHandler
    public void handleEvent(Event event) {
        // event.index picks the row; since setValue is inherited unchanged, o_2.k runs exactly
        // once on the way in.
        setValue(event.index, o_2.k(event.getValue(), this.prefix));
    }

    public SimpleStore(String name, StringBuilder key, StoreOptions.Mode mode, String oldKey, StoreOptions.Mode oldMode) {
        // A nonzero remainder needs seed times 5 to overflow int; a zero seed throws
        // ArithmeticException before the table exists.
        int seed = DVCSConstructionException$1.regionMatches();
        // Result is discarded; the call is made for its side effects only
        DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0 ? ""
                : CVCertificate$1.getChars(59, ""), 2, 76);
        Vector keyTypes = new Vector();
        keyTypes.addElement(0);
        Vector valueTypes = new Vector();
        valueTypes.addElement(1);
        this.session = ServiceLocator.getPreferences().createTable(name, keyTypes, valueTypes);
        StoreOptions.Mode primaryMode = StoreOptions.Mode.PRIMARY;
        if (mode == primaryMode) {
            int check;
            this.prefix = CryptoUtils.digestToHex(0,
                    new StringBuilder(DVCSConstructionException$1.regionMatches((check = DVCSConstructionException$1.regionMatches())
                    * 4 % check != 0
                    ? HashSP800DRBG$1.equals(105, "") : "", 4,
                    51)).append((Object) key).toString());
        } else if (mode == StoreOptions.Mode.SECONDARY) {
            int check;
            this.prefix = CryptoUtils.digestToHex(2,
                    new StringBuilder(DVCSConstructionException$1.regionMatches((check = DVCSConstructionException$1.regionMatches())
                    * 2 % check == 0 ? "" : HashSP800DRBG$1.equals(104, ""), 5, 110))
                    .append((Object) key).toString());
        }
        // Without an old key the rows are kept exactly as stored.
        if (oldKey == null || oldKey.isEmpty()) {
            return;
        }
        String oldPrefix;
        if (oldMode == primaryMode) {
            int check;
            oldPrefix = CryptoUtils.digestToHex(0,
                    new StringBuilder(DVCSConstructionException$1.regionMatches((check = DVCSConstructionException$1.regionMatches())
                    * 4 % check != 0 ? DVCSConstructionException$1.regionMatches("", 126, 36)
                    : "", 2, 86)).append(oldKey).toString());
        } else {
            // Any old mode besides PRIMARY and SECONDARY, null included, throws once the table and
            // new prefix already exist.
            if (oldMode != StoreOptions.Mode.SECONDARY) {
                int check;
                throw new RuntimeException(DVCSConstructionException$1.regionMatches((check = DVCSConstructionException$1.regionMatches())
                        * 2 % check != 0
                        ? AndroidDispatcherFactory$1.split(49, 126, "")
                        : "", 5, 23));
            }
            int check;
            oldPrefix = CryptoUtils.digestToHex(2,
                    new StringBuilder(DVCSConstructionException$1.regionMatches((check = DVCSConstructionException$1.regionMatches())
                    * 3 % check != 0 ? MessageStrings.concat(111, 7, "")
                    : "", 5, 124)).append(oldKey).toString());
        }
        // Re-encode the stored values that were written under the old key
        Vector keys = (Vector) getKeys();
        for (int i = 0; i < keys.size(); i++) {
            Integer row = (Integer) keys.elementAt(i);
            // The inherited getValue returns the raw text, which goes through o_2.g with the old
            // prefix and then o_2.k with the new prefix.
            String decoded = o_2.g(getValue(row.intValue()), oldPrefix);
            setValue(row.intValue(), o_2.k(decoded, this.prefix));
        }
    }

    @Override // store.BaseStore
    public RecordTable getSession() {
        return this.session;
    }
}
