package app.command2;

import static org.junit.Assert.assertEquals;

import app.errors.FormatTypeException;
import app.errors.UnknownOperationException;
import org.junit.Test;
import vl.MissingCommandException;
import vl.UnknownCommandException;

/**
 * The cache and array functions' operations, as ProcessExecutor builds them from a step's function calls,
 * refuse a missing or unknown method by the error kinds its error branches read.
 */
public class CommandExecutorTest {

  private static Class<?> failure(Operation operation) {
    try {
      operation.execute();
    } catch (Throwable thrown) {
      return thrown.getClass();
    }
    return null;
  }

  @Test
  public void missingAndUnknownMethodsAreRefused() {
    CommandExecutor cache = new CommandExecutor("", null);
    assertEquals(MissingCommandException.class, failure(cache));
    cache = new CommandExecutor("noSuchCommand", null);
    cache.args.add(new Marker(1, "x"));
    assertEquals(UnknownCommandException.class, failure(cache));

    assertEquals(FormatTypeException.class, failure(new OperationDispatcher(null, "150", null)));
    assertEquals(UnknownOperationException.class, failure(new OperationDispatcher("noSuchOperation", "150", null)));
  }
}
