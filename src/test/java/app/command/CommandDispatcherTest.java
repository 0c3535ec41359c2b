package app.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.bridge4.LoadingScreen;
import com.dorlevan.xpressplug.VTFlowActivity;
import errors.CommandException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A command runs by the code the engine holds, and a special page hands its end on to the command's caller. */
@RunWith(RobolectricTestRunner.class)
public class CommandDispatcherTest {

  @Before
  public void registerDependencies() {
    LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
  }

  @Test
  public void dispatchWithoutCommandCodeThrowsCommandException() throws Exception {
    try {
      new CommandDispatcher(null).dispatch();
      fail("dispatched without a command code");
    } catch (Exception thrown) {
      assertEquals(CommandException.class, thrown.getClass());
      assertEquals("0", thrown.getMessage());
    }
  }

  /** Whether its pages load or fail, a special page tells the caller of the command that it goes on. */
  @Test
  public void specialPageEndReachesTheCommandsCaller() {
    AtomicInteger steps = new AtomicInteger();
    CommandDispatcher dispatcher = new CommandDispatcher(null, context -> steps.incrementAndGet());

    new PageCallback(null, dispatcher.output).onPageError(7);
    assertEquals(1, steps.get());

    new PageCallback(Collections.emptyList(), dispatcher.output).onPagesLoaded(Collections.emptyList());
    assertEquals(2, steps.get());
  }
}
