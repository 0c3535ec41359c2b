package app.config4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model5.Section;
import app.model5.Token;
import app.service.ServiceException;
import java.util.Arrays;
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
}
