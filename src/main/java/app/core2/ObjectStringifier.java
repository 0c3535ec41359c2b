/*
 * Converts any object to text through one shared ContextSerializer, returning an empty string
 * whenever serialization throws.
 */
package app.core2;

import app.convert.ObjectConverter;
import serialization.ContextSerializer;

public final class ObjectStringifier implements ObjectConverter {
    public static ContextSerializer converter = new ContextSerializer();
    public static ObjectStringifier instance;

    @Override
    public final String convert(Object obj) {
        try {
            return converter.serialize(obj);
        } catch (Exception e) {
            return "";
        }
    }
}
