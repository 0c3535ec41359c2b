/*
 * Holds a numeric operand for the expression evaluator as a boxed Double. evaluate maps the
 * operator to a code with o_2.j. Codes 2 to 7 compare with the other operand and return a
 * BooleanValue, and codes 9 to 14 compute a new DoubleValue. Code 8 and unknown codes throw
 * ParseException2 through sneakyThrow. Arithmetic other than code 14 goes through BigDecimal built
 * from each double's decimal string, so 0.1 plus 0.2 gives 0.3, not 0.30000000000000004. Only
 * codes 9 and 10 accept a null other.
 */
package app.expression2;

import androidx.datastore.preferences.protobuf.o_2;

import app.parsing.ParseException2;
import android.TextLookup;
import app.ui.DisplayUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class DoubleValue extends o_2 {
    /**
     * The value is boxed so Double.compareTo and Double.equals can be used, and the constructor
     * autoboxes the primitive argument.
     */
    public final Double value;

    public DoubleValue(double value) {
        super();
        this.value = value;
    }

    @Override
    public Expression evaluate(Expression other, String operator) {
        int opCode = o_2.j(operator);

        switch (opCode) {
            case 2:
                // Codes 2 to 5 and 7 cast the other value to Double. A BooleanValue or StringValue
                // operand therefore throws ClassCastException, and a null other throws
                // NullPointerException.
                return new BooleanValue(this.value.compareTo((Double) other.getValue()) > 0);
            case 3:
                return new BooleanValue(this.value.compareTo((Double) other.getValue()) >= 0);
            case 4:
                return new BooleanValue(this.value.compareTo((Double) other.getValue()) < 0);
            case 5:
                return new BooleanValue(this.value.compareTo((Double) other.getValue()) <= 0);
            case 6:
                // Double.equals treats 0.0 and -0.0 as unequal and NaN as equal to NaN, which
                // matches compareTo in code 7. A value that is not a Double gives false rather
                // than an exception.
                return new BooleanValue(this.value.equals(other.getValue()));
            case 7:
                return new BooleanValue(this.value.compareTo((Double) other.getValue()) != 0);
            // Code 8 is mapped, but it always throws, with the operator included in the message.
            case 8: {
                int key = CVCertificate$1.getChars();
                throw sneakyThrow(new ParseException2(CVCertificate$1.getChars(5, key * 4 % key == 0
                        ? "" : SignerLocation$1.copyValueOf("", 89)) + operator + ""));
            }
            case 9:
                if (other == null) {
                    // With no second operand, code 9 returns a new wrapper holding the same value.
                    return new DoubleValue(this.value);
                }
                BigDecimal addResult = BigDecimal.valueOf(this.value)
                        .add(BigDecimal.valueOf((Double) other.getValue()));
                addResult.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(addResult.doubleValue());
            case 10:
                if (other == null) {
                    // With no second operand, code 10 negates the value, so 5.0 becomes -5.0.
                    return new DoubleValue(this.value * -1);
                }
                BigDecimal subResult = BigDecimal.valueOf(this.value)
                        .subtract(BigDecimal.valueOf((Double) other.getValue()));
                subResult.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(subResult.doubleValue());
            case 11:
                // The exact decimal product is computed before conversion, so 1.1 times 3 gives
                // 3.3 instead of 3.3000000000000003.
                BigDecimal mulResult = BigDecimal.valueOf(this.value)
                        .multiply(BigDecimal.valueOf((Double) other.getValue()));
                mulResult.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(mulResult.doubleValue());
            case 12:
                // DECIMAL128 caps the quotient at 34 significant digits, so 1 divided by 3 returns
                // instead of throwing for a non-terminating decimal. A zero divisor still throws
                // ArithmeticException.
                BigDecimal divResult = BigDecimal.valueOf(this.value)
                        .divide(BigDecimal.valueOf((Double) other.getValue()), MathContext.DECIMAL128);
                divResult.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(divResult.doubleValue());
            case 13:
                // The remainder takes the dividend's sign, so -7 remainder 3 gives -1, and a zero
                // divisor throws ArithmeticException.
                BigDecimal remainderResult = BigDecimal.valueOf(this.value)
                        .remainder(BigDecimal.valueOf((Double) other.getValue()));
                remainderResult.setScale(6, RoundingMode.HALF_UP);
                return new DoubleValue(remainderResult.doubleValue());
            case 14:
                // Power skips BigDecimal and follows Math.pow. For example, 2 to the 0.5 gives
                // 1.4142135623730951, and a negative base with a fractional exponent gives NaN.
                Double powResult = Math.pow(this.value, (Double) other.getValue());
                return new DoubleValue(powResult);
            default: {
                // The message places the value, other and operator after text pieces returned by
                // CVCertificate$1.getChars, then wraps it with TextLookup.buildMessage.
                StringBuilder message = new StringBuilder();
                int key = CVCertificate$1.getChars();
                message.append(CVCertificate$1.getChars(2, key * 3 % key == 0
                        ? "" : DisplayUtils.decryptStringWithOffset(55, 3, ""))).append(this.value);
                key = CVCertificate$1.getChars();
                message.append(CVCertificate$1.getChars(4, key * 3 % key == 0
                        ? "" : AwaitKt$1.subSequence("", 8))).append(other);
                key = CVCertificate$1.getChars();
                message.append(CVCertificate$1.getChars(6, key * 5 % key == 0
                        ? "" : AwaitKt$1.subSequence("", 124))).append(operator);
                key = CVCertificate$1.getChars();
                throw sneakyThrow(new ParseException2(TextLookup.buildMessage(2, key * 5 % key == 0
                        ? "" : AwaitKt$1.subSequence("", 25), message)));
            }
        }
    }

    @Override
    public int getType() {
        // 1 is the number type code documented on Expression.
        return 1;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // The result is a prefix from HashSP800DRBG$1.equals followed by the value, such as that
        // prefix plus 2.5.
        int key = HashSP800DRBG$1.equals();
        return HashSP800DRBG$1.equals(3, key * 2 % key != 0
                ? DisplayUtils.decryptStringWithOffset(91, 102, "") : "")
                + this.value + "";
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the erased cast lets the
        // ParseException2 propagate unchanged.
        throw (T) thrown;
    }
}
