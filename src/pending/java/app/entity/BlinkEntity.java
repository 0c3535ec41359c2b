package app.entity;

import com.microblink.misavio.entities.Entity;

public abstract class BlinkEntity<T> extends Entity<T> {
    /**
     * Every subclass starts from zero and null in Entity.
     */
    protected BlinkEntity() {
        super(0L, null);
    }
}
