/*
 * Evaluates a text condition to a boolean with a recursive-descent parser. evaluate fills a fresh
 * parser's chars and length, loads the first token with nextToken, and then parses through
 * parseOr. Each level calls the next tighter one, down to parseGroup and parseLiteral, and each
 * binary or unary step hands the operator text to Expression.evaluate, which produces the combined
 * value. Only nextToken advances position, and it overwrites token and tokenType, so every parse
 * method reads the current token, consumes it with nextToken, and leaves the following token
 * current for its caller. Any Exception ends in a logged error and a false result.
 */
package app.expression;

import androidx.datastore.preferences.protobuf.o_2;

import app.callback8.LogLevel2;
import app.expression2.BooleanValue;
import app.expression2.DoubleValue;
import app.expression2.Expression;
import app.expression2.StringValue;
import app.log.LogRouter;
import app.parsing.ParseException2;
import app.scan.ValueFormatter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Arrays;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Holds the cursor state of one parse. evaluate makes a new instance per call, so instances are
 * not shared, but the two static separators are.
 */
public final class ExpressionParser {
    /**
     * Removed from number tokens in parseLiteral before Double.parseDouble. It is static and
     * mutable, so a change applies to every parser at once, including parsers running on other
     * threads.
     */
    public static String decimalSeparator = "";
    /**
     * Stripped together with decimalSeparator and shared in the same way.
     */
    public static String thousandsSeparator = "";
    /**
     * Input characters. evaluate assigns this and length before the first nextToken call.
     */
    public char[] chars;
    public int length;
    /**
     * Index of the next unread character. Only nextToken moves it, and isAtEnd compares it against
     * length.
     */
    public int position = 0;
    /**
     * Text of the current token. Each nextToken call resets it, and it holds no characters once
     * the input is exhausted.
     */
    public String token;
    // 0 none, 1 number, 2 string, 3 boolean, 5 operator
    public int tokenType;

    /**
     * Leaves chars unset. Callers must assign chars and length and call nextToken once before any
     * parse method, as evaluate does.
     */
    public ExpressionParser() {
    }

    // The names callers use for evaluate.
    public static boolean evaluateCondition(String expression) {
        return evaluate(expression);
    }

    public static boolean evaluateExpression(String expression) {
        return evaluate(expression);
    }

    public static boolean isTrue(String expression) {
        return evaluate(expression);
    }

    public static boolean parseBoolean(String expression) {
        return evaluate(expression);
    }

