/*
 * Immutable holder for a single boolean, with equals and hashCode based only on that flag.
 */
package app.listing;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanHolder)) {
            return false;
        }
        return this.enabled == ((BooleanHolder) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // This yields 1 for true and 0 for false: when enabled is false, i is overwritten with z ?
        // 1 : 0, which is 0.
        boolean z = this.enabled;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is a prefix returned by CryptoHelper.decryptString, then the flag, then a
        // closing parenthesis.
        int i = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(115, 5, i * 3 % i == 0 ? "" : MessageStrings.concat(125, 106, "")));
        sb.append(this.enabled);
        sb.append(')');
        return sb.toString();
    }
}
