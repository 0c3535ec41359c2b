/*
 * Holds twelve string settings in a Hashtable loaded from an EncodedStore. On first use,
 * initialize writes defaults, then refresh reloads every index, and finally slot 5 is checked
 * against the store's decodeBase value. Indices 6, 9 and 11 are protected: setValue never writes
 * them and refresh forces their stored value to empty. Every accessor funnels into getValue or
 * setValue, which throw StorageException for an index that was not loaded.
 */
package app.session;

import app.config4.ConfigurationEngine;
import app.database.DeviceInfoCollector;
import app.errors.StorageException;
import app.session6.EncodedStore;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Hashtable;
import java.util.Vector;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Twelve string settings (indices 0-11) cached in memory over a persistent store.
 */
public final class SettingsStore {

    public final EncodedStore backingStore;
    public final Hashtable entries;
    public final Vector<Integer> protectedKeys;

    public SettingsStore(EncodedStore store, boolean verifyIntegrity) {
        this.entries = new Hashtable();
        this.protectedKeys = new Vector<>();
        this.backingStore = store;

        // Indices 6, 9 and 11 are kept in memory only and never written to the store
        protectedKeys.add(6);
        protectedKeys.add(9);
        protectedKeys.add(11);

        initialize(verifyIntegrity);
    }

    /**
     * A null at index 0 marks an uninitialized store. verifyIntegrity true adopts a changed base
     * value; false throws StorageException. The constructor passes CoreManager's app-id comparison
     * here, and clearAll passes false.
     */
    public final void initialize(boolean verifyIntegrity) {
        // Check if store has been initialized
        if (backingStore.getValue(0) == null) {
            // First time: set all values to empty string or defaults
            for (int i = 0; i < 12; i++) {
                String defaultValue = "";

                // Only fields 5, 7 and 8 get computed defaults
                if (i == 5) {
                    defaultValue = backingStore.decodeBase();
                } else if (i == 7) {
                    defaultValue = "" + ((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getVersionCode();
                } else if (i == 8) {
                    ((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getClass();
                    int seed = CryptoHelper.seed();
                    defaultValue = CryptoHelper.decode(3, 122,
                            seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 65) : "");
                }

                backingStore.setValue(i, defaultValue);
            }
        }

        // Runs after defaults are written, so a first-time store has every index filled before it
        // is read back.
        refresh();

        String storedKey = backingStore.decodeBase();
        String encodingKey = getValue(5);

        // Compares the store's current base value with the cached slot 5; on adoption, setValue
        // writes it through because 5 is not protected.
        if (!storedKey.equals(encodingKey)) {
            if (verifyIntegrity) {
                // Adopt the store's current value
                setValue(5, backingStore.decodeBase());
            } else {
                int seed = MessageStrings.concat();
                throw new StorageException(MessageStrings.concat(40, 3,
                        seed * 4 % seed != 0 ? CVCertificate$1.getChars(68, "") : ""));
            }
        }
    }

    /**
     * Rebuilds the cache for indices 0-11 from the store, repairing values as it goes; any index
     * still missing afterwards throws.
     */
    public final void refresh() {
        entries.clear();

        for (int i = 0; i < 12; i++) {
            String value = backingStore.getValue(i);
            Integer key = Integer.valueOf(i);

            if (protectedKeys.contains(key)) {
                // Protected keys: if null or not empty, reset to ""
                if (value == null || !value.isEmpty()) {
                    value = "";
                    backingStore.setValue(i, value);
                }
            } else {
                // Index 9 is protected and handled above, so here only a missing index 10 is
                // repaired to ""; any other missing index throws StorageException with the index
                // appended.
                if (value == null) {
                    // For non-protected keys: indices 9 and 10 have default ""
                    if (i == 9 || i == 10) {
                        value = "";
                        backingStore.setValue(i, value);
                    } else {
                        int seed = DVCSConstructionException$1.regionMatches();
                        throw new StorageException(DVCSConstructionException$1.regionMatches(
                                seed * 3 % seed == 0 ? "" : MessageStrings.concat(6, 69, ""), 2, 87) + i);
                    }
                }
            }

            entries.put(i, value);
        }
    }

    /**
     * Throws for an index outside 0-11, because refresh loads only those keys.
     */
    public final String getValue(int index) {
        Integer key = Integer.valueOf(index);
        String value = (String) entries.get(key);

        if (value == null) {
            int seed = ResponseParser.seed();
            throw new StorageException(ResponseParser.decode(22, 2,
                    seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(24, 45, "") : "") + index);
        }

        return value;
    }

    /**
     * value must be non-null, because the Hashtable cache rejects nulls. Example: slot 3 holding
     * "41" and a set of "42" writes the store, then the cache; setting slot 6 to "x" updates
     * memory only, and the next refresh resets it.
     */
    public final void setValue(int index, String value) {
        Integer key = Integer.valueOf(index);
        Object existing = entries.get(key);

        if (existing == null) {
            int seed = SignerLocation$1.copyValueOf();
            throw new StorageException(SignerLocation$1.copyValueOf(
                    seed * 2 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(9, 117, ""), 4) + index);
        }

        if (existing.equals(value)) {
            return;
        }

        if (!protectedKeys.contains(key)) {
            backingStore.setValue(index, value);
        }

        entries.put(index, value);
    }

    // The names the engine (CoreManager.deviceStore) and the download session manager use
    public final String get(int index) {
        return getValue(index);
    }

    public final String getString(int index) {
        return getValue(index);
    }

    public final void put(int index, String value) {
        setValue(index, value);
    }

    // The names the update request header (PayloadBuilder) uses
    public final String getSetting(int index) {
        return getValue(index);
    }

    public final void setSetting(int index, String value) {
        setValue(index, value);
    }
}
