package net.dorlevan.vtuserapplication.configuration.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model5.CatalogItem;
import app.model5.Element3;
import app.model5.ItemMeta;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ConfigurationProcessFunctionTest {

    private static Map<String, String> attributes(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void aStepBuildsTheRegisteredFunctionOfItsTypeWithItsConditions() {
        ConfigurationProcessFunctionVTBranch.register();
        Element3 condition = new Element3(Collections.<Element3>emptyList(), "condition",
                attributes("operation", "EQ", "type", "N", "value", "1", "result", "yes"));
        Element3 call = new Element3(Collections.<Element3>emptyList(), "fcall", attributes("method", "trim"));
        ItemMeta meta = new ItemMeta("VTBranchFunction", attributes("input", "in", "output", "out", "default", "no"),
                Arrays.asList(condition, call));
        ConfigurationProcessStep step = new ConfigurationProcessStep(new CatalogItem(3, "VTBranchFunction", meta, "4", null));

        ConfigurationProcessFunction function = step.getFunction();

        assertTrue(function instanceof ConfigurationProcessFunctionVTBranch);
        ConfigurationProcessFunctionVTBranch branch = (ConfigurationProcessFunctionVTBranch) function;
        assertEquals("in", branch.getInput());
        assertEquals("no", branch.getDefaultValue());
        List<ConfigurationProcessFunctionVTBranchCondition> conditions = branch.getConditions();
        assertEquals(1, conditions.size());
        assertEquals("yes", conditions.get(0).getResult());
        assertEquals(1, branch.getFunctionCalls().size());
        assertEquals(3, branch.getStep().getStepId());
    }
}
