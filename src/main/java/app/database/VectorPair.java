/*
 * Pairs two vectors; the references are stored as given, so later changes to either vector show
 * through both fields.
 */
package app.database;

import java.util.Vector;

public final class VectorPair {
    public final Vector<Object> first;

    public final Vector<Object> second;

    public VectorPair(Vector first, Vector second) {
        this.first = first;
        this.second = second;
    }
}
