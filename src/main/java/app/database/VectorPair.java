package app.database;

import java.util.Vector;

public final class VectorPair {
    public final Vector<Object> first;

    public final Vector<Object> second;

    public VectorPair(Vector v1, Vector v2) {
        first = v1;
        second = v2;
    }
}
