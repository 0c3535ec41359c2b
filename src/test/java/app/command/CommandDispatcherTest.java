package app.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.bridge4.LoadingScreen;
import com.dorlevan.xpressplug.VTFlowActivity;
import errors.CommandException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A command runs by the code the engine holds; with no code stored the dispatcher refuses it. */
@RunWith(RobolectricTestRunner.class)
public class CommandDispatcherTest {

  @Test
  public void dispatchWithoutCommandCodeThrowsCommandException() throws Exception {
    LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
    try {
      new CommandDispatcher(null).dispatch();
      fail("dispatched without a command code");
    } catch (Exception thrown) {
      assertEquals(CommandException.class, thrown.getClass());
      assertEquals("0", thrown.getMessage());
    }
  }
}
