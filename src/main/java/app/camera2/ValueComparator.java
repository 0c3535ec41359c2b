package app.camera2;

import expression.Value;

import java.util.Comparator;

/** Orders two values; subclasses say how. */
public abstract class ValueComparator implements Comparator<Value> {
    @Override
    public abstract int compare(Value a, Value b);
}
