/*
 * Holds a boolean operand for the expression evaluator. evaluate maps the operator text to a code
 * with o_2.j, combines flag with the other operand's value, and returns a new BooleanValue; it
 * never changes an existing one. A null other counts as false, so code 20, which returns the
 * negated flag, works as a unary operator. Any other code builds a message from flag, other and
 * operator, then throws ParseException2 through sneakyThrow.
 */
package app.expression2;

import androidx.datastore.preferences.protobuf.o_2;

import app.parsing.ParseException2;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BooleanValue extends o_2 {
    public final boolean flag;

    public BooleanValue(boolean flag) {
        super();
        this.flag = flag;
    }

    @Override
    public Expression evaluate(Expression other, String operator) {
        // A non-null other must hold a Boolean, since a Double or String value throws
        // ClassCastException. A null getValue result fails later with NullPointerException when it
        // is unboxed.
        final Boolean otherValue = other != null 
            ? (Boolean) other.getValue() 
            : Boolean.FALSE;

        final int opCode = o_2.j(operator);
        switch (opCode) {
            case 6:
                // Here == compares unboxed values, not references, so true compared with false
                // gives false.
                return new BooleanValue(this.flag == otherValue);
            case 7:
                return new BooleanValue(this.flag != otherValue);
            case 18:
                // Both operands are already evaluated, so && only combines them; for example, true
                // and false gives false.
                return new BooleanValue(this.flag && otherValue);
            case 19:
                return new BooleanValue(this.flag || otherValue);
            case 20:
                // This ignores other completely, so a unary call with a null operand works.
                return new BooleanValue(!this.flag);
            default:
                // The message places flag, other and operator after text pieces returned by
                // MessageStrings.concat.
                StringBuilder message = new StringBuilder();
                int key = MessageStrings.concat();
                message.append(MessageStrings.concat(101, 1, key * 2 % key != 0
                        ? DVCSConstructionException$1.regionMatches("", 44, 101)
                        : "")).append(this.flag);
                key = MessageStrings.concat();
                message.append(MessageStrings.concat(69, 3, key * 4 % key != 0
                        ? ResponseParser.decodeString(77, 6, "")
                        : "")).append(other);
                key = MessageStrings.concat();
                message.append(MessageStrings.concat(11, 3, key * 4 % key == 0
                        ? ""
                        : CryptoHelper.decodeString(27, 69, ""))).append(operator);
                key = MessageStrings.concat();
                // sneakyThrow never returns, and the throw keyword only tells the compiler that
                // this branch ends here.
                throw sneakyThrow(new ParseException2(org.conscrypt.b_2.b(58, 5,
                        key * 3 % key != 0 ? DisplayUtils.decryptStringWithOffset(122, 122, "") : "",
                        message)));
        }
    }

    @Override
    public int getType() {
        // 2 is the boolean type code documented on Expression.
        return 2;
    }

    @Override
    public Object getValue() {
        return this.flag;
    }

    @Override
    public String toString() {
        // The result is a prefix from AwaitKt$1.subSequence followed by the flag, such as that
        // prefix plus true.
        int key = AwaitKt$1.subSequence();
        return AwaitKt$1.subSequence(key * 4 % key == 0
                ? "" : CryptoHelper.decodeString(54, 38, ""), 5) + this.flag + "";
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site. The cast is erased at run time, so
        // the ParseException2 is thrown as it is.
        throw (T) thrown;
    }
}
