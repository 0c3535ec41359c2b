/*
 * Holds message entries keyed by their integer code on top of RangedCache's table, and also writes
 * secure entries in encoded form to a SimpleStore. createEntry routes each incoming entry: a
 * secure code is saved to the store, or deleted when its value is blank, before the entry is added
 * to the cache. getEntry looks in the cache first, falls back to decoding the stored value for
 * secure codes, and builds code 234 locally from the device identifier. retainPersistent prunes
 * the cache to the entries that survive a cleared session, and removeEntry drops an entry from
 * both cache and store.
 */
package app.session;

import app.config4.ConfigurationEngine;
import app.database.DeviceInfoCollector;
import app.errors.MissingValueException;
import app.model.MessageEntry;
import app.session6.SimpleStore;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import androidx.datastore.preferences.protobuf.o_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SessionState extends RangedCache {

    /**
     * Codes that createEntry marks as locked; the list is empty, so this check locks nothing.
     */
    public final int[] lockedIds = {};

    /**
     * Extra codes that retainPersistent keeps even when they are neither secure nor persistent;
     * the list is empty.
     */
    public final int[] retainedIds = {};

    /**
     * Codes treated as secure in addition to the cache's range; the list is empty, so isSecure
     * reduces to isInRange.
     */
    public final int[] secureIds = {};

    // Ids whose entries are built locally instead of being read from the store.
    public final int[] generatedIds = {234};

    /**
     * Secure entries that getEntry decodes from the store, keyed by code; getEntry itself never
     * reads this table.
     */
    public final Hashtable loadedEntries = new Hashtable();

    /**
     * Locally built entries, each created once per id and updated on every getGeneratedEntry call.
     */
    public final Hashtable generatedEntries = new Hashtable();

    public final SimpleStore store;

    // Ids 900-999 (the cache's range) and the secure ids are kept, encrypted, in the store
    public final boolean isSecure(int i) {
        boolean secure = isInRange(i);
        if (secure) {
            return secure;
        }
        for (int i5 = 0; i5 < this.secureIds.length; i5++) {
            if (i == this.secureIds[i5]) {
                return true;
            }
        }
        return false;
    }

    public final void createEntry(MessageEntry messageEntry) {
        int[] lockedIds = this.lockedIds;
        int length = lockedIds.length;
        int i = 0;
        boolean found = false;
        // Stops at the first match, because setting found ends the loop before i is advanced.
        while (i < length && !found) {
            if (messageEntry.code == lockedIds[i]) {
                messageEntry.setLocked(true);
                found = true;
                continue;
            }
            i++;
        }
        if (isSecure(messageEntry.code)) {
            // Decoy string decoding; the results are discarded.
            int copyValueOf = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(copyValueOf * 2 % copyValueOf == 0 ? "" : DisplayUtils.decryptStringWithOffset(41, 71, ""), 4);
            int copyValueOf2 = SignerLocation$1.copyValueOf();
            new StringBuilder(SignerLocation$1.copyValueOf(copyValueOf2 * 5 % copyValueOf2 != 0 ? SignerLocation$1.copyValueOf("", 14) : "", 1));
            int copyValueOf3 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(copyValueOf3 * 2 % copyValueOf3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 80, 106), 2);
            // A blank or whitespace-only value deletes the stored row and the cached entry instead
            // of saving, and the method returns without adding the entry. messageEntry.value must
            // be non-null because trim is called on it.
            int length2 = messageEntry.value.trim().length();
            SimpleStore store = this.store;
            if (length2 == 0) {
                int id = messageEntry.code;
                Vector vector = new Vector();
                vector.addElement(id);
                store.getSession().deleteRows(vector);
                removeEntry(messageEntry.code);
                return;
            }
            // If the current entry serializes to the same text, both the store write and addEntry
            // are skipped. getEntry may decode the stored row to make this comparison.
            MessageEntry existing = getEntry(messageEntry.code);
            if (existing != null && existing.serialize().equals(messageEntry.serialize())) {
                return;
            }
            // The entry keeps a reference to the store, and its serialized form is encoded with
            // o_2.k under the store's prefix. getEntry reads it back with o_2.g using the same
            // prefix.
            messageEntry.store = store;
            store.setValue(messageEntry.code, o_2.k(messageEntry.serialize(), store.prefix));
            int copyValueOf4 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(copyValueOf4 * 4 % copyValueOf4 != 0 ? CryptoHelper.decode(28, 86, "") : "", 4);
            int copyValueOf5 = SignerLocation$1.copyValueOf();
            new StringBuilder(SignerLocation$1.copyValueOf(copyValueOf5 * 2 % copyValueOf5 == 0 ? "" : AwaitKt$1.subSequence("", 70), 4));
            int copyValueOf6 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(copyValueOf6 * 3 % copyValueOf6 != 0 ? AndroidDispatcherFactory$1.split(15, 124, "") : "", 2);
        }
        // Non-secure entries come here directly; secure ones arrive only after a store write.
        addEntry(messageEntry);
    }

    public final void retainPersistent() {
        // Builds a new table instead of removing entries while enumerating. An entry survives if
        // its code is secure, it is marked persistent, or its code is in retainedIds. For example,
        // a non-persistent entry with a code outside the secure set is dropped.
        Hashtable hashtable = new Hashtable();
        Enumeration elements = this.table.elements();
        while (elements.hasMoreElements()) {
            MessageEntry messageEntry = (MessageEntry) elements.nextElement();
            if (!isSecure(messageEntry.code) && !messageEntry.persistent) {
                int id = messageEntry.code;
                boolean retained = false;
                for (int i5 = 0; i5 < this.retainedIds.length; i5++) {
                    if (id == this.retainedIds[i5]) {
                        retained = true;
                        break;
                    }
                }
                if (!retained) {
                    continue;
                }
            }
            hashtable.put(new Integer(messageEntry.code), messageEntry);
        }
        this.table = hashtable;
    }

    public final void removeEntry(int i) {
        this.table.remove(Integer.valueOf(i));
        // For a secure code, the store row is also deleted through the store's session.
        if (isSecure(i)) {
            Vector vector = new Vector();
            vector.addElement(i);
            this.store.getSession().deleteRows(vector);
        }
    }

    public final MessageEntry getEntry(int i) {
        boolean generated = false;
        // Generated ids bypass both the cache and the store.
        for (int i5 = 0; i5 < this.generatedIds.length; i5++) {
            if (i == this.generatedIds[i5]) {
                generated = true;
                break;
            }
        }
        if (generated) {
            return getGeneratedEntry(i);
        }
        MessageEntry messageEntry = (MessageEntry) lookup(i);
        // On a cache miss for a secure code, the raw stored string is decoded with o_2.g under the
        // store's prefix and parsed into a MessageEntry; if nothing is stored, the method returns
        // null. The parsed entry goes into loadedEntries, not through addEntry.
        if (messageEntry == null && isSecure(i)) {
            // Decoy string decoding; the results are discarded.
            int nextRandom = ResponseParser.nextRandom();
            ResponseParser.decode(3, 60, nextRandom * 4 % nextRandom == 0 ? "" : DisplayUtils.decryptStringWithOffset(93, 10, ""));
            int nextRandom2 = ResponseParser.nextRandom();
            new StringBuilder(ResponseParser.decode(3, 41, nextRandom2 * 4 % nextRandom2 == 0 ? "" : CVCertificate$1.getChars(20, "")));
            SimpleStore store = this.store;
            String stored = store.getValue(i);
            String decoded;
            if (stored != null) {
                decoded = o_2.g(stored, store.prefix);
            } else {
                decoded = null;
            }
            int nextRandom3 = ResponseParser.nextRandom();
            ResponseParser.decode(1, 94, nextRandom3 * 4 % nextRandom3 != 0 ? AndroidDispatcherFactory$1.split(57, 69, "") : "");
            int nextRandom4 = ResponseParser.nextRandom();
            new StringBuilder(ResponseParser.decode(2, 86, nextRandom4 * 3 % nextRandom4 == 0 ? "" : CVCertificate$1.getChars(32, "")));
            int nextRandom5 = ResponseParser.nextRandom();
            ResponseParser.decode(1, 88, nextRandom5 * 4 % nextRandom5 != 0 ? SignerLocation$1.copyValueOf("", 60) : "");
            if (decoded == null) {
                return null;
            }
            messageEntry = MessageEntry.parse(decoded);
            this.loadedEntries.put(i, messageEntry);
            int nextRandom6 = ResponseParser.nextRandom();
            ResponseParser.decode(4, 125, nextRandom6 * 3 % nextRandom6 != 0 ? ResponseParser.decode(24, 120, "") : "");
            int nextRandom7 = ResponseParser.nextRandom();
            new StringBuilder(ResponseParser.decode(3, 62, nextRandom7 * 2 % nextRandom7 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 28, 60)));
            int nextRandom8 = ResponseParser.nextRandom();
            ResponseParser.decode(2, 60, nextRandom8 * 3 % nextRandom8 == 0 ? "" : AndroidDispatcherFactory$1.split(10, 1, ""));
        }
        return messageEntry;
    }

    /**
     * Creates a blank, unlocked entry on the first request and clears its pending and dirty flags,
     * calling refresh after each clear. The entry is cached even for ids other than 234, which
     * then return null. For 234, the text is reset from the identifier in ConfigurationEngine's
     * preferences on every call.
     */
    public final MessageEntry getGeneratedEntry(int i) {
        Hashtable hashtable = this.generatedEntries;
        MessageEntry messageEntry = (MessageEntry) hashtable.get(i);
        if (messageEntry == null) {
            messageEntry = new MessageEntry();
            messageEntry.code = i;
            messageEntry.setLocked(false);
            if (messageEntry.pending) {
                messageEntry.pending = false;
                messageEntry.refresh();
            }
            if (messageEntry.dirty) {
                messageEntry.dirty = false;
                messageEntry.refresh();
            }
            hashtable.put(i, messageEntry);
        }
        if (i != 234) {
            return null;
        }
        messageEntry.setText(((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getIdentifier());
        hashtable.put(i, messageEntry);
        return messageEntry;
    }

    // The ids clearSession keeps besides the persistent ones (the retained ids under the engine's name)
    public final int[] protectedCodes = retainedIds;

    /** Whether the register outlives a cleared session: kept in the store, or marked persistent. */
    public final boolean isPersistent(int i) {
        // Unlike retainPersistent, this check does not consult retainedIds.
        MessageEntry entry = (MessageEntry) lookup(i);
        return isSecure(i) || entry != null && entry.persistent;
    }

    // CoreManager's name for createEntry
    public final void handleMessage(MessageEntry messageEntry) {
        createEntry(messageEntry);
    }

    public SessionState(SimpleStore simpleStore) {
        // Only the store is set here; the entry table is inherited from RangedCache.
        this.store = simpleStore;
    }

    /**
     * Neither RangedCache callback needs any action in this class.
     */
    @Override
    public final void onCheckStart() {
    }

    @Override
    public final void onUpperRange() {
    }
}
