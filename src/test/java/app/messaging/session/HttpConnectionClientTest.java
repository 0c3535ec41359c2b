package app.messaging.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.model4.RecognitionResult;
import app.model4.Token;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plain HTTP upload client (the error mode's transport): an address that is no URL is refused before any
 * connection is opened, and only an ordered (POST) request may send a payload; the request's connect and read
 * timeouts go to the connection as they are.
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

    @Test
    public void connectAndReadTimeoutsAreAppliedAsGiven() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
        // the hostname verifier is read through the engine, which reads the device info (LoadingScreen sets it)
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        try {
            Token request = new Token(RecognitionResult.Mode.RANDOM,
                    "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/", 2000, null);
            request.currentIndex = 1000;
            HttpConnectionClient client = new HttpConnectionClient();
            client.start(request);
            assertEquals(1000, client.connection.getConnectTimeout());
            assertEquals(2000, client.connection.getReadTimeout());
        } finally {
            ConfigurationEngine.clearInstance();
            ServiceLocator.eventBus = null;
            server.stop(0);
        }
    }
}
