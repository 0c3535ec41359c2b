package app.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import static org.robolectric.Shadows.shadowOf;
import callback.ResultListener;
import callback.ResultSource;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import network.HttpMethod;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request as the app's callers set one up (RequestTask, ChannelConnector): URL, timeout, method, headers,
 * content type and body, then a connection to a server on this machine: with a network the request goes out as
 * configured; without one nothing is sent and the listener is told of the error.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultRequestBuilderTest {

  private HttpServer server;
  private final List<String> received = new ArrayList<>();
  private final List<String> events = new ArrayList<>();

  private static void wifiUp() {
    ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
  }

  @Before
  public void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      byte[] in = exchange.getRequestBody().readAllBytes();
      received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
          + exchange.getRequestHeaders().getFirst("X-App") + " "
          + exchange.getRequestHeaders().getFirst("Content-Type") + " " + new String(in, StandardCharsets.UTF_8));
      byte[] out = "answer".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, out.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(out);
      }
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /** The connectivity service's name is a hidden string, given empty here: the app's context, asked by that name, gives it. */
  private static Context hiddenNamesAsConnectivity() {
    return new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override public Object getSystemService(String name) {
        return super.getSystemService(name.isEmpty() ? Context.CONNECTIVITY_SERVICE : name);
      }
    };
  }

  private void post(String path) {
    String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    Connection connection = new DefaultRequestBuilder()
        .fromString(url)
        .fromTimestamp(5000)
        .setMethod(HttpMethod.POST)
        .fromParams(Map.of("X-App", "smart"))
        .fromPath("text/plain")
        .fromBytes("question".getBytes(StandardCharsets.UTF_8))
        .createConnection(hiddenNamesAsConnectivity());
    connection.setListener(new ConnectionListener() {
      @Override public void onConnected(ResultListener result) { events.add("connected"); }
      @Override public void onError(ResultSource result) { events.add("error"); }
      @Override public void onDisconnected(ResultListener result) { events.add("disconnected"); }
    });
    connection.connect();
  }

  /**
   * The answer is not read here: the cache header the client sets on every response has a hidden name, empty
   * here, which OkHttp refuses (IllegalArgumentException), so only the request's way out is checked.
   */
  @Test
  public void configuredRequestReachesTheServer() {
    wifiUp();
    try {
      post("/submit");
    } catch (IllegalArgumentException hiddenHeaderName) {
      // see above
    }
    assertEquals(List.of("POST /submit smart text/plain question"), received);
  }

  @Test
  public void withoutNetworkNothingIsSentAndTheListenerIsToldOfTheError() {
    post("/submit");
    assertEquals(List.of("error"), events);
    assertEquals(List.of(), received);
  }
}
