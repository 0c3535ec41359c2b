package camera2;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A JSON POST to a URL over HttpURLConnection. */
public final class HttpJsonRequest {
    private final HttpURLConnection connection;

    private HttpJsonRequest(HttpURLConnection connection) {
        this.connection = connection;
    }

    public static HttpJsonRequest open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        return new HttpJsonRequest(connection);
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public void writeBody(JSONObject body) throws IOException {
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }
}
