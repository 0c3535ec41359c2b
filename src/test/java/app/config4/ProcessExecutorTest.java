package app.config4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.model5.Catalog2;
import app.model5.CatalogItem;
import app.model5.ItemList;
import app.model5.Section;
import app.model5.Settings2;
import app.model5.Token;
import app.service.ServiceException;
import app.ui2.AppController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed step goes on along the error branch that names the error's code, else the branch's own next step. */
@RunWith(RobolectricTestRunner.class)
public class ProcessExecutorTest {

  private static ConfigurationErrorBranch branch(String next, Token... errors) {
    return ConfigurationErrorBranch.Transformer.apply(new Section(next, Arrays.asList(errors)));
  }

  @Test
  public void errorBranchPicksTheTargetOfTheMatchingCode() {
    ConfigurationErrorBranch config = branch("fallback",
        new Token("", "E1", "first", false), new Token("", "E2", "second", true));

    ProcessExecutor.NextStepTarget target =
        ProcessExecutor.findErrorTarget(null, config, new ServiceException(1, "e2", "failed"));
    assertEquals("second", target.target);
    assertTrue(target.parentFirst);

    target = ProcessExecutor.findErrorTarget(null, config, new ServiceException(2, "E9", "failed"));
    assertEquals("fallback", target.target);
    assertFalse(target.parentFirst);

    assertNull(ProcessExecutor.findErrorTarget(null, branch(" ", new Token("", "E1", "first", false)),
        new ServiceException(0, "E9", "failed")));
    assertNull(ProcessExecutor.findErrorTarget(null, branch("", new Token("X", "E1", "first", false)),
        new ServiceException(0, "E1", "failed")));
  }

  private static String failAt(CatalogItem step, ServiceException error) {
    AppController.getInstance().release(); // no screen is open to hand the next action to
    List<String> targets = new ArrayList<>();
    Observer observer = (observable, target) -> targets.add(((ProcessExecutor.NextStepTarget) target).target);
    ProcessExecutor.stateObserver.addObserver(observer);
    try {
      ProcessExecutor executor = ProcessExecutor.getInstance();
      executor.process = new ConfigurationProcess(new Catalog2("p1", "after", "processError", Arrays.asList(step)));
      executor.currentStepId = step.index;
      assertTrue(ProcessExecutor.executionLock.tryAcquire());
      executor.handleFailure(null, error);
      assertNull(executor.process);
    } finally {
      ProcessExecutor.stateObserver.deleteObserver(observer);
    }
    assertEquals(1, targets.size());
    return targets.get(0);
  }

  /** A failed step goes on along its own error rule for the code, else its error block's next step, else the process's. */
  @Test
  public void failedStepTakesItsOwnRuleThenItsFallbackThenTheProcesss() {
    CatalogItem step = new CatalogItem(4, "VTMathFunction", null, "5",
        new ItemList("stepError", Arrays.asList(new Settings2("E1", "", "onE1", false))));
    assertEquals("onE1", failAt(step, new ServiceException(0, "e1", "failed")));
    assertEquals("stepError", failAt(step, new ServiceException(0, "E9", "failed")));

    step = new CatalogItem(4, "VTMathFunction", null, "5", new ItemList(" ", Arrays.<Settings2>asList()));
    assertEquals("processError", failAt(step, new ServiceException(0, "E1", "failed")));
    step = new CatalogItem(4, "VTMathFunction", null, "5", null);
    assertEquals("processError", failAt(step, new ServiceException(0, "E1", "failed")));

    ServiceException routed = new ServiceException(0, "E1", "failed");
    routed.next = "chosen";
    assertEquals("chosen", failAt(step, routed));
  }

  /**
   * A step goes on to the step its next names, else to the one after it; after the last the process hands on its own
   * next, as a started process without steps does at once.
   */
  @Test
  public void stepsRunInTurnAndTheLastHandsOnTheProcesssNext() {
    ConfigurationProcess process = new ConfigurationProcess(new Catalog2("p2", "afterP2", "", Arrays.asList(
        new CatalogItem(1, "VTMathFunction", null, "7", null),
        new CatalogItem(7, "VTMathFunction", null, "", null),
        new CatalogItem(3, "VTMathFunction", null, null, null))));
    ProcessExecutor executor = ProcessExecutor.getInstance();
    assertEquals(7, executor.findNextStepId(process, process.getStepById(1)));
    assertEquals(3, executor.findNextStepId(process, process.getStepById(7)));
    assertEquals(-1, executor.findNextStepId(process, process.getStepById(3)));

    AppController.getInstance().release(); // no screen is open to hand the next action to
    List<Object> handedOn = new ArrayList<>();
    Observer observer = (observable, next) -> handedOn.add(next);
    ProcessExecutor.stateObserver.addObserver(observer);
    try {
      executor.process = process;
      executor.step = process.getStepById(3);
      assertTrue(ProcessExecutor.executionLock.tryAcquire());
      executor.advance();
      executor.process = new ConfigurationProcess(new Catalog2("p3", "afterP3", "", Arrays.<CatalogItem>asList()));
      executor.start();
    } finally {
      ProcessExecutor.stateObserver.deleteObserver(observer);
    }
    assertEquals(Arrays.<Object>asList("afterP2", "afterP3"), handedOn);
    assertNull(executor.process);
    assertTrue(executor.idle);
  }

  /** Starting without a process fails, and leaves the execution lock free for the next process. */
  @Test
  public void startWithoutAProcessFailsAndFreesTheLock() {
    ProcessExecutor executor = ProcessExecutor.getInstance();
    executor.process = null;
    try {
      executor.start();
      fail("started without a process");
    } catch (RuntimeException expected) {
    }
    assertTrue(ProcessExecutor.executionLock.tryAcquire());
    ProcessExecutor.executionLock.release();
  }
}
