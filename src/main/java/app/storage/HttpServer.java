package app.storage;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A small HTTP server on one local port: a listening thread accepts connections and hands each
 * request to {@link #serve}. Subclasses say what each request gets.
 */
public abstract class HttpServer {
    public static final Logger logger = Logger.getLogger(HttpServer.class.getName());

    public final String host;
    public final int port;
    public ServerSocket socket;
    public Thread thread;
    public final Object connections = new ConnectionList();

    public HttpServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Answers one request: method and path as sent by the client. */
    public abstract Response serve(String method, String path);

    public void start() throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        InetAddress address = host == null || host.isEmpty() ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
        socket.bind(new InetSocketAddress(address, port));
        final ServerSocket listening = socket;
        thread = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    final Socket client = listening.accept();
                    final ConnectionPair pair = new ConnectionPair(client.getInputStream(), client);
                    ((ConnectionList) connections).pairs.add(pair);
                    Thread worker = new Thread(() -> handle(pair, client));
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!listening.isClosed()) {
                        logger.log(Level.FINE, "accept failed", e);
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void handle(ConnectionPair pair, Socket client) {
        try {
            StringBuilder line = new StringBuilder();
            InputStream in = client.getInputStream();
            String requestLine = null;
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\n') {
                    String text = line.toString().trim();
                    line.setLength(0);
                    if (requestLine == null) {
                        requestLine = text;
                    } else if (text.isEmpty()) {
                        break;
                    }
                } else {
                    line.append((char) c);
                }
            }
            Response response;
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2) {
                response = new Response(Response.BAD_REQUEST, "text/plain", null, 0L);
            } else {
                response = serve(parts[0], parts[1]);
            }
            response.send(client.getOutputStream());
        } catch (IOException e) {
            logger.log(Level.FINE, "request failed", e);
        } finally {
            closeQuietly(pair.left);
            closeQuietly(pair.right);
            ((ConnectionList) connections).pairs.remove(pair);
        }
    }

    public static void closeQuietly(Object closeable) {
        try {
            if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            } else if (closeable instanceof Socket) {
                ((Socket) closeable).close();
            } else if (closeable instanceof ServerSocket) {
                ((ServerSocket) closeable).close();
            }
        } catch (IOException e) {
            logger.log(Level.FINE, "close failed", e);
        }
    }

    /** The open connections of a server. */
    public static final class ConnectionList {
        public final List<ConnectionPair> pairs = Collections.synchronizedList(new ArrayList<>());
    }

    /** One open connection: its input stream and its socket. */
    public static final class ConnectionPair {
        public final Object left;
        public final Object right;

        public ConnectionPair(Object left, Object right) {
            this.left = left;
            this.right = right;
        }
    }

    /** A response: status, content type and body. */
    public static class Response {
        public static final String OK = "200 OK";
        public static final String BAD_REQUEST = "400 Bad Request";
        public static final String NOT_FOUND = "404 Not Found";

        public final String status;
        public final String mimeType;
        public final InputStream data;
        public final long length;

        protected Response(String status, String mimeType, InputStream data, long length) {
            this.status = status;
            this.mimeType = mimeType;
            this.data = data;
            this.length = length;
        }

        public final void send(java.io.OutputStream out) throws IOException {
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
            if (mimeType != null) {
                head.append("Content-Type: ").append(mimeType).append("\r\n");
            }
            head.append("Content-Length: ").append(data == null ? 0 : length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes("ISO-8859-1"));
            if (data != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = data.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                data.close();
            }
            out.flush();
        }
    }
}
