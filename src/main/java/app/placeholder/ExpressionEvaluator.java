/*
 * Converts an infix arithmetic expression into a space-separated postfix string using two stacks:
 * one holds operand text, the other holds pending operators and opening symbols. toPostfix
 * lowercases and compacts the input, cuts it into tokens by matching against six token sets, and
 * tracks the kind of the previous token. It uses that kind to reject misplaced operators and to
 * insert an operator between adjacent operands. pushOperator and applyOperator share those two
 * stacks: pushing applies stacked operators of equal or higher precedence, and applying pops the
 * operands an operator needs and pushes back the combined postfix text.
 */
package app.placeholder;

import app.util2.ResponseParser;

import androidx.appcompat.widget.d_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.EmptyStackException;
import java.util.Stack;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.text.CryptoHelper;

import app.ui.DisplayUtils;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ExpressionEvaluator {
    /**
     * Holds the postfix text after a successful toPostfix; several failure paths reset it before
     * throwing, so it is meaningful only after a normal return.
     */
    public String result = "";

    /**
     * Unchecked because it extends ArithmeticException, so callers of toPostfix need not declare
     * it; as an inner class each instance is tied to an ExpressionEvaluator.
     */
    public final class ExpressionException extends ArithmeticException {
        public ExpressionException(String message) {
            super(message);
        }
    }

    /**
     * Requires a non-null expression, since toLowerCase is called at once, and returns the single
     * operand string left once every operator has been applied.
     */
    public final String toPostfix(String expr) {
        Stack stack = new Stack();
        Stack symbols = new Stack();
        // Lowercasing and dropping spaces lets tokens match regardless of case and spacing, so "2
        // + X" is scanned as "2+x".
        String lowerCase = expr.toLowerCase();
        String compact = "";
        for (int index = 0; index < lowerCase.length(); index++) {
            if (lowerCase.charAt(index) != ' ') {
                compact = d_2.c(compact).append(lowerCase.charAt(index)).toString();
            }
        }
        int seed;
        // token sets, indexed by token length minus one
        String[] comps = new String[6];
        seed = MessageStrings.concat();
        comps[0] = MessageStrings.concat(126, 3, seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 26));
        seed = MessageStrings.concat();
        comps[1] = MessageStrings.concat(100, 3, seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 122) : "");
        seed = MessageStrings.concat();
        comps[2] = MessageStrings.concat(20, 3, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(122, 91, "") : "");
        seed = MessageStrings.concat();
        comps[3] = MessageStrings.concat(36, 4, seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(90, 57, "") : "");
        seed = MessageStrings.concat();
        comps[4] = MessageStrings.concat(24, 4, seed * 5 % seed != 0 ? MessageStrings.concat(82, 48, "") : "");
        seed = MessageStrings.concat();
        comps[5] = MessageStrings.concat(44, 3, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(57, "") : "");
        // prev: 0 start, 1 operand, 2 operator, 3 opening symbol, 4 closing parenthesis
        byte prev = 0;
        try {
            byte comp;
            // pos advances by the length of the matched token; branches that consume more, such as
            // numbers, adjust pos themselves.
            for (int pos = 0; pos < compact.length(); pos += comp) {
                comp = 0;
                // Tries lengths 1 to 6 and keeps the first length whose text occurs within that
                // length's set, so the shortest matching token wins.
                for (byte size = 1; comp == 0 && size <= 6; size++) {
                    int end = pos + size;
                    if (end <= compact.length() && comps[size - 1].indexOf(compact.substring(pos, end)) != -1) {
                        comp = size;
                    }
                }
                // Nothing starting at pos matches any set, so the expression holds an unknown
                // symbol.
                if (comp == 0) {
                    result = "";
                    String concat = MessageStrings.concat(75, 4, (seed = MessageStrings.concat()) * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 16, 29) : "");
                    throw new ExpressionException(concat);
                }
                String operator = "";
                String opening;
                if (comp == 1) {
                    int next = pos + comp;
                    String token = compact.substring(pos, next);
                    if (token.compareTo("") >= 0 && token.compareTo("") <= 0) {
                        // Two values cannot sit side by side, so after an operand or ')' an
                        // operator is pushed before this literal.
                        if (prev == 1 || prev == 4) {
                            pushOperator(stack, symbols, "");
                        }
                        String number = "";
                        String following;
                        // Reads greedily while the next character passes the same range test or is
                        // '.' or ','; the end-of-input break stops it reading past the string.
                        do {
                            number = number + compact.charAt(pos);
                            pos++;
                            if (pos >= compact.length()) {
                                break;
                            }
                            following = compact.substring(pos, pos + comp);
                        } while ((following.compareTo("") >= 0 && following.compareTo("") <= 0) || compact.charAt(pos) == '.' || compact.charAt(pos) == ',');
                        // Double.valueOf only validates; the literal text, not the parsed value,
                        // goes to the output, so "1.2.3" is rejected while "1.50" is kept as
                        // written.
                        try {
                            Double.valueOf(number);
                        } catch (NumberFormatException unused) {
                            result = "";
                            throw new ExpressionException(MessageStrings.concat(37, 2, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : CryptoHelper.decryptString(46, 84, "")));
                        }
                        stack.push(new String(number));
                        // The read loop left pos on the first unread character and the header adds
                        // comp (1), so stepping back keeps it; for "12+3" pos ends at 2, drops to
                        // 1, then returns to 2 at '+'.
                        pos--;
                        prev = 1;
                        continue;
                    }
                    // 'x' and 'e' are single-character operands copied as written.
                    if (compact.charAt(pos) == 'x' || compact.charAt(pos) == 'e') {
                        if (prev == 1 || prev == 4) {
                            pushOperator(stack, symbols, "");
                        }
                        stack.push(compact.substring(pos, next));
                        prev = 1;
                        continue;
                    }
                    // A binary operator must follow an operand or ')'; after the start, another
                    // operator or an opening symbol, as in "*3" or "(+", it is an error.
                    if (compact.charAt(pos) == '+' || compact.charAt(pos) == '*' || compact.charAt(pos) == '/' || compact.charAt(pos) == '%') {
                        if (prev == 0 || prev == 2 || prev == 3) {
                            throw new ExpressionException(MessageStrings.concat(1, 2, (seed = MessageStrings.concat()) * 2 % seed != 0 ? ResponseParser.decode(72, 119, "") : ""));
                        }
                        pushOperator(stack, symbols, compact.substring(pos, next));
                        prev = 2;
                        continue;
                    }
                    if (compact.charAt(pos) == '^') {
                        if (prev == 0 || prev == 2 || prev == 3) {
                            throw new ExpressionException(MessageStrings.concat(86, 3, (seed = MessageStrings.concat()) * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(3, 31, "")));
                        }
                        // Pushed straight onto the symbol stack without pushOperator, so no
                        // operator already stacked is applied before it.
                        symbols.push(new String(""));
                        prev = 2;
                        continue;
                    }
                    if (compact.charAt(pos) == '-') {
                        // After an operand or ')' the minus joins two values; otherwise an extra
                        // operand is pushed first so the operator stacked next has a left operand
                        // in front of the value that follows.
                        if (prev != 0 && prev != 2 && prev != 3) {
                            operator = "";
                        } else {
                            stack.push(new String(MessageStrings.concat(40, 2, (seed = MessageStrings.concat()) * 2 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(63, 25, ""))));
                        }
                        pushOperator(stack, symbols, operator);
                        prev = 2;
                        continue;
                    }
                    if (compact.charAt(pos) == '(') {
                        if (prev == 1 || prev == 4) {
                            pushOperator(stack, symbols, "");
                        }
                        // A plain '(' pushes this marker, which the ')' branch recognises and
                        // discards.
                        opening = new String("");
                    } else {
                        if (compact.charAt(pos) == ')') {
                            if (prev == 1 || prev == 4) {
                                // Applies pending operators until the top is an opening symbol
                                // from the set built here; if the stack empties first, the peek
                                // below throws EmptyStackException, reported as an
                                // ExpressionException for an unmatched ')'.
                                while (!symbols.empty() && MessageStrings.concat(92, 2, (seed = MessageStrings.concat()) * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 118)).indexOf((String) symbols.peek()) == -1) {
                                    applyOperator(stack, symbols);
                                }
                                // A named opening is emitted after the operand it encloses, in
                                // postfix order; the bare marker from '(' is simply dropped.
                                if (!((String) symbols.peek()).equals("")) {
                                    stack.push(new String(((String) stack.pop()) + " " + ((String) symbols.pop())));
                                } else {
                                    symbols.pop();
                                }
                                prev = 4;
                            } else {
                                // A ')' right after the start, an operator or an opening, as in
                                // "()" or "(2+)", is rejected.
                                throw new ExpressionException(MessageStrings.concat(19, 3, (seed = MessageStrings.concat()) * 2 % seed != 0 ? MessageStrings.concat(73, 61, "") : ""));
                            }
                        }
                        continue;
                    }
                } else {
                    if (comp < 2) {
                        continue;
                    }
                    // Tokens of two or more characters are either named operands or named
                    // openings.
                    String name = compact.substring(pos, pos + comp);
                    seed = MessageStrings.concat();
                    if (name.equals(MessageStrings.concat(19, 2, seed * 3 % seed != 0 ? MessageStrings.concat(22, 49, "") : ""))) {
                        if (prev == 1 || prev == 4) {
                            pushOperator(stack, symbols, "");
                        }
                        stack.push(name);
                        prev = 1;
                        continue;
                    }
                    seed = MessageStrings.concat();
                    // This name is not copied; a fixed operand text built by the helper is pushed
                    // in its place.
                    if (name.equals(MessageStrings.concat(113, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(47, "") : ""))) {
                        if (prev == 1 || prev == 4) {
                            pushOperator(stack, symbols, "");
                        }
                        seed = MessageStrings.concat();
                        stack.push(MessageStrings.concat(111, 4, seed * 2 % seed != 0 ? MessageStrings.concat(103, 86, "") : ""));
                        prev = 1;
                        continue;
                    }
                    if (prev == 1 || prev == 4) {
                        pushOperator(stack, symbols, "");
                    }
                    // Any other multi-character token loses its last character and is stacked as
                    // an opening symbol, to be closed by a later ')'.
                    opening = name.substring(0, name.length() - 1);
                }
                symbols.push(opening);
                prev = 3;
            }
            // Drains the remaining operators; an opening symbol still on the stack was never
            // closed, which is an error.
            while (!symbols.empty()) {
                seed = MessageStrings.concat();
                if (MessageStrings.concat(17, 4, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(125, "") : "").indexOf((String) symbols.peek()) != -1) {
                    throw new ExpressionException(MessageStrings.concat(66, 3, (seed = MessageStrings.concat()) * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(105, 90, "") : ""));
                }
                applyOperator(stack, symbols);
            }
        } catch (EmptyStackException e) {
            result = "";
            throw new ExpressionException(MessageStrings.concat(2, 4, (seed = MessageStrings.concat()) * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 126, 16) : ""));
        }
        result = (String) stack.pop();
        // Exactly one operand must remain; more means values were left with no operator joining
        // them.
        if (stack.empty()) {
            return result;
        }
        result = "";
        throw new ExpressionException(MessageStrings.concat(68, 3, (seed = MessageStrings.concat()) * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 93, 14) : ""));
    }

    /**
     * Higher numbers bind tighter; characters outside the table get -1, below every operator.
     */
    public static int precedence(char operator) {
        if (operator == '+' || operator == '-') {
            return 0;
        }
        if (operator == '*' || operator == '/' || operator == '%') {
            return 1;
        }
        return operator == '^' ? 2 : -1;
    }

    /**
     * Pops one operator, then pops two operands if it is in the binary set built here and one
     * otherwise, pushing their postfix text. The right operand is popped first, so operands a then
     * b with binary operator op give "a b op".
     */
    public static void applyOperator(Stack<String> operands, Stack<String> operators) {
        try {
            String operator = operators.pop();
            int seed = AwaitKt$1.subSequence();
            if (AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : CryptoHelper.decryptString(4, 116, ""), 4).indexOf(operator) != -1) {
                String second = operands.pop();
                String first = operands.pop();
                StringBuilder builder = new StringBuilder();
                builder.append(first);
                builder.append(" ");
                builder.append(second);
                builder.append(" ");
                builder.append(operator);
                operands.push(new String(builder.toString()));
            } else {
                String second = operands.pop();
                StringBuilder builder = new StringBuilder();
                builder.append(second);
                builder.append(" ");
                builder.append(operator);
                operands.push(new String(builder.toString()));
            }
        } catch (EmptyStackException exception) {
            // Rethrown unchanged so toPostfix's handler turns it into an ExpressionException.
            throw exception;
        }
    }

    public static void pushOperator(Stack<String> operands, Stack<String> operators, String operator) {
        // Applies stacked operators while the top is outside the stop set built here, is one
        // character long and binds at least as tightly as the new one. Equal precedence therefore
        // groups left to right, and a top of precedence 1 is applied before a new operator of
        // precedence 0.
        while (!operators.empty()) {
            int seed = MessageStrings.concat();
            if (MessageStrings.concat(65, 3, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 17) : "").indexOf(operators.peek()) != -1
                    || operators.peek().length() != 1
                    || precedence(operators.peek().charAt(0)) < precedence(operator.charAt(0))) {
                break;
            }
            applyOperator(operands, operators);
        }
        operators.push(operator);
    }
}