    // Parses the expression and reports whether its result counts as true; errors are logged and yield false.
    public static boolean evaluate(String expression) {
        Expression result = null;
        try {
            // A fresh parser per call keeps position and token from carrying over between
            // expressions.
            ExpressionParser parser = new ExpressionParser();
            parser.chars = expression.toCharArray();
            parser.length = parser.chars.length;
            // Loads the first token. Every parse method expects the current token to be in place
            // before it runs.
            parser.nextToken();
            if (parser.token != null) {
                result = parser.parseOr();
            }
        } catch (Exception e) {
            // A parse or evaluation failure leaves result null, so control falls through to the
            // false return below. Only a failure inside the logger itself returns false from here
            // directly.
            try {
                LogRouter.instance.log(e, LogLevel2.ERROR);
            } catch (Exception logError) {
                LogRouter.instance.log(logError, LogLevel2.ERROR);
                return false;
            }
        }
        try {
            if (result == null) {
                return false;
            }
            // Maps the result to truth. Type 1 is read as a Double and is true unless it is
            // exactly 0.0; type 2 is cast to Boolean and returned as is; type 3 is a String that
            // is true when non-null and non-empty; any other type is false. For example, a Double
            // of 0.5 gives true, while 0.0 or a null String gives false.
            int type = result.getType();
            if (type != 1) {
                if (type == 2) {
                    // Unboxing a null value throws NullPointerException, which the catch below
                    // turns into false.
                    return (Boolean) result.getValue();
                }
                if (type == 3) {
                    String value = (String) result.getValue();
                    if (value != null && value.length() > 0) {
                        return true;
                    }
                }
            } else if (((Double) result.getValue()).doubleValue() != 0.0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            LogRouter.instance.log(e, LogLevel2.ERROR);
            return false;
        }
    }

    /**
     * Lowest-precedence level. It loops while the current token is either of its two operators, so
     * a chain folds from left to right: a op b op c becomes (a op b) op c, with each operand
     * coming from parseAnd.
     */
    public Expression parseOr() throws ParseException2 {
        Expression left = parseAnd();
        String operator;
        while (true) {
            String str = this.token;
            int nextRandom = ResponseParser.nextRandom();
            if (!str.equals(ResponseParser.decode(3, 1, nextRandom * 2 % nextRandom == 0 ? "" : HashSP800DRBG$1.equals(66, "")))) {
                int nextRandom2 = ResponseParser.nextRandom();
                if (!this.token.equals(ResponseParser.decode(3, 43, nextRandom2 * 2 % nextRandom2 != 0 ? SignerLocation$1.copyValueOf("", 76) : ""))) {
                    break;
                }
            }
            // Saved before nextToken overwrites token.
            operator = this.token;
            nextToken();
            Expression right = parseAnd();
            left = left.evaluate(right, operator);
        }
        return left;
    }

    /**
     * Combines at most one operator, chosen from three candidates, with a single parseBitwiseOr
     * right operand. There is no loop, so after one combination the next token goes back to
     * parseOr to handle or leave.
     */
    public Expression parseAnd() throws ParseException2 {
        Expression left = parseBitwiseOr();
        String str = this.token;
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        if (!str.equals(DisplayUtils.decryptStringWithOffset(15, 3, nextRandomDelay * 4 % nextRandomDelay != 0 ? HashSP800DRBG$1.equals(124, "") : ""))) {
            int nextRandomDelay2 = DisplayUtils.nextRandomDelay();
            if (!this.token.equals(DisplayUtils.decryptStringWithOffset(37, 1, nextRandomDelay2 * 3 % nextRandomDelay2 == 0 ? "" : SignerLocation$1.copyValueOf("", 62)))) {
                int nextRandomDelay3 = DisplayUtils.nextRandomDelay();
                if (!this.token.equals(DisplayUtils.decryptStringWithOffset(99, 2, nextRandomDelay3 * 5 % nextRandomDelay3 != 0 ? DisplayUtils.decryptStringWithOffset(19, 47, "") : ""))) {
                    return left;
                }
            }
        }
        String operator = this.token;
        nextToken();
        Expression right = parseBitwiseOr();
        return left.evaluate(right, operator);
    }

    /**
     * Takes the left operand from parseBitwiseAnd. Depending on the current token, it either
     * returns that operand or consumes one operator and one more parseBitwiseAnd operand, so at
     * most one operator is applied at this level.
     */
    public Expression parseBitwiseOr() throws ParseException2 {
        Expression left = parseBitwiseAnd();
        if (!this.token.equals("")) {
            String str = this.token;
            int nextRandomDelay = DisplayUtils.nextRandomDelay();
            if (!str.equals(DisplayUtils.decryptStringWithOffset(6, 3, nextRandomDelay * 2 % nextRandomDelay != 0 ? CryptoHelper.decryptString(62, 107, "") : "")) && !this.token.equals("")) {
                String operator = this.token;
                int nextRandomDelay2 = DisplayUtils.nextRandomDelay();
                if (!operator.equals(DisplayUtils.decryptStringWithOffset(101, 4, nextRandomDelay2 * 2 % nextRandomDelay2 != 0 ? SignerLocation$1.copyValueOf("", 69) : ""))) {
                    return left;
                }
            }
        }
        String operator2 = this.token;
        nextToken();
        Expression right = parseBitwiseAnd();
        return left.evaluate(right, operator2);
    }

    /**
     * Loops over its operator tokens and folds left: each pass consumes one operator and one
     * parseEquality operand, then replaces left with the combined Expression.
     */
    public Expression parseBitwiseAnd() throws ParseException2 {
        Expression left = parseEquality();
        while (true) {
            String operator = this.token;
            if (operator.equals("") || operator.equals("")) {
                nextToken();
                Expression right = parseEquality();
                left = left.evaluate(right, operator);
            } else {
                return left;
            }
        }
    }

    /**
     * Same left fold as parseBitwiseAnd, with three candidate operators and parseRelational
     * operands.
     */
    public Expression parseEquality() throws ParseException2 {
        Expression left = parseRelational();
        while (true) {
            String operator = this.token;
            if (operator.equals("") || operator.equals("") || operator.equals("")) {
                nextToken();
                Expression right = parseRelational();
                left = left.evaluate(right, operator);
            } else {
                return left;
            }
        }
    }

    /**
     * Right-recursive: after one operator, the right side is parsed by parseRelational again, so a
     * op b op c groups as a op (b op c).
     */
    public Expression parseRelational() throws ParseException2 {
        Expression left = parseUnary();
        if (this.token.equals("")) {
            String operator = this.token;
            nextToken();
            Expression right = parseRelational();
            return left.evaluate(right, operator);
        }
        return left;
    }

    /**
     * Consumes a prefix operator only when tokenType is 5 and the token matches one of three
     * candidates. The operator is applied, by calling evaluate with a null right operand, only if
     * it also matches one of the two checked after parseGroup. Any other consumed prefix is
     * dropped, and the operand is returned unchanged.
     */
    public Expression parseUnary() throws ParseException2 {
        String operator = "";
        if (this.tokenType == 5 && (this.token.equals("") || this.token.equals("") || this.token.equals(""))) {
            operator = this.token;
            nextToken();
        }
        Expression right = parseGroup();
        if (operator.equals("") || operator.equals("")) {
            return right.evaluate(null, operator);
        }
        return right;
    }

    /**
     * When the current token opens a group, parses a complete parseOr inside it and requires the
     * closing token next; otherwise it throws ParseException2 carrying the offending token and its
     * type. The second nextToken consumes the closing token. Any other token is read as a literal.
     */
    public Expression parseGroup() throws ParseException2 {
        Expression result;
        if (this.token.equals("")) {
            nextToken();
            result = parseOr();
            if (!this.token.equals("")) {
                int regionMatches = DVCSConstructionException$1.regionMatches();
                String prefix = DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches == 0 ? "" : SignerLocation$1.copyValueOf("", 63), 2, 97) + this.token;
                int regionMatches2 = DVCSConstructionException$1.regionMatches();
                throw new ParseException2(prefix + DVCSConstructionException$1.regionMatches(regionMatches2 * 3 % regionMatches2 != 0 ? AndroidDispatcherFactory$1.split(5, 5, "") : "", 3, 29) + this.tokenType);
            }
            nextToken();
        } else {
            result = parseLiteral();
        }
        return result;
    }

