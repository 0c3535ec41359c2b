/*
 * Keeps nine text slots (0 to 8) from a StringSource in a Hashtable keyed by Integer, loaded once
 * by the constructor. load writes defaults when slot 4 is absent and then requires every slot to
 * be present, throwing MissingValueException otherwise. getString reads only the table, and
 * setString writes changed values through to both the source and the table.
 */
package app.session;

import app.errors.MissingValueException;
import app.session6.StringSource;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Hashtable;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class StringTable {

    public final StringSource source;
    public final Hashtable strings = new Hashtable();

    public StringTable(StringSource stringSource) {
        this.source = stringSource;
        load();
    }

    public final void load() {
        String str;
        // Slot 4 missing means the defaults have never been written.
        if (this.source.read(4) == null) {
            // Seeding overwrites all nine slots. Slots 6 and 7 get text from
            // AndroidDispatcherFactory$1.split with fixed arguments, and every other slot gets an
            // empty string.
            for (int i = 0; i < 9; i++) {
                if (i != 1 && i != 3) {
                    if (i == 5) {
                        str = "";
                    } else if (i == 6) {
                        int i10 = AndroidDispatcherFactory$1.split();
                        str = AndroidDispatcherFactory$1.split(44, 3, i10 * 2 % i10 == 0 ? "" : AndroidDispatcherFactory$1.split(124, 59, ""));
                    } else if (i != 7) {
                        if (i == 8) {
                            str = "";
                        } else {
                            str = "";
                        }
                    } else {
                        int i11 = AndroidDispatcherFactory$1.split();
                        str = AndroidDispatcherFactory$1.split(108, 4, i11 * 2 % i11 == 0 ? "" : MessageStrings.concat(77, 104, ""));
                    }
                } else {
                    str = "";
                }
                this.source.write(i, str);
            }
        }
        this.strings.clear();
        for (int slot = 0; slot < 9; slot++) {
            String value = this.source.read(slot);
            // Any missing slot is fatal and no default is written back, so a source that has slot
            // 4 but lacks another slot makes construction fail.
            if (value == null) {
                throw new MissingValueException();
            }
            this.strings.put(new Integer(slot), value);
        }
    }

    /**
     * The slot must exist, otherwise MissingValueException is thrown before any write. An equal
     * value writes nothing, and str must be non-null for the Hashtable.
     */
    public final void setString(int i, String str) {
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
     * An index outside 0-8 has no entry and throws MissingValueException.
     */
    public final String getString(int i) {
        String str = (String) this.strings.get(new Integer(i));
        if (str != null) {
            return str;
        }
        throw new MissingValueException();
    }
}
