/*
 * Declares the flush and isDirect operations that every store in this package implements.
 */
package app.session6;

public interface StoreContract {
    void flush();

    boolean isDirect();
}