    /**
     * Builds a value from the current token according to tokenType: 1 becomes a DoubleValue, 3 a
     * BooleanValue and 2 a StringValue. Any other type, including the 0 left by an unrecognised
     * character, throws ParseException2 with the token and type in its message. The token is
     * consumed only on success.
     */
    public o_2 parseLiteral() throws ParseException2 {
        o_2 literal;
        int type = this.tokenType;
        if (type == 1) {
            String number = this.token;
            if (number != null && !number.equals("")) {
                number = number.replace(thousandsSeparator, "").replace(decimalSeparator, "");
            }
            // Throws NumberFormatException for text such as 3abc, which nextToken reads as one
            // number token because letters are not boundaries. evaluate catches the exception and
            // returns false.
            double d = Double.parseDouble(number);
            literal = new DoubleValue(d);
        } else if (type == 3) {
            // parseBoolean gives true only for true in any letter case, so a boolean token such as
            // Tx gives false.
            boolean value = Boolean.parseBoolean(this.token);
            literal = new BooleanValue(value);
        } else if (type == 2) {
            literal = new StringValue(this.token);
        } else {
            int concat = MessageStrings.concat();
            String prefix = MessageStrings.concat(110, 4, concat * 2 % concat != 0 ? MessageStrings.concat(67, 38, "") : "") + this.token;
            int concat2 = MessageStrings.concat();
            throw new ParseException2(prefix + MessageStrings.concat(36, 1, concat2 * 3 % concat2 != 0 ? SignerLocation$1.copyValueOf("", 113) : "") + this.tokenType);
        }
        nextToken();
        return literal;
    }

