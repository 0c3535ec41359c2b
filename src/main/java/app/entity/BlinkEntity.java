package app.entity;

import com.microblink.blinkid.entities.Entity;

public abstract class BlinkEntity<T extends Entity.NativeHandle> extends Entity<T> {
    /**
     * Every subclass starts from zero and null in Entity.
     */
    protected BlinkEntity() {
        super(0L, null);
    }
}
