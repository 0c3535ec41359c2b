/*
 * Keeps string values in a preferences RecordTable keyed by strings, writing them through
 * storeValue, which applies o_2.k with a prefix that digestToHex selector 2 derives from the key,
 * whatever the mode. With a non-empty oldKey the constructor lists the stored row keys, fetches
 * each row's first value, applies o_2.g with the old key's prefix and writes the result back
 * through storeValue. flush does nothing here, so the table is never cleared through this class.
 */
package app.session6;

import androidx.datastore.preferences.protobuf.o_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.crypto.CryptoUtils;
import app.database.RecordTable;
import app.config4.ServiceLocator;
import store.BaseStore;
import text.TextDecoder;

import java.util.Vector;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class KeyValueStore extends BaseStore implements StoreContract {
    public static KeyValueStore INSTANCE;
    public final RecordTable session;
    public final String prefix;

    public KeyValueStore(String name, StringBuilder key, String oldKey) {
        int seed = CVCertificate$1.getChars();
        // Result is discarded; the call is made for its side effects only
        CVCertificate$1.getChars(6,
                seed * 5 % seed != 0 ? TextDecoder.decode(121, 70, "") : "");
        Vector keyTypes = new Vector();
        // The key type code is 1 here, where every other store in this package passes 0; row keys
        // are read back as Strings below.
        keyTypes.addElement(1);
        Vector valueTypes = new Vector();
        valueTypes.addElement(1);
        this.session = ServiceLocator.getPreferences().createTable(name, keyTypes, valueTypes);
        String encoded = "OVAZ";
        int check;
        this.prefix = CryptoUtils.digestToHex(2,
                new StringBuilder(CVCertificate$1.getChars(4,
                (check = CVCertificate$1.getChars()) * 4 % check == 0 ? "OVAZ" : MessageStrings.concat(60, 90, "")))
                .append((Object) key).toString());
        if (oldKey == null || oldKey.isEmpty()) {
            return;
        }
        int oldCheck;
        String oldPrefix = CryptoUtils.digestToHex(2,
                new StringBuilder(CVCertificate$1.getChars(4,
                (oldCheck = CVCertificate$1.getChars()) * 2 % oldCheck != 0 ? MessageStrings.concat(51, 71, "") : encoded))
                .append(oldKey).toString());
        Vector rows = this.session.queryRows();
        // A null result from queryRows is treated as an empty table, so the loop simply does not
        // run.
        if (rows == null) {
            rows = new Vector();
        }
        // Re-encode the stored values that were written under the old key
        for (int i = 0; i < rows.size(); i++) {
            String rowKey = (String) rows.elementAt(i);
            Vector where = new Vector();
            where.addElement(rowKey);
            Vector found = getSession().queryRowsWhere(where);
            // A null lookup result hands null to o_2.g instead of a stored value.
            storeValue(rowKey, o_2.g(found != null ? (String) found.elementAt(0) : null, oldPrefix));
        }
    }

    public void storeValue(String rowKey, String value) {
        // Each save sends one key and one value as single-element vectors to saveRow.
        String encodedValue = o_2.k(value, this.prefix);
        Vector keys = new Vector();
        keys.addElement(rowKey);
        Vector values = new Vector();
        values.addElement(encodedValue);
        getSession().saveRow(keys, values);
    }

    @Override // app.session6.StoreContract
    public void flush() {
    }

    @Override // app.session6.StoreContract
    public boolean isDirect() {
        return false;
    }

    @Override // store.BaseStore
    public RecordTable getSession() {
        return this.session;
    }
}
