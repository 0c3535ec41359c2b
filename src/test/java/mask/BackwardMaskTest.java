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

/** A backward mask (characters fill the slots from the left) whose pattern begins with a fixed character. */
@RunWith(RobolectricTestRunner.class)
public class BackwardMaskTest {

    @After
    public void tearDown() {
        ServiceLocator.eventBus = null;
        ResponseParser.appVersion = null;
    }

    @Test
    public void backspaceOnAnEmptyMaskKeepsTheFixedFirstCharacter() {
        ResponseParser.appVersion = ",";
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        BackwardMask mask = new BackwardMask("(99".toCharArray());
        // The input glyphs are hidden here, so every pattern character reads as fixed: the two '9's are
        // marked as the input slots the constructor marks on a device.
        mask.state[1] = 5;
        mask.state[2] = 5;
        mask.seekNext();

        mask.input('1');
        mask.backspace();
        mask.backspace();

        assertEquals("(", mask.render());
    }
}
