package app.core2;

import app.convert.ObjectConverter;
import app.serialize.ContextSerializer;

public final class ObjectStringifier implements ObjectConverter {
    public static ContextSerializer converter;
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
