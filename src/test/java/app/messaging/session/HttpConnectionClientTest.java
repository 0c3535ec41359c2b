package app.messaging.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.model4.RecognitionResult;
import app.model4.Token;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plain HTTP upload client (the error mode's transport): an address that is no URL is refused before any
 * connection is opened, and only an ordered (POST) request may send a payload.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpConnectionClientTest {

    @Test
    public void malformedAddressIsRefusedWithoutAConnection() {
        HttpConnectionClient client = new HttpConnectionClient();
        assertFalse(client.start(new Token(RecognitionResult.Mode.ORDERED, "no address", -1, null)));
        assertNull(client.connection);
    }

    @Test
    public void unorderedRequestCannotSendAPayload() {
        HttpConnectionClient client = new HttpConnectionClient();
        client.start(new Token(RecognitionResult.Mode.RANDOM, "no address", -1, null));
        assertThrows(RuntimeException.class, () -> client.send(new byte[] {1}));
    }
}
