package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.storage.ServerEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web page's local files: the registry starts a loopback server over their folder and serves them by GET. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerRegistryTest {

    private final LocalServerRegistry registry = new LocalServerRegistry();

    @After
    public void tearDown() throws Exception {
        for (ServerEntry entry : registry.servers.values()) {
            entry.socket.close();
        }
    }

    private static String get(int port, String path) throws Exception {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OutputStream out = socket.getOutputStream();
            out.write(("GET " + path + " HTTP/1.0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    @Test
    public void servesTheFolderOnALoopbackPortAndKeepsOneServerPerFolder() throws Exception {
        File root = Files.createTempDirectory("www").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(root, "index.html"))) {
            out.write("<p>local page</p>".getBytes(StandardCharsets.UTF_8));
        }

        assertNotNull(registry.urlFor(root.getPath()));
        ServerEntry server = registry.servers.get(root.getPath());
        int port = server.socket.getLocalPort();
        assertTrue(port >= 20000 && port < 30000);
        assertTrue(server.socket.getInetAddress().isLoopbackAddress());
        assertEquals(port, (int) registry.usedPorts.get(0));

        String page = get(port, "/index.html");
        assertTrue(page, page.startsWith("HTTP/1.0 200") || page.startsWith("HTTP/1.1 200"));
        assertTrue(page.endsWith("<p>local page</p>"));
        assertTrue(get(port, "/../etc/passwd").contains("404"));
        assertTrue(get(port, "/missing.html").contains("404"));

        // the same folder again: the running server answers, no second one starts
        registry.urlFor(root.getPath());
        assertSame(server, registry.servers.get(root.getPath()));
        assertEquals(1, registry.usedPorts.size());
    }

    @Test
    public void refusesOtherRequestsAndGivesNoAddressWhenThePortIsTaken() throws Exception {
        File root = Files.createTempDirectory("www").toFile();
        new File(root, "page.html").createNewFile();
        registry.urlFor(root.getPath());
        int port = registry.servers.get(root.getPath()).socket.getLocalPort();
        assertTrue(get(port, "/page.html").contains(" 200 "));
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.getOutputStream().write("POST /page.html HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            assertTrue(new java.util.Scanner(socket.getInputStream()).nextLine().contains(" 404 "));
        }
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.getOutputStream().write("\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            assertTrue(new java.util.Scanner(socket.getInputStream()).nextLine().contains(" 400 "));
        }

        // every port of the range is in use but one, which another program holds: no server, no address
        ServerSocket other = null;
        for (int candidate = 29999; other == null; candidate--) {
            try {
                other = new ServerSocket(candidate, 1, InetAddress.getLoopbackAddress());
            } catch (java.io.IOException busy) {
            }
        }
        try {
            for (int used = 20000; used < 30000; used++) {
                if (used != other.getLocalPort() && !registry.usedPorts.contains(used)) {
                    registry.usedPorts.add(used);
                }
            }
            File second = Files.createTempDirectory("www2").toFile();
            assertNull(registry.urlFor(second.getPath()));
            assertFalse(registry.servers.containsKey(second.getPath()));
        } finally {
            other.close();
        }
    }
}
