package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.bridge2.ContextKey;
import app.callback4.ResultDispatcher;
import app.dispatch3.ResponseDispatcher;
import app.parser.DimensionParser;
import app.validation3.ValidationResultFactory;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityProcessorTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean known = exchange.getRequestURI().getPath().equals("/card")
                    && "Bearer t1".equals(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = (known ? "card-data" : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, known ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private Object[] load(String path, String token) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] outcome = new Object[2];
        Function1<List<String>, Unit> onSuccess = values -> {
            outcome[0] = values;
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> onError = code -> {
            outcome[1] = code;
            return Unit.INSTANCE;
        };
        ResultDispatcher dispatcher = new ResponseDispatcher(new ActivityProcessor(activity),
                new ValidationResultFactory(new DimensionParser()));
        dispatcher.dispatch(new ArrayList<>(Arrays.asList(base, path, token)), onSuccess, onError, new ContextKey(null, 0));
        for (int i = 0; i < 200 && outcome[0] == null && outcome[1] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    @Test
    public void handsBackTheFetchedTextOrTheHttpStatus() throws Exception {
        Object[] found = load("/card", "t1");
        assertEquals(Arrays.asList("card-data"), found[0]);
        assertNull(found[1]);

        Object[] wrongToken = load("/card", "t2");
        assertNull(wrongToken[0]);
        assertEquals(404, wrongToken[1]);
    }
}
