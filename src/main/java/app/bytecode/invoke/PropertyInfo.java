package app.bytecode.invoke;

import java.lang.reflect.Method;

/** One property of a bean that {@link InvokerEmitter} writes an accessor for: its type, and its field or getter and setter. */
public final class PropertyInfo {
    public final String fieldName;
    public final Class<?> type;
    public final Method getter;
    public final Method setter;

    public PropertyInfo(String fieldName, Class<?> type, Method getter, Method setter) {
        this.fieldName = fieldName;
        this.type = type;
        this.getter = getter;
        this.setter = setter;
    }
}
