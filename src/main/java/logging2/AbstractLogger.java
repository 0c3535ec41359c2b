/*
 * Base for Logger2 implementations that gives each subclass one fixed toString built from its
 * runtime class and getName().
 */
package logging2;

import java.io.Serializable;

import logging.Logger2;

public abstract class AbstractLogger implements Logger2, Serializable {
    @Override
    public abstract String getName();

    @Override
    public final String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }
}
