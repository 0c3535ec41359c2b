package s7;

import serialization.ContextSerializer;

/** The app's serializer builder in this package: b() builds the JSON serializer. */
public final class j_2 {
    public ContextSerializer b() {
        return new ContextSerializer();
    }
}
