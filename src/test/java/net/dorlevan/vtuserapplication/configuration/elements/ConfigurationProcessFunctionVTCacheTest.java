package net.dorlevan.vtuserapplication.configuration.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config4.ConfigurationEngine;
import app.model5.CatalogItem;
import app.model5.Element3;
import app.model5.ItemMeta;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine registers the cache and array functions when it loads; a process step of either type builds
 * its function, whose calls hand ProcessExecutor their method, output register and numbered parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationProcessFunctionVTCacheTest {

  private static Element3 element(String name, List<Element3> children, String... keysAndValues) {
    Map<String, String> attributes = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      attributes.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return new Element3(children, name, attributes);
  }

  private static ConfigurationProcessFunction function(String type) {
    Element3 call = element("fcall", Arrays.asList(
        element("callparam", Collections.<Element3>emptyList(), "order", "1", "value", "#S{1005}"),
        element("note", Collections.<Element3>emptyList(), "order", "9", "value", "ignored"),
        element("callparam", Collections.<Element3>emptyList(), "order", "2", "value", "7")),
        "method", "put", "output", "150");
    Element3 other = element("condition", Collections.<Element3>emptyList(), "method", "not a call");
    ItemMeta meta = new ItemMeta(type, new HashMap<String, String>(), Arrays.asList(other, call));
    return new ConfigurationProcessStep(new CatalogItem(5, type, meta, "6", null)).getFunction();
  }

  @Test
  public void cacheAndArrayStepsBuildTheirFunctionsWithTheirCalls() throws Exception {
    Class.forName(ConfigurationEngine.class.getName());

    ConfigurationProcessFunction cache = function("vtcachefunction");
    assertTrue(cache instanceof ConfigurationProcessFunctionVTCache);
    ConfigurationProcessFunction array = function("VTArrayFunction");
    assertTrue(array instanceof ConfigurationProcessFunctionVTArray);

    for (ConfigurationProcessFunction function : Arrays.asList(cache, array)) {
      assertEquals(5, function.getStep().getStepId());
      List<ConfigurationProcessFunctionCall> calls = function.getFunctionCalls();
      assertEquals(1, calls.size());
      ConfigurationProcessFunctionCall call = calls.get(0);
      assertEquals("put", call.getMethod());
      assertEquals("150", call.getOutput());
      List<ConfigurationProcessFunctionCallParam> params = call.getParams();
      assertEquals(2, params.size());
      assertEquals("1", params.get(0).getOrder());
      assertEquals("#S{1005}", params.get(0).getValue());
      assertEquals("2", params.get(1).getOrder());
      assertEquals("7", params.get(1).getValue());
    }
  }
}
