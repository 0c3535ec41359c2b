package mask;

import static org.junit.Assert.assertEquals;

import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.util2.ResponseParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forward mask (digits come in at the right and move left) whose pattern begins with a fixed character. */
@RunWith(RobolectricTestRunner.class)
public class ForwardMaskTest {
    private ForwardMask mask;

    @Before
    public void setUp() {
        ResponseParser.appVersion = ",";
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        mask = new ForwardMask("(99".toCharArray());
        // The input glyphs are hidden here, so every pattern character reads as fixed: the two '9's are
        // marked as the input slots the constructor marks on a device.
        mask.state[1] = 5;
        mask.state[2] = 5;
        mask.seekNext();
    }

    @After
    public void tearDown() {
        ServiceLocator.eventBus = null;
        ResponseParser.appVersion = null;
    }

    @Test
    public void typedDigitIsTaken() {
        mask.input('1');
        assertEquals("(_1", mask.render());
    }

    @Test
    public void backspaceLeavesTheFixedFirstCharacterInPlace() {
        mask.input('1');
        mask.input('2');
        mask.backspace();
        assertEquals("(_1", mask.render());
    }
}
