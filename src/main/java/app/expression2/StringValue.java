/*
 * Holds a text operand for the expression evaluator. evaluate casts the other operand's value to
 * String before it checks the operator, so every call needs a non-null other. Code 15 is a
 * case-insensitive containment test that yields false when either side is null. Codes 2 to 7
 * compare with String.compareTo and return a BooleanValue, and other codes throw ParseException2
 * through sneakyThrow.
 */
package app.expression2;

import androidx.datastore.preferences.protobuf.o_2;

import app.parsing.ParseException2;
import android.TextLookup;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class StringValue extends o_2 {
    public final String value;

    public StringValue(String value) {
        super();
        this.value = value;
    }

    @Override
    public Expression evaluate(Expression other, String operator) {
        final int opCode = o_2.j(operator);
        // A BooleanValue or DoubleValue operand throws ClassCastException here, before the
        // operator code is examined.
        String otherStr = (String) other.getValue();
        int compareResult;

        if (opCode == 15) {
            int index = -1;
            if (this.value != null && otherStr != null) {
                // Both sides are lowercased in the default locale, so Hello contains ELL is true.
                // An empty otherStr gives index 0, which also yields true.
                index = this.value.toLowerCase().indexOf(otherStr.toLowerCase());
            }
            return new BooleanValue(index != -1);
        }

        // compareTo is case-sensitive and orders by UTF-16 code units, so B sorts before a. A null
        // value or otherStr throws NullPointerException.
        compareResult = this.value.compareTo(otherStr);
        switch (opCode) {
            case 2:
                // For example, b compared with a gives a positive result, so code 2 yields true.
                return new BooleanValue(compareResult > 0);
            case 3:
                return new BooleanValue(compareResult >= 0);
            case 4:
                return new BooleanValue(compareResult < 0);
            case 5:
                return new BooleanValue(compareResult <= 0);
            case 6:
                // A compareTo result of 0 means the strings are equal, which matches
                // String.equals.
                return new BooleanValue(compareResult == 0);
            case 7:
                return new BooleanValue(compareResult != 0);
            default:
                // An unknown code is reported only after compareTo has run, so a null value fails
                // with NullPointerException before this message is built.
                StringBuilder message = new StringBuilder();
                int key = CVCertificate$1.getChars();
                message.append(CVCertificate$1.getChars(3, key * 5 % key == 0
                        ? "" : DVCSConstructionException$1.regionMatches("", 98, 39))).append(this.value);
                key = CVCertificate$1.getChars();
                message.append(CVCertificate$1.getChars(2, key * 3 % key != 0
                        ? SignerLocation$1.copyValueOf("", 112) : "")).append(other);
                key = CVCertificate$1.getChars();
                message.append(CVCertificate$1.getChars(3, key * 5 % key == 0
                        ? "" : MessageStrings.concat(83, 31, ""))).append(operator);
                key = CVCertificate$1.getChars();
                throw sneakyThrow(new ParseException2(TextLookup.buildMessage(1, key * 5 % key != 0
                        ? CVCertificate$1.getChars(53, "") : "", message)));
        }
    }

    @Override
    public String toString() {
        // The result is a prefix from SignerLocation$1.copyValueOf followed by value, so a null
        // value appears as null.
        int key = SignerLocation$1.copyValueOf();
        return android.support.v4.media.b_2.c(new StringBuilder().append(SignerLocation$1.copyValueOf(
                key * 4 % key != 0 ? MessageStrings.concat(75, 8, "") : "", 5)), this.value, "");
    }

    @Override
    public int getType() {
        // 3 is the text type code documented on Expression.
        return 3;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the erased cast throws the
        // ParseException2 unchanged.
        throw (T) thrown;
    }
}
