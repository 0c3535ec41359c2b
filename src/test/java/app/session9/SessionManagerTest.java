package app.session9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.request2.RequestSender;
import app.util2.ResponseParser;

import com.sun.net.httpserver.HttpServer;

import features.FeatureRegistry;
import features.FeatureTable;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A named resource at login: its address is built from the server settings, prefetched, then read from the cache. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private HttpServer server;
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    private static final byte[] KEY = "key-bytes".getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Cache-Control", "max-age=600");
            exchange.getResponseHeaders().add("ETag", "\"v1\"");
            exchange.sendResponseHeaders(200, KEY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(KEY);
            }
        });
        server.start();
        ResponseParser.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/base";
        ResponseParser.environmentName = "env";
        ResponseParser.appVersion = "7";
    }

    @After
    public void tearDown() {
        server.stop(0);
        FeatureRegistry.setCurrent(null);
        ResponseParser.serverUrl = null;
        ResponseParser.environmentName = null;
        ResponseParser.appVersion = null;
    }

    @Test
    public void loginPrefetchesTheNamedResourceAndThenFindsItsStoredKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeatureRegistry.setCurrent(new FeatureTable(Arrays.asList(
                new FeatureTable.Feature("Logo", true), new FeatureTable.Feature("banner", false))));
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/base/env/7/Logo";

        new SessionManager(app).login("Logo");
        // the prefetch is in flight until its response was read into the cache
        for (int i = 0; i < 200 && (requested.isEmpty() || !RequestSender.InFlightRequests.INSTANCE.getInFlight().isEmpty()); i++) {
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList("/base/env/7/Logo"), requested);

        SessionResult result = new SessionManager(app).login("Logo");
        assertTrue(String.valueOf(result), result instanceof SessionResult.Success);
        SessionData session = ((SessionResult.Success) result).getSession();
        assertEquals(address, session.getAlias());
        assertEquals("\"v1\"", session.getKeyId());
        assertArrayEquals(KEY, session.getKey());

        // a disabled or unknown resource is not fetched; without a server the login fails
        assertSame(SessionResult.Empty.INSTANCE, new SessionManager(app).login("banner"));
        assertSame(SessionResult.Empty.INSTANCE, new SessionManager(app).login("other"));
        ResponseParser.serverUrl = "";
        assertTrue(new SessionManager(app).login("Logo") instanceof SessionResult.Failure);
        assertEquals(1, requested.size());
    }
}
