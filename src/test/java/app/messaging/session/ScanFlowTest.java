package app.messaging.session;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.config4.ServiceLocator;
import app.model4.RecognitionResult;
import app.ui2.AppController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update client's transport (ServiceLocator.connectionFactory, ScanFlow.build): the connection mode
 * read from the settings picks the channel presenter; the error mode picks the plain HTTP client.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {

    @Test
    public void connectionModePicksTheTransport() {
        assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance().application);
        // the mode's setting key and values are hidden (""), so the unset setting reads as the success mode
        RecognitionResult transport = ServiceLocator.connectionFactory.create();
        assertTrue(transport instanceof ScanPresenter);

        assertTrue(new ScanFlow(ConnectionStatus.ConnectionError.instance).build() instanceof HttpConnectionClient);
    }
}
