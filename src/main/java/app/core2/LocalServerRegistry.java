/*
 * Runs one local HTTP server per path string and returns a URL for it. urlFor looks up the server
 * registered for the path. One whose host matches the expected value is reused and its URL
 * returned; any other is shut down and replaced. A new server gets a random port not already in
 * usedPorts and a File built from the path, and it is stored under that path. usedPorts and
 * servers together track the servers this registry starts.
 */
package app.core2;

import app.archive.SecureRandomSource;
import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.storage.HttpServer;
import app.storage.ServerEntry;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class LocalServerRegistry
{
    public static LocalServerRegistry instance;

    /**
     * Ports handed out by urlFor; a port leaves this list only when its server is torn down.
     */
    public final Vector<Integer> usedPorts = new Vector<Integer>();

    /**
     * Keyed by the path string passed to urlFor.
     */
    public final Hashtable<String, ServerEntry> servers = new Hashtable<String, ServerEntry>();

    public final String urlFor(final String s) {
        final HttpServer serverEntry = this.servers.get(s);
        if (serverEntry != null) {
            final int random = ResponseParser.nextRandom();
            if (serverEntry.host.equals(ResponseParser.decode(2, 34, (random * 2 % random == 0) ? "" : AwaitKt$1.subSequence("", 18)))) {
                final int random2 = ResponseParser.nextRandom();
                final String decode = ResponseParser.decode(2, 10, (random2 * 4 % random2 == 0) ? "" : AwaitKt$1.subSequence("", 22));
                final Object[] array = new Object[1];
                int int1;
                // A server with no socket reports port -1 in the URL.
                if (serverEntry.socket == null) {
                    int1 = -1;
                }
                else {
                    int1 = serverEntry.socket.getLocalPort();
                }
                array[0] = int1;
                return String.format(decode, array);
            }
            // Teardown frees the port, closes the listening socket and every open connection pair,
            // then waits for the server thread. The pairs are walked through a copy, so the list
            // can change while the loop closes sockets.
            this.usedPorts.remove(Integer.valueOf((serverEntry.socket == null) ? -1 : serverEntry.socket.getLocalPort()));
            try {
                HttpServer.closeQuietly(serverEntry.socket);
                final HttpServer.ConnectionList connections = (HttpServer.ConnectionList)serverEntry.connections;
                for (final HttpServer.ConnectionPair connectionPair : new ArrayList<HttpServer.ConnectionPair>(connections.pairs)) {
                    HttpServer.closeQuietly(connectionPair.left);
                    HttpServer.closeQuietly(connectionPair.right);
                }
                final Thread thread = serverEntry.thread;
                if (thread != null) {
                    thread.join();
                }
            }
            catch (Exception ex) {
                final Logger logger = HttpServer.logger;
                final Level severe = Level.SEVERE;
                final int equals = HashSP800DRBG$1.equals();
                String s2;
                if (equals * 4 % equals == 0) {
                    s2 = "";
                }
                else {
                    s2 = DisplayUtils.decode(13, 31, "");
                }
                logger.log(severe, HashSP800DRBG$1.equals(1, s2), ex);
            }
            this.servers.remove(s);
        }
        final int random3 = ResponseParser.nextRandom();
        String s3;
        if (random3 * 2 % random3 == 0) {
            s3 = "";
        }
        else {
            s3 = MessageStrings.concat(27, 56, "");
        }
        final String decode2 = ResponseParser.decode(3, 103, s3);
        // pick a random unused port between 20000 and 29999
        int n;
        do {
            // Example: nextInt gives -123456789, abs gives 123456789, and % 10000 leaves 6789, so
            // the port is 26789. The loop draws again while that port is taken.
            n = Math.abs(SecureRandomSource.getInstance().nextInt()) % 10000 + 20000;
        } while (this.usedPorts.contains(n));
        this.usedPorts.add(Integer.valueOf(n));
        final ServerEntry start = new ServerEntry(decode2, n, new File(s));
        try {
            start.start();
        }
        catch (IOException ex2) {
            LogRouter.INSTANCE.onError(ex2, LogLevel2.ERROR);
            return null;
        }
        this.servers.put(s, start);
        final int random4 = ResponseParser.nextRandom();
        final String decode3 = ResponseParser.decode(3, 112, (random4 * 2 % random4 != 0) ? ResponseParser.decode(114, 3, "") : "");
        final Object[] array2 = new Object[1];
        int int2;
        if (start.socket == null) {
            int2 = -1;
        }
        else {
            int2 = start.socket.getLocalPort();
        }
        array2[0] = int2;
        return String.format(decode3, array2);
    }
}
