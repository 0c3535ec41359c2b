package app.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.service.ServiceException;
import app.session.SessionConfig;
import events.DispatchResult;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend transaction's answer, as far as it runs here (its start needs the engine's store, CoreManager, which
 * cannot be built: hidden preference key): with no response code in the session the answer is refused as a
 * service error of type 0 that carries the response text; a dispatch that no handler ran
 * neither blocks nor answers. (A handler's result reports the error through the engine's store: not run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionProcessorTest {

  private TransactionProcessor processor;

  @Before
  public void setUp() {
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.clearInstance();
    processor = new TransactionProcessor(null, new SessionConfig("77", false, null, null,
        Collections.<String, String>emptyMap(), Collections.<String>emptyList()));
  }

  @After
  public void tearDown() {
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  @Test
  public void answerWithoutResponseCodeIsAServiceError() {
    try {
      processor.handleResponse("77", "server said no");
      fail("no response code, yet the transaction was taken as answered");
    } catch (ServiceException e) {
      assertEquals(0, e.type);
      assertEquals("server said no", e.detail);
    }
  }

  @Test
  public void dispatchThatNoHandlerRanDoesNotEndTheTransaction() {
    assertFalse(processor.processResult(
        new DispatchResult(false, true, DispatchResult.ResultType.BLOCK, "m", "d"), "77"));
  }
}
