/*
 * Boolean-valued filter operand built from a raw string. isValid accepts only strings in a fixed
 * six-entry list. getValue maps a few accepted spellings, and the empty string, to TRUE, and any
 * other string to FALSE. compareTo orders FALSE before TRUE.
 */
package filter;

import app.text.CryptoHelper;
import app.util2.ResponseParser;

import java.util.Arrays;
import java.util.List;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import expression.Value;

public final class BooleanCondition extends Value {
    public BooleanCondition(String raw) { super(raw, 5); }

    @Override public boolean isValid() {
        // The allowed list is rebuilt on each call.
        String[] allowed = new String[6];
        int regionMatches = DVCSConstructionException$1.regionMatches();
        allowed[0] = DVCSConstructionException$1.regionMatches(regionMatches * 5 % regionMatches == 0 ? ""
                : CryptoHelper.decode(7, 26, ""), 4, 14);
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        allowed[1] = DVCSConstructionException$1.regionMatches(regionMatches1 * 2 % regionMatches1 == 0 ? ""
                : CVCertificate$1.getChars(42, ""), 1, 57);
        allowed[2] = "";
        int regionMatches2 = DVCSConstructionException$1.regionMatches();
        allowed[3] = DVCSConstructionException$1.regionMatches(regionMatches2 * 2 % regionMatches2 != 0
                ? CVCertificate$1.getChars(110, "") : "", 5, 87);
        int regionMatches3 = DVCSConstructionException$1.regionMatches();
        allowed[4] = DVCSConstructionException$1.regionMatches(regionMatches3 * 4 % regionMatches3 == 0 ? ""
                : HashSP800DRBG$1.equals(42, ""), 1, 52);
        allowed[5] = "";
        List<String> list = Arrays.asList(allowed);
        // A null raw is invalid, but only after the list is built.
        if (this.raw == null) return false;
        // Matching here is case-sensitive, while getValue ignores case.
        return list.contains((String) this.raw);
    }

    /**
     * Assumes raw is a non-null String; a null raw throws on equalsIgnoreCase.
     */
    @Override public Object getValue() {
        String s = (String) this.raw;
        int equals = HashSP800DRBG$1.equals();
        if (!s.equalsIgnoreCase(HashSP800DRBG$1.equals(6,
                equals * 4 % equals == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(107, 108, "")))) {
            int equals1 = HashSP800DRBG$1.equals();
            if (!s.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
                    equals1 * 3 % equals1 != 0 ? ResponseParser.decode(25, 79, "") : ""))
                    && !s.equalsIgnoreCase("")) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override public int compareTo(Value other) {
        // other must also produce a Boolean, or the cast throws ClassCastException.
        boolean a = ((Boolean) this.getValue());
        boolean b = ((Boolean) other.getValue());
        // true vs false gives 1, false vs true gives -1, and equal values give 0.
        return a && !b ? 1 : (!a && b ? -1 : 0);
    }
}
