package app.transaction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.command2.ConditionItem;
import app.errors.FormatTypeException;
import app.errors.ValueParseException;
import app.model5.CatalogItem;
import app.model5.Element3;
import app.model5.ItemMeta;
import app.recognizer.BranchProcessor;
import app.session2.CachedSession;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStep;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Branch step's condition, as BranchProcessor builds it from the configuration, compares its input by number. */
@RunWith(RobolectricTestRunner.class)
public class ConditionTest {

  private static Map<String, String> attributes(String... keysAndValues) {
    Map<String, String> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  private static Condition branch(String input, String value) {
    ConfigurationProcessFunctionVTBranch.register();
    Element3 condition = new Element3(Collections.<Element3>emptyList(), "condition",
        attributes("operation", "", "type", "", "value", value, "result", "7"));
    ItemMeta meta = new ItemMeta("VTBranchFunction",
        attributes("input", input, "output", "150", "default", "3"), Collections.singletonList(condition));
    ConfigurationProcessStep step = new ConfigurationProcessStep(new CatalogItem(3, "VTBranchFunction", meta, "4", null));
    return (Condition) new BranchProcessor(new CachedSession(null, "branch", null),
        (ConfigurationProcessFunctionVTBranch) step.getFunction()).getDelegate();
  }

  @Test
  public void branchConditionComparesItsInputAsANumber() throws Exception {
    Condition condition = branch("5", "5.0");
    assertTrue(condition.evaluate((ConditionItem) condition.items.get(0)));
    condition = branch("5", "6");
    assertFalse(condition.evaluate((ConditionItem) condition.items.get(0)));
  }

  /** A value that is no number, and an operator code the switch does not hold, are refused by their own errors. */
  @Test
  public void unparsableValueAndUnknownOperatorAreRefused() throws Exception {
    Condition condition = branch("five", "5");
    try {
      condition.evaluate((ConditionItem) condition.items.get(0));
      fail("compared a text as a number");
    } catch (ValueParseException expected) {
    }
    try {
      branch("5", "5").evaluate(new ConditionItem("5", 60, 78, "7"));
      fail("compared numbers by the text-only operator");
    } catch (FormatTypeException expected) {
    }
  }
}
