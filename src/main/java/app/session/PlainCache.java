package app.session;

import app.tables.TableBase;

/**
 * Plain table without range checks.
 */
public final class PlainCache extends TableBase {
    
    public PlainCache() {
        super(4);
    }
}