    /**
     * Ends a number or boolean token. It returns true at end of input, on NUL, carriage return,
     * tab, newline or space, and on any operator character, including the comparison characters.
     * Any other character, such as a letter or a dot, continues the token; for example, 12.5+1
     * reads 12.5 as one token and stops at the plus sign.
     */
    public boolean atTokenBoundary() {
        if (!isAtEnd()) {
            char c = this.chars[this.position];
            if (c != 0 && c != '\r' && c != '-' && c != '/' && c != '^' && c != '|' && c != '\t' && c != '\n' && c != ' ' && c != '!' && c != '%' && c != '&' && c != '(' && c != ')' && c != '*' && c != '+') {
                switch (c) {
                    case '<':
                    case '=':
                    case '>':
                        return true;
                    default:
                        return false;
                }
            }
        }
        return true;
    }

    public boolean isAtEnd() {
        return this.position >= this.length;
    }

    /**
     * Reads one token starting at position, after first resetting token and tokenType. Only spaces
     * are skipped, so a leading tab or newline matches none of the cases below and leaves type 0
     * without advancing.
     */
    public void nextToken() {
        boolean isOperator = false;
        this.token = "";
        this.tokenType = 0;
        while (!isAtEnd() && this.chars[this.position] == ' ') {
            this.position++;
        }
        if (isAtEnd()) {
            return;
        }
        // The exclamation mark and every character in the list below start a type 5 operator
        // token.
        if ((!isAtEnd() ? this.chars[this.position] : (char) 0) == '!') {
            isOperator = true;
        } else if (!isAtEnd()) {
            char c = this.chars[this.position];
            if (c != '-' && c != '/' && c != '^' && c != '|' && c != '%' && c != '&' && c != '(' && c != ')' && c != '*' && c != '+' && c != '<' && c != '=' && c != '>') {
                isOperator = false;
            } else {
                isOperator = true;
            }
        }
        if (isOperator) {
            this.tokenType = 5;
            // An operator token takes at most two characters
            boolean continueOperator = true;
            while (continueOperator) {
                this.token += String.valueOf(this.chars[this.position]);
                this.position++;
                // Returns once two characters have been read or input ends, so the lookahead below
                // never reads past the array.
                if (isAtEnd() || this.token.length() >= 2) {
                    return;
                }
                // A second character is taken only when the first is one of ! & < = > | and the
                // next is one of & = |. For example, <= and || become single tokens, while <( and
                // += split after their first character.
                int i = this.position;
                boolean extendsOperator = false;
                if (i != 0) {
                    char c2 = this.chars[i - 1];
                    int previousKind = c2 == '!' ? 1 : c2 == '&' ? 2 : c2 == '<' ? 3 : c2 == '=' ? 4 : c2 == '>' ? 5 : c2 == '|' ? 6 : -1;
                    if (previousKind != -1 && ((c2 = this.chars[i]) == '&' || c2 == '=' || c2 == '|')) {
                        extendsOperator = true;
                    }
                }
                continueOperator = extendsOperator;
            }
        } else if ((!isAtEnd() ? this.chars[this.position] : (char) 0) == '\'') {
            while (true) {
                this.position++;
                char c3 = this.chars[this.position];
                if (c3 == '\'') {
                    break;
                }
                this.token += String.valueOf(c3);
            }
            this.tokenType = 2;
            // Steps past the closing quote.
            this.position++;
        } else {
            // A token starting with F, T, f or t is read to the next boundary as a type 3 boolean
            // candidate, and parseLiteral decides its value.
            if ((!isAtEnd() ? this.chars[this.position] : (char) 0) != 'F') {
                if ((!isAtEnd() ? this.chars[this.position] : (char) 0) != 'T') {
                    if ((!isAtEnd() ? this.chars[this.position] : (char) 0) != 'f') {
                        if ((!isAtEnd() ? this.chars[this.position] : (char) 0) != 't') {
                            // A digit starts a type 1 number token that runs to the next boundary.
                            // Any other character leaves type 0 and does not advance position.
                            if (Character.isDigit(this.chars[this.position])) {
                                while (!atTokenBoundary()) {
                                    this.token += String.valueOf(this.chars[this.position]);
                                    this.position++;
                                }
                                this.tokenType = 1;
                                return;
                            }
                            return;
                        }
                    }
                }
            }
            while (!atTokenBoundary()) {
                this.token += String.valueOf(this.chars[this.position]);
                this.position++;
            }
            this.tokenType = 3;
        }
    }

