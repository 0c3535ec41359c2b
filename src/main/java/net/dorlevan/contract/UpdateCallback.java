/*
 * A marker interface with no methods; UpdateTask passes itself as one.
 */
package net.dorlevan.contract;

public interface UpdateCallback {
}
