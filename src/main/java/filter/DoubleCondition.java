/*
 * Numeric filter operand: the raw string is valid when it matches a number pattern, parsed by
 * Helpers.parseScaledDouble, and compared as Double.
 */
package filter;

import accessibility3.Helpers;
import app.ui.DisplayUtils;

import expression.Value;

public final class DoubleCondition extends Value {
    public DoubleCondition(String raw) { super(raw, 5); }

    @Override public boolean isValid() {
        String s = (String) this.raw;
        // A null raw is invalid instead of throwing.
        if (s == null) return false;
        int concat = com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat();
        return s.matches(com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(66, 2,
                concat * 5 % concat != 0 ? DisplayUtils.decryptStringWithOffset(3, 111, "") : ""));
    }

    @Override public Object getValue() {
        return Helpers.parseScaledDouble((String) this.raw);
    }

    @Override public int compareTo(Value other) {
        // getValue is called again for each test, so raw is parsed up to four times; if either
        // side is NaN, both tests fail and the result is 0.
        if ((Double) this.getValue() < (Double) other.getValue()) return -1;
        if ((Double) this.getValue() > (Double) other.getValue()) return 1;
        return 0;
    }
}
