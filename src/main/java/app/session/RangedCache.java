package app.session;

import app.tables.TableBase;

/**
 * Abstract cache base class.
 * Checks whether an id lies in 900-999, calling the subclass hooks along the way.
 */
abstract public class RangedCache extends TableBase {
    
    public RangedCache() {
        super(4);
    }
    
    public boolean isInRange(int id) {
        onCheckStart();
        if (id >= 900) {
            onUpperRange();
            if (id <= 999) {
                return true;
            }
        }
        return false;
    }
    
    abstract public void onCheckStart();
    abstract public void onUpperRange();
}
