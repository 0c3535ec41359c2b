package androidx.datastore.preferences.protobuf;

import app.expression2.Expression;

import java.util.Calendar;

/**
 * The app's own class, filed under a library package. Callers use the one name in two roles; this
 * is the role of the expression values (BooleanValue, DoubleValue, StringValue extend it): the base
 * of the values, and {@link #j} gives the code of an operator token.
 */
public abstract class o_2 implements Expression {

    /**
     * Its other role: the current session key (bytes), set when the update client makes or clears the
     * session keys and read by the configuration engine to decrypt with.
     */
    public static byte[] a;

    /**
     * The code of an operator as the values switch on it: 2 {@code >}, 3 {@code >=}, 4 {@code <},
     * 5 {@code <=}, 6 {@code ==}, 7 {@code !=}, 9 {@code +}, 10 {@code -}, 11 {@code *}, 12 {@code /},
     * 13 {@code %}, 14 {@code ^}, 16 {@code &}, 17 {@code |}, 18 {@code &&}, 19 {@code ||}, 20 {@code !};
     * -1 for any other token.
     */
    public static int j(String operator) {
        if (operator == null) {
            return -1;
        }
        switch (operator) {
            case ">":
                return 2;
            case ">=":
                return 3;
            case "<":
                return 4;
            case "<=":
                return 5;
            case "==":
                return 6;
            case "!=":
                return 7;
            case "+":
                return 9;
            case "-":
                return 10;
            case "*":
                return 11;
            case "/":
                return 12;
            case "%":
                return 13;
            case "^":
                return 14;
            case "&":
                return 16;
            case "|":
                return 17;
            case "&&":
                return 18;
            case "||":
                return 19;
            case "!":
                return 20;
            default:
                return -1;
        }
    }

    /** Its role for the date pickers: compares two dates by calendar day (negative, 0 or positive). */
    public static int f(Calendar first, Calendar second) {
        int byYear = Integer.compare(first.get(Calendar.YEAR), second.get(Calendar.YEAR));
        return byYear != 0 ? byYear : Integer.compare(first.get(Calendar.DAY_OF_YEAR), second.get(Calendar.DAY_OF_YEAR));
    }
}
