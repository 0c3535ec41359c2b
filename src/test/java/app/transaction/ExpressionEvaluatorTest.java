package app.transaction;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.service.ServiceException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transaction's Math step refuses expressions it cannot evaluate before it stores anything. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionEvaluatorTest {

  private static Throwable evaluate(String expression) {
    ExpressionEvaluator evaluator = new ExpressionEvaluator(null);
    evaluator.expression = expression;
    evaluator.reference = "150";
    try {
      evaluator.evaluate();
    } catch (Throwable thrown) {
      return thrown;
    }
    fail("evaluated " + expression);
    return null;
  }

  @Test
  public void malformedAndLeftoverExpressionsAreRefused() {
    assertTrue(evaluate("(1 * 2") instanceof ServiceException);
    assertTrue(evaluate("* 2") instanceof ServiceException);
    assertTrue(evaluate("2 3") instanceof ArithmeticException);
    assertTrue(evaluate("1..2") instanceof ArithmeticException);
  }
}
