/*
 * Declares a single release() hook for objects that free held resources.
 */
package app.ui2;

public interface Releasable {
    void release();
}
