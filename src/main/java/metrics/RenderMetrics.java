package metrics;

import java.util.Map;

import app.callback8.LogCategory;
import app.log.LogRouter;

/**
 * Screen render timing for app.bridge4.ScreenRenderer: each finished render is logged with the screen
 * it came from and the layouts before and after it.
 */
public final class RenderMetrics {
    private RenderMetrics() {
    }

    public static void record(String name, String previousName, Map previousValues, String layoutName, Map layoutValues,
            boolean finished, float elapsedMillis) {
        if (!finished) {
            return;
        }
        LogRouter.instance.log(LogCategory.INFO, name + " " + previousName + " " + previousValues + " " + layoutName
                + " " + layoutValues + " " + elapsedMillis, null);
    }
}
