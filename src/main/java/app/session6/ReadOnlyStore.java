/*
 * Creates a preferences RecordTable with two key type codes of 0 and one value type code of 1; it
 * offers no read or write methods of its own, only flush, which clears the table, and isDirect,
 * which reports true.
 */
package app.session6;

import app.database.RecordTable;
import app.config4.ServiceLocator;

import java.util.Vector;

public final class ReadOnlyStore implements StoreContract {
    public static ReadOnlyStore INSTANCE;
    public final RecordTable session;

    @Override // app.session6.StoreContract
    public boolean isDirect() {
        return true;
    }

    @Override // app.session6.StoreContract
    public void flush() {
        this.session.clear();
    }

    public ReadOnlyStore(String name) {
        Vector keyTypes = new Vector();
        Integer intType = 0;
        keyTypes.addElement(intType);
        keyTypes.addElement(intType);
        Vector valueTypes = new Vector();
        valueTypes.addElement(1);
        this.session = ServiceLocator.getPreferences().createTable(name, keyTypes, valueTypes);
    }
}
