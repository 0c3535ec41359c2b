/*
 * Text filter operand that checks raw against a fixed pattern. getValue adjusts raw by length: a
 * six-character string gets a fixed prefix, an eight-character one a fixed suffix, and the result
 * is written back to raw.
 */
package filter;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import expression.Value;

public final class StringCondition extends Value {
    public StringCondition(String raw) { super(raw, 5); }

    @Override public boolean isValid() {
        int seed = ResponseParser.seed();
        // A null raw throws here instead of being reported invalid.
        return ((String) this.raw).matches(ResponseParser.decode(5, 62,
                seed * 2 % seed == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(31, 54, "")));
    }

    @Override public Object getValue() {
        StringBuilder sb;
        String s = (String) this.raw;
        if (s.length() == 6) {
            int seed = DisplayUtils.seed();
            sb = new StringBuilder(DisplayUtils.decryptStringWithOffset(92, 2,
                    seed * 2 % seed == 0 ? "" : CryptoHelper.decode(42, 115, "")));
            sb.append(this.raw);
            // raw itself is replaced, so a later getValue call starts from the lengthened string,
            // not the original.
            this.raw = sb.toString();
        } else if (s.length() == 8) {
            sb = new StringBuilder();
            sb.append(this.raw);
            int seed = DisplayUtils.seed();
            sb.append(DisplayUtils.decryptStringWithOffset(77, 5,
                    seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(8, 111, "")));
            this.raw = sb.toString();
        }
        return this.raw;
    }

    @Override public int compareTo(Value other) {
        // Both sides go through getValue, so comparing may rewrite the raw text of either operand.
        return (other.getValue().toString()).compareTo(getValue().toString());
    }
}
