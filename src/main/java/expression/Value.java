package expression;

/** A typed value parsed from configuration text, which can check and compare itself. */
public abstract class Value implements Comparable<Value> {
    public Object raw;
    public final int type;

    protected Value(Object raw, int type) {
        this.raw = raw;
        this.type = type;
    }

    public abstract boolean isValid();

    public abstract Object getValue();

    @Override
    public abstract int compareTo(Value other);
}
