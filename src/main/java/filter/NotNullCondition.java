/*
 * Operand that is valid whenever raw is non-null; it orders by plain string comparison, the other
 * value's string against raw.
 */
package filter;

import expression.Value;

public final class NotNullCondition extends Value {
    public NotNullCondition(String raw) { super(raw, 5); }

    @Override public boolean isValid() { return this.raw != null; }

    @Override public Object getValue() { return (String) this.raw; }

    @Override public int compareTo(Value other) {
        return (other.getValue().toString()).compareTo(((String) this.raw).toString());
    }
}
