package mask;

import static org.junit.Assert.assertEquals;

import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.util2.ResponseParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plus mask (an amount with grouping) drops its leading grouping characters when rendered. */
@RunWith(RobolectricTestRunner.class)
public class PlusMaskTest {

    @After
    public void tearDown() {
        ServiceLocator.eventBus = null;
        ResponseParser.sessionToken = null;
        ResponseParser.appVersion = null;
    }

    @Test
    public void emptyMaskRendersNothing() {
        ResponseParser.sessionToken = ".";
        ResponseParser.appVersion = ",";
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        PlusMask mask = new PlusMask("*,***".toCharArray());
        // The input glyphs are hidden here: the '*'s are marked as the open slots a device marks
        mask.state[0] = 5;
        mask.state[2] = 5;
        mask.state[3] = 5;
        mask.state[4] = 5;
        assertEquals("", mask.render());
    }
}
