package app.expression2;

public interface Expression {
    Expression evaluate(Expression other, String operator);
    int getType();
    Object getValue();
}
