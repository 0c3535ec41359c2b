package app.expression2;

/**
 * A value in an expression of ExpressionParser: its type (1 number, 2 boolean, 3 text), its value,
 * and the value that an operator gives with another one (null for a unary operator).
 */
public interface Expression {
    int getType();

    Object getValue();

    Expression evaluate(Expression other, String operator);
}
