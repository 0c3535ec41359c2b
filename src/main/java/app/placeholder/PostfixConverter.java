package app.placeholder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Turns the infix expression of a Math function into postfix tokens separated by spaces, for
 * ExpressionEvaluator: numbers, names (constants, or functions when an opening parenthesis follows),
 * the operators + - * / % and ^ (right-associative, binds tightest), and parentheses. A minus that
 * starts an expression or follows an operator or an opening parenthesis negates what follows (as 0 x -).
 */
public final class PostfixConverter {

    public String toPostfix(String infix) {
        List<String> output = new ArrayList<>();
        Deque<String> stack = new ArrayDeque<>();
        boolean expectOperand = true;
        int i = 0;
        int n = infix.length();
        while (i < n) {
            char c = infix.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c) || c == '.') {
                int start = i;
                while (i < n && (Character.isDigit(infix.charAt(i)) || infix.charAt(i) == '.')) {
                    i++;
                }
                output.add(infix.substring(start, i));
                expectOperand = false;
            } else if (Character.isLetter(c)) {
                int start = i;
                while (i < n && Character.isLetterOrDigit(infix.charAt(i))) {
                    i++;
                }
                String name = infix.substring(start, i);
                int next = i;
                while (next < n && Character.isWhitespace(infix.charAt(next))) {
                    next++;
                }
                if (next < n && infix.charAt(next) == '(') {
                    stack.push(name);
                } else {
                    output.add(name);
                    expectOperand = false;
                }
            } else if (c == '(') {
                stack.push("(");
                expectOperand = true;
                i++;
            } else if (c == ')') {
                while (!stack.isEmpty() && !stack.peek().equals("(")) {
                    output.add(stack.pop());
                }
                if (stack.isEmpty()) {
                    throw new IllegalArgumentException("unbalanced ')' at " + i);
                }
                stack.pop();
                if (!stack.isEmpty() && Character.isLetter(stack.peek().charAt(0))) {
                    output.add(stack.pop());
                }
                expectOperand = false;
                i++;
            } else if ("+-*/%^".indexOf(c) >= 0) {
                String op = String.valueOf(c);
                if (expectOperand) {
                    if (c != '-') {
                        throw new IllegalArgumentException("operand expected at " + i);
                    }
                    // Negation: 0 - operand, bound tighter than * / % and looser than ^.
                    output.add("0");
                    op = "~";
                } else {
                    while (!stack.isEmpty() && isOperator(stack.peek())
                            && (precedence(stack.peek()) > precedence(op)
                            || (precedence(stack.peek()) == precedence(op) && !op.equals("^")))) {
                        output.add(emit(stack.pop()));
                    }
                }
                stack.push(op);
                expectOperand = true;
                i++;
            } else {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            }
        }
        while (!stack.isEmpty()) {
            String top = stack.pop();
            if (top.equals("(")) {
                throw new IllegalArgumentException("unbalanced '('");
            }
            output.add(emit(top));
        }
        return String.join(" ", output);
    }

    private static boolean isOperator(String token) {
        return token.length() == 1 && "+-*/%^~".contains(token);
    }

    private static int precedence(String op) {
        switch (op) {
            case "^":
                return 4;
            case "~":
                return 3;
            case "*":
            case "/":
            case "%":
                return 2;
            default:
                return 1;
        }
    }

    private static String emit(String op) {
        return op.equals("~") ? "-" : op;
    }
}
