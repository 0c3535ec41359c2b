package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bridge2.ServiceRegistry;
import app.callback8.ErrorReporter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's error reporting: a reporter registered under a name gets the errors and events logged from then on. */
@RunWith(RobolectricTestRunner.class)
public class LogRouterTest {

  @Test
  public void namedReporterGetsLaterErrorsAndEventsAndAnUnnamedOneIsNotTaken() {
    List<Object> unnamed = new ArrayList<>();
    List<Object> named = new ArrayList<>();
    // the registry's reporter, as the modules and handlers report through it
    ServiceRegistry.instance.storage.onResponse("", recorder(unnamed));
    ServiceRegistry.instance.storage.onResponse("tracking", recorder(named));

    Exception failure = new IllegalStateException("failed");
    ServiceRegistry.instance.storage.report(failure, LogLevel2.ERROR);
    ServiceRegistry.instance.storage.onEvent(LogCategory.EVENT, "screen shown", null);

    assertTrue(named.contains(failure));
    assertEquals("screen shown", named.get(named.size() - 1));
    assertFalse(unnamed.contains(failure));
  }

  private static ErrorReporter recorder(List<Object> into) {
    return new ErrorReporter() {
      @Override public void onEvent(LogCategory category, String message, ConcurrentMap<String, String> payload) {
        into.add(message);
      }
      @Override public void onError(Throwable throwable, LogLevel2 level) {
        into.add(throwable);
      }
      @Override public void onMessage(String tag, String message) {
      }
      @Override public void onWarning(String message) {
      }
    };
  }
}