    /**
     * Debug text of the parser state: input length, the characters via Arrays.toString, the
     * current token, a name for tokenType, the position, and the character at position or an end
     * marker. Named types cover codes 1 to 5; other codes go through ValueFormatter.format
     * together with the number.
     */
    @Override
    public String toString() {
        // Local that shadows the position field: it holds the current character as text, not the
        // index.
        String position;
        if (isAtEnd()) {
            int nextRandom = ResponseParser.nextRandom();
            position = ResponseParser.decode(3, 2, nextRandom * 2 % nextRandom == 0 ? "" : SignerLocation$1.copyValueOf("", 59));
        } else {
            position = "" + this.chars[this.position];
        }
        int i = this.tokenType;
        String typeName;
        if (i == 1) {
            int nextRandom = ResponseParser.nextRandom();
            typeName = ResponseParser.decode(3, 68, nextRandom * 2 % nextRandom != 0 ? MessageStrings.concat(46, 96, "") : "");
        } else if (i == 2) {
            int nextRandom = ResponseParser.nextRandom();
            typeName = ResponseParser.decode(2, 109, nextRandom * 3 % nextRandom != 0 ? DisplayUtils.decryptStringWithOffset(55, 112, "") : "");
        } else if (i == 3) {
            int nextRandom = ResponseParser.nextRandom();
            typeName = ResponseParser.decode(2, 14, nextRandom * 2 % nextRandom == 0 ? "" : AwaitKt$1.subSequence("", 84));
        } else if (i == 4) {
            int nextRandom = ResponseParser.nextRandom();
            typeName = ResponseParser.decode(4, 89, nextRandom * 2 % nextRandom == 0 ? "" : AwaitKt$1.subSequence("", 107));
        } else if (i == 5) {
            int nextRandom = ResponseParser.nextRandom();
            typeName = ResponseParser.decode(1, 125, nextRandom * 5 % nextRandom == 0 ? "" : CVCertificate$1.getChars(11, ""));
        } else {
            StringBuilder typeBuilder = new StringBuilder();
            int nextRandom = ResponseParser.nextRandom();
            typeName = ValueFormatter.format(typeBuilder.append(ResponseParser.decode(6, 108, nextRandom * 5 % nextRandom != 0 ? DVCSConstructionException$1.regionMatches("", 123, 36) : "")), this.tokenType, "");
        }
        StringBuilder builder = new StringBuilder();
        int nextRandom1 = ResponseParser.nextRandom();
        builder.append(ResponseParser.decode(2, 22, nextRandom1 * 5 % nextRandom1 != 0 ? AwaitKt$1.subSequence("", 72) : "")).append(this.length);
        int nextRandom2 = ResponseParser.nextRandom();
        builder.append(ResponseParser.decode(3, 75, nextRandom2 * 4 % nextRandom2 != 0 ? CryptoHelper.decryptString(65, 125, "") : "")).append(Arrays.toString(this.chars));
        int nextRandom3 = ResponseParser.nextRandom();
        builder.append(ResponseParser.decode(2, 7, nextRandom3 * 4 % nextRandom3 == 0 ? "" : HashSP800DRBG$1.equals(7, ""))).append(this.token);
        int nextRandom4 = ResponseParser.nextRandom();
        builder.append(ResponseParser.decode(3, 72, nextRandom4 * 3 % nextRandom4 == 0 ? "" : AwaitKt$1.subSequence("", 44))).append(typeName);
        int nextRandom5 = ResponseParser.nextRandom();
        builder.append(ResponseParser.decode(1, 123, nextRandom5 * 2 % nextRandom5 != 0 ? AwaitKt$1.subSequence("", 17) : "")).append(this.position);
        int nextRandom6 = ResponseParser.nextRandom();
        builder.append(ResponseParser.decode(2, 12, nextRandom6 * 3 % nextRandom6 != 0 ? MessageStrings.concat(12, 5, "") : "")).append(position).append("");
        return builder.toString();
    }
}
